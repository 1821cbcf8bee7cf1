// Working stand-in for the Fresh app's backend, buying calls: cart, settlement (prices, coupons,
// freight, deposits, weight differences, minimum order), order submission, the billing service
// (WeChat prepay parameters are issued, nothing ever marks an order paid), order list/detail,
// cancel, receipt, refund before shipping, goods return, return list/detail, evaluations, order
// tips, order counts and often-bought goods. Written from the callers in tob/order, tob/shopcart
// and tob/me.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.FreshServer.Auth;
import server.FreshServer.Req;
import server.Store.Address;
import server.Store.CartLine;
import server.Store.Coupon;
import server.Store.Customer;
import server.Store.CustomerCoupon;
import server.Store.Good;
import server.Store.Log;
import server.Store.Material;
import server.Store.Order;
import server.Store.OrderSku;
import server.Store.Refund;
import server.Store.RefundSku;
import server.Store.SeckillItem;
import server.Store.Shop;
import server.Store.Tip;

import static server.FreshServer.fail;
import static server.FreshServer.m;
import static server.FreshServer.ok;
import static server.Store.r2;

class OrderApi {
    static final Map<String, String> ERRORS = Map.of("R-000006", "订单中缺失商品", "R-000030", "商品或物料已下架",
            "R-000005", "商品库存不足", "R-000021", "存在商品超出限购数量，请修改数量后重新提交", "R-000012", "请求参数为空");
    /** Return statuses still being handled. */
    static final List<String> OPEN = List.of("1", "4", "6", "7", "10", "13", "16");

    static void register(FreshServer s) {
        s.route("GET", "shoppingcart/deliveryamount", Auth.CUSTOMER, OrderApi::deliveryAmount);
        s.route("POST", "shoppingcart/saveShoppingCart", Auth.CUSTOMER, r -> ok(r.store.setCart(r.customer, r.p("skuId"), r.i("num", -1))));
        s.route("POST", "shoppingcart/addshoppingcart", Auth.CUSTOMER, r -> ok(add(r, r.p("skuId"), r.i("num", 0))));
        s.route("GET", "shoppingcart/countNew", Auth.CUSTOMER, OrderApi::cartCount);
        s.route("POST", "shoppingcart/bulkAddShoppingCart", Auth.CUSTOMER, OrderApi::bulkAdd);
        s.route("GET", "address/doesitmatch", Auth.CUSTOMER, OrderApi::addressMatch);
        s.route("POST", "settlement", Auth.CUSTOMER, r -> {
            Settlement st = settle(r, true);
            return ok(st.error != null ? m("errorCode", st.error) : view(r, st));
        });
        s.route("POST", "submitorder", Auth.CUSTOMER, OrderApi::submit);
        s.route("GET", "checkPay", Auth.CUSTOMER, OrderApi::checkPay);
        s.route("GET", "wechatapppayparams", Auth.CUSTOMER, OrderApi::payParams);
        s.route("POST", "wechatprepaysuccess", Auth.CUSTOMER, r -> ok(m("flag", 1, "data",
                m("settlementDeliveryTips", r.store.shop(r.customer.currentStoreId).deliveryTips))));
        s.route("GET", "querycustomerorders", Auth.CUSTOMER, OrderApi::orders);
        s.route("GET", "orderdetail", Auth.CUSTOMER, OrderApi::detail);
        s.route("GET", "receiptorder", Auth.CUSTOMER, OrderApi::receipt);
        s.route("GET", "cancelorder", Auth.CUSTOMER, OrderApi::cancel);
        s.route("POST", "checkApplyRefund", Auth.CUSTOMER, r -> {
            Order o = mine(r, r.store.order(r.i("orderId", 0)));
            String tip = o != null && o.couponPrice > 0 ? "该订单使用了优惠券，退款后优惠券不予退还，是否继续申请退款？" : "";
            return ok(m("flag", 1, "data", m("tip", tip)));
        });
        s.route("GET", "quality/list", Auth.PUBLIC, r -> ok(m("flag", 1, "data", r.store.dicts.get("reasons"))));
        s.route("GET", "applyrefund", Auth.CUSTOMER, OrderApi::applyRefund);
        s.route("GET", "queryorderforreturn", Auth.CUSTOMER, OrderApi::forReturn);
        s.route("POST", "countSkuBackPrice", Auth.CUSTOMER, OrderApi::backPrice);
        s.route("POST", "applyreturn", Auth.CUSTOMER, OrderApi::applyReturn);
        s.route("GET", "backorderlist", Auth.CUSTOMER, OrderApi::returns);
        s.route("GET", "querybackdetail", Auth.CUSTOMER, OrderApi::returnDetail);
        s.route("POST", "addorderevaluation", Auth.CUSTOMER, OrderApi::evaluate);
        s.route("GET", "evaluationdetail", Auth.CUSTOMER, OrderApi::evaluation);
        s.route("GET", "appletIndexTip", Auth.CUSTOMER, OrderApi::tip);
        s.route("GET", "appletIndexTipConfirm", Auth.CUSTOMER, r -> {
            r.customer.tips.forEach(t -> t.confirmed |= t.id == r.i("id", 0));
            return ok("1");
        });
        s.route("POST", "order/count", Auth.CUSTOMER, OrderApi::counts);
        s.route("GET", "oftenbuysku", Auth.CUSTOMER, OrderApi::oftenBought);
    }

