// Working stand-in for the Fresh app's backend, browsing calls: home page and micro pages (module
// layout filled with live goods, coupons and the seckill), coupon claiming, seckill page, category
// tree, goods search and name suggestions, comments, favourites, recommendations. Written from the
// callers in tob/home, tob/category, tob/search, tob/detail and tob/me.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.FreshServer.Auth;
import server.FreshServer.Req;
import server.Store.Category;
import server.Store.Comment;
import server.Store.Coupon;
import server.Store.Good;
import server.Store.Order;
import server.Store.OrderSku;
import server.Store.SeckillItem;

import static server.FreshServer.fail;
import static server.FreshServer.m;
import static server.FreshServer.ok;

class GoodsApi {
    static void register(FreshServer s) {
        s.route("GET", "newappletindex", Auth.PUBLIC, GoodsApi::home);
        s.route("GET", "newappletthematic", Auth.PUBLIC, GoodsApi::microPage);
        s.route("GET", "receivecoupon", Auth.CUSTOMER, r -> ok(r.store.claim(r.customer, r.store.coupon(r.i("id", 0)))));
        s.route("PUT", "updateCouponNoticeType", Auth.CUSTOMER, r -> {
            r.customer.couponNoticeSeen = true;
            return ok("1");
        });
        s.route("GET", "querypanicbuypic", Auth.PUBLIC, r -> ok(m("flag", 1, "data", m("id", "1", "storeId", r.p("storeId"),
                "type", "1", "mobilePic", r.url(r.store.seckill.mobilePic), "pcPic", r.url(r.store.seckill.mobilePic)))));
        s.route("GET", "querystorepanicbuylist", Auth.PUBLIC, GoodsApi::seckillList);
        s.route("GET", "store/queryallstorecategory", Auth.PUBLIC, GoodsApi::categories);
        s.route("POST", "searchspu", Auth.PUBLIC, GoodsApi::search);
        s.route("POST", "searchSpuNames", Auth.PUBLIC, GoodsApi::names);
        s.route("GET", "querycommentsummarize", Auth.PUBLIC, GoodsApi::commentSummary);
        s.route("GET", "queryskucomments", Auth.PUBLIC, GoodsApi::comments);
        s.route("GET", "queryattentions", Auth.CUSTOMER, GoodsApi::favourites);
        s.route("GET", "cancelattention", Auth.CUSTOMER, r -> ok(r.customer.favourites.remove(r.p("skuId")) ? 1 : 0));
        s.route("POST", "recommend", Auth.PUBLIC, GoodsApi::recommend);
        s.route("GET", "querybrowseskutype", Auth.CUSTOMER, GoodsApi::browsedTypes);
    }

    // ---- home and micro pages ----

    static Object home(Req r) {
        r.store.useStore(r.customer, r.i("storeId", 0));
        JsonObject page = new JsonObject();
        page.add("elements", elements(r, r.store.home.getAsJsonArray("home")));
        JsonArray data = new JsonArray();
        data.add(page);
        return ok(data);
    }

    static Object microPage(Req r) {
        r.store.useStore(r.customer, r.i("storeId", 0));
        JsonObject page = r.store.home.getAsJsonObject("pages").getAsJsonObject(String.valueOf(r.p("id")));
        if (page == null) {
            return fail(404, "专题页不存在");
        }
        JsonObject one = new JsonObject();
        one.add("elements", elements(r, page.getAsJsonArray("elements")));
        JsonArray desc = new JsonArray();
        desc.add(one);
        return ok(m("data", m("id", r.p("id"), "title", page.get("title").getAsString(), "descJson", desc.toString())));
    }

