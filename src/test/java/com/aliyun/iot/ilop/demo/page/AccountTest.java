/*
 * Runs the account tab's flows on a signed-in main screen: changing the password, deleting the
 * account, logging out and registering a new account by email. Each flow is checked against
 * CloudStore and LoginBusiness. The account-service pages are filled through fill, which finds
 * their fields by view tag rather than by id. Work that goes to the cloud and back finishes off
 * the main thread, so its outcome is awaited with TestApp.until before the cloud or the session is
 * checked.
 */
package com.aliyun.iot.ilop.demo.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.alibaba.sdk.android.openaccount.ui.ui.RegisterActivity;
import com.aliyun.iot.aep.sdk.apiclient.CloudStore;
import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.ilop.demo.TestApp;
import com.aliyun.iot.ilop.demo.page.about.SafeAccountActivity;
import com.aliyun.iot.ilop.demo.page.ilopmain.AboutAppActivity;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.aliyun.iot.ilop.demo.page.login3rd.OALoginActivity;
import com.aliyun.iot.ilop.demo.page.login3rd.OAResetPasswordActivity;
import com.globalpat.philipscamera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private final Application app = TestApp.app();
    private MainActivity main;

    @Before
    public void signedIn() {
        TestApp.reset();
        main = TestApp.signIn();
        // Every test starts on the account tab of a fresh session for TestApp.ACCOUNT.
        TestApp.click(main.findViewById(R.id.tab_account));
    }

    /**
     * Fields are found by the tags account, password and submit on the window's decor view. A null
     * account leaves the account field alone, for pages that have none, such as the password
     * reset.
     */
    private static void fill(Activity page, String account, String password) {
        View root = page.getWindow().getDecorView();
        if (account != null) {
            ((EditText) root.findViewWithTag("account")).setText(account);
        }
        ((EditText) root.findViewWithTag("password")).setText(password);
        // Submitting is part of fill, so callers check the outcome straight after.
        root.findViewWithTag("submit").performClick();
    }

    private SafeAccountActivity openSafeAccount() {
        TestApp.click(main.findViewById(R.id.ll_account_safe));
        Intent intent = TestApp.next();
        // Asserting the class first makes a wrong page fail here rather than inside buildActivity.
        assertEquals(SafeAccountActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SafeAccountActivity.class, intent).setup().get();
    }

    @Test
    public void changePasswordSetsTheNewPasswordForTheSignedInPhone() {
        TestApp.click(openSafeAccount().findViewById(R.id.ll_modify_password));
        Intent intent = TestApp.next();
        assertEquals(OAResetPasswordActivity.class.getName(), intent.getComponent().getClassName());
        OAResetPasswordActivity reset = Robolectric.buildActivity(OAResetPasswordActivity.class, intent).setup().get();

        fill(reset, null, "newer");
        // The reset page takes no account: the new password goes to the signed-in phone number.
        assertTrue(CloudStore.get().checkPassword(TestApp.ACCOUNT, "newer"));
        assertTrue(reset.isFinishing());
    }

    @Test
    public void deleteAccountRemovesItFreesItsCamerasAndOpensTheLoginPage() {
        // The camera is bound to the signed-in account, so deleting the account must clear its
        // owner.
        String camera = CloudStore.get().addDevice(TestApp.ACCOUNT, "a1P8qz78Eoe", "cam1");
        SafeAccountActivity safe = openSafeAccount();
        TestApp.click(safe.findViewById(R.id.ll_logout_account));
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_yes).performClick();

        // Deletion answers off the main thread; the session ending shows it is done.
        TestApp.until(() -> !LoginBusiness.isLogin());
        assertFalse(CloudStore.get().hasAccount(TestApp.ACCOUNT));
        assertNull(CloudStore.get().device(camera).owner);
        assertEquals(app.getString(R.string.unregister_success), ShadowToast.getTextOfLatestToast());
        assertTrue(safe.isFinishing());
        assertEquals(OALoginActivity.class.getName(), TestApp.next().getComponent().getClassName());
    }

    @Test
    public void deleteAccountRefusedByTheCloudKeepsTheSession() {
        SafeAccountActivity safe = openSafeAccount();
        // Emptying the cloud after the page is open means the account no longer exists when
        // deletion is confirmed, so the cloud refuses it.
        CloudStore.reset();
        TestApp.click(safe.findViewById(R.id.ll_logout_account));
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_yes).performClick();

        // Waiting for the unregister_fail toast makes sure the refusal has arrived before the
        // session is checked.
        TestApp.until(() -> app.getString(R.string.unregister_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(LoginBusiness.isLogin());
        assertFalse(safe.isFinishing());
    }

    @Test
    public void accountTabOpensAboutAndLogsOut() {
        TestApp.click(main.findViewById(R.id.ll_about_app));
        assertEquals(AboutAppActivity.class.getName(), TestApp.next().getComponent().getClassName());

        // bt_exit signs out with no confirmation dialog and returns to the login page.
        TestApp.click(main.findViewById(R.id.bt_exit));
        assertFalse(LoginBusiness.isLogin());
        assertTrue(main.isFinishing());
        assertEquals(OALoginActivity.class.getName(), TestApp.next().getComponent().getClassName());
    }

    @Test
    public void registerByEmailFromTheLoginPageSignsTheNewAccountIn() {
        TestApp.click(main.findViewById(R.id.bt_exit));
        OALoginActivity login = Robolectric.buildActivity(OALoginActivity.class, TestApp.next()).setup().get();
        TestApp.click(login.findViewById(R.id.tv_registers));
        // The register choice is a DialogFragment tagged register on the login page's fragment
        // manager.
        DialogFragment selector = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("register");
        selector.getDialog().findViewById(R.id.btn_register_email).performClick();

        Intent intent = TestApp.next();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        fill(Robolectric.buildActivity(RegisterActivity.class, intent).setup().get(), "me@example.com", "pw");

        // The toast begins with the new email address.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("me@example.com"));
        assertTrue(CloudStore.get().checkPassword("me@example.com", "pw"));
        assertEquals("me@example.com", LoginBusiness.getAccount());
        // After registering, the new account is the signed-in one and the main screen opens.
        assertEquals(MainActivity.class.getName(), TestApp.next().getComponent().getClassName());
    }
}
