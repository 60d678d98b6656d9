/*
 * Shows a device's storage-card usage, lets the user format the card, and follows the device until
 * formatting ends. start passes the capacities, iotId and device name. initWidget computes the
 * used percentage from those values, reads the cached card status from SharePreferenceManager and
 * runs a first queryStorageStatus. Each query writes the device's reported status and capacities
 * into that per-iotId cache, then redraws the format item from the cached status, repeating every
 * 2 s while the card reports formatting. onClick sends the format command and starts querying
 * after 5 s. The static isStopQuery flag and static mHandler connect these steps.
 */
package com.aliyun.iot.demo.ipcview.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iot.demo.ipcview.R;
import com.aliyun.iot.demo.ipcview.base.CommonActivity;
import com.aliyun.iot.demo.ipcview.dialog.PromoptDialog;
import com.aliyun.iot.demo.ipcview.manager.SharePreferenceManager;
import com.aliyun.iot.demo.ipcview.utils.AlertDialogUtil;
import com.aliyun.iot.demo.ipcview.view.ItemView;
import com.aliyun.iot.demo.ipcview.view.TitleView;
import com.aliyun.iotx.linkvision.IPCManager;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class StorageStatusActivity extends CommonActivity implements View.OnClickListener {
    /**
     * Static, so every instance of this screen shares it. It binds to the looper of the thread
     * that initialises the class. All device callbacks post through it before touching views or
     * dialogs, and onDestroy empties it.
     */
    private static Handler mHandler = new Handler();
    private String iotId;
    private long curTime;
    private String totalStorageStr;
    private String percent;
    /**
     * The capacities exactly as passed to start. initWidget uses them only for the percentage
     * shown on the storage item.
     */
    private float totalStorage;
    private float remainStorage;
    private float usedStorage;

    private TitleView fl_titlebar;
    private ItemView itemFormat;
    private ItemView itemDN;
    private ItemView itemStorage;
    private String deviceName;

    /**
     * Set true once a poll sees formatting finish, and reset to false when the screen opens or a
     * new format command succeeds. A poll is rescheduled only while it is false.
     */
    private static boolean isStopQuery;//停止查询使用


    /**
     * initArgs reads both capacities with a default of 0 when they are absent, and a total of 0
     * makes the screen show 100%.
     */
    public static void start(Context context, String iotId, float totalStorage, float remainStorage, String deviceName) {
        Intent intent = new Intent(context, StorageStatusActivity.class);
        intent.putExtra("totalStorage", totalStorage);
        intent.putExtra("remainStorage", remainStorage);
        intent.putExtra("iotId", iotId);
        intent.putExtra("dn", deviceName);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_storage_status;
    }

    @Override
    protected boolean initArgs(Intent intent) {
        this.totalStorage = intent.getFloatExtra("totalStorage", 0.0f);
        this.remainStorage = intent.getFloatExtra("remainStorage", 0.0f);
        this.iotId = intent.getStringExtra("iotId");
        this.deviceName = intent.getStringExtra("dn");
        return super.initArgs(intent);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        fl_titlebar = findViewById(R.id.fl_titlebar);
        fl_titlebar.setOnViewClick(new TitleView.OnViewClick() {
            @Override
            public void OnLeftClick(View v) {
                finish();
            }

            @Override
            public void OnRightClick(View v) {

            }
        });

        itemFormat = findViewById(R.id.item_format);
        itemFormat.setOnClickListener(this);


        itemDN =  findViewById(R.id.item_dn);
        // The device name is limited to 10 ems on a single line and cut off with an ellipsis at
        // the end.
        itemDN.getTvTitle().setMaxEms(10);
        itemDN.getTvTitle().setSingleLine();
        itemDN.getTvTitle().setEllipsize(TextUtils.TruncateAt.END);
        itemDN.setTitleText(this.deviceName);

        itemStorage = findViewById(R.id.item_storage);

        // Example: a total of 32 and a remainder of 8 give a used value of 24, and percent = 24 *
        // 100 / 32, formatted as "75.00". A total of 0 skips the division and shows "100". A
        // remainder larger than the total gives a negative percentage.
        usedStorage = this.totalStorage - this.remainStorage;
        DecimalFormat df = new DecimalFormat("0.00");
        if (totalStorage == 0) {
            percent = "100";
        } else {
            percent = df.format(usedStorage * 100 / totalStorage);
        }

        // This is set after percent is formatted, so percent keeps DecimalFormat's default
        // HALF_EVEN rounding and the locale's decimal separator, while the strings below use
        // HALF_UP and a point, which Float.parseFloat reads back.
        df.setRoundingMode(RoundingMode.HALF_UP);
        df.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
        // With HALF_UP and a point separator, a total of 7.125 formats as "7.13".
        totalStorageStr = df.format(totalStorage);
        String remainStorageStr = df.format(remainStorage);
        String usedStorageStr = df.format(Float.parseFloat(totalStorageStr) - Float.parseFloat(remainStorageStr));
        Log.e(TAG, "totalStorage: " + totalStorage + "  remainStorage: " + remainStorageStr + "---" + remainStorage);

        // Only the used percentage is displayed on the storage item.
        itemStorage.setRightText(percent + "%");

        // Status comes from the cache left by earlier queries, not from the device. Only status 1
        // keeps the format item enabled. Status 3 shows the formatting label until the first query
        // below redraws the item.
        int status = SharePreferenceManager.getInstance().getStorageStatus(iotId);
        if (status != 1) {
            itemFormat.setEnabled(false);
        }

        //3格式化中 #, 2未格式化
        if (status == 3) {
            itemFormat.setRightText(getResources().getString(R.string.is_formatting));
        }

        showProgressDialog();
        // The flag is static and may still be true from an earlier visit that saw formatting
        // finish. It has to be cleared before the first query, or that query could not schedule
        // any polls.
        isStopQuery = false;
        // The progress dialog shown just above is dismissed by whichever branch of this query's
        // callback runs, except when a reply carries no data object.
        queryStorageStatus(true);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.item_format) {//格式化

            //已使用空间= totalStorage - remainStorage
            float usedCapacity = SharePreferenceManager.getInstance().getStorageTotalCapacity(iotId) -
                    SharePreferenceManager.getInstance().getStorageRemainingCapacity(iotId);

            // Capacities here come from the cache written by queryStorageStatus, not from start's
            // arguments. When the cached remainder exceeds the cached total, the used value is
            // negative and formatting is refused with a toast. A used value of zero or more opens
            // the confirmation dialog.
            if (usedCapacity < 0) {

                Toast.makeText(getActivity(), R.string.format_unvalid, Toast.LENGTH_SHORT).show();

            } else {

                // Cancel does nothing. Confirm sends the format command to the device that
                // IPCManager resolves from iotId.
                AlertDialogUtil.show(getActivity(), getResources().getString(R.string.prompt), getResources().getString(R.string.sure_format2), getResources().getString(R.string.cancel), getResources().getString(R.string.yes), new PromoptDialog.OnViewClick() {

                    @Override
                    public void onClickLeft() {

                    }

                    @Override
                    public void onClickRight() {
                        IPCManager.getInstance().getDevice(iotId).formatStorageMedium(new IPanelCallback() {
                            @Override
                            public void onComplete(boolean isSuccess, Object object) {
                                // The reply is parsed as JSON only when the call succeeded and
                                // returned non-empty text. A reply without a "code" key changes
                                // nothing except the dismissal posted at the end.
                                if (isSuccess && object != null && !"".equals(String.valueOf(object))) {
                                    JSONObject jsonObject = JSONObject.parseObject(String.valueOf(object));
                                    if (jsonObject.containsKey("code")) {
                                        //发送格式化命令，设置为格式化中
                                        if (jsonObject.getInteger("code") == 200) {

                                            // Code 200 marks the card as formatting right away,
                                            // before any query confirms it, so the user cannot
                                            // start a second format.
                                            mHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    itemFormat.setEnabled(false);
                                                    itemFormat.setRightText(getResources().getString(R.string.is_formatting));
                                                }
                                            });

                                            // Cleared so that a true value left by an earlier
                                            // finished format cannot stop the polling loop that
                                            // the delayed query starts.
                                            isStopQuery = false;//重置标志位

                                            // Waits 5 s before the first status query after the
                                            // format command. That query already announces a
                                            // format that has finished.
                                            mHandler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    curTime = System.currentTimeMillis();
                                                    queryStorageStatus(false);
                                                }
                                            }, 5000);


                                        } else {
                                            // Any other code only shows a failure toast, and no
                                            // polling starts.
                                            mHandler.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    Toast.makeText(getActivity(), R.string.format_failed, Toast.LENGTH_SHORT).show();
                                                }
                                            });
                                        }
                                    }
                                }
                                // Posted on every completion, successful or not, so the progress
                                // dialog is closed whatever the outcome.
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        dismissProgressDialog();
                                    }
                                });
                            }
                        });
                    }
                });
            }
        }
    }

    //查询存储状态
    public void queryStorageStatus(final boolean isFirstIn) {

        // Properties are merged into the per-iotId cache before anything is drawn. The redraw
        // therefore uses the cached status even when a reply leaves out StorageStatus.
        IPCManager.getInstance().getDevice(iotId).getProperties(new IPanelCallback() {
            @Override
            public void onComplete(boolean isSuccess, Object object) {
                //status ,0未读，1存在，2 未格式化，3格式化中
                //判断查询结果是否成功
                if (isSuccess) {
                    if (null != object && !"".equals(String.valueOf(object))) {
                        final JSONObject jsonObject = JSONObject.parseObject(String.valueOf(object));
                        if (jsonObject.containsKey("code")) {
                            // A reply whose code is not 200 ends this round with no cache update,
                            // no redraw and no further poll. Only the progress dialog is closed.
                            if (jsonObject.getInteger("code").intValue() != 200) {//查询失败
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (isFinishing()) {
                                            return;
                                        }
                                        dismissProgressDialog();
                                    }
                                });
                                return;
                            }
                        }
                        if (jsonObject.containsKey("data")) {
                            try {
                                JSONObject data = jsonObject.getJSONObject("data");
                                if (data.containsKey("StorageStatus")) {
                                    JSONObject status = data.getJSONObject("StorageStatus");
                                    if (status.containsKey("value")) {
                                        int newStatus = status.getInteger("value");
                                        int oldStatus = SharePreferenceManager.getInstance().getStorageStatus(iotId);
                                        // A value is written back only when it differs from the
                                        // cached one. Each of the three properties is optional and
                                        // is skipped when its key or its "value" field is missing.
                                        if (newStatus != oldStatus) {
                                            SharePreferenceManager.getInstance().setStorageStatus(iotId, newStatus);
                                        }
                                    }
                                }
                                if (data.containsKey("StorageTotalCapacity")) {
                                    JSONObject totalCapacity = data.getJSONObject("StorageTotalCapacity");
                                    if (totalCapacity.containsKey("value")) {
                                        float newCapacity = totalCapacity.getFloatValue("value");
                                        float oldCapacity = SharePreferenceManager.getInstance().getStorageTotalCapacity(iotId);
                                        if (newCapacity != oldCapacity) {
                                            SharePreferenceManager.getInstance().setStorageTotalCapacity(iotId, newCapacity);
                                        }
                                    }
                                }
                                if (data.containsKey("StorageRemainCapacity")) {
                                    JSONObject remainCapacity = data.getJSONObject("StorageRemainCapacity");
                                    if (remainCapacity.containsKey("value")) {
                                        float newCapacity = remainCapacity.getFloatValue("value");
                                        float oldCapacity = SharePreferenceManager.getInstance().getStorageRemainingCapacity(iotId);
                                        if (newCapacity != oldCapacity) {
                                            SharePreferenceManager.getInstance().setStorageRemainingCapacity(iotId, newCapacity);
                                        }
                                    }
                                }
                                // Read back after the updates above, so it holds the new status
                                // when the reply included one, and the previously cached status
                                // otherwise.
                                final int storageStatus = SharePreferenceManager.getInstance().getStorageStatus(iotId);
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Posted runnables can run after the screen has started
                                        // closing, and in that case they skip all UI work.
                                        if (isFinishing()) {
                                            return;
                                        }

                                        if (storageStatus == 1) {//存储卡正常
                                            // Status 1 on a poll, as opposed to the first query,
                                            // means formatting has finished. The used share is
                                            // shown as 0% directly instead of being recomputed,
                                            // success is announced, and isStopQuery ends the loop.
                                            // Example: opening the screen while the card reports 3
                                            // makes the first query schedule polls with isFirstIn
                                            // false, so the poll that later sees 1 shows the
                                            // success toast.
                                            if (!isFirstIn) {
                                                itemStorage.setRightText("0%");
                                                Toast.makeText(getActivity(), R.string.format_succeed, Toast.LENGTH_SHORT).show();
                                                isStopQuery = true;//停止查询
                                            }
                                            dismissProgressDialog();
                                            itemFormat.setEnabled(true);
                                            itemFormat.setRightText("");

                                        } else if (storageStatus == 2) {
                                            // Status 2 enables formatting and shows a fixed prompt
                                            // asking the user to format the card first.
                                            dismissProgressDialog();
                                            itemFormat.setEnabled(true);
                                            itemFormat.setRightText("请先格式化存储卡");
                                        } else if (storageStatus == 0) {//未读到存储卡，不轮询
                                            // Status 0 disables formatting and schedules no
                                            // further poll, so the screen stays in this state
                                            // until it is opened again.
                                            dismissProgressDialog();
                                            itemFormat.setEnabled(false);
                                            itemFormat.setRightText(getResources().getString(R.string.no_card));
                                        } else {//格式化中，继续轮询
                                            // Status 3, and any value not handled above, lands
                                            // here. Format stays disabled, and another query is
                                            // scheduled 2 s later unless polling has been stopped.
                                            dismissProgressDialog();
                                            itemFormat.setEnabled(false);
                                            itemFormat.setRightText(getResources().getString(R.string.is_formatting));

                                            if (!isStopQuery) {
                                                mHandler.postDelayed(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Checked again when the delayed query fires,
                                                        // because another poll may have seen status 1 and
                                                        // set the flag in the meantime.
                                                        if (!isStopQuery) {
                                                            queryStorageStatus(false);
                                                        }
                                                    }
                                                }, 2000);
                                            }
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                // An exception while reading the data object, for example a
                                // property that is not a JSON object, only closes the progress
                                // dialog. Properties processed before the exception may already
                                // have been written to the cache.
                                e.printStackTrace();
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (isFinishing()) {
                                            return;
                                        }
                                        dismissProgressDialog();
                                    }
                                });
                            }
                        }
                    } else {//查询不正常
                        // A null or empty reply is handled like a failed call: only the progress
                        // dialog is closed.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (isFinishing()) {
                                    return;
                                }
                                dismissProgressDialog();
                            }
                        });
                    }

                } else { //失败
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (isFinishing()) {
                                return;
                            }
                            dismissProgressDialog();
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // A null token removes every runnable queued on the shared static handler. That includes
        // the 2 s polls, the 5 s post-format query and any pending UI updates.
        super.onDestroy();
        //移除handler中全部请求，轮询中离开也不再查询
        mHandler.removeCallbacksAndMessages(null);
    }
}
