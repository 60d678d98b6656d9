package com.aliyun.iot.demo.ipcview.retrofit;

import com.aliyun.iot.demo.ipcview.IPCViewHelper;
import com.aliyun.iot.demo.ipcview.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The vendor server's REST interfaces, at the address of the setting vendor_api_url.
 */
public class RetrofitUtil {
    public static <T> T getAPI(Class<T> api) {
        return new Retrofit.Builder()
                .baseUrl(IPCViewHelper.getInstance().getContext().getString(R.string.vendor_api_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(api);
    }
}
