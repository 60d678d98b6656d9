package com.aliyun.iot.ilop.demo.web;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.globalpat.philipscamera.R;

/**
 * The 4G card vendor's server, at the address of the setting traffic_api_url.
 */
public class API {
    public static String BASE_URL = AApplication.getInstance().getString(R.string.traffic_api_url);
}
