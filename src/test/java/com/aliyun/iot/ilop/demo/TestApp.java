/*
 * Shared helpers for the app's Robolectric tests. reset puts the cloud and static state back to
 * one account. launch and typeLogin open the login page from the manifest's launcher entry,
 * touchLogin and signIn drive the login, and next reads the activities started in between. Intents
 * the app starts queue up in the shadow application and next takes them out one at a time, so each
 * helper that starts a page is followed by a next call that consumes it. until serves work that
 * finishes off the main thread, idling the main looper between checks.
 */
package com.aliyun.iot.ilop.demo;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.sdk.android.openaccount.ui.impl.OpenAccountUIServiceImpl;
import com.alibaba.sdk.android.openaccount.ui.widget.InputBoxWithClear;
import com.aliyun.iot.aep.sdk.apiclient.CloudStore;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.aliyun.iot.ilop.demo.page.login3rd.OALoginActivity;
import com.globalpat.philipscamera.R;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * What the app's tests share: a cloud with one account, the start from the launcher, sign-in, and
 * waiting for the cloud stand-in, which answers off the UI thread.
 */
public final class TestApp {
    /**
     * Every test's signed-in user has this account, so screens that show the user's name show this
     * value.
     */
    public static final String ACCOUNT = "13800000000";
    public static final String PASSWORD = "secret";

    private TestApp() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** An empty cloud with one account, and no login callback left from another test. */
    public static void reset() {
        CloudStore.reset();
        CloudStore.get().addAccount(ACCOUNT, PASSWORD);
        OpenAccountUIServiceImpl._loginCallback = null;
        try {
            // ButterKnife's click debouncer is static: a test that ended mid-click leaves it shut.
            Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, so the target argument is null; setting it true lets the next
            // click through.
            enabled.setBoolean(null, true);
            // EventBus's default bus is static: a test's subscribers and sticky events would reach the next.
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            // With the field null, the next EventBus.getDefault call builds a new bus with no
            // subscribers.
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            // A missing class or field fails the test at once, rather than letting it run with
            // state from the test before.
            throw new AssertionError(e);
        }
    }

    /** A tap, and what the main looper has to do after it. */
    public static void click(View view) {
        view.performClick();
        // Idling runs the work the click posted to the main looper, such as started activities and
        // dialogs, before the caller looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity the app started last. */
    public static Intent next() {
        // Robolectric removes the intent it returns, so a second call gives the one after it, or
        // null when none are left.
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Starts the app from its launcher entry in the manifest and returns the page it opens. */
    public static Intent launch() {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // setup runs create, start and resume, during which the launcher starts the next page.
        Robolectric.buildActivity(LauncherActivity.class, launcher).setup();
        return next();
    }

    public static OALoginActivity typeLogin(Intent page, String account, String password) {
        OALoginActivity login = Robolectric.buildActivity(OALoginActivity.class, page).setup().get();
        ((InputBoxWithClear) login.findViewById(R.id.login_id)).getEditText().setText(account);
        ((InputBoxWithClear) login.findViewById(R.id.password)).getEditText().setText(password);
        return login;
    }

    /** A finger on the login button, which first asks for the agreement. */
    public static void touchLogin(OALoginActivity login) {
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_DOWN at (1, 1) is sent, with its down time and event time both now; no
        // ACTION_UP follows.
        login.findViewById(R.id.next).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    /** Signs in from the launcher and returns the main screen. */
    public static MainActivity signIn() {
        OALoginActivity login = typeLogin(launch(), ACCOUNT, PASSWORD);
        touchLogin(login);
        // This relies on the agreement dialog being the latest dialog after touchLogin.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_yes).performClick();
        return Robolectric.buildActivity(MainActivity.class, next()).setup().get();
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    public static void until(BooleanSupplier condition) {
        // The deadline uses wall-clock time, since background threads run in real time while the
        // main looper is idled by hand.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // The condition is checked after each idle and before the deadline, so it is tried at
            // least once.
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                // The 10 ms pause gives background threads time to post their results.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
