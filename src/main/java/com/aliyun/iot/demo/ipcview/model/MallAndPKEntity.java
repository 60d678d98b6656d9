/*
 * Both fields have getters only; nothing in this class sets them, so each stays null until a
 * parser fills it.
 */
package com.aliyun.iot.demo.ipcview.model;

/**
 * The mall switch: attribute1 "Y" when the cloud-storage mall is open, attribute2 the product keys
 * it sells for.
 */
public class MallAndPKEntity {
    private String attribute1;
    private String attribute2;

    public String getAttribute1() {
        return attribute1;
    }

    public String getAttribute2() {
        return attribute2;
    }
}
