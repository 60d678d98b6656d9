/*
 * Shows the signed-in account's bound cameras, plus share invitations waiting for this user, in a
 * swipe-to-refresh list with per-row live view, playback, alarm, settings, cloud-storage and share
 * actions. A load makes three hops through the main-thread handler: getDevice fetches the
 * bindings, getShareDevice appends pending invitations, and getDeviceSucceed sorts online devices
 * first, fills the adapter and broadcasts the list as a sticky EventBus event. Reloads come from
 * onResume, pull-to-refresh, EventBus events, a "/thing/status" channel message and a finished
 * accept or refuse. The static isCapture flag, set just before each reload, decides whether
 * snapshot requests follow. Banner and interstitial ads load once the views exist.
 */
package com.aliyun.iot.ilop.demo.page.ilopmain;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iot.aep.component.router.Router;
import com.aliyun.iot.aep.sdk.EnvConfigure;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClient;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.demo.ipcview.activity.IPCameraActivity;
import com.aliyun.iot.demo.ipcview.activity.RecordVideoActivity;
import com.aliyun.iot.demo.ipcview.activity.SettingsActivity;
import com.aliyun.iot.demo.ipcview.activity.YunWebviewActivity;
import com.aliyun.iot.demo.ipcview.base.CommonFragment;
import com.aliyun.iot.demo.ipcview.beans.DeviceInfoBean;
import com.aliyun.iot.demo.ipcview.beans.event.CameraNameModify;
import com.aliyun.iot.demo.ipcview.beans.event.CameraRemove;
import com.aliyun.iot.demo.ipcview.beans.event.CameraSnapUpdate;
import com.aliyun.iot.demo.ipcview.beans.event.DeviceInfoBeans;
import com.aliyun.iot.demo.ipcview.beans.event.RefreshDevices;
import com.aliyun.iot.demo.ipcview.constants.Constants;
import com.aliyun.iot.demo.ipcview.dialog.BaseDialog;
import com.aliyun.iot.demo.ipcview.dialog.InputDialogView;
import com.aliyun.iot.demo.ipcview.manager.ISetCallback;
import com.aliyun.iot.demo.ipcview.manager.SettingsCtrl;
import com.aliyun.iot.demo.ipcview.manager.SharePreferenceManager;
import com.aliyun.iot.demo.ipcview.model.BaseCallModel;
import com.aliyun.iot.demo.ipcview.model.MallAndPKEntity;
import com.aliyun.iot.demo.ipcview.retrofit.ApiService;
import com.aliyun.iot.demo.ipcview.retrofit.RetrofitUtil;
import com.aliyun.iot.demo.ipcview.utils.RequestSnapUtil;
import com.aliyun.iot.demo.ipcview.utils.ToastUtils;
import com.aliyun.iot.demo.ipcview.utils.Utils;
import com.aliyun.iot.demo.ipcview.view.ToastUtil;
import com.aliyun.iot.ilop.demo.DemoApplication;
import com.aliyun.iot.ilop.demo.page.adapter.DeviceAdapter;
import com.aliyun.iot.ilop.demo.page.add_device.AddMyDeviceActivity;
import com.aliyun.iot.ilop.demo.page.add_device.ScanActivity;
import com.aliyun.iot.ilop.demo.page.bean.SceneInfoBean;
import com.aliyun.iot.ilop.demo.page.bean.ShareDeviceInfoBean;
import com.aliyun.iot.ilop.demo.utils.LogEx;
import com.aliyun.iotx.linkvision.IPCManager;
import com.aliyun.iotx.linkvision.mqtt.ChannelManager;
import com.beizi.fusion.BannerAd;
import com.beizi.fusion.BannerAdListener;
import com.beizi.fusion.InterstitialAd;
import com.beizi.fusion.InterstitialAdListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.globalpat.philipscamera.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The lifecycle runs in this order: initWidget registers for EventBus and the message channel,
 * binds the list and loads ads; onFirstInitData starts the first load and takes the host activity
 * as IChangeTab; onDestroy releases the ads, both registrations and both executors.
 */
public class HomeTabFragment extends CommonFragment {