    static Order mine(Req r, Order o) {
        return o != null && o.customerId == r.customer.id ? o : null;
    }

    // ---- cart ----

    static int add(Req r, String skuId, int num) {
        return num <= 0 ? -3 : r.store.setCart(r.customer, skuId, r.store.cartNum(r.customer, skuId) + num);
    }

    static Object cartCount(Req r) {
        Map<Integer, Integer> sums = new LinkedHashMap<>();
        sums.put(r.customer.currentStoreId, 0);
        r.customer.cart.forEach(l -> sums.merge(l.storeId, l.num, Integer::sum));
        List<Object> rows = new ArrayList<>();
        sums.forEach((store, sum) -> rows.add(m("storeId", store, "sumNum", sum)));
        return ok(m("data", rows));
    }

    static Object bulkAdd(Req r) {
        if (r.json == null || !r.json.isJsonArray()) {
            return fail(400, "参数错误");
        }
        JsonObject result = new JsonObject();
        for (JsonElement e : r.json.getAsJsonArray()) {
            JsonObject x = e.getAsJsonObject();
            String sku = x.get("skuId").getAsString();
            result.addProperty(sku, add(r, sku, x.get("num").getAsInt()));
        }
        return ok(m("flag", 1, "data", result));
    }

    static Object deliveryAmount(Req r) {
        Shop shop = r.store.shop(r.customer.currentStoreId);
        double today = r.store.ordersToday(r.customer, shop.id);
        String tip = String.format("满%.0f元起送，满%.0f元免运费%s", shop.deliveryAmount, shop.freeFreightAmount,
                today > 0 ? String.format("，今日已下单¥%.2f", today) : "");
        return ok(m("flag", 1, "data", m("tip", tip, "ordersPrice", today, "deliveryAmount", shop.deliveryAmount, "totalPrice", 0)));
    }

    static boolean inArea(Store s, Shop shop, Address a) {
        return shop.districts.contains(s.placeNames(a.provinceId, a.cityId, a.countryId, a.streetId)[2]);
    }

    static Object addressMatch(Req r) {
        Address a = PlaceApi.address(r.customer, r.i("addressId", 0));
        if (a == null) {
            return ok(m("code", 0, "message", "地址不存在"));
        }
        return ok(m("code", 1, "body", inArea(r.store, r.store.shop(r.customer.currentStoreId), a) ? 0 : 1));
    }

    // ---- settlement and submission ----

    static class Line {
        Good g;
        int num, cartId;
        double unit;
        boolean panic;
    }

    static class Settlement {
        String error, skuInfo;
        Shop shop;
        Address address;
        List<Integer> ids = new ArrayList<>();
        List<Line> lines = new ArrayList<>();
        double goods, material, discount, freight, bias, last, ordersPrice;
        CustomerCoupon chosen;
        List<CustomerCoupon> usable = new ArrayList<>();
        List<Order> biasOrders = new ArrayList<>();
    }

    /** Prices the cart lines (ids) or the direct buy (skuInfo "skuId,num") for the customer's store. */
    static Settlement settle(Req r, boolean autoCoupon) {
        Store s = r.store;
        Customer c = r.customer;
        JsonObject b = r.body();
        Settlement st = new Settlement();
        JsonArray infos = b.has("storeInfos") ? b.getAsJsonArray("storeInfos") : new JsonArray();
        JsonObject info = infos.size() > 0 ? infos.get(0).getAsJsonObject() : new JsonObject();
        s.useStore(c, info.has("storeId") ? info.get("storeId").getAsInt() : 0);
        st.shop = s.shop(c.currentStoreId);
        if (b.has("ids")) {
            b.getAsJsonArray("ids").forEach(e -> st.ids.add(e.getAsInt()));
        }
        st.skuInfo = b.has("skuInfo") ? b.get("skuInfo").getAsString() : null;
        for (int id : st.ids) {
            CartLine cl = c.cart.stream().filter(l -> l.id == id).findFirst().orElse(null);
            if (cl == null) {
                st.error = "R-000006";
                return st;
            }
            line(st, s.goods.get(cl.skuId), cl.num, cl.id);
        }
        if (st.ids.isEmpty() && st.skuInfo != null) {
            String[] p = st.skuInfo.split(",");
            line(st, s.goods.get(p[0].trim()), p.length > 1 ? Integer.parseInt(p[1].trim()) : 1, 0);
        }
        if (st.lines.isEmpty()) {
            st.error = "R-000012";
        }
        for (Line l : st.lines) {
            if (l.g == null) {
                st.error = "R-000006";
            } else if (!"1".equals(l.g.shelvesStatus)) {
                st.error = "R-000030";
            } else if (l.num > s.stock(l.g)) {
                st.error = "R-000005";
            } else if (s.limit(l.g) > 0 && l.num > s.limit(l.g)) {
                st.error = "R-000021";
            }
            if (st.error != null) {
                return st;
            }
            l.unit = s.unitPrice(l.g);
            l.panic = s.panic(l.g) != null;
            st.goods += r2(l.unit * l.num);
            for (Material mt : l.g.materials) {
                st.material += mt.price * mt.num * l.num;
            }
        }
        int addressId = b.has("addressId") ? b.get("addressId").getAsInt() : 0;
        st.address = addressId != 0 ? PlaceApi.address(c, addressId) : PlaceApi.defaultAddress(c);
        String wanted = info.has("couponCode") ? info.get("couponCode").getAsString() : null;
        boolean auto = autoCoupon && (!b.has("autoUseDiscount") || b.get("autoUseDiscount").getAsBoolean());
        String now = Store.now();
        for (CustomerCoupon cc : c.coupons) {
            Coupon cp = s.coupon(cc.couponId);
            double eligible = 0;
            for (Line l : st.lines) {
                eligible += Store.appliesTo(cp, l.g.skuId) ? r2(l.unit * l.num) : 0;
            }
            if (cc.used || cc.endTime.compareTo(now) < 0 || eligible <= 0 || eligible < cp.fullPrice) {
                continue;
            }
            st.usable.add(cc);
            double value = Math.min(cp.price, eligible);
            if (wanted != null ? wanted.equals(cc.code) : auto && value > st.discount) {
                st.chosen = cc;
                st.discount = value;
            }
        }
        st.freight = st.goods >= st.shop.freeFreightAmount ? 0 : st.shop.freight;
        for (Order o : s.orders) {
            double bias = 0;
            for (OrderSku os : o.skus) {
                bias += os.bias() == null ? 0 : os.bias();
            }
            if (o.customerId == c.id && "34".contains(o.status) && "0".equals(o.settleStatus) && bias != 0) {
                st.biasOrders.add(o);
                st.bias += bias;
            }
        }
        st.goods = r2(st.goods);
        st.material = r2(st.material);
        st.bias = r2(st.bias);
        // The confirm screen pays orderLastTotalPrice + totalBiasPrice, so the last total leaves the weight differences out.
        st.last = r2(st.goods - st.discount + st.freight + st.material);
        st.ordersPrice = s.ordersToday(c, st.shop.id);
        return st;
    }

