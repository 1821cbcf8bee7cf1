/*
 * Tests the path of a phone number the server does not yet know. It logs in with the SMS code read
 * from the server store and is sent to the customer form. There it fills type, address, street,
 * door photo and name, submits, waits on the review status screen, and reaches the main screen
 * once the store approves it. Map and photo picker results are fed straight into onActivityResult,
 * and device location is set with system properties that are cleared after each test. Other tests
 * cover refused submits with a missing field, and logging out from the status screen.
 */
package com.zennonix.fresh.tob.user.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.AppTestSupport;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.common.util.MultiMediaUtil;
import com.zennonix.fresh.tob.main.MainActivity;
import com.zennonix.fresh.tob.user.R;
import com.zennonix.fresh.tob.user.login.UserLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest extends AppTestSupport {

    private static Store.Customer customer(String mobile) {
        // The lookup holds the store lock like every other direct access to the store.
        synchronized (SERVER.store) {
            return SERVER.store.byMobile(mobile);
        }
    }

    /**
     * A new phone logs in on the login screen; returns the screen it is sent to.
     */
    private static Intent logInNewPhone(String mobile) throws InterruptedException {
        // The server records the SMS code it sends, so the test waits for that entry and types it
        // in. The looper is idled before the login click so the typed values and the agreement
        // tick are applied. The return value is the next started intent, or null if nothing was
        // started.
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edPhone)).setText(mobile);
        login.findViewById(R.id.tvSendCode).performClick();
        await(() -> {
            synchronized (SERVER.store) {
                return SERVER.store.smsCodes.containsKey(mobile);
            }
        });
        synchronized (SERVER.store) {
            ((EditText) login.findViewById(R.id.edCode)).setText(SERVER.store.smsCodes.get(mobile));
        }
        ((CheckBox) login.findViewById(R.id.user_radio_agreement)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.btPhoneLoginButton).performClick();
        return nextStartedActivity();
    }

    /**
     * Picks the first row of the picker the view opens.
     */
    private static void pickFirst(CustomerActivity form, int viewId) {
        // Confirms the picker without moving it, so its first row stays chosen; the idle delivers
        // the choice back to the form.
        form.findViewById(viewId).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.tv_finish).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void locateHomeAgain() {
        // Clears the fixed location so later tests do not run with these values.
        System.clearProperty("fresh.location.province");
        System.clearProperty("fresh.location.city");
        System.clearProperty("fresh.location.district");
    }

    @Test
    public void newPhoneRegistersIsApprovedAndReachesMain() throws Exception {
        // the form also locates the device: put it where the map pick below is
        System.setProperty("fresh.location.province", "广东省");
        System.setProperty("fresh.location.city", "深圳市");
        System.setProperty("fresh.location.district", "福田区");
        // A new number is routed to the customer form and not to the main screen.
        Intent formIntent = logInNewPhone("13900000061");
        assertEquals(CustomerActivity.class.getName(), formIntent.getComponent().getClassName());

        CustomerActivity form = Robolectric.buildActivity(CustomerActivity.class, formIntent).setup().get();
        // Store types load asynchronously, and opening the picker before they arrive would show no
        // rows.
        await(() -> form.mViewModel.storeTypes.get() != null);
        pickFirst(form, R.id.etTypeName);
        assertEquals("中餐厅", ((TextView) form.findViewById(R.id.etTypeName)).getText().toString());

        // the address the map screen hands back
        form.onActivityResult(5003, Activity.RESULT_OK, new Intent().putExtra("province", "广东省").putExtra("city", "深圳市")
                .putExtra("district", "福田区").putExtra("address", "华强北路1号").putExtra("lat", "22.54").putExtra("lng", "114.08"));
        // The street choices for the returned district load asynchronously, so the test waits for
        // them before opening the street picker.
        await(() -> form.mViewModel.customerProPamas.get() != null);
        pickFirst(form, R.id.etDetailStreet);
        assertEquals("华强北街道", ((TextView) form.findViewById(R.id.etDetailStreet)).getText().toString());

        // the door photo from the picker
        form.findViewById(R.id.lyDoorPhoto).performClick();
        // The picker screen does not return in the test, so a real 40 by 30 PNG is written to the
        // cache and its path is handed back as the result with request code 1001.
        Intent pick = nextStartedActivity();
        assertEquals(MultiMediaUtil.SelectActivity.class.getName(), pick.getComponent().getClassName());
        File photo = new File(form.getCacheDir(), "door.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        form.onActivityResult(1001, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));

        ((EditText) form.findViewById(R.id.etBussName)).setText("华强小厨");
        form.findViewById(R.id.btSubmit).performClick();
        // A complete submit moves the customer to state 2, which the status screen then shows as
        // under review, and stores the name, street id and uploaded door photo URL.
        Intent statusIntent = nextStartedActivity();
        assertEquals(CustomerStatusActivity.class.getName(), statusIntent.getComponent().getClassName());
        Store.Customer submitted = customer("13900000061");
        assertEquals(2, submitted.state);
        assertEquals("华强小厨", submitted.licence.merchantName);
        assertEquals(44030401L, submitted.licence.streetId);
        assertTrue(submitted.licence.doorHeadImageUrl.contains("/upload/"));

        CustomerStatusActivity status = Robolectric.buildActivity(CustomerStatusActivity.class, statusIntent).setup().get();
        await(() -> "资料审核中".equals(((TextView) status.findViewById(R.id.tvAduitFailed)).getText().toString()));

        synchronized (SERVER.store) {
            // Approving on the server alone changes nothing on the screen; the refresh button
            // fetches the new state, starts the main screen with the merchant name as user name,
            // and finishes the status screen.
            SERVER.store.approve(submitted);
        }
        status.findViewById(R.id.btRefsh).performClick();
        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        ILoginService loginService = ARouter.getInstance().navigation(ILoginService.class);
        assertEquals("华强小厨", loginService.getUI().getUserName());
        assertTrue(status.isFinishing());
    }

    @Test
    public void submitWithoutARequiredFieldIsRefused() throws Exception {
        CustomerActivity form = Robolectric.buildActivity(CustomerActivity.class, logInNewPhone("13900000062")).setup().get();
        await(() -> form.mViewModel.storeTypes.get() != null);

        form.findViewById(R.id.btSubmit).performClick();
        assertEquals("请选择商户类型", toastText());

        pickFirst(form, R.id.etTypeName);
        form.findViewById(R.id.btSubmit).performClick();
        assertEquals("请输入商户名称", toastText());
        assertEquals(6, customer("13900000062").state);
    }

    @Test
    public void switchingAccountOnTheStatusScreenLogsOut() throws Exception {
        logInNewPhone("13900000063");
        synchronized (SERVER.store) {
            // The state is forced to 2 on the server so the status screen, opened here with no
            // intent extras, shows the review text.
            SERVER.store.byMobile("13900000063").state = 2;
        }
        CustomerStatusActivity status = Robolectric.buildActivity(CustomerStatusActivity.class).setup().get();
        await(() -> "资料审核中".equals(((TextView) status.findViewById(R.id.tvAduitFailed)).getText().toString()));

        // Switching account logs out, starts the login screen and finishes the status screen.
        status.findViewById(R.id.tvSwitch).performClick();
        assertEquals(UserLoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertFalse(ARouter.getInstance().navigation(ILoginService.class).isLogin());
        assertTrue(status.isFinishing());
    }
}
