// Working stand-in for the Fresh app's backend, state part: everything the server keeps in memory.
// Seeded at start from the JSON files in the data folder (stores, places, catalogue, promotions,
// home layout, dictionaries, approved customers); tokens, carts, coupons, addresses, orders,
// returns, comments, messages and uploads are created by the calls. Holds the shared rules too:
// prices (seckill), stock, coupons, minimum order, order expiry. Callers hold the lock
// (synchronized on the Store) while they read or change it; tests may do the same.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Store {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final SecureRandom RANDOM = new SecureRandom();

    // Seeded.
    public final List<Shop> shops;
    public final List<Category> categories;
    public final Map<String, Good> goods = new LinkedHashMap<>();
    public final List<Coupon> coupons;
    public final List<Marketing> marketings;
    public final Seckill seckill;
    public final List<Province> provinces;
    public final List<Poi> pois;
    public final JsonObject home;
    public final JsonObject dicts;
    // Created by the calls.
    public final Map<Long, Customer> customers = new LinkedHashMap<>();
    public final Map<String, Long> tokens = new HashMap<>();
    public final Map<String, String> wxTokens = new HashMap<>();
    public final Map<String, String> smsCodes = new HashMap<>();
    public final List<Order> orders = new ArrayList<>();
    public final List<Refund> refunds = new ArrayList<>();
    public final List<Comment> comments = new ArrayList<>();
    public final Map<String, byte[]> uploads = new HashMap<>();
    private long seq = 1000;

    public static class Shop {
        public int id;
        public String storeName, provinceName, cityName, address, deliveryTips, hotline, extension;
        public List<String> districts = new ArrayList<>();
        public double latitude, longitude, deliveryAmount, freight, freeFreightAmount;
        public SalesMan salesMan;
        public List<Head> heads = new ArrayList<>();
    }

    public static class SalesMan {
        public String realName, mobile, image;
    }

    public static class Head {
        public int id;
        public String name, mobile, street, address;
        public double latitude, longitude;
    }

    public static class Category {
        public int id, sort;
        public String name;
        public List<Category> children = new ArrayList<>();
    }

    public static class Good {
        public String skuId, name, subTitle, weightMark = "0", shelvesStatus = "1";
        public int cateId, stock, limitNum, sortCode, sales;
        public double price, marketPrice;
        public boolean isFresh;
        public List<String> labels = new ArrayList<>();
        public List<Material> materials = new ArrayList<>();
        public transient List<Integer> catePath = new ArrayList<>();
    }

    public static class Material {
        public String skuId, name;
        public double price;
        public int num;
    }

    public static class Coupon {
        public int id, type, num, limit, validDays, received;
        public double price, fullPrice;
        public String title, notice;
        /** Last moment it can be claimed (yyyy-MM-dd HH:mm:ss); none = no end. */
        public String endTime;
        public List<String> skuIds = new ArrayList<>();
    }

    /** A cart promotion a line can be put under (the app's marketingType "2": a gift above an amount). */
    public static class Marketing {
        public int id;
        public String name, marketingType, marketingDesc;
        public List<String> skuIds = new ArrayList<>();
    }

    public static class Seckill {
        public String startTime, endTime, mobilePic;
        public List<SeckillItem> items = new ArrayList<>();
    }

    public static class SeckillItem {
        public String skuId;
        public double price;
        public int stock, limit, sold;
    }

    public static class Province {
        public int id;
        public String name;
        public List<City> cities = new ArrayList<>();
    }

    public static class City {
        public int id;
        public String name;
        public List<District> districts = new ArrayList<>();
    }

    public static class District {
        public long id;
        public String name;
        public double lat, lng;
        public List<Street> streets = new ArrayList<>();
    }

    public static class Street {
        public long id;
        public String name;
    }

    public static class Poi {
        public String title, address;
        public double lat, lng;
    }

    public static class Customer {
        public long id;
        public String mobile, customerType = "1", nickName = "", image = "", gender = "0", birthday, openId;
        public int state = 6, storeId, currentStoreId;
        public Licence licence;
        public List<Address> addresses = new ArrayList<>();
        public List<CartLine> cart = new ArrayList<>();
        public List<CustomerCoupon> coupons = new ArrayList<>();
        public List<String> favourites = new ArrayList<>();
        public List<Message> messages = new ArrayList<>();
        public List<Tip> tips = new ArrayList<>();
        public List<JsonObject> devices = new ArrayList<>();
        public boolean couponNoticeSeen;
    }

    public static class Licence {
        public String id, merchantName, addressName, detailAddress, businessManagerNo, referrerCode, latitude,
                longitude, doorHeadImageUrl, businessLicenseImageUrl, submitTime, remark = "";
        public int storeTypeId, provinceId, cityId;
        public long districtId, streetId;
    }

    public static class Address {
        public int id, provinceId, cityId;
        public long countryId, streetId;
        public String name, mobile, address, addressName, detailAddress, isDefault = "0", latitude, longitude;
    }

    public static class CartLine {
        public int id, storeId, num, marketingId;
        public String skuId;
    }

    public static class CustomerCoupon {
        public String code, startTime, endTime, orderCode;
        public int couponId;
        public boolean used;
    }

    public static class Message {
        public String notifyCode, title, context, type, route, params, pushTime;
        public int status = 2; // 2 unread, 1 read
    }

    public static class Tip {
        public int id;
        public String text;
        public boolean confirmed;
    }

    /** Order statuses: 1 to pay, 2 to ship, 3 to receive, 4 done, 5 cancelled, 6 closed unpaid, 7 closed, 8 refund applied, 9 paying. */
    public static class Order {
        public long id, customerId;
        public int storeId;
        public String orderCode, masterOrderCode, status = "1", evaluationStatus = "0", createTime, payTime, deliveryTime,
                receivingTime, cancelTime, evaluationTime, couponCode, remark, cancelReason, prepayId, settleStatus = "0";
        public double price, originalPrice, freightPrice, couponPrice, materialPrice, biasPaid;
        public Address address;
        public List<OrderSku> skus = new ArrayList<>();
        public List<Log> logs = new ArrayList<>();
        public List<Long> biasSettled = new ArrayList<>();
        public JsonObject evaluation;
    }

    public static class OrderSku {
        public long id, bindId;
        public String skuId, name, image, weightMark = "0";
        public boolean materialFlag, isFresh, panic;
        public double skuPrice, num, returned;
        public Double expectWeight, actualWeight;

        public Double bias() {
            return actualWeight == null || expectWeight == null ? null : r2((actualWeight - expectWeight) * skuPrice);
        }
    }

    /** Return/refund statuses as BOReturnDetailTool names them (1 refund applied ... 16). */
    public static class Refund {
        public long id, orderId, customerId;
        public String backCode, type, status, reason, reasonMessage, desc, credential, createTime;
        public double backPrice;
        public List<String> pics = new ArrayList<>();
        public List<RefundSku> skus = new ArrayList<>();
        public List<Log> logs = new ArrayList<>();
    }

    public static class RefundSku {
        public long orderSkuId, bindId;
        public String skuId, name, image;
        public double unitPrice, num;
        public boolean materialFlag;
    }

    public static class Log {
        public String createTime, status, message;

        Log(String status, String message) {
            this.createTime = now();
            this.status = status;
            this.message = message;
        }
    }

    public static class Comment {
        public String skuId, customerName, comment, createTime;
        public int score;
        public List<String> pics = new ArrayList<>();
        public List<String> replies = new ArrayList<>();
    }

    public Store(Path dir) throws IOException {
        JsonObject catalog = read(dir, "catalog.json"), promotions = read(dir, "promotions.json"), places = read(dir, "places.json");
        shops = list(read(dir, "stores.json").get("stores"), Shop.class);
        categories = list(catalog.get("categories"), Category.class);
        for (Good g : list(catalog.get("goods"), Good.class)) {
            g.catePath = catePath(categories, g.cateId, new ArrayList<>());
            goods.put(g.skuId, g);
        }
        coupons = list(promotions.get("coupons"), Coupon.class);
        marketings = list(promotions.get("marketings"), Marketing.class);
        seckill = GSON.fromJson(promotions.get("seckill"), Seckill.class);
        provinces = list(places.get("provinces"), Province.class);
        pois = list(places.get("pois"), Poi.class);
        home = read(dir, "home.json");
        dicts = read(dir, "dicts.json");
        for (Customer c : list(read(dir, "customers.json").get("customers"), Customer.class)) {
            c.currentStoreId = c.storeId;
            if (c.licence != null) {
                c.licence.id = String.valueOf(nextId());
                c.licence.submitTime = now();
            }
            customers.put(c.id, c);
        }
    }

    static JsonObject read(Path dir, String name) throws IOException {
        return GSON.fromJson(new String(Files.readAllBytes(dir.resolve(name)), StandardCharsets.UTF_8), JsonObject.class);
    }

    static <T> List<T> list(JsonElement json, Class<T> type) {
        return GSON.fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }

    static List<Integer> catePath(List<Category> level, int id, List<Integer> path) {
        for (Category c : level) {
            path.add(c.id);
            if (c.id == id || !catePath(c.children, id, path).isEmpty()) {
                return path;
            }
            path.remove(path.size() - 1);
        }
        return new ArrayList<>();
    }

    public synchronized long nextId() {
        return ++seq;
    }

    public static String now() {
        return LocalDateTime.now().format(TIME);
    }

    public static double r2(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static String hex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            sb.append(String.format("%02x", RANDOM.nextInt(256)));
        }
        return sb.toString();
    }

    public static String pic(String skuId) {
        return "/img/goods/" + skuId + ".png";
    }

    public Shop shop(int id) {
        for (Shop s : shops) {
            if (s.id == id) {
                return s;
            }
        }
        return shops.get(0);
    }

    public Customer byMobile(String mobile) {
        for (Customer c : customers.values()) {
            if (c.mobile.equals(mobile)) {
                return c;
            }
        }
        return null;
    }

    public Customer newCustomer(String mobile) {
        Customer c = new Customer();
        c.id = nextId();
        c.mobile = mobile;
        customers.put(c.id, c);
        return c;
    }

    public String issueToken(Customer c) {
        String token = hex(24);
        tokens.put(token, c.id);
        return token;
    }

    /** Staff follow the store the app names in its calls; others stay with their own store. */
    public void useStore(Customer c, int storeId) {
        if (c != null && storeId > 0 && shop(storeId).id == storeId && ("3".equals(c.customerType) || storeId == c.storeId)) {
            c.currentStoreId = storeId;
        }
    }

    public void approve(Customer c) {
        c.state = 1;
        if (c.storeId == 0) {
            c.storeId = shopFor(c.licence).id;
        }
        c.currentStoreId = c.storeId;
        notify(c, "7", "8", "资质审核通过", "您的客户资料已审核通过，欢迎选购。", null);
    }

    /** The store whose delivery area holds the licence's district, else one in the same city, else the first. */
    public Shop shopFor(Licence l) {
        String[] names = l == null ? new String[4] : placeNames(l.provinceId, l.cityId, l.districtId, l.streetId);
        for (Shop s : shops) {
            if (s.districts.contains(names[2])) {
                return s;
            }
        }
        for (Shop s : shops) {
            if (s.cityName.equals(names[1])) {
                return s;
            }
        }
        return shops.get(0);
    }

    /** Province, city, district and street names for the ids (null where unknown). */
    public String[] placeNames(long provinceId, long cityId, long districtId, long streetId) {
        String[] names = new String[4];
        for (Province p : provinces) {
            for (City c : p.cities) {
                for (District d : c.districts) {
                    if (p.id == provinceId) {
                        names[0] = p.name;
                    }
                    if (c.id == cityId) {
                        names[1] = c.name;
                    }
                    if (d.id == districtId) {
                        names[2] = d.name;
                    }
                    for (Street s : d.streets) {
                        if (s.id == streetId) {
                            names[3] = s.name;
                        }
                    }
                }
            }
        }
        return names;
    }

    /** The district whose centre is nearest to the point, with its city and province. */
    public Object[] nearestDistrict(double lat, double lng) {
        Object[] best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Province p : provinces) {
            for (City c : p.cities) {
                for (District d : c.districts) {
                    double distance = distance(lat, lng, d.lat, d.lng);
                    if (distance < bestDistance) {
                        bestDistance = distance;
                        best = new Object[]{p, c, d};
                    }
                }
            }
        }
        return best;
    }

    /** Metres between two points. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    // ---- seckill and prices ----

    /** "1" not started, "2" running, "3" ended (today's window). */
    public String seckillStatus() {
        LocalTime t = LocalTime.now();
        return t.isBefore(LocalTime.parse(seckill.startTime)) ? "1" : t.isBefore(LocalTime.parse(seckill.endTime)) ? "2" : "3";
    }

    public String seckillTime(boolean end) {
        return LocalDate.now() + " " + (end ? seckill.endTime : seckill.startTime);
    }

    public SeckillItem seckillItem(String skuId) {
        for (SeckillItem i : seckill.items) {
            if (i.skuId.equals(skuId)) {
                return i;
            }
        }
        return null;
    }

    /** The seckill entry of a good while the seckill runs and has stock left, else null. */
    public SeckillItem panic(Good g) {
        SeckillItem i = seckillItem(g.skuId);
        return i != null && "2".equals(seckillStatus()) && i.stock > i.sold ? i : null;
    }

    public double unitPrice(Good g) {
        SeckillItem i = panic(g);
        return i != null ? i.price : g.price;
    }

    public int stock(Good g) {
        SeckillItem i = panic(g);
        return i != null ? Math.min(g.stock, i.stock - i.sold) : g.stock;
    }

    /** The most one customer may have in the cart, -1 for no limit (the app's convention). */
    public int limit(Good g) {
        SeckillItem i = panic(g);
        int limit = i != null ? i.limit : g.limitNum;
        return limit > 0 ? limit : -1;
    }

    /** Add-to-cart result codes the app shows: 1 ok, -1 stock, -2 no such good, -3 bad number, -4 off shelf, -5 limit. */
    public int cartCode(Good g, int total) {
        if (g == null) {
            return -2;
        }
        if (!"1".equals(g.shelvesStatus)) {
            return -4;
        }
        if (total <= 0) {
            return -3;
        }
        if (total > stock(g)) {
            return -1;
        }
        return limit(g) > 0 && total > limit(g) ? -5 : 1;
    }

    public CartLine cartLine(Customer c, String skuId) {
        for (CartLine l : c.cart) {
            if (l.storeId == c.currentStoreId && l.skuId.equals(skuId)) {
                return l;
            }
        }
        return null;
    }

    public int cartNum(Customer c, String skuId) {
        CartLine l = c == null ? null : cartLine(c, skuId);
        return l == null ? 0 : l.num;
    }

    /** Sets the cart quantity of a good in the customer's current store (0 removes it); returns the cart code. */
    public int setCart(Customer c, String skuId, int num) {
        CartLine l = cartLine(c, skuId);
        if (num == 0 && l != null) {
            c.cart.remove(l);
            return 1;
        }
        int code = cartCode(goods.get(skuId), num);
        if (code == 1) {
            if (l == null) {
                l = new CartLine();
                l.id = (int) nextId();
                l.storeId = c.currentStoreId;
                l.skuId = skuId;
                c.cart.add(l);
            }
            l.num = num;
        }
        return code;
    }

    // ---- coupons ----

    public Coupon coupon(int id) {
        for (Coupon c : coupons) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    public static boolean appliesTo(Coupon c, String skuId) {
        return c.skuIds.isEmpty() || c.skuIds.contains(skuId);
    }

    public static String couponLabel(Coupon c) {
        String price = BigDecimal.valueOf(c.price).stripTrailingZeros().toPlainString();
        if (c.type == 2) {
            return "直降" + price + "元";
        }
        return c.fullPrice > 0 ? "满" + BigDecimal.valueOf(c.fullPrice).stripTrailingZeros().toPlainString() + "减" + price : "无门槛减" + price;
    }

    /** Claims a coupon: 1 ok, -2 claiming has ended, -3 none left, -4 customer limit reached. */
    public int claim(Customer c, Coupon coupon) {
        if (coupon != null && coupon.endTime != null && now().compareTo(coupon.endTime) > 0) {
            return -2;
        }
        if (coupon == null || coupon.received >= coupon.num) {
            return -3;
        }
        int mine = 0;
        for (CustomerCoupon cc : c.coupons) {
            mine += cc.couponId == coupon.id ? 1 : 0;
        }
        if (mine >= coupon.limit) {
            return -4;
        }
        CustomerCoupon cc = new CustomerCoupon();
        cc.code = "CP" + nextId();
        cc.couponId = coupon.id;
        cc.startTime = now();
        cc.endTime = LocalDateTime.now().plusDays(coupon.validDays).format(TIME);
        c.coupons.add(cc);
        coupon.received++;
        return 1;
    }

    // ---- orders ----

    public Order order(long id) {
        for (Order o : orders) {
            if (o.id == id) {
                return o;
            }
        }
        return null;
    }

    public Order orderByCode(String code) {
        for (Order o : orders) {
            if (o.orderCode.equals(code) || o.masterOrderCode.equals(code)) {
                return o;
            }
        }
        return null;
    }

    /** Goods totals of the customer's orders placed today in the store that are not cancelled or closed. */
    public double ordersToday(Customer c, int storeId) {
        double sum = 0;
        String today = LocalDate.now().toString();
        for (Order o : orders) {
            if (o.customerId == c.id && o.storeId == storeId && o.createTime.startsWith(today) && "12349".contains(o.status)) {
                sum += o.originalPrice;
            }
        }
        return r2(sum);
    }

    /** Closes unpaid orders 15 minutes old (the app counts down from createTime and reloads at the end). */
    public void expireOrders() {
        String limit = LocalDateTime.now().minusMinutes(15).format(TIME);
        for (Order o : orders) {
            if ("1".equals(o.status) && o.createTime.compareTo(limit) <= 0) {
                close(o, "6", "超时未支付，订单已关闭");
            }
        }
    }

    /** Cancels or closes an order: gives back stock, the coupon and the weight differences it settled, logs it and tells the customer. */
    public void close(Order o, String status, String why) {
        for (OrderSku s : o.skus) {
            Good g = goods.get(s.skuId);
            if (g != null && !s.materialFlag) {
                g.stock += (int) s.num;
                g.sales -= (int) s.num;
                SeckillItem i = seckillItem(s.skuId);
                if (s.panic && i != null) {
                    i.sold -= (int) s.num;
                }
            }
        }
        for (long id : o.biasSettled) {
            order(id).settleStatus = "0";
        }
        Customer c = customers.get(o.customerId);
        for (CustomerCoupon cc : c.coupons) {
            if (o.masterOrderCode.equals(cc.orderCode)) {
                cc.used = false;
                cc.orderCode = null;
            }
        }
        o.status = status;
        o.cancelTime = now();
        o.logs.add(new Log(status, why));
        JsonObject params = new JsonObject();
        params.addProperty("orderCode", o.masterOrderCode);
        notify(c, "5", "5", "订单已关闭", "订单" + o.masterOrderCode + "：" + why, params);
    }

    public Refund refund(long id) {
        for (Refund r : refunds) {
            if (r.id == id) {
                return r;
            }
        }
        return null;
    }

    // ---- messages ----

    public void notify(Customer c, String type, String route, String title, String context, JsonObject params) {
        Message m = new Message();
        m.notifyCode = "N" + nextId();
        m.type = type;
        m.route = route;
        m.title = title;
        m.context = context;
        m.params = params == null ? "{}" : params.toString();
        m.pushTime = now();
        c.messages.add(0, m);
    }

    public void tip(Customer c, String text) {
        Tip t = new Tip();
        t.id = (int) nextId();
        t.text = text;
        c.tips.add(t);
    }
}
