/*
 * Maps a carrier label string to a display name or a numeric carrier code, and buckets a signal
 * reading into a level from 0 to 5. Each method stores its result in a static field before
 * returning it, so the fields hold only the last result.
 */
package com.aliyun.iot.demo.ipcview.utils;

public class OperatSignalUtil {

    private static final String China_Unicom_WCDMA = "China Unicom WCDMA";
    private static final String China_Unicom_GSM = "China Unicom GSM";
    private static final String China_Mobile_TD_S = "China Mobile TD-S";
    private static final String China_Mobile_GSM = "China Mobile GSM";
    private static final String China_Telecom_CDMA = "China Telecom CDMA";
    private static final String China_Telecom_FDD_LTE = "China Telecom FDD-LTE";
    private static String operatorName;
    private static int opNameType;
    private static int signalNum;

    /**
     * The six labels pair up into three display names; any other label gives an empty string, and
     * a null label throws NullPointerException from the String switch.
     */
    public static String operator(String networkOperator) {
        switch (networkOperator) {
            case China_Telecom_CDMA:
                operatorName = "中国电信";
                break;
            case China_Telecom_FDD_LTE:
                operatorName = "中国电信";
                break;
            case China_Unicom_WCDMA:
                operatorName = "中国联通";
                break;
            case China_Unicom_GSM:
                operatorName = "中国联通";
                break;
            case China_Mobile_TD_S:
                operatorName = "中国移动";
                break;
            case China_Mobile_GSM:
                operatorName = "中国移动";
                break;
            default:
                operatorName = "";
        }
        return operatorName;
    }

    /**
     * Labels that share a display name share a code: the first, second and third label pairs get
     * 2, 3 and 1, and any other label gets 4.
     */
    public static int operatorType(String networkOperator) {
        switch (networkOperator) {
            case China_Telecom_CDMA:
                opNameType = 2;
                break;
            case China_Telecom_FDD_LTE:
                opNameType = 2;
                break;
            case China_Unicom_WCDMA:
                opNameType = 3;
                break;
            case China_Unicom_GSM:
                opNameType = 3;
                break;
            case China_Mobile_TD_S:
                opNameType = 1;
                break;
            case China_Mobile_GSM:
                opNameType = 1;
                break;
            default:
                opNameType = 4;
        }
        return opNameType;
    }

    /**
     * Splits 1..100 into five 20-wide levels, so 45 gives 3 and 100 gives 5; 0 or below, 255 and
     * anything above 100 give 0.
     */
    public static int signal(int lteRsrp) {
        if (lteRsrp <= 0 || lteRsrp == 255)
            signalNum = 0;
        else if (lteRsrp <= 20)
            signalNum = 1;
        else if (lteRsrp <= 40)
            signalNum = 2;
        else if (lteRsrp <= 60)
            signalNum = 3;
        else if (lteRsrp <= 80)
            signalNum = 4;
        else if (lteRsrp <= 100)
            signalNum = 5;
        else
            signalNum = 0;
        return signalNum;
    }

}
