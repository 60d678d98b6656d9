/*
 * Collects the Wi-Fi name and password a device should join, and pre-fills the name from the
 * phone's current connection once the Wi-Fi state and fine location permissions are granted.
 * onResume plays a voice prompt. It then either reads the SSID through getSSid, which passes any
 * usable value to updateSSID, or asks for the permissions once, and the result callback retries
 * getSSid. The scan_type read in initArgs decides the exit path: 0 returns the entered credentials
 * to the caller directly, while any other value forwards them to WifiScanActivity and returns only
 * after that screen reports success.
 */
package com.aliyun.iot.ilop.demo.page.add_device;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.alink.business.devicecenter.api.add.AddDeviceBiz;
import com.aliyun.iot.demo.ipcview.base.CommonActivity;
import com.aliyun.iot.demo.ipcview.view.TitleView;
import com.aliyun.iot.ilop.demo.manager.AudioPlayManager;
import com.globalpat.philipscamera.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class InputWifiActivity extends CommonActivity {


    @BindView(R.id.fl_titlebar)
    TitleView fl_titlebar;
    @BindView(R.id.et_wifi_name)
    EditText et_wifi_name;
    @BindView(R.id.et_wifi_pwd)
    EditText et_wifi_pwd;

    @BindView(R.id.ch_pwd_show)
    CheckBox ch_pwd_show;
    /**
     * Read from the launching intent in initArgs and 0 if absent. It decides whether the title
     * bar's right button shows, whether backing out stops adding the device, and where the next
     * button sends the credentials.
     */
    private int scan_type;
    /**
     * Set once the permission request has been shown, so later onResume calls do not ask again
     * after a refusal. It lasts only as long as this activity instance.
     */
    private boolean permissionAsked;

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The right button is shown only when scan_type is nonzero.
        fl_titlebar.setRightLlGone(scan_type == 0);
        fl_titlebar.setOnViewClick(new TitleView.OnViewClick() {
            @Override
            public void OnLeftClick(View view) {
                // Only the direct-return mode (scan_type 0) cancels the pending add-device
                // operation when the user backs out.
                if (scan_type == 0) {
                    AddDeviceBiz.getInstance().stopAddDevice();
                }
                finish();
            }

            @Override
            public void OnRightClick(View view) {
                // This result carries only scan_type, without wifiSSid or wifiPwd.
                if (view.getId() == R.id.right_ll) {
                    Intent intent = new Intent();
                    intent.putExtra("scan_type",scan_type);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
    }

    /**
     * Tries up to three sources for the SSID and stops quietly when there is no active network or
     * Wi-Fi is not connected. It uses the active network's extra info first. When that is empty or
     * "<unknown ssid>", it uses the value read reflectively through getWifiApConfiguration. If
     * that call throws InvocationTargetException, it uses the configured network whose id matches
     * the current connection. Other failures are only printed.
     */
    public void getSSid() {

        ConnectivityManager manager= (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo info=manager.getActiveNetworkInfo();

        if (info == null) {
            return;
        }

        // For a Wi-Fi connection this can hold the SSID wrapped in double quotes, which updateSSID
        // strips.
        String ssid = info.getExtraInfo();

        ConnectivityManager connManager = (ConnectivityManager) this.getSystemService(Service.CONNECTIVITY_SERVICE);
        // Checked separately because the active network may be mobile data. In that case nothing
        // is filled in.
        NetworkInfo wifiNetworkInfo = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if (wifiNetworkInfo.getState() != NetworkInfo.State.CONNECTED) {
            return;
        }

        if (TextUtils.isEmpty(ssid) || "<unknown ssid>".equals(ssid)) {
            WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            try {
                // The method is looked up by name at run time. A platform without it throws
                // NoSuchMethodException, which reaches the generic catch below rather than the
                // fallback.
                Method method = wifiManager.getClass().getMethod("getWifiApConfiguration");
                WifiConfiguration configuration = (WifiConfiguration) method.invoke(wifiManager);
                ssid = configuration.SSID;
                updateSSID(ssid);
            } catch (InvocationTargetException e) {
                // Fall back to the configured network matching the current connection
                try {
                    WifiInfo wifi = wifiManager.getConnectionInfo();
                    int netId = wifi.getNetworkId();
                    List<WifiConfiguration> configurations = wifiManager.getConfiguredNetworks();
                    // Every configured network with a matching id calls updateSSID, so if several
                    // match, the last one wins.
                    for (WifiConfiguration c : configurations) {
                        if (c.networkId == netId) {
                            ssid = c.SSID;
                            updateSSID(ssid);
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            updateSSID(ssid);
        }


    }


    @Override
    protected void onResume() {
        super.onResume();
        // A new player is built on each resume and released in onPause, so the prompt replays
        // every time the screen returns to the front.
        AudioPlayManager audioPlayManager = AudioPlayManager.newBuilder()
                .load(this, R.raw.input_wifi, AudioPlayManager.MediaPlayerBuilder.TYPE.RAW)
                .build();
        audioPlayManager.play();

        // Both permissions must be granted before reading the SSID; they are asked for once. Request
        // code 4368 must match the case in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_WIFI_STATE)
                == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            getSSid();
        } else if (!permissionAsked) {
            permissionAsked = true;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION}, 4368);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        AudioPlayManager.with().release();
    }

    /**
     * Ignores empty and "<unknown ssid>" values, so an earlier name stays in the field. Strips one
     * pair of surrounding quotes, e.g. "\"HomeNet\"" becomes HomeNet, and places the cursor after
     * the text.
     */
    public void updateSSID(String ssid) {
        if (TextUtils.isEmpty(ssid) || "<unknown ssid>".equals(ssid))
            return;

        if (ssid.startsWith("\"") && ssid.endsWith("\""))
            ssid = ssid.substring(1, ssid.length() - 1);

        et_wifi_name.setText(ssid + "");
        et_wifi_name.setSelection(et_wifi_name.getText().length());


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 4368:
                // Runs whatever grantResults hold, so a refusal is not handled separately from a
                // grant.
                getSSid();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_input_wifi;
    }
    @Override
    protected boolean initArgs(Intent intent) {
        // Reads from getIntent() rather than the intent parameter; an absent extra gives 0.
        scan_type = getIntent().getIntExtra("scan_type",0);
        return super.initArgs(intent);
    }

    @OnClick({R.id.bt_next, R.id.ch_pwd_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_next:
                // Only the name is required; an empty password is passed on as an empty string.
                if (TextUtils.isEmpty(et_wifi_name.getText().toString())) {
                    Toast.makeText(InputWifiActivity.this, com.aliyun.iot.demo.ipcview.R.string.input_must_not_be_null, Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("wifiSSid", et_wifi_name.getText().toString());
                intent.putExtra("wifiPwd", et_wifi_pwd.getText().toString());
                // Mode 0 hands the SSID, password and scan_type 0 back to the caller. Other modes
                // pass the same intent, credentials included, to WifiScanActivity under request
                // code 1000, which onActivityResult checks.
                if (scan_type ==0){

                        intent.putExtra("scan_type",0);
                    setResult(RESULT_OK,intent);
                    finish();
                }else {

                    intent.setClass(getActivity(), WifiScanActivity.class);
                    startActivityForResult(intent,1000);
                }


                break;

            case R.id.ch_pwd_show:
                // The cursor position is saved before the transformation method is swapped and
                // restored afterwards, because swapping it resets the selection.
                int pwdEndSectionIndex = et_wifi_pwd.getSelectionStart();
                boolean isChecked = ch_pwd_show.isChecked();
                if (isChecked) {
                    et_wifi_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    et_wifi_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                et_wifi_pwd.setSelection(pwdEndSectionIndex);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After WifiScanActivity succeeds, this screen closes with RESULT_OK and scan_type 1 only,
        // whatever mode it was opened in. Any other result leaves it open.
        if (requestCode ==1000 &&resultCode==RESULT_OK){
            Intent intent = new Intent();
            intent.putExtra("scan_type",1);
            setResult(RESULT_OK,intent);
            finish();

        }
    }
}
