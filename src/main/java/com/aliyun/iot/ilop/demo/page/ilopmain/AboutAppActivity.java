/*
 * Runs the app's about screen: the version row with an update check, a switch for the ad precision
 * setting, and two rows that open the user agreement and privacy policy in a PDF screen loaded by
 * class name. initData shows the local version name and starts a background thread that fetches
 * update info, then, on the UI thread, adds a status label and sets the static hasNewVersion flag.
 * Tapping the version row acts only when that flag is set. It builds an UpdateApp from the fetched
 * URL, asks for storage write permission if it is missing, and shows the download dialog either
 * right away or from onRequestPermissionsResult once permission is granted. The update result
 * lives in static fields, so it is shared by every instance of the screen.
 */
package com.aliyun.iot.ilop.demo.page.ilopmain;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;

import com.aliyun.iot.demo.ipcview.base.CommonActivity;
import com.aliyun.iot.demo.ipcview.manager.SharePreferenceManager;
import com.aliyun.iot.demo.ipcview.utils.Utils;
import com.aliyun.iot.demo.ipcview.view.ItemView;
import com.aliyun.iot.demo.ipcview.view.TitleView;
import com.aliyun.iot.ilop.demo.utils.SystemUtil;
import com.aliyun.iot.ilop.demo.utils.UpdateApp;
import com.aliyun.iot.ilop.demo.utils.UpdateInfo;
import com.aliyun.iot.ilop.demo.utils.UpdateInfoService;
import com.beizi.fusion.BeiZis;
import com.globalpat.philipscamera.R;

import java.lang.ref.WeakReference;

public class AboutAppActivity extends CommonActivity {
    TitleView flTitlebar;

    //有新版本的标识
    private static boolean hasNewVersion;
    /**
     * Static so the static UpdateCheckThread can write these; they hold the result of the most
     * recent update check.
     */
    private static String versionName;
    private static UpdateInfo info;
    private ItemView tvVersion;
    /**
     * Built again on each tap of the version row while an update exists, and kept so
     * onRequestPermissionsResult can show its dialog after the user grants permission.
     */
    private UpdateApp updateApp;
    TextView tv_useragreement;
    TextView tv_privacypolicy;

    public static void start(Context context) {
        Intent intent = new Intent(context, AboutAppActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentLayoutId() {
        // The layout comes from the ipcview module's R, and the ids below mix that R with the
        // app's own R.
        return com.aliyun.iot.demo.ipcview.R.layout.activity_about_app;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        flTitlebar = findViewById(R.id.fl_titlebar);
        // The left button closes the screen and the right button does nothing.
        flTitlebar.setOnViewClick(new TitleView.OnViewClick() {
            @Override
            public void OnLeftClick(View v) {
                finish();
            }

            @Override
            public void OnRightClick(View v) {

            }
        });

        tvVersion = findViewById(com.aliyun.iot.demo.ipcview.R.id.tv_version);

        ItemView adprecision = findViewById(com.aliyun.iot.demo.ipcview.R.id.ad_precision);
        // The stored precision is an int: any nonzero value shows the switch as on, and the
        // listener below writes back only 1 or 0.
        int precision = SharePreferenceManager.getInstance().getAdPrecision();
        adprecision.addRightView(new SwitchCompat(this));
        // The cast relies on getRightView returning the SwitchCompat added on the line above.
        SwitchCompat view = (SwitchCompat) adprecision.getRightView();
        // Text and thumb are cleared so that only the sel_switch background draws the on and off
        // states.
        view.setTextOff("");
        view.setTextOn("");
        view.setText("");
        view.setThumbDrawable(null);
        view.setBackgroundResource(R.drawable.sel_switch);
        // The checked state is set before the listener is attached, so restoring it neither writes
        // the preference nor calls BeiZis.
        view.setChecked(precision != 0);
        view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle updates the stored preference and the BeiZis personalization flag
                // together, so the two stay in step.
                SharePreferenceManager.getInstance().setAdPrecision(isChecked ? 1 : 0);
                BeiZis.setSupportPersonalized(isChecked);
            }
        });

        tv_useragreement=findViewById(com.aliyun.iot.demo.ipcview.R.id.tv_useragreement);
        tv_privacypolicy=findViewById(com.aliyun.iot.demo.ipcview.R.id.tv_privacypolicy);

