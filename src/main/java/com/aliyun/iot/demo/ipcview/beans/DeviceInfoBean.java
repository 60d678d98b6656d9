/*
 * Serializable, so a whole camera can be put into an Intent or Bundle. Fields start at Java's zero
 * values, except alarm, which starts at -1 so an unread state can be told apart from off. Setters
 * store what they are given without checks.
 */
package com.aliyun.iot.demo.ipcview.beans;

import java.io.Serializable;

/**
 * A camera of the account as the cloud lists it, with what the app learns about it later.
 */
public class DeviceInfoBean implements Serializable {
    /** The camera's id in the cloud. */
    private String iotId;
    private String name;
    /** The name the account gave the camera; empty when none. */
    private String nickName;
    private String productName;
    private String productKey;
    private String deviceName;
    /** 1 online, 0 offline. */
    private int status;
    /** Whether the camera's alarm is on: 1 on, 0 off, -1 not read yet. */
    private int alarm = -1;
    /** 1 when the account owns the camera, else it was shared with it. */
    private int owned;
    /** -1 while a share of the camera waits for this account's answer. */
    private int receiverStatus;
    /** The camera's latest snapshot. */
    private String imgUrl;
    /** The 4G card's state: 1 expired, 2 about to expire, 4 little traffic left. */
    private int isBiggerTraffic;
    /** 0 while the free cloud-storage gift has not been claimed. */
    private int consumed;
    /** Who offered the pending share. */
    private String initiatorAlias;
    /** The pending share's record. */
    private String recordId;

    public String getIotId() {
        return iotId;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductKey() {
        return productKey;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    /**
     * Returns the stored code as it is; values other than 1 and 0 pass through unchanged.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Three-valued: callers must treat -1 as unknown rather than as on or off.
     */
    public int getAlarm() {
        return alarm;
    }

    /**
     * Nothing here limits the value to -1, 0 or 1.
     */
    public void setAlarm(int alarm) {
        this.alarm = alarm;
    }

    public int getOwned() {
        return owned;
    }

    public void setOwned(int owned) {
        this.owned = owned;
    }

    /**
     * Comparing with -1 finds shares still waiting for an answer; any other value is returned
     * unchanged.
     */
    public int getReceiverStatus() {
        return receiverStatus;
    }

    public void setReceiverStatus(int receiverStatus) {
        this.receiverStatus = receiverStatus;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getIsBiggerTraffic() {
        return isBiggerTraffic;
    }

    public void setIsBiggerTraffic(int isBiggerTraffic) {
        this.isBiggerTraffic = isBiggerTraffic;
    }

    public int getConsumed() {
        return consumed;
    }

    public void setConsumed(int consumed) {
        this.consumed = consumed;
    }

    public String getInitiatorAlias() {
        return initiatorAlias;
    }

    public void setInitiatorAlias(String initiatorAlias) {
        this.initiatorAlias = initiatorAlias;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }
}
