/*
 * Collects the Wi-Fi name and password that a device should join, then passes them to the next
 * add-device screen. The SSID is refreshed at three points: during setup, on each NetWorkEvent
 * from EventBus, and after the Wi-Fi/location permission request. Each refresh runs getSSid, which
 * fills the fields through updateSSID and records a BSSID, and then updateTips, which checks
 * recent scan results for a 5 GHz match and disables Next until the user confirms through
 * ll_check. The fields wifiSsid, is5G, BSSId and scan_type carry this state to the Next click.
 * That click stores the password under the SSID in SpUtil and opens either
 * WifiScanAddDeviceActivity or WifiScanArCodeActivity. EventBus registration happens in initWidget
 * and is undone in onDestroy.
 */
package com.aliyun.iot.ilop.demo.page.add_device;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iot.demo.ipcview.beans.event.NetWorkEvent;
import com.aliyun.iot.demo.ipcview.dialog.PromoptDialog;
import com.aliyun.iot.demo.ipcview.utils.AlertDialogUtil;
import com.aliyun.iot.demo.ipcview.utils.SpUtil;
import com.aliyun.iot.demo.ipcview.view.TitleView;
import com.aliyun.iot.ilop.demo.manager.AudioPlayManager;
import com.aliyun.iot.ilop.demo.utils.MathUtils;
import com.globalpat.philipscamera.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

public class ConnectWifiStepActivity extends AddDevicePublicPage {
    @BindView(R.id.et_wifi_name)
    EditText et_wifi_name;
    @BindView(R.id.et_wifi_pwd)
    EditText et_wifi_pwd;
    @BindView(R.id.fl_titlebar)
    TitleView fl_titlebar;
    @BindView(R.id.ch_pwd_show)
    CheckBox ch_pwd_show;
    @BindView(R.id.ll_tipwifi)
    LinearLayout ll_tipwifi;
    @BindView(R.id.ll_check)
    LinearLayout ll_check;
    @BindView(R.id.bt_next)
    Button bt_next;
    @BindView(R.id.iv_check)
    ImageView iv_check;
    @BindView(R.id.tv_error)
    TextView tv_error;
    /**
     * SSID with any surrounding quotes removed, or empty when none is known. It is both the SpUtil
     * key for the saved password and the name that is5GHz matches against scan results.
     */
    private String wifiSsid = "";
    /**
     * Tracks the confirmation toggle on ll_check. Each tap recomputes it from the Next button's
     * enabled state rather than flipping its own value.
     */
    private boolean isChecked;
    /**
     * Lets the intent's saved password prefill only on the first SSID refresh. Later refreshes
     * from network events keep the password saved for the SSID.
     */
    private boolean isFirstIn = true;
    /**
     * BSSID of the current access point, or a random hex string from MathUtils when none is
     * available. It is sent with the Next intent as "bssid".
     */
    private String BSSId;
    /**
     * Read from the launching intent with default 0, in both initArgs and initWidget. Only a value
     * of 0, together with a network that is not 5 GHz, sends Next to WifiScanAddDeviceActivity.
     */
    private int scan_type;
    /**
     * Set by updateTips. True forces the Next click onto the WifiScanArCodeActivity path with
     * scan_type 3.
     */
    private boolean is5G;