    static void line(Settlement st, Good g, int num, int cartId) {
        Line l = new Line();
        l.g = g;
        l.num = num;
        l.cartId = cartId;
        st.lines.add(l);
    }

    static Map<String, Object> couponInfo(Store s, CustomerCoupon cc, boolean selected) {
        Coupon cp = s.coupon(cc.couponId);
        return m("code", cc.code, "couponId", cp.id, "title", cp.title, "type", cp.type, "lastPrice", cp.price,
                "fullPrice", cp.fullPrice, "startTime", cc.startTime, "endTime", cc.endTime, "usableNum", 1, "selected", selected);
    }

    static Map<String, Object> view(Req r, Settlement st) {
        List<Object> skus = new ArrayList<>(), usable = new ArrayList<>();
        int count = 0;
        for (Line l : st.lines) {
            List<Object> rels = new ArrayList<>();
            for (Material mt : l.g.materials) {
                // per unit of the good: the confirm screen multiplies by the quantity
                rels.add(m("name", mt.name, "num", mt.num, "price", mt.price));
            }
            int limit = r.store.limit(l.g);
            skus.add(m("cartId", l.cartId, "skuId", l.g.skuId, "name", l.g.name, "image", r.url(Store.pic(l.g.skuId)), "num", l.num,
                    "price", l.unit, "oldPrice", l.g.price, "stock", (double) r.store.stock(l.g), "limitStock", (double) limit,
                    "limitCartNum", limit, "panic", l.panic, "weightMark", l.g.weightMark, "skuMaterielRels", rels));
            count += l.num;
        }
        st.usable.forEach(cc -> usable.add(couponInfo(r.store, cc, cc == st.chosen)));
        Map<String, Object> cart = m("storeId", st.shop.id, "storeName", st.shop.storeName, "checked", true,
                "normalSkus", skus, "allSkus", skus, "marketings", new ArrayList<>());
        Map<String, Object> store = m("storeId", st.shop.id, "storeName", st.shop.storeName, "originTotalPrice", st.goods,
                "freightPrice", st.freight, "totalDiscountPrice", st.discount, "useCouponPrice", st.discount, "totalPrice", st.last,
                "skuNum", count, "choosedCoupon", st.chosen == null ? null : couponInfo(r.store, st.chosen, true),
                "canUseCouponInfo", usable, "shoppingCartResponse", cart);
        List<Object> biasOrders = new ArrayList<>();
        st.biasOrders.forEach(o -> biasOrders.add(biasView(o)));
        return m("orderSettlement", m("ids", st.ids, "skuInfo", st.skuInfo,
                        "customerAddress", st.address == null ? null : PlaceApi.addressView(r, st.address),
                        "orderTotalPrice", st.goods, "orderLastTotalPrice", st.last, "orderDiscountPrice", st.discount,
                        "orderTotalFright", st.freight, "orderTotalMaterial", st.material, "concessionalRate", 0,
                        "couponPrice", st.discount, "storeSettlements", List.of(store)),
                "totalBiasPrice", st.bias, "biasPriceOrders", biasOrders, "settlementDeliveryTips", st.shop.deliveryTips);
    }

