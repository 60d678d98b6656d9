/*
 * Boots the app process: at context attach it starts the Pgyer SDK, onCreate puts crashHandler in
 * front of the previous default handler and pre-initializes analytics, and initSdks then brings up
 * analytics, ads, the IoT SDK through SDKInitHelper, page routing, language settings, a
 * foreground-tracking lifecycle callback and a connectivity receiver. Routing turns each
 * navigation entry from BundleManager into a NativeUrlHandler, which builds an Intent and starts
 * it from whatever Context the router supplies. Connectivity changes other than loss of network
 * are reposted on the default EventBus. Push binding and the MQTT channel are started and stopped
 * by separate calls that act only while a user is logged in.
 */
package com.aliyun.iot.ilop.demo;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.alibaba.sdk.android.openaccount.ConfigManager;
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.alibaba.sdk.android.push.register.OppoRegister;
import com.alibaba.sdk.android.push.register.VivoRegister;
import com.aliyun.alink.sdk.bone.plugins.config.BoneConfig;
import com.aliyun.iot.aep.component.router.IUrlHandler;
import com.aliyun.iot.aep.routerexternal.RouterExternal;
import com.aliyun.iot.aep.sdk.apiclient.IoTAPIClientImpl;
import com.aliyun.iot.aep.sdk.apiclient.adapter.APIGatewayHttpAdapterImpl;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.aep.sdk.framework.bundle.BundleManager;
import com.aliyun.iot.aep.sdk.framework.bundle.IBundleRegister;
import com.aliyun.iot.aep.sdk.framework.bundle.PageConfigure;
import com.aliyun.iot.aep.sdk.framework.language.LanguageManager;
import com.aliyun.iot.aep.sdk.login.IRefreshSessionCallback;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.demo.ipcview.IPCViewHelper;
import com.aliyun.iot.demo.ipcview.beans.event.NetWorkEvent;
import com.aliyun.iot.demo.ipcview.constants.Constants;
import com.aliyun.iot.demo.ipcview.utils.FileUtil;
import com.aliyun.iot.demo.ipcview.utils.NetWorkChangeListener;
import com.aliyun.iot.demo.ipcview.utils.NetWorkStateReceiver;
import com.aliyun.iot.demo.ipcview.utils.NetworkStateEnum;
import com.aliyun.iot.demo.ipcview.utils.Utils;
import com.aliyun.iot.ilop.demo.page.hook.SDK;
import com.aliyun.iot.ilop.demo.utils.LogEx;
import com.aliyun.iot.push.PushManager;
import com.aliyun.iotx.linkvision.mqtt.ChannelManager;
import com.beizi.fusion.BeiZis;
import com.pgyer.pgyersdk.PgyerSDKManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Application entry point. Only the crash handler and analytics pre-init run in onCreate; initSdks
 * must be called separately to bring up the SDKs, routing, the lifecycle hook and the network receiver.
 */
public class DemoApplication extends AApplication {

