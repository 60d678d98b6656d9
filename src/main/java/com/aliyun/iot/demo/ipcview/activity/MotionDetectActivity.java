/*
 * Settings page for one camera's motion-detection and alarm options, tied to the iotId extra that
 * start passes in. initWidget builds the widgets and initData then fills them from
 * SharePreferenceManager, so initData must run after initWidget: it reads the sensitivity arrays
 * and the switches created there. Most taps flip a local int or boolean first. updateDevParam, or
 * the tracking switch's own listener, then sends one property through IPCManager and either stores
 * the value on a 200 code or flips the switch back. Motion and human push notices go instead
 * through the HTTPS notice list and set APIs, where an event's id must be loaded before its state
 * can be changed. Outside changes reach the page through the preference listener and the mobile
 * channel listener, both registered in initData and removed in onDestroy.
 */
package com.aliyun.iot.demo.ipcview.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.demo.ipcview.R;
import com.aliyun.iot.demo.ipcview.base.CommonActivity;
import com.aliyun.iot.demo.ipcview.beans.event.RefreshDevices;
import com.aliyun.iot.demo.ipcview.manager.SettingsCtrl;
import com.aliyun.iot.demo.ipcview.manager.SharePreferenceManager;
import com.aliyun.iot.demo.ipcview.utils.LogEx;
import com.aliyun.iot.demo.ipcview.view.ItemView;
import com.aliyun.iot.demo.ipcview.view.RadioGroupView;
import com.aliyun.iot.demo.ipcview.view.SelectorDialogFragment;
import com.aliyun.iot.demo.ipcview.view.TitleView;
import com.aliyun.iotx.linkvision.IPCManager;
import com.aliyun.iotx.linkvision.mqtt.ChannelManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * Implements View.OnClickListener so that the alarm-time and alarm-mode items share one handler,
 * onClick, which dispatches on the view id.
 */
public class MotionDetectActivity extends CommonActivity implements View.OnClickListener {

    private TitleView fl_titlebar;
    private String iotId;
    private String[] motionDetectSensitivity;
    private String[] motionDetectSensitivityValue;
    private RadioGroupView motionDectionRGView;
    private SelectorDialogFragment sensitivityDialogFragment;
    SwitchCompat swAlert;
    /**
     * Alarm sound state as stored: 1 on, 0 off. A stored -1 makes updateAlarmView hide the alert
     * item.
     */
    private int alertSwitch;
    private int alertLightSwitch;
    /**
     * Index into alarmModeArr: 0 smart, 1 all-day, 2 timed. updateAlarmView shows the alarm-time
     * item only for 2.
     */
    private int alarmMode;
    /**
     * Automatic alarm switch, 1 or 0. Besides feeding AlarmSwitch, it gates the tracking switch's
     * success toast, and turning it to 0 triggers the delayed tracking shutdown.
     */
    private int alarm;
    /**
     * Human detection state, 1 or 0, sent as HumanDetection and rolled back together with its
     * switch.
     */
    private int humanDection;
    private SelectorDialogFragment alertModeDialogFragment;
    private String[] alarmModeArr;
    /**
     * Mirrors swMobilePush. It is flipped before the AlarmPromptSwitch request and reset from the
     * switch if the device refuses.
     */
    private boolean pushSwitch;
    SwitchCompat swMobilePush;
    SwitchCompat swAlarmLight;
    LinearLayout llAlarmContent;
    /**
     * Last confirmed sensitivity value, clamped to the label count minus one. It is the rollback
     * target when a sensitivity change fails, and 0 hides the alarm-time and alert items.
     */
    private int currentMotionDetectSensitivity;
    /**
     * Created while the activity is constructed, so runnables posted here touch views on the main
     * looper. They run in the order they were posted, which getNotificationPush relies on.
     */
    private Handler uiHandler = new Handler();

    ItemView itemAlarmTime;
    Switch swMoveDetection;
    ItemView itemDetectAreaSetting;
    Switch swHumanoidDetection;
    ItemView itemHumanoidDetection;
    ItemView itemMotionDetection;
    ItemView itemAlertMode;
    ItemView itemAlert;
    ItemView itemAlarmLight;
    ItemView itemPushSwitch;
    ItemView itemMobilePush;
    SwitchCompat swPushSwitch;
    ItemView itemMoveDetection;

    /**
     * Tracking state, 0 or 1; the listener sends its inverse by XOR. A stored -1 hides the
     * tracking item.
     */
    private int intelligentTracking = 0;

    /**
     * Registered in initData. For the /thing/properties topic it asks SettingsCtrl to fetch this
     * device's properties again; any other topic is only logged.
     */
    private ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {
        @Override
        public void onCommand(String topic, String msg) {
            Log.e(TAG, "ChannelManager.IMobileMsgListener    topic:" + topic + "     msg:" + msg);
            if (topic.equals("/thing/properties")) {
                SettingsCtrl.getInstance().getProperties(iotId, null);
            }
        }
    };

    /**
     * Launches this page with iotId under the same extra key that initArgs reads back.
     */
    public static void start(Context context, String iotId) {
        Intent starter = new Intent(context, MotionDetectActivity.class);
        starter.putExtra("iotId", iotId);
        context.startActivity(starter);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_motion_detect;
    }