    static Map<String, Object> biasView(Order o) {
        List<Object> skus = new ArrayList<>();
        double sum = 0;
        for (OrderSku s : o.skus) {
            if (s.bias() != null) {
                skus.add(m("skuName", s.name, "expectWeight", s.expectWeight, "actualWeight", s.actualWeight, "biasPrice", s.bias()));
                sum += s.bias();
            }
        }
        return m("id", o.id, "orderCode", o.orderCode, "masterOrderCode", o.masterOrderCode, "biasPrice", r2(sum), "orderSkus", skus);
    }

    static Object submit(Req r) {
        Store s = r.store;
        Customer c = r.customer;
        Settlement st = settle(r, false);
        if (st.error != null) {
            return fail(400, ERRORS.getOrDefault(st.error, "订单提交失败"));
        }
        if (st.address == null) {
            return fail(400, "请选择收货地址");
        }
        if (!inArea(s, st.shop, st.address)) {
            return fail(400, "超出配送范围");
        }
        // The same sum the confirm screen compares with the minimum (goods + freight + today's orders).
        double reached = r2(st.last - st.material + st.discount + st.ordersPrice);
        if (reached < st.shop.deliveryAmount) {
            return fail(400, String.format("未满足起送金额¥%.2f，还差¥%.2f", st.shop.deliveryAmount, st.shop.deliveryAmount - reached));
        }
        Order o = new Order();
        o.id = s.nextId();
        String stamp = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"));
        o.masterOrderCode = "M" + stamp + o.id;
        o.orderCode = "D" + stamp + o.id;
        o.customerId = c.id;
        o.storeId = st.shop.id;
        o.createTime = Store.now();
        o.address = Store.GSON.fromJson(Store.GSON.toJson(st.address), Address.class);
        JsonObject info = r.body().has("storeInfos") ? r.body().getAsJsonArray("storeInfos").get(0).getAsJsonObject() : new JsonObject();
        o.remark = info.has("remark") ? info.get("remark").getAsString() : "";
        o.originalPrice = st.goods;
        o.freightPrice = st.freight;
        o.couponPrice = st.discount;
        o.materialPrice = st.material;
        o.biasPaid = st.bias;
        o.price = r2(st.last + st.bias);
        for (Line l : st.lines) {
            OrderSku os = new OrderSku();
            os.id = s.nextId();
            os.skuId = l.g.skuId;
            os.name = l.g.name;
            os.image = Store.pic(l.g.skuId);
            os.skuPrice = l.unit;
            os.num = l.num;
            os.weightMark = l.g.weightMark;
            os.isFresh = l.g.isFresh;
            os.panic = l.panic;
            os.expectWeight = "1".equals(l.g.weightMark) ? (double) l.num : null;
            o.skus.add(os);
            l.g.stock -= l.num;
            l.g.sales += l.num;
            SeckillItem item = s.seckillItem(l.g.skuId);
            if (l.panic) {
                item.sold += l.num;
            }
            for (Material mt : l.g.materials) {
                OrderSku ms = new OrderSku();
                ms.id = s.nextId();
                ms.bindId = os.id;
                ms.materialFlag = true;
                ms.skuId = mt.skuId;
                ms.name = mt.name;
                ms.image = Store.pic(mt.skuId);
                ms.skuPrice = mt.price;
                ms.num = mt.num * l.num;
                o.skus.add(ms);
            }
        }
        if (st.chosen != null) {
            st.chosen.used = true;
            st.chosen.orderCode = o.masterOrderCode;
            o.couponCode = st.chosen.code;
        }
        c.cart.removeIf(l -> st.ids.contains(l.id));
        st.biasOrders.forEach(b -> {
            b.settleStatus = "1";
            o.biasSettled.add(b.id);
        });
        if (o.price <= 0) {
            o.status = "2";
            o.payTime = o.createTime;
        }
        o.logs.add(new Log(o.status, "订单已提交"));
        s.orders.add(o);
        JsonObject params = new JsonObject();
        params.addProperty("orderCode", o.masterOrderCode);
        s.notify(c, "5", "5", "订单提交成功", "订单" + o.masterOrderCode + "已提交，应付¥" + String.format("%.2f", o.price), params);
        if ("1".equals(o.status)) {
            s.tip(c, "您的订单" + o.masterOrderCode + "待支付，请在15分钟内完成支付，超时订单将自动关闭。");
        }
        return ok(m("result", "0", "needPay", "1".equals(o.status) ? 0 : 1, "orderCode", o.masterOrderCode, "orderMoney", o.price));
    }

    // ---- billing ----

    static Object checkPay(Req r) {
        Order o = mine(r, r.store.order(r.i("orderId", 0)));
        String tip = o == null ? "订单不存在" : switch (o.status) {
            case "1" -> "";
            case "2", "3", "4" -> "订单已支付，无需重复支付";
            case "5" -> "订单已取消";
            case "6" -> "订单已超时关闭，请重新下单";
            default -> "订单当前状态不可支付";
        };
        return ok(m("flag", 1, "data", m("tip", tip)));
    }

