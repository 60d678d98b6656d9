package com.aliyun.iot.ilop.demo.page.bean;

/**
 * A scene of the account. The home tab keeps a field of this type and reads nothing from it.
 */
public class SceneInfoBean {
}
