/*
 * Shows camera alarm events as a list filtered by camera, event type and day, with
 * pull-to-refresh, paging, swipe-to-delete and clear-all. A query round starts in
 * getAlarmEventList, which resets the shared counters and asks each device, or only the chosen
 * one, for a page of events. getEventRecordList passes non-empty event lists to requestPicture,
 * which fetches picture details, adds MessageInfoBeans to the shared messageInfoBeans cache and,
 * once the round's devices have answered, calls searchMessageInfo to filter and publish. The round
 * field tags every request so that late answers are dropped. Device lists arrive through a sticky
 * EventBus event, and push events trigger a reload.
 */
package com.aliyun.iot.ilop.demo.page.ilopmain;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.log.ALog;
import com.aliyun.iot.demo.ipcview.activity.ChooseCameraActivity;
import com.aliyun.iot.demo.ipcview.activity.LocalPhotoDetailsActivity;
import com.aliyun.iot.demo.ipcview.base.CommonFragment;
import com.aliyun.iot.demo.ipcview.beans.DeviceInfoBean;
import com.aliyun.iot.demo.ipcview.beans.EventInfo;
import com.aliyun.iot.demo.ipcview.beans.PicInfoByIds;
import com.aliyun.iot.demo.ipcview.beans.event.DeviceInfoBeans;
import com.aliyun.iot.demo.ipcview.beans.event.PushRefresh;
import com.aliyun.iot.demo.ipcview.dialog.BaseDialog;
import com.aliyun.iot.demo.ipcview.dialog.DatePickerDialogAll;
import com.aliyun.iot.demo.ipcview.utils.DateUtil;
import com.aliyun.iot.demo.ipcview.utils.LogEx;
import com.aliyun.iot.demo.ipcview.utils.ToastUtils;
import com.aliyun.iot.demo.ipcview.view.MySpinnerView;
import com.aliyun.iot.ilop.demo.DefaultHandler;
import com.aliyun.iot.ilop.demo.page.adapter.MessageAdapter2;
import com.aliyun.iot.ilop.demo.page.bean.MessageInfoBean;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.globalpat.philipscamera.R;
import com.haibin.calendarview.Calendar;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * getContentLayoutId, initWidget and onFirstInitData override hooks of CommonFragment; the widgets
 * are wired in initWidget and the date filter is reset in onFirstInitData.
 */
public class MessageFragment extends CommonFragment {

    /**
     * The type popup opens as a drop-down anchored below this bar.
     */
    @BindView(R.id.fl_titlebar)
    RelativeLayout fl_titlebar;
    /**
     * Position 0 means all cameras, and position n maps to deviceInfoBeans.get(n - 1), because
     * updateDeviceInfos puts the all_camera label in front of the device names.
     */
    @BindView(R.id.spinner_camera)
    MySpinnerView spinner_camera;
    /**
     * Positions follow typeItems: 0 shows all, 1 keeps eventType 1 and 2 keeps eventType 3, as
     * searchMessageInfo tests them.
     */
    @BindView(R.id.spinner_type)
    MySpinnerView spinner_type;
    /**
     * Its text is either a yyyy-MM-dd day or the all_date label; searchMessageInfo compares each
     * message's formatted day against this text.
     */
    @BindView(R.id.spinner_date)
    MySpinnerView spinner_date;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Opens the clear-all confirmation, which leads to clearMessages.
     */
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;

    @BindView(R.id.recyclerview)
    SwipeRecyclerView mRecyclerView;
    /**
     * Set spinning before each round, and stopped when the round's devices have answered or when a
     * query fails.
     */
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    /**
     * Visible whenever the published or cached list is empty.
     */
    @BindView(R.id.layout_empty)
    View layout_empty;

