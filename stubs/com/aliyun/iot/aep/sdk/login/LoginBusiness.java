/*
 * Stand-in for the IoT platform SDK's sign-in service, which is not rebuilt here. It signs in an
 * account of the cloud stand-in with its password, keeps the session in the app's preferences so
 * that it outlives a restart, and logs out. login opens the login page that IoTSmart's adapter
 * names; signIn, called by that page, completes it.
 */
package com.aliyun.iot.aep.sdk.login;

import android.content.Context;
import android.content.SharedPreferences;

import com.aliyun.iot.aep.sdk.apiclient.CloudStore;
import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.aliyun.iot.aep.sdk.login.data.UserInfo;
import com.aliyun.iot.aep.sdk.login.oa.OALoginAdapter;

public class LoginBusiness {
    public static final int NO_LOGIN_PAGE = 10001;

    private static OALoginAdapter loginAdapter;
    private static ILoginCallback pending;

    public static void init(OALoginAdapter adapter) {
        loginAdapter = adapter;
    }

    public static Object getLoginAdapter() {
        return loginAdapter;
    }

    private static SharedPreferences session() {
        return AApplication.getInstance().getSharedPreferences("login_session", Context.MODE_PRIVATE);
    }

    public static boolean isLogin() {
        return getAccount() != null;
    }

    /** The signed-in account, or null. */
    public static String getAccount() {
        return session().getString("account", null);
    }

    public static UserInfo getUserInfo() {
        String account = getAccount();
        if (account == null) {
            return null;
        }
        UserInfo info = new UserInfo();
        info.userNick = account;
        if (account.contains("@")) {
            info.userEmail = account;
        } else {
            info.userPhone = account;
        }
        return info;
    }

    /** Opens the login page; callback hears of the next sign-in. */
    public static void login(ILoginCallback callback) {
        if (loginAdapter == null || !loginAdapter.showLogin()) {
            callback.onLoginFailed(NO_LOGIN_PAGE, "no login page");
            return;
        }
        pending = callback;
    }

    /** Signs in with the password the user typed; true when the cloud accepts it. */
    public static boolean signIn(String account, String password) {
        if (!CloudStore.get().checkPassword(account, password)) {
            return false;
        }
        session().edit().putString("account", account).commit();
        ILoginCallback callback = pending;
        pending = null;
        if (callback != null) {
            callback.onLoginSuccess();
        }
        return true;
    }

    public static void logout(ILogoutCallback callback) {
        if (!isLogin()) {
            callback.onLogoutFailed(CloudStore.NOT_SIGNED_IN, "not signed in");
            return;
        }
        session().edit().remove("account").commit();
        callback.onLogoutSuccess();
    }

    /** Keeps the session while its account still exists in the cloud; else ends it. */
    public static void refreshSession(boolean force, IRefreshSessionCallback callback) {
        // force is not read, so a forced refresh checks the account like any other, unlike the
        // real SDK, where force asks for a new session.
        String account = getAccount();
        if (account != null && CloudStore.get().hasAccount(account)) {
            callback.onRefreshSuccess();
        } else {
            session().edit().remove("account").commit();
            callback.onRefreshFailed();
        }
    }
}
