/*
 * SIM traffic page. initWidget sets the device name and finds the two result views. initData then
 * looks up the camera's stored ICCID and asks the vendor service through Retrofit. The
 * asynchronous answer fills in the traffic left and the end date, or falls back to a no-card text
 * or a failure text.
 */
package com.aliyun.iot.demo.ipcview.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.aliyun.iot.demo.ipcview.R;
import com.aliyun.iot.demo.ipcview.base.CommonActivity;
import com.aliyun.iot.demo.ipcview.manager.SharePreferenceManager;
import com.aliyun.iot.demo.ipcview.retrofit.RetrofitUtil;
import com.aliyun.iot.demo.ipcview.view.TitleView;
import com.aliyun.iot.ilop.demo.web.API;
import com.aliyun.iot.ilop.demo.web.ApiService;
import com.aliyun.iot.ilop.demo.web.model.Info4gEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A 4G camera's SIM card: the traffic left on it and the last day of its plan, from the card
 * vendor. Extras: user (the account asking), uid (the camera's iotId), devname.
 */
public class Traffic4GActivity extends CommonActivity {
    private TextView tvLeftFlow;
    private TextView tvEndDate;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_traffic_4g;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        ((TitleView) findViewById(R.id.fl_titlebar)).setOnViewClick(new TitleView.OnViewClick() {
            @Override
            public void OnLeftClick(View view) {
                finish();
            }

            @Override
            public void OnRightClick(View view) {
            }
        });
        ((TextView) findViewById(R.id.tv_device_name)).setText(getIntent().getStringExtra("devname"));
        tvLeftFlow = findViewById(R.id.tv_left_flow);
        tvEndDate = findViewById(R.id.tv_end_date);
    }

    @Override
    protected void initData() {
        super.initData();
        // The ICCID comes from what was stored for this iotId.
        String iccid = SharePreferenceManager.getInstance().getICCID(getIntent().getStringExtra("uid"));
        ((TextView) findViewById(R.id.tv_iccid)).setText(iccid);
        // Fewer than two characters would leave nothing once the last one is cut below, so "A"
        // shows no card and makes no request.
        if (TextUtils.isEmpty(iccid) || iccid.length() < 2) {
            tvLeftFlow.setText(R.string.no_4g_card);
            return;
        }
        // Sends the ICCID without its last character, so "89860012345" goes as "8986001234".
        RetrofitUtil.getAPI(API.BASE_URL, ApiService.class)
                .get4gInfo(getIntent().getStringExtra("user"), iccid.substring(0, iccid.length() - 1))
                .enqueue(new Callback<Info4gEntity>() {
                    @Override
                    public void onResponse(Call<Info4gEntity> call, Response<Info4gEntity> response) {
                        // Retrofit calls back on the Android main thread, so views are set
                        // directly. body is null for an error HTTP status, which therefore also
                        // shows no card.
                        Info4gEntity entity = response.body();
                        // Only code 1 counts as success, and only the first entry is shown.
                        if (entity == null || entity.code != 1 || entity.data == null || entity.data.isEmpty()) {
                            tvLeftFlow.setText(R.string.no_4g_card);
                            return;
                        }
                        // Divided by 1024 twice for the megabyte text: 3145728 shows as 3.
                        tvLeftFlow.setText(getString(R.string.left_flow_mb, entity.data.get(0).getLeftFlow() / 1024 / 1024));
                        tvEndDate.setText(getString(R.string.date_to, entity.data.get(0).getEndDate()));
                    }

                    @Override
                    public void onFailure(Call<Info4gEntity> call, Throwable t) {
                        // Network and conversion failures land here and get a text of their own,
                        // apart from the no-card text.
                        tvLeftFlow.setText(R.string.query_4g_failed);
                    }
                });
    }
}
