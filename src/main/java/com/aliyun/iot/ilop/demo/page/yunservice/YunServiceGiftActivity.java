/*
 * Shows whether the free cloud-storage gift for one device has been claimed, and lets the user
 * claim it. initArgs copies the device ids and the gift state (consumed, expired, startTime,
 * endTime) from the launching Intent into fields. initWidget wires the title bar and order button,
 * picks Chinese or English images, and calls updateYunServiceMeal to choose which panel is
 * visible. Tapping action_get calls recvYunService2, which posts the claim to the cloud API,
 * overwrites the same gift fields from the reply and re-runs updateYunServiceMeal on the main
 * thread. recvYunService instead follows a successful claim with a chain of record-plan requests
 * (triggerRecordPlan, getBindYunServicePlan, bindPlanToDevice) that close the progress dialog
 * opened at the start.
 */
package com.aliyun.iot.ilop.demo.page.yunservice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClient;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.demo.ipcview.base.CommonActivity;
import com.aliyun.iot.demo.ipcview.utils.LogEx;
import com.aliyun.iot.demo.ipcview.view.TitleView;
import com.globalpat.philipscamera.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;

public class YunServiceGiftActivity extends CommonActivity {
    /**
     * The view fields below are assigned by the YunServiceGiftActivity_ViewBinding constructor and
     * set back to null by its unbind, so they hold views only between those two calls.
     */
    @BindView(R.id.meal_get)
    LinearLayout mealGet;
    @BindView(R.id.no_meal_get)
    LinearLayout noMealGet;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.fl_titlebar)
    TitleView tv_title;
    @BindView(R.id.check_order)
    TextView check_order;
    @BindView(R.id.iv_banner)
    ImageView iv_banner;
    @BindView(R.id.iv_meal)
    ImageView iv_meal;
    @BindView(R.id.iv_no_meal)
    ImageView iv_no_meal;
    /**
     * Device id sent with the claim and plan requests; bindPlanToDevice reads this field rather
     * than taking the id as a parameter.
     */
    private String iotId;

    private String startTime;
    private String endTime;
    /**
     * Drives updateYunServiceMeal: 0 shows noMealGet, and any other value shows mealGet with the
     * end date. It is set first from the Intent, then overwritten by a successful claim reply.
     */
    private int consumed;
    private int expired;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_yunservice_give;
    }

    /**
     * pk and dn are not used on this screen; they are only forwarded unchanged to
     * PayYunServiceActivity.
     */
    private String pk;
    private String dn;

    @Override
    protected boolean initArgs(Intent intent) {
        // A missing extra defaults to 1, so a launch without "consumed" shows the mealGet panel
        // and tries to print an end date.
        consumed = getIntent().getIntExtra("consumed", 1);
        expired = getIntent().getIntExtra("expired", 1);
        startTime = getIntent().getStringExtra("startTime");
        // startTime and endTime stay null when the extras are absent; updateYunServiceMeal catches
        // the exception a null endTime causes.
        endTime = getIntent().getStringExtra("endTime");
        iotId = getIntent().getStringExtra("iotId");
        pk = getIntent().getStringExtra("pk");
        dn = getIntent().getStringExtra("dn");
        return super.initArgs(intent);
    }

    public boolean isZh() {
        // Only the language part of the configuration locale is checked, so every region of "zh"
        // picks the Chinese images; a language such as "en" returns false.
        Locale locale = getResources().getConfiguration().locale;
        String language = locale.getLanguage();
        // endsWith rather than equals, so any language code ending in "zh" also counts as Chinese.
        if (language.endsWith("zh")) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initWidget(Bundle bundle) {
        super.initWidget(bundle);
        // The left title button closes this screen; the right button has no action.
        tv_title.setOnViewClick(new TitleView.OnViewClick() {
            @Override
            public void OnLeftClick(View view) {
                finish();
            }

            @Override
            public void OnRightClick(View view) {

            }
        });
        // Runs before the images are chosen, so the first panel choice comes from the Intent
        // values alone.
        updateYunServiceMeal();

        check_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This screen is not finished here, so returning from PayYunServiceActivity comes
                // back to it with its current state.
                Intent intent = new Intent(getActivity(), PayYunServiceActivity.class);
                intent.putExtra("iotId", iotId);
                intent.putExtra("pk", pk);
                intent.putExtra("dn", dn);
                startActivity(intent);
            }
        });
        // Each of the three images has a Chinese and a non-Chinese drawable; isZh decides which
        // set of all three is used.
        if (isZh()) {
            iv_banner.setImageResource(R.drawable.banner);
            iv_meal.setImageResource(R.drawable.iv_get_meal);
            iv_no_meal.setImageResource(R.drawable.iv_no_get_meal);
        } else {
            iv_banner.setImageResource(R.drawable.banner_en);
            iv_meal.setImageResource(R.drawable.iv_get_meal_en);
            iv_no_meal.setImageResource(R.drawable.iv_no_get_meal_en);
        }
    }

    /**
     * Touches views, so it must run on the main thread; the network callbacks post it with
     * runOnUiThread. Example: consumed 0 gives mealGet GONE and noMealGet VISIBLE; consumed 1
     * gives the reverse plus the end date text.
     */
    private void updateYunServiceMeal() {
        if (consumed == 0) {
            mealGet.setVisibility(View.GONE);
            noMealGet.setVisibility(View.VISIBLE);
        } else {
            mealGet.setVisibility(View.VISIBLE);
            noMealGet.setVisibility(View.GONE);
            try {
                // Keeps the text before the first space, so "D T" becomes "D"; an endTime without
                // a space is used whole. A null endTime throws, and the catch leaves tv_end_time
                // unchanged.
                String endDay = endTime.split(" ")[0];
                // endDay fills the placeholder of the date_to string resource.
                tv_end_time.setText(getResources().getString(R.string.date_to, endDay));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called through the debouncing listener that YunServiceGiftActivity_ViewBinding attaches to
     * action_get.
     */
    @OnClick({R.id.action_get})
    public void onViewClicked() {
        recvYunService2(iotId);
    }

    /**
     * Sends the claim at API version 2.1.3 with enableDefaultPlan set to true, and runs no
     * follow-up plan requests. The progress dialog shown here is dismissed in every callback
     * branch, but only while the activity is still alive.
     */
    private void recvYunService2(String iotId) {
        showProgressDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        params.put("enableDefaultPlan", true);
        IoTRequest ioTRequest = new IoTRequestBuilder()
                .setScheme(Scheme.HTTPS)
                .setPath("/vision/customer/cloudstorage/presented/consume")
                .setApiVersion("2.1.3")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        // A new client is obtained from the factory for each request; no client is kept in a
        // field.
        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();
        ioTAPIClient.send(ioTRequest, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogEx.d(true, TAG, e.getLocalizedMessage());
                // The callback hands its UI work to the main thread. If the activity is gone or
                // finishing, both the toast and the dialog dismissal are skipped.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        } else {
                            Toast.makeText(getActivity(), R.string.receive_fail, Toast.LENGTH_SHORT).show();
                            dismissProgressDialog();
                        }
                    }
                });
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                LogEx.e(true, TAG, "recvYunService:" + response.getData());
                final int code = response.getCode();
                // Any code other than 200 counts as a failed claim. The server message is not
                // shown.
                if (code != 200) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() == null || getActivity().isFinishing()) {
                                return;
                            } else {
                                Toast.makeText(getActivity(), R.string.receive_fail, Toast.LENGTH_SHORT).show();
                                dismissProgressDialog();
                            }
                        }
                    });
                } else {
                    try {
                        Object data = response.getData();
                        // The reply is turned into a string and parsed with fastjson. A null data
                        // value throws here and ends in the failure toast. fastjson's getIntValue
                        // yields 0 for a missing key, so a reply without "consumed" switches the
                        // screen to the noMealGet panel.
                        JSONObject jsonObject = JSONObject.parseObject(data.toString());
                        consumed = jsonObject.getIntValue("consumed");
                        expired = jsonObject.getIntValue("expired");
                        startTime = jsonObject.getString("startTime");
                        // The fields are written on the callback thread and then read by the
                        // runnable posted below.
                        endTime = jsonObject.getString("endTime");

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (getActivity() == null || getActivity().isFinishing()) {
                                    return;
                                } else {
                                    updateYunServiceMeal();
                                    // The success toast appears only when the server reports
                                    // consumed as exactly 1. The dialog is dismissed either way,
                                    // and the panels are refreshed first.
                                    if (consumed == 1) {
                                        Toast.makeText(getActivity(), R.string.receive_success, Toast.LENGTH_SHORT).show();
                                    }
                                    dismissProgressDialog();
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (getActivity() == null || getActivity().isFinishing()) {
                                    return;
                                } else {
                                    Toast.makeText(getActivity(), R.string.receive_fail, Toast.LENGTH_SHORT).show();
                                    dismissProgressDialog();
                                }
                            }
                        });
                    }
                }
            }
        });
    }


    /**
     * Sends the same claim path at API version 2.0.0 without enableDefaultPlan. On a successful
     * claim it keeps the progress dialog open and passes control to triggerRecordPlan instead of
     * dismissing it.
     */
    private void recvYunService(String iotId) {
        showProgressDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        IoTRequest ioTRequest = new IoTRequestBuilder()
                .setScheme(Scheme.HTTPS)
                .setPath("/vision/customer/cloudstorage/presented/consume")
                .setApiVersion("2.0.0")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();
        ioTAPIClient.send(ioTRequest, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogEx.d(true, TAG, e.getLocalizedMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        } else {
                            Toast.makeText(getActivity(), R.string.receive_fail, Toast.LENGTH_SHORT).show();
                            dismissProgressDialog();
                        }
                    }
                });
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                LogEx.e(true, TAG, "recvYunService:" + response.getData());
                final int code = response.getCode();
                if (code != 200) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (getActivity() == null || getActivity().isFinishing()) {
                                return;
                            } else {
                                Toast.makeText(getActivity(), R.string.receive_fail, Toast.LENGTH_SHORT).show();
                                dismissProgressDialog();
                            }
                        }
                    });
                } else {
                    try {
                        Object data = response.getData();
                        JSONObject jsonObject = JSONObject.parseObject(data.toString());
                        consumed = jsonObject.getIntValue("consumed");
                        expired = jsonObject.getIntValue("expired");
                        startTime = jsonObject.getString("startTime");
                        endTime = jsonObject.getString("endTime");

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (getActivity() == null || getActivity().isFinishing()) {
                                    return;
                                } else {
                                    updateYunServiceMeal();
                                    if (consumed == 1) {
                                        Toast.makeText(getActivity(), R.string.receive_success, Toast.LENGTH_SHORT).show();
                                        // The dialog stays open here; the plan request chain
                                        // dismisses it when it finishes or fails.
                                        triggerRecordPlan();
                                    } else {
                                        dismissProgressDialog();
                                    }
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (getActivity() == null || getActivity().isFinishing()) {
                                    return;
                                } else {
                                    Toast.makeText(getActivity(), R.string.receive_fail, Toast.LENGTH_SHORT).show();
                                    dismissProgressDialog();
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Queries the account's event-record plans with no parameters. When total is 0, it creates a
     * default plan and binds it straight to the device. Otherwise it checks what the device has
     * bound, using the first listed plan. Its failure and completion branches dismiss the progress
     * dialog, and the branches that call other methods leave the dialog for those methods to
     * close.
     */
    public void triggerRecordPlan() {
        HashMap<String, Object> params = new HashMap<>();
        IoTRequest ioTRequest = new IoTRequestBuilder()
                .setScheme(Scheme.HTTPS)
                .setPath("/vision/customer/eventrecord/plan/query")
                .setApiVersion("2.0.0")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();
        ioTAPIClient.send(ioTRequest, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogEx.d(true, TAG, e.getLocalizedMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                    }
                });
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                LogEx.e(true, TAG, "triggerRecordPlan:" + response.getData());
                final int code = response.getCode();
                if (code != 200) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgressDialog();
                        }
                    });
                } else {
                    Object data = response.getData();
                    if (data == null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                            }
                        });
                        return;
                    }
                    // Unlike the claim methods, which parse the data as a string with fastjson,
                    // this code casts the data directly to org.json.JSONObject.
                    org.json.JSONObject jsonObject = (org.json.JSONObject) data;
                    // -1 marks an unread total. If "total" is missing or not an int, getInt
                    // throws, total stays -1, and the code takes the else branch that reads
                    // eventRecordPlanList.
                    int total = -1;
                    try {
                        total = jsonObject.getInt("total");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (total == 0) {
                        Map<String, Object> params = new HashMap<>();
                        // The plan name is the current time in milliseconds as a string, so plans
                        // created at different moments get different names.
                        params.put("name", String.valueOf(System.currentTimeMillis()));
                        // The created plan has recordDuration 30, one event type (1), allDay set
                        // to 1 and an empty timeSectionList.
                        params.put("recordDuration", 30);
                        List<Integer> eventTypeList = new ArrayList<>();
                        eventTypeList.add(1);
                        params.put("eventTypeList", eventTypeList);
                        params.put("allDay", 1);
                        List<Integer> timeSectionList = new ArrayList<>();
                        params.put("timeSectionList", timeSectionList);
                        IoTRequest ioTRequest = new IoTRequestBuilder()
                                .setScheme(Scheme.HTTPS)
                                .setPath("/vision/customer/eventrecord/plan/set")
                                .setApiVersion("2.0.0")
                                .setAuthType("iotAuth")
                                .setParams(params)
                                .build();
                        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();
                        ioTAPIClient.send(ioTRequest, new IoTCallback() {
                            @Override
                            public void onFailure(IoTRequest request, Exception e) {
                                LogEx.d(true, TAG, e.getLocalizedMessage());
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissProgressDialog();
                                    }
                                });
                            }

                            @Override
                            public void onResponse(IoTRequest request, IoTResponse response) {
                                LogEx.e(true, TAG, "triggerRecordPlan:" + response.getData());
                                final int code = response.getCode();
                                if (code != 200) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dismissProgressDialog();
                                        }
                                    });
                                } else {
                                    Object data = response.getData();
                                    if (data == null) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                dismissProgressDialog();
                                            }
                                        });
                                        return;
                                    }
                                    org.json.JSONObject jsonObject = (org.json.JSONObject) data;
                                    try {
                                        String planId = jsonObject.getString("planId");
                                        // A newly created plan is bound directly, without asking
                                        // which plan the device already has.
                                        bindPlanToDevice(planId);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                dismissProgressDialog();
                                            }
                                        });
                                    }
                                }
                            }
                        });
                    } else {
                        try {
                            JSONArray eventRecordPlanList = jsonObject.getJSONArray("eventRecordPlanList");
                            // A missing array makes getJSONArray throw, and an empty one is thrown
                            // on purpose. Both land in the catch, which only dismisses the dialog.
                            if (eventRecordPlanList == null || eventRecordPlanList.length() <= 0) {
                                throw new Exception();
                            } else {
                                if (eventRecordPlanList.length() > 0) {
                                    // Only the first plan in the list is considered.
                                    String planId = eventRecordPlanList.getJSONObject(0).getString("planId");
                                    getBindYunServicePlan(iotId, planId);
                                } else {
                                    return;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissProgressDialog();
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * 查询设备绑定的计划
     */
    public void getBindYunServicePlan(String iotId, String planID) {
        // Asks which plan is bound to the iotId parameter. planID is used only when the server
        // answers with code 9116, in which case that plan is bound through bindPlanToDevice.
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", iotId);
        IoTRequest ioTRequest = new IoTRequestBuilder()
                .setScheme(Scheme.HTTPS)
                .setPath("/vision/customer/eventrecord/plan/getbyiotid")
                .setApiVersion("2.0.0")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();
        ioTAPIClient.send(ioTRequest, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogEx.d(true, TAG, e.getLocalizedMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                    }
                });
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                LogEx.e(true, TAG, "getBindYunServiceEventPlan:" + response.getData());
                final int code = response.getCode();
                if (code != 200) {
                    // For code 9116 the dialog is left for bindPlanToDevice to dismiss. Any other
                    // non-200 code just closes the dialog.
                    if (code == 9116) {
                        bindPlanToDevice(planID);
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                            }
                        });
                    }
                } else {
                    Object data = response.getData();
                    if (data == null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                            }
                        });
                        return;
                    }
                    org.json.JSONObject jsonObject = (org.json.JSONObject) data;
                    try {
                        // allDay 0 is thrown into the catch, and a missing allDay also throws
                        // there. Every outcome of a 200 reply only dismisses the dialog; no
                        // binding is done on this path.
                        int allDay = jsonObject.getInt("allDay");
                        if (allDay == 0) {
                            throw new Exception();
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissProgressDialog();
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissProgressDialog();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 绑定计划到设备
     */
    public void bindPlanToDevice(String planID) {
        // Pairs planID with the iotId field, not a parameter. The response code is read but does
        // not change the outcome.
        Map<String, Object> params = new HashMap<>();
        params.put("planId", planID);
        params.put("iotId", iotId);
        IoTRequest ioTRequest = new IoTRequestBuilder()
                .setScheme(Scheme.HTTPS)
                .setPath("/vision/customer/eventrecord/plan/device/bind")
                .setApiVersion("2.0.0")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();
        ioTAPIClient.send(ioTRequest, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogEx.d(true, TAG, e.getLocalizedMessage());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                    }
                });
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                LogEx.e(true, TAG, "bindPlanToDevice:" + response.getData());
                final int code = response.getCode();

                // The dialog is dismissed on any response, whatever the code.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                    }
                });
            }
        });
    }

}