    private String TAG = MessageFragment.class.getSimpleName();
    /**
     * Set by a cast in onAttach, so the host must be a MainActivity. requestPicture also uses it
     * to read strings and to skip work when the activity is finishing.
     */
    private MainActivity activity;
    /**
     * The network callbacks post their UI updates and counting through this handler.
     */
    private DefaultHandler handler = new DefaultHandler();
    private MessageAdapter2 mMessageAdapter;
    private PopupWindow pw;
    /**
     * Devices that passed the receiverStatus filter, in the order their names appear in the camera
     * spinner after the all-cameras entry.
     */
    public List<DeviceInfoBean> deviceInfoBeans = new ArrayList<>();
    /**
     * Labels of the type filter; the order must match the type mapping in searchMessageInfo.
     */
    private List<String> typeItems = new ArrayList<>();
    private DatePickerDialogAll datePickerDialog;
    /**
     * Together with month and day, holds the chosen day. All three at zero means no day is chosen,
     * so getAlarmEventList queries from its fixed start to the end of today, and searchMessageInfo
     * adds day headers.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Formats message times to a day string, so messages can be grouped under one header per day.
     */
    private SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Start and end of the current query window in milliseconds. Load-more reuses them for later
     * pages, and verifyTimeRect drops any message outside them.
     */
    private long curStartTime;
    private long curEndTime;
    /**
     * Every message collected in the current round across all pages and devices. It is cleared
     * when a round starts and on the round's first event response, and searchMessageInfo filters
     * it into the adapter.
     */
    private List<MessageInfoBean> messageInfoBeans = new ArrayList<>();
    /**
     * Counts picture responses that came back with an empty picture list; once it reaches the
     * device count, load-more stops asking for pages.
     */
    private int loadEndNum;
    /**
     * Page index sent with each event query: 0 for a fresh round, then one higher per load-more.
     */
    private int pageStart = 0;
    /**
     * Counts event responses accepted in the current round; the first one clears the cache.
     * Load-more does not reset it, so later pages add to the cache instead of clearing it.
     */
    private AtomicInteger eventTimes = new AtomicInteger();
    /**
     * Counts the rounds; the answers of an earlier round, or of a destroyed fragment, are dropped.
     */
    private int round;
    /**
     * Three worker threads carry the per-device queries when all cameras are selected; onDestroy
     * shuts it down.
     */
    ExecutorService requestPool = Executors.newFixedThreadPool(3);
    //请求服务的次数
    private int answeredDevices = 0;
    /**
     * Built by showTimePicker; its custom buttons refer back to it to dismiss it or return the
     * picked day.
     */
    private TimePickerView pickerView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (MainActivity) context;
    }

    /**
     * Sticky, so the latest device list is delivered as soon as initWidget registers, even if it
     * was posted earlier. It runs on the main thread because it touches views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void updateDeviceInfos(DeviceInfoBeans deviceInfoBeanList) {
        deviceInfoBeans.clear();
        for (DeviceInfoBean deviceInfoBean : deviceInfoBeanList.getData()) {
            // Devices with receiverStatus -1 are left out of both the spinner and every query.
            if (deviceInfoBean.getReceiverStatus() == -1) continue;
            deviceInfoBeans.add(deviceInfoBean);
        }
        List<String> devices = getDeviceNames(deviceInfoBeans);
        // Putting the all-cameras label at index 0 shifts every device name one place, which is
        // why other code subtracts 1 from the spinner position.
        devices.add(0, getResources().getString(com.aliyun.iot.demo.ipcview.R.string.all_camera));
        spinner_camera.setData(devices);
        // A new device list invalidates the cache, so a fresh round starts with the spinner
        // showing.
        srl.setRefreshing(true);
        getAlarmEventList();
    }

    private Handler uiHandler;

    /**
     * Returns names in the same order as the given list, so spinner index i + 1 names
     * deviceInfos.get(i).
     */
    public List<String> getDeviceNames(List<DeviceInfoBean> deviceInfos) {
        List<String> lists = new ArrayList<>();
        for (DeviceInfoBean device : deviceInfos) {
            lists.add(device.getName());
        }
        return lists;
    }


    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        // Checking first avoids registering the same subscriber twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Bound to the main looper; getCardRecordListByMonth posts its results here so the date
        // dialog is updated on the UI thread.
        uiHandler = new Handler(Looper.getMainLooper());
        tv_title.setText(R.string.event_msg);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With no item animator, replaceData and remove redraw rows without change animations.
        mRecyclerView.setItemAnimator(null);
        srl.measure(0, 0);
        srl.setRefreshing(true);
        srl.setColorSchemeColors(getResources().getColor(R.color.color_Primary));
        // The dialog cannot be cancelled by an outside touch; only its left button runs
        // clearMessages.
        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new BaseDialog.Builder().view(R.layout.dialog_delete_camera)
                        .content(getString(R.string.sure_clear))
                        .leftBtnText(getString(R.string.sure_clear_s))
                        .rightBtnText(getString(R.string.cancel))
                        .clickLeft(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                clearMessages();
                            }
                        })
                        .canCancel(false)
                        .create()
                        .show(getActivity().getSupportFragmentManager(), "");
            }
        });
        // The camera spinner does not open its own list; a tap opens ChooseCameraActivity instead,
        // as set below.
        spinner_camera.setCanPullList(false);
        // A pull-down starts a fresh round, resetting paging and the cache.
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getAlarmEventList();
            }
        });
        mMessageAdapter = new MessageAdapter2(R.layout.item_message2);
        // Opens the full picture, falling back to the thumbnail URL, and does nothing when neither
        // is set.
        mMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mMessageAdapter.getData().size() <= 0) return;
                String url = mMessageAdapter.getData().get(position).bigPicUrl;
                if (TextUtils.isEmpty(url)) {
                    url = mMessageAdapter.getData().get(position).picUrl;
                }
                if (TextUtils.isEmpty(url)) return;
                ArrayList<String> lists = new ArrayList<>();
                lists.add(url);
                // The viewer gets a single-item list opened at index 0, with isHttpUrl true
                // because the URL is remote.
                Intent intent = new Intent(getActivity(), LocalPhotoDetailsActivity.class);
                intent.putExtra("photos", lists);
                intent.putExtra("pos", 0);
                intent.putExtra("isHttpUrl", true);
                startActivity(intent);
            }
        });
        SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                // Positions past the data, such as the load-more footer, and header rows get no
                // menu, so only real messages can be swiped to delete.
                if (position >= mMessageAdapter.getData().size()) return;
                if (mMessageAdapter.getData().get(position).isHeader) {
                    return;
                }
                // The delete button is 70dp wide and fills the row's height.
                int size = getResources().getDimensionPixelSize(R.dimen.dimen_70);
                //右侧的删除菜单
                SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                        .setBackgroundColor(getResources().getColor(R.color.color_ea410c))
                        .setImage(R.drawable.ic_delete)
                        .setText(getResources().getString(R.string.delete))
                        .setTextSize(16)
                        .setTextColor(Color.WHITE)
                        .setWidth(size)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

                rightMenu.addMenuItem(deleteItem);

            }
        };
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        //菜单点击监听器
        OnItemMenuClickListener itemMenuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection(); //获取左侧还是右侧菜单
                int adapterPosition = menuBridge.getPosition(); //获取菜单对应的Item在Adapter中的位置
                // The right-hand menu is the only side that gets an item above.
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION) {
                    if (mMessageAdapter.getData().size() <= 0) return;
                    //删除
                    new BaseDialog.Builder().view(R.layout.dialog_delete_camera)
                            .content(getString(R.string.sure_delete_msg))
                            .leftBtnText(getString(R.string.sure_delete))
                            .rightBtnText(getString(R.string.cancel))
                            .clickLeft(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Checked again on confirm, because a new round may have
                                    // emptied the adapter while the dialog was open.
                                    if (mMessageAdapter.getData().size() <= 0) return;
                                    // Deletes by the adapter position captured when the menu was
                                    // tapped; adapter positions include the header rows.
                                    deleteMessage(position);
                                }
                            })
                            .canCancel(false)
                            .create()
                            .show(getActivity().getSupportFragmentManager(), "");
                }

            }
        };
        mRecyclerView.setOnItemMenuClickListener(itemMenuClickListener);
        // Binding the adapter to the list gives it the view that the load-more listener below is
        // attached to.
        mMessageAdapter.bindToRecyclerView(mRecyclerView);
        // Each load-more asks every device, or the chosen one, for the next page. answeredDevices
        // is reset so this page's completion count starts over, while the cache keeps growing.
        // Once every device has returned an empty picture list, loadEndNum equals the device count
        // and no more pages are requested.
        mMessageAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // thisRound is captured now, so answers for this page carry the current round;
                // after a new round they are dropped.
                int sPos = spinner_camera.getSelectPos();
                final int thisRound = round;
                pageStart++;
                answeredDevices = 0;
                if (deviceInfoBeans.size() > 0) {
                    // Every device already returned an empty picture list, so the footer shows the
                    // end and nothing is sent.
                    if (loadEndNum >= deviceInfoBeans.size()) {
                        mMessageAdapter.loadMoreEnd();
                        return;
                    }
                    if (sPos == 0) {
                        for (int i = 0; i < deviceInfoBeans.size(); i++) {
                            DeviceInfoBean deviceInfoBean = deviceInfoBeans.get(i);
                            requestPool.execute(new Runnable() {
                                @Override
                                public void run() {
                                    // The runnable reads pageStart when it runs. Each device
                                    // counts as one of deviceInfoBeans.size() answers.
                                    getEventRecordList(deviceInfoBean, curStartTime, curEndTime, 0, pageStart, 100, deviceInfoBeans.size(), thisRound);
                                }
                            });
                        }
                    } else {
                        // A single camera is queried directly on this thread with totalTimes 1, so
                        // its own answer publishes the list.
                        getEventRecordList(deviceInfoBeans.get(sPos - 1), curStartTime, curEndTime, 0, pageStart, 100, 1, thisRound);
                    }
                } else {
                    mMessageAdapter.loadMoreEnd();
                }
            }
        }, mRecyclerView);
        // Passes the current names and selection to the chooser; onActivityResult handles the
        // reply by the same request code.
        spinner_camera.setOnClickListener(new MySpinnerView.onClickListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent(getActivity(), ChooseCameraActivity.class);
                intent.putStringArrayListExtra("names", (ArrayList<String>) spinner_camera.getData());
                intent.putExtra("pos", spinner_camera.getSelectPos());
                startActivityForResult(intent, 0x1000);
            }

        });

        // The type filter uses the custom popup instead of the spinner's own list.
        spinner_type.setOnClickListener(new MySpinnerView.onClickListener() {
            @Override
            public void onClick() {
                showPopupWindow();
            }
        });

        spinner_date.setOnClickListener(new MySpinnerView.onClickListener() {
            @Override
            public void onClick() {
                // These locals hide the year and month fields, so showing the dialog does not
                // change the active day filter.
                int year = DateUtil.getYear();
                int month = DateUtil.getMonth();
                if (spinner_camera.getSelectPos() <= 0) {
                    // Asks for the current month's record flags so the dialog can mark days with
                    // recordings; an empty iotId stands for all cameras.
                    getCardRecordListByMonth(year, month, "");
                } else {
                    getCardRecordListByMonth(year, month, deviceInfoBeans.get(spinner_camera.getSelectPos() - 1).getIotId());
                }
                datePickerDialog.show();
            }
        });
        spinner_date.setText(getResources().getString(R.string.all_date));

        // Paging the calendar to another month fetches that month's record flags for the selected
        // camera.
        datePickerDialog = new DatePickerDialogAll(getActivity(), new DatePickerDialogAll.onEvent() {
            @Override
            public void onMonthChange(int tyear, int tmonth) {
                datePickerDialog.setYear(tyear);
                datePickerDialog.setMonth(tmonth);

                if (spinner_camera.getSelectPos() <= 0) {
                    getCardRecordListByMonth(tyear, tmonth, "");
                } else {
                    getCardRecordListByMonth(tyear, tmonth, deviceInfoBeans.get(spinner_camera.getSelectPos() - 1).getIotId());
                }
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
            }
        });
        datePickerDialog.setOnClickListener(new DatePickerDialogAll.OnClickListener() {
            @Override
            public void onYes(Calendar calendars) {
                // The spinner text becomes yyyy-MM-dd, the same form searchMessageInfo compares
                // against message days.
                String date = new SimpleDateFormat("yyyy-MM-dd").format(calendars.getTimeInMillis());
                // Non-zero fields narrow the next round's window to this single day.
                year = calendars.getYear();
                month = calendars.getMonth();
                day = calendars.getDay();
                spinner_date.setText(date);
                srl.setRefreshing(true);
                getAlarmEventList();
            }

            @Override
            public void onAll() {
                // Zeros clear the day filter, so the next round spans the full range and day
                // headers come back.
                year = 0;
                month = 0;
                day = 0;
                spinner_date.setText(getResources().getString(R.string.all_date));
                srl.setRefreshing(true);
                getAlarmEventList();
            }

            @Override
            public void onCancel() {
            }


        });
        // Insertion order sets the positions 0, 1 and 2 that searchMessageInfo maps to event
        // types.
        typeItems.add(getResources().getString(R.string.all_dynamics));
        typeItems.add(getResources().getString(R.string.motion_detection));
        typeItems.add(getResources().getString(R.string.human_detection));
        spinner_type.setData(typeItems);
        spinner_type.setCanPullList(false);
    }


    /**
     * Shows the cached messages of the selected camera, type and date; each round publishes its
     * list through here. It sorts them and, when all dates are shown, inserts one header per day.
     */
    private void searchMessageInfo() {
        int type = spinner_type.getSelectPos();
        String date = spinner_date.getText();
        int datePos = spinner_date.getSelectPos();
        List<MessageInfoBean> lists = new ArrayList<>();
        int cameraPos = spinner_camera.getSelectPos();
        DeviceInfoBean deviceInfo = null;
        // Position 0 leaves deviceInfo null, which lets every camera's messages through.
        if (cameraPos != 0) {
            deviceInfo = deviceInfoBeans.get(cameraPos - 1);
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        for (MessageInfoBean messageInfoBean : messageInfoBeans) {
            //相机
            String messageDate = sdf.format(new Date(messageInfoBean.gmtCreated));
            // A message passes when its camera matches, its eventType matches the type (position 1
            // keeps eventType 1, position 2 keeps eventType 3) and its day equals the chosen day,
            // or when the date spinner is at position 0.
            if ((deviceInfo == null || (!TextUtils.isEmpty(messageInfoBean.iotId)) && messageInfoBean.iotId.equals(deviceInfo.getIotId()))
                    //类型
                    && (type == 0 || (messageInfoBean.eventType == 1 && type == 1) || (messageInfoBean.eventType == 3 && type == 2))
                    //日期
                    && (messageDate.equals(date) || datePos == 0)) {
                lists.add(messageInfoBean);
            }
        }
        // The order comes from MessageInfoBean's own compareTo.
        Collections.sort(lists);
        // Headers are added only when no single day is chosen, since one day needs no grouping.
        if (year == 0 && month == 0 && day == 0) {
            String previousDate = null;
            // Sorting first keeps each day's messages next to each other, so one header per day is
            // enough. Inserting a header at i pushes the current item to i + 1. The next pass sees
            // that item again, finds its day equal to previousDate and moves on. For items dated A,
            // A, B the result is header, A, A, header, B.
            for (int i = 0; i < lists.size(); i++) {
                MessageInfoBean item = lists.get(i);
                String itemDate = dayFormat.format(new Date(item.gmtCreated));
                if (previousDate == null || !previousDate.equals(itemDate)) {
                    //头部
                    MessageInfoBean headMes = new MessageInfoBean();
                    headMes.isHeader = true;
                    // The header takes the time of the first message of its day, so it formats to
                    // the same day.
                    headMes.gmtCreated = item.gmtCreated;
                    lists.add(i, headMes);
                    previousDate = itemDate;
                }
            }
        }
        // Replaces the whole adapter list at once; the empty view then follows the filtered size,
        // not the cache size.
        mMessageAdapter.replaceData(lists);
        if (lists.size() <= 0) {
            layout_empty.setVisibility(View.VISIBLE);
        } else {
            layout_empty.setVisibility(View.GONE);
        }
    }


    /**
     * Asks the server which days of a month have recordings and passes them to the date dialog.
     * The month parameter is the year followed by the month padded to two digits, so month 7
     * becomes "07" after the year.
     */
    public void getCardRecordListByMonth(final int tyear, final int tmonth, String iotId) {
        final List<Integer> days = new ArrayList<>();
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("iotId", iotId);
        params.put("month", tyear + String.format("%02d", tmonth));
        IoTRequest ioTRequest = new IoTRequestBuilder().setScheme(Scheme.HTTPS)
                .setPath("/vision/customer/monthrecord/query")
                .setApiVersion("2.0.0")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        new IoTAPIClientFactory().getClient().send(ioTRequest, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogEx.d(true, TAG, e.getLocalizedMessage());
            }

            @Override
            public void onResponse(IoTRequest request, final IoTResponse response) {
                LogEx.e(true, TAG, "getCardRecordListByMonth:" + response.getData());
                int code = response.getCode();
                response.getLocalizedMsg();
                // Both runnables go to the main looper in order, so days is filled before
                // setSelection reads it. On a non-200 code, days stays empty and the dialog gets
                // no marked days; on failure nothing is posted.
                if (code == 200) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Skips the work if the fragment left its activity before the answer
                            // came back.
                            if (activity == null || activity.isFinishing() || !MessageFragment.this.isAdded()) {
                                return;
                            }
                            try {
                                JSONObject object = (JSONObject) response.getData();
                                String recordFlags = object.getString("recordFlags");
                                // recordFlags holds one character per day; a '1' at index i - 1
                                // marks day i. For example "0110" yields days 2 and 3.
                                for (int i = 1; i <= recordFlags.length(); i++) {
                                    char day = recordFlags.charAt(i - 1);
                                    if (day == '1') {
                                        days.add(i);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (activity == null || activity.isFinishing() || !MessageFragment.this.isAdded()) {
                            return;
                        }
                        if (datePickerDialog != null) {
                            datePickerDialog.setSelection(tyear, tmonth, days);
                        }
                    }
                });
            }

        });
    }

    /**
     * Builds a year-month-day picker whose custom layout supplies cancel, finish and all-days
     * buttons; finishing calls returnData, which fires onTimeSelect.
     */
    private void showTimePicker() {

        java.util.Calendar startDate = java.util.Calendar.getInstance();
        // java.util.Calendar months count from 0, so 0 here is January and 10 in endDate is
        // November.
        startDate.set(2000, 0, 1, 0, 0);

        java.util.Calendar endDate = java.util.Calendar.getInstance();
        endDate.set(2025, 10, 11, 23, 59);

        //时间选择器
        pickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                spinner_date.setText(DateUtil.getDateFormat(date, DateUtil.DATE_FORMAT));
                // getCalendarDate returns year, month and day in that order; non-zero values
                // narrow the next round to that day.
                int[] dates = DateUtil.getCalendarDate(date);
                year = dates[0];
                month = dates[1];
                day = dates[2];
                srl.setRefreshing(true);
                getAlarmEventList();
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitText(getResources().getString(R.string.confirm))
                .setCancelText(getResources().getString(R.string.cancel))
                .setLabel(getString(R.string.year), getString(R.string.month), getString(R.string.day), getString(R.string.hour), getString(R.string.minute), getString(R.string.second))
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView tvAll = v.findViewById(R.id.tv_all);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pickerView.dismiss();
                            }
                        });
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });
                        tvAll.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Same effect as the date dialog's all-days choice: the filter is
                                // cleared and a new round starts.
                                spinner_date.setText(getResources().getString(R.string.all_date));
                                pickerView.dismiss();
                                year = 0;
                                month = 0;
                                day = 0;
                                srl.setRefreshing(true);
                                getAlarmEventList();

                            }
                        });
                    }
                })
                .build();


        // The picker is shown as a dialog pinned to the bottom, full width and with no side
        // margins.
        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.aliyun.iot.demo.ipcview.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }

        // Preselects the day currently shown in the date spinner by parsing its text with a
        // midnight time.
        String date = (spinner_date.getText()) + " 00:00";
        java.util.Calendar calendar = DateUtil.getCalendar(date);
        pickerView.setDate(calendar);
        pickerView.show();


    }

    /**
     * The popup and its item listener are created once and reused; each call only refreshes its
     * contents and shows it again.
     */
    private void showPopupWindow() {
        if (null == pw) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_spinner_header, null);
            MySpinnerView mySpinnerView = view.findViewById(R.id.mySpinnerView);
            // The popup is exactly as wide as the type spinner it replaces.
            pw = new PopupWindow(view, spinner_type.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置PopupWindow的背景
            pw.setBackgroundDrawable(new BitmapDrawable());
            //设置当弹出输入法时，调整PopupWindow的位置
            pw.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            pw.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            // 设置PopupWindow外部区域是否可触摸
            pw.setOutsideTouchable(true);
            //聚焦
            pw.setFocusable(true);
            //去掉弹出动画
            pw.setAnimationStyle(0);
            mySpinnerView.setOnItemSelectedListener(new MySpinnerView.onItemSelectedListener() {
                @Override
                public void onItemSelected(String text, int position) {
                    // Choosing a type starts a new round rather than only refiltering the cache.
                    spinner_type.setSelectPos(position);
                    srl.setRefreshing(true);
                    getAlarmEventList();
                    pw.dismiss();
                }
            });
        }
        ((TextView) pw.getContentView().findViewById(R.id.tv_header)).setText(typeItems.get(spinner_type.getSelectPos()));
        RelativeLayout ll_header = pw.getContentView().findViewById(R.id.ll_header);
        ll_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pw.dismiss();
            }
        });
        // The inner spinner shows only its item list, filled from typeItems.
        MySpinnerView mySpinnerView = pw.getContentView().findViewById(R.id.mySpinnerView);
        mySpinnerView.setLLRootShow(false);
        mySpinnerView.setData(typeItems);
        mySpinnerView.setPullListShow(true);
        pw.showAsDropDown(fl_titlebar);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.msgtab_fragment_layout;
    }

    @Override
    protected void onFirstInitData() {
        // Every date field is zero at first, so the first round spans the full range.
        super.onFirstInitData();
        year = 0;
        month = 0;
        day = 0;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the camera chooser's reply with RESULT_OK changes the selection; its pos uses the
        // spinner's scheme, where 0 is all cameras.
        if (requestCode == 0x1000 && resultCode == Activity.RESULT_OK) {
            int pos = data.getIntExtra("pos", 0);
            spinner_camera.setSelectPos(pos);
            srl.setRefreshing(true);
            getAlarmEventList();
        }
    }

    /**
     * Deletes one picture on the server and, on success, removes the row from both the cache and
     * the adapter, so a later searchMessageInfo does not bring it back.
     */
    public void deleteMessage(int position) {
        List<String> pictureIdList = new ArrayList<>();
        if (pictureIdList.size() > 0) {
            pictureIdList.clear();
        }
        // position indexes the adapter data, headers included.
        pictureIdList.add(mMessageAdapter.getData().get(position).pictureId);
        Map<String, Object> params = new HashMap<>();
        params.put("iotId", mMessageAdapter.getData().get(position).iotId);
        params.put("pictureIdList", pictureIdList);
        IoTRequestBuilder builder = new IoTRequestBuilder()
                .setPath("/vision/customer/picture/batchdelete")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("2.0.0")
                .setAuthType("iotAuth")
                .setParams(params);
        IoTRequest ioTRequest = builder.build();
        new IoTAPIClientFactory().getClient().send(ioTRequest, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                ALog.d(TAG, "onFailure");
                // Failures only show a toast; the list is left as it was.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (MessageFragment.this.isAdded()) {
                            showToast(getString(R.string.delete_fail));
                        }
                    }
                });
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                if (response.getCode() != 200) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (MessageFragment.this.isAdded()) {
                                showToast(getString(R.string.delete_fail));
                            }
                        }
                    });
                } else {
                    //删除成功
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!MessageFragment.this.isAdded()) return;
                            showToast(getString(R.string.delete_success));
                            if (mMessageAdapter.getData() != null && mMessageAdapter.getData().size() > 0) {
                                // Removing from the cache relies on MessageInfoBean equality, the
                                // same test requestPicture uses to skip duplicates.
                                messageInfoBeans.remove(mMessageAdapter.getData().get(position));
                                mMessageAdapter.remove(position);
                            }
                        }
                    });

                }
            }
        });
    }

    /**
     * Deletes the pictures of the messages listed, one request a camera. Once every camera has
     * answered, it tells whether all went and loads the list again.
     */
    private void clearMessages() {
        final Map<String, List<String>> pictureIds = new HashMap<>();
        // Only the messages now in the adapter are grouped by camera; header rows are skipped, and
        // each camera gets one batch request.
        for (MessageInfoBean message : mMessageAdapter.getData()) {
            if (message.isHeader) continue;
            if (!pictureIds.containsKey(message.iotId)) {
                pictureIds.put(message.iotId, new ArrayList<String>());
            }
            pictureIds.get(message.iotId).add(message.pictureId);
        }
        // Shared by every camera's callback: answers counts replies and failures counts those that
        // did not succeed.
        final AtomicInteger answers = new AtomicInteger();
        final AtomicInteger failures = new AtomicInteger();
        for (Map.Entry<String, List<String>> camera : pictureIds.entrySet()) {
            Map<String, Object> params = new HashMap<>();
            params.put("iotId", camera.getKey());
            params.put("pictureIdList", camera.getValue());
            new IoTAPIClientFactory().getClient().send(new IoTRequestBuilder().setPath("/vision/customer/picture/batchdelete")
                    .setScheme(Scheme.HTTPS).setApiVersion("2.0.0").setAuthType("iotAuth").setParams(params).build(), new IoTCallback() {
                @Override
                public void onFailure(IoTRequest request, Exception e) {
                    answered(false);
                }

                @Override
                public void onResponse(IoTRequest request, IoTResponse response) {
                    answered(response.getCode() == 200);
                }

                private void answered(boolean deleted) {
                    if (!deleted) {
                        failures.incrementAndGet();
                    }
                    // The reply that brings answers to the number of cameras reports and reloads.
                    // With 3 cameras, only the third reply does. With no messages, nothing is sent
                    // and no reload happens.
                    if (answers.incrementAndGet() == pictureIds.size()) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!MessageFragment.this.isAdded()) return;
                                // A single failed camera is enough to show delete_fail.
                                showToast(getString(failures.get() == 0 ? R.string.delete_success : R.string.delete_fail));
                                srl.setRefreshing(true);
                                getAlarmEventList();
                            }
                        });
                    }
                }
            });
        }
    }

    private void showToast(String message) {
        // Runs on the UI thread and shows the toast only while the fragment is attached.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (MessageFragment.this.isAdded()) {
                    ToastUtils.show(getActivity().getApplicationContext(), message);
                }
            }
        });

    }

    /**
     * Starts a fresh query round, so the counters go back to zero. With eventTimes at zero the
     * first response clears the cache. answeredDevices restarts the completion count, loadEndNum
     * lets load-more run again, and pageStart restarts paging at page 0.
     */
    private void getAlarmEventList() {
        // Raising round makes every request still in flight from an earlier round drop its answer.
        final int thisRound = ++round;
        eventTimes.set(0);
        answeredDevices = 0;
        loadEndNum = 0;
        pageStart = 0;
        // With no day chosen, the window runs from the fixed start to 23:59:59 today; otherwise it
        // covers the chosen day only.
        if (year == 0 && month == 0 && day == 0) {
            curStartTime = DateUtil.getTimeMillis(2000, 1, 1, 0, 0, 0);
            curEndTime = DateUtil.getTimeMillis(DateUtil.getYear(), DateUtil.getMonth(), DateUtil.getDay(), 23, 59, 59);
        } else {
            curStartTime = DateUtil.getTimeMillis(year, month, day, 0, 0, 0);
            curEndTime = DateUtil.getTimeMillis(year, month, day, 23, 59, 59);
        }
        // Clears the list and shows the empty view right away, before any answer comes back.
        if (mMessageAdapter != null) {
            mMessageAdapter.setNewData(null);
            layout_empty.setVisibility(View.VISIBLE);
        }

        int selectPos = spinner_camera.getSelectPos();
        if (messageInfoBeans != null) {
            messageInfoBeans.clear();
        }
        if (deviceInfoBeans.size() > 0) {
            if (selectPos == 0) {
                // One pool task per device, each told that deviceInfoBeans.size() answers complete
                // the round.
                for (int i = 0; i < deviceInfoBeans.size(); i++) {
                    DeviceInfoBean deviceInfoBean = deviceInfoBeans.get(i);
                    requestPool.execute(new Runnable() {
                        @Override
                        public void run() {
                            getEventRecordList(deviceInfoBean, curStartTime, curEndTime, 0, pageStart, 100, deviceInfoBeans.size(), thisRound);
                        }
                    });
                }
            } else {
                // A single selected camera is queried directly, with totalTimes 1.
                DeviceInfoBean deviceInfoBean = deviceInfoBeans.get(selectPos - 1);
                getEventRecordList(deviceInfoBean, curStartTime, curEndTime, 0, pageStart, 100, 1, thisRound);
            }
        } else {
            messageInfoBeans.clear();
        }
    }

    //取消EventBus注册
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Bumping round makes callbacks that arrive after destruction fail their round check and
        // return.
        round++;
        // The pool stops accepting new tasks; tasks already submitted may still run.
        requestPool.shutdown();
    }

    /**
     * Queries one page of events for one device; every caller passes eventType 0. totalTimes is
     * the number of devices in this round, and round the round whose answer this is.
     */
    private void getEventRecordList(final DeviceInfoBean deviceInfoBean, long startTimes, long endTimes, int eventType, final int pageStart, int pageSize, final int totalTimes, final int round) {
        // Times go out in milliseconds, and pageStart picks which page of pageSize events is
        // returned.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("iotId", deviceInfoBean.getIotId());
        params.put("beginTime", startTimes);
        params.put("endTime", endTimes);
        params.put("eventType", eventType);
        params.put("pageStart", pageStart);
        params.put("pageSize", pageSize);
        IoTRequest ioTRequest = new IoTRequestBuilder().setScheme(Scheme.HTTPS)
                .setPath("/vision/customer/event/query")
                .setApiVersion("2.0.0")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        new IoTAPIClientFactory().getClient().send(ioTRequest, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogEx.i("msgFErroe", e.getLocalizedMessage());
                // A transport failure shows a toast and stops the spinner.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (MessageFragment.this.isAdded()) {
                            showToast(getString(R.string.query_msg_failed));
                        }
                        if (srl != null && srl.isRefreshing()) {
                            srl.setRefreshing(false);
                        }
                    }
                });

            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                LogEx.i("msgFData", "getEventRecordList:" + response.getData());
                int code = response.getCode();
                response.getLocalizedMsg();
                if (code != 200) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (MessageFragment.this.isAdded()) {
                                showToast(getString(R.string.query_msg_failed));
                            }
                            if (srl != null && srl.isRefreshing()) {
                                srl.setRefreshing(false);
                            }
                        }
                    });
                } else {
                    try {
                        // Parsing happens on the callback thread; only the result is posted.
                        final EventInfo eventInfos = JSON.parseObject(response.getData().toString(), EventInfo.class);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Answers from an earlier round, or after onDestroy, are ignored
                                // here.
                                if (round != MessageFragment.this.round) return;
                                int times = eventTimes.incrementAndGet();
                                // The round's first accepted answer clears the cache, so no older
                                // messages remain mixed in.
                                if (times == 1) {
                                    MessageFragment.this.messageInfoBeans.clear();
                                }
                                if (eventInfos.eventList.size() > 0) {
                                    // times goes along as curTimes; requestPicture does the
                                    // counting once the picture details come back.
                                    requestPicture(deviceInfoBean, eventInfos.eventList, totalTimes, times, round);
                                } else {

                                    //判断最后一次没数据进行加载更多
                                    if (totalTimes > 1) {
                                        answeredDevices++;
                                        if (totalTimes == answeredDevices) {
                                            searchMessageInfo();
                                            mMessageAdapter.loadMoreEnd();
                                        }
                                    } else {
                                        // A single device with no events has nothing left to page
                                        // through.
                                        mMessageAdapter.loadMoreEnd();
                                    }
                                    // The spinner stops once every device of the round answered.
                                    if (srl != null && srl.isRefreshing() && (totalTimes <= 1 || answeredDevices == totalTimes)) {
                                        srl.setRefreshing(false);
                                    }
                                }
                            }
                        });


                    } catch (Exception e) {
                        e.printStackTrace();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (MessageFragment.this.isAdded()) {
                                    showToast(getString(R.string.query_msg_failed));
                                }
                                if (srl != null && srl.isRefreshing()) {
                                    srl.setRefreshing(false);
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Fetches picture details for up to 100 events of one device and turns them into messages. For
     * example, 130 events lead to a query for the first 100 only.
     */
    private void requestPicture(final DeviceInfoBean deviceInfoBean, final List<EventInfo.Info> eventInfoList, final int totalTimes, final int curTimes, final int round) {
        int queryCount = 0;
        if (eventInfoList.size() < 100) {
            queryCount = eventInfoList.size();
        } else {
            queryCount = 100;
        }
        // subList is a view of eventInfoList, and the callbacks below read it to match pictures to
        // events.
        final List<EventInfo.Info> queryList = eventInfoList.subList(0, queryCount);
        List<String> pictureIds = new ArrayList<>();
        for (EventInfo.Info info : queryList) {
            pictureIds.add(info.eventPicId);
        }
        final Map<String, Object> params = new HashMap<String, Object>();
        params.put("iotId", deviceInfoBean.getIotId());
        params.put("pictureIdList", pictureIds);
        params.put("type", 0);
        IoTRequest ioTRequest = new IoTRequestBuilder().setScheme(Scheme.HTTPS)
                .setHost("api.link.aliyun.com")
                .setPath("/vision/customer/picture/querybyids")
                .setApiVersion("2.0.0")
                .setAuthType("iotAuth")
                .setParams(params)
                .build();
        new IoTAPIClientFactory().getClient().send(ioTRequest, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only answers for the current round are applied.
                        if (round != MessageFragment.this.round) return;
                        if (srl != null && srl.isRefreshing()) {
                            srl.setRefreshing(false);
                        }
                        // A failed query counts as this device's answer, as in onResponse.
                        if (totalTimes <= 1 || ++answeredDevices == totalTimes) {
                            searchMessageInfo();
                            mMessageAdapter.loadMoreComplete();
                        }
                    }
                });
            }

            @Override
            public void onResponse(IoTRequest request, final IoTResponse response) {
                // A non-200 code only stops the spinner here; the counting runnable at the end
                // still runs and counts this device.
                if (response.getCode() != 200) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (srl != null && srl.isRefreshing()) {
                                srl.setRefreshing(false);
                            }
                        }
                    });
                } else {
                    try {
                        LogEx.i("pictureData", "getEventRecordList:getPicDetail:" + response.getData());
                        final PicInfoByIds picInfoByIds = JSON.parseObject(response.getData().toString(), PicInfoByIds.class);
                        // An empty picture list means this device has nothing more to page, so it
                        // adds to loadEndNum; load-more ends when every device has done so.
                        if (picInfoByIds.pictureList.size() <= 0) {
                            loadEndNum++;
                        }
                        // Posted before the counting runnable below, so the cache is filled before
                        // searchMessageInfo reads it, as long as the handler runs posts in order.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Nothing is added once the activity is finishing or a newer round
                                // has started.
                                if (activity == null || activity.isFinishing() || round != MessageFragment.this.round) {
                                    return;
                                }
                                for (PicInfoByIds.Picture picture : picInfoByIds.pictureList) {
                                    MessageInfoBean messageInfoBean = new MessageInfoBean();
                                    // Each picture is paired with its event by picture id; if no
                                    // event matches, the message keeps only the device fields set
                                    // below.
                                    for (EventInfo.Info info : queryList) {
                                        if (TextUtils.isEmpty(info.eventPicId)) continue;
                                        if (info.eventPicId.equals(picture.pictureId)) {
                                            // eventType 1 uses motion_detect_alarm, eventType 3
                                            // uses human_detect_alarm, and any other type falls
                                            // back to other_alarm.
                                            int textId = R.string.other_alarm;
                                            if (info.eventType == 1) {
                                                textId = R.string.motion_detect_alarm;
                                            } else if (info.eventType == 3) {
                                                textId = R.string.human_detect_alarm;
                                            }
                                            messageInfoBean.body = activity.getString(textId);
                                            messageInfoBean.gmtCreated = info.eventTime;
                                            messageInfoBean.pictureId = info.eventPicId;
                                            messageInfoBean.eventType = info.eventType;
                                            messageInfoBean.picUrl = picture.thumbUrl;
                                            messageInfoBean.bigPicUrl = picture.pictureUrl;
                                            messageInfoBean.eventId = info.eventId;
                                            break;
                                        }
                                    }
                                    messageInfoBean.iotId = deviceInfoBean.getIotId();
                                    messageInfoBean.messageType = "device";
                                    messageInfoBean.nickName = deviceInfoBean.getNickName();
                                    messageInfoBean.productName = deviceInfoBean.getProductName();
                                    messageInfoBean.productKey = deviceInfoBean.getProductKey();
                                    messageInfoBean.deviceName = deviceInfoBean.getDeviceName();
                                    messageInfoBean.owned = deviceInfoBean.getOwned();
                                    // Skips a message the cache already holds by equality, such as
                                    // the same picture coming back twice.
                                    if (messageInfoBeans.contains(messageInfoBean)) continue;
                                    // Drops messages whose time falls outside the current window.
                                    if (verifyTimeRect(messageInfoBean))
                                        messageInfoBeans.add(messageInfoBean);
                                }
                                // Updates the empty view from the cache alone; the adapter itself
                                // changes only when searchMessageInfo publishes.
                                if (messageInfoBeans.size() <= 0) {
                                    layout_empty.setVisibility(View.VISIBLE);
                                } else {
                                    layout_empty.setVisibility(View.GONE);
                                }
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (srl != null && srl.isRefreshing()) {
                                    srl.setRefreshing(false);
                                }
                            }
                        });
                    }
                }
                // This runs after both the success branch and the parse-failure branch; onFailure
                // counts the same way. With one camera the list is published right away. With
                // several, it is filtered and published only when the last device's response brings
                // answeredDevices to totalTimes, so the adapter is replaced once per round.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (round != MessageFragment.this.round) return;
                        //判断最后一次没数据进行加载更多
                        if (totalTimes <= 1) {
                            searchMessageInfo();
                            if (srl != null && srl.isRefreshing()) {
                                srl.setRefreshing(false);
                            }
                            mMessageAdapter.loadMoreComplete();
                        } else {
                            answeredDevices++;
                            if (answeredDevices == totalTimes) {
                                searchMessageInfo();
                                mMessageAdapter.loadMoreComplete();
                                if (srl != null && srl.isRefreshing()) {
                                    srl.setRefreshing(false);
                                }

                            }
                        }
                    }
                });

            }
        });
    }

    /**
     * Both bounds are inclusive, so a message stamped exactly at curStartTime or curEndTime is
     * kept.
     */
    private boolean verifyTimeRect(MessageInfoBean messageInfoBean) {
        if (messageInfoBean.gmtCreated <= curEndTime && curStartTime <= messageInfoBean.gmtCreated)
            return true;
        return false;
    }

    /**
     * Not sticky, so only push events sent while the fragment is registered start a new round.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pushRefresh(PushRefresh pushRefresh) {
        srl.setRefreshing(true);
        getAlarmEventList();
    }


}