    @Override
    public void onBackPressed() {
        // Closes this screen with finish() instead of delegating to the superclass.
        finish();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_connect_wifi_step;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The guard stops a repeated initWidget from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        fl_titlebar.setOnViewClick(new TitleView.OnViewClick() {
            @Override
            public void OnLeftClick(View v) {
                finish();
            }

            @Override
            public void OnRightClick(View v) {

            }
        });
        //设置成明码显示
        et_wifi_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        scan_type = getIntent().getIntExtra("scan_type", 0);
        String wifiType = getIntent().getStringExtra("wifiType");
        // Only the exact string "apWifi" enables the SSID field. Any other or missing value leaves
        // the field as inflated.
        if(!TextUtils.isEmpty(wifiType) && wifiType.equals("apWifi")){
            et_wifi_name.setEnabled(true);
        }
        // Both Wi-Fi state and fine location are needed before the SSID is read, because Android
        // reports an unknown SSID without location access. If either is missing, a prompt explains
        // why, and only its right button requests them with code 4368. onRequestPermissionsResult
        // then re-runs getSSid and updateTips for that code.
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_WIFI_STATE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            AlertDialogUtil.show(getActivity(), getResources().getString(com.aliyun.iot.demo.ipcview.R.string.location_promopt), getResources().getString(com.aliyun.iot.demo.ipcview.R.string.permission_location, getResources().getString(R.string.app_name)), getString(R.string.cancel), getString(com.aliyun.iot.demo.ipcview.R.string.agree), new PromoptDialog.OnViewClick() {
                @Override
                public void onClickLeft() {
                }

                @Override
                public void onClickRight() {
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.ACCESS_WIFI_STATE,
                                    Manifest.permission.ACCESS_FINE_LOCATION},
                            4368);
                }

            });
        } else {
            // getSSid must run before updateTips, because is5GHz compares scan results against the
            // wifiSsid that getSSid sets.
            getSSid();//获取wifi名称
            updateTips();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new player is built on each resume, so the Wi-Fi prompt audio replays whenever the
        // screen returns to the foreground. onPause releases it.
        AudioPlayManager.newBuilder()
                .load(this, R.raw.input_wifi, AudioPlayManager.MediaPlayerBuilder.TYPE.RAW).build().play();//连接wifi提示
    }

    @Override
    protected void onPause() {
        super.onPause();
        AudioPlayManager.with().release();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it touches views. Each network change repeats the permission
     * check and SSID refresh from initWidget, so the fields follow the phone's current Wi-Fi. This
     * also replaces a typed password with the one saved for the new SSID.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void netEventChange(NetWorkEvent netWorkEvent) {
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_WIFI_STATE) != PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            AlertDialogUtil.show(getActivity(), getResources().getString(com.aliyun.iot.demo.ipcview.R.string.location_promopt), getResources().getString(com.aliyun.iot.demo.ipcview.R.string.permission_location, getResources().getString(R.string.app_name)), getString(R.string.cancel), getString(com.aliyun.iot.demo.ipcview.R.string.agree), new PromoptDialog.OnViewClick() {
                @Override
                public void onClickLeft() {
                }

                @Override
                public void onClickRight() {
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.ACCESS_WIFI_STATE,
                                    Manifest.permission.ACCESS_FINE_LOCATION},
                            4368);
                }

            });
        } else {
            getSSid();//获取wifi名称
            updateTips();
        }
    }

    /**
     * When the current SSID is found on 5 GHz, this shows the unsupported tip and the confirmation
     * row, disables Next and asks whether the user is on 5 GHz. Answering yes taps ll_check, which
     * re-enables Next because it toggles from the disabled state. Otherwise the confirmation row
     * is hidden and Next is enabled.
     */
    public void updateTips() {
        if (is5GHz()) {
            ll_tipwifi.setVisibility(View.VISIBLE);
            ll_check.setVisibility(View.VISIBLE);
            tv_error.setText(getString(R.string.tip_unsupport, wifiSsid));
            is5G = true;
            setNextEnable(false);
            AlertDialogUtil.show(getActivity(), getResources().getString(com.aliyun.iot.demo.ipcview.R.string.are_you_using_5g), getResources().getString(com.aliyun.iot.demo.ipcview.R.string.ask_24wifi), getString(com.aliyun.iot.demo.ipcview.R.string.no2), getString(com.aliyun.iot.demo.ipcview.R.string.yes2), new PromoptDialog.OnViewClick() {
                @Override
                public void onClickLeft() {

                }

                @Override
                public void onClickRight() {
                    ll_check.performClick();
                }

            });
        } else {
            ll_tipwifi.setVisibility(View.VISIBLE);
            ll_check.setVisibility(View.GONE);
            tv_error.setText(R.string.not_support_5g);
            setNextEnable(true);
            is5G = false;
        }
    }

    /**
     * Walks the last scan results for an entry whose SSID equals wifiSsid and whose frequency lies
     * strictly between 4900 and 5900 MHz, the 5 GHz band. For example, 5180 returns true and 2437
     * does not. A dual-band network with one name counts as 5 GHz if any of its entries is.
     */
    public boolean is5GHz() {
        List<ScanResult> results = ((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getScanResults();
        for (ScanResult result : results) {
            if (result.SSID.equals(wifiSsid)) {
                if (result.frequency > 4900
                        && result.frequency < 5900) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Prefers WifiManager's connection SSID. When that is empty or the "<unknown ssid>"
     * placeholder, it falls back to the Wi-Fi NetworkInfo extra info, which can also hold a quoted
     * SSID. The result may still be null or the placeholder; updateSSID handles both, and the
     * BSSID is refreshed afterwards.
     */
    public void getSSid() {
        ConnectivityManager connManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connManager.
                getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        String ssid = ((WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getSSID();
        if (TextUtils.isEmpty(ssid) || "<unknown ssid>".equals(ssid)) {
            if (wifiInfo != null) {
                ssid = wifiInfo.getExtraInfo();
            }
        }
        Log.i(TAG, "ssid: " + ssid);
        updateSSID(ssid);
        getWifiBSSID();
    }

    /**
     * The enabled state and the background change together, so the button's look matches whether
     * it responds.
     */
    public void setNextEnable(boolean isEnable) {
        bt_next.setEnabled(isEnable);
        if (isEnable) {
            bt_next.setBackgroundResource(com.aliyun.iot.demo.ipcview.R.drawable.button_theme);
        } else {
            bt_next.setBackgroundResource(com.aliyun.iot.demo.ipcview.R.drawable.bg_transcluent_button_blue);
        }
    }

    /**
     * Falls back to MathUtils.randomHexString(6) when the BSSID is empty or WifiManager is
     * unavailable, so the Next intent still carries a value in those cases.
     */
    public void getWifiBSSID() {
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wm != null) {
            WifiInfo wi = wm.getConnectionInfo();
            BSSId = wi.getBSSID();
            if (TextUtils.isEmpty(BSSId)) {
                BSSId = MathUtils.randomHexString(6);//有可能没有值,这就设为随机数
            }
        } else {
            BSSId = MathUtils.randomHexString(6);//这就设为随机数
        }
    }

    /**
     * Android wraps known SSIDs in quotes, for example "\"Home\"" becomes Home. Every refresh
     * fills in the password saved for this SSID (empty if none), masks it and unticks the
     * show-password box.
     */
    public void updateSSID(String ssid) {
        Log.d(TAG, "updateSSID() called with: ssid = [" + ssid + "]");
        // Null, empty and the "<unknown ssid>" placeholder all clear the name field and wifiSsid.
        if (!TextUtils.isEmpty(ssid) && !"<unknown ssid>".equals(ssid)) {
            if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
                ssid = ssid.substring(1, ssid.length() - 1);
            }
            et_wifi_name.setText(ssid + "");
            et_wifi_name.setSelection(et_wifi_name.getText().length());//输入框光标位置
            wifiSsid = ssid + "";
        } else {
            et_wifi_name.setText("");
            et_wifi_name.setSelection(0);//输入框光标位置
            wifiSsid = "";
        }
        //从记录中获取账号密码
        et_wifi_pwd.setText(SpUtil.getString(getBaseContext(), wifiSsid, ""));
        ch_pwd_show.setChecked(false);
        //设置成密码显示
        et_wifi_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        et_wifi_pwd.requestFocus();
        et_wifi_pwd.setSelection(et_wifi_pwd.getText().length());//输入框光标位置
        // Runs after the SpUtil lookup, so a non-empty password passed by the caller wins over the
        // saved one. This happens only when the caller's SSID equals the shown name, for example
        // both "Home".
        if (isFirstIn) {//只有在进来的时候执行一次
            //如果有上一次输入的记录，那么就显示上一次输入的账号密码
            String lastSsid = getIntent().getStringExtra("wifiSSid");
            String lastPwd = getIntent().getStringExtra("wifiPwd");
            if (lastSsid != null && ((et_wifi_name.getText().toString()).equals(lastSsid))) {//如果选择的wifi是上一次输入账号密码的wifi则显示上次的
                if (!TextUtils.isEmpty(lastPwd)) {
                    et_wifi_pwd.setText(lastPwd);
                }
            }
            isFirstIn = false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 4368 comes from the prompt in initWidget or netEventChange, and the refresh runs
        // whether or not the user granted access. Code 4640 comes from the switch-network tap and
        // opens Wi-Fi settings regardless of the outcome.
        if (requestCode == 4368) {
            getSSid();
            updateTips();
        } else if (requestCode == 4640) {
            startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 4641);
        }
    }

    @OnClick({R.id.ch_pwd_show, R.id.bt_next, R.id.ll_check, R.id.tv_switch_net})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ch_pwd_show:
                // The cursor position is saved first because changing the transformation method
                // moves the cursor back to the start.
                int index = et_wifi_pwd.getSelectionStart();//获取光标位置
                if (ch_pwd_show.isChecked()) {
                    //设置成明码显示
                    et_wifi_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    //设置成密码显示
                    et_wifi_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                et_wifi_pwd.setSelection(index);//输入框光标位置
                break;
            case R.id.bt_next:
                // Only the name is required. An empty password is allowed and is saved as empty.
                if (TextUtils.isEmpty(et_wifi_name.getText().toString())) {
                    Toast.makeText(this, com.aliyun.iot.demo.ipcview.R.string.input_must_not_be_null, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Saves the password keyed by the SSID, so updateSSID can prefill it the next time
                // that network is shown.
                SpUtil.putValue(getBaseContext(), et_wifi_name.getText().toString(), et_wifi_pwd.getText().toString());
                Intent intent = new Intent();
                intent.putExtra("wifiSSid", et_wifi_name.getText().toString());
                intent.putExtra("wifiPwd", et_wifi_pwd.getText().toString());
                intent.putExtra("bssid", BSSId);
                intent.putExtra("pk", getIntent().getStringExtra("pk"));
                // A confirmed 5 GHz network, or any scan_type other than 0, goes to
                // WifiScanArCodeActivity with scan_type 3. Only scan_type 0 on a network that is
                // not 5 GHz goes to WifiScanAddDeviceActivity with scan_type 0.
                if (!is5G && scan_type == 0) {
                    intent.putExtra("scan_type", 0);
                    intent.setClass(getActivity(), WifiScanAddDeviceActivity.class);
                    startActivity(intent);
                } else {
                    intent.putExtra("scan_type", 3);
                    intent.setClass(getActivity(), WifiScanArCodeActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.ll_check:
                // The new state comes from Next's enabled flag, so each tap flips Next. Disabled
                // becomes enabled with the check icon, and enabled becomes disabled with the
                // uncheck icon.
                isChecked = !bt_next.isEnabled();
                iv_check.setBackgroundResource(isChecked ? R.drawable.check : R.drawable.uncheck);
                setNextEnable(isChecked);
                break;
            case R.id.tv_switch_net:
                // Unlike the other checks, this one also needs coarse location. When any
                // permission is missing it requests all three with code 4640, and
                // onRequestPermissionsResult opens the settings screen.
                if (ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_WIFI_STATE) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        || ActivityCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.ACCESS_WIFI_STATE,
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION},
                            4640);
                    return;
                }
                startActivityForResult(new Intent(Settings.ACTION_WIFI_SETTINGS), 4641);
                break;
        }
    }

    @Override
    protected boolean initArgs(Intent intent) {
        // Reads the extra before delegating to the superclass; initWidget reads the same extra
        // again.
        scan_type = intent.getIntExtra("scan_type", 0);
        return super.initArgs(intent);
    }
}
