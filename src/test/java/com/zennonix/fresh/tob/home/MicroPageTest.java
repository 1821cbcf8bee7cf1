/*
 * Opens micro page 1 through the router, starts that activity from the recorded intent, and checks
 * the page's title and its coupon and goods texts. It then claims a coupon: a success toast shows,
 * the server gives the customer one coupon, and no use-it dialog opens. The customer record comes
 * from the shared server when the test instance is built, and dropClaims returns each claimed
 * coupon's count afterwards.
 */
package com.zennonix.fresh.tob.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.common.router.manager.HomeArouterManage;
import com.zennonix.fresh.tob.home.micropage.activity.BHomeMicroPageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.Store;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class MicroPageTest extends HomeTestSupport {

    private final Store.Customer customer = SERVER.store.byMobile("13800000001");

    /**
     * Gives each claimed coupon's count back and clears the claims, so later tests see the
     * server's original stock.
     */
    @After
    public void dropClaims() {
        synchronized (SERVER.store) {
            for (Store.CustomerCoupon cc : customer.coupons) {
                SERVER.store.coupon(cc.couponId).received--;
            }
            customer.coupons.clear();
        }
    }

    @Test
    public void showsTheServersPageAndClaimsItsCoupons() throws Exception {
        login("13800000001");
        HomeArouterManage.openMicroPage("1");
        BHomeMicroPageActivity screen = open(nextStartedActivity(), BHomeMicroPageActivity.class);
        RecyclerView list = screen.findViewById(R.id.recview);
        // The page shows either claim label, so the wait accepts both.
        waitFor(() -> withText(list, "立即领取") != null || withText(list, "点击领取") != null);
        TextView title = screen.findViewById(com.zennonix.fresh.base.R.id.toolbar_title);
        assertEquals("当季鲜果", title.getText().toString());
        List<String> texts = texts(list);
        assertTrue(texts.toString(), texts.contains("满50元使用") && texts.contains("红富士苹果"));

        // clickable climbs to the nearest ancestor with a listener, since the label itself may not
        // take clicks.
        clickable(withText(list, "点击领取")).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("优惠卷领取成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, customer.coupons.size());
        // a claim here only tells, with no dialog to use the coupon
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("CommonDialogFragment"));
    }
}
