package com.aliyun.iot.ilop.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.aliyun.iot.aep.sdk.login.LoginBusiness;
import com.aliyun.iot.ilop.demo.page.ilopmain.MainActivity;
import com.aliyun.iot.ilop.demo.page.login3rd.OALoginActivity;
import com.globalpat.philipscamera.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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
        assertEquals(OALoginActivity.class.getName(), page.getComponent().getClassName());

        OALoginActivity login = TestApp.typeLogin(page, TestApp.ACCOUNT, TestApp.PASSWORD);
        TestApp.touchLogin(login);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_yes).performClick();

        assertTrue(LoginBusiness.isLogin());
        assertTrue(login.isFinishing());
        Intent main = TestApp.next();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity mainActivity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertEquals(TestApp.ACCOUNT, ((TextView) mainActivity.findViewById(R.id.my_username_textview)).getText().toString());
    }

    @Test
    public void aKeptSessionGoesStraightToTheMainScreen() {
        TestApp.signIn();
        OALoginActivity login = Robolectric.buildActivity(OALoginActivity.class, TestApp.launch()).setup().get();
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), TestApp.next().getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordIsRefused() {
        OALoginActivity login = TestApp.typeLogin(TestApp.launch(), TestApp.ACCOUNT, "wrong");
        TestApp.touchLogin(login);
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_yes).performClick();
        assertFalse(LoginBusiness.isLogin());
        assertFalse(login.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(app.getString(R.string.login_falied_by)));
    }

    @Test
    public void theAgreementIsAskedOnceAndRefusingItCanEndTheApp() {
        OALoginActivity login = TestApp.typeLogin(TestApp.launch(), TestApp.ACCOUNT, TestApp.PASSWORD);
        TestApp.touchLogin(login);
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
        OALoginActivity again = TestApp.typeLogin(TestApp.launch(), TestApp.ACCOUNT, TestApp.PASSWORD);
        int dialogs = ShadowDialog.getShownDialogs().size();
        TestApp.touchLogin(again);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertTrue(LoginBusiness.isLogin());

        OALoginActivity refused = TestApp.typeLogin(TestApp.launch(), TestApp.ACCOUNT, TestApp.PASSWORD);
        assertTrue(refused.isFinishing());
    }
}
