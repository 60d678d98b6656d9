/*
 * Searches the local network for online devices and binds the first one the cloud accepts to the
 * signed-in account, showing progress and then enabling a Next step. Discovery appends found
 * devices to a queue. A one-second timer, posting to the main thread, advances a 100-step counter
 * and takes the head of the queue whenever no request is running, sending it first to a cloud
 * filter request and then, if accepted, to a bind request. The shared reqStatus field makes this
 * one device at a time: only the idle (0) and failed (-1) states let a tick dequeue. A successful
 * bind stores the returned iotId, stops the timer and discovery, and enables Next; reaching 100
 * first sends the user to an error page.
 */
package com.aliyun.iot.ilop.demo.page.add_device;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.business.devicecenter.api.add.DeviceInfo;
import com.aliyun.alink.business.devicecenter.api.discovery.DiscoveryType;
import com.aliyun.alink.business.devicecenter.api.discovery.IDeviceDiscoveryListener;
import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.demo.ipcview.beans.event.RefreshDevices;
import com.aliyun.iot.demo.ipcview.dialog.BaseDialog;
import com.aliyun.iot.demo.ipcview.manager.SharePreferenceManager;
import com.aliyun.iot.demo.ipcview.utils.Utils;
import com.aliyun.iot.demo.ipcview.view.TitleView;
import com.aliyun.iot.ilop.demo.DemoApplication;
import com.aliyun.iot.ilop.demo.page.device.bean.FoundDeviceListItem;
import com.aliyun.iot.ilop.demo.utils.LogEx;
import com.aliyun.iot.ilop.demo.view.SpreadView;
import com.aliyun.iotx.linkvision.IPCManager;
import com.globalpat.philipscamera.R;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

// 有线网络添加设备
public class WireNetWorkAddDeviceActivity extends AddDevicePublicPage {

