/*
 * Tests the user-center fragment, built from its ARouter path and added to the content view of a
 * CommonWebViewActivity that serves only as host. With the seeded customer logged in, it shows the
 * customer name, opens the review status screen, and logs out, after which the button reads login
 * again. Logged out, the pay button with no order number starts nothing.
 */
package com.zennonix.fresh.tob.user.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.AppTestSupport;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.common.view.CommonWebViewActivity;
import com.zennonix.fresh.tob.user.R;
import com.zennonix.fresh.tob.user.customer.CustomerStatusActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainUserFragmentTest extends AppTestSupport {

    @Test
    public void showsTheCustomerOpensItsReviewAndLogsOut() throws Exception {
        login("13800000001");
        CommonWebViewActivity host = Robolectric.buildActivity(CommonWebViewActivity.class).setup().get();
        Fragment page = (Fragment) ARouter.getInstance().build("/ToBuser/MainUser").navigation();
        // commitNow creates the fragment's view at once, and idling the looper delivers the loaded
        // customer data before the name is read.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("东门好味餐厅", ((TextView) page.getView().findViewById(R.id.tvName)).getText().toString());
        page.getView().findViewById(R.id.btSearch).performClick();
        assertEquals(CustomerStatusActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        Button login = page.getView().findViewById(R.id.btLogin);
        assertEquals("退出登录", login.getText().toString());
        // The logout result reaches the button on the main looper, so the looper is idled before
        // the label and login state are checked.
        login.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ARouter.getInstance().navigation(ILoginService.class).isLogin());
        assertEquals("登录", login.getText().toString());
    }

    @Test
    public void anEmptyOrderNumberOpensNothing() throws Exception {
        CommonWebViewActivity host = Robolectric.buildActivity(CommonWebViewActivity.class).setup().get();
        Fragment page = (Fragment) ARouter.getInstance().build("/ToBuser/MainUser").navigation();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // No order number was entered, so the pay click must start no activity.
        page.getView().findViewById(R.id.btPay).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
