/*
 * Shows one camera's alarm messages as a pull-to-refresh list that loads more pages as it is
 * scrolled. getAlarmEventList resets paging and fixes a time window. getEventRecordList fetches a
 * page of events. requestPicture turns their picture ids into image URLs and merges
 * MessageInfoBean entries into messageInfoBeans. searchMessageInfo then filters that store by
 * device, event type and date, adds day headers and hands the rows to the adapter. Changes to the
 * lists are posted to a main-thread Handler, so they happen in posting order; delete, clear, date,
 * type and EventBus events all feed back into these steps.
 */
package com.aliyun.iot.demo.ipcview.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientFactory;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.aliyun.iot.aep.sdk.log.ALog;
import com.aliyun.iot.demo.ipcview.R;
import com.aliyun.iot.demo.ipcview.base.CommonActivity;
import com.aliyun.iot.demo.ipcview.beans.DeviceInfoBean;
import com.aliyun.iot.demo.ipcview.beans.EventInfo;
import com.aliyun.iot.demo.ipcview.beans.PicInfoByIds;
import com.aliyun.iot.demo.ipcview.beans.event.DeviceInfoBeans;
import com.aliyun.iot.demo.ipcview.beans.event.PushRefresh;
import com.aliyun.iot.demo.ipcview.dialog.BaseDialog;
import com.aliyun.iot.demo.ipcview.dialog.DatePickerDialogAll;
import com.aliyun.iot.demo.ipcview.utils.DateUtil;
import com.aliyun.iot.demo.ipcview.utils.LogEx;
import com.aliyun.iot.demo.ipcview.view.MySpinnerView;
import com.aliyun.iot.ilop.demo.page.adapter.MessageAdapter2;
import com.aliyun.iot.ilop.demo.page.bean.MessageInfoBean;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class IPCMessageActivity extends CommonActivity {
    /**
     * Tag passed to the log calls in the network callbacks.
     */
    private String TAG = IPCMessageActivity.class.getSimpleName();

    /**
     * Created with the activity on the main thread, so runnables posted from network callbacks run
     * there one after another in the order they were posted; requestPicture and
     * getCardRecordListByMonth depend on that order.
     */
    private Handler handler = new Handler();
    @BindView(R.id.recyclerview)
    SwipeRecyclerView mRecyclerView;
    /**
     * Holds the filtered rows on screen, header rows included, while messageInfoBeans keeps the
     * unfiltered messages; positions from clicks and swipes index into this adapter's data.
     */
    private MessageAdapter2 mMessageAdapter;
    private DatePickerDialogAll datePickerDialog;
    private PopupWindow pw;
    @BindView(R.id.layout_empty)
    View layout_empty;
    @BindView(R.id.srl)
    SwipeRefreshLayout srl;
    @BindView(R.id.spinner_camera)
    MySpinnerView spinner_camera;
    @BindView(R.id.spinner_type)
    MySpinnerView spinner_type;
    @BindView(R.id.spinner_date)
    MySpinnerView spinner_date;
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;
    @BindView(R.id.fl_titlebar)
    RelativeLayout fl_titlebar;
    /**
     * The index in this list is the type spinner position that searchMessageInfo maps to events: 0
     * keeps all, 1 keeps eventType 1, 2 keeps eventType 3.
     */
    private List<String> typeItems = new ArrayList<>();
    /**
     * year, month and day all 0 mean all dates; any other values pick one day for the query window
     * and stop searchMessageInfo from inserting day headers.
     */
    private int year;
    private int month;
    private int day;
    private TimePickerView pickerView;
    //设备信息
    private DeviceInfoBean device;
    /**
     * Turns a message time into a day key so searchMessageInfo can put one header before each new
     * day.
     */
    private SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Unfiltered store of the messages merged from the current query and its later pages; the
     * first reply to a new query clears it, and searchMessageInfo and clearMessages read it.
     */
    private ArrayList<MessageInfoBean> messageInfoBeans=new ArrayList<>();
    /**
     * Sent as the pageStart parameter; getAlarmEventList sets it back to 0 and each load-more
     * request adds one before it is used.
     */
    private int pageStart=0;//当前页码
    /**
     * requestPicture raises this when a picture lookup returns no pictures, so the next load-more
     * request ends the list instead of querying.
     */
    private int loadEndNum;//查出来的图片为空的次数，大于等于1表示没有更多数据
    private long curStartTime;//当前点击时间的起始时间
    private long curEndTime;//当前点击时间的结束时间
    /**
     * Counts event-query replies since the last getAlarmEventList reset; reply 1 clears
     * messageInfoBeans and later replies append to it.
     */
    private AtomicInteger eventTimes=new AtomicInteger();
    private boolean firstQueryDone;//首次查询返回后为true，之后设备列表更新时才重新查询
    @Override
    protected int getContentLayoutId() {
        return R.layout.msgtab_layout;
    }

    /**
     * Sticky subscription, so a DeviceInfoBeans posted before registration reaches this method as
     * soon as initWidget registers. At that moment firstQueryDone is false, so only the refresh
     * indicator turns on and initData runs the first query; posts after the first reply reload the
     * list.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void  updateDeviceInfos(DeviceInfoBeans infoBeans){
        srl.setRefreshing(true);
        if(firstQueryDone) {
            getAlarmEventList();
        }
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The device extra is required: its name, iotId and other fields are read here and by
        // every query below.
        device = (DeviceInfoBean) getIntent().getSerializableExtra("device");
        // EventBus throws if the same subscriber registers twice, so registration only happens
        // when it is not already registered.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Without an item animator, replaceData and remove redraw the rows at once with no change
        // animation.
        mRecyclerView.setItemAnimator(null);
        // Measures the refresh layout before the first layout pass so the refresh indicator set on
        // the next line can appear right away while the first query runs.
        srl.measure(0,0);
        srl.setRefreshing(true);
        srl.setColorSchemeColors(getResources().getColor(R.color.color_Primary));
        // Clearing asks for confirmation first, then clearMessages deletes every message loaded
        // into messageInfoBeans, not just the rows the current filters show.
        ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清除确认
                new BaseDialog.Builder()
                        .view(R.layout.dialog_delete_camera).content(getString(R.string.sure_clear))
                        .leftBtnText(getString(R.string.sure_clear_s)).rightBtnText(getString(R.string.cancel))
                        .clickLeft(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                clearMessages();
                            }
                        })
                        .canCancel(false).create().show(getSupportFragmentManager(),"");
            }
        });
        // The camera spinner stays hidden and cannot open its list; it only carries the current
        // device's name.
        spinner_camera.setVisibility(View.INVISIBLE);
        spinner_camera.setCanPullList(false);
        spinner_camera.setText(device.getName());
        // Pull-to-refresh restarts the query from page 0 with the current date selection.
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getAlarmEventList();
            }
        });
        mMessageAdapter = new MessageAdapter2(R.layout.item_message2);
        mMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter data can be empty, for example right after getAlarmEventList cleared
                // it, so a late click does nothing.
                if(mMessageAdapter.getData().size()<=0){
                    return;
                }
                // Uses the full-size picture and falls back to the thumbnail URL. Header rows
                // carry neither URL, so clicking a header returns at the next check.
                String bigPicUrl = mMessageAdapter.getData().get(position).bigPicUrl;
                if(TextUtils.isEmpty(bigPicUrl)){
                    bigPicUrl=mMessageAdapter.getData().get(position).picUrl;
                }
                if(TextUtils.isEmpty(bigPicUrl)){
                    //while the url is null, can't show the big pic
                    return;
                }
                // Opens the photo viewer with a one-element list, starting at index 0, with the
                // isHttpUrl flag set to true.
                ArrayList<String> picList=new ArrayList<>();
                picList.add(bigPicUrl);
                Intent intent =new Intent(getActivity(), LocalPhotoDetailsActivity.class);
                intent.putExtra("photos", picList);
                intent.putExtra("pos", 0);
                intent.putExtra("isHttpUrl", true);
                startActivity(intent);
            }
        });
        // Called for each row position. Positions past the data and header rows get no menu, so
        // only message rows can be swiped to show the delete button.
        final SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                if(position>=mMessageAdapter.getData().size()){
                    return;
                }
                if(mMessageAdapter.getData().get(position).isHeader){
                    return;
                }
                // The delete button is a fixed pixel width taken from a dimension resource and
                // fills the row height.
                int width = getResources().getDimensionPixelSize(R.dimen.dimen_70);
                SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                        .setBackgroundColor(getResources().getColor(R.color.color_ea410c)).setImage(R.drawable.ic_delete)
                        .setText(getResources().getString(R.string.delete)).setTextSize(16).setTextColor(Color.WHITE)
                        .setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧菜单。
            }
        };
        mRecyclerView.setSwipeMenuCreator(menuCreator);// 设置菜单创建器。

        final OnItemMenuClickListener menuClickListener = new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, final int position) {
                // Closes the swiped menu before the confirmation dialog opens, whichever option
                // the user then picks.
                menuBridge.closeMenu();
                int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
                int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。
                // Only the right-side menu is ever given an item, so only this direction can lead
                // to a delete.
                if (direction == (SwipeRecyclerView.RIGHT_DIRECTION)) {
                    if(mMessageAdapter.getData().size()<=0){
                        return;
                    }
                    final MessageInfoBean item = mMessageAdapter.getData().get(position);
                    new BaseDialog.Builder().view(R.layout.dialog_delete_camera).content(getString(R.string.sure_delete_msg))
                            .leftBtnText(getString(R.string.sure_delete)).rightBtnText(getString(R.string.cancel))
                            .clickLeft(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if(mMessageAdapter.getData().size()<=0){
                                        return;
                                    }
                                    // The position captured when the user swiped is used after
                                    // confirmation, and deleteMessage reads the row at that
                                    // position again at this point.
                                    deleteMessage(position);
                                }
                            })
                            .canCancel(false).create().show(getSupportFragmentManager(),"");
                }
            }
        };
        mRecyclerView.setOnItemMenuClickListener(menuClickListener);
        mMessageAdapter.bindToRecyclerView(mRecyclerView);
        mMessageAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page index moves on before the end check, so it advances even when no
                // request is sent; getAlarmEventList sets it back to 0 on the next full query.
                pageStart++;
                if(loadEndNum>=1) {
                    mMessageAdapter.loadMoreEnd();
                }else {
                    // Reuses the time window fixed by the last getAlarmEventList, so later pages
                    // cover the same range as page 0; event type 0, page size 100 and total 1
                    // match the first request.
                    getEventRecordList(device.getNickName(), device.getProductName(), device.getIotId(), curStartTime, curEndTime, 0, pageStart, 100, 1);
                }
            }
        },mRecyclerView);
        spinner_camera.setOnClickListener(new MySpinnerView.onClickListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent(getActivity(), ChooseCameraActivity.class);
                intent.putStringArrayListExtra("names", (ArrayList<String>) spinner_camera.getData());
                intent.putExtra("pos", spinner_camera.getSelectPos());
                // Request code 0x1000 is the one onActivityResult checks to apply the chosen
                // camera position.
                startActivityForResult(intent, 0x1000);
            }
        });
        spinner_type.setOnClickListener(new MySpinnerView.onClickListener() {
            @Override
            public void onClick() {
                showPopupWindow();
            }
        });
        spinner_date.setOnClickListener(new MySpinnerView.onClickListener() {
            @Override
            public void onClick() {
                // Opens the date dialog, then asks the server which days of the current month have
                // records so the dialog can mark them. The local year and month hide the fields,
                // so opening the dialog does not change the selected date.
                datePickerDialog.show();
                int year = DateUtil.getYear();
                int month = DateUtil.getMonth();
                getCardRecordListByMonth(year, month,device.getIotId());
            }
        });
        spinner_date.setText(getResources().getString(R.string.all_date));
        datePickerDialog = new DatePickerDialogAll(getActivity(), new DatePickerDialogAll.onEvent() {
            @Override
            public void onMonthChange(int year, int month) {
                // Only stores the shown month on the dialog; the day flags are fetched when the
                // dialog is opened.
                datePickerDialog.setYear(year);
                datePickerDialog.setMonth(month);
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
            public void onYes(Calendar calendar) {
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                // The spinner text uses the same yyyy-MM-dd form that searchMessageInfo builds for
                // each message, so its date comparison can match the picked day.
                String format = sdf1.format(calendar.getTimeInMillis());
                // Non-zero year, month and day make getAlarmEventList query just that day and make
                // searchMessageInfo skip day headers.
                year = calendar.getYear();
                month = calendar.getMonth();
                day = calendar.getDay();
                spinner_date.setText(format);
                srl.setRefreshing(true);
                getAlarmEventList();
            }

            @Override
            public void onAll() {
                // Setting all three to 0 selects all dates: getAlarmEventList widens the window
                // and searchMessageInfo inserts day headers again.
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
        // Order matters: positions 0, 1 and 2 are the type filters searchMessageInfo checks.
        typeItems.add(getResources().getString(R.string.all_dynamics));
        typeItems.add(getResources().getString(R.string.motion_detection));
        typeItems.add(getResources().getString(R.string.human_detection));
        spinner_type.setData(typeItems);
        // The spinner's own list is turned off; type choices go through showPopupWindow.
        spinner_type.setCanPullList(false);
    }

    private void searchMessageInfo() {
        // Filters locally with no network call. Type position 2, for example, keeps only messages
        // with eventType 1? no: it keeps only messages with eventType 3, since position 1 maps to
        // eventType 1.
        int typePos = spinner_type.getSelectPos();
        String text = spinner_date.getText();
        int datePos = spinner_date.getSelectPos();
        List<MessageInfoBean> list = new ArrayList<>();
        //遍历父级，查询相应的子类
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // A message is kept only if it is not a header, has an iotId equal to the current
        // device's, passes the type test and either has the same yyyy-MM-dd text as the date
        // spinner or the date spinner is at position 0.
        for (MessageInfoBean messageInfoBean : messageInfoBeans) {
            String format = sdf.format(new Date(messageInfoBean.gmtCreated));
            if(!messageInfoBean.isHeader && !TextUtils.isEmpty(messageInfoBean.iotId)
                    && messageInfoBean.iotId.equals(device.getIotId())
                    && ((typePos==0)|| (messageInfoBean.eventType==1 && (typePos==1))||
                    (messageInfoBean.eventType==3 && (typePos==2))) && (format.equals(text) || datePos==0)){
                list.add(messageInfoBean);
            }
        }
        // Orders rows by MessageInfoBean's own compareTo before headers are inserted, so messages
        // of the same day sit next to each other and get a single header.
        Collections.sort(list);
        // Day headers appear only in the all-dates view; a single-day selection shows its messages
        // without headers.
        if (year == 0 && month == 0 && day == 0) {
            //增加头部
            String lastDay = null;
            // Adds a header row before the first message of each calendar day. Inserting at i
            // moves the message to i+1. The next pass sees that same message again, but its date
            // now equals lastDay, so no second header is added.
            for (int i = 0; i < list.size(); i++) {
                MessageInfoBean message = list.get(i);
                String messageDay = dayFormat.format(new Date(message.gmtCreated));
                if (lastDay == null || !lastDay.equals(messageDay)) {
                    //添加头部
                    MessageInfoBean messageInfoBean = new MessageInfoBean();
                    messageInfoBean.isHeader = true;
                    // The header takes the time of the first message of its day so its day text
                    // can be formatted from a real message time.
                    messageInfoBean.gmtCreated = message.gmtCreated;
                    list.add(i, messageInfoBean);
                    lastDay = messageDay;
                }
            }
        }
        // Swaps the whole adapter content for the filtered list, then shows the empty view when
        // nothing passed the filters.
        mMessageAdapter.replaceData(list);
        if(list.size()<=0){
            layout_empty.setVisibility(View.VISIBLE);
        }else {
            layout_empty.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the server which days of a month have records and passes them to the date dialog. The
     * month parameter is the year followed by the month padded to two digits, so a month of 3 adds
     * "03" to the year digits.
     */
    public void getCardRecordListByMonth(final int year, final int month, String iotId) {
        final List<Integer> days=new ArrayList<Integer>();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("iotId", iotId);
        map.put("month",year+String.format("%02d", month));
        IoTRequest ioTRequest = new IoTRequestBuilder()
                .setScheme(Scheme.HTTPS).setPath("/vision/customer/monthrecord/query")
                .setApiVersion("2.0.0").setAuthType("iotAuth")
                .setParams(map).build();
        new IoTAPIClientFactory().getClient().send(ioTRequest, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogEx.d(true, TAG, e.getLocalizedMessage());
            }

            @Override
            public void onResponse(IoTRequest request, final IoTResponse response) {
                LogEx.e(true,TAG,"getCardRecordListByMonth:"+response.getData());
                final int code = response.getCode();
                // Only a 200 reply posts the parse step; on any other code days stays empty.
                if (code==200){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (IPCMessageActivity.this.isFinishing()){
                                return;
                            }
                            try {
                                // The response data is read as a JSONObject whose recordFlags
                                // string has one character per day of the month.
                                JSONObject jsonObject= (JSONObject) response.getData();
                                String str=jsonObject.getString("recordFlags");
                                char []chars=str.toCharArray();
                                // Days are 1-based, so character i-1 stands for day i: flags
                                // "0110" give days 2 and 3.
                                for (int i=1;i<=chars.length;i++){
                                    if(chars[i-1]=='1'){
                                        days.add(i);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
                // Posted to the same handler after the parse step, so days is complete when the
                // dialog receives it; after a non-200 reply the dialog gets an empty list.
                // onFailure posts nothing, so the dialog keeps its earlier marks.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (IPCMessageActivity.this.isFinishing()){
                            return;
                        }
                        if(datePickerDialog!=null){
                            datePickerDialog.setSelection(year,month,days);
                        }
                    }
                });
            }
        });
    }

    private void showTimePicker() {
        java.util.Calendar startDate = java.util.Calendar.getInstance();
        startDate.set(2000, 0, 1, 0, 0);
        java.util.Calendar endDate = java.util.Calendar.getInstance();
        endDate.set(2025, 10, 11, 23, 59);
        //时间选择器
        pickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                spinner_date.setText(DateUtil.getDateFormat(date, DateUtil.DATE_FORMAT));
                int[] yearMonthDay = DateUtil.getCalendarDate(date);
                year = yearMonthDay[0];
                month = yearMonthDay[1];
                day = yearMonthDay[2];
                srl.setRefreshing(true);
                getAlarmEventList();
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        }).setRangDate(startDate, endDate).setType(new boolean[]{true, true, true, false, false, false})
                .setSubmitText(getResources().getString(R.string.confirm)).setCancelText(getResources().getString(R.string.cancel))
                .setLabel(getString(R.string.year), getString(R.string.month), getString(R.string.day), 
                        getString(R.string.hour), getString(R.string.minute), getString(R.string.second))
                .setLayoutRes(R.layout.pickerview_custom_lunar, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pickerView.dismiss();
                            }
                        });
                        TextView tv_finish = v.findViewById(R.id.tv_finish);
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the wheel's current date to onTimeSelect above
                                // before the picker closes.
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });
                        TextView tv_all = v.findViewById(R.id.tv_all);
                        tv_all.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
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
                }).build();
        // When the picker runs as a dialog, its container spans the full width and the window
        // slides in at the bottom of the screen.
        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        // Seeds the picker with the date shown in the spinner, with a midnight time appended
        // before DateUtil parses it.
        String text = spinner_date.getText()+" 00:00";
        java.util.Calendar calendar = DateUtil.getCalendar(text);
        pickerView.setDate(calendar);
        pickerView.show();
    }

    private void showPopupWindow() {
        // The popup is built once and reused; its width comes from the type spinner as measured on
        // the first open.
        if (pw == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_spinner_header, null);
            MySpinnerView mySpinnerView = view.findViewById(R.id.mySpinnerView);
            pw = new PopupWindow(view, spinner_type.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
            // Setting a background drawable together with outside-touchable and focusable lets a
            // tap outside the popup dismiss it.
            pw.setBackgroundDrawable(new BitmapDrawable());
            pw.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            pw.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            pw.setOutsideTouchable(true);
            pw.setFocusable(true);
            pw.setAnimationStyle(0);
            mySpinnerView.setOnItemSelectedListener(new MySpinnerView.onItemSelectedListener() {
                @Override
                public void onItemSelected(String item, int pos) {
                    // Stores the choice in the type spinner, then filters again from
                    // messageInfoBeans without a new query.
                    spinner_type.setSelectPos(pos);
                    searchMessageInfo();
                    pw.dismiss();

                }
            });
        }
        // These lookups run on each open, so the header always shows the type that is currently
        // selected.
        TextView tv_header = pw.getContentView().findViewById(R.id.tv_header);
        tv_header.setText(typeItems.get(spinner_type.getSelectPos()));
        RelativeLayout ll_header = pw.getContentView().findViewById(R.id.ll_header);
        ll_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pw.dismiss();
            }
        });
        MySpinnerView view = pw.getContentView().findViewById(R.id.mySpinnerView);
        view.setLLRootShow(false);
        view.setData(typeItems);
        view.setPullListShow(true);
        // Drops the popup down just below the title bar.
        pw.showAsDropDown(fl_titlebar);

    }

    @Override
    protected void initData() {
        super.initData();
        // Starts in the all-dates view, so the first query covers the full window and the rows get
        // day headers.
        year = 0;
        month = 0;
        day = 0;
        getAlarmEventList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Applies the camera position chosen in ChooseCameraActivity, then filters the stored
        // messages again.
        if (requestCode == 0x1000 && resultCode == RESULT_OK) {
            int pos = data.getIntExtra("pos", 0);
            spinner_camera.setSelectPos(pos);
            searchMessageInfo();
        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The back icon behaves the same as the system back action.
                onBackPressed();
                break;
        }
    }

    /**
     * 根据图片id删除图片
     *
     */
    public void deleteMessage(final int position) {
        List<String> idList = new ArrayList<>();
        if (idList.size() > 0) {
            idList.clear();
        }
        // The picture id and iotId are read from the adapter row at the given position, so a
        // header row would send empty values; the swipe menu keeps headers out.
        String pictureId = mMessageAdapter.getData().get(position).pictureId;
        idList.add(pictureId);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("iotId", mMessageAdapter.getData().get(position).iotId);
        map.put("pictureIdList", idList);
        IoTRequest ioTRequest = new IoTRequestBuilder().setPath("/vision/customer/picture/batchdelete")
                .setScheme(Scheme.HTTPS).setApiVersion("2.0.0").setAuthType("iotAuth")
                .setParams(map).build();
        new IoTAPIClientFactory().getClient().send(ioTRequest, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                ALog.d(TAG, "onFailure");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        showToast(getString(R.string.delete_fail));
                    }
                });
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                // Any code other than 200 counts as a failure, and the row stays in place.
                if (response.getCode() != 200) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            showToast(getString(R.string.delete_fail));
                        }
                    });
                } else {
                    //删除成功，移除该条消息
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            showToast(getString(R.string.delete_success));
                            // The row is removed from messageInfoBeans before the adapter drops
                            // it, because after mMessageAdapter.remove the same position would
                            // point to the next row. The store removal matches by MessageInfoBean
                            // equality.
                            messageInfoBeans.remove(mMessageAdapter.getData().get(position));
                            mMessageAdapter.remove(position);
                        }
                    });
                }
            }
        });
    }

    /**
     * Deletes the pictures of every message loaded, then tells whether they went and loads the
     * list again.
     */
    private void clearMessages() {
        // Collects the picture ids of every message in messageInfoBeans, including ones hidden by
        // the type or date filter, and sends them in one batch-delete request.
        List<String> idList = new ArrayList<>();
        for (MessageInfoBean messageInfoBean : messageInfoBeans) {
            idList.add(messageInfoBean.pictureId);
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("iotId", device.getIotId());
        map.put("pictureIdList", idList);
        new IoTAPIClientFactory().getClient().send(new IoTRequestBuilder().setPath("/vision/customer/picture/batchdelete")
                .setScheme(Scheme.HTTPS).setApiVersion("2.0.0").setAuthType("iotAuth").setParams(map).build(), new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                // Runs on the callback thread; showToast moves the toast to the UI thread. On
                // failure the list is not reloaded.
                showToast(getString(R.string.delete_fail));
            }

            @Override
            public void onResponse(IoTRequest request, final IoTResponse response) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The list reloads whatever the result code is, so it shows what the
                        // server still holds after the delete.
                        showToast(getString(response.getCode() == 200 ? R.string.delete_success : R.string.delete_fail));
                        srl.setRefreshing(true);
                        getAlarmEventList();
                    }
                });
            }
        });
    }

    /**
     * Can be called from any thread because the toast is always made through runOnUiThread.
     */
    private void showToast(final String content) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getActivity(), content, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Starts a full query: it resets the reply counter, page index and end marker, fixes the time
     * window used by this query and every later page, and clears the shown rows.
     */
    private void getAlarmEventList() {
        eventTimes.set(0);
        pageStart=0;
        loadEndNum=0;//重新查询时清零，为1表示没有更多数据
        // All dates covers the fixed early start up to 23:59:59 today; a chosen day covers
        // 00:00:00 to 23:59:59 of that day, and verifyTimeRect later uses both ends inclusively.
        if (year == 0 && month == 0 && day == 0) {
            curStartTime= DateUtil.getTimeMillis(2000, 1, 1, 0, 0, 0);
            curEndTime= DateUtil.getTimeMillis(DateUtil.getYear(), DateUtil.getMonth(), DateUtil.getDay(), 23, 59, 59);
        } else {
            curStartTime=DateUtil.getTimeMillis(year, month, day, 0, 0, 0);
            curEndTime=DateUtil.getTimeMillis(year, month, day, 23, 59, 59);
        }
        // The adapter is built in initWidget, so the check guards calls that come before it
        // exists. Emptying it shows the empty view until replies arrive.
        if(mMessageAdapter!=null) {
            mMessageAdapter.setNewData(null);
            layout_empty.setVisibility(View.VISIBLE);
        }
        // Always asks for page 0 with all event types, 100 events per page and total 1.
        getEventRecordList(device.getNickName(),device.getProductName(),device.getIotId(),curStartTime,curEndTime,0,0,100,1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initWidget so no event reaches this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pushRefresh(PushRefresh pushRefresh){
        srl.setRefreshing(true);
        getAlarmEventList();
    }
    /**
     * Fetches one page of events for the device in the given window and, on success, hands the
     * events to requestPicture. The final parameters are captured by the callbacks and passed on
     * unchanged.
     */
    private void getEventRecordList(final String nickName, final String productName, final String iotId, final long beginTime, final long endTime,
                               int eventType, int pageNum, int pageSize, final int total){
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("iotId", iotId);
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        map.put("eventType", eventType);
        map.put("pageStart", pageNum);
        map.put("pageSize", pageSize);
        IoTRequest ioTRequest = new IoTRequestBuilder()
                .setScheme(Scheme.HTTPS).setPath("/vision/customer/event/query")
                .setApiVersion("2.0.0").setAuthType("iotAuth")
                .setParams(map).build();
        new IoTAPIClientFactory().getClient().send(ioTRequest, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogEx.d(true, TAG, e.getLocalizedMessage());
                // Set on any reply, failure included, so updateDeviceInfos reloads from then on.
                firstQueryDone=true;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(getActivity()!=null && !getActivity().isFinishing()) {
                            showToast(getString(R.string.query_msg_failed));
                            if(srl.isRefreshing())
                                srl.setRefreshing(false);
                            // Marks the load-more step as done so the adapter can request the next
                            // page again.
                            mMessageAdapter.loadMoreComplete();
                        }
                    }
                });
            }

            @Override
            public void onResponse(IoTRequest request, final IoTResponse response) {
                LogEx.e(true,TAG,"getEventRecordList:"+response.getData());
                firstQueryDone=true;
                final int code = response.getCode();
                if (code!=200){
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(getActivity()!=null && !getActivity().isFinishing()) {
                                showToast(getString(R.string.query_msg_failed));
                                if (srl.isRefreshing()) {
                                    srl.setRefreshing(false);
                                }
                                mMessageAdapter.loadMoreComplete();
                            }
                        }
                    });
                }else {
                    final EventInfo eventInfos;
                    try {
                        // Parsed on the callback thread; a malformed body goes to the catch below,
                        // which shows the query-failed toast.
                        eventInfos = JSON.parseObject(response.getData().toString(), EventInfo.class);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (getActivity() == null || getActivity().isFinishing()) {
                                    return;
                                }
                                // Replies are counted on the main thread. The first reply after
                                // getAlarmEventList replaces the store, and later page replies add
                                // to it.
                                int replyNumber=eventTimes.incrementAndGet();
                                if(replyNumber==1){
                                    messageInfoBeans.clear();
                                }
                                // An empty page ends load-more and stops the refresh without
                                // calling requestPicture, so the rows shown stay as they were; for
                                // page 0 they were already cleared by getAlarmEventList.
                                if(eventInfos.eventList.size()>0) {
                                    requestPicture(iotId, nickName, productName, eventInfos.eventList,total,replyNumber);
                                }else {
                                    mMessageAdapter.loadMoreEnd();
                                    if (srl.isRefreshing()) {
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
                                if(getActivity()!=null && !getActivity().isFinishing()) {
                                    showToast(getString(R.string.query_msg_failed));
                                    if (srl.isRefreshing())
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
     * Resolves the events' picture ids into thumbnail and full-size URLs, builds a MessageInfoBean
     * for each picture returned, adds the new ones that are in the time window to
     * messageInfoBeans, and then redraws the filtered list.
     */
    private void requestPicture(final String iotId, final String nickName, final String productName,
                                final List<EventInfo.Info> list, final int total, final int replyNumber) {
        int size = 100;
        // At most the first 100 events are looked up: 150 events give ids for events 0 to 99, and
        // 40 events give all 40.
        int subSize = list.size() < size ? list.size() : size;
        final List<EventInfo.Info> queryList=list.subList(0, subSize);
        List<String> idList = new ArrayList<>();
        for (EventInfo.Info info : queryList) {
            idList.add(info.eventPicId);
        }
        //get each pic url by the picture ids
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("iotId", iotId);
        map.put("pictureIdList", idList);
        map.put("type", 0);
        IoTRequest ioTRequest = new IoTRequestBuilder()
                .setScheme(Scheme.HTTPS).setHost("api.link.aliyun.com").setPath("/vision/customer/picture/querybyids")
                .setApiVersion("2.0.0").setAuthType("iotAuth")
                .setParams(map).build();
        new IoTAPIClientFactory().getClient().send(ioTRequest, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if(getActivity()!=null && !getActivity().isFinishing()) {
                            if (srl.isRefreshing())
                                srl.setRefreshing(false);
                            mMessageAdapter.loadMoreComplete();
                        }
                    }
                });
            }
            @Override
            public void onResponse(IoTRequest request, final IoTResponse response) {
                if (response.getCode() != 200) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if(getActivity()!=null && !getActivity().isFinishing()) {
                                if (srl.isRefreshing())
                                    srl.setRefreshing(false);
                            }
                        }
                    });
                }else {
                    try {
                        LogEx.e(true, TAG, "getEventRecordList:getPicDetail:" + response.getData());
                        final PicInfoByIds picInfoByIds = JSON.parseObject(response.getData().toString(), PicInfoByIds.class);
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (getActivity() == null || getActivity().isFinishing()) {
                                    return;
                                }
                                // An empty picture list raises loadEndNum, so the next load-more
                                // request calls loadMoreEnd instead of querying again.
                                if(picInfoByIds.pictureList.size()<=0){
                                    loadEndNum++;
                                }
                                for (PicInfoByIds.Picture picture : picInfoByIds.pictureList) {
                                    MessageInfoBean messageInfoBean = new MessageInfoBean();
                                    for (EventInfo.Info info:queryList){
                                        // Pairs a picture with its event by picture id. If no
                                        // event matches, the bean keeps only the device fields set
                                        // after this loop.
                                        if(!TextUtils.isEmpty(info.eventPicId) && info.eventPicId.equals(picture.pictureId)){
                                            int resId;
                                            // eventType 1 gets the motion label, 3 the human label
                                            // and any other value the generic alarm label; the
                                            // same two codes drive the type filter.
                                            if(info.eventType==1){
                                                resId=R.string.motion_detect_alarm;
                                            }else if(info.eventType==3){
                                                resId=R.string.human_detect_alarm;
                                            }else {
                                                resId=R.string.other_alarm;
                                            }
                                            messageInfoBean.body = getActivity().getString(resId);
                                            messageInfoBean.gmtCreated = info.eventTime;
                                            messageInfoBean.pictureId = info.eventPicId;
                                            messageInfoBean.eventType = info.eventType;
                                            messageInfoBean.picUrl = picture.thumbUrl;
                                            messageInfoBean.bigPicUrl = picture.pictureUrl;
                                            break;
                                        }
                                    }
                                    messageInfoBean.iotId = iotId;
                                    messageInfoBean.messageType = "device";
                                    messageInfoBean.nickName = nickName;
                                    messageInfoBean.productName = productName;
                                    // contains uses MessageInfoBean's equals, so a message already
                                    // in the store is not added twice, and one outside the current
                                    // window is dropped.
                                    if(!messageInfoBeans.contains(messageInfoBean) && verifyTimeRect(messageInfoBean)) {
                                        messageInfoBeans.add(messageInfoBean);
                                    }
                                    // The empty view is updated after every picture, so it ends up
                                    // matching the store's size once the loop is done.
                                    if(messageInfoBeans.size()<=0 && layout_empty!=null){
                                        layout_empty.setVisibility(View.VISIBLE);
                                    }else {
                                        layout_empty.setVisibility(View.GONE);
                                    }
                                }
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if(getActivity()!=null && !getActivity().isFinishing()) {
                                    if (srl.isRefreshing())
                                        srl.setRefreshing(false);
                                }
                            }
                        });
                    }
                }
                // Runs after the runnable posted above on the same main-thread Handler, so the new
                // entries are already in messageInfoBeans before they are filtered and shown. It
                // also runs after a non-200 reply or a parse error, and then shows whatever the
                // list already holds. Every caller shown passes total as 1, so this step always
                // runs.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        // Filters the whole store again, so rows from earlier pages are redrawn
                        // together with the new ones.
                        if(total<=1) {
                            searchMessageInfo();
                            if (srl != null && srl.isRefreshing()) {
                                srl.setRefreshing(false);
                            }
                            mMessageAdapter.loadMoreComplete();
                        }
                    }
                });
            }
        });
    }

    /**
     * Inclusive at both ends: with a one-day window, a message stamped at exactly 23:59:59 of that
     * day passes, and one a second later fails.
     */
    private boolean verifyTimeRect(MessageInfoBean messageInfoBean) {
        return messageInfoBean.gmtCreated<=curEndTime && curStartTime<=messageInfoBean.gmtCreated;
    }
}