    @BindView(R.id.bt_next)
    Button bt_next;
    @BindView(R.id.tv_percent)
    TextView tv_percent;
    @BindView(R.id.fl_titlebar)
    TitleView fl_titlebar;
    @BindView(R.id.spreadView)
    SpreadView spreadView;
    /**
     * Timer ticks counted toward max, capped there: the first tick makes it 1, so with max at 100
     * and a 1000 ms period the search gives up on the hundredth tick, about 99 seconds after
     * start.
     */
    private int progress;
    private int max;
    /**
     * Created in initWidget and nulled by stopFindDevice, so null means the search has already
     * been stopped.
     */
    private Timer timer;
    /**
     * Created while the activity is constructed on the main thread, so it posts to the main
     * looper; every reqStatus change and view update from the timer and network callbacks goes
     * through it.
     */
    private Handler uiHandler = new Handler();
    /**
     * Number of devices taken from the queue so far, shown in the searching, failure and success
     * texts.
     */
    private int searchNumber = 0;
    /**
     * Cloud id returned by a successful bind and handed to the result page by Next; null until
     * then.
     */
    private String iotId;
    /**
     * Devices waiting to be checked, head first; an entry is removed when taken, so a device that
     * fails is not retried unless discovery queues it again.
     */
    private List<FoundDeviceListItem> queue = new ArrayList<>();
    /**
     * Ticks dequeue only in 0 or -1, so 1 and 2 hold off further requests; the timeout tick also
     * resets to 0 so a filter response still in flight skips its bind.
     */
    private int reqStatus = 0; // -1 失败，0 空闲，1 请求中，2 绑定成功

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_wire_network_add;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        fl_titlebar.setOnViewClick(new TitleView.OnViewClick() {
            @Override
            public void OnLeftClick(View view) {
                onBackPressed();
            }

            @Override
            public void OnRightClick(View view) {
            }
        });
        bt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result page is opened with the bound iotId, then the search stops and
                // finish() takes this page off the back stack.
                Intent intent = new Intent(getApplicationContext(), BindDeviceResultActivity.class);
                intent.putExtra("iotId", iotId);
                startActivity(intent);
                stopFindDevice();
                finish();
            }
        });
        // Next is enabled only after a bind succeeds and iotId is set, so it cannot open the
        // result page with a null id.
        setNextEnable(false);
        max = 100;
        tv_percent.setText(getResources().getString(com.aliyun.iot.demo.ipcview.R.string.searching));
        //启动定时器
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Already-posted runnables can still run after cancel, finish or destroy,
                        // so a finishing or destroyed activity does nothing here.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }
                        if (progress < max) {
                            progress++;
                        }
                        // Because progress is capped, this fires on the tick that reaches 100; the
                        // error page is shown whatever request is still pending.
                        if (progress == max) {
                            reqStatus = 0;
                            failAddDeviceAndGo2ErrorPage();
                            return;
                        }
                        // Only the idle or failed state starts a new request. An empty queue makes
                        // remove(0) throw IndexOutOfBoundsException, which the catch swallows, so
                        // the tick just waits for discovery.
                        if (reqStatus == 0 || reqStatus == -1) {
                            try {
                                FoundDeviceListItem foundDeviceListItem = queue.remove(0);
                                if (foundDeviceListItem != null) {
                                    reqStatus = 1;
                                    // Pre-increment, so the first device checked is shown as
                                    // number 1.
                                    tv_percent.setText(getResources().getString(R.string.search_devices, ++searchNumber));
                                    filterDevices(foundDeviceListItem.productKey, foundDeviceListItem.deviceName, foundDeviceListItem.token);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            }
        }, 0, 1000);
        // Discovery starts after the timer is scheduled; its results feed the queue that later
        // ticks drain.
        addDeviceByScanned();
    }


    //开始扫描局域网设备
    public void addDeviceByScanned() {
        // Every discovery type is requested, but the listener keeps only LOCAL_ONLINE_DEVICE
        // results that isWanted accepts.
        EnumSet<DiscoveryType> discoveryTypes = EnumSet.allOf(DiscoveryType.class);
        LocalDeviceMgr.getInstance().startDiscovery(getActivity(), discoveryTypes, null, new IDeviceDiscoveryListener() {
            @Override
            public void onDeviceFound(DiscoveryType discoveryType, List<DeviceInfo> list) {
                for (DeviceInfo pDeviceInfo : list) {
                    if (discoveryType == DiscoveryType.LOCAL_ONLINE_DEVICE && isWanted(pDeviceInfo)) {
                        FoundDeviceListItem item = new FoundDeviceListItem();
                        // Each accepted device becomes one queue entry marked need_bind; no
                        // duplicate check is made, so a device reported twice is queued twice.
                        item.deviceStatus = "need_bind";
                        item.discoveryType = discoveryType;
                        item.deviceInfo = pDeviceInfo;
                        item.deviceName = pDeviceInfo.deviceName;
                        item.productKey = pDeviceInfo.productKey;
                        item.token = pDeviceInfo.token;
                        queue.add(item);
                    }
                }


            }
        });

    }


    /** Whether a found camera is one this setup binds; the wired setup takes every one. */
    protected boolean isWanted(DeviceInfo deviceInfo) {
        return true;
    }

    /**
     * Swaps between two background drawables so the button's look follows its enabled state.
     */
    public void setNextEnable(boolean enable) {
        bt_next.setEnabled(enable);
        if (enable) {
            bt_next.setBackgroundResource(com.aliyun.iot.demo.ipcview.R.drawable.button_theme);
        } else {
            bt_next.setBackgroundResource(com.aliyun.iot.demo.ipcview.R.drawable.bg_transcluent_button_blue);
        }
    }


    /**
     * Asks the cloud filter endpoint about one device. A 200 response whose data is a non-empty
     * array leads to bindDeviceInternal; every other outcome sets reqStatus to -1 so the next tick
     * moves on to the next queued device. The token is not sent here, only passed on to the bind.
     */
    public void filterDevices(final String productKey, final String deviceName, final String token) {

        // The body is {"iotDevices":[{"productKey":…,"deviceName":…}]}, a one-element list.
        JSONArray iotDevices = new JSONArray();
        JSONObject device = new JSONObject();
        device.put("productKey", productKey);
        device.put("deviceName", deviceName);
        iotDevices.add(device);
        Map<String, Object> map = new HashMap<>();
        map.put("iotDevices", iotDevices);
        IoTRequest request = new IoTRequestBuilder()
                .setPath("/awss/enrollee/product/filter")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2").setAuthType("iotAuth")
                .setParams(map).build();
        // Each outcome posts its state change through uiHandler instead of touching reqStatus or
        // views inside the callback.
        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, final Exception e) {

                LogEx.d(true, TAG, "onFailure");
                // Failure shows the fail text at once and frees the next tick to take another
                // device.
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        reqStatus = -1;
                        tv_percent.setText(getResources().getString(R.string.search_devices_fail, searchNumber));
                    }
                });
                // Restores the searching text after 1000 ms only while reqStatus is still -1; if a
                // tick has already taken the next device (1) or a bind succeeded (2), the newer
                // text stays.
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (getActivity() != null && !getActivity().isFinishing() && reqStatus == -1) {
                            tv_percent.setText(getResources().getString(com.aliyun.iot.demo.ipcview.R.string.searching));
                        }
                    }
                }, 1000);
            }

            @Override
            public void onResponse(final IoTRequest request, final IoTResponse response) {
                LogEx.d(true, TAG, "onResponse bindWithWiFi ok");

                // A non-200 code is handled the same way as a transport failure.
                if (200 != response.getCode()) {
                    Log.e("filterDevices", "message: " + response.getMessage() + "---code: " + response.getCode());
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            reqStatus = -1;
                            tv_percent.setText(getResources().getString(R.string.search_devices_fail, searchNumber));
                        }
                    });
                    uiHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (getActivity() != null && !getActivity().isFinishing() && reqStatus == -1) {
                                tv_percent.setText(getResources().getString(com.aliyun.iot.demo.ipcview.R.string.searching));
                            }
                        }
                    }, 1000);
                    return;
                }
                try {
                    // Data that is null or not an org.json.JSONArray throws here; the catch then
                    // falls through to the failure handling after it.
                    org.json.JSONArray resultJson = (org.json.JSONArray) response.getData();
                    if (resultJson.length() > 0) {

                        uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // 0 here means the timeout tick reset the state while this request
                                // was in flight, so the bind is skipped.
                                if (reqStatus == 0) {
                                    return;
                                }
                                bindDeviceInternal(productKey, deviceName, token);
                            }
                        });


                    } else {
                        // An empty result array means the filter did not accept the device; it
                        // counts as a failure and the next device is tried.
                        uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                reqStatus = -1;
                                tv_percent.setText(getResources().getString(R.string.search_devices_fail, searchNumber));
                            }
                        });
                        uiHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                if (getActivity() != null && !getActivity().isFinishing() && reqStatus == -1) {
                                    tv_percent.setText(getResources().getString(com.aliyun.iot.demo.ipcview.R.string.searching));
                                }
                            }
                        }, 1000);
                    }
                    // Both branches return, so the failure block below runs only after an
                    // exception.
                    return;

                } catch (Exception e) {
                    e.printStackTrace();
                }
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        reqStatus = -1;
                        tv_percent.setText(getResources().getString(R.string.search_devices_fail, searchNumber));
                    }
                });
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (getActivity() != null && !getActivity().isFinishing() && reqStatus == -1) {
                            tv_percent.setText(getResources().getString(com.aliyun.iot.demo.ipcview.R.string.searching));
                        }
                    }
                }, 1000);
            }
        });
    }

    /**
     * Binds one device to the signed-in account through the token bind endpoint. Success needs
     * code 200 and String data, which becomes the new iotId; anything else sets reqStatus to -1
     * like a filter failure.
     */
    private void bindDeviceInternal(final String productKey, final String deviceName, final String token) {
        Map<String, Object> bindParams = new HashMap<>();
        bindParams.put("productKey", productKey);
        bindParams.put("deviceName", deviceName);
        // The token key is left out when the token is null or empty.
        if (!TextUtils.isEmpty(token)) {
            bindParams.put("token", token);
        }

        // No scheme is set on this request, so the builder's default applies.
        IoTRequest bindRequest = new IoTRequestBuilder()
                .setPath("/awss/token/user/bind")
                .setApiVersion("1.0.3")
                .setAuthType("iotAuth")
                .setParams(bindParams).build();
        new IoTAPIClientFactory().getClient().send(bindRequest, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest bindRequest, final Exception e) {
                LogEx.d(true, TAG, "onFailure");
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The failure state is applied only while the page is not finishing.
                        if (!(getActivity() == null || getActivity().isFinishing())) {
                            reqStatus = -1;
                            tv_percent.setText(getResources().getString(R.string.search_devices_fail, searchNumber));
                        }
                    }
                });
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (getActivity() != null && !getActivity().isFinishing() && reqStatus == -1) {
                            tv_percent.setText(getResources().getString(com.aliyun.iot.demo.ipcview.R.string.searching));
                        }
                    }
                }, 1000);
            }

            @Override
            public void onResponse(final IoTRequest bindRequest, final IoTResponse bindResponse) {
                LogEx.d(true, TAG, "onResponse bindWithWiFi ok");

                if (200 == bindResponse.getCode()) {
                    if (bindResponse.getData() instanceof String) {
                        Log.e("bindwifi", "bind wifi succcess");
                        // 绑定设备成功， 通知主页面刷新 ，更新设备列表
                        EventBus.getDefault().post(new RefreshDevices());
                        final String generateIotId = (String) bindResponse.getData();
                        // bind设备成功后，设置主人
                        final String ownerPhone = Utils.getUserPhone();
                        // Without a stored phone number, owner setting is skipped. It runs
                        // independently of the UI update below, and its outcome only decides
                        // whether the owner is recorded locally.
                        if (!TextUtils.isEmpty(ownerPhone)) {
                            Map<String, Object> ownerParams = new HashMap<>();
                            ownerParams.put("DevInfoOwner", ownerPhone);
                            IPCManager.getInstance().getDevice(generateIotId).setProperties(
                                    ownerParams, new IPanelCallback() {
                                        @Override
                                        public void onComplete(boolean success, Object data) {
                                            // Data is parsed with fastjson only when non-null and
                                            // not an empty string; a result without a code key is
                                            // ignored.
                                            if (success && data != null && !"".equals(String.valueOf(data))) {
                                                JSONObject result = JSONObject.parseObject(String.valueOf(data));
                                                if (result.containsKey("code")) {
                                                    int code = result.getInteger("code");
                                                    if (code != 200) {
                                                        Log.e("owner", "code=" + code);
                                                    } else {
                                                        Log.d("owner", "success");
                                                        // 更新存储的关系
                                                        SharePreferenceManager.getInstance().setDeviceOwner(generateIotId, ownerPhone);
                                                    }
                                                }
                                            }
                                        }
                                    });
                        }
                        // Setting reqStatus to 2 keeps any later tick from dequeuing, and
                        // stopFindDevice cancels the timer and discovery, so the first successful
                        // bind ends the search.
                        uiHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!(getActivity() == null || getActivity().isFinishing())) {
                                    iotId = generateIotId;
                                    setNextEnable(true);
                                    spreadView.stop();
                                    reqStatus = 2;
                                    tv_percent.setText(getResources().getString(R.string.search_devices_success, searchNumber));
                                    stopFindDevice();
                                }
                            }
                        });

                        return;
                    }

                }
                // Reached for a non-200 code or for a 200 whose data is not a String.
                Log.e("bindwifi", "message: " + bindResponse.getMessage() + "---code: " + bindResponse.getCode());
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!(getActivity() == null || getActivity().isFinishing())) {
                            reqStatus = -1;
                            tv_percent.setText(getResources().getString(R.string.search_devices_fail, searchNumber));
                            bindResponse.getCode();
                        }
                    }
                });
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (getActivity() != null && !getActivity().isFinishing() && reqStatus == -1) {
                            tv_percent.setText(getResources().getString(com.aliyun.iot.demo.ipcview.R.string.searching));
                        }
                    }
                }, 1000);
            }
        });
    }

    /**
     * Stops first so the timer posts no further ticks, then opens the error page with scan_type 2
     * and closes this one.
     */
    public void failAddDeviceAndGo2ErrorPage() {
        stopFindDevice();
        Intent intent = new Intent(DemoApplication.getInstance(), NetErrorPageActivity.class);
        intent.putExtra("scan_type", 2);
        startActivity(intent);
        finish();
    }


    /**
     * The null check means the timer is cancelled only once across repeated calls; stopDiscovery
     * is called on every call.
     */
    public void stopFindDevice() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        LocalDeviceMgr.getInstance().stopDiscovery();
    }

    /**
     * 返回时停止寻找设备
     */
    @Override
    public void onViewBack() {
        super.onViewBack();
        stopFindDevice();
    }

    /**
     * A page destroyed without finishing, as on rotation or when the system reclaims it, stops
     * searching too.
     */
    @Override
    protected void onDestroy() {
        stopFindDevice();
        super.onDestroy();
    }

    /**
     * Shows a non-cancelable error dialog with cancel and confirm buttons; the confirm listener
     * itself does nothing.
     */
    public void showErrorAddDevice() {
        BaseDialog.Builder builder = new BaseDialog.Builder();
        builder.view(R.layout.dialog_common)
                .content(getString(R.string.adding_device_error))
                .leftBtnText(getString(R.string.cancel))
                .rightBtnText(getString(R.string.confirm))
                .clickRight(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
        builder.canCancel(false).create().show(getSupportFragmentManager(), "");
    }
}
