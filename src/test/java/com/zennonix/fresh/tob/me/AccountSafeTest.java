/*
 * Tests the WeChat link row of the account safety screen. With an openId stored for the customer,
 * the first row's right text names the linked user. Clicking that row and confirming the dialog
 * unlinks on the server and shows a toast. With no openId, the click tries to bind; with WeChat
 * not installed this shows a failure toast, and openId stays null. open navigates through the
 * ARouter path and builds the started activity, and linkState reads the first row's right text.
 */
package com.zennonix.fresh.tob.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.AppTestSupport;
import com.zennonix.fresh.tob.me.accountsafe.activity.BMAccountSafeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class AccountSafeTest extends AppTestSupport {

    private static BMAccountSafeActivity open() throws Exception {
        ARouter.getInstance().build("/ToBme/b_accountsafe").navigation();
        return Robolectric.buildActivity(BMAccountSafeActivity.class, nextStartedActivity()).setup().get();
    }

    private static String linkState(BMAccountSafeActivity screen) {
        RecyclerView list = screen.findViewById(R.id.recview);
        // Returns null while the list has no children yet, so the awaits keep polling until the
        // data arrives.
        return list.getChildCount() == 0 ? null : ((TextView) list.getChildAt(0).findViewById(R.id.right_txt)).getText().toString();
    }

    @Test
    public void linkedWeChatIsShownAndUnlinkedAfterConfirming() throws Exception {
        login("13800000001");
        Store.Customer me = SERVER.store.byMobile("13800000001");
        synchronized (SERVER.store) {
            // The openId is written under the store lock, like every store change in these tests,
            // before the screen loads it.
            me.openId = "wx-code1";
        }
        BMAccountSafeActivity screen = open();
        await(() -> "微信用户0001".equals(linkState(screen)));

        RecyclerView list = screen.findViewById(R.id.recview);
        list.getChildAt(0).findViewById(R.id.main_conlay).performClick();
        // The dialog's confirm button is found by its text and clicked; only then must the row
        // switch back to the bind prompt and openId become null.
        Ui.text(Ui.dialog(), "确定").performClick();
        await(() -> "点击绑定微信".equals(linkState(screen)));
        assertNull(me.openId);
        assertEquals("解绑微信成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bindingWithoutWeChatInstalledTellsSo() throws Exception {
        login("13800000001");
        Store.Customer me = SERVER.store.byMobile("13800000001");
        synchronized (SERVER.store) {
            me.openId = null;
        }
        BMAccountSafeActivity screen = open();
        await(() -> "点击绑定微信".equals(linkState(screen)));
        ((RecyclerView) screen.findViewById(R.id.recview)).getChildAt(0).findViewById(R.id.main_conlay).performClick();
        await(() -> ShadowToast.shownToastCount() > 0);
        // The failure toast is read through its view and searched by text with Ui.text, not with
        // getTextOfLatestToast.
        assertNotNull(Ui.text(ShadowToast.getLatestToast().getView(), "微信登录失败"));
        assertNull(me.openId);
    }
}
