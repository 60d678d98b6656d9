/*
 * One constant, THUMB; getCode gives 0 as the number that stands for it.
 */
package com.aliyun.iot.demo.ipcview.enums;

/**
 * Which form of a camera's pictures a query asks for.
 */
public enum PicRequestTypeEnums {
    THUMB(0);

    private final int code;

    PicRequestTypeEnums(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