        tv_useragreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The PDF screen is looked up by name at run time; if the class is not
                    // present, the exception is caught and the tap only prints a stack trace.
                    Class clazz = Class.forName("com.aliyun.iot.ilop.demo.page.pdf.PDFActivity");
                    Intent intent = new Intent(getActivity(), clazz);
                    intent.putExtra("title",getResources().getString(com.aliyun.iot.demo.ipcview.R.string.use_agreement));
                    // Only the language code "zh" selects the Chinese document; every other
                    // language gets the English one.
                    if("zh".equals(SystemUtil.getSystemLanguage()) ){
                        intent.putExtra("url", "https://docs.vendor.example/pp/UAGCAM365.html");
                    }else{
                        intent.putExtra("url", "https://docs.vendor.example/pp/UAGCAM365_EN.html");
                    }
                    startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        tv_privacypolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Class clazz = Class.forName("com.aliyun.iot.ilop.demo.page.pdf.PDFActivity");
                    Intent intent = new Intent(getActivity(), clazz);
                    intent.putExtra("title",getResources().getString(com.aliyun.iot.demo.ipcview.R.string.privacy_policy));
                    // The same language rule as the user agreement decides which privacy policy
                    // document opens.
                    if("zh".equals(SystemUtil.getSystemLanguage())){
                        intent.putExtra("url", "https://docs.vendor.example/pp/PP.html");
                    }else{
                        intent.putExtra("url", "https://docs.vendor.example/pp/PPCAM365_EN.html");
                    }
                    startActivity(intent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        });

        /*设置版本点击事件*/
        tvVersion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //有新版本的话点击才能起作用
                if (hasNewVersion) {
                    // hasNewVersion is set true only after the check found a non-null info with a
                    // higher version code.
                    updateApp = new UpdateApp(AboutAppActivity.this, info.getUrl());
                    //判断权限
                    try {
                        // When permission is missing, the tap asks for it and stops here; the
                        // dialog is then shown from onRequestPermissionsResult, which checks the
                        // same request code. If the check itself throws, the exception is printed
                        // and control falls through to show the dialog.
                        if (ActivityCompat.checkSelfPermission(AboutAppActivity.this.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            //申请相关权限
                            ActivityCompat.requestPermissions(AboutAppActivity.this.getActivity(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 4368);
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    updateApp.showDownloadDialog();
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        //绑定数据
        versionName = Utils.getVersionName(getBaseContext());
        tvVersion.setRightText(versionName + "");


        // A new check starts each time initData runs, and its label replaces the plain version
        // text once the check finishes.
        new UpdateCheckThread(AboutAppActivity.this).start();

    }

    /**
     * A static class holding only a weak reference, so the thread does not keep the activity
     * reachable while the update request runs.
     */
    private static class UpdateCheckThread extends Thread {

        private WeakReference<AboutAppActivity> activityWeakReference;

        public UpdateCheckThread(AboutAppActivity activity) {
            activityWeakReference = new WeakReference<AboutAppActivity>(activity);
        }

        @Override
        public void run() {
            super.run();

            try {
                AboutAppActivity activity = activityWeakReference.get();
                UpdateInfoService updateInfoService = new UpdateInfoService(activity);
                // The update request runs here, off the UI thread, and its result is stored in the
                // static info field before the label update is posted.
                info = updateInfoService.getUpdateInfo();
                // The label and hasNewVersion are written on the UI thread, the same thread on
                // which the version row's click handler reads the flag.
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        // For example, a remote code of 12 against a local code of 10 shows the
                        // new version label and sets the flag; equal codes of 10, or a null info,
                        // show the latest version label and clear it.
                        if (info != null && info.getVersionCode() > Utils.getVersion(activity)) {/*如果网络版本大于本地版本，提示更新*/
                            activity.tvVersion.setRightText(versionName + "(" + activity.getResources().getString(com.aliyun.iot.demo.ipcview.R.string.find_version) + ")");

                            hasNewVersion = true;
                        }
                        else {
                            activity.tvVersion.setRightText(versionName + "(" + activity.getResources().getString(R.string.latest_version) + ")");
                            hasNewVersion = false;
                        }
                    }
                });
            } catch (Exception e) {
                // If the background part fails, nothing is posted: the row keeps the plain version
                // name and hasNewVersion keeps its previous value.
                e.printStackTrace();
            }
        }
    }


    //权限申请
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant with a pending updateApp downloads; a denied or cancelled request (an
        // empty grantResults) skips the download.
        if (requestCode == 4368) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if(updateApp != null){
                    updateApp.showDownloadDialog();
                    return;
                }
            }
        }

    }

}
