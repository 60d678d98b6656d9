/*
 * Edits a device's weekly alarm-notification schedule. The schedule is a list of seven per-day
 * time ranges plus an all-day switch. Each onResume reads the device id from the intent, resets
 * the list to seven full-day rows, asks the device for its properties and registers a listener.
 * When the locally stored alarm plan for this device changes, that listener rebuilds the list from
 * the stored JSON. The bind button writes the schedule to the device as the AlarmNotifyPlan
 * property, and the unbind button writes an empty array. Each of them saves the JSON it sent only
 * after the device answers with code 200.
 */
package com.aliyun.iot.demo.ipcview.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.demo.ipcview.R;
import com.aliyun.iot.demo.ipcview.adapter.MyListAdapter;
import com.aliyun.iot.demo.ipcview.base.CommonActivity;
import com.aliyun.iot.demo.ipcview.beans.RecordPlanResponse;
import com.aliyun.iot.demo.ipcview.beans.TimeSectionForPlan;
import com.aliyun.iot.demo.ipcview.dialog.TimeSettingDialog;
import com.aliyun.iot.demo.ipcview.manager.SettingsCtrl;
import com.aliyun.iot.demo.ipcview.manager.SharePreferenceManager;
import com.aliyun.iot.demo.ipcview.utils.LogEx;
import com.aliyun.iot.demo.ipcview.view.TitleView;
import com.aliyun.iotx.linkvision.IPCManager;
import com.aliyun.iotx.linkvision.linkvisionapi.bean.TimeSection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class AlarmPlanSettingsActivity extends CommonActivity {
    private String TAG = getClass().getSimpleName();
    private TitleView fl_titlebar;
    private MyListAdapter myListAdapter;
    /**
     * Working copy of the schedule, shared by reference with the adapter, the time dialog and the
     * change listener. initTimeMap and the listener treat it as seven entries indexed by day of
     * week 0..6, so replacing or removing entries must keep that shape.
     */
    private List<TimeSectionForPlan> timeLst = new LinkedList<>();
    private ListView listView;
    private Button unbindBtn;
    /**
     * Mirrors the all-day checkbox. When it is true, setAlarmPlan ignores timeLst and sends seven
     * full-day sections instead.
     */
    boolean isAllDay = false;//是否全天
    private CheckBox isAllDayCb;
    private boolean hasPlan = false;
    private String templateId = "";
    private String templateName = "";
    private String planId = "";
    /**
     * Device id read from the intent on every onResume. When it is null or empty, initData skips
     * the device query.
     */
    private String iotId;
    /**
     * Main-looper handler created in onCreate, before onResume first posts toasts and redraws
     * through it.
     */
    Handler uiHandler;
    private Button bindBtn;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_easy_plan_settings;
    }

    private void restoreData() {
        isAllDay = false;
        hasPlan = false;
        templateId = "";
        templateName = "";
        planId = "";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uiHandler = new Handler(getMainLooper());
    }

    @Override
    protected void onResume() {
        super.onResume();
        iotId = getIntent().getStringExtra("iotId");
        // Registered here and removed in onStop, so the listener only touches the list while the
        // screen is started; the two calls must stay paired to avoid duplicate registrations.
        SharePreferenceManager.getInstance().registerOnCallSetListener(alarmPlanChangeListener);
        initView();
        refreshUI();
    }

    private void initView() {
        // The adapter is built on timeLst itself, so later in-place changes to that list appear
        // after notifyDataSetChanged without a new adapter.
        myListAdapter = new MyListAdapter(this, timeLst);
        listView = findViewById(R.id.time_lst);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row index is passed straight to the dialog, and it matches the day
                // index because rows are kept in day order 0..6.
                showSetTimeDialog(position);
            }
        });

        listView.setAdapter(myListAdapter);
        unbindBtn = findViewById(R.id.plan_unbind_btn);
        bindBtn = findViewById(R.id.plan_bind_btn);
        unbindBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPassive();
            }
        });
        bindBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPositive();
            }
        });
        isAllDayCb = findViewById(R.id.is_all_day_cb);
        // The checkbox only blocks editing of the rows. The per-day entries stay in timeLst, so
        // unchecking brings them back, and setAlarmPlan reads isAllDay to choose what to send.
        isAllDayCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isAllDay = true;
                    listView.setEnabled(false);
                    myListAdapter.setEnable(false);
                } else {
                    isAllDay = false;
                    listView.setEnabled(true);
                    myListAdapter.setEnable(true);
                }
            }
        });
        // Reset to defaults before the device is queried, so the list shows seven rows even if no
        // plan arrives.
        initTimeMap();

        initData();

        fl_titlebar = findViewById(R.id.fl_titlebar);
        // Only the left button acts, and it closes the screen without sending anything.
        fl_titlebar.setOnViewClick(new TitleView.OnViewClick() {
            @Override
            public void OnLeftClick(View v) {
                AlarmPlanSettingsActivity.this.finish();
            }

            @Override
            public void OnRightClick(View v) {
            }
        });
    }

    /**
     * Posts through uiHandler so callers on SDK callback threads can show a toast; the text is
     * captured by the runnable.
     */
    private void showToast(String content) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), content, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Rebuilds timeLst in place, because the adapter and dialog hold the same list object. It
     * creates seven entries, days 0 to 6, each spanning 0 to 86399 seconds; 86399 is the last
     * second of a day (24*3600-1). No check flag is set here, so which days get sent depends on
     * later edits or the listener.
     */
    private void initTimeMap() {
        if (timeLst != null && timeLst.size() != 0) {
            timeLst.clear();
        }
        for (int i = 0; i < 7; i++) {
            TimeSectionForPlan tsp = new TimeSectionForPlan();
            tsp.setMday(i);
            tsp.setBegin(0);
            tsp.setEnd(86399);
            timeLst.add(tsp);
        }
    }

    private void refreshUI() {
        // Posted to the main looper because the change listener and dialog callback may call it,
        // and the adapter must be notified on the UI thread.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                myListAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Treats both null and the empty string as no device, so an intent without the extra leads to
     * no query.
     */
    private boolean isIotIdValid() {
        if (iotId == null || "".equals(iotId)) {
            return false;
        }
        return true;
    }

    @Override
    public void initData() {
        if (!isIotIdValid()) {
            return;
        }
        getAlarmPlan();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SharePreferenceManager.getInstance().unRegisterOnCallSetListener(alarmPlanChangeListener);
    }

    private void getAlarmPlan() {
        getProperties();
    }

    private void getProperties() {
        // Passes no callback, so the reply is not handled here. The rows on this screen change
        // from device data only when alarmPlanChangeListener fires.
        SettingsCtrl.getInstance().getProperties(iotId, null);

    }

    private void setAlarmPlan() {
        // Sections use the DayOfWeek, BeginTime and EndTime keys that alarmPlanChangeListener
        // reads back, so the saved string can be replayed into timeLst.
        JSONArray plan = new JSONArray();
        // In all-day mode the row contents are ignored. The device receives days 0..6, each from 0
        // to 86399, so the array always has seven sections here.
        if (isAllDay) {
            for (int i = 0; i < 7; i++) {
                JSONObject section = new JSONObject();
                section.put("DayOfWeek", i);
                section.put("BeginTime", 0);
                section.put("EndTime", 86399);
                plan.add(section);
            }
        } else {
            for (int i = 0; i < timeLst.size(); i++) {
                TimeSectionForPlan tsp = timeLst.get(i);
                // Unchecked rows are left out. For example, with rows 1 and 3 checked, the array
                // holds two sections; with none checked it is empty, which is the same payload the
                // unbind button sends.
                if (tsp.isCheck()) {
                    JSONObject section = new JSONObject();
                    section.put("DayOfWeek", tsp.getMday());
                    section.put("BeginTime", tsp.getBegin());
                    section.put("EndTime", tsp.getEnd());
                    plan.add(section);
                }

            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("AlarmNotifyPlan", plan);
        // The map carries only this one property, so other device properties are left as they are.
        IPCManager.getInstance().getDevice(iotId).setProperties(map, new IPanelCallback() {
            @Override
            public void onComplete(boolean success, Object result) {
                // A reply counts only if it reports success, is non-empty and parses as JSON with
                // a code key. Any other reply shows no toast and saves nothing.
                if (success && result != null && !"".equals(String.valueOf(result))) {
                    JSONObject json = JSONObject.parseObject(String.valueOf(result));
                    if (json.containsKey("code")) {
                        // Only code 200 stores the sent plan locally under this device id. That
                        // stored string is what alarmPlanChangeListener later reads to rebuild the
                        // rows.
                        if (json.getInteger("code") == 200) {
                            SharePreferenceManager.getInstance().setAlarmPlan(iotId, plan.toString());
                            // The panel callback is not assumed to run on the main thread, so the
                            // toast is posted with runOnUiThread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(AlarmPlanSettingsActivity.this.getActivity(), R.string.mofify_succeed, Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(AlarmPlanSettingsActivity.this.getActivity(), R.string.mofify_failed, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                }
            }
        });
    }


    private void getEventPlan() {
        IPCManager.getInstance().getDevice(iotId).getEventRecordPlan2Dev(new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogEx.e(true, TAG, "getRecordPlan2Dev   onFailure    e:" + e.toString());
                showToast("获取事件录像计划失败    e:" + e.toString());
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogEx.d(true, TAG, "getRecordPlan2Dev     code:" + ioTResponse.getCode() + "      data:[" + ioTResponse.getData() + "]      id:" + ioTResponse.getId());
                if (ioTResponse.getCode() == 200) {
                    if (ioTResponse.getData() != null && !"".equals(ioTResponse.getData().toString().trim())) {
                        RecordPlanResponse.Data data = JSON.parseObject(ioTResponse.getData().toString(), RecordPlanResponse.Data.class);
                        hasPlan = true;
                        if (!isNullOrEmpty(data.getTemplateId())) {
                            templateId = data.getTemplateId();
                            LogEx.d(true, TAG, "templateId:" + templateId);
                        }

                        if (1 == data.getTimeTemplateDTO().getIsAllDay()) {
                            setIsAllDayUI(true);

                        } else {
                            setIsAllDayUI(false);
                            List<TimeSectionForPlan> list = data.getTimeTemplateDTO().getTimeSectionList();
                            if (list != null && !list.isEmpty()) {
                                Collections.sort(list);
                                for (TimeSectionForPlan tsp : list) {
                                    LogEx.d(true, TAG, "mDay:" + tsp.getMday() + "   begin:" + tsp.getBegin() + "   end:" + tsp.getEnd());
                                }

                                timeLst.clear();
                                timeLst.addAll(list);
                                refreshUI();
                            }

                        }
                        showToast("获取事件录像计划成功");
                    } else {
                        hasPlan = false;
                        showToast("没有对应的事件录像计划   code:" + ioTResponse.getCode());
                    }
                } else {
                    showToast("获取事件录像计划失败    code:" + ioTResponse.getCode());
                }
            }
        });
    }

    private boolean isNullOrEmpty(String str) {
        if (str == null || "".equals(str.trim())) {
            return true;
        }
        return false;
    }

    private void showSetTimeDialog(int position) {
        // The dialog receives the live list and the tapped position. onDataChanged only redraws
        // from timeLst, so a dialog edit shows only if it was made in that list.
        TimeSettingDialog.getInstance().openDialog(this, timeLst, position, new TimeSettingDialog.DataCallBack() {
            @Override
            public void onDataChanged() {
                refreshUI();
            }
        });
    }

    /**
     * The bind button sends the current schedule through the property path.
     */
    private void onPositive() {
        setAlarmPlan();
    }

    private void onPositiveEventPlan() {
        List<TimeSection> list = new ArrayList<>();
        if (!isAllDay) {
            for (int i = 0; i < 7; i++) {
                TimeSection ts = new TimeSection();
                ts.setMday(timeLst.get(i).getMday());
                ts.setBegin(timeLst.get(i).getBegin());
                ts.setEnd(timeLst.get(i).getEnd());
                list.add(ts);
            }
        }
        if (hasPlan) {
            IPCManager.getInstance().updateTimeTemplate(templateId, templateName, isAllDay, list, new IoTCallback() {
                @Override
                public void onFailure(IoTRequest ioTRequest, Exception e) {
                    // 处理请求失败
                    LogEx.e(true, TAG, "updateTimeTemplate   onFailure    e:" + e.toString());
                    showToast("设置失败，e:" + e.toString());
                }

                @Override
                public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                    // 处理请求成功
                    LogEx.d(true, TAG, "updateTimeTemplate   code:" + ioTResponse.getCode() + "      data:" + ioTResponse.getData() + "      id:" + ioTResponse.getId());
                    if (ioTResponse.getCode() == 200) {
                        if (ioTResponse.getData() != null) {
                            if ((Boolean) ioTResponse.getData()) {
                                showToast("设置成功");
                            } else {
                                showToast("设置失败");
                            }
                        } else {
                            showToast("设置失败,数据为空");
                        }
                    } else {
                        showToast("设置失败,code:" + ioTResponse.getCode());
                    }
                }
            });
        } else {
            IPCManager.getInstance().createTimeTemplate("T" + System.currentTimeMillis(), isAllDay, list, new IoTCallback() {
                @Override
                public void onFailure(IoTRequest ioTRequest, Exception e) {
                    // 处理请求失败
                    LogEx.e(true, TAG, "createTimeTemplate   onFailure    e:" + e.toString());
                    showToast("设置失败   e:" + e.toString());
                }

                @Override
                public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                    // 处理请求成功
                    LogEx.d(true, TAG, "createTimeTemplate    code:" + ioTResponse.getCode() + "      data:" + ioTResponse.getData() + "      id:" + ioTResponse.getId());
                    if (ioTResponse.getCode() == 200) {
                        if (ioTResponse.getData() != null) {
                            if (!"".equals(ioTResponse.getData().toString().trim())) {
                                templateId = ioTResponse.getData().toString().trim();
                                IPCManager.getInstance().setEventRecordPlan("T" + System.currentTimeMillis(),
                                        "1", 5, 30, templateId, new IoTCallback() {
                                    @Override
                                    public void onFailure(IoTRequest ioTRequest, Exception e) {
                                        // 处理请求失败
                                        LogEx.e(true, TAG, "setRecordPlan   onFailure    e:" + e.toString());
                                        showToast("设置失败  e:" + e.toString());
                                    }

                                    @Override
                                    public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                                        // 处理请求成功
                                        LogEx.d(true, TAG, "setRecordPlan     code:" + ioTResponse.getCode() + "      data:" + ioTResponse.getData() + "      id:" + ioTResponse.getId());
                                        if (ioTResponse.getCode() == 200) {
                                            if (ioTResponse.getData() != null && !"".equals(ioTResponse.getData().toString().trim())) {
                                                planId = ioTResponse.getData().toString().trim();
                                                IPCManager.getInstance().getDevice(iotId).addEventRecordPlan2Dev(planId, 0, new IoTCallback() {
                                                    @Override
                                                    public void onFailure(IoTRequest ioTRequest, Exception e) {
                                                        // 处理请求失败
                                                        LogEx.e(true, TAG, "addRecordPlan2Dev   onFailure    e:" + e.toString());
                                                        showToast("设置失败   e:" + e.toString());
                                                    }

                                                    @Override
                                                    public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                                                        // 处理请求成功
                                                        LogEx.d(true, TAG, "addRecordPlan2Dev     code:" + ioTResponse.getCode() + "      data:" + ioTResponse.getData() + "      id:" + ioTResponse.getId());
                                                        if (ioTResponse.getCode() == 200) {
                                                            if ((Boolean) ioTResponse.getData()) {
                                                                showToast("设置成功");
                                                            } else {
                                                                showToast("设置失败");
                                                            }
                                                        } else {
                                                            showToast("设置失败   code:" + ioTResponse.getCode());
                                                        }
                                                    }
                                                });
                                            }
                                        } else {
                                            showToast("设置失败   code:" + ioTResponse.getCode());
                                        }
                                    }
                                });
                            }
                        } else {
                            showToast("设置失败,  数据为空");
                        }
                    } else {
                        showToast("设置失败  code:" + ioTResponse.getCode());
                    }
                }
            });
        }
    }

    private void setIsAllDayUI(final boolean isAllDay) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                isAllDayCb.setChecked(isAllDay);
            }
        });
    }

    /**
     * The unbind button clears the plan through the property path.
     */
    private void onPassive() {
        onPassiveEventPlan();
    }

    private boolean StringIsNullOrEmpty(String str) {
        if (str == null || "".equals(str.trim())) {
            return true;
        }
        return false;
    }

    private void restoreView() {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                isAllDayCb.setChecked(false);
            }
        });
        initTimeMap();
        refreshUI();
    }

    /**
     * Clears the schedule by sending an empty AlarmNotifyPlan array.
     */
    private void onPassiveEventPlan() {
        JSONArray plan = new JSONArray();
        Map<String, Object> map = new HashMap<>();
        map.put("AlarmNotifyPlan", plan);
        IPCManager.getInstance().getDevice(iotId).setProperties(map, new IPanelCallback() {
            @Override
            public void onComplete(boolean success, Object result) {
                // Same acceptance rules as setAlarmPlan: a failed, empty or code-less reply
                // produces no toast and no local save.
                if (success && result != null && !"".equals(String.valueOf(result))) {
                    JSONObject json = JSONObject.parseObject(String.valueOf(result));
                    if (json.containsKey("code")) {
                        // On code 200 the string stored is the empty array text, which the
                        // listener turns back into seven default unchecked rows.
                        if (json.getInteger("code") == 200) {
                            SharePreferenceManager.getInstance().setAlarmPlan(iotId, plan.toString());
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(AlarmPlanSettingsActivity.this.getActivity(), R.string.remove_succeed, Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(AlarmPlanSettingsActivity.this.getActivity(), R.string.remove_failed, Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Rebuilds timeLst from the locally stored plan whenever SharePreferenceManager reports a
     * changed field. The plan is read back by iotId, so it reflects this screen's device.
     */
    private SharePreferenceManager.OnCallSetListener alarmPlanChangeListener = new SharePreferenceManager.OnCallSetListener() {
        @Override
        public void onCallSet(final String fieldName) {
            // Posted to the main thread because it rewrites timeLst, which the adapter reads while
            // drawing.
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Only the alarm plan field is handled; notifications for any other field are
                    // ignored.
                    if (fieldName.equals(getString(R.string.alarm_plan))) {
                        String alarmPlan = SharePreferenceManager.getInstance().getAlarmPlan(iotId);
                        // The empty-array text saved by the unbind path is not empty text. It
                        // takes this branch, yields zero sections, and leaves all seven defaults.
                        if (!TextUtils.isEmpty(alarmPlan)) {
                            // Reset first so that days missing from the stored plan fall back to
                            // full-day unchecked rows rather than keeping stale values.
                            initTimeMap();
                            JSONArray sections = JSONArray.parseArray(alarmPlan);
                            for (int i = 0; i < sections.size(); i++) {
                                JSONObject section = sections.getJSONObject(i);
                                int dayOfWeek = (int) section.get("DayOfWeek");
                                int beginTime = (int) section.get("BeginTime");
                                int endTime = (int) section.get("EndTime");
                                TimeSectionForPlan tsp = new TimeSectionForPlan();
                                tsp.setMday(dayOfWeek);
                                tsp.setBegin(beginTime);
                                tsp.setEnd(endTime);
                                tsp.setCheck(true);
                                // DayOfWeek is used as the list index, so it must be 0..6, and a
                                // repeated day overwrites the earlier one. Example:
                                // [{"DayOfWeek":2,"BeginTime":3600,"EndTime":7200}] leaves rows 0,
                                // 1 and 3..6 at 0..86399 and makes row 2 checked from 3600 to
                                // 7200. An all-day plan comes back as seven checked full-day rows,
                                // and the checkbox itself is not changed.
                                timeLst.set(dayOfWeek, tsp);
                            }
                        } else {
                            // Nothing is stored for this device, so the screen shows the seven
                            // defaults.
                            initTimeMap();
                        }
                        // Redraws after either branch, since both have replaced the contents of
                        // timeLst.
                        refreshUI();
                    }
                }
            });
        }
    };
}
