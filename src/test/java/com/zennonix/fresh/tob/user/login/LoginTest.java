/*
 * Drives the phone login, code resend and WeChat bind screens under Robolectric against the fake
 * server held in SERVER, then checks its store and the ILoginService that ARouter returns. Each
 * test removes the mobile's entry from SERVER.store.smsCodes before asking for a code. It then
 * waits with await until a new code appears, so a code left from earlier never satisfies the wait.
 * Every access to that store here is made while holding its monitor.
 */
package com.zennonix.fresh.tob.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.zennonix.fresh.AppTestSupport;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestSupport {

    /**
     * Activity built by the last sendCode; typeCodeAndLogin reads it, so sendCode must run first.
     */
    private UserLoginActivity screen;

    /**
     * Null until the server has stored a code for this mobile; sendCode polls it through await.
     */
    private String codeSentTo(String mobile) {
        synchronized (SERVER.store) {
            return SERVER.store.smsCodes.get(mobile);
        }
    }

    /**
     * Opens the login screen, types the phone and asks for the code; returns the code the server
     * sent.
     */
    private String sendCode(String mobile) throws InterruptedException {
        // Removing the old code first makes the await below wait for this request's code instead
        // of passing at once on one left behind.
        synchronized (SERVER.store) {
            SERVER.store.smsCodes.remove(mobile);
        }
        screen = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edPhone)).setText(mobile);
        screen.findViewById(R.id.tvSendCode).performClick();
        await(() -> codeSentTo(mobile) != null);
        return codeSentTo(mobile);
    }

    /**
     * Types the code, checks that the login button stays disabled until the agreement box is
     * ticked, then ticks it and taps login; each idle runs main-looper work queued by the change
     * before the button's state is read.
     */
    private void typeCodeAndLogin(String code) {
        ((EditText) screen.findViewById(R.id.edCode)).setText(code);
        shadowOf(Looper.getMainLooper()).idle();
        // not before the agreement is accepted
        assertFalse(screen.findViewById(R.id.btPhoneLoginButton).isEnabled());
        ((CheckBox) screen.findViewById(R.id.user_radio_agreement)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        Button login = screen.findViewById(R.id.btPhoneLoginButton);
        assertTrue(login.isEnabled());
        login.performClick();
    }

    @Test
    public void phoneAndCodeLogInLoadTheCustomerAndCloseTheScreen() throws Exception {
        // 13800000001 logs in as a customer: the service keeps the typed mobile, store id 1 and
        // isInsideUser false.
        String code = sendCode("13800000001");
        // WeChat is not installed here: no WeChat login
        assertEquals(View.GONE, screen.findViewById(R.id.ivWeichat).getVisibility());
        typeCodeAndLogin(code);
        // Login ends with the screen finishing itself, and the service is checked only after that.
        await(() -> screen.isFinishing());

        ILoginService loginService = ARouter.getInstance().navigation(ILoginService.class);
        assertTrue(loginService.isLogin());
        assertEquals("13800000001", loginService.getUI().getMobile());
        assertEquals(1, loginService.getStoreId());
        assertFalse(loginService.isInsideUser());
    }

    @Test
    public void staffLoginAlsoLoadsTheStore() throws Exception {
        typeCodeAndLogin(sendCode("13800000002"));
        await(() -> screen.isFinishing());

        ILoginService loginService = ARouter.getInstance().navigation(ILoginService.class);
        assertTrue(loginService.isInsideUser());
        // the store the staff works for is kept; without it the store id falls back to 1 too
        int firstStore;
        // Expected store: the first shop in the server's list.
        synchronized (SERVER.store) {
            firstStore = SERVER.store.shops.get(0).id;
        }
        assertEquals(firstStore, SPUtils.getInstance().getInt("tob_inner_store_id"));
        assertEquals(firstStore, loginService.getStoreId());
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndStaysLoggedOut() throws Exception {
        String code = sendCode("13800000001");
        // Any code but the sent one: 000000, or 111111 when the real code happens to be 000000.
        typeCodeAndLogin(code.equals("000000") ? "111111" : "000000");
        // Waits for the server's error text to show as the latest toast.
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(screen.isFinishing());
        assertFalse(ARouter.getInstance().navigation(ILoginService.class).isLogin());
    }

    @Test
    public void codeCountsDownAndCanBeSentAgainAfterAMinute() throws Exception {
        String first = sendCode("13800000001");
        TextView send = screen.findViewById(R.id.tvSendCode);
        // The label turns into a second count such as 59s once the countdown starts; the regex
        // accepts digits followed by s.
        await(() -> send.getText().toString().matches("\\d+s"));

        // while it counts down, a tap asks for no new code
        synchronized (SERVER.store) {
            // With the code removed, a tap during the countdown must store none; the 300 ms sleep
            // gives a request, had one been sent, time to be answered before the check.
            SERVER.store.smsCodes.remove("13800000001");
        }
        send.performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, codeSentTo("13800000001"));

        // Moving the main looper's clock on by 60 seconds ends the countdown, so the label is back
        // to its idle text and a tap sends again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("获取验证码", send.getText().toString());
        send.performClick();
        await(() -> codeSentTo("13800000001") != null);
        assertNotNull(first);
    }

    @Test
    public void weChatAccountIsBoundToTheTypedPhone() throws Exception {
        synchronized (SERVER.store) {
            // The token passed in the intent maps to the value that the bind must store as the
            // customer's openId.
            SERVER.store.wxTokens.put("wx-bind-token", "wx-code-77");
            SERVER.store.smsCodes.remove("13800000001");
        }
        Intent intent = new Intent().putExtra("wx_token", "wx-bind-token");
        UserBindPhoneActivity bind = Robolectric.buildActivity(UserBindPhoneActivity.class, intent).setup().get();
        ((EditText) bind.findViewById(R.id.edPhone)).setText("13800000001");
        bind.findViewById(R.id.tvSendCode).performClick();
        await(() -> codeSentTo("13800000001") != null);
        ((EditText) bind.findViewById(R.id.edCode)).setText(codeSentTo("13800000001"));
        shadowOf(Looper.getMainLooper()).idle();
        bind.findViewById(R.id.btPhoneBind).performClick();
        await(() -> bind.isFinishing());

        synchronized (SERVER.store) {
            assertEquals("wx-code-77", SERVER.store.byMobile("13800000001").openId);
        }
        assertTrue(ARouter.getInstance().navigation(ILoginService.class).isLogin());
    }
}