    private String TAG = HomeTabFragment.class.getSimpleName();

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    /**
     * Shown whenever a load or a removal leaves the adapter empty, and hidden again by a
     * successful load that returns devices.
     */
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.ilop_main_menu)
    FrameLayout mainMenu;

    /**
     * Its data list holds what the screen shows. Removals, renames, alarm toggles and snapshot
     * URLs all edit beans in this list, and notifyDeviceUpdate broadcasts it.
     */
    private DeviceAdapter mAdapter;
    /**
     * Taken from the host activity by a cast in onFirstInitData, so the activity must implement
     * IChangeTab; toMessage calls through it.
     */
    private IChangeTab mIChangeTab;
    private PopupWindow pw;
    private SceneInfoBean mSceneInfo;


    /**
     * Values for mGetDeviceIntent. 0 means the current reload was not started by any of these
     * actions.
     */
    private final static int INTENT_DELETE = 1;
    private final static int INTENT_RECEIVE_SHARE = 2;
    private final static int INTENT_REFUSE_SHARE = 3;
    /**
     * Set before a reload so that getDeviceSucceed can close the progress dialog and show the
     * matching toast. Only getDeviceSucceed clears it back to 0.
     */
    private int mGetDeviceIntent;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds the
     * fragment. The network callbacks use it to get back onto that thread before they touch views.
     */
    private Handler mHandler = new Handler();
    /**
     * Holds "deviceList", the productKey+deviceName keys from the last successful load.
     * onViewClicked hands it to the router's add-device page.
     */
    private Bundle mBundle = new Bundle();

    private InputDialogView shareDialog;

    private FrameLayout mAdContainer; // 广告内容容器
    private BannerAd mBanner;
    private InterstitialAd mInterstitialAd;
    /**
     * Static holder of the online devices from the last successful load. Only
     * sortOnlineFirst reassigns it, and the split-screen button reads it.
     */
    private static List<DeviceInfoBean> onlineDevices = new ArrayList<>();
    /**
     * Static, so every instance shares it. onResume and pull-to-refresh set it true; event-driven
     * reloads, message-driven reloads and share decisions set it false. getDeviceSucceed reads it
     * when a reply arrives, so it holds the value from whichever caller set it last, not
     * necessarily from the caller whose request finished.
     */
    private static boolean isCapture = true;
    /**
     * The position the alarm pre-fetch last started from. An idle scroll that lands on the same
     * first row sends no new requests.
     */
    private int currentFirstVisibleItemPosition;
    /**
     * The latest first visible row seen when scrolling stopped, 0 until the first idle.
     * getDeviceSucceed also pre-fetches from here after every reload.
     */
    private int firstVisibleItemPosition;
    /**
     * How many rows are pre-fetched from the first visible one: with position 4, rows 4, 5 and 6.
     */
    private int alarmAdvanceLoadSize = 3;


    /**
     * Receives channel commands. Only the "/thing/status" topic triggers a reload, which runs
     * without snapshot requests; other topics are only logged. initWidget registers the listener
     * and onDestroy removes it.
     */
    private ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {
        @Override
        public void onCommand(String topic, String msg) {
            Log.e(TAG, "ChannelManager.IMobileMsgListener    topic:" + topic + "     msg:" + msg);
            if (topic.equals("/thing/status")) {
                isCapture = false;
                getDevice();
            }
        }
    };

    /**
     * 加载广告
     */
    private void loadAd() {
        // A fresh banner is created on each call, so any previous one is destroyed and released
        // first.
        if (mBanner != null) {
            mBanner.destroy(); // 显示一个新的广告请先销毁原来的对象
            mBanner = null;
        }
        // Each ad callback only logs, except onAdClosed, which empties the container so the closed
        // banner leaves no view behind.
        mBanner = new BannerAd(getActivity(), Constants.SPACE_ID_BANNER, new BannerAdListener() {
            @Override
            public void onAdFailed(int code) {
                Log.i("BeiZisDemo", TAG + " Banner ad onAdFailed " + code);
            }

            @Override
            public void onAdLoaded() {
                Log.i("BeiZisDemo", TAG + " Banner ad onAdLoaded");
            }

            @Override
            public void onAdShown() {
                Log.i("BeiZisDemo", TAG + " Banner ad onAdShown");
            }

            @Override
            public void onAdClosed() {
                Log.i("BeiZisDemo", TAG + " Banner ad onAdClosed");
                if (mAdContainer != null) {
                    if (mAdContainer.getChildCount() > 0) {
                        mAdContainer.removeAllViews();
                    }
                }
            }

            @Override
            public void onAdClick() {
                Log.i("BeiZisDemo", TAG + " Banner ad onAdClick");
            }
        }, 5000L);
        // Width is in dp from getScreenWidthDp, and the banner height is width / 6.4, rounded. A
        // width of 360.5 dp gives round(56.33) = 56 dp.
        float dp = getScreenWidthDp(getActivity().getApplicationContext()); // 这里获取的是dp
        mBanner.loadAd(dp, Math.round(((dp) / (float) 6.4)), mAdContainer);
        // The interstitial shows itself from onAdLoaded as soon as loading finishes. The loadAd
        // call at the end of this method starts that loading.
        mInterstitialAd = new InterstitialAd(getActivity(), Constants.SPACE_ID_INTERSTITIAL,
                new InterstitialAdListener() {
                    @Override
                    public void onAdLoaded() {
                        Log.i("BeiZisDemo", TAG + " onAdLoaded");
                        // Shows the ad only while the field still holds an ad that reports itself
                        // loaded.
                        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                            mInterstitialAd.showAd(getActivity());
                        }
                    }

                    @Override
                    public void onAdFailed(int code) {
                        Log.i("BeiZisDemo", TAG + " onAdFailed " + code);
                    }

                    @Override
                    public void onAdClick() {
                        Log.i("BeiZisDemo", TAG + " onAdClick");
                    }

                    @Override
                    public void onAdShown() {
                        Log.i("BeiZisDemo", TAG + " onAdShown");
                    }

                    @Override
                    public void onAdClosed() {
                        Log.i("BeiZisDemo", TAG + " onAdClosed");
                    }
                }, 5000L, 0);

        mInterstitialAd.setAdVersion(1);
        mInterstitialAd.loadAd();
    }

    /**
     * Converts the screen width from pixels to dp. A zero or negative density is treated as 1 to
     * avoid dividing by zero. The 0.5 is added but the result is not truncated, so 1080 px at
     * density 3 gives 360.5, not 360.
     */
    public static float getScreenWidthDp(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        if (density <= 0) {
            density = 1;
        }
        return ((float) context.getResources().getDisplayMetrics().widthPixels
        ) / density + 0.5f;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cameraRemove(CameraRemove cameraRemove) {
        // Finds the first row whose iotId matches and removes it. When nothing matches, the list
        // is left unchanged.
        int pos = -1;
        for (int p = 0; p < mAdapter.getData().size(); p++) {
            if (mAdapter.getData().get(p).getIotId().equals(cameraRemove.getIotId())) {
                pos = p;
                break;
            }
        }
        if (pos >= 0) {
            mAdapter.remove(pos);
        }
        // The empty view is shown and the sticky list event re-posted only when this removal
        // empties the list. Removing one of several devices posts nothing.
        if (mAdapter.getData().size() == 0) {
            rlEmpty.setVisibility(View.VISIBLE);
            mAdapter.getData().clear();
            mAdapter.replaceData(mAdapter.getData());
            notifyDeviceUpdate();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cameraNameModify(CameraNameModify cameraNameModify) {
        // Renames the first row with the event's iotId and redraws only that row. The sticky list
        // event is posted even when no row matched.
        for (int p = 0; p < mAdapter.getData().size(); p++) {
            if (mAdapter.getData().get(p).getIotId().equals(cameraNameModify.getIotId())) {
                mAdapter.getData().get(p).setNickName(cameraNameModify.getName());
                mAdapter.notifyItemChanged(p);
                break;
            }
        }
        notifyDeviceUpdate();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CameraSnapUpdate(CameraSnapUpdate cameraSnapUpdate) {
        if (!LoginBusiness.isLogin()) {
            return;
        }

        if (srl != null && !srl.isRefreshing())
            srl.setRefreshing(true);
        isCapture = false;
        getDevice();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDevices(RefreshDevices refreshDevices) {
        if (!LoginBusiness.isLogin()) {
            return;
        }

        if (srl != null && !srl.isRefreshing())
            srl.setRefreshing(true);
        isCapture = false;
        getDevice();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.hometab_fragment_layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!LoginBusiness.isLogin()) {
            return;
        }
        if (srl != null && !srl.isRefreshing())
            srl.setRefreshing(true);
        isCapture = true;
        getDevice();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            ChannelManager.getInstance().registerMobileMsgListener(iMobileMsgListener);
        }
        mAdContainer = root.findViewById(R.id.ad_container);
        initView();
        loadAd();
    }

    @Override
    protected void onFirstInitData() {
        super.onFirstInitData();
        // Measures the refresh layout with unspecified sizes before turning the spinner on. The
        // first fetch runs only when the user is logged in.
        srl.measure(0, 0);
        srl.setRefreshing(true);
        srl.setColorSchemeColors(getResources().getColor(R.color.color_Primary));

        if (LoginBusiness.isLogin()) {
            getDevice();
        }

        // The cast throws if the host activity does not implement IChangeTab.
        mIChangeTab = (IChangeTab) getActivity();
    }

    private void initView() {
        // Item animations are off, so the notifyItemChanged and notifyDataSetChanged calls used
        // for renames, alarm icons and snapshots redraw rows in place without animating.
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.setItemAnimator(null);
        mAdapter = new DeviceAdapter(R.layout.item_device);
        mAdapter.bindToRecyclerView(recycler);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {

                    // Pre-fetching waits until scrolling stops and runs only when the first visible
                    // row has changed since the last run.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // findFirstVisibleItemPosition returns a negative value when no row is
                        // visible, and that case ends the handler.
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        if (layoutManager == null){
                            return;
                        }
                        int findFirstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                        if (findFirstVisibleItemPosition < 0){
                            return;
                        }
                        firstVisibleItemPosition = findFirstVisibleItemPosition;
                        if (currentFirstVisibleItemPosition != firstVisibleItemPosition) {
                            // 预先加载可见位置起若干个设备的报警开关状态
                            for (int p = firstVisibleItemPosition; p < firstVisibleItemPosition + alarmAdvanceLoadSize; p++) {
                                // Near the end of the list the window runs past the last index.
                                // get then throws IndexOutOfBoundsException and that row is
                                // skipped, so with 2 items and first row 1, only row 1 is fetched.
                                try {
                                    DeviceInfoBean deviceInfoBean = mAdapter.getData().get(p);
                                    // getAlarmParam returns early for rows whose alarm state is
                                    // already known, so revisiting rows sends no request.
                                    getAlarmParam(deviceInfoBean,p);
                                } catch (IndexOutOfBoundsException e) {
                                }
                            }
                            // Saved so that later idle events at the same first row do nothing.
                            currentFirstVisibleItemPosition = firstVisibleItemPosition;
                            Log.e(TAG, "currentFirstCompletelyVisibleItemPosition: " + currentFirstVisibleItemPosition);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        break;
                    default:
                        break;
                }
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's bean is read once and shared by every branch. The cloud-storage and
                // share-receive branches keep using it after their asynchronous replies.
                DeviceInfoBean deviceInfoBean = mAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.iv_img: {
                        // Live view gets the whole bean serialized, the app key from the
                        // environment config, and whether the device is flagged for higher
                        // traffic.
                        Intent intent = new Intent(getActivity(), IPCameraActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("device", deviceInfoBean);
                        intent.putExtras(bundle);
                        intent.putExtra("appKey", EnvConfigure.getEnvArg("KEY_APPKEY"));
                        intent.putExtra("isShowTraffic", deviceInfoBean.getIsBiggerTraffic());
                        startActivity(intent);
                        break;
                    }
                    case R.id.tab_alarm:
                        updateAlarmParam(deviceInfoBean,position);
                        break;
                    case R.id.tab_setting:
                        toSetting(deviceInfoBean);
                        break;
                    case R.id.tab_playback:
                        // For playback, the deviceName extra carries the nickname, or the product
                        // name when the nickname is empty, while the title extra carries getName.
                        Intent intent = new Intent(getActivity(), RecordVideoActivity.class);
                        String name = "";
                        if (StringUtil.isEmpty(deviceInfoBean.getNickName())) {
                            name = deviceInfoBean.getProductName();
                        } else {
                            name = deviceInfoBean.getNickName();
                        }
                        intent.putExtra("title", deviceInfoBean.getName());
                        intent.putExtra("iotId", deviceInfoBean.getIotId());
                        intent.putExtra("appKey", EnvConfigure.getEnvArg("KEY_APPKEY"));
                        intent.putExtra("productKey", deviceInfoBean.getProductKey());
                        intent.putExtra("deviceName", name);
                        intent.putExtra("owner", deviceInfoBean.getConsumed());
                        startActivity(intent);
                        break;
                    case R.id.tab_yun_service:
                        // Shows a progress dialog, asks the app's backend for the mall switch and
                        // the supported product keys, then opens the cloud-storage web page. Both
                        // reply paths dismiss the dialog first.
                        showProgressDialog();
                        ApiService api = RetrofitUtil.getAPI(ApiService.class);
                        Call<BaseCallModel<MallAndPKEntity>> switchAndPk = api.getSwitchAndPk();
                        switchAndPk.enqueue(new Callback<BaseCallModel<MallAndPKEntity>>() {
                            @Override
                            public void onResponse(Call<BaseCallModel<MallAndPKEntity>> call, Response<BaseCallModel<MallAndPKEntity>> response) {
                                dismissProgressDialog();
                                BaseCallModel<MallAndPKEntity> body = response.body();
                                // An error status has no body: told as a failed request is.
                                if (body == null) {
                                    ToastUtil.show(getActivity(), "暂不支持该功能");
                                    return;
                                }
                                String iotId = deviceInfoBean.getIotId();
                                String deviceName = deviceInfoBean.getDeviceName();
                                String productKey = deviceInfoBean.getProductKey();
                                String deviceNickName = "";
                                if (!StringUtil.isEmpty(deviceInfoBean.getNickName())) {
                                    deviceNickName = deviceInfoBean.getNickName();
                                } else {
                                    deviceNickName = deviceInfoBean.getProductName();
                                }

                                String attribute1 = "";
                                String attribute2 = "";
                                // With no data, both attributes stay empty, so support is false
                                // and activateMall becomes "N".
                                MallAndPKEntity data = body.getData();
                                if (data != null) {
                                    attribute1 = body.getData().getAttribute1();
                                    attribute2 = body.getData().getAttribute2();
                                }

                                //产品是否支持套餐包购买
                                boolean support = attribute2 != null && productKey != null && attribute2.contains(productKey);
                                //是否开通了套餐包购买
                                boolean isOpenActivity = "Y".equals(attribute1);

                                boolean activateMall = support && isOpenActivity;
                                String url = "https://api.cloud.example" + "/iot-cloud-api/commodityOptional?iotId=" + iotId + "&userName=" + Utils.getUserPhone() + "&appId=YOUR_APP_ID&isZero=1&deviceName=" + deviceNickName + "&pk=" + productKey + "&appVersion=" + Utils.getVersion(getContext());
                                // The page opens only when iotId, the user's phone, productKey,
                                // deviceName and getName are all non-empty; the display name put
                                // into the URL is not part of this check. Otherwise a toast asks
                                // the user to sign in again.
                                if (!TextUtils.isEmpty(iotId) && !TextUtils.isEmpty(Utils.getUserPhone()) && !TextUtils.isEmpty(productKey) && !TextUtils.isEmpty(deviceName) && !TextUtils.isEmpty(deviceInfoBean.getName())) {
                                    Intent intent = new Intent(getActivity(), YunWebviewActivity.class);
                                    intent.putExtra("go2Url", url);
                                    intent.putExtra("title", getResources().getString(R.string.cloud_storage));
                                    intent.putExtra("iotId", iotId);
                                    intent.putExtra("pk", productKey);
                                    intent.putExtra("attribute2", attribute2);
                                    // activateMall is passed as the string "Y" or "N", not as a
                                    // boolean.
                                    intent.putExtra("activateMall", activateMall ? "Y" : "N");
                                    startActivity(intent);
                                } else {
                                    Toast.makeText(getActivity(), "参数传入错误，请退出app重新登录！", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<BaseCallModel<MallAndPKEntity>> call, Throwable throwable) {
                                dismissProgressDialog();
                                ToastUtil.show(getActivity(), "暂不支持该功能");
                            }
                        });
                        break;
                    case R.id.tab_share:
                        // The bean is passed as the dialog's payload and comes back as obj in
                        // onPositiveClick, which tells shareDevice which device to share.
                        shareDialog.show(getActivity().getSupportFragmentManager(), deviceInfoBean);
                        break;
                    case R.id.tv_to_receive:
                        // Accepting a share sends agree = 1, refusing it agree = 0. The dialog cannot
                        // be dismissed by tapping outside it.
                        new BaseDialog.Builder()
                                .view(R.layout.dialog_common)
                                .content(getString(R.string.receive_device_hint, deviceInfoBean.getInitiatorAlias()))
                                .leftBtnText(getString(R.string.refuse))
                                .rightBtnText(getString(R.string.receive))
                                .clickLeft(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        disposeShareDevice(0, deviceInfoBean.getRecordId());
                                    }
                                })
                                .clickRight(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        disposeShareDevice(1, deviceInfoBean.getRecordId());
                                    }
                                })
                                .canCancel(false)
                                .create().show(getActivity().getSupportFragmentManager(), "");

                        break;
                    default:
                        break;
                }
            }
        });
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (!LoginBusiness.isLogin()) {
                    return;
                }
                if (srl != null && !srl.isRefreshing())
                    srl.setRefreshing(true);
                isCapture = true;
                getDevice();
            }
        });

        // Built once here and reused for every row. It cannot be dismissed by tapping outside it.
        shareDialog = new InputDialogView.Builder()
                .isAllowCancel(false)
                .title(getString(R.string.share_user_title))
                .build();

        shareDialog.addOnClickListener(new InputDialogView.OnClickListener() {
            @Override
            public void onPositiveClick(String modifyContent, Object obj) {
                // An empty account is rejected with a toast and nothing is sent. Any other text
                // goes to shareDevice, which sends it as a mobile number.
                if (TextUtils.isEmpty(modifyContent)) {
                    Toast.makeText(getActivity(), R.string.share_user_null_error, Toast.LENGTH_SHORT).show();
                    return;
                }
                DeviceInfoBean deviceInfoBean = (DeviceInfoBean) obj;
                shareDevice(modifyContent, deviceInfoBean);
            }

            @Override
            public void onNegativeClick() {

            }
        });
    }

    /**
     * Sends the device's iotId to the presented cloud-storage endpoint. On a 200 reply it reads
     * consumed and expired as integers, where getIntValue yields 0 for a missing key; a parse
     * error is printed.
     */
    private void getYunServiceBuild(DeviceInfoBean deviceInfoBean) {
        Map<String, Object> queryDeviceParams = new HashMap<>();
        queryDeviceParams.put("iotId", deviceInfoBean.getIotId());
        IoTRequest iotRequest = new IoTRequestBuilder()
                .setScheme(Scheme.HTTPS)
                .setPath("/vision/customer/cloudstorage/presented/get")
                .setApiVersion("2.0.0")
                .setAuthType("iotAuth")
                .setParams(queryDeviceParams)
                .build();
        IoTAPIClient client = new IoTAPIClientFactory().getClient();
        client.send(iotRequest, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogEx.d(true, TAG, e.getLocalizedMessage());
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        boolean added = isAdded();
                        if (added) {

                        }
                    }
                });
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                com.aliyun.iot.demo.ipcview.utils.LogEx.e(true, TAG, "getYunServiceBuild:" + ioTResponse.getData());
                int code = ioTResponse.getCode();
                String localizedMsg = ioTResponse.getLocalizedMsg();
                if (code != 200) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            boolean added = isAdded();
                            if (added) {

                            }
                        }
                    });
                } else {
                    try {
                        JSONObject jsonObject = JSONObject.parseObject(ioTResponse.getData().toString());
                        int consumed = jsonObject.getIntValue("consumed");
                        int expired = jsonObject.getIntValue("expired");
                    } catch (Exception e) {
                        e.printStackTrace();
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                boolean added = isAdded();
                                if (added) {
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    private void updateAlarmParam(DeviceInfoBean deviceInfoBean, int pos) {
        // Computes the new switch value: alarm 0 becomes 1 and 1 becomes 0. -1, the state before
        // any fetch, counts as off and becomes 1. Any other value becomes 0.
        int alarmSwitch = deviceInfoBean.getAlarm() == 0 ? 1 : 0;
        if (deviceInfoBean.getAlarm() == -1) {
            alarmSwitch = 1;
        }

        // Copied into a final local so that the anonymous callbacks can capture it.
        int finalAlarmSwitch = alarmSwitch;
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("AlarmSwitch", alarmSwitch);

        // Feedback follows only a successful call whose data parses to JSON with a code field. A
        // non-200 code shows the failure toast; 200 saves the value to shared preferences, updates
        // the bean and redraws that row's alarm tab.
        IPCManager.getInstance().getDevice(deviceInfoBean.getIotId()).setProperties(map, new IPanelCallback() {
            @Override
            public void onComplete(boolean success, Object data) {
                if (success) {
                    if (data != null && !"".equals(String.valueOf(data))) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                        if (jsonObject.containsKey("code")) {
                            int errorCode = jsonObject.getInteger("code");
                            if (errorCode != 200) {
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Activity activity = getActivity();
                                        if (activity != null && !activity.isFinishing()) {
                                            if (finalAlarmSwitch == 1) {
                                                Toast.makeText(getActivity(), com.aliyun.iot.demo.ipcview.R.string.alarm_failed, Toast.LENGTH_SHORT).show();
                                            } else {
                                                Toast.makeText(getActivity(), com.aliyun.iot.demo.ipcview.R.string.out_of_alarm_failed, Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                            } else {
                                // Runs on the UI thread through the list's post. pos is the row
                                // index captured when the row was clicked.
                                recycler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Activity activity = getActivity();
                                        if (activity != null && !activity.isFinishing()) {
                                            SharePreferenceManager instance = SharePreferenceManager.getInstance();
                                            instance.setAlarmSwitch(deviceInfoBean.getIotId(), finalAlarmSwitch);
                                            deviceInfoBean.setAlarm(finalAlarmSwitch);
                                            mAdapter.refreshTabAlarm(pos);
                                            if (finalAlarmSwitch == 1) {
                                                Toast.makeText(getActivity(), com.aliyun.iot.demo.ipcview.R.string.alarm_success, Toast.LENGTH_SHORT).show();
                                            } else {
                                                Toast.makeText(getActivity(), com.aliyun.iot.demo.ipcview.R.string.out_of_alarm, Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    }
                }
            }
        });
    }

    private void getAlarmParam(DeviceInfoBean deviceInfoBean, int pos) {
        // Runs only while the bean's alarm is -1. Once a value is stored on the bean, later
        // scrolls skip the device.
        if (deviceInfoBean.getAlarm() != -1){
            return;
        }
        LogEx.e(true, TAG, "getAlarmParam: ");
        // Works in two steps: SettingsCtrl first sets up the device's callback, and the properties
        // are read only after that succeeds. Nothing follows a failed setup.
        SettingsCtrl.getInstance().initCallBack(deviceInfoBean.getIotId(), true, new ISetCallback() {
            @Override
            public void onSucceed() {
                IPCManager.getInstance().getDevice(deviceInfoBean.getIotId()).getProperties(new IPanelCallback() {
                    @Override
                    public void onComplete(boolean success, Object data) {
                        if (success) {
                            if (data != null && !"".equals(data + "")) {
                                // The reply must carry code 200 and data.AlarmSwitch.value, and
                                // the attempt ends if any level is missing. An exception while
                                // reading data is printed and dropped.
                                JSONObject jsonObject = JSONObject.parseObject(String.valueOf(data));
                                if (jsonObject.containsKey("code")) {
                                    int errorCode = jsonObject.getInteger("code");
                                    if (errorCode != 200) {
                                        return;
                                    }
                                    if (jsonObject.containsKey("data")) {

                                        try {
                                            JSONObject dataJsonObj = jsonObject.getJSONObject("data");
                                            if (dataJsonObj.containsKey("AlarmSwitch")) {
                                                JSONObject alarmSwitchJsonObj = dataJsonObj.getJSONObject("AlarmSwitch");
                                                if (alarmSwitchJsonObj.containsKey("value")) {
                                                    int value = alarmSwitchJsonObj.getInteger("value");
                                                    // Shared preferences hold the value: the device's
                                                    // value is written there if it differs, then the
                                                    // bean is set from the stored value on the UI
                                                    // thread. A device value of 1 against a stored 0
                                                    // stores 1 and shows 1.
                                                    if (value != SharePreferenceManager.getInstance().getAlarmSwitch(deviceInfoBean.getIotId())) {
                                                        SharePreferenceManager.getInstance().setAlarmSwitch(deviceInfoBean.getIotId(), value);
                                                    }
                                                    recycler.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            Activity activity = getActivity();
                                                            if (activity != null && !activity.isFinishing()) {
                                                                int alarmSwitch = SharePreferenceManager.getInstance().getAlarmSwitch(deviceInfoBean.getIotId());
                                                                deviceInfoBean.setAlarm(alarmSwitch);
                                                                mAdapter.refreshTabAlarm(pos);
                                                            }
                                                        }
                                                    });
                                                }

                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                    }
                });

            }

            @Override
            public void onFailed() {

            }
        });
    }

    private void toSetting(DeviceInfoBean deviceInfoBean) {
        // Starts a property fetch with no callback, then opens settings at once without waiting
        // for that fetch.
        SettingsCtrl.getInstance().getProperties(deviceInfoBean.getIotId(), null);
        SettingsActivity.start(getActivity(), deviceInfoBean);
    }

    private void toMessage() {
        // Passes index 1 to the host's changeTab.
        mIChangeTab.changeTab(1);
    }


    private void getDeviceFailed(String error) {
        // A failed load keeps whatever rows are already shown; the empty view appears only when
        // there are none. The error toast is shown every time.
        if (mAdapter.getData().size() == 0) {
            rlEmpty.setVisibility(View.VISIBLE);
        }
        if (srl != null && srl.isRefreshing()) {
            srl.setRefreshing(false);
        }
        ToastUtils.show(getActivity(), error);
    }

    private void notifyDeviceUpdate() {
        // Posted sticky, so a subscriber that registers later still receives the newest list. Each
        // call replaces the previous sticky event of this type.
        EventBus.getDefault().postSticky(new DeviceInfoBeans(mAdapter.getData()));
    }

    private void getDeviceSucceed(List<DeviceInfoBean> deviceInfoBeans) {
        // Stops the spinner first, so it stops on both the empty and the non-empty path.
        if (srl != null && srl.isRefreshing()) {
            srl.setRefreshing(false);
        }

        // An empty or null result clears the list, shows the empty view and still broadcasts, so
        // subscribers see the empty list too. Nothing after this block runs.
        if (deviceInfoBeans == null || deviceInfoBeans.size() == 0) {
            rlEmpty.setVisibility(View.VISIBLE);
            mAdapter.getData().clear();
            mAdapter.replaceData(mAdapter.getData());
            notifyDeviceUpdate();
            return;
        }

        rlEmpty.setVisibility(View.GONE);
        // The adapter gets the online-first copy, while the loops below walk the original order.
        // Both lists hold the same bean objects.
        List<DeviceInfoBean> deviceInfoList = sortOnlineFirst(deviceInfoBeans);
        mAdapter.replaceData(deviceInfoList);
        notifyDeviceUpdate();

        ArrayList<String> deviceList = new ArrayList<>();

        for (DeviceInfoBean deviceInfoBean : deviceInfoBeans) {
            // Each key joins productKey and deviceName without a separator: "pk1" and "cam01" give
            // "pk1cam01".
            deviceList.add(deviceInfoBean.getProductKey() + deviceInfoBean.getDeviceName());
            // Starts a settings property fetch for each device in the result.
            SettingsCtrl.getInstance().getProperties(deviceInfoBean.getIotId(), new ISetCallback() {
                @Override
                public void onSucceed() {
                }

                @Override
                public void onFailed() {

                }
            });
        }
        mBundle.putStringArrayList("deviceList", deviceList);

        // A share decision's reload ends here: its progress dialog is dismissed and a toast
        // confirms the refusal or acceptance. INTENT_DELETE only dismisses the dialog. Resetting
        // to 0 keeps later reloads from repeating the toast.
        if (mGetDeviceIntent == INTENT_REFUSE_SHARE) {
            dismissProgressDialog();
            Toast.makeText(getActivity(), getString(R.string.refuse_share_succeed), Toast.LENGTH_SHORT).show();
        } else if (mGetDeviceIntent == INTENT_RECEIVE_SHARE) {
            dismissProgressDialog();
            Toast.makeText(getActivity(), getString(R.string.receive_share_succeed), Toast.LENGTH_SHORT).show();
        } else if (mGetDeviceIntent == INTENT_DELETE) {
            dismissProgressDialog();
        }
        mGetDeviceIntent = 0;

        // Fetches alarm states again for the window at the last seen first row, because the list
        // now holds newly parsed beans. Out-of-range rows are skipped in the same way.
        for (int p = firstVisibleItemPosition; p < firstVisibleItemPosition + alarmAdvanceLoadSize; p++) {
            try {
                DeviceInfoBean deviceInfoBean = mAdapter.getData().get(p);
                getAlarmParam(deviceInfoBean,p);
            } catch (IndexOutOfBoundsException e) {
            }
        }


        // Snapshot requests are queued for every listed device only when isCapture is true at this
        // point.
        if (isCapture) {
            queryDevicePic();
        }


    }

    /**
     * 查询分享通知，将待接收的分享设备追加到设备列表
     */
    private void getShareDevice(final List<DeviceInfoBean> deviceInfoBeans) {
        // Requests only the first page of up to 100 share notices, so notices beyond that are not
        // considered.
        Map<String, Object> params = new HashMap<>();
        params.put("thingType", "DEVICE");
        params.put("pageNo", 1);
        params.put("pageSize", 100);
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/uc/getShareNoticeList")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();
        ioTAPIClient.send(request, new IoTCallback() {
            // A failed or non-200 share lookup fails the whole load through getDeviceFailed, even
            // though the bindings were already received.
            public void onFailure(IoTRequest request, Exception exception) {
                LogEx.d(true, TAG, "onFailure");
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Activity activity = getActivity();
                        if (activity != null && !activity.isFinishing()) {
                            getDeviceFailed(getString(R.string.query_device_failed));
                        }
                    }
                });
            }

            public void onResponse(IoTRequest request, IoTResponse response) {

                int code = response.getCode();
                Log.e(TAG, "getShareDevice onResponse: code: " + code);
                String localizeMsg = response.getLocalizedMsg();
                if (code != 200) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Activity activity = getActivity();
                            if (activity != null && !activity.isFinishing()) {
                                getDeviceFailed(getString(R.string.query_device_failed));
                            }
                        }
                    });

                } else {
                    Object obj = response.getData();
                    if (obj != null && obj instanceof org.json.JSONObject) {
                        try {

                            org.json.JSONArray jsonArray = ((org.json.JSONObject) obj).getJSONArray("data");
                            List<ShareDeviceInfoBean> shareDeviceInfoBeans = JSON.parseArray(jsonArray.toString(), ShareDeviceInfoBean.class);
                            List<DeviceInfoBean> deviceInfoBeanList = new ArrayList<>();
                            for (ShareDeviceInfoBean shareDeviceInfoBean : shareDeviceInfoBeans) {
                                //等待接收的分享(待处理)
                                if (shareDeviceInfoBean.getIsReceiver() == 1 && shareDeviceInfoBean.getStatus() == -1) {
                                    deviceInfoBeanList.add(shareDeviceInfoBean.toDeviceInfoBean());
                                }
                            }
                            // When no pending notice remains, the server-side notice list is
                            // cleared. The load carries on without waiting for that call.
                            if (deviceInfoBeanList.size() == 0) {
                                //没有有效的分享数据,就将服务器暂存清除
                                clearShareNoticeList();
                            }
                            // Appends to the list built by getDevice, in place, inside the reply
                            // callback and before the UI step is posted.
                            deviceInfoBeans.addAll(deviceInfoBeanList);

                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    Activity activity = getActivity();
                                    if (activity != null && !activity.isFinishing()) {
                                        getDeviceSucceed(deviceInfoBeans);
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    private void clearShareNoticeList() {
        // Sends no parameters. The result is only logged and does not affect the list.
        HashMap<String, Object> params = new HashMap<>();
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/uc/clearShareNoticeList")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();
        ioTAPIClient.send(request, new IoTCallback() {
            public void onFailure(IoTRequest request, Exception exception) {
                LogEx.d(true, TAG, "onFailure");
            }

            public void onResponse(IoTRequest request, final IoTResponse response) {
                int code = response.getCode();
                Log.e(TAG, "clearShareNoticeList onResponse: code: " + code);
                String localizeMsg = response.getLocalizedMsg();
                if (code != 200) {
                    Log.e(TAG, localizeMsg);
                } else {
                    Log.e(TAG, "清除分享记录成功");
                }
            }
        });
    }

    private void getDevice() {
        // Resets the adapter's dataPosition to 0 before every load.
        mAdapter.dataPosition = 0;
        Map<String, Object> params = new HashMap<>();
        // Lists only bindings of thing type DEVICE. The reply's "data" array is parsed into beans
        // and handed to getShareDevice on the UI thread, and that call in turn reaches
        // getDeviceSucceed.
        params.put("thingType", "DEVICE");
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/uc/listBindingByAccount")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.8")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();
        ioTAPIClient.send(request, new IoTCallback() {
            public void onFailure(IoTRequest request, Exception exception) {
                LogEx.d(true, TAG, "onFailure");

                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Activity activity = getActivity();
                        if (activity != null && !activity.isFinishing()) {
                            getDeviceFailed(getString(R.string.query_device_failed));
                        }
                    }
                });
            }

            public void onResponse(IoTRequest request, IoTResponse response) {

                int code = response.getCode();
                Log.e(TAG, "getDevice onResponse: code: " + code);
                String localizeMsg = response.getLocalizedMsg();
                if (code != 200) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Activity activity = getActivity();
                            if (activity != null && !activity.isFinishing()) {
                                getDeviceFailed(getString(R.string.query_device_failed));
                            }
                        }
                    });

                } else {
                    Object obj = response.getData();
                    if (obj != null && obj instanceof org.json.JSONObject) {
                        try {

                            org.json.JSONArray jsonArray = ((org.json.JSONObject) obj).getJSONArray("data");
                            List<DeviceInfoBean> deviceInfoBeans = JSON.parseArray(jsonArray.toString(), DeviceInfoBean.class);

                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    Activity activity = getActivity();
                                    if (activity != null && !activity.isFinishing()) {
                                        getShareDevice(deviceInfoBeans);
                                    }
                                }
                            });
                        } catch (Exception e) {
                            // A reply that is not an org.json JSONObject, or whose parsing throws,
                            // passes nothing on.
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    private void shareDevice(final String account, final DeviceInfoBean deviceInfoBean) {
        // Shares one device per call: iotIdList holds only this iotId, and the account is sent as
        // a MOBILE attribute.
        List<String> iotIds = new ArrayList<>();
        iotIds.add(deviceInfoBean.getIotId());
        Map<String, Object> params = new HashMap<>();
        params.put("accountAttr", account);
        params.put("accountAttrType", "MOBILE");
        params.put("iotIdList", iotIds);
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/uc/shareDevicesAndScenes")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();
        ioTAPIClient.send(request, new IoTCallback() {
            public void onFailure(IoTRequest request, Exception exception) {
                LogEx.d(true, TAG, "onFailure");
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Activity activity = getActivity();
                        if (activity != null && !activity.isFinishing()) {
                            Toast.makeText(getActivity(), R.string.share_failed, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }

            public void onResponse(IoTRequest request, final IoTResponse response) {

                int code = response.getCode();
                Log.e(TAG, "shareDevice onResponse: code: " + code);
                String localizeMsg = response.getLocalizedMsg();
                if (code != 200) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Activity activity = getActivity();
                            if (activity != null && !activity.isFinishing()) {
                                // On a non-200 code the server's localized message is shown as it
                                // is. A transport failure shows the fixed share-failed text
                                // instead.
                                Toast.makeText(getActivity(), localizeMsg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                } else {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Activity activity = getActivity();
                            if (activity != null && !activity.isFinishing()) {
                                Toast.makeText(getActivity(), getString(R.string.share_succeed, deviceInfoBean.getName(), account), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });

                }
            }
        });
    }

    private void disposeShareDevice(final int agree, String recordId) {
        // agree is 0 to refuse or 1 to accept, and the progress text matches. The dialog stays up
        // through the reload, and getDeviceSucceed dismisses it; a failed call dismisses it at
        // once.
        if (agree == 0) {
            showProgressDialog(getString(R.string.refuse_ing));
        } else {
            showProgressDialog(getString(R.string.receive_ing));
        }
        List<String> recordIdList = new ArrayList<>();
        recordIdList.add(recordId);
        Map<String, Object> params = new HashMap<>();
        params.put("agree", agree);
        params.put("recordIdList", recordIdList);
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/uc/confirmShare")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        IoTAPIClient ioTAPIClient = new IoTAPIClientFactory().getClient();
        ioTAPIClient.send(request, new IoTCallback() {
            public void onFailure(IoTRequest request, Exception exception) {
                LogEx.d(true, TAG, "onFailure");
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Activity activity = getActivity();
                        if (activity != null && !activity.isFinishing()) {
                            dismissProgressDialog();
                        }
                    }
                });
            }

            public void onResponse(IoTRequest request, final IoTResponse response) {

                int code = response.getCode();
                Log.e(TAG, "disposeShareDevice onResponse: code: " + code);
                String localizeMsg = response.getLocalizedMsg();
                if (code != 200) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Activity activity = getActivity();
                            if (activity != null && !activity.isFinishing()) {
                                dismissProgressDialog();
                                Toast.makeText(getActivity(), localizeMsg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    // Records the decision for getDeviceSucceed's toast, then reloads the list
                    // without snapshots.
                    mGetDeviceIntent = agree == 1 ? INTENT_RECEIVE_SHARE : INTENT_REFUSE_SHARE;
                    isCapture = false;
                    getDevice();

                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the code onViewClicked uses for ScanActivity. Only a non-null result
        // is handled, and only by logging it.
        if (requestCode == 1 && data != null) {
            // ScanActivity has bound the camera its code names (productKey, deviceName, token)
            // and opened the page that names it; RefreshDevices reloads this list.
            Log.d(TAG, "onActivityResult: " + data.getStringExtra("productKey"));
        }
    }

    @OnClick({R.id.iv_add_device, R.id.ilop_main_menu_add_device_btn, R.id.four_split_screen, R.id.ilop_main_add_big_btn,
            R.id.bt_scan, R.id.ilop_main_menu_scan_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both scan buttons open the scanner with request code 1. Both add buttons open
            // AddMyDeviceActivity, while the menu's add button goes through the router with
            // mBundle.
            case R.id.bt_scan:
            case R.id.ilop_main_menu_scan_btn:
                startActivityForResult(new Intent(getActivity(), ScanActivity.class), 1);
                break;
            case R.id.iv_add_device:
            case R.id.ilop_main_add_big_btn:
                startActivity(new Intent(getActivity(), AddMyDeviceActivity.class));
                break;
            case R.id.ilop_main_menu_add_device_btn:
                // mBundle carries deviceList only after a successful load; before that it is
                // empty.
                Router.getInstance().toUrl(getContext(), "page/ilopadddevice", mBundle);
                break;
            case R.id.four_split_screen:
                // The split-screen player gets the static onlineDevices list from the latest sort.
                // The cast holds because that field is only ever assigned an ArrayList.
                if (onlineDevices.size() > 0) {
                    Intent intent = new Intent(getContext(), SplitScreenPlayerActivity.class);
                    intent.putExtra("deviceInfoData", (Serializable) onlineDevices);
                    startActivity(intent);
                } else {
                    ToastUtil.show(getContext(), "暂无在线的设备");
                }
                break;
            default:
                break;
        }
    }

    private static List<DeviceInfoBean> sortOnlineFirst(List<DeviceInfoBean> deviceInfoBeans) {
        // Splits the list stably: status 1 rows keep their order at the front and all others
        // follow in order. Statuses [0, 1, 3, 1] for a, b, c, d give b, d, a, c.
        List<DeviceInfoBean> online = new ArrayList<DeviceInfoBean>();
        List<DeviceInfoBean> others = new ArrayList<DeviceInfoBean>();
        List<DeviceInfoBean> sorted = new ArrayList<DeviceInfoBean>();
        for (DeviceInfoBean deviceInfo : deviceInfoBeans) {
            if (deviceInfo.getStatus() == 1) {
                online.add(deviceInfo);
            } else {
                others.add(deviceInfo);

            }
        }

        sorted.addAll(online);
        sorted.addAll(others);


        // The old online list is emptied, then the field points to the new list, whose rows also
        // head the sorted result.
        if (onlineDevices != null && onlineDevices.size() > 0) {

            onlineDevices.clear();
        }
        onlineDevices = online;


        return sorted;
    }


    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Ad objects are destroyed before super.onDestroy; EventBus, the message listener and the
     * executors are let go after it.
     */
    @Override
    public void onDestroy() {
        if (mBanner != null) {
            mBanner.destroy(); // 广告销毁
        }
        if (mInterstitialAd != null) {
            mInterstitialAd.destroy();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ChannelManager.getInstance().unRegisterMobileMsgListener(iMobileMsgListener);
        // shutdown refuses new tasks but lets snapshot tasks already queued run to the end.
        fixedThreadPool.shutdown();
        triggerThreadPool.shutdown();
    }


    ExecutorService fixedThreadPool = Executors.newFixedThreadPool(1);
    /**
     * A single thread, so snapshot triggers run one after another with a 500 ms pause after each.
     * With four devices, the fourth trigger starts at least 1.5 s after the first.
     */
    private ExecutorService triggerThreadPool = Executors.newFixedThreadPool(1);

    private void queryDevicePic() {
        DemoApplication application = (DemoApplication) DemoApplication.getInstance();
        // One helper instance serves every device in this round.
        RequestSnapUtil requestSnapUtil = new RequestSnapUtil();

        // Iterates the adapter's list as it is when called. Each task captures its bean, so a
        // picture that arrives later sets the URL on that same object.
        for (DeviceInfoBean deviceInfoBean : mAdapter.getData()) {
            triggerThreadPool.execute(new Runnable() {
                @Override
                public void run() {
                    requestSnapUtil.triggerPicture(deviceInfoBean.getIotId(), new RequestSnapUtil.OnIoCallBackListener() {
                        @Override
                        public void onTriggerPicSuccess(String triggerResult) {

                        }

                        @Override
                        public void onTriggerPicFailure() {

                        }

                        @Override
                        public void onRecvPicSuccess(String url) {
                            // Applies the URL on the UI thread and redraws the whole list.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    deviceInfoBean.setImgUrl(url);
                                    mAdapter.notifyDataSetChanged();
                                }
                            });

                        }

                        @Override
                        public void onRecvPicFailure() {
                        }
                    });

                    //添加延时
                    try {
                        // The pause runs after triggerPicture returns, inside the single-thread
                        // pool, and spaces out the trigger requests.
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
