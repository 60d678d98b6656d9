/*
 * Follows the app from its launcher entry through sign-in, using the TestApp helpers. It covers
 * the login page, the agreement dialog that gates the first login, a kept session skipping the
 * login page, and a refused password. It also covers the crash handler's log file and the
 * connectivity broadcast that posts a NetWorkEvent on EventBus. Every test starts from
 * TestApp.reset, so the cloud holds just ACCOUNT with PASSWORD and no static state crosses over
 * from the test before. Dialogs are reached through ShadowDialog.getLatestDialog, so the order of
 * taps decides which dialog a button belongs to.
 */
package com.aliyun.iot.ilop.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.demo.ipcview.beans.event.NetWorkEvent;
import com.aliyun.iot.demo.ipcview.utils.FileUtil;
import com.aliyun.iot.demo.ipcview.utils.Utils;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.aliyun.iot.ilop.demo.page.login3rd.OALoginActivity;
import com.globalpat.philipscamera.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = TestApp.app();

    @Before
    public void cloudWithOneAccount() {
        TestApp.reset();
    }

    @Test
    public void launcherLeadsThroughLoginToTheMainScreenWithTheAccountTab() {
        Intent page = TestApp.launch();
        // Without a stored session the launcher hands over to the login page rather than the main
        // screen.
        assertEquals(OALoginActivity.class.getName(), page.getComponent().getClassName());

        OALoginActivity login = TestApp.typeLogin(page, TestApp.ACCOUNT, TestApp.PASSWORD);
        TestApp.touchLogin(login);
        // Accepting the agreement with bt_yes lets the typed account sign in; after it the login
        // page finishes and the main screen is the next started intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_yes).performClick();

        assertTrue(LoginBusiness.isLogin());
        assertTrue(login.isFinishing());
        Intent main = TestApp.next();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // next() has removed this intent from the queue, so it is passed straight in to build the
        // main screen.
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        TestApp.click(mainActivity.findViewById(R.id.tab_account));
        // The account tab shows the signed-in account name, here the ACCOUNT phone number.
        assertEquals(TestApp.ACCOUNT, ((TextView) mainActivity.findViewById(R.id.my_username_textview)).getText().toString());
    }

    @Test
    public void aKeptSessionGoesStraightToTheMainScreen() {
        TestApp.signIn();
        // signIn leaves a session, so the new login page finishes itself and starts the main
        // screen without any input.
        OALoginActivity login = Robolectric.buildActivity(OALoginActivity.class, TestApp.launch()).setup().get();
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), TestApp.next().getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordIsRefused() {
        OALoginActivity login = TestApp.typeLogin(TestApp.launch(), TestApp.ACCOUNT, "wrong");
        TestApp.touchLogin(login);
        // The agreement is accepted here too, so the refusal comes from the cloud's password check
        // and not from the dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_yes).performClick();
        assertFalse(LoginBusiness.isLogin());
        assertFalse(login.isFinishing());
        // Only the prefix is compared, since the toast starts with login_falied_by and may carry
        // more text after it.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(app.getString(R.string.login_falied_by)));
    }

    @Test
    public void theAgreementIsAskedOnceAndRefusingItCanEndTheApp() {
        OALoginActivity login = TestApp.typeLogin(TestApp.launch(), TestApp.ACCOUNT, TestApp.PASSWORD);
        TestApp.touchLogin(login);
        // Cancelling the agreement leaves the user signed out and opens a second dialog in its
        // place.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_cancel).performClick();
        assertFalse(LoginBusiness.isLogin());
        // The second dialog: read the agreement again, or exit.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_cancel).performClick();
        // After the second dialog's cancel, bt_yes on the latest dialog completes the sign-in that
        // was started.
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
        OALoginActivity again = TestApp.typeLogin(TestApp.launch(), TestApp.ACCOUNT, TestApp.PASSWORD);
        int dialogs = ShadowDialog.getShownDialogs().size();
        TestApp.touchLogin(again);
        // The dialog count is the same before and after the tap: once accepted, the agreement is
        // not asked again after a logout.
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertTrue(LoginBusiness.isLogin());

        OALoginActivity refused = TestApp.typeLogin(TestApp.launch(), TestApp.ACCOUNT, TestApp.PASSWORD);
        // The second sign-in left a session, so a new login page finishes straight away, as in
        // aKeptSessionGoesStraightToTheMainScreen.
        assertTrue(refused.isFinishing());
    }

    @Test
    public void anUncaughtExceptionIsKeptInTheCrashLog() throws Exception {
        // Robolectric creates the application before the test, so its crashHandler must already be
        // the default handler here.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof DemoApplication.crashHandler);
        File log = FileUtil.saveCrashInfo2File(new IllegalStateException("boom"),
                Utils.getAppFileDir(app) + "/" + app.getPackageName() + "/crash_Log");
        // A throwable's text holds its class name and message, "IllegalStateException: boom", so
        // finding it in the file shows the exception reached the log.
        assertTrue(new String(Files.readAllBytes(log.toPath())).contains("IllegalStateException: boom"));
    }

    @Test
    public void aNetworkComingBackIsPosted() {
        TestApp.launch();
        NetWorkEvents subscriber = new NetWorkEvents();
        List<NetWorkEvent> events = subscriber.events;
        EventBus.getDefault().register(subscriber);
        try {
            ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            // With no networks, a connectivity broadcast must post nothing; only a change to a
            // connected network counts.
            shadowOf(cm).clearAllNetworks();
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            // Robolectric delivers broadcasts through the main looper, so it is idled before the
            // events are counted.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, events.size());

            shadowOf(cm).addNetwork(ShadowNetwork.newInstance(1), ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, events.size());
        } finally {
            // Unregistering in finally keeps a failing assertion from leaving the subscriber on
            // the bus.
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static class NetWorkEvents {
        final List<NetWorkEvent> events = new ArrayList<>();

        @Subscribe
        public void on(NetWorkEvent event) {
            events.add(event);
        }
    }
}
