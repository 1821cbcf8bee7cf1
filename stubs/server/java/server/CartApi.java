// Working stand-in for the Fresh app's backend, the cart screen's calls (tob/shopcart ShopCartModel):
// the cart by store, grouped into normal goods and the promotions lines are put under; prices of the
// selected lines (goods total, deposits, the seckill saving, the store's delivery minimum); deleting
// lines; the promotions a good can take and putting a line under one. Quantities go through
// shoppingcart/saveShoppingCart (OrderApi).
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.FreshServer.Auth;
import server.FreshServer.Req;
import server.Store.CartLine;
import server.Store.Customer;
import server.Store.Good;
import server.Store.Marketing;
import server.Store.Material;
import server.Store.Shop;

import static server.FreshServer.m;
import static server.FreshServer.ok;
import static server.Store.r2;

/**
 * Handlers read the cart from r.customer and goods, promotions and shops from r.store, and wrap
 * what they return in ok(...).
 */
class CartApi {
    static void register(FreshServer s) {
        s.route("GET", "shoppingcart/queryShoppingCart", Auth.CUSTOMER, CartApi::cart);
        s.route("POST", "shoppingcart/queryCartPrice", Auth.CUSTOMER, CartApi::price);
        s.route("POST", "shoppingcart/deleteShoppingCart", Auth.CUSTOMER, r -> {
            // The ids parameter is a comma list; spaces are stripped before splitting, so "3, 5"
            // gives ["3","5"]. Ids that match no line are ignored, and the reply is ok(1) either
            // way.
            List<String> ids = List.of(String.valueOf(r.p("ids")).replace(" ", "").split(","));
            r.customer.cart.removeIf(l -> ids.contains(String.valueOf(l.id)));
            return ok(1);
        });
        s.route("GET", "shoppingcart/queryMarketings", Auth.CUSTOMER, r -> {
            List<Object> list = new ArrayList<>();
            for (Marketing mk : r.store.marketings) {
                // Only promotions whose skuIds contain the requested skuId are listed; an unknown
                // sku gives an empty list.
                if (mk.skuIds.contains(r.p("skuId"))) {
                    list.add(m("id", mk.id, "name", mk.name, "type", mk.marketingType));
                }
            }
            return ok(list);
        });
        s.route("POST", "shoppingcart/updateCartMarketing", Auth.CUSTOMER, r -> {
            CartLine l = line(r.customer, r.i("cartId", 0));
            Marketing mk = marketing(r.store, r.i("marketingId", 0));
            // The reply is "0" when the cart line is missing, or when a non-zero marketingId names
            // no promotion or one that does not cover the line's sku. A marketingId of 0 skips
            // these checks; cart() then files the line under normal goods unless some promotion
            // has id 0.
            if (l == null || r.i("marketingId", 0) != 0 && (mk == null || !mk.skuIds.contains(l.skuId))) {
                return ok("0");
            }
            l.marketingId = r.i("marketingId", 0);
            return ok("1");
        });
    }

    static CartLine line(Customer c, int cartId) {
        // Gives the first line with that id, or null.
        return c.cart.stream().filter(l -> l.id == cartId).findFirst().orElse(null);
    }

    static Marketing marketing(Store s, int id) {
        return s.marketings.stream().filter(mk -> mk.id == id).findFirst().orElse(null);
    }

    static Map<String, Object> lineView(Req r, CartLine l) {
        Good g = r.store.goods.get(l.skuId);
        List<Object> rels = new ArrayList<>();
        for (Material mt : g.materials) {
            rels.add(m("name", mt.name, "num", mt.num, "price", mt.price));
        }
        // Goods that are off the shelf report stock 0, whatever the store holds.
        boolean onSale = "1".equals(g.shelvesStatus);
        // price is the store's unit price and oldPrice the good's list price. checked is always
        // false, and skuMaterielRels is null rather than an empty list when the good has no
        // materials.
        return m("cartId", l.id, "skuId", g.skuId, "name", g.name, "image", r.url(Store.pic(g.skuId)), "num", l.num,
                "price", r.store.unitPrice(g), "oldPrice", g.price, "stock", onSale ? r.store.stock(g) : 0,
                "limitStock", r.store.limit(g), "panic", r.store.panic(g) != null, "checked", false,
                "skuMaterielRels", rels.isEmpty() ? null : rels);
    }

