/*
 * Server fields go in through setters. toDeviceInfoBean() turns a pending offer into a device card
 * for the list. Only the receiver flag and status are read back one by one.
 */
package com.aliyun.iot.ilop.demo.page.bean;

import com.aliyun.iot.demo.ipcview.beans.DeviceInfoBean;

/**
 * A share notice of /uc/getShareNoticeList: a camera offered by one account to another.
 */
public class ShareDeviceInfoBean {
    private String recordId;
    private String iotId;
    private String productKey;
    private String deviceName;
    private String productName;
    private String initiatorAlias;
    /** 1 when the signed-in account is the one offered the camera. */
    private int isReceiver;
    /** -1 waiting for an answer, 0 refused, 1 accepted. */
    private int status;

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setIotId(String iotId) {
        this.iotId = iotId;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setInitiatorAlias(String initiatorAlias) {
        this.initiatorAlias = initiatorAlias;
    }

    public int getIsReceiver() {
        return isReceiver;
    }

    public void setIsReceiver(int isReceiver) {
        this.isReceiver = isReceiver;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The card of a camera offered and not yet answered: receiverStatus -1, not owned, offline.
     */
    public DeviceInfoBean toDeviceInfoBean() {
        // The new card has no nickname yet, so setName gets the product name. recordId and
        // initiatorAlias are copied so the card can refer back to this notice.
        // setReceiverStatus(-1) marks the card as not yet answered, whatever status this notice
        // holds.
        DeviceInfoBean device = new DeviceInfoBean();
        device.setIotId(iotId);
        device.setProductKey(productKey);
        device.setDeviceName(deviceName);
        device.setProductName(productName);
        device.setName(productName);
        device.setInitiatorAlias(initiatorAlias);
        device.setRecordId(recordId);
        device.setReceiverStatus(-1);
        return device;
    }
}
