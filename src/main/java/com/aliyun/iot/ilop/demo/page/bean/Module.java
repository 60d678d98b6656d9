/*
 * A plain holder filled by its constructor. Its fields are public and can be changed later.
 */
package com.aliyun.iot.ilop.demo.page.bean;

/**
 * A camera model on the model grid: its name, picture, second line and product key.
 */
public class Module {
    public String title;
    public int drawableRes;
    public String second;
    public String pk;

    public Module(String title, int drawableRes, String second, String pk) {
        this.title = title;
        this.drawableRes = drawableRes;
        this.second = second;
        this.pk = pk;
    }
}
