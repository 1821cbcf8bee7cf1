package com.zennonix.fresh.tob.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.AppTestSupport;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.user.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTestSupport {

    private UserLoginActivity screen;

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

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
        synchronized (SERVER.store) {
            SERVER.store.smsCodes.remove(mobile);
        }
        screen = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edPhone)).setText(mobile);
        screen.findViewById(R.id.tvSendCode).performClick();
        await(() -> codeSentTo(mobile) != null);
        return codeSentTo(mobile);
    }

    private void typeCodeAndLogin(String code) {
        ((EditText) screen.findViewById(R.id.edCode)).setText(code);
        ((CheckBox) screen.findViewById(R.id.user_radio_agreement)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        Button login = screen.findViewById(R.id.btPhoneLoginButton);
        assertTrue(login.isEnabled());
        login.performClick();
    }

    @Test
    public void phoneAndCodeLogInLoadTheCustomerAndCloseTheScreen() throws Exception {
        typeCodeAndLogin(sendCode("13800000001"));
        await(() -> screen.isFinishing());

        ILoginService loginService = ARouter.getInstance().navigation(ILoginService.class);
        assertTrue(loginService.isLogin());
        assertEquals("13800000001", loginService.getUI().getMobile());
        assertEquals(1, loginService.getStoreId());
        assertFalse(loginService.isInsideUser());
    }
}