    @Override
    protected boolean initArgs(Intent intent) {
        // A missing extra leaves iotId null, and every request and preference lookup on this page
        // keys on it.
        iotId = intent.getStringExtra("iotId");
        return super.initArgs(intent);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        fl_titlebar = findViewById(R.id.fl_titlebar);
        fl_titlebar.setOnViewClick(new TitleView.OnViewClick() {
            @Override
            public void OnLeftClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("iotId", iotId);
                map.put("push_switch", pushSwitch ? "1" : "0");
                map.put("motion_detect_sensitivity", currentMotionDetectSensitivity + "");
                map.put("move_detection", intelligentTracking + "");
                map.put("move_push", SharePreferenceManager.getInstance().getMovePushSwitch(iotId) + "");
                map.put("alert", alertSwitch + "");

                finish();
            }

            @Override
            public void OnRightClick(View v) {

            }
        });
        llAlarmContent = findViewById(R.id.ll_alarm_content);

        //智能追踪
        intelligentTracking = SharePreferenceManager.getInstance().getAutoLocate(iotId);
        // The tracking switch starts from the stored value, where only 1 shows as checked.
        itemMoveDetection = findViewById(R.id.item_move_detection);
        itemMoveDetection.addRightView(new Switch(this));
        swMoveDetection = (Switch) itemMoveDetection.getRightView();
        // Text and thumb are blanked so that the sel_switch drawable alone draws the on and off
        // look. The same recipe repeats for every switch below.
        swMoveDetection.setTextOff("");
        swMoveDetection.setTextOn("");
        swMoveDetection.setText("");
        swMoveDetection.setThumbDrawable(null);
        swMoveDetection.setButtonDrawable(R.drawable.sel_switch);
        swMoveDetection.setChecked(intelligentTracking == 1);
        swMoveDetection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    /*
                   属性设置接口
                 */
                Map<String, Object> map = new HashMap<>();
                // Sends the opposite of the current state without changing the field. With
                // intelligentTracking at 0, 0 ^ 1 = 1 is requested. The field flips only after the
                // device answers with code 200.
                map.put("IntelligentTracking", intelligentTracking ^ 1);
                IPanelCallback propertiesCallback = new IPanelCallback() {
                    @Override
                    public void onComplete(boolean success, Object result) {
                        // A failed call, a null result or an empty string leaves the switch as the
                        // tap left it, with no toast.
                        if (success && result != null && !"".equals(String.valueOf(result))) {
                            // The result is parsed as a JSON object, and its integer code decides
                            // between rollback and commit. A result without a code key does
                            // nothing.
                            JSONObject jsonObject = JSONObject.parseObject(String.valueOf(result));
                            if (jsonObject.containsKey("code")) {
                                //调整失败则状态还原
                                if (jsonObject.getInteger("code") != 200) {
                                    uiHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The tap already toggled the switch, so toggling it
                                            // once more restores the look it had before.
                                            swMoveDetection.setChecked(!swMoveDetection.isChecked());
                                            Toast.makeText(getActivity(), R.string.mofify_failed, Toast.LENGTH_SHORT).show();
                                        }
                                    });

                                    //提交成功
                                } else {
                                    // Committed on the callback thread; the next tap XORs from
                                    // this new value.
                                    intelligentTracking = intelligentTracking ^ 1;
                                    uiHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The success toast shows only while the automatic
                                            // alarm switch is on. The delayed shutdown in initData
                                            // clicks this switch while alarm is 0, so that path
                                            // stays silent.
                                            if(alarm!= 0){
                                                Toast.makeText(getActivity(), R.string.mofify_succeed, Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                    });

                                }
                            }
                        }

                    }
                };
                // The request is asynchronous. Until onComplete runs, the switch shows the
                // requested state while intelligentTracking still holds the old one.
                IPCManager.getInstance().getDevice(iotId).setProperties(map, propertiesCallback);

            }

        });

        //人形侦测
        itemHumanoidDetection = findViewById(R.id.item_humanoid_detection);
        // Only the look is set here. Its checked state and click listener are attached in
        // initData.
        itemHumanoidDetection.addRightView(new Switch(this));
        swHumanoidDetection = (Switch) itemHumanoidDetection.getRightView();
        swHumanoidDetection.setTextOff("");
        swHumanoidDetection.setTextOn("");
        swHumanoidDetection.setText("");
        swHumanoidDetection.setThumbDrawable(null);
        swHumanoidDetection.setButtonDrawable(R.drawable.sel_switch);

        //报警开关
        itemAlert = findViewById(R.id.item_alert);
        // The alarm-sound, alarm-light, automatic-alarm and mobile-push switches use SwitchCompat
        // with a background selector instead of a button drawable. initData gives all but the
        // light switch their state and listeners.
        itemAlert.addRightView(new SwitchCompat(this));
        swAlert = (SwitchCompat) itemAlert.getRightView();
        swAlert.setTextOff("");
        swAlert.setTextOn("");
        swAlert.setText("");
        swAlert.setThumbDrawable(null);
        swAlert.setBackgroundResource(R.drawable.sel_switch);

        //报警灯
        itemAlarmLight = findViewById(R.id.item_alert_light);
        itemAlarmLight.addRightView(new SwitchCompat(this));
        swAlarmLight = (SwitchCompat) itemAlarmLight.getRightView();
        swAlarmLight.setTextOff("");
        swAlarmLight.setTextOn("");
        swAlarmLight.setText("");
        swAlarmLight.setThumbDrawable(null);
        swAlarmLight.setBackgroundResource(R.drawable.sel_switch);

        //自动报警开关
        itemPushSwitch = findViewById(R.id.item_push_switch);
        itemPushSwitch.addRightView(new SwitchCompat(this));
        swPushSwitch = (SwitchCompat) itemPushSwitch.getRightView();
        swPushSwitch.setTextOff("");
        swPushSwitch.setTextOn("");
        swPushSwitch.setText("");
        swPushSwitch.setThumbDrawable(null);
        swPushSwitch.setBackgroundResource(R.drawable.sel_switch);

        //移动端推送开关
        itemMobilePush = findViewById(R.id.item_mobile_push);
        itemMobilePush.addRightView(new SwitchCompat(this));
        swMobilePush = (SwitchCompat) itemMobilePush.getRightView();
        swMobilePush.setTextOff("");
        swMobilePush.setTextOn("");
        swMobilePush.setText("");
        swMobilePush.setThumbDrawable(null);
        swMobilePush.setBackgroundResource(R.drawable.sel_switch);


        itemAlarmTime = findViewById(R.id.item_alarm_time);
        itemDetectAreaSetting = findViewById(R.id.item_detect_area_setting);
        itemMotionDetection = findViewById(R.id.item_motion_detection);
        itemAlertMode = findViewById(R.id.item_alarm_mode);

        // Only these two items forward clicks to onClick. The other items act through their own
        // switches or the radio group.
        itemAlarmTime.setOnClickListener(this);
        itemAlertMode.setOnClickListener(this);
        // The two arrays are parallel: position i holds a label in the first and its property
        // value in the second.
        motionDetectSensitivity = getResources().getStringArray(R.array.MotionDetectSensitivity);
        motionDetectSensitivityValue = getResources().getStringArray(R.array.MotionDetectSensitivityValue);
        // Picking a row sends the matching value string, which updateDevParam parses to an int.
        sensitivityDialogFragment = new SelectorDialogFragment(getString(R.string.motion_detect_sensitivity_title), motionDetectSensitivity);
        sensitivityDialogFragment.setOnItemClickListener(new SelectorDialogFragment.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                updateDevParam(getString(R.string.motion_detect_sensitivity_key), motionDetectSensitivityValue[position]);
            }
        });

        // The order fixes the AlarmMode value because the picked position is sent unchanged:
        // position 0 sends 0, position 2 sends 2.
        alarmModeArr = new String[]{getResources().getString(R.string.smart_alert), getResources().getString(R.string.all_day_alert), getResources().getString(R.string.timing_alert)};
        alertModeDialogFragment = new SelectorDialogFragment(getString(R.string.alert_mode), alarmModeArr);
        alertModeDialogFragment.setOnItemClickListener(new SelectorDialogFragment.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                updateDevParam(getString(R.string.alarm_mode_key), position);
            }
        });

        /**
         * 移动侦测推送
         *
         */

        itemMovePush = findViewById(R.id.item_move_push);
        itemMovePush.addRightView(new SwitchCompat(this));
        swMovePush = (SwitchCompat) itemMovePush.getRightView();
        swMovePush.setTextOff("");
        swMovePush.setTextOn("");
        // Starts from the cached state. The notice list loaded at the end of this method replaces
        // it with the server's value.
        swMovePush.setChecked(SharePreferenceManager.getInstance().getMovePushSwitch(iotId));
        swMovePush.setText("");
        swMovePush.setThumbDrawable(null);
        swMovePush.setBackgroundResource(R.drawable.sel_switch);
        swMovePush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the listener runs the switch is already toggled, so isChecked is the
                // requested state. Without an event id the list is loaded first and the change is
                // applied from its response; otherwise the set call goes out directly.
                if (TextUtils.isEmpty(movePushEventId)) {
                    getNotificationPush(0, swMovePush.isChecked());
                } else {
                    setNotificationPush(movePushEventId, swMovePush.isChecked(), 0);
                }

            }
        });

        //人形推送开关
        itemHumanPush = findViewById(R.id.item_human_push);
        itemHumanPush.addRightView(new SwitchCompat(this));
        swHumanPush = (SwitchCompat) itemHumanPush.getRightView();
        swHumanPush.setTextOff("");
        swHumanPush.setTextOn("");
        // Starts from the cached human push state. The item's visibility is decided later, once
        // the notice list shows whether the device has that event.
        swHumanPush.setChecked(SharePreferenceManager.getInstance().getHumanPushSwitch(iotId));
        swHumanPush.setText("");
        swHumanPush.setThumbDrawable(null);
        swHumanPush.setBackgroundResource(R.drawable.sel_switch);
        swHumanPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as motion push, with type 1 selecting the human push switch.
                if (TextUtils.isEmpty(humanPushEventId)) {
                    getNotificationPush(1, swHumanPush.isChecked());
                } else {
                    setNotificationPush(humanPushEventId, swHumanPush.isChecked(), 1);
                }

            }
        });

        // Loads both event ids and their real states without changing anything. -1 selects no
        // switch for rollback or set.
        getNotificationPush(-1, false);
    }


    ItemView itemMovePush;
    ItemView itemHumanPush;
    private SwitchCompat swMovePush;
    private SwitchCompat swHumanPush;
    /**
     * Each stays empty until the notice list returns a matching entry. While empty, a tap goes
     * through getNotificationPush instead of setNotificationPush.
     */
    private String movePushEventId, humanPushEventId;

    /**
     * Loads the notice list for the device and records the event id of each known event.
     * typeToSet selects what follows: -1 only loads, 0 then applies isSwitch to motion push, 1
     * then applies it to human push. Callers pass 0 or 1 when the event id is still empty, so the
     * set call has to wait until the list has supplied the id.
     */
    public void getNotificationPush(int typeToSet, boolean isSwitch) {
        // Each response path dismisses this dialog from a posted runnable, guarded against a null
        // or finishing activity.
        showProgressDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("iotId", iotId);
        IoTRequest listRequest = new IoTRequestBuilder()
                .setPath("/message/center/device/notice/list")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.5")
                .setAuthType("iotAuth")
                .setParams(map).build();
        new IoTAPIClientFactory().getClient().send(listRequest, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                // On transport failure the switch named by typeToSet is toggled back, since the
                // tap had already flipped it. -1 only closes the dialog.
                LogEx.d(true, TAG, "onFailure");
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Activity activity = getActivity();
                        if (activity != null && !activity.isFinishing()) {
                            dismissProgressDialog();
                            if (typeToSet == 0) {
                                swMovePush.setChecked(!swMovePush.isChecked());
                                Toast.makeText(getActivity(), R.string.mofify_failed, Toast.LENGTH_SHORT).show();

                            } else if (typeToSet == 1) {
                                swHumanPush.setChecked(!swHumanPush.isChecked());
                                Toast.makeText(getActivity(), R.string.mofify_failed, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse ioTResponse) {
                int code = ioTResponse.getCode();
                Log.e(TAG, "getNotificationPush onResponse: code: " + code);
                ioTResponse.getLocalizedMsg();
                // One-element array because the anonymous runnables can capture only effectively
                // final locals, yet they must report a match back to the final check.
                boolean[] isSuccess = new boolean[]{false};
                if (code == 200) {
                    Object data = ioTResponse.getData();
                    if (data != null) {
                        try {
                            // The data is cast to an org.json array. Any other type throws
                            // ClassCastException, which the catch below prints, leaving isSuccess
                            // false.
                            JSONArray jsonArray = (JSONArray) data;
                            if (jsonArray.length() > 0) {
                                boolean haveHumanPush = false;
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // Each entry must carry eventId, eventName and noticeEnabled.
                                    // A missing key throws, ends the loop and lands in the catch.
                                    org.json.JSONObject result = (org.json.JSONObject) jsonArray.get(i);
                                    final String eventId = result.getString("eventId");
                                    final String eventName = result.getString("eventName");
                                    final boolean noticeEnabled = result.getBoolean("noticeEnabled");
                                    // The first literal name marks the motion push event. Its id
                                    // and state are applied on the UI thread and cached in
                                    // preferences.
                                    if ("移动侦测".equals(eventName)) {
                                        uiHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                movePushEventId = eventId;
                                                swMovePush.setChecked(noticeEnabled);
                                                SharePreferenceManager.getInstance().setMovePushSwitch(iotId, swMovePush.isChecked());
                                                isSuccess[0] = true;

                                            }
                                        });

                                    } else if ("人形侦测".equals(eventName)) {
                                        // The second literal name marks the human push event.
                                        // Finding it is the only way the human push item becomes
                                        // visible.
                                        uiHandler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                humanPushEventId = eventId;
                                                itemHumanPush.setVisibility(View.VISIBLE);
                                                swHumanPush.setChecked(noticeEnabled);
                                                SharePreferenceManager.getInstance().setHumanPushSwitch(iotId, swHumanPush.isChecked());
                                                isSuccess[0] = true;

                                            }
                                        });
                                        // Set directly on the callback thread, unlike isSuccess,
                                        // so the check after the loop sees it at once.
                                        haveHumanPush = true;
                                    }
                                }
                                // Hides the human push item when no entry matched that event name.
                                if (!haveHumanPush) {
                                    uiHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            itemHumanPush.setVisibility(View.GONE);
                                        }
                                    });
                                }

                                // Posted after the runnables that store the ids, so the id and
                                // switch are already updated when this runs. Example: the user
                                // turns motion push on with no id and the server reports false.
                                // The switch is set to false, false != true, so set is called with
                                // true; had the server reported true, nothing more would be sent.
                                if (typeToSet == 0) {
                                    uiHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!TextUtils.isEmpty(movePushEventId) && swMovePush.isChecked() != isSwitch) {
                                                setNotificationPush(movePushEventId, isSwitch, 0);
                                            }

                                        }
                                    });
                                } else if (typeToSet == 1) {
                                    uiHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!TextUtils.isEmpty(humanPushEventId) && swHumanPush.isChecked() != isSwitch) {
                                                setNotificationPush(humanPushEventId, isSwitch, 1);
                                            }

                                        }
                                    });
                                }

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Runs after every runnable posted in the loop, so isSuccess tells whether any
                    // known event was found. If none matched, the array was empty or parsing
                    // threw, the tapped switch is rolled back and a failure toast is shown.
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Activity activity = getActivity();
                            if (activity != null && !activity.isFinishing()) {
                                dismissProgressDialog();
                                if (!isSuccess[0]) {
                                    if (typeToSet == 0) {
                                        swMovePush.setChecked(!swMovePush.isChecked());
                                        Toast.makeText(getActivity(), R.string.mofify_failed, Toast.LENGTH_SHORT).show();

                                    } else if (typeToSet == 1) {
                                        swHumanPush.setChecked(!swHumanPush.isChecked());
                                        Toast.makeText(getActivity(), R.string.mofify_failed, Toast.LENGTH_SHORT).show();
                                    }
                                }

                            }

                        }
                    });

                } else {
                    // A non-200 list code only closes the dialog; no switch is rolled back on this
                    // path.
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Activity activity = getActivity();
                            if (activity != null && !activity.isFinishing()) {
                                dismissProgressDialog();
                            }

                        }
                    });

                }



            }

        });
    }

    /**
     * Sets one event's noticeEnabled on the server. type 0 targets the motion push switch and any
     * other value the human push switch. On failure the switch is forced to !isSwitch, and on
     * success to isSwitch with the value cached in preferences.
     */
    public void setNotificationPush(String eventId, boolean isSwitch, int type) {
        showProgressDialog();

        Map<String, Object> map = new HashMap<>();
        map.put("iotId", iotId);
        map.put("eventId", eventId);
        // Sent as a boolean, not as 1 or 0 like the device properties.
        map.put("noticeEnabled", isSwitch);
        IoTRequest noticeRequest = new IoTRequestBuilder()
                .setPath("/message/center/device/notice/set")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.5")
                .setAuthType("iotAuth")
                .setParams(map).build();

        //发送请求
        new IoTAPIClientFactory().getClient().send(noticeRequest, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogEx.d(true, TAG, "onFailure");
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Activity activity = getActivity();
                        if (activity != null && !activity.isFinishing()) {
                            // Set to the opposite of the request instead of toggled, so the result
                            // is the same whatever the switch shows when the callback arrives.
                            if (type == 0) {
                                swMovePush.setChecked(!isSwitch);
                            } else {
                                swHumanPush.setChecked(!isSwitch);
                            }
                            Toast.makeText(getActivity(), R.string.mofify_failed, Toast.LENGTH_SHORT).show();
                            dismissProgressDialog();
                        }
                    }
                });
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse ioTResponse) {
                int code = ioTResponse.getCode();
                Log.e(TAG, "setNotificationPush onResponse: code: " + code);
                ioTResponse.getLocalizedMsg();
                //设置失败，恢复原来的状态
                if (code != 200) {
                    // A non-200 code is handled the same way as a transport failure.
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Activity activity = getActivity();
                            if (activity != null && !activity.isFinishing()) {
                                if (type == 0) {
                                    swMovePush.setChecked(!isSwitch);
                                } else {
                                    swHumanPush.setChecked(!isSwitch);
                                }
                                Toast.makeText(getActivity(), R.string.mofify_failed, Toast.LENGTH_SHORT).show();
                                dismissProgressDialog();
                            }
                        }
                    });

                } else {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Activity activity = getActivity();
                            if (activity != null && !activity.isFinishing()) {
                                // Preferences change only here, on a confirmed set, so the cached
                                // state follows the server.
                                if (type == 0) {
                                    swMovePush.setChecked(isSwitch);
                                    SharePreferenceManager.getInstance().setMovePushSwitch(iotId, isSwitch);
                                } else {
                                    swHumanPush.setChecked(isSwitch);
                                    SharePreferenceManager.getInstance().setHumanPushSwitch(iotId, isSwitch);
                                }
                                Toast.makeText(getActivity(), R.string.mofify_succeed, Toast.LENGTH_SHORT).show();
                                dismissProgressDialog();
                            }
                        }
                    });
                }


            }

        });
    }

    /**
     * Reads cached device state into the widgets built by initWidget and attaches the listeners
     * that send changes. Both listeners are registered before the getProperties request goes out,
     * so anything they deliver in reply finds them in place.
     */
    @Override
    protected void initData() {
        super.initData();

        SharePreferenceManager.getInstance().registerOnCallSetListener(mSPModifyListener);
        ChannelManager.getInstance().registerMobileMsgListener(iMobileMsgListener);
        SettingsCtrl.getInstance().getProperties(iotId, null);
        currentMotionDetectSensitivity = SharePreferenceManager.getInstance().getMotionDetectSensitivity(iotId);
        // Clamps against the label count. With five labels, a stored 7 becomes 4.
        if ((motionDetectSensitivity.length - 1) < currentMotionDetectSensitivity) {
            currentMotionDetectSensitivity = motionDetectSensitivity.length - 1;
        }
        // The radio group is built here rather than in initWidget. A tap sends the value at the
        // chosen position at once, through the same key as the dialog.
        motionDectionRGView = new RadioGroupView(this);
        motionDectionRGView.setText(motionDetectSensitivity);
        motionDectionRGView.setValue(motionDetectSensitivityValue);
        itemMotionDetection.addRightView(motionDectionRGView);


        motionDectionRGView.setOnClickListener(new RadioGroupView.OnClickListener() {
            @Override
            public void onClick() {
                int position = motionDectionRGView.getPosition();
                updateDevParam(getString(R.string.motion_detect_sensitivity_key), motionDetectSensitivityValue[position]);
            }
        });
        // Selects by value, not by position, using the clamped sensitivity.
        motionDectionRGView.setPositionByValue(currentMotionDetectSensitivity);

        // Both the boolean and the switch start from the cache, and the failure callback rolls
        // them back together.
        pushSwitch = SharePreferenceManager.getInstance().getPushSwitch(iotId);
        swMobilePush.setChecked(pushSwitch);
        swMobilePush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is flipped before the request. If the device rejects it, the switch is
                // flipped back and the field follows it.
                pushSwitch = !pushSwitch;
                updateDevParam(getString(R.string.push_switch_key), pushSwitch ? 1 : 0);

            }
        });
        alertSwitch = SharePreferenceManager.getInstance().getAlertSwitch(iotId);
        swAlert.setChecked(alertSwitch == 1);
        swAlert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between 1 and 0. A stored -1 becomes 1 on the first tap.
                alertSwitch = alertSwitch == 1 ? 0 : 1;
                updateDevParam(getString(R.string.alert_switch_key), alertSwitch);
            }
        });


        alertLightSwitch = SharePreferenceManager.getInstance().getStatusLightSwitch(iotId);
        alarmMode = SharePreferenceManager.getInstance().getAlarmMode(iotId);
        // alarmMode must be 0, 1 or 2 because it indexes the three-label array.
        itemAlertMode.setRightText(alarmModeArr[alarmMode]);

        alarm = SharePreferenceManager.getInstance().getAlarmSwitch(iotId);
        swPushSwitch.setChecked(alarm == 1);
        swPushSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips alarm and sets the switch to match it. The request then sends AlarmSwitch
                // from the field.
                alarm = (alarm == 0) ? 1 : 0;
                swPushSwitch.setChecked((alarm == 1));
                updateDevParam(getString(R.string.alarm_switch_key), alarm);
                //关闭自动报警后，延时同步关闭智能追踪
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Checked when the 500 ms delay ends. If alarm is 0, intelligentTracking
                        // is forced to 1 so that the tracking listener's XOR sends 1 ^ 1 = 0,
                        // turning tracking off through the same request path as a manual tap.
                        if (alarm == 0) {
                            intelligentTracking = 1;
                            swMoveDetection.setButtonDrawable(R.drawable.sel_switch);
                            swMoveDetection.setChecked(false);
                            swMoveDetection.performClick();
                        }
                    }
                }, 500);
            }
        });
        // The alarm content is made INVISIBLE rather than GONE, so it keeps its space in the
        // layout while hidden.
        if (swPushSwitch.isChecked()) {
            llAlarmContent.setVisibility(View.VISIBLE);
        } else {
            llAlarmContent.setVisibility(View.INVISIBLE);
        }

        humanDection = SharePreferenceManager.getInstance().getHumanDection(iotId);
        swHumanoidDetection.setChecked(humanDection == 1);
        swHumanoidDetection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0 becomes 1, and any other stored value becomes 0.
                humanDection = (humanDection == 0) ? 1 : 0;
                updateDevParam(getString(R.string.human_detection_key), humanDection);
            }
        });
        // Applies mode and sensitivity visibility once every field above has been loaded.
        updateAlarmView();

    }

    @Override
    protected void onDestroy() {
        // Removes the two listeners registered in initData, so the singletons stop calling into
        // this activity once it is destroyed.
        ChannelManager.getInstance().unRegisterMobileMsgListener(iMobileMsgListener);
        SharePreferenceManager.getInstance().unRegisterOnCallSetListener(mSPModifyListener);
        super.onDestroy();
    }

    /**
     * Called with the key of a changed setting. Each branch rereads only that setting and updates
     * its own widgets. The work is posted to uiHandler so views are touched on the main looper,
     * and a null or blank key is ignored.
     */
    private SharePreferenceManager.OnCallSetListener mSPModifyListener = new SharePreferenceManager.OnCallSetListener() {
        @Override
        public void onCallSet(final String key) {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (key != null && !key.trim().equals("")) {
                        if (key.equals(getString(R.string.motion_detect_sensitivity_key))) {
                            currentMotionDetectSensitivity = SharePreferenceManager.getInstance().getMotionDetectSensitivity(iotId);
                            // Same clamp as in initData, so the radio group never gets a value
                            // past the last label.
                            if ((motionDetectSensitivity.length - 1) < currentMotionDetectSensitivity) {
                                currentMotionDetectSensitivity = motionDetectSensitivity.length - 1;
                            }
                            motionDectionRGView.setPositionByValue(currentMotionDetectSensitivity);
                            updateAlarmView();

                        } else if (key.equals(getString(R.string.alert_switch_key))) {
                            alertSwitch = SharePreferenceManager.getInstance().getAlertSwitch(iotId);
                            swAlert.setChecked((alertSwitch == 1));

                        } else if (key.equals(getString(R.string.status_light_switch_key))) {
                            //状态灯不在此页面处理
                        } else if (key.equals(getString(R.string.alarm_mode_key))) {
                            alarmMode = SharePreferenceManager.getInstance().getAlarmMode(iotId);
                            itemAlertMode.setRightText(alarmModeArr[alarmMode]);
                            updateAlarmView();
                        } else if (key.equals(getString(R.string.alarm_switch_key))) {
                            // Visibility follows the switch as it stands, not the stored value.
                            if (swPushSwitch.isChecked()) {
                                llAlarmContent.setVisibility(View.VISIBLE);
                            } else {
                                llAlarmContent.setVisibility(View.INVISIBLE);
                            }
                        } else if (key.equals(getString(R.string.human_detection_key))) {
                            humanDection = SharePreferenceManager.getInstance().getHumanDection(iotId);
                            swHumanoidDetection.setChecked(humanDection == 1);
                        } else if (key.equals(getString(R.string.auto_locate_key))) {
                            intelligentTracking = SharePreferenceManager.getInstance().getAutoLocate(iotId);
                            swMoveDetection.setChecked(intelligentTracking == 1);

                            // -1 marks tracking as absent and hides the item. The switch is still
                            // set to unchecked in that case, since -1 != 1.
                            if (intelligentTracking == -1) {
                                itemMoveDetection.setVisibility(View.GONE);
                            } else {
                                itemMoveDetection.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            });

        }
    };

    /**
     * 根据报警模式和侦测灵敏度刷新报警相关条目的显示
     */
    public void updateAlarmView() {
        // The mode decides both the alarm-time item and the mode's description text; only mode 2
        // shows alarm time.
        if (alarmMode == 2) {
            itemAlarmTime.setVisibility(View.VISIBLE);
            itemAlertMode.setDescText(getResources().getString(R.string.timing_alert_tip));
        } else if (alarmMode == 0) {
            itemAlarmTime.setVisibility(View.GONE);
            itemAlertMode.setDescText(getResources().getString(R.string.smart_alert_tip));
        } else {
            itemAlarmTime.setVisibility(View.GONE);
            itemAlertMode.setDescText(getResources().getString(R.string.all_day_alert_tip));
        }

        // Sensitivity runs last and overrides the mode step. With alarmMode 2 and sensitivity 0,
        // the alarm-time item ends up GONE.
        if (currentMotionDetectSensitivity == 0) {
            itemAlarmTime.setVisibility(View.GONE);
            itemAlert.setVisibility(View.GONE);
        } else {
            // Rereads the stored alarm sound state, so every call also resets alertSwitch from
            // preferences.
            alertSwitch = SharePreferenceManager.getInstance().getAlertSwitch(iotId);
            if (alertSwitch == -1) {  //alertSwitch为-1时隐藏该条目
                itemAlert.setVisibility(View.GONE);
            } else {
                itemAlert.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void onClick(View v) {
        // Two ids open a picker dialog. The alarm-time id starts AlarmPlanSettingsActivity with
        // the same iotId extra.
        if (v.getId() == R.id.item_motion_detection) {
            sensitivityDialogFragment.showAllowingStateLoss(getSupportFragmentManager(), "");
        } else if (v.getId() == R.id.item_alarm_time) {
            Intent intent = new Intent(getActivity(), AlarmPlanSettingsActivity.class);
            intent.putExtra("iotId", iotId);
            startActivity(intent);
        } else if (v.getId() == R.id.item_alarm_mode) {
            alertModeDialogFragment.showAllowingStateLoss(getSupportFragmentManager(), "");
        }

    }

    /**
     * Maps one settings key to one device property and sends it with setProperties. Every branch
     * parses newValue with Integer.parseInt except the alarm switch, which sends the alarm field;
     * a non-numeric value throws before anything is sent. A key without a branch, including the
     * status light, sends nothing.
     */
    private void updateDevParam(final String key, final Object newValue) {
        /**
         *  按 key 设置对应的设备属性
         */
        Map<String, Object> map = new HashMap<>();
        if (key.equals(getString(R.string.motion_detect_sensitivity_key))) {
            map.put("MotionDetectSensitivity", Integer.parseInt(newValue.toString()));

            IPanelCallback propertiesCallback = new IPanelCallback() {
                @Override
                public void onComplete(boolean success, Object result) {
                    // A callback that fails, or returns null, an empty string or no code, is
                    // ignored: no rollback, no toast. The same check opens every branch below.
                    if (success && result != null && !"".equals(String.valueOf(result))) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(result));
                        if (jsonObject.containsKey("code")) {
                            if (jsonObject.getInteger("code") != 200) {
                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The group already shows the tapped value: back to the stored one.
                                        motionDectionRGView.setPositionByValue(currentMotionDetectSensitivity);
                                        Toast.makeText(getActivity(), R.string.mofify_failed, Toast.LENGTH_SHORT).show();
                                    }
                                });

                            } else {
                                // Persisted on the callback thread before the toast is posted.
                                SharePreferenceManager.getInstance().setMotionDetectSensitivity(iotId, Integer.parseInt(newValue.toString()));
                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getActivity(), R.string.mofify_succeed, Toast.LENGTH_SHORT).show();
                                    }
                                });

                            }
                        }
                    }

                }
            };
            IPCManager.getInstance().getDevice(iotId).setProperties(map, propertiesCallback);

        } else if (key.equals(getString(R.string.push_switch_key))) {    //手机推送开关
            // AlarmPromptSwitch takes 1 or 0, built from pushSwitch by the caller.
            map.put("AlarmPromptSwitch", Integer.parseInt(newValue.toString()));

            IPanelCallback propertiesCallback = new IPanelCallback() {
                @Override
                public void onComplete(boolean success, Object result) {
                    if (success && result != null && !"".equals(String.valueOf(result))) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(result));
                        if (jsonObject.containsKey("code")) {
                            if (jsonObject.getInteger("code") != 200) {
                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Rolls back the switch and lets pushSwitch follow it,
                                        // undoing the flip made before the request.
                                        swMobilePush.setChecked(!swMobilePush.isChecked());
                                        pushSwitch = swMobilePush.isChecked();
                                        Toast.makeText(getActivity(), R.string.mofify_failed, Toast.LENGTH_SHORT).show();
                                    }
                                });

                            } else {
                                // Compares with the string "1", so newValue 1 stores true and 0
                                // stores false.
                                SharePreferenceManager.getInstance().setPushSwitch(iotId, "1".equals(newValue.toString()));
                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getActivity(), R.string.mofify_succeed, Toast.LENGTH_SHORT).show();
                                    }
                                });

                            }
                        }
                    }

                }
            };
            IPCManager.getInstance().getDevice(iotId).setProperties(map, propertiesCallback);

        } else if (key.equals(getString(R.string.alert_switch_key))) {
            // AlarmWarningSound carries alertSwitch as the tap already flipped it.
            map.put("AlarmWarningSound", Integer.parseInt(newValue.toString()));

            IPanelCallback propertiesCallback = new IPanelCallback() {
                @Override
                public void onComplete(boolean success, Object result) {
                    if (success && result != null && !"".equals(String.valueOf(result))) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(result));
                        if (jsonObject.containsKey("code")) {
                            if (jsonObject.getInteger("code") != 200) {
                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        swAlert.setChecked(!swAlert.isChecked());
                                        // Example: a tap moved 0 to 1 and the device refuses, so
                                        // the switch goes back to unchecked and alertSwitch back
                                        // to 0.
                                        alertSwitch = swAlert.isChecked() ? 1 : 0;
                                        Toast.makeText(getActivity(), R.string.mofify_failed, Toast.LENGTH_SHORT).show();
                                    }
                                });

                            } else {

                                SharePreferenceManager.getInstance().setAlertSwitch(iotId, "1".equals(newValue.toString()));
                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getActivity(), R.string.mofify_succeed, Toast.LENGTH_SHORT).show();
                                    }
                                });

                            }
                        }
                    }

                }
            };
            IPCManager.getInstance().getDevice(iotId).setProperties(map, propertiesCallback);
        } else if (key.equals(getString(R.string.status_light_switch_key))) {
            //状态灯不在此页面设置
        } else if (key.equals(getString(R.string.alarm_mode_key))) {

            // AlarmMode is the position picked in the mode dialog, 0 to 2.
            map.put("AlarmMode", Integer.parseInt(newValue.toString()));

            IPanelCallback propertiesCallback = new IPanelCallback() {
                @Override
                public void onComplete(boolean success, Object result) {
                    if (success && result != null && !"".equals(String.valueOf(result))) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(result));
                        if (jsonObject.containsKey("code")) {
                            if (jsonObject.getInteger("code") != 200) {
                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Nothing is rolled back, because the pick itself never
                                        // changed the mode label.
                                        Toast.makeText(getActivity(), R.string.mofify_failed, Toast.LENGTH_SHORT).show();
                                    }
                                });

                            } else {
                                // Nothing in this branch updates itemAlertMode; the label changes
                                // only through the alarm_mode branch of mSPModifyListener.
                                SharePreferenceManager.getInstance().setAlarmMode(iotId, Integer.parseInt(newValue.toString()));
                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getActivity(), R.string.mofify_succeed, Toast.LENGTH_SHORT).show();
                                    }
                                });

                            }
                        }
                    }

                }
            };
            IPCManager.getInstance().getDevice(iotId).setProperties(map, propertiesCallback);
        } else if (key.equals(getString(R.string.alarm_switch_key))) {
            // Sends the alarm field and ignores newValue; the caller passes the same value.
            map.put("AlarmSwitch", alarm);

            IPanelCallback propertiesCallback = new IPanelCallback() {
                @Override
                public void onComplete(boolean success, Object result) {
                    if (success && result != null && !"".equals(String.valueOf(result))) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(result));
                        if (jsonObject.containsKey("code")) {
                            if (jsonObject.getInteger("code") != 200) {
                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Activity activity = getActivity();
                                        if (activity != null && !activity.isFinishing()) {

                                            // Rolls the switch and alarm back and reapplies the
                                            // content visibility, because the tap had already
                                            // flipped them before the request.
                                            swPushSwitch.setChecked(!swPushSwitch.isChecked());
                                            alarm = swPushSwitch.isChecked() ? 1 : 0;
                                            if (swPushSwitch.isChecked()) {
                                                llAlarmContent.setVisibility(View.VISIBLE);
                                            } else {
                                                llAlarmContent.setVisibility(View.INVISIBLE);
                                            }
                                            Toast.makeText(getActivity(), R.string.mofify_failed, Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });

                            } else {

                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Activity activity = getActivity();
                                        if (activity != null && !activity.isFinishing()) {

                                            // Unlike the other branches, the preference write
                                            // happens inside the posted runnable. It is skipped if
                                            // the activity is finishing when the callback arrives.
                                            SharePreferenceManager.getInstance().setAlarmSwitch(iotId, alarm);
                                            Toast.makeText(getActivity(), R.string.mofify_succeed, Toast.LENGTH_SHORT).show();
                                            if (swPushSwitch.isChecked()) {
                                                llAlarmContent.setVisibility(View.VISIBLE);
                                            } else {
                                                llAlarmContent.setVisibility(View.INVISIBLE);
                                            }
                                            // After a confirmed change a RefreshDevices event is
                                            // posted on the default EventBus.
                                            EventBus.getDefault().post(new RefreshDevices());
                                        }
                                    }
                                });

                            }
                        }
                    }

                }
            };
            IPCManager.getInstance().getDevice(iotId).setProperties(map, propertiesCallback);
        } else if (key.equals(getString(R.string.human_detection_key))) {
            // HumanDetection takes humanDection as the tap flipped it.
            map.put("HumanDetection", Integer.parseInt(newValue.toString()));

            IPanelCallback propertiesCallback = new IPanelCallback() {
                @Override
                public void onComplete(boolean success, Object result) {
                    if (success && result != null && !"".equals(String.valueOf(result))) {
                        JSONObject jsonObject = JSONObject.parseObject(String.valueOf(result));
                        if (jsonObject.containsKey("code")) {
                            if (jsonObject.getInteger("code") != 200) {
                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        swHumanoidDetection.setChecked(!swHumanoidDetection.isChecked());
                                        // Rolls back the switch and lets humanDection follow it.
                                        // Example: a tap from 1 to 0 is refused, so both return to
                                        // 1.
                                        humanDection = swHumanoidDetection.isChecked() ? 1 : 0;
                                        Toast.makeText(getActivity(), R.string.mofify_failed, Toast.LENGTH_SHORT).show();
                                    }
                                });

                            } else {
                                SharePreferenceManager.getInstance().setHumanDection(iotId, Integer.parseInt(newValue.toString()));
                                uiHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getActivity(), R.string.mofify_succeed, Toast.LENGTH_SHORT).show();
                                    }
                                });

                            }
                        }
                    }

                }
            };
            IPCManager.getInstance().getDevice(iotId).setProperties(map, propertiesCallback);
        }
    }
}
