package com.aliyun.iot.ilop.demo.web;

import com.aliyun.iot.ilop.demo.web.model.Info4gEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The 4G card vendor's REST interface.
 */
public interface ApiService {
    /**
     * The traffic left on a SIM card and until when its plan runs; the ICCID without its check
     * digit.
     */
    @GET("traffic/get4gInfo")
    Call<Info4gEntity> get4gInfo(@Query("userName") String userName, @Query("iccid") String iccid);
}