    /** Each store the customer has lines in: normal lines, and the promotions with their lines. */
    static Object cart(Req r) {
        // LinkedHashMap keeps stores in the order of their first line in the cart.
        Map<Integer, List<CartLine>> byStore = new LinkedHashMap<>();
        r.customer.cart.forEach(l -> byStore.computeIfAbsent(l.storeId, k -> new ArrayList<>()).add(l));
        List<Object> stores = new ArrayList<>(), counts = new ArrayList<>();
        byStore.forEach((storeId, lines) -> {
            List<Object> normal = new ArrayList<>(), marketings = new ArrayList<>();
            Map<Integer, List<Object>> grouped = new LinkedHashMap<>();
            int sum = 0;
            for (CartLine l : lines) {
                // The promotion is looked up in r.store, whatever the line's storeId is.
                Marketing mk = marketing(r.store, l.marketingId);
                (mk == null ? normal : grouped.computeIfAbsent(mk.id, k -> new ArrayList<>())).add(lineView(r, l));
                // goodsNum counts the quantities of both kinds of line. For example, lines of 2
                // and 3 give 5.
                sum += l.num;
            }
            grouped.forEach((id, skus) -> {
                // mk is never null here, because each key came from a promotion that was found.
                Marketing mk = marketing(r.store, id);
                marketings.add(m("id", mk.id, "name", mk.name, "marketingType", mk.marketingType,
                        "marketingDesc", mk.marketingDesc, "skus", skus));
            });
            Shop shop = r.store.shop(storeId);
            stores.add(m("storeId", storeId, "storeName", shop.storeName, "checked", false, "whetherToPrompt", false,
                    "goodsNum", sum, "normalSkus", normal, "marketings", marketings));
            counts.add(m("storeId", storeId, "sumNum", sum));
        });
        return ok(m("flag", 1, "data", stores, "goodsNum", counts));
    }

    /** Totals of the given lines that can be bought (on sale, in stock), per store, and each store's delivery minimum. */
    static Object price(Req r) {
        List<String> ids = new ArrayList<>();
        // Without an "ids" array no line is selected, so only zero totals come back.
        if (r.body().has("ids")) {
            r.body().getAsJsonArray("ids").forEach(e -> ids.add(e.getAsString().trim()));
        }
        Customer c = r.customer;
        Map<Integer, double[]> totals = new LinkedHashMap<>();
        // The current store is seeded with zeros so it always appears, even with nothing selected.
        totals.put(c.currentStoreId, new double[4]);
        for (CartLine l : c.cart) {
            Good g = r.store.goods.get(l.skuId);
            // Lines that are not selected, not on the shelf, or out of stock are skipped.
            if (!ids.contains(String.valueOf(l.id)) || !"1".equals(g.shelvesStatus) || r.store.stock(g) <= 0) {
                continue;
            }
            // Other stores appear only once one of their lines has been counted.
            double[] t = totals.computeIfAbsent(l.storeId, k -> new double[4]);
            double unit = r.store.unitPrice(g);
            // t[0] is the goods total at unit price.
            t[0] += unit * l.num;
            for (Material mt : g.materials) {
                // t[1] is the deposits: each material's price times its per-unit num times the
                // line quantity.
                t[1] += mt.price * mt.num * l.num;
            }
            // t[2] is the saving, list price minus unit price per item. For example, unit 8, price
            // 10, num 3 and one material (price 0.5, num 2) give t = [24, 3, 6, 3].
            t[2] += (g.price - unit) * l.num;
            t[3] += l.num;
        }
        List<Object> data = new ArrayList<>(), delivery = new ArrayList<>();
        totals.forEach((storeId, t) -> {
            // totalPrice and countMoney carry the same sum.
            data.add(m("storeId", storeId, "totalPrice", r2(t[0]), "countMoney", r2(t[0]), "depositMoney", r2(t[1]),
                    "discountMoney", r2(t[2]), "skuNum", (int) t[3]));
            Shop shop = r.store.shop(storeId);
            // deliveryData holds one entry per store, in the same order as data.
            delivery.add(m("storeId", storeId, "deliveryAmount", shop.deliveryAmount,
                    "ordersPrice", r.store.ordersToday(c, storeId), "tip", shop.deliveryTips));
        });
        return ok(m("flag", 1, "data", data, "deliveryData", delivery));
    }
}