    /** The seeded modules with their live parts filled in: goods (skuIds), coupons (couponIds), the seckill. */
    static JsonArray elements(Req r, JsonArray seeded) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seeded.deepCopy()) {
            JsonObject p = e.getAsJsonObject().getAsJsonObject("pluginProps");
            if (p.has("skuIds")) {
                JsonArray list = new JsonArray();
                for (JsonElement id : p.remove("skuIds").getAsJsonArray()) {
                    Good g = r.store.goods.get(id.getAsString());
                    if (g != null) {
                        list.add(Store.GSON.toJsonTree(homeGood(r, g)));
                    }
                }
                p.add("list", list);
            }
            if (p.has("couponIds")) {
                JsonArray list = new JsonArray();
                for (JsonElement id : p.remove("couponIds").getAsJsonArray()) {
                    Coupon c = r.store.coupon(id.getAsInt());
                    if (c != null) {
                        Map<String, Object> amount = m("price", c.price);
                        if (c.fullPrice > 0) {
                            amount.put("fullPrice", c.fullPrice);
                        }
                        list.add(Store.GSON.toJsonTree(m("id", c.id, "type", c.type, "num", c.num, "receivedCount", c.received,
                                "title", c.title, c.type == 2 ? "couponFall" : "couponFull", amount)));
                    }
                }
                p.add("list", list);
            }
            if (p.has("seckill")) {
                p.remove("seckill");
                JsonArray times = new JsonArray();
                times.add(r.store.seckillTime(false));
                times.add(r.store.seckillTime(true));
                p.add("seckillTime", times);
                p.addProperty("seckillStatus", r.store.seckillStatus());
                p.addProperty("currentTime", Store.now());
                JsonArray list = new JsonArray();
                for (SeckillItem i : r.store.seckill.items) {
                    Good g = r.store.goods.get(i.skuId);
                    Map<String, Object> row = homeGood(r, g);
                    row.put("sale_price", i.price);
                    row.put("price", g.price);
                    row.put("stock", Math.max(0, Math.min(g.stock, i.stock - i.sold)));
                    row.put("limit_num", i.limit);
                    list.add(Store.GSON.toJsonTree(row));
                }
                p.add("list", list);
            }
            if (p.has("list")) {
                for (JsonElement item : p.getAsJsonArray("list")) {
                    JsonObject o = item.getAsJsonObject();
                    if (o.has("img_url")) {
                        o.addProperty("img_url", r.url(o.get("img_url").getAsString()));
                    }
                }
            }
            out.add(e);
        }
        return out;
    }

    static Map<String, Object> homeGood(Req r, Good g) {
        return m("sku_id", g.skuId, "name", g.name, "pic", r.url(Store.pic(g.skuId)), "sale_price", r.store.unitPrice(g),
                "price", g.marketPrice, "stock", r.store.stock(g), "num", r.store.cartNum(r.customer, g.skuId),
                "limit_num", r.store.limit(g), "panic", r.store.panic(g) != null,
                "shelves_status", Integer.parseInt(g.shelvesStatus), "label_list", g.labels, "link", "skuDetail:" + g.skuId);
    }

    static Object seckillList(Req r) {
        r.store.useStore(r.customer, r.i("storeId", 0));
        List<SeckillItem> items = r.store.seckill.items;
        int size = r.i("pageSize", 20), page = r.i("pageNum", 0);
        List<Object> rows = new ArrayList<>();
        for (int k = page * size; k < Math.min(items.size(), (page + 1) * size); k++) {
            SeckillItem i = items.get(k);
            Good g = r.store.goods.get(i.skuId);
            rows.add(m("skuId", g.skuId, "name", g.name, "subTitle", g.subTitle, "image", r.url(Store.pic(g.skuId)),
                    "price", i.price, "oldPrice", g.price, "saleNum", String.valueOf(i.sold), "status", r.store.seckillStatus(),
                    "startTime", r.store.seckillTime(false), "endTime", r.store.seckillTime(true)));
        }
        return ok(m("totalPage", (items.size() + size - 1) / size, "recordsTotal", items.size(), "recordsFiltered", rows.size(), "data", rows));
    }

    // ---- categories and search ----

    static Object categories(Req r) {
        r.store.useStore(r.customer, r.i("storeId", 0));
        List<Object> tree = new ArrayList<>();
        for (Category one : r.store.categories) {
            List<Object> twos = new ArrayList<>();
            for (Category two : one.children) {
                List<Object> threes = new ArrayList<>();
                for (Category three : two.children) {
                    threes.add(m("id", three.id, "name", three.name, "delFlag", "0"));
                }
                twos.add(m("id", two.id, "name", two.name, "delFlag", "0", "childCateGory", threes));
            }
            tree.add(m("id", one.id, "name", one.name, "sort", one.sort, "delFlag", "0", "childCateGory", twos));
        }
        return ok(tree);
    }

    /** Goods matching the search body: storeCateId (any level; -1/0 all), couponId, queryString, sortItems. */
    static List<Good> find(Req r) {
        JsonObject b = r.body();
        r.store.useStore(r.customer, r.i("storeId", 0));
        int cate = r.i("storeCateId", -1), couponId = r.i("couponId", 0);
        String query = r.p("queryString") == null ? "" : r.p("queryString").trim().toLowerCase();
        Coupon coupon = couponId > 0 ? r.store.coupon(couponId) : null;
        List<Good> found = new ArrayList<>();
        for (Good g : r.store.goods.values()) {
            if ((cate <= 0 || g.catePath.contains(cate)) && (coupon == null || Store.appliesTo(coupon, g.skuId))
                    && (query.isEmpty() || (g.name + " " + g.subTitle + " " + categoryNames(r.store, g)).toLowerCase().contains(query))) {
                found.add(g);
            }
        }
        Comparator<Good> order = Comparator.comparing((Good g) -> g.catePath.isEmpty() ? 0 : g.catePath.get(0)).thenComparingInt(g -> g.sortCode);
        if (b.has("sortItems") && b.getAsJsonArray("sortItems").size() > 0) {
            JsonObject sort = b.getAsJsonArray("sortItems").get(0).getAsJsonObject();
            if ("price".equals(sort.get("field").getAsString())) {
                order = Comparator.comparingDouble(g -> r.store.unitPrice(g));
                order = sort.has("order") && sort.get("order").getAsInt() == 1 ? order.reversed() : order;
            }
        }
        found.sort(order);
        return found;
    }

    static String categoryNames(Store s, Good g) {
        StringBuilder sb = new StringBuilder();
        List<Category> level = s.categories;
        for (int id : g.catePath) {
            for (Category c : level) {
                if (c.id == id) {
                    sb.append(c.name).append(' ');
                    level = c.children;
                    break;
                }
            }
        }
        return sb.toString();
    }

    static Object search(Req r) {
        List<Good> found = find(r);
        int size = Math.max(1, r.i("pageSize", 10)), page = r.i("pageNum", 0);
        List<Object> rows = new ArrayList<>();
        for (int k = page * size; k < Math.min(found.size(), (page + 1) * size); k++) {
            rows.add(goodsRow(r, found.get(k)));
        }
        return ok(m("total", found.size(), "totalPage", (found.size() + size - 1) / size, "datas", rows));
    }

    static Object names(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Good g : find(r)) {
            if (rows.size() < Math.max(1, r.i("pageSize", 10))) {
                rows.add(m("skuName", g.name));
            }
        }
        return ok(m("data", rows));
    }

    /** A goods row as searchspu/recommend callers read it: price = list price, marketPrice = the price it sells at now. */
    static Map<String, Object> goodsRow(Req r, Good g) {
        boolean panic = r.store.panic(g) != null;
        List<Object> marketing = new ArrayList<>();
        if (panic) {
            marketing.add(m("marketingType", "3", "seckillInfo", m("activeTags", "限时秒杀"), "fullDowns", new ArrayList<>()));
        }
        List<Object> coupons = new ArrayList<>();
        for (Coupon c : r.store.coupons) {
            if (Store.appliesTo(c, g.skuId)) {
                coupons.add(m("id", c.id, "name", c.title, "couponLabel", Store.couponLabel(c), "type", c.type));
            }
        }
        return m("skuId", g.skuId, "skuName", g.name, "subTitle", g.subTitle, "url", r.url(Store.pic(g.skuId)),
                "price", g.price, "marketPrice", r.store.unitPrice(g), "panic", panic, "stock", r.store.stock(g),
                "limitNum", r.store.limit(g), "shelvesStatus", g.shelvesStatus, "shopCartNum", r.store.cartNum(r.customer, g.skuId),
                "typeId", g.catePath.isEmpty() ? 0 : g.catePath.get(0), "salesVolume", g.sales,
                "skuMarketingResponses", marketing, "coupons", coupons);
    }

    // ---- comments ----

    static List<Comment> comments(Store s, String skuId, int type) {
        List<Comment> list = new ArrayList<>();
        for (Comment c : s.comments) {
            int kind = c.score >= 4 ? 1 : c.score == 3 ? 2 : 3;
            if (c.skuId.equals(skuId) && (type <= 0 || kind == type)) {
                list.add(c);
            }
        }
        return list;
    }

    static Object commentSummary(Req r) {
        String sku = r.p("skuId");
        int all = comments(r.store, sku, -1).size(), good = comments(r.store, sku, 1).size(),
                middle = comments(r.store, sku, 2).size(), bad = comments(r.store, sku, 3).size();
        return ok(m("allCommentCount", String.valueOf(all), "goodCommentCount", String.valueOf(good),
                "middleCommentCount", String.valueOf(middle), "badCommentCount", String.valueOf(bad),
                "goodPert", percent(good, all), "middlePert", percent(middle, all), "badPert", percent(bad, all)));
    }

    static String percent(int part, int all) {
        return all == 0 ? "0%" : Math.round(part * 100.0 / all) + "%";
    }

    static Object comments(Req r) {
        List<Comment> list = comments(r.store, r.p("skuId"), r.i("type", -1));
        int size = Math.max(1, r.i("pageSize", 5)), page = r.i("pageNum", 0);
        List<Object> rows = new ArrayList<>();
        for (int k = page * size; k < Math.min(list.size(), (page + 1) * size); k++) {
            Comment c = list.get(k);
            List<Object> pics = new ArrayList<>(), replies = new ArrayList<>();
            c.pics.forEach(p -> pics.add(m("url", p)));
            c.replies.forEach(p -> replies.add(m("reply", p, "createTime", c.createTime)));
            rows.add(m("customerName", c.customerName, "createTime", c.createTime, "score", c.score, "comment", c.comment,
                    "commentPics", pics, "commentReplies", replies));
        }
        return ok(m("recordsTotal", list.size(), "totalPage", (list.size() + size - 1) / size, "data", rows));
    }

    // ---- favourites, recommendations ----

    static Object favourites(Req r) {
        List<String> all = r.customer.favourites;
        int size = Math.max(1, r.i("pageSize", 20)), page = r.i("pageNum", 0);
        List<Object> rows = new ArrayList<>();
        for (int k = page * size; k < Math.min(all.size(), (page + 1) * size); k++) {
            Good g = r.store.goods.get(all.get(k));
            rows.add(m("skuId", g.skuId, "sku", m("name", g.name, "url", r.url(Store.pic(g.skuId)), "price", r.store.unitPrice(g),
                    "oldPrice", g.marketPrice, "stock", r.store.stock(g), "limitNum", r.store.limit(g),
                    "shopCartNum", r.store.cartNum(r.customer, g.skuId), "shelvesStatus", g.shelvesStatus, "panic", r.store.panic(g) != null)));
        }
        return ok(m("total", all.size(), "data", rows));
    }

    static Object recommend(Req r) {
        r.store.useStore(r.customer, r.i("storeId", 0));
        Set<Integer> types = new LinkedHashSet<>();
        if (r.body().has("typeIds")) {
            r.body().getAsJsonArray("typeIds").forEach(t -> types.add(t.getAsInt()));
        }
        List<Good> list = new ArrayList<>();
        for (Good g : r.store.goods.values()) {
            if ("1".equals(g.shelvesStatus) && (types.isEmpty() || types.contains(g.catePath.isEmpty() ? 0 : g.catePath.get(0)))) {
                list.add(g);
            }
        }
        list.sort(Comparator.comparingInt((Good g) -> -g.sales).thenComparingInt(g -> g.sortCode));
        List<Object> rows = new ArrayList<>();
        for (Good g : list.subList(0, Math.min(list.size(), Math.max(1, r.i("pageSize", 20))))) {
            rows.add(goodsRow(r, g));
        }
        return ok(m("total", list.size(), "datas", rows));
    }

    /** Goods types (top categories) the customer has bought or kept, most recent first. */
    static Object browsedTypes(Req r) {
        Set<Integer> types = new LinkedHashSet<>();
        for (int k = r.store.orders.size() - 1; k >= 0; k--) {
            Order o = r.store.orders.get(k);
            if (o.customerId == r.customer.id) {
                for (OrderSku s : o.skus) {
                    Good g = r.store.goods.get(s.skuId);
                    if (g != null && !g.catePath.isEmpty()) {
                        types.add(g.catePath.get(0));
                    }
                }
            }
        }
        for (String sku : r.customer.favourites) {
            types.add(r.store.goods.get(sku).catePath.get(0));
        }
        return ok(new ArrayList<>(types));
    }
}