    /**
     * Created in initSdks only if not already set, then registered there for connectivity
     * broadcasts.
     */
    private NetWorkStateReceiver netWorkStateReceiver;
    /**
     * The handler that was the default before crashHandler was installed; crashHandler forwards
     * every throwable to it, so the platform's usual crash handling still follows the log write.
     */
    private Thread.UncaughtExceptionHandler mDefaultHandler;
    /**
     * Set on the first initSdks call, so any later call returns before an SDK is initialized or
     * the receiver and lifecycle callbacks are registered again.
     */
    private boolean initialized;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, which comes before onCreate, so this SDK is started before
        // anything in onCreate executes.
        new PgyerSDKManager.Init().setContext(this).start();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The old handler has to be captured before it is replaced; crashHandler delegates to this
        // reference.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new crashHandler());
        // Only pre-init here; the full UMConfigure.init happens in initSdks.
        UMConfigure.preInit(this, Constants.UM_APP_ID,Constants.UM_CHANNEL);
    }

    public void initSdks() {
        // Runs once per process: the launcher calls it each time it is created.
        if (initialized) {
            return;
        }
        initialized = true;
        // Full init reuses the app id and channel that onCreate passed to preInit.
        UMConfigure.init(this, Constants.UM_APP_ID, Constants.UM_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "");
        //统计页面的，默认页面自动采集，
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setLogEnabled(false);
        UMConfigure.setProcessEvent(true);


        BeiZis.init(this, Constants.AD_APPID);


        ConfigManager.getInstance().setBundleName("com.globalpat.philipscamera");
        // Initializes the IoT SDK and the login UI settings before routing, language setup and
        // session refresh are wired up below.
        SDKInitHelper.init(this);

        // The register callback receives the page configuration, and each usable navigation entry
        // becomes a native route.
        BundleManager.init(DemoApplication.this, new IBundleRegister() {
            @Override
            public void registerPage(Application application, PageConfigure pageConfigure) {
                // A null configuration or a null entry list registers nothing.
                if (null == pageConfigure || null == pageConfigure.navigationConfigures) {
                    return;
                }

                final List<String> nativeUrlList = new ArrayList<>();
                final List<PageConfigure.NavigationConfigure> nativeConfigList = new ArrayList<>();
                for (final PageConfigure.NavigationConfigure config : pageConfigure.navigationConfigures) {
                    // Entries missing either part are skipped; for example, an entry with a code
                    // but an empty URL is never registered.
                    if (config.navigationCode == null ||
                            config.navigationCode.isEmpty() ||
                            config.navigationIntentUrl == null ||
                            config.navigationIntentUrl.isEmpty()) {
                        continue;
                    }
                    // A fresh entry holding only the code, URL, action and category is built, and
                    // the handler keeps this copy rather than the source entry.
                    final PageConfigure.NavigationConfigure nativeConfig = new PageConfigure.NavigationConfigure();
                    nativeConfig.navigationCode = config.navigationCode;
                    nativeConfig.navigationIntentUrl = config.navigationIntentUrl;
                    nativeConfig.navigationIntentAction = config.navigationIntentAction;
                    nativeConfig.navigationIntentCategory = config.navigationIntentCategory;
                    nativeConfigList.add(nativeConfig);
                    nativeUrlList.add(nativeConfig.navigationIntentUrl);

                    LogEx.d(true, "BundleManager", "register-native-page: "
                            + config.navigationCode
                            + ", "
                            + config.navigationIntentUrl);

                    // Ties the navigation code to its URL in the router.
                    RouterExternal.getInstance().registerNativeCodeUrl(nativeConfig.navigationCode,nativeConfig.navigationIntentUrl);

                    // Each URL is registered with its own entry's handler.
                    RouterExternal.getInstance().registerNativePages(Collections.singletonList(nativeConfig.navigationIntentUrl), new NativeUrlHandler(nativeConfig));
                }
            }
        });
        // Applies the fixed language code to the API client and BoneConfig, then binds push.
        switchLanguage("zh-CN");
        IPCViewHelper.getInstance().init(this, "0.2.1");
        SDK.init();
        LanguageManager.initAppLanguage();
        // Resources.getSystem() reads the device-wide configuration, so this passes the system
        // locale, not one overridden for the app.
        setLanguageCode(Resources.getSystem().getConfiguration().locale);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            // Number of activities started and not yet stopped; 0 means none is visible.
            int activityCount = 0;
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // A start while the count is 0 means the app is coming to the foreground, either
                // at launch or after every activity has stopped, so the session is refreshed at
                // that point; both callbacks are empty, so the outcome is not acted on.
                if (0 == activityCount) {
                    LoginBusiness.refreshSession(true, new IRefreshSessionCallback() {
                        @Override
                        public void onRefreshFailed() {

                        }

                        @Override
                        public void onRefreshSuccess() {

                        }
                    });
                }
                // Incremented after the check, so only the first start of a foreground period sees
                // 0.
                activityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Pairs with the increment in onActivityStarted; once every visible activity
                // stops, the count is back to 0 and the next start refreshes the session again.
                activityCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });


        if (netWorkStateReceiver == null) {
            netWorkStateReceiver = new NetWorkStateReceiver(netWorkChangeListener);
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver gets CONNECTIVITY_ACTION broadcasts and reports state changes through
        // netWorkChangeListener.
        registerReceiver(netWorkStateReceiver, filter);

    }


    /**
     * Router handler for one navigation entry: it turns a URL into an Intent carrying that entry's
     * action and category and launches it. Being static, it holds no reference to the application.
     */
    private static final class NativeUrlHandler implements IUrlHandler {
        private final String TAG = "ApplicationHelper$NativeUrlHandler";
        private final PageConfigure.NavigationConfigure navigationConfigure;

        NativeUrlHandler(final PageConfigure.NavigationConfigure navigationConfigure) {
            this.navigationConfigure = navigationConfigure;
        }

        @Override
        public void onUrlHandle(Context context, String url, Bundle bundle, boolean startActForResult, int reqCode) {
            LogEx.d(true, TAG, "onUrlHandle: url: " + url);

            // A null context or a null or empty URL launches nothing.
            if (null != context && null != url && !url.isEmpty()) {
                final Intent intent = new Intent();
                // The URL handed in by the router becomes the Intent data; the stored
                // navigationIntentUrl is only logged.
                intent.setData(Uri.parse(url));
                if (null != navigationConfigure.navigationIntentAction) {
                    intent.setAction(navigationConfigure.navigationIntentAction);
                }
                if (null != navigationConfigure.navigationIntentCategory) {
                    intent.addCategory(navigationConfigure.navigationIntentCategory);
                }
                // On API 26 and above the Intent is limited to this app's package, so only the
                // app's own components can resolve it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.setPackage(context.getPackageName());
                }
                LogEx.d(true, TAG, "startActivity(): "
                        + "url: " + navigationConfigure.navigationIntentUrl
                        + ", "
                        + "startActForResult: " + startActForResult
                        + ", "
                        + "reqCode: " + reqCode
                ) ;

                startActivity(context, intent, bundle, startActForResult, reqCode);
            }
        }

        /**
         * Picks the launch path from the Context type.
         */
        private void startActivity(Context context, Intent intent, Bundle bundle, boolean startActForResult, int reqCode) {
            if (null != context && null != intent) {
                if (null != bundle) {
                    // Caller extras are merged into the Intent before either launch path.
                    intent.putExtras(bundle);
                }
                if (startActForResult) {
                    // A result can only come back to an Activity, so for any other Context the
                    // request is dropped without a launch.
                    if (!(context instanceof Activity)) {
                        return;
                    }
                    final Activity activity = (Activity) context;
                    activity.startActivityForResult(intent, reqCode);
                } else {
                    if (context instanceof Application) {
                        // Starting an activity from an Application context needs
                        // FLAG_ACTIVITY_NEW_TASK, so it is added only on this path.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else if (context instanceof Activity || context instanceof Service) {
                        context.startActivity(intent);
                    }
                }
            }
        }
    }

    /**
     * Field initializer, so the listener exists before initSdks builds the receiver.
     */
    NetWorkChangeListener netWorkChangeListener = new NetWorkChangeListener() {
        @Override
        public void stateChanged(NetworkStateEnum newNetWorkState) {
            // Loss of network posts nothing; any other state posts a NetWorkEvent that does not
            // carry the new state, so subscribers learn only that a change happened.
            if(newNetWorkState == NetworkStateEnum.NONE){
                return;
            }
            EventBus.getDefault().post(new NetWorkEvent());
        }
    };



    /**
     * Does nothing when no user is logged in; otherwise binds push to the user and starts the MQTT
     * channel with the app key the gateway adapter returns for the given app id.
     */
    public void startPushAndConnect() {
        //MQTT
        if(LoginBusiness.isLogin()) {
            //Push
            PushManager.getInstance().bindUser();
            String appId = "114d";
            String appKey = APIGatewayHttpAdapterImpl.getAppKey(this, appId);
            ChannelManager.getInstance().init(this, appKey);

        }


    }

    /**
     * Reverse of startPushAndConnect, and likewise skipped when no user is logged in.
     */
    public void stopPushAndDisconnect(){

        if(LoginBusiness.isLogin()) {
            PushManager.getInstance().unbindUser();
            //MQTT
            ChannelManager.getInstance().disconnect();
        }

    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Exceptions from the language refresh or push binding are caught and printed, so they do
        // not propagate out of this callback.
        try {

            LanguageManager.handleLanguageChanged();
            setLanguageCode(newConfig.locale);
            // Push is bound again for a logged-in user after the language change is handled.
            if(LoginBusiness.isLogin()) {
                PushManager.getInstance().bindUser();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Deprecated
    public void initPush() {
    }

    public void initPush2(){
        MiPushRegister.register(this, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY");
        HuaWeiRegister.register(this);
        OppoRegister.register(this,"YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        VivoRegister.register(this);
    }


    /**
     * Sends one language code to the API client and the BoneConfig store, then binds push; unlike
     * startPushAndConnect, the bind is not guarded by a login check.
     */
    private void switchLanguage(String lang) {
        IoTAPIClientImpl.getInstance().setLanguage(lang);
        BoneConfig.set("language", lang);




        PushManager.getInstance().bindUser();
    }

    public void setLanguageCode(Locale locale) {
    }

    public void userUM(){
    }




    /**
     * Installed in onCreate as the default handler for uncaught exceptions on all threads.
     */
    public class crashHandler implements Thread.UncaughtExceptionHandler {


        @Override
        public void uncaughtException(Thread thread, final Throwable ex) {
            if (ex == null) {
                mDefaultHandler.uncaughtException(thread, ex);
                return;
            }
            // The crash log goes in a folder named after the package, under the app file
            // directory.
            String path = Utils.getAppFileDir(getApplicationContext()) + "/" +
                    getPackageName() + "/crash_Log";//崩溃日志保存路径
            // The file write runs on a new thread that is started just before control passes to
            // the previous handler.
            new Thread() {
                @Override
                public void run() {
                    FileUtil.saveCrashInfo2File(ex, path);
                }
            }.start();
            mDefaultHandler.uncaughtException(thread, ex);

        }
    }
}
