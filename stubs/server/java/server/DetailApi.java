// Working stand-in for the Fresh app's backend, product detail calls: the detail of one SKU (prices,
// stock and limits, the running seckill, the coupons it can use, deposit materials, favourite and
// cart state), adding a favourite, and the coupon centre (list, claim all). Written from the callers
// in tob/detail (ProductDetailModel, CouponModel and the beans they read).
package server;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.FreshServer.Auth;
import server.FreshServer.Req;
import server.Store.Coupon;
import server.Store.CustomerCoupon;
import server.Store.Good;
import server.Store.Material;
import server.Store.SeckillItem;

import static server.FreshServer.fail;
import static server.FreshServer.m;
import static server.FreshServer.ok;

class DetailApi {
    static void register(FreshServer s) {
        s.route("GET", "queryskudetail", Auth.PUBLIC, DetailApi::detail);
        s.route("GET", "addattention", Auth.CUSTOMER, DetailApi::addFavourite);
        s.route("GET", "querycoupons", Auth.CUSTOMER, DetailApi::coupons);
        s.route("GET", "receiveallcoupon", Auth.CUSTOMER, DetailApi::claimAll);
    }

    /** NewDetailBean: prices of the store (price, oldPrice = market price), the seckill as seckillLabels while it runs. */
    static Object detail(Req r) {
        r.store.useStore(r.customer, r.i("storeId", 0));
        Good g = r.store.goods.get(r.p("skuId"));
        if (g == null) {
            return fail(404, "商品不存在");
        }
        boolean weighed = "1".equals(g.weightMark) && g.isFresh;
        List<Object> images = new ArrayList<>();
        images.add(m("id", 1, "url", r.url(Store.pic(g.skuId))));
        Map<String, Object> sku = m("skuId", g.skuId, "name", g.name, "subTitle", g.subTitle, "price", g.price,
                "oldPrice", g.marketPrice, "stock", r.store.stock(g), "limitNum", r.store.limit(g), "shelvesStatus", g.shelvesStatus,
                "weightMark", g.weightMark, "isFresh", g.isFresh, "skuImages", images);
        SeckillItem panic = r.store.panic(g);
        List<Object> seckill = new ArrayList<>();
        if (panic != null) {
            seckill.add(m("skuId", g.skuId, "price", panic.price, "activeTags", "限时秒杀", "markketingName", "限时秒杀",
                    "startTime", r.store.seckillTime(false), "endTime", r.store.seckillTime(true),
                    "seckillDesc", "秒杀价¥" + panic.price + "，每人限购" + panic.limit + "件"));
        }
        List<Object> coupons = new ArrayList<>();
        for (Coupon c : r.store.coupons) {
            if (Store.appliesTo(c, g.skuId)) {
                coupons.add(m("id", c.id, "name", c.title, "couponLabel", Store.couponLabel(c), "lastPrice", c.price, "type", c.type));
            }
        }
        List<Object> materials = new ArrayList<>();
        for (Material mt : g.materials) {
            materials.add(m("materialSkuId", mt.skuId, "materialName", mt.name, "materialPrice", mt.price, "amount", mt.num));
        }
        return ok(m("storeId", r.customer == null ? 0 : r.customer.currentStoreId, "typeId", g.catePath.isEmpty() ? 0 : g.catePath.get(0),
                "hasAtten", r.customer != null && r.customer.favourites.contains(g.skuId), "genSalesVolume", g.sales,
                "panic", panic != null, "shopCartNum", r.store.cartNum(r.customer, g.skuId),
                "isEnableLessDeviation", weighed ? "0" : "1", "isEnableMultipleDeviation", weighed ? "0" : "1",
                "description", "<p>" + g.name + " " + g.subTitle + "</p>",
                "skus", List.of(sku), "seckillLabels", seckill, "coupons", coupons, "materialVos", materials));
    }

    /** 1 added, 0 no such goods or already kept. */
    static Object addFavourite(Req r) {
        String sku = r.p("skuId");
        if (!r.store.goods.containsKey(sku) || r.customer.favourites.contains(sku)) {
            return ok(0);
        }
        r.customer.favourites.add(0, sku);
        return ok(1);
    }

    /** CouponBean list: all coupons, or those the skuId can use; canReceiveNum = left in all, canReceiveCount = left for this customer. */
    static Object coupons(Req r) {
        String sku = r.p("skuId");
        List<Coupon> list = new ArrayList<>();
        for (Coupon c : r.store.coupons) {
            if (sku == null || Store.appliesTo(c, sku)) {
                list.add(c);
            }
        }
        int size = Math.max(1, r.i("pageSize", 10)), page = r.i("pageNum", 0);
        List<Object> rows = new ArrayList<>();
        for (int k = page * size; k < Math.min(list.size(), (page + 1) * size); k++) {
            Coupon c = list.get(k);
            int left = c.num - c.received;
            rows.add(m("id", c.id, "title", c.title, "name", c.title, "type", c.type, "limitNum", c.limit, "num", left,
                    "canReceiveNum", left, "canReceiveCount", Math.max(0, c.limit - mine(r, c)), "runOut", left <= 0,
                    "lastPrice", c.price, "notice", c.notice, "startTime", Store.now(),
                    "endTime", LocalDateTime.now().plusDays(c.validDays).format(Store.TIME),
                    "couponFull", m("id", c.id, "price", c.price, "fullPrice", c.fullPrice)));
        }
        return ok(rows);
    }

    static int mine(Req r, Coupon c) {
        int n = 0;
        for (CustomerCoupon cc : r.customer.coupons) {
            n += cc.couponId == c.id ? 1 : 0;
        }
        return n;
    }

    /** Claims every coupon the customer may still take; answers how many were claimed. */
    static Object claimAll(Req r) {
        int claimed = 0;
        for (Coupon c : r.store.coupons) {
            while (r.store.claim(r.customer, c) == 1) {
                claimed++;
            }
        }
        return ok(claimed);
    }
}