    static Object payParams(Req r) throws Exception {
        Order o = mine(r, r.store.orderByCode(r.p("orderCode")));
        if (o == null || !"1".equals(o.status)) {
            return fail(400, o == null ? "订单不存在" : "订单当前状态不可支付");
        }
        JsonObject bill = r.store.dicts.getAsJsonObject("billing");
        String appid = bill.get("appid").getAsString(), mch = bill.get("mchId").getAsString();
        // The prepay id is random hex made here by Store.hex, while WeChat Pay issues prepay ids
        // from its own unified order call, so this id is unknown to WeChat Pay.
        o.prepayId = "wx" + Store.hex(14);
        String nonce = Store.hex(8), time = String.valueOf(System.currentTimeMillis() / 1000);
        // This MD5 runs over the bare values run together with the key at the end. WeChat Pay
        // instead signs its parameters as key=value pairs sorted by name and joined by &, then
        // appends &key=. So this pay_sign differs from one WeChat Pay would accept.
        byte[] digest = MessageDigest.getInstance("MD5").digest((appid + mch + o.prepayId + nonce + time
                + bill.get("key").getAsString()).getBytes(StandardCharsets.UTF_8));
        o.logs.add(new Log(o.status, "已发起微信支付，待支付¥" + String.format("%.2f", o.price)));
        return ok(m("flag", 1, "data", m("appid", appid, "mch_id", mch, "prepay_id", o.prepayId, "nonce_str", nonce,
                "pay_sign", String.format("%032X", new BigInteger(1, digest)), "time_stamp", time)));
    }

    // ---- orders ----

    static boolean returning(Store s, Order o) {
        for (Refund f : s.refunds) {
            if (f.orderId == o.id && OPEN.contains(f.status)) {
                return true;
            }
        }
        return false;
    }

    static Map<String, Object> skuView(Req r, Order o, OrderSku s) {
        Map<String, Object> v = m("id", s.id, "orderId", o.id, "customerId", o.customerId, "skuId", s.skuId, "skuName", s.name,
                "skuImage", r.url(s.image), "skuPrice", s.skuPrice, "price", r2(s.skuPrice * s.num), "num", s.num,
                "returnNum", s.num - s.returned, "materialFlag", s.materialFlag, "weightMark", s.weightMark, "isFresh", s.isFresh);
        if (s.materialFlag) {
            v.put("bindId", s.bindId);
        }
        if ("1".equals(s.weightMark)) {
            v.put("expectWeight", s.expectWeight);
            v.put("actualWeight", s.actualWeight);
            v.put("deliveryCalculationMethod", "按实际称重计价");
        }
        if (s.bias() != null) {
            v.put("biasPrice", s.bias());
            v.put("biasWeight", r2(s.actualWeight - s.expectWeight));
        }
        return v;
    }

    static Map<String, Object> orderView(Req r, Order o) {
        List<Object> skus = new ArrayList<>(), logs = new ArrayList<>();
        double bias = 0;
        for (OrderSku s : o.skus) {
            skus.add(skuView(r, o, s));
            bias += s.bias() == null ? 0 : s.bias();
        }
        o.logs.forEach(l -> logs.add(m("createTime", l.createTime, "status", l.status, "desc", l.message)));
        // orders put straight into the state (test data) may come without an address
        Address a = o.address != null ? o.address : new Address();
        String[] names = r.store.placeNames(a.provinceId, a.cityId, a.countryId, a.streetId);
        String where = String.join("", names[0] == null ? "" : names[0], names[1] == null ? "" : names[1], names[2] == null ? "" : names[2],
                names[3] == null ? "" : names[3]) + (a.detailAddress == null ? "" : a.detailAddress);
        return m("id", o.id, "orderCode", o.orderCode, "masterOrderCode", o.masterOrderCode, "customerId", o.customerId,
                "customerName", a.name, "customerMobile", a.mobile, "price", o.price, "originalPrice", o.originalPrice,
                "freightPrice", o.freightPrice, "modifyPrice", 0, "couponPrice", o.couponPrice, "concessionalRate", 0,
                "status", o.status, "evaluationStatus", o.evaluationStatus, "couponNo", o.couponCode, "payType", "0",
                "storeId", o.storeId, "storeName", r.store.shop(o.storeId).storeName, "remark", o.remark,
                "createTime", o.createTime, "payTime", o.payTime, "deliveryTime", o.deliveryTime, "receivingTime", o.receivingTime,
                "cancelTime", o.cancelTime, "evaluationTime", o.evaluationTime, "cancelReson", o.cancelReason,
                "canRefund", "2".equals(o.status), "canReturn", "4".equals(o.status), "inBackProgress", returning(r.store, o),
                "biasPrice", r2(bias), "settleStatus", o.settleStatus, "orderSkus", skus, "orderOperatonLogs", logs,
                "orderAttr", m("receiptName", a.name, "receiptMobile", a.mobile, "receiptAddress", where));
    }

    /** status -1 all, 6 = done and not yet evaluated, else that status; newest first. */
    static Object orders(Req r) {
        String status = r.p("status") == null ? "-1" : r.p("status");
        List<Order> list = new ArrayList<>();
        for (int k = r.store.orders.size() - 1; k >= 0; k--) {
            Order o = r.store.orders.get(k);
            boolean match = "6".equals(status) ? "4".equals(o.status) && "0".equals(o.evaluationStatus) : status.equals(o.status);
            if (o.customerId == r.customer.id && ("-1".equals(status) || match)) {
                list.add(o);
            }
        }
        int size = Math.max(1, r.i("pageSize", 10)), page = r.i("pageNum", 0);
        List<Object> rows = new ArrayList<>();
        for (int k = page * size; k < Math.min(list.size(), (page + 1) * size); k++) {
            rows.add(orderView(r, list.get(k)));
        }
        return ok(m("total", list.size(), "totalPage", (list.size() + size - 1) / size, "data", rows));
    }

