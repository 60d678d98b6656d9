/*
 * Declares two parameterless Retrofit GET calls on paths under the base URL; each returns a Call
 * that must be executed or enqueued.
 */
package com.aliyun.iot.demo.ipcview.retrofit;

import com.aliyun.iot.demo.ipcview.model.BaseCallModel;
import com.aliyun.iot.demo.ipcview.model.MallAndPKEntity;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ApiService {

    @GET("iot-cloud-api/getSwitchAndPk")
    Call<BaseCallModel<MallAndPKEntity>> getSwitchAndPk();

    @GET("iot-cloud-api/activateMall")
    Call<String> activateMall();

}
