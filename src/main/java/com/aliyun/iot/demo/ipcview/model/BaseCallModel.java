/*
 * data has no setter or constructor here, so only a deserializer fills it.
 */
package com.aliyun.iot.demo.ipcview.model;

/**
 * The envelope of the vendor server's answers; data is the answer itself.
 */
public class BaseCallModel<T> {
    private T data;

    public T getData() {
        return data;
    }
}