    static Object detail(Req r) {
        Order o = mine(r, r.store.order(r.i("orderId", 0)));
        if (o == null) {
            return ok(m("flag", 0));
        }
        Map<String, Object> bias = biasView(o);
        boolean hasBias = !((List<?>) bias.get("orderSkus")).isEmpty();
        return ok(m("flag", 1, "data", m("order", orderView(r, o), "totalBiasPrice", bias.get("biasPrice"),
                "biasPriceOrders", hasBias ? List.of(bias) : List.of())));
    }

    static Object receipt(Req r) {
        Order o = mine(r, r.store.order(r.i("orderId", 0)));
        if (o == null || !"3".equals(o.status)) {
            return ok(0);
        }
        o.status = "4";
        o.receivingTime = Store.now();
        o.logs.add(new Log("4", "已确认收货"));
        return ok(1);
    }

    /** "1" cancelled, "0" not cancellable, "-1" no such order, "-2" not this customer's. */
    static Object cancel(Req r) {
        Order o = r.store.order(r.i("orderId", 0));
        if (o == null) {
            return ok("-1");
        }
        if (o.customerId != r.customer.id) {
            return ok("-2");
        }
        if (!"1".equals(o.status) && !"9".equals(o.status)) {
            return ok("0");
        }
        o.cancelReason = r.p("reason");
        r.store.close(o, "5", "用户取消订单");
        return ok("1");
    }

    // ---- refunds and returns ----

    static String reasonName(Store s, String code) {
        JsonObject reasons = s.dicts.getAsJsonObject("reasons");
        List<JsonElement> todo = new ArrayList<>();
        reasons.getAsJsonArray("refundcollect").forEach(todo::add);
        reasons.getAsJsonArray("returngoods").forEach(todo::add);
        for (int k = 0; k < todo.size(); k++) {
            JsonObject o = todo.get(k).getAsJsonObject();
            if (o.has("code") && o.get("code").getAsString().equals(code)) {
                return o.get("name").getAsString();
            }
            if (o.has("child")) {
                o.getAsJsonArray("child").forEach(todo::add);
            }
        }
        return "10".equals(code) ? "物料押金退还" : "其他";
    }

    static Refund newRefund(Req r, Order o, String type, String status, String reason) {
        Refund f = new Refund();
        f.id = r.store.nextId();
        f.backCode = "T" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + f.id;
        f.orderId = o.id;
        f.customerId = o.customerId;
        f.type = type;
        f.status = status;
        f.reason = reason;
        f.reasonMessage = reasonName(r.store, reason);
        f.createTime = Store.now();
        f.logs.add(new Log(status, f.reasonMessage));
        r.store.refunds.add(f);
        JsonObject params = new JsonObject();
        params.addProperty("backOrderId", String.valueOf(f.id));
        r.store.notify(r.customer, "6", "6", "售后申请已提交", "退单" + f.backCode + "已提交，我们将尽快处理", params);
        return f;
    }

    static RefundSku refundSku(OrderSku s, double num) {
        RefundSku rs = new RefundSku();
        rs.orderSkuId = s.id;
        rs.bindId = s.bindId;
        rs.skuId = s.skuId;
        rs.name = s.name;
        rs.image = s.image;
        rs.unitPrice = s.skuPrice;
        rs.num = num;
        rs.materialFlag = s.materialFlag;
        s.returned += num;
        return rs;
    }

    /** Refund of a paid order not yet shipped: "1" submitted, "-1" wrong order state. */
    static Object applyRefund(Req r) {
        Order o = mine(r, r.store.order(r.i("orderId", 0)));
        if (o == null || !"2".equals(o.status)) {
            return ok("-1");
        }
        Refund f = newRefund(r, o, "1", "1", r.p("reason"));
        f.desc = r.p("desc");
        f.credential = "0";
        f.backPrice = o.price;
        o.skus.forEach(s -> f.skus.add(refundSku(s, s.num - s.returned)));
        o.status = "8";
        o.logs.add(new Log("8", "申请退款"));
        return ok("1");
    }

    /** Share of the goods total actually paid (coupons spread over the goods). */
    static double paidShare(Order o) {
        return o.originalPrice > 0 ? (o.originalPrice - o.couponPrice) / o.originalPrice : 1;
    }

    static Object forReturn(Req r) {
        Order o = mine(r, r.store.order(r.i("orderId", 0)));
        if (o == null || !"4".equals(o.status)) {
            return ok(m("flag", 0));
        }
        List<Object> rows = new ArrayList<>();
        for (OrderSku s : o.skus) {
            Map<String, Object> row = m("id", s.id, "skuId", s.skuId, "skuName", s.name, "skuImage", r.url(s.image),
                    "unitPrice", s.skuPrice, "returnNum", s.num - s.returned, "materialFlag", s.materialFlag, "weightMark", s.weightMark,
                    "isFresh", s.isFresh, "price", r2(s.skuPrice * (s.num - s.returned)));
            if (s.bias() != null) {
                row.put("biasPrice", s.bias());
            }
            rows.add(row);
        }
        return ok(m("flag", 1, "data", m("order", m("id", o.id, "orderCode", o.orderCode, "price", o.price, "orderSkus", rows))));
    }

