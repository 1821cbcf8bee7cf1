package com.zennonix.fresh.tob.me;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import server.FreshServer;
import server.Store;

import java.util.ArrayList;
import java.util.List;

/**
 * Waiting for the app's HTTP results and finding views by their text, for the me and materials
 * tests.
 */
public final class Ui {

    private Ui() {
    }
    /** The first view under root (root included) showing exactly the given text, or null. */
    public static TextView text(View root, String text) {
        return find(root, text, true);
    }

    /** The first view under root (root included) whose text contains the given text, or null. */
    public static TextView containing(View root, String text) {
        return find(root, text, false);
    }

    private static TextView find(View root, String text, boolean exact) {
        if (root == null) {
            return null;
        }
        if (root instanceof TextView) {
            String shown = ((TextView) root).getText().toString();
            if (exact ? shown.equals(text) : shown.contains(text)) {
                return (TextView) root;
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static final List<Store.Order> CREATED = new ArrayList<>();

    /**
     * Adds an order of customer 13800000001 in the given status, in the customer's store and to
     * the customer's address, to the server, with the goods given as skuId, quantity pairs (a
     * skuId starting with 9 is a deposit material).
     */
    public static Store.Order order(FreshServer server, String status, Object... skuNums) {
        Store s = server.store;
        synchronized (s) {
            Store.Customer c = s.byMobile("13800000001");
            Store.Order o = new Store.Order();
            o.id = s.nextId();
            o.customerId = c.id;
            o.storeId = c.currentStoreId;
            o.address = Store.GSON.fromJson(Store.GSON.toJson(c.addresses.get(0)), Store.Address.class);
            o.orderCode = o.masterOrderCode = "D" + o.id;
            o.status = status;
            o.createTime = Store.now();
            for (int i = 0; i < skuNums.length; i += 2) {
                Store.OrderSku line = new Store.OrderSku();
                line.id = s.nextId();
                line.skuId = (String) skuNums[i];
                line.num = (Integer) skuNums[i + 1];
                line.materialFlag = line.skuId.startsWith("9");
                line.name = line.materialFlag ? "蛋托押金" : s.goods.get(line.skuId).name;
                line.skuPrice = line.materialFlag ? 2.0 : s.goods.get(line.skuId).price;
                line.image = Store.pic(line.skuId);
                o.skus.add(line);
                o.originalPrice += line.materialFlag ? 0 : line.num * line.skuPrice;
                o.materialPrice += line.materialFlag ? line.num * line.skuPrice : 0;
            }
            o.price = o.originalPrice + o.materialPrice;
            s.orders.add(o);
            CREATED.add(o);
            return o;
        }
    }

    /** Takes the orders added by order(), and their returns, off the server again. */
    public static void dropCreatedOrders(FreshServer server) {
        synchronized (server.store) {
            server.store.orders.removeAll(CREATED);
            server.store.refunds.removeIf(f -> CREATED.stream().anyMatch(o -> o.id == f.orderId));
            CREATED.clear();
        }
    }

    private static List<String> keptFavourites;
    private static List<Store.Message> keptMessages;

    /** Notes customer 13800000001's favourites and messages, which a test is about to replace. */
    public static void keepFavouritesAndMessages(FreshServer server) {
        synchronized (server.store) {
            Store.Customer c = server.store.byMobile("13800000001");
            keptFavourites = new ArrayList<>(c.favourites);
            keptMessages = new ArrayList<>(c.messages);
        }
    }

    /** Puts back what keepFavouritesAndMessages noted. */
    public static void restoreFavouritesAndMessages(FreshServer server) {
        synchronized (server.store) {
            Store.Customer c = server.store.byMobile("13800000001");
            c.favourites.clear();
            c.favourites.addAll(keptFavourites);
            c.messages.clear();
            c.messages.addAll(keptMessages);
        }
    }

    /** Removes every order and return of customer 13800000001 from the server. */
    public static void clearOrders(FreshServer server) {
        synchronized (server.store) {
            long id = server.store.byMobile("13800000001").id;
            server.store.orders.removeIf(o -> o.customerId == id);
            server.store.refunds.removeIf(f -> f.customerId == id);
        }
    }

    /** The view tree of the dialog shown last (after the pending transactions ran), or null. */
    public static View dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The child of the list that shows the given text. */
    public static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (containing(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
