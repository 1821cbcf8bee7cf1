/*
 * Drives the coupon screen for a logged-in customer whose coupons, and the store's received count
 * for each coupon, withFreshCoupons resets first and restores afterwards. The row helpers scroll a
 * row into view before reading it and treat a missing holder as a list being reloaded, so await
 * can keep polling through reloads. The one test claims a single coupon and follows the dialog to
 * that coupon's goods search. It is then refused a second claim and finally claims everything
 * left.
 */
package com.zennonix.fresh.tob.detail;

import static com.zennonix.fresh.tob.detail.ProductDetailTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.AppTestSupport;
import com.zennonix.fresh.tob.common.router.manager.DetailArouterManager;
import com.zennonix.fresh.tob.detail.activity.CouponActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest extends AppTestSupport {

    static RecyclerView list(CouponActivity activity) {
        return activity.findViewById(R.id.recview);
    }

    /** The coupon's row, scrolled into view (null while the list is being reloaded). */
    static View row(CouponActivity activity, int position) {
        // Scrolling and then idling the main looper lays out the row before its holder is looked
        // up.
        list(activity).scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list(activity).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** The claim button's text, "" while the list is being reloaded. */
    static String claimText(CouponActivity activity, int position) {
        View row = row(activity, position);
        return row == null ? "" : ((TextView) row.findViewById(R.id.tv_coupon_get)).getText().toString();
    }

    /**
     * Counts the customer's coupons under the store lock; a coupon claimed twice counts twice, as
     * the claim-all check below expects.
     */
    static int claimed(Store.Customer customer) {
        synchronized (SERVER.store) {
            return customer.coupons.size();
        }
    }

    /** The ordinary customer logged in with no coupons, every coupon unclaimed; run, then the claim counts put back. */
    static void withFreshCoupons(CouponTest test) throws Exception {
        login("13800000001");
        Store.Customer customer = SERVER.store.byMobile("13800000001");
        // Each coupon's received count is saved by id so the finally block can put it back.
        Map<Integer, Integer> received = new HashMap<>();
        synchronized (SERVER.store) {
            customer.coupons.clear();
            for (Store.Coupon c : SERVER.store.coupons) {
                received.put(c.id, c.received);
                c.received = 0;
            }
        }
        try {
            test.run(customer);
        } finally {
            synchronized (SERVER.store) {
                customer.coupons.clear();
                // Each count is restored by looking up the coupon's id in the saved map, so a test
                // must not add coupons to the store.
                SERVER.store.coupons.forEach(c -> c.received = received.get(c.id));
            }
        }
    }

    /**
     * Hands the prepared customer to a test body and lets that body throw checked exceptions.
     */
    interface CouponTest {
        void run(Store.Customer customer) throws Exception;
    }

    @Test
    public void claimsOneThenGoesToItsGoodsAndClaimsTheRest() throws Exception {
        withFreshCoupons(customer -> {
            DetailArouterManager.openCoupon();
            Intent intent = nextStartedActivity();
            CouponActivity activity = Robolectric.buildActivity(CouponActivity.class, intent).setup().get();
            // Four coupons are listed, none claimed yet.
            await(() -> list(activity).getAdapter().getItemCount() == 4);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.tv_receiveallcoupon).getVisibility());
            assertEquals("新客满100减10", ((TextView) row(activity, 0).findViewById(R.id.coupons_name)).getText().toString());
            assertEquals("满100元可用", ((TextView) row(activity, 0).findViewById(R.id.tv_type)).getText().toString());

            // Claiming opens a dialog tagged CommonDialogFragment, whose 去使用 button starts the
            // coupon-goods search with coupon id 1.
            tap(row(activity, 0).findViewById(R.id.tv_coupon_get));
            await(() -> activity.getSupportFragmentManager().findFragmentByTag("CommonDialogFragment") != null);
            assertEquals(1, claimed(customer));
            DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CommonDialogFragment");
            findText(dialog.getDialog().getWindow().getDecorView(), "去使用").performClick();
            Intent use = nextStartedActivity();
            assertEquals("com.zennonix.fresh.tob.search.activity.SearchCouponActivity", use.getComponent().getClassName());
            assertEquals(1, use.getIntExtra("coupons_id", 0));

            // The list is reloaded after a claim; a second claim of a one-per-customer coupon is refused.
            await(() -> "已领取".equals(claimText(activity, 0)));
            // Tapping again once the row reads 已领取 must leave the count at 1.
            tap(row(activity, 0).findViewById(R.id.tv_coupon_get));
            await(() -> "领取的优惠券已达上限".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(1, claimed(customer));

            // Coupon 2 allows two per customer, 3 and 4 one each.
            tap(activity.findViewById(R.id.tv_receiveallcoupon));
            await(() -> "已领取4张优惠券".equals(ShadowToast.getTextOfLatestToast()));
            // The one coupon already held plus 2 + 1 + 1 makes 5; four of them are new, matching
            // the number in the toast.
            assertEquals(5, claimed(customer));
            // The last row reads 已领取 once the reloaded list shows it.
            await(() -> "已领取".equals(claimText(activity, 3)));
        });
    }
}