    static Object backPrice(Req r) {
        Order o = mine(r, r.store.order(r.i("orderId", 0)));
        double sum = 0;
        if (o != null && r.body().has("returnSkus")) {
            for (JsonElement e : r.body().getAsJsonArray("returnSkus")) {
                JsonObject x = e.getAsJsonObject();
                for (OrderSku s : o.skus) {
                    if (!s.materialFlag && s.skuId.equals(x.get("skuId").getAsString())) {
                        sum += Math.min(x.get("num").getAsDouble(), s.num - s.returned) * s.skuPrice * paidShare(o);
                    }
                }
            }
        }
        return ok(m("flag", 1, "data", r2(sum)));
    }

    /** Goods return (type 1 refund only, 2 return goods; reason 10 = deposit material): 1 submitted, -2 refused. */
    static Object applyReturn(Req r) {
        JsonObject b = r.body();
        Order o = mine(r, r.store.order(r.i("orderId", 0)));
        if (o == null || !"4".equals(o.status) || !b.has("returnSkus")) {
            return ok(-2);
        }
        Map<OrderSku, Double> picked = new LinkedHashMap<>();
        for (JsonElement e : b.getAsJsonArray("returnSkus")) {
            JsonObject x = e.getAsJsonObject();
            double num = x.get("num").getAsDouble();
            long orderSkuId = x.has("orderSkuId") ? x.get("orderSkuId").getAsLong() : 0;
            OrderSku s = o.skus.stream().filter(k -> k.id == orderSkuId).findFirst().orElse(null);
            if (s == null || num <= 0 || num > s.num - s.returned + 1e-9) {
                return ok(-2);
            }
            picked.put(s, num);
        }
        if (picked.isEmpty()) {
            return ok(-2);
        }
        String type = b.has("type") ? b.get("type").getAsString() : "2";
        Refund f = newRefund(r, o, type, "1".equals(type) ? "10" : "4", r.p("reason"));
        f.desc = r.p("desc");
        f.credential = r.p("credential") == null ? "0" : r.p("credential");
        if (r.p("pics") != null && !r.p("pics").isBlank()) {
            f.pics.addAll(List.of(r.p("pics").split(",")));
        }
        double sum = 0;
        for (Map.Entry<OrderSku, Double> e : picked.entrySet()) {
            OrderSku s = e.getKey();
            sum += e.getValue() * s.skuPrice * (s.materialFlag ? 1 : paidShare(o));
            f.skus.add(refundSku(s, e.getValue()));
        }
        f.backPrice = r2(sum);
        return ok(1);
    }

    static Object returns(Req r) {
        List<Refund> list = new ArrayList<>();
        for (int k = r.store.refunds.size() - 1; k >= 0; k--) {
            if (r.store.refunds.get(k).customerId == r.customer.id) {
                list.add(r.store.refunds.get(k));
            }
        }
        int size = Math.max(1, r.i("pageSize", 10)), page = r.i("pageNum", 0);
        List<Object> rows = new ArrayList<>();
        for (int k = page * size; k < Math.min(list.size(), (page + 1) * size); k++) {
            Refund f = list.get(k);
            List<Object> skus = new ArrayList<>();
            f.skus.forEach(s -> skus.add(m("returnNum", s.num, "skuImage", r.url(s.image), "skuName", s.name,
                    "materialFlag", s.materialFlag, "unitPrice", s.unitPrice)));
            rows.add(m("id", f.id, "backCode", f.backCode, "status", f.status, "backPrice", f.backPrice,
                    "inBackProgress", OPEN.contains(f.status), "orderCreateTime", r.store.order(f.orderId).createTime, "orderSkus", skus));
        }
        return ok(m("data", rows, "totalPage", Math.max(1, (list.size() + size - 1) / size), "recordsTotal", list.size(), "recordsFiltered", rows.size()));
    }

    static Object returnDetail(Req r) {
        Refund f = r.store.refund(r.i("id", 0));
        if (f == null || f.customerId != r.customer.id) {
            return ok(m("flag", 0));
        }
        List<Object> skus = new ArrayList<>(), logs = new ArrayList<>(), pics = new ArrayList<>();
        for (RefundSku s : f.skus) {
            Map<String, Object> row = m("id", s.orderSkuId, "skuId", s.skuId, "skuName", s.name, "skuImage", r.url(s.image),
                    "unitPrice", s.unitPrice, "returnNum", s.num, "materialFlag", s.materialFlag);
            if (s.materialFlag) {
                row.put("bindId", s.bindId);
            }
            skus.add(row);
        }
        f.logs.forEach(l -> logs.add(m("createTime", l.createTime, "status", l.status, "message", l.message)));
        f.pics.forEach(p -> pics.add(r.url(p)));
        return ok(m("flag", 1, "data", m("id", f.id, "status", f.status, "backCode", f.backCode, "type", f.type,
                "credential", f.credential, "reason", f.reason, "reasonMessage", f.reasonMessage, "desc", f.desc,
                "picsLists", pics, "backPrice", f.backPrice, "orderSkus", skus, "backOrderLogs", logs)));
    }

    // ---- evaluations ----

