package com.zennonix.fresh.tob.order;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.zennonix.fresh.AppTestSupport;
import com.zennonix.fresh.tob.common.http.HttpManager;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import server.Store;

/**
 * The ordinary seeded customer, logged in; orders placed through the app's HTTP client, and the
 * later order states (paid, shipped, received) set in the server's state as the back office would.
 */
public abstract class OrderTestSupport extends AppTestSupport {

    static final String MOBILE = "13800000001";

    private int tipsBefore;

    @Before
    public void logIn() throws Exception {
        synchronized (SERVER.store) {
            tipsBefore = customer().tips.size();
        }
        // as on a phone: clickable views take no focus (lists inside scroll views reload safely)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        login(MOBILE);
    }

    static Store.Customer customer() {
        synchronized (SERVER.store) {
            return SERVER.store.customers.get(1L);
        }
    }

    /** Puts the good in the customer's cart on the server and returns the cart line's id. */
    static int inCart(String skuId, int num) {
        synchronized (SERVER.store) {
            SERVER.store.setCart(customer(), skuId, num);
            return SERVER.store.cartLine(customer(), skuId).id;
        }
    }

    /** Checks goods out of the cart (skuId, num, ...) as the confirm screen does; returns the new order. */
    static Store.Order placeOrder(Object... skuAndNum) throws InterruptedException {
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < skuAndNum.length; i += 2) {
            ids.append(i == 0 ? "" : ",").append(inCart((String) skuAndNum[i], (Integer) skuAndNum[i + 1]));
        }
        String body = "{\"ids\":[" + ids + "],\"storeInfos\":[{\"storeId\":1,\"payType\":\"0\"}]}";
        AtomicReference<String> reply = new AtomicReference<>();
        HttpManager.post("submitorder").requestBody(RequestBody.create(MediaType.parse("application/json"), body))
                .execute(String.class).subscribe(reply::set);
        await(() -> reply.get() != null);
        assertTrue(reply.get(), reply.get().contains("\"result\":\"0\""));
        synchronized (SERVER.store) {
            return SERVER.store.orders.get(SERVER.store.orders.size() - 1);
        }
    }

    /** Moves an order on as the back office would: "2" paid, "3" shipped, "4" received. */
    static Store.Order setStatus(Store.Order order, String status) {
        synchronized (SERVER.store) {
            order.status = status;
            order.payTime = Store.now();
        }
        return order;
    }

    static String status(Store.Order order) {
        synchronized (SERVER.store) {
            return order.status;
        }
    }

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** Starts the screen an app navigation opened. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertTrue(String.valueOf(intent), intent != null && screen.getName().equals(intent.getComponent().getClassName()));
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        OPENED.add(controller);
        return controller.setup().get();
    }

    /**
     * Closes this test's screens, so that they no longer answer events of later tests, and marks the
     * order tips of its unpaid orders seen, as the home page would.
     */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : OPENED) {
            controller.pause().stop().destroy();
        }
        OPENED.clear();
        synchronized (SERVER.store) {
            customer().tips.subList(tipsBefore, customer().tips.size()).forEach(t -> t.confirmed = true);
        }
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The visible views under root showing exactly this text. */
    static List<View> withText(View root, String text) {
        List<View> found = new ArrayList<>();
        if (root.getVisibility() == View.VISIBLE) {
            if (root instanceof TextView && text.equals(text(root))) {
                found.add(root);
            }
            if (root instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                    found.addAll(withText(((ViewGroup) root).getChildAt(i), text));
                }
            }
        }
        return found;
    }

    /** Lays the screen out with the list at this position and returns that row. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        View root = list.getRootView();
        DisplayMetrics screen = Resources.getSystem().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, screen.widthPixels, screen.heightPixels);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The first row of the list showing this text. */
    static View rowShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (!withText(row, text).isEmpty()) {
                return row;
            }
        }
        throw new AssertionError(text + " not in the list");
    }

    static boolean shows(Activity screen, String text) {
        return !withText(screen.getWindow().getDecorView(), text).isEmpty();
    }

    /** Taps the one visible view showing this text (its row when the text itself is not clickable). */
    static void tap(View root, String text) {
        List<View> found = withText(root, text);
        assertTrue(text + " shown " + found.size() + "x", found.size() == 1);
        View v = found.get(0);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
