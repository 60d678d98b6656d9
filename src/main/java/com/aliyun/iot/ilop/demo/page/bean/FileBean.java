/*
 * Rows form a two-level tree. A header keeps its files in photos or videos, split by media type,
 * and each file points back to its header through parent. The adapter picks the row layout from
 * getItemType(). The selected and edit flags let the album mark files while the bottom bar is in
 * edit mode. The class has no logic of its own, so whoever builds the list must keep the parent
 * links and child lists in step.
 */
package com.aliyun.iot.ilop.demo.page.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of the local album: item type 0 is a day header, which holds that day's photos and
 * videos; item type 1 is a file (media type 1 a photo, 2 a video), with its header as parent.
 */
public class FileBean implements MultiItemEntity {
    /**
     * Set on file rows only; a header has no parent.
     */
    public FileBean parent;
    /**
     * Filled on header rows only; file rows leave both lists empty.
     */
    public List<FileBean> photos = new ArrayList<>();
    public List<FileBean> videos = new ArrayList<>();
    private int itemType;
    private int mediaType;
    private String name;
    private String url;
    /** Epoch ms. */
    private long createTime;
    /**
     * Kept apart from createTime so that rows of one day can share a header.
     */
    private int year;
    private int month;
    private int day;
    private long size;
    /** Of a video, in ms. */
    private int duration;
    /**
     * Marks a file chosen for deleting or saving while the album is in edit mode.
     */
    private boolean selected;
    /**
     * On while the album is in edit mode, the state in which rows can be selected.
     */
    private boolean edit;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getMediaType() {
        return mediaType;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }
}