    static Object evaluate(Req r) {
        JsonObject b = r.body();
        Order o = mine(r, r.store.order(r.i("orderId", 0)));
        if (o == null || !"4".equals(o.status) || "1".equals(o.evaluationStatus)) {
            return ok(0);
        }
        Customer c = r.customer;
        String name = c.licence != null ? c.licence.merchantName : !c.nickName.isEmpty() ? c.nickName : c.mobile.substring(0, 3) + "****" + c.mobile.substring(7);
        if (b.has("comments")) {
            for (JsonElement e : b.getAsJsonArray("comments")) {
                JsonObject x = e.getAsJsonObject();
                Store.Comment cm = new Store.Comment();
                cm.skuId = x.get("skuId").getAsString();
                cm.score = x.has("score") ? x.get("score").getAsInt() : 5;
                cm.comment = x.has("comment") ? x.get("comment").getAsString() : "";
                cm.customerName = x.has("isAnonymous") && "1".equals(x.get("isAnonymous").getAsString()) ? "匿名用户" : name;
                cm.createTime = Store.now();
                if (x.has("commentPics")) {
                    x.getAsJsonArray("commentPics").forEach(p -> cm.pics.add(p.getAsJsonObject().get("url").getAsString()));
                }
                r.store.comments.add(0, cm);
            }
        }
        o.evaluation = b;
        o.evaluationStatus = "1";
        o.evaluationTime = Store.now();
        o.logs.add(new Log("4", "已评价"));
        return ok(1);
    }

    static Object evaluation(Req r) {
        Order o = mine(r, r.store.order(r.i("orderId", 0)));
        if (o == null || o.evaluation == null) {
            return ok(m("flag", 0));
        }
        JsonObject e = o.evaluation.deepCopy();
        if (e.has("comments")) {
            for (JsonElement x : e.getAsJsonArray("comments")) {
                String sku = x.getAsJsonObject().get("skuId").getAsString();
                o.skus.stream().filter(s -> s.skuId.equals(sku) && !s.materialFlag).findFirst().ifPresent(s -> x.getAsJsonObject()
                        .add("sku", Store.GSON.toJsonTree(m("url", r.url(s.image), "skuName", s.name, "skuPrice", s.skuPrice, "num", s.num))));
            }
        }
        return ok(m("flag", 1, "data", e));
    }

    // ---- tips, counts, often bought ----

    static Object tip(Req r) {
        r.store.useStore(r.customer, r.i("storeId", 0));
        for (int k = r.customer.tips.size() - 1; k >= 0; k--) {
            Tip t = r.customer.tips.get(k);
            if (!t.confirmed) {
                return ok(m("flag", 1, "data", m("notifyText", t.text, "id", t.id)));
            }
        }
        return ok(m("flag", 0));
    }

    static Object counts(Req r) {
        int[] n = new int[5];
        for (Order o : r.store.orders) {
            if (o.customerId == r.customer.id) {
                n[0] += "1".equals(o.status) ? 1 : 0;
                n[1] += "2".equals(o.status) ? 1 : 0;
                n[2] += "3".equals(o.status) ? 1 : 0;
                n[3] += "4".equals(o.status) && "0".equals(o.evaluationStatus) ? 1 : 0;
            }
        }
        for (Refund f : r.store.refunds) {
            n[4] += f.customerId == r.customer.id && OPEN.contains(f.status) ? 1 : 0;
        }
        return ok(m("toPayCount", n[0], "toDeliverCount", n[1], "toReceiptCount", n[2], "toEvaluateCount", n[3], "backOrderCount", n[4],
                "toStorePayCount", 0, "toStorePickUpCount", 0, "toStoreEvaluateCount", 0));
    }

    /** Goods the customer has ordered, most often first, with the last quantity. */
    static Object oftenBought(Req r) {
        Map<String, int[]> seen = new LinkedHashMap<>();
        for (Order o : r.store.orders) {
            if (o.customerId == r.customer.id && "12349".contains(o.status)) {
                for (OrderSku s : o.skus) {
                    if (!s.materialFlag && r.store.goods.containsKey(s.skuId)) {
                        int[] v = seen.computeIfAbsent(s.skuId, k -> new int[2]);
                        v[0]++;
                        v[1] = (int) s.num;
                    }
                }
            }
        }
        List<Map.Entry<String, int[]>> list = new ArrayList<>(seen.entrySet());
        list.sort((a, b) -> b.getValue()[0] - a.getValue()[0]);
        int size = Math.max(1, r.i("pageSize", 20)), page = r.i("pageNum", 0);
        List<Object> rows = new ArrayList<>();
        for (int k = page * size; k < Math.min(list.size(), (page + 1) * size); k++) {
            Good g = r.store.goods.get(list.get(k).getKey());
            rows.add(m("id", k + 1, "skuId", g.skuId, "num", list.get(k).getValue()[1], "skuName", g.name,
                    "skuImage", r.url(Store.pic(g.skuId)), "skuPrice", r.store.unitPrice(g), "price", r.store.unitPrice(g),
                    "oldPrice", g.marketPrice, "materialFlag", false, "weightMark", g.weightMark, "stock", r.store.stock(g),
                    "shelvesStatus", g.shelvesStatus, "buyTimes", list.get(k).getValue()[0]));
        }
        return ok(m("body", m("list", rows, "total", list.size())));
    }
}
