package com.aliyun.iot.ilop.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.alibaba.sdk.android.openaccount.ui.impl.OpenAccountUIServiceImpl;
import com.alibaba.sdk.android.openaccount.ui.widget.InputBoxWithClear;
import com.aliyun.iot.aep.sdk.apiclient.CloudStore;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.aliyun.iot.ilop.demo.page.login3rd.OALoginActivity;
import com.globalpat.philipscamera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    static final String ACCOUNT = "13800000000";
    static final String PASSWORD = "secret";

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void cloudWithOneAccount() {
        CloudStore.reset();
        CloudStore.get().addAccount(ACCOUNT, PASSWORD);
        OpenAccountUIServiceImpl._loginCallback = null;
    }

    /** Starts the app from its launcher entry in the manifest and returns the page it opens. */
    static Intent launch(Application app) {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(LauncherActivity.class, launcher).setup();
        return shadowOf(app).getNextStartedActivity();
    }

    static OALoginActivity typeLogin(Intent page, String account, String password) {
        OALoginActivity login = Robolectric.buildActivity(OALoginActivity.class, page).setup().get();
        ((InputBoxWithClear) login.findViewById(R.id.login_id)).getEditText().setText(account);
        ((InputBoxWithClear) login.findViewById(R.id.password)).getEditText().setText(password);
        return login;
    }

    static void touchLogin(OALoginActivity login) {
        long now = SystemClock.uptimeMillis();
        login.findViewById(R.id.next).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    /** Signs in from the launcher and returns the main screen. */
    static MainActivity signIn(Application app) {
        OALoginActivity login = typeLogin(launch(app), ACCOUNT, PASSWORD);
        touchLogin(login);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_yes).performClick();
        Intent main = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    @Test
    public void launcherLeadsThroughLoginToTheMainScreenWithTheAccountTab() {
        Intent page = launch(app);
        assertEquals(OALoginActivity.class.getName(), page.getComponent().getClassName());

        OALoginActivity login = typeLogin(page, ACCOUNT, PASSWORD);
        touchLogin(login);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_yes).performClick();

        assertTrue(LoginBusiness.isLogin());
        assertTrue(login.isFinishing());
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals(ACCOUNT, ((TextView) mainActivity.findViewById(R.id.my_username_textview)).getText().toString());
    }

    @Test
    public void aKeptSessionGoesStraightToTheMainScreen() {
        signIn(app);
        OALoginActivity login = Robolectric.buildActivity(OALoginActivity.class, launch(app)).setup().get();
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordIsRefused() {
        OALoginActivity login = typeLogin(launch(app), ACCOUNT, "wrong");
        touchLogin(login);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_yes).performClick();
        assertFalse(LoginBusiness.isLogin());
        assertFalse(login.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(app.getString(R.string.login_falied_by)));
    }

    @Test
    public void theAgreementIsAskedOnceAndRefusingItCanEndTheApp() {
        OALoginActivity login = typeLogin(launch(app), ACCOUNT, PASSWORD);
        touchLogin(login);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_cancel).performClick();
        assertFalse(LoginBusiness.isLogin());
        // The second dialog: read the agreement again, or exit.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_yes).performClick();
        assertTrue(LoginBusiness.isLogin());

        LoginBusiness.logout(new com.aliyun.iot.aep.sdk.login.ILogoutCallback() {
            @Override
            public void onLogoutSuccess() {
            }

            @Override
            public void onLogoutFailed(int code, String error) {
            }
        });
        OALoginActivity again = typeLogin(launch(app), ACCOUNT, PASSWORD);
        int dialogs = ShadowDialog.getShownDialogs().size();
        touchLogin(again);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertTrue(LoginBusiness.isLogin());

        OALoginActivity refused = typeLogin(launch(app), ACCOUNT, PASSWORD);
        assertTrue(refused.isFinishing());
    }
}
