/*
 * Shows a device's recordings under two tabs, cloud and on-device storage, by swapping a new
 * fragment into one container each time the tab changes. onCreate reads the device identity and
 * event ids from the launching intent, opens the cloud tab and asks the IoT API whether cloud
 * storage has been consumed. That answer, held in consumed, decides whether the cloud tab shows
 * its fragment or a prompt. The prompt's link fetches a mall switch and opens a purchase web page.
 * While resumed, a sensor listener requests screen orientations when system auto-rotate is on, and
 * a landscape configuration hides the title bar, the tabs and the system bars.
 */
package com.aliyun.iot.demo.ipcview.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClient;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.demo.ipcview.R;
import com.aliyun.iot.demo.ipcview.base.CommonActivity;
import com.aliyun.iot.demo.ipcview.beans.event.NetWorkEvent;
import com.aliyun.iot.demo.ipcview.fragments.StorageFragment;
import com.aliyun.iot.demo.ipcview.fragments.YunFragment;
import com.aliyun.iot.demo.ipcview.model.BaseCallModel;
import com.aliyun.iot.demo.ipcview.model.MallAndPKEntity;
import com.aliyun.iot.demo.ipcview.retrofit.ApiService;
import com.aliyun.iot.demo.ipcview.retrofit.RetrofitUtil;
import com.aliyun.iot.demo.ipcview.utils.NetWorkChangeListener;
import com.aliyun.iot.demo.ipcview.utils.NetworkStateEnum;
import com.aliyun.iot.demo.ipcview.utils.StatusBarUtil;
import com.aliyun.iot.demo.ipcview.utils.Utils;
import com.aliyun.iot.demo.ipcview.view.TitleView;
import com.aliyun.iot.demo.ipcview.view.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecordVideoActivity extends CommonActivity {
    private TitleView fl_titlebar;
    private FragmentManager fragmentManager;
    private RadioGroup radioGroup;
    private RadioButton rb_cloud;
    private RadioButton rb_storage;
    private View rb_cloud_line;
    private View rb_storage_line;
    /**
     * Index of the tab whose fragment is shown: 0 for cloud, 1 for storage. Starting at -1 matches
     * neither, so the first replaceFragment call from onCreate always commits.
     */
    private int pos = -1;
    private RelativeLayout rl_frags;
    private YunFragment yunFragment;
    private StorageFragment storageFragment;
    /**
     * These are filled from the launching intent in onCreate. getStringExtra gives null for a
     * missing key, so they may hold null rather than "" afterwards.
     */
    public String iotId = "";
    public String title = "";
    public String deviceName = "";
    public String productKey = "";
    public String appKey;
    public int owner;

    private OrientationEventListener mOrientationEventListener;
    private static final int SENSOR_PORTRAIT = 0;
    private static final int SENSOR_LANDSCAPE = 1;
    private static final int SENSOR_REVERSE_PORTRAIT = 2;
    private static final int SENSOR_REVERSE_LANDSCAPE = 3;
    /**
     * Last orientation requested by the sensor listener, one of the SENSOR_ constants. Its default
     * 0 equals SENSOR_PORTRAIT, so a first portrait reading requests nothing.
     */
    private int lastOrientation;
    private String eventId = "", eventIdByTime = "";
    private long eventIdByLongTime;
    private LinearLayout ll_noYunOpen;
    private TextView tv_to_open;
    /**
     * Flag read from the server in getYunPresented. Its starting value 1 keeps the cloud fragment
     * visible until a reply arrives, and also when the request fails. Only 0 can bring up the
     * open-service prompt.
     */
    private int consumed = 1;
    /**
     * Posts a NetWorkEvent on the default EventBus for every state except NONE, so subscribers
     * hear when a connection appears or changes, not when it is lost.
     */
    NetWorkChangeListener netWorkChangeListener = new NetWorkChangeListener() {
        @Override
        public void stateChanged(NetworkStateEnum state) {
            if (state == NetworkStateEnum.NONE) {
                return;
            }
            EventBus.getDefault().post(new NetWorkEvent());
        }
    };

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_recordvideo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setLightStatusBar(getActivity(), false);

        // The system UI flags are saved before anything hides the bars, so showSystemUI can
        // restore exactly this starting state after landscape.
        decorView = getWindow().getDecorView();
        uiVisibility = decorView.getSystemUiVisibility();
        radioGroup = findViewById(R.id.radioGroup);
        rb_cloud = findViewById(R.id.rb_cloud);
        rb_storage = findViewById(R.id.rb_storage);
        rb_cloud_line = findViewById(R.id.rb_cloud_line);
        rb_storage_line = findViewById(R.id.rb_storage_line);
        fl_titlebar = findViewById(R.id.fl_titlebar);
        ll_noYunOpen = findViewById(R.id.ll_noYunOpen);
        rl_frags = findViewById(R.id.rl_frags);
        tv_to_open = findViewById(R.id.tv_to_open);
        // Tapping anywhere on the title bar goes through onBackPressed, so it passes the same
        // landscape check as the back key.
        fl_titlebar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        iotId = getIntent().getStringExtra("iotId");
        appKey = getIntent().getStringExtra("appKey");
        title = getIntent().getStringExtra("title");
        productKey = getIntent().getStringExtra("productKey");
        deviceName = getIntent().getStringExtra("deviceName");
        // owner and eventIdByLongTime default to 0 when the intent lacks them.
        owner = getIntent().getIntExtra("owner", 0);
        eventId = getIntent().getStringExtra("eventId");
        eventIdByTime = getIntent().getStringExtra("eventIdByTime");
        eventIdByLongTime = getIntent().getLongExtra("eventIdByLongTime", 0);

        rb_cloud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With consumed 0, the cloud content stays visible only for the four product keys
                // listed below, and every other key gets the prompt. Any nonzero value shows the
                // fragments. The cloud fragment is then loaded in every case, even while the
                // prompt hides it.
                if (consumed == 0) {
                    if (productKey != null && (productKey.equals("a1Ek6vUk5iH") || productKey.equals("a1AoWfhaNvB") || productKey.equals("a1heJQ1K3jo") || productKey.equals("a1qG3XItxUZ"))) {
                        ll_noYunOpen.setVisibility(View.GONE);
                        rl_frags.setVisibility(View.VISIBLE);
                    } else {
                        ll_noYunOpen.setVisibility(View.VISIBLE);
                        rl_frags.setVisibility(View.GONE);
                    }
                } else if (consumed == 1) {
                    ll_noYunOpen.setVisibility(View.GONE);
                    rl_frags.setVisibility(View.VISIBLE);
                } else {
                    ll_noYunOpen.setVisibility(View.GONE);
                    rl_frags.setVisibility(View.VISIBLE);
                }
                replaceFragment(0);
            }
        });
        // The storage tab never shows the prompt, whatever consumed holds.
        rb_storage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ll_noYunOpen.setVisibility(View.GONE);
                rl_frags.setVisibility(View.VISIBLE);
                replaceFragment(1);
            }
        });

        tv_to_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both callbacks dismiss the progress dialog, so the spinner ends on success, on
                // an empty body and on failure.
                showProgressDialog();
                RetrofitUtil.getAPI(ApiService.class).getSwitchAndPk().enqueue(new Callback<BaseCallModel<MallAndPKEntity>>() {
                    @Override
                    public void onResponse(Call<BaseCallModel<MallAndPKEntity>> call, Response<BaseCallModel<MallAndPKEntity>> response) {
                        dismissProgressDialog();
                        BaseCallModel<MallAndPKEntity> baseCallModel = response.body();
                        // An error status has no body: told as a failed request is.
                        if (baseCallModel == null) {
                            ToastUtil.show(getActivity(), "暂不支持该功能");
                            return;
                        }
                        // Both start as "", so a reply without data still yields a URL and "N" for
                        // activateMall.
                        String activateMall = "";
                        String attribute2 = "";
                        if (baseCallModel.getData() != null) {
                            activateMall = baseCallModel.getData().getAttribute1();
                            attribute2 = baseCallModel.getData().getAttribute2();
                        }
                        boolean needShowTag = false;
                        // The tag is set only when attribute2 contains the product key and
                        // attribute1 is "Y". With no data, both stay "" and "N" is sent; a missing
                        // attribute2 or product key leaves it unset.
                        if (attribute2 != null && productKey != null && attribute2.contains(productKey) && "Y".equals(activateMall)) {
                            needShowTag = true;
                        }

                        // The URL is built before the check below, so an empty field would appear
                        // as an empty or "null" query value; the check keeps such a URL from being
                        // opened. The title must also be non-empty, although it is not part of the
                        // URL.
                        String apiUrl = "https://api.vendor.example/iot-cloud-api/commodityOptional?iotId=" + iotId + "&userName=" + Utils.getUserPhone() + "&appId=YOUR_APP_ID&isZero=1&deviceName=" + deviceName + "&pk=" + productKey + "&appVersion=" + Utils.getVersion(RecordVideoActivity.this);
                        if (TextUtils.isEmpty(iotId) || TextUtils.isEmpty(Utils.getUserPhone()) || TextUtils.isEmpty(productKey) || TextUtils.isEmpty(deviceName) || TextUtils.isEmpty(title)) {
                            Toast.makeText(getActivity(), "参数传入错误，请退出app重新登录！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Intent intent = new Intent(getActivity(), YunWebviewActivity.class);
                        intent.putExtra("go2Url", apiUrl);
                        // The web page gets its title from a string resource, not from the title
                        // passed in the intent.
                        intent.putExtra("title", getResources().getString(R.string.cloud_storage));
                        intent.putExtra("iotId", iotId);
                        intent.putExtra("pk", productKey);
                        intent.putExtra("attribute2", attribute2);
                        intent.putExtra("activateMall", needShowTag == false ? "N" : "Y");
                        startActivity(intent);
                    }

                    @Override
                    public void onFailure(Call<BaseCallModel<MallAndPKEntity>> call, Throwable t) {
                        dismissProgressDialog();
                        ToastUtil.show(getActivity(), "暂不支持该功能");

                    }
                });
            }
        });

        // The manager must be set before replaceFragment, which uses it to begin its transaction.
        fragmentManager = getSupportFragmentManager();
        // Shows the cloud tab at start. Because consumed is still 1 here, its fragment stays
        // visible until getYunPresented replies.
        replaceFragment(0);
        getYunPresented(iotId);
    }

    @Override
    public void onBackPressed() {
        // In landscape a back press only rotates the screen to portrait and keeps the activity
        // open; a second press in portrait leaves. A requested LANDSCAPE maps to PORTRAIT, and
        // anything else, such as REVERSE_LANDSCAPE from the sensor, maps to REVERSE_PORTRAIT.
        // lastOrientation is not changed here, so the sensor listener will not request landscape
        // again until the device passes through another band and back.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * decorView and uiVisibility are set in onCreate and used only by showSystemUI and
     * hideSystemUI.
     */
    private int uiVisibility;
    private View decorView;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        // Landscape gives the whole screen to the fragment container: the title bar, the tabs and
        // the status and navigation bars are hidden. Any other orientation brings them all back.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            fl_titlebar.setVisibility(View.GONE);
            radioGroup.setVisibility(View.GONE);
            hideSystemUI();
        } else {
            fl_titlebar.setVisibility(View.VISIBLE);
            radioGroup.setVisibility(View.VISIBLE);
            showSystemUI();
        }
        super.onConfigurationChanged(newConfig);
    }

    private void showSystemUI() {
        // Restores the flags saved in onCreate instead of clearing them to zero. It also drops the
        // window fullscreen flag that hideSystemUI sets.
        decorView.setSystemUiVisibility(uiVisibility);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void hideSystemUI() {
        // Immersive mode hides the status and navigation bars. The layout flags lay content out
        // behind the bars, so it does not resize when a swipe brings them back. The window
        // fullscreen flag is set as well.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Styles the tabs from pos. With 0, the cloud tab gets the underline and white text; any other
     * value does the same for the storage tab, and the other tab gets the dimmer color.
     */
    public void setState() {
        if (pos == 0) {
            rb_cloud_line.setVisibility(View.VISIBLE);
            rb_storage_line.setVisibility(View.GONE);
            rb_cloud.setTextColor(getResources().getColor(R.color.color_white));
            rb_storage.setTextColor(getResources().getColor(R.color.color_b3ffffff));
        } else {
            rb_cloud_line.setVisibility(View.GONE);
            rb_storage_line.setVisibility(View.VISIBLE);
            rb_cloud.setTextColor(getResources().getColor(R.color.color_b3ffffff));
            rb_storage.setTextColor(getResources().getColor(R.color.color_white));
        }

    }

    public void replaceFragment(int tab) {
        // Tapping the tab already shown does nothing. Otherwise a new fragment instance replaces
        // the current one, so the previous fragment's state is not kept.
        if (pos == tab) return;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (tab == 0) {
            // The cloud fragment gets the event ids from the intent, which may be null, and never
            // receives the iotId.
            yunFragment = new YunFragment();
            Bundle bundle = new Bundle();
            bundle.putString("eventId", eventId);
            bundle.putString("eventIdByTime", eventIdByTime);
            bundle.putLong("eventIdByLongTime", eventIdByLongTime);
            yunFragment.setArguments(bundle);
            fragmentTransaction.replace(R.id.rl_frags, yunFragment);
        } else {
            // The storage fragment receives only the iotId.
            storageFragment = new StorageFragment();
            Bundle bundle = new Bundle();
            bundle.putString("iotId", iotId);
            storageFragment.setArguments(bundle);
            fragmentTransaction.replace(R.id.rl_frags, storageFragment);
        }
        fragmentTransaction.commit();
        // pos is updated after the commit and before setState, which reads it to style the tabs.
        pos = tab;
        setState();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume creates a new listener, and onPause disables the one from the latest resume.
        registerSensorEvent();
    }

    public boolean isSensorOpen() {
        int status = 0;
        try {
            // ACCELEROMETER_ROTATION is the system auto-rotate switch, where 1 means on. If the
            // setting is absent, the exception is logged and rotation counts as off.
            status = Settings.System.getInt(getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
            if (status == 1) {
                return true;
            } else {
                return false;
            }
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mOrientationEventListener.disable();
    }

    public void registerSensorEvent() {
        // Maps the reported angle to four 50-degree bands centred on 0, 90, 180 and 270. Readings
        // in the gaps between bands change nothing, so the screen does not flip back and forth
        // near a boundary. Each band requests its orientation once, guarded by lastOrientation.
        // When auto-rotate is off, every reading is ignored.
        mOrientationEventListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (isSensorOpen()) {
                    // Example: a reading of 270 lies in 245..294 and requests LANDSCAPE. A reading
                    // of 90 lies in 65..114 and requests REVERSE_LANDSCAPE. A reading of 40 lies
                    // in a gap and keeps the current orientation.
                    if ((rotation >= 245) && (rotation < 295)) {
                        if (lastOrientation != SENSOR_LANDSCAPE) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            lastOrientation = SENSOR_LANDSCAPE;
                        }
                    } else if ((rotation >= 65) && (rotation < 115)) {
                        if (lastOrientation != SENSOR_REVERSE_LANDSCAPE) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                            lastOrientation = SENSOR_REVERSE_LANDSCAPE;
                        }
                    } else if ((rotation >= 155) && (rotation < 205)) {
                        if (lastOrientation != SENSOR_REVERSE_PORTRAIT) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                            lastOrientation = SENSOR_REVERSE_PORTRAIT;
                        }
                    } else if (((rotation >= 335) || (rotation < 25))) {
                        if (lastOrientation != SENSOR_PORTRAIT) {
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            lastOrientation = SENSOR_PORTRAIT;
                        }
                    }
                }
            }
        };
        // Enabling starts the sensor callbacks, which continue until onPause calls disable.
        mOrientationEventListener.enable();
    }

    private void getYunPresented(String iotId) {
        Map<String, Object> map = new HashMap<>();
        map.put("iotId", iotId);
        // Asks the IoT API, with iotAuth authentication, whether cloud storage for this iotId has
        // been consumed.
        IoTRequest request = new IoTRequestBuilder()
                .setScheme(Scheme.HTTPS)
                .setPath("/vision/customer/cloudstorage/presented/get")
                .setApiVersion("2.1.2")
                .setAuthType("iotAuth")
                .setParams(map)
                .build();
        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();

        ioTAPIClient.send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                // A failed request leaves consumed and the visibility of both views unchanged and
                // only shows a generic toast.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                // Only a 200 reply updates consumed. Other codes post an empty runnable, so the
                // views keep whatever onCreate or the tab taps last set.
                if (response.getCode() == 200) {// 请求成功之后，进行状态恢复
                    JSONObject jsonObject = JSONObject.parseObject(response.getData().toString());
                    // fastjson's getIntValue yields 0 when the key is absent, which can bring up
                    // the prompt. consumed is stored before the runnable, so later taps on the
                    // cloud tab also use the new value.
                    consumed = jsonObject.getIntValue("consumed");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // This applies the same visibility rule as the cloud tab's click,
                            // once, whichever tab is selected when the reply arrives. So with
                            // consumed 0 and an unlisted key, the container is hidden even while
                            // the storage tab is open.
                            if (consumed == 0) {
                                if (productKey != null && (productKey.equals("a1Ek6vUk5iH") || productKey.equals("a1AoWfhaNvB") || productKey.equals("a1heJQ1K3jo") || productKey.equals("a1qG3XItxUZ"))) {
                                    ll_noYunOpen.setVisibility(View.GONE);
                                    rl_frags.setVisibility(View.VISIBLE);
                                } else {
                                    ll_noYunOpen.setVisibility(View.VISIBLE);
                                    rl_frags.setVisibility(View.GONE);
                                }
                            } else {
                                ll_noYunOpen.setVisibility(View.GONE);
                                rl_frags.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                }
            }
        });
    }
}
