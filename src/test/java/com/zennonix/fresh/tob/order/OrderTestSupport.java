package com.zennonix.fresh.tob.order;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.AppTestSupport;
import com.zennonix.fresh.tob.common.http.HttpManager;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import server.Store;

/**
 * The ordinary seeded customer, logged in; orders placed through the app's HTTP client, and the
 * later order states (paid, shipped, received) set in the server's state as the back office would.
 */
public abstract class OrderTestSupport extends AppTestSupport {

    static final String MOBILE = "13800000001";

    @Before
    public void logIn() throws Exception {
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

    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Starts the screen an app navigation opened. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        assertTrue(String.valueOf(intent), intent != null && screen.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(screen, intent).setup().get();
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

    /** Lays the list out at this position and returns that row. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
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
