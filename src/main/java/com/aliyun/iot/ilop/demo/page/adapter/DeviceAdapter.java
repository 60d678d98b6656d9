/*
 * Binds camera device rows for a RecyclerView list. convert fills each row's status, alarm, share
 * and cover views from a DeviceInfoBean. onBindViewHolder, when the bound row matches a running
 * counter, also sends a cloud-storage gift query and, for four product keys, a 4G traffic query.
 * Covers come from an in-memory LruCache keyed by iotId, then from a snapshot file whose path
 * SpUtil keeps, and are refreshed by downloading imgUrl, which rewrites that file and path.
 * Network callbacks post their view changes to a main-thread Handler and write into the ViewHolder
 * captured at bind time; refreshTabAlarm re-applies the alarm rules to a row already on screen.
 */
package com.aliyun.iot.ilop.demo.page.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.aep.sdk.login.data.UserInfo;
import com.aliyun.iot.demo.ipcview.activity.Traffic4GActivity;
import com.aliyun.iot.demo.ipcview.beans.DeviceInfoBean;
import com.aliyun.iot.demo.ipcview.manager.SharePreferenceManager;
import com.aliyun.iot.demo.ipcview.retrofit.RetrofitUtil;
import com.aliyun.iot.demo.ipcview.utils.DateUtil;
import com.aliyun.iot.demo.ipcview.utils.LogEx;
import com.aliyun.iot.demo.ipcview.utils.ScreenUtil;
import com.aliyun.iot.demo.ipcview.utils.SpUtil;
import com.aliyun.iot.demo.ipcview.utils.Utils;
import com.aliyun.iot.ilop.demo.page.yunservice.YunServiceGiftActivity;
import com.aliyun.iot.ilop.demo.view.AdaptiveImageView;
import com.aliyun.iot.ilop.demo.view.TabView;
import com.aliyun.iot.ilop.demo.web.API;
import com.aliyun.iot.ilop.demo.web.ApiService;
import com.aliyun.iot.ilop.demo.web.model.Info4gEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.globalpat.philipscamera.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;


public class DeviceAdapter extends BaseQuickAdapter<DeviceInfoBean, BaseViewHolder> {


    /**
     * Decoded cover bitmaps keyed by iotId, filled only by getSnapPicture once a download lands on
     * a row still showing that device; convert reads it first before falling back to the snapshot
     * file.
     */
    private LruCache<String, Bitmap> mLruCache;
/**
 * Every network callback here runs off the main thread, so view updates are posted through this
 * handler bound to the main looper.
 */
private Handler handler = new Handler(Looper.getMainLooper());
private UserInfo userInfo;
/**
 * Index of the next row whose bind should trigger the gift and 4G queries; it advances by one per
 * matching bind and wraps to 0 once past the last item.
 */
public int dataPosition;
/**
 * Set by getUserNick during a 4G row's bind and read when a 4G tips row is clicked, so a click
 * passes whatever value the latest 4G bind stored (null before any).
 */
private String userName;
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss  yyyy-MM-dd");
    public DeviceAdapter(int layoutResId) {
        super(layoutResId);
        // One eighth of the heap limit in bytes; because sizeOf below counts bytes too, the cache
        // holds covers until their pixel data passes that share, e.g. a 256 MB heap gives 32 MB.
        int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 8);

        mLruCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // Size in bytes of the bitmap's pixel rows, e.g. a 640x360 ARGB_8888 cover counts
                // 2560 * 360 = 921,600 bytes against the limit.
                return value.getRowBytes() * value.getHeight();
            }
        };
    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int position) {
        // The base adapter binds the row through convert before the query logic below runs.
        super.onBindViewHolder(helper, position);

        // When the counter has run past the end, this bind only resets it and sends no queries;
        // the next bind of position 0 starts a new round. Example with three rows bound 0, 1, 2:
        // each sends its queries and the counter reaches 3, so the following bind resets it.
        if(dataPosition > getData().size() - 1){
            dataPosition = 0;
        }else {
            // Only a bind whose position equals the counter sends queries, so rows bound out of
            // order are skipped until the counter reaches them.
            if (helper.getAdapterPosition() == dataPosition) {
                dataPosition++;
                getYunServiceBuild(getData().get(position), helper);
                // Today's date, passed to get4gUserInfo and compared there against the SIM plan's
                // end date.
                String time = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

                // Same four product keys as in convert; only these rows get the 4G traffic query,
                // and the buy label starts hidden until that query decides.
                if(getData().get(helper.getAdapterPosition()).getProductKey() != null && (
                        getData().get(helper.getAdapterPosition()).getProductKey().equals("a1Ek6vUk5iH") ||
                                getData().get(helper.getAdapterPosition()).getProductKey().equals("a1AoWfhaNvB") ||
                                getData().get(helper.getAdapterPosition()).getProductKey().equals("a1heJQ1K3jo") ||
                                getData().get(helper.getAdapterPosition()).getProductKey().equals("a1qG3XItxUZ"))){
                    // Refreshed here so the query below and the tips click both use the current
                    // login's name.
                    userName = getUserNick();
                    helper.itemView .findViewById(R.id.tv_to_buy_4g).setVisibility(View.GONE);
                    get4gUserInfo(time, helper, getItem(helper.getAdapterPosition()));
                }else {
                    helper.itemView .findViewById(R.id.tv_to_buy_4g).setVisibility(View.GONE);
                }
            }
        }



    }

    /**
     * Fills a row from its bean; the gift badge and 4G buy label are left to the asynchronous
     * queries sent from onBindViewHolder.
     */
    @Override
    protected void convert(BaseViewHolder helper, DeviceInfoBean item) {

        AdaptiveImageView ivImg = helper.getView(R.id.iv_img);
        ImageView phone = helper.getView(R.id.iv_phone);
        TextView text = helper.getView(R.id.tv_phone);
        LinearLayout onText = helper.getView(R.id.ll_online_pic);
        LinearLayout offText = helper.getView(R.id.ll_offline_pic);
        ImageView video = helper.getView(R.id.iv_play_icon);
        ImageView iv_line = helper.getView(com.aliyun.iot.demo.ipcview.R.id.iv_line);
        TextView tv_line = helper.getView(R.id.tv_line);
        FrameLayout fl_img = helper.getView(R.id.fl_img);
        // Status 1 means online; any other value shows the gray dot and offline text.
        iv_line.setImageResource(item.getStatus() == 1 ? R.drawable.oval_green : com.aliyun.iot.demo.ipcview.R.drawable.oval_gray);
        tv_line.setText(item.getStatus() == 1 ? com.aliyun.iot.demo.ipcview.R.string.online : com.aliyun.iot.demo.ipcview.R.string.offline);
        ImageView tabAlarm = helper.getView(R.id.tab_alarm);
        RelativeLayout rl4gTipsOnline = helper.getView(R.id.rl_4g_tips);
        // Alarm 1 shows the selected monitor icon, -1 hides the tab, and any other value shows the
        // unselected icon; the ownership check below can still hide it.
        if (item.getAlarm() == 1) {
            tabAlarm.setBackgroundResource(R.drawable.ivn_monitor_s);
            tabAlarm.setVisibility(View.VISIBLE);
        } else if(item.getAlarm() == -1){
            tabAlarm.setVisibility(View.GONE);
        } else {
            tabAlarm.setBackgroundResource(R.drawable.ivn_monitor);
            tabAlarm.setVisibility(View.VISIBLE);
        }
        TabView tabYunService = helper.getView(R.id.tab_yun_service);
        RelativeLayout rlYunService = helper.getView(R.id.rl_yun_service);
        RelativeLayout rl4gTips = helper.getView(R.id.rl_4g_tips);

        // Rows for these four product keys show the 4G tips strip in place of the cloud-storage
        // strip.
        if(item.getProductKey() != null && (item.getProductKey().equals("a1Ek6vUk5iH") ||
                item.getProductKey().equals("a1AoWfhaNvB") || item.getProductKey().equals("a1heJQ1K3jo") ||
                item.getProductKey().equals("a1qG3XItxUZ"))){
            rlYunService.setVisibility(View.GONE);
            rl4gTips.setVisibility(View.VISIBLE);
        }else {

            rlYunService.setVisibility(View.VISIBLE);
            rl4gTips.setVisibility(View.GONE);
        }

        // This runs after the alarm block, so rows the user does not own always hide the alarm
        // tab, whatever the alarm value.
        // Only the owner can alarm, buy cloud storage for or share a camera.
        helper.setGone(R.id.tab_share, item.getOwned() == 1);
        if (item.getOwned() != 1) {
            tabAlarm.setVisibility(View.GONE);
            tabYunService.setVisibility(View.GONE);

        } else {
            tabYunService.setVisibility(View.VISIBLE);
        }
        TextView tvName = helper.getView(R.id.tv_name);
        // Receiver status -1 shows a receive button as the only click target; the cover is set to
        // the offline image and no cover lookup or download is done.
        if (item.getReceiverStatus() == -1) {
            helper.setGone(R.id.tv_to_receive, true).setGone(R.id.fl_offline, false)
                    .setGone(R.id.tv_center_offline, false)
                    .setVisible(R.id.tab_playback, false)
                    .setText(R.id.tv_name, item.getName())
                    .addOnClickListener(R.id.tv_to_receive)
                    .setGone(R.id.tv_time_show, false)
                    .setGone(R.id.ll_online_pic, false)
                    .setGone(R.id.ll_offline_pic, false);
            ivImg.setImageResource(R.drawable.iv_offline_bg);
            tvName.setCompoundDrawablePadding(0);
            tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            // fl_offline is shown only when the device is not online; all tab and image clicks are
            // routed to the adapter's child-click listener.
            helper.setText(R.id.tv_name, item.getName())
                    .setGone(R.id.fl_offline, item.getStatus() != 1)
                    .setGone(R.id.tv_center_offline, false)
                    .setGone(R.id.tv_to_receive, false)
                    .setVisible(R.id.tab_playback, true)
                    .setGone(R.id.tv_time_show, false)
                    .addOnClickListener(R.id.iv_img)
                    .addOnClickListener(R.id.tab_yun_service)
                    .addOnClickListener(R.id.tab_alarm)
                    .addOnClickListener(R.id.tab_setting)
                    .addOnClickListener(R.id.tab_playback)
                    .addOnClickListener(R.id.tab_share);

            // Rows shared to this user, rather than owned, get a share icon after the name with 5
            // dp padding.
            if (item.getOwned() == 1) {
                tvName.setCompoundDrawablePadding(0);
                tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                tvName.setCompoundDrawablePadding(ScreenUtil.dp2Px(mContext, 5));
                tvName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        mContext.getResources().getDrawable(R.drawable.ic_share_pl), null);
            }

                // The bean is stored on the image view so a later download can check that the view
                // still shows the same device before drawing.
                ivImg.setTag(item);

                if (item.getStatus() == 1) {
                    onText.setVisibility(View.GONE);
                    offText.setVisibility(View.GONE);
                    // A recycled bitmap cannot be drawn, so it is treated like a cache miss.
                    Bitmap cachedCover = mLruCache.get(item.getIotId());
                    if (cachedCover == null || cachedCover.isRecycled()) {
                        // Path written by getSnapPicture after its last successful download for
                        // this device; empty when none was saved.
                        String snapPath = SpUtil.getString(mContext, Utils.getDevSnapKey(item.getIotId()), "");
                        System.out.println("devSnapFile: "+snapPath);
                        Bitmap bitmap = null;
                        if (!TextUtils.isEmpty(snapPath)) {
                            bitmap = getLocalBitmap(snapPath);
                        }
                        // With no usable picture the online placeholder is shown along with the
                        // phone, text and play-icon overlays.
                        if (bitmap == null) {
                            ivImg.setImageResource(R.drawable.iv_online_bg);
                            phone.setVisibility(View.VISIBLE);
                            text.setVisibility(View.VISIBLE);
                            video.setVisibility(View.VISIBLE);
                        } else {
                            ivImg.setImageBitmap(bitmap);
                            phone.setVisibility(View.GONE);
                            text.setVisibility(View.GONE);
                            video.setVisibility(View.GONE);
                        }
                    } else {
                        ivImg.setImageBitmap(cachedCover);
                        phone.setVisibility(View.GONE);
                        text.setVisibility(View.GONE);
                        video.setVisibility(View.GONE);
                    }
                    // A cover URL always starts a download and hides the overlays right away, even
                    // while the placeholder or an older cover is still showing.
                    if (item.getImgUrl() != null) {
                        getSnapPicture(item, ivImg);
                        phone.setVisibility(View.GONE);
                        text.setVisibility(View.GONE);
                        video.setVisibility(View.GONE);
                    }
                } else {
                    // Offline rows show the offline picture and never read or download a cover.
                    onText.setVisibility(View.GONE);
                    offText.setVisibility(View.VISIBLE);
                    video.setVisibility(View.GONE);
                    ivImg.setImageResource(R.drawable.iv_offline_bg);
                }

            // The listener reads the userName field at click time, not when the row is bound.
            helper.getView(R.id.rl_4g_tips).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, Traffic4GActivity.class);
                    intent.putExtra("user", userName);
                    intent.putExtra("pk", item.getProductKey());
                    intent.putExtra("dn", item.getDeviceName());
                    intent.putExtra("uid", item.getIotId());
                    intent.putExtra("devname", item.getProductName());
                    mContext.startActivity(intent);
                }
            });

        }
        // The cover frame is forced to 185 dp tall whatever height the layout gives it.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) fl_img.getLayoutParams();
        layoutParams.height = ScreenUtil.dp2Px(mContext, 185);
        fl_img.setLayoutParams(layoutParams);
    }

    /**
     * 加载本地图片
     * @param url
     * @return
     */
    private Bitmap getLocalBitmap(String url) {
        // Any failure, such as a missing file, returns null, and decodeStream itself returns null
        // for data it cannot decode; either way convert falls back to the placeholder.
        try (FileInputStream fis = new FileInputStream(url)) {
            return BitmapFactory.decodeStream(fis);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }



    /**
     * Downloads the cover, saves it as the device's snapshot file and shows it only if the image
     * view still shows the same device in the same state.
     */
    private void getSnapPicture(final DeviceInfoBean item, final ImageView imageView) {
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder().url(item.getImgUrl()).get().build();
        Call call = okHttpClient.newCall(request);

        call.enqueue(new Callback() {
            // A failed request changes nothing, so the row keeps whatever cover convert set.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, final Response response) {
                // The snapshot directory is created on first use so the file write below can
                // succeed.
                String dir = Utils.getDevSnapDir(mContext, item.getIotId());
                File file = new File(dir);
                if (!file.exists()) {
                    file.mkdirs();
                }
                // Each download overwrites the same file per device, so only the latest cover is
                // kept on disk.
                File imgFile = new File(dir, "home_cover.png");
                InputStream inputStream = null;
                try {
                    inputStream = response.body().byteStream();
                    final Bitmap finalBitmap = BitmapFactory.decodeStream(inputStream);
                    try (FileOutputStream fos = new FileOutputStream(imgFile)) {
                        // PNG is lossless, so the quality value of 90 has no effect on the saved
                        // file.
                        finalBitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
                        fos.flush();
                    }
                    LogEx.e(true,TAG, "图片保存地址: " + imgFile.getAbsolutePath());
                    System.out.println("图片保存地址: " + imgFile.getAbsolutePath());
                    // The file and its saved path are updated even if the row has since moved on,
                    // so the next convert for this device can load it from disk.
                    SpUtil.putValue(mContext, Utils.getDevSnapKey(item.getIotId()), imgFile.getAbsolutePath());

                    // Setting the bitmap must happen on the main thread, and the row may have been
                    // rebound in the meantime, so the tag is checked there.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            DeviceInfoBean laterDevInfo = null;
                            try {
                                laterDevInfo = (DeviceInfoBean) imageView.getTag();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (laterDevInfo != null) {
                                // The cover is drawn only when the tagged bean has the same iotId,
                                // status and receiver status as when the download began; otherwise
                                // the result is dropped, though it stays on disk.
                                if (item.getIotId().equals(laterDevInfo.getIotId()) && item.getStatus() == laterDevInfo.getStatus()
                                        && item.getReceiverStatus() == laterDevInfo.getReceiverStatus()) {
                                    imageView.setImageBitmap(finalBitmap);
                                    // Only bitmaps actually shown are cached, keyed by iotId for
                                    // convert's first lookup.
                                    mLruCache.put(laterDevInfo.getIotId(), finalBitmap);
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * Re-applies convert's alarm rules to a row after its bean's alarm value changes, without a
     * full rebind.
     */
    public void refreshTabAlarm(int position) {
        // Returns null for a row not currently laid out; that row will pick up the new value from
        // convert when it is bound.
        RecyclerView.ViewHolder holder = getRecyclerView().findViewHolderForLayoutPosition(position);
        if(holder == null){
            return;
        }
        ImageView tabAlarm = holder.itemView.findViewById(R.id.tab_alarm);
        // The layout position also indexes the data list, so the holder and the bean are assumed
        // to line up.
        DeviceInfoBean deviceInfoBean = getData().get(position);
        if (deviceInfoBean.getAlarm() == 1) {
            tabAlarm.setBackgroundResource(R.drawable.ivn_monitor_s);
            tabAlarm.setVisibility(View.VISIBLE);
        } else if(deviceInfoBean.getAlarm() == -1){

            tabAlarm.setVisibility(View.GONE);
        }
        else {
            tabAlarm.setBackgroundResource(R.drawable.ivn_monitor);
            tabAlarm.setVisibility(View.VISIBLE);
        }

        // As in convert, a row the user does not own hides the alarm tab whatever the alarm value.
        if (deviceInfoBean.getOwned() != 1) {
            tabAlarm.setVisibility(View.GONE);
        }
    }
    /**
     * Asks the server for the device SIM's plan and shows an expired, expiring or low-traffic
     * label on the captured row.
     */
    private void get4gUserInfo(String time, BaseViewHolder helper, DeviceInfoBean deviceInfoBean) {
        String iccid = SharePreferenceManager.getInstance().getICCID(deviceInfoBean.getIotId());
        ApiService iccidService = RetrofitUtil.getAPI(API.BASE_URL, ApiService.class);
        // The query is sent only for a stored ICCID longer than one character, and it passes the
        // ICCID without its last character.
        if (!TextUtils.isEmpty(iccid) && iccid.length() > 1) {
            iccidService.get4gInfo(userName, iccid.substring(0, iccid.length() - 1)).enqueue(new retrofit2.Callback<Info4gEntity>() {

                @Override
                public void onResponse(retrofit2.Call<Info4gEntity> call, retrofit2.Response<Info4gEntity> response) {
                    Info4gEntity entity = response.body();
                    // Only code 1 counts as success; any other code or a missing body leaves the
                    // label hidden as onBindViewHolder set it.
                    if (entity != null && entity.code == 1) {
                        // leftFlow is divided by 1024 twice with integer division, e.g.
                        // 209,715,200 becomes 200, which just reaches the low-traffic branch
                        // below.
                        long leftFlows = entity.data.get(0).getLeftFlow() / 1024 / 1024;
                        String endDate = entity.data.get(0).getEndDate();
                        // Without an end date no label is shown at all, not even the low-traffic
                        // one.
                        if (TextUtils.isEmpty(endDate)) {
                            return;
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The date check's result is stored on the bean; 1 and 2 pick the
                                // out-of-traffic and nearly-expired labels, and any other result
                                // falls through to the traffic check.
                                int isOver = 0;
                                if (!TextUtils.isEmpty(endDate)) {
                                    isOver = DateUtil.isDateOneBigger(endDate, time);
                                }
                                deviceInfoBean.setIsBiggerTraffic(isOver);
                                if (isOver == 1) {
                                    helper.getView(R.id.tv_to_buy_4g).setVisibility(View.VISIBLE);
                                    ((TextView) helper.getView(R.id.tv_to_buy_4g)).setText(mContext.getResources().getString(com.aliyun.iot.demo.ipcview.R.string.trafic_out_4g));
                                } else if (isOver == 2) {
                                    // 即将过期
                                    helper.getView(R.id.tv_to_buy_4g).setVisibility(View.VISIBLE);
                                    ((TextView) helper.getView(R.id.tv_to_buy_4g)).setText(mContext.getResources().getString(R.string.be_almost_expired));
                                } else if (leftFlows <= 200) {
                                    // The low-traffic case overwrites the stored date result with
                                    // 4 so the bean records which label is shown.
                                    deviceInfoBean.setIsBiggerTraffic(4);
                                    helper.getView(R.id.tv_to_buy_4g).setVisibility(View.VISIBLE);
                                    ((TextView) helper.getView(R.id.tv_to_buy_4g)).setText(mContext.getResources().getString(com.aliyun.iot.demo.ipcview.R.string.no_enough_trafic_4g));
                                } else {
                                    helper.getView(R.id.tv_to_buy_4g).setVisibility(View.GONE);
                                }

                            }
                        });
                    }
                }



                // Network failures are ignored and the label stays hidden.
                @Override
                public void onFailure(retrofit2.Call<Info4gEntity> call, Throwable t) {

                }
            });

    }}


    /**
     * 查询云存储赠送状态
     */

    private void getYunServiceBuild(final DeviceInfoBean deviceInfoBean, BaseViewHolder helper) {
        // The request carries only the device's iotId and uses IoT auth over HTTPS.
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", deviceInfoBean.getIotId());

        IoTRequest request = new IoTRequestBuilder()
                .setScheme(Scheme.HTTPS)
                .setPath("/vision/customer/cloudstorage/presented/get")
                .setApiVersion("2.0.0")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        // Every failure path, whether a network error, a non-200 code or a parse error, only posts
        // an empty task, so the badge keeps its current state.
        new IoTAPIClientFactory().getClient().send(request, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                LogEx.d(true,TAG, e.getLocalizedMessage());
                handler.post(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                LogEx.e(true,TAG, "getYunServiceBuild:" + ioTResponse.getData());

                int code = ioTResponse.getCode();
                if (code != 200) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                } else {
                    try {
                        // fastjson's getIntValue returns 0 for a missing key, so a body without
                        // consumed is treated as not yet consumed.
                        JSONObject result = JSONObject.parseObject(ioTResponse.getData().toString());
                        final int consumed = result.getIntValue("consumed");
                        // consumed is stored on the bean off the main thread, before the badge
                        // update is posted.
                        deviceInfoBean.setConsumed(consumed);
                        final int expired = result.getIntValue("expired");
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The gift badge appears only for owned devices whose gift is
                                // unused (consumed 0); otherwise it is hidden.
                                if ((consumed == 0) && (deviceInfoBean.getOwned() == 1)) {
                                    helper.getView(R.id.tv_yun_show).setVisibility(View.VISIBLE);
                                    // The badge leads to the page where the gift is claimed.
                                    helper.getView(R.id.tv_yun_show).setOnClickListener(v -> mContext.startActivity(
                                            new Intent(mContext, YunServiceGiftActivity.class).putExtra("consumed", consumed)
                                                    .putExtra("expired", expired).putExtra("iotId", deviceInfoBean.getIotId())
                                                    .putExtra("pk", deviceInfoBean.getProductKey()).putExtra("dn", deviceInfoBean.getDeviceName())));
                                } else {
                                    helper.getView(R.id.tv_yun_show).setVisibility(View.GONE);
                                }

                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                    }
                }
            }
        });
    }


    /**
     * Returns null when no one is logged in, an empty string when login data is missing, or else
     * the first usable value among nick, phone and email, then a fixed placeholder text.
     */
    private String getUserNick(){// 获取用户昵称
        String userName = null;
        boolean isLogin = LoginBusiness.isLogin();
        if (isLogin) {

            userInfo = LoginBusiness.getUserInfo();

            // A nick equal to the text null is skipped like an empty one, so the phone or email is
            // used instead.
            if (userInfo != null) {      //Check userInfo is null
                // display userName based on userNick, userPhone, userEmail
                if (!TextUtils.isEmpty(userInfo.userNick) && !userInfo.userNick.equals("null")) {
                    //if userNick has value, default is userNick
                    userName = userInfo.userNick;
                } else if (!TextUtils.isEmpty(userInfo.userPhone)) {
                    //else if userPhone has value, default is userPhone
                    userName = userInfo.userPhone;
                } else if (!TextUtils.isEmpty(userInfo.userEmail)) {
                    //else if userEmail has value, default is userEmail
                    userName = userInfo.userEmail;
                } else {
                    //else is unknown
                    userName = "未获取到用户名";
                }
            }else {
                userName = "";
            }
            // The logged-in result is returned here; the final return is only reached when not
            // logged in, with userName still null.
            return userName;
        }
        return userName;
    }


    /**
     * Each position gets its own view type, and RecyclerView's pool reuses holders only within a
     * type, so a holder captured by a pending callback is only ever rebound to the same row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
