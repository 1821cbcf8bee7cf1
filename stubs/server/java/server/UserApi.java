// Working stand-in for the Fresh app's backend, account calls: SMS login codes, login and tokens,
// WeChat login/binding (the WeChat code stands for the WeChat account), customer registration and
// review, customer detail, staff store list, personal info, uploads, app version, push devices and
// the message centre. Written from the callers in tob/user, tob/main, tob/me.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.FreshServer.Auth;
import server.FreshServer.Req;
import server.Store.Customer;
import server.Store.Licence;
import server.Store.Message;
import server.Store.Shop;

import static server.FreshServer.fail;
import static server.FreshServer.m;
import static server.FreshServer.ok;

/**
 * Registers the account routes, each with an access level, and answers them from the in-memory
 * Store reached through each request. sendCode saves a six-digit code per mobile number, and login
 * consumes it. On first use login creates the customer, refuses state 7 and issues a token. With
 * loginType 1 it also moves the open id that wxLogin parked under a bearer token onto this
 * customer. commit stores the licence, picks a shop and sets state 2 unless it is already 1, and
 * examine reports that state. Message routes count status 2 as unread, set status 1 when a message
 * is read, and page ten at a time.
 */
class UserApi {
    static void register(FreshServer s) {
        s.route("GET", "loginforminiprogram/sendmobilecode/*", Auth.PUBLIC, UserApi::sendCode);
        s.route("GET", "loginforminiprogram/exist/*", Auth.PUBLIC, r -> ok(r.store.byMobile(r.tail()) != null));
        s.route("POST", "apps/login", Auth.PUBLIC, UserApi::login);
        s.route("GET", "apps/getAppLoginInfo", Auth.PUBLIC, UserApi::wxLogin);
        s.route("PUT", "apps/logout", Auth.LOGIN, UserApi::logout);
        s.route("GET", "apps/linkInfo", Auth.LOGIN, r -> ok(m("code", 1, "body", link(r.customer))));
        s.route("POST", "apps/bind/*", Auth.LOGIN, UserApi::bind);
        s.route("POST", "apps/unbind", Auth.LOGIN, UserApi::unbind);
        s.route("GET", "customer/b2b/detail", Auth.CUSTOMER, UserApi::detail);
        s.route("GET", "store/storeInfo", Auth.CUSTOMER, UserApi::stores);
        s.route("POST", "customer/licence/commit", Auth.LOGIN, UserApi::commit);
        s.route("GET", "customer/getExamineInfo", Auth.LOGIN, UserApi::examine);
        s.route("GET", "customer/licence/detail", Auth.LOGIN,
                r -> r.customer.licence == null ? ok(m()) : ok(m("body", licence(r, r.customer))));
        s.route("GET", "customer/queryStoreType", Auth.PUBLIC, r -> ok(m("body", r.store.dicts.get("storeTypes"))));
        s.route("POST", "uploadtoupyun", Auth.LOGIN, UserApi::upload);
        s.route("POST", "customer/updatepersonalinfo", Auth.CUSTOMER, UserApi::personal);
        s.route("POST", "AppVersion/getVersionNewestByBusinessType", Auth.PUBLIC, r -> ok(m("body", r.store.dicts.get("appVersion"))));
        s.route("POST", "phoneinfo", Auth.PUBLIC, UserApi::device);
        s.route("POST", "CustomerPhoneInfo/unBundlingUserPhone", Auth.PUBLIC, UserApi::unbindDevice);
        s.route("POST", "readmessage", Auth.PUBLIC, UserApi::readPushed);
        s.route("POST", "queryNotifyNum", Auth.CUSTOMER, UserApi::unread);
        s.route("POST", "queryNotifyList", Auth.CUSTOMER, UserApi::messages);
        s.route("POST", "readNotify", Auth.CUSTOMER, UserApi::read);
        s.route("POST", "allRead", Auth.CUSTOMER, UserApi::readAll);
    }

    static Object sendCode(Req r) {
        String mobile = r.tail();
        if (!mobile.matches("1\\d{10}")) {
            return ok(m("code", 0, "message", "手机号格式错误"));
        }
        String code = String.format("%06d", Store.RANDOM.nextInt(1_000_000));
        r.store.smsCodes.put(mobile, code);
        FreshServer.log("SMS login code for " + mobile + ": " + code);
        return ok(m("code", 1, "message", "验证码已发送"));
    }

    /** Codes the login screen maps: -1 wrong code, -2 frozen, -3 bad parameters. */
    static Object login(Req r) {
        String mobile = r.p("mobile"), code = r.p("code");
        if (mobile == null || code == null || !mobile.matches("1\\d{10}")) {
            return fail(-3, "参数错误");
        }
        if (!code.equals(r.store.smsCodes.get(mobile))) {
            return fail(-1, "验证码错误");
        }
        r.store.smsCodes.remove(mobile);
        Customer c = r.store.byMobile(mobile);
        if (c == null) {
            c = r.store.newCustomer(mobile);
        }
        if (c.state == 7) {
            return fail(-2, "账号冻结");
        }
        if ("1".equals(r.p("loginType"))) {
            String header = r.header("authorization");
            String openId = header == null ? null : r.store.wxTokens.remove(header.replace("Bearer ", "").trim());
            if (openId != null) {
                for (Customer other : r.store.customers.values()) {
                    other.openId = openId.equals(other.openId) ? null : other.openId;
                }
                c.openId = openId;
            }
        }
        return ok(m("body", loginInfo(c, r.store.issueToken(c)), "message", "登录成功"));
    }

    static Map<String, Object> loginInfo(Customer c, String token) {
        return m("status", c.state, "state", c.state, "customerId", String.valueOf(c.id), "customerType", c.customerType,
                "token", token, "link", true);
    }

    static Object wxLogin(Req r) {
        String openId = "wx-" + r.p("code");
        for (Customer c : r.store.customers.values()) {
            if (openId.equals(c.openId)) {
                return ok(loginInfo(c, r.store.issueToken(c)));
            }
        }
        String token = "wx" + Store.hex(16);
        r.store.wxTokens.put(token, openId);
        return ok(m("link", false, "token", token, "status", 0, "state", 0));
    }

    static Object logout(Req r) {
        String header = r.header("authorization");
        r.store.tokens.remove(header.substring(7).trim());
        return ok(m("body", true));
    }

    static Map<String, Object> link(Customer c) {
        return c.openId == null ? m("link", false) : m("link", true, "nickName", "微信用户" + c.mobile.substring(7));
    }

    static Object bind(Req r) {
        String openId = "wx-" + r.tail();
        for (Customer other : r.store.customers.values()) {
            if (openId.equals(other.openId) && other != r.customer) {
                return ok(m("code", "0", "message", "该微信已绑定其他账号"));
            }
        }
        r.customer.openId = openId;
        return ok(m("code", "1", "body", link(r.customer), "message", "绑定成功"));
    }

    static Object unbind(Req r) {
        r.customer.openId = null;
        return ok(m("code", 1, "body", true));
    }

    static Map<String, Object> customerBean(Req r, Customer c) {
        return m("id", c.id, "customerId", String.valueOf(c.id), "mobile", c.mobile, "nickName", c.nickName,
                "userName", c.licence == null ? c.nickName : c.licence.merchantName, "image", r.url(c.image),
                "gender", c.gender, "birthday", c.birthday, "storeId", c.storeId, "customerType", c.customerType);
    }

    static Map<String, Object> licence(Req r, Customer c) {
        Licence l = c.licence;
        String[] names = r.store.placeNames(l.provinceId, l.cityId, l.districtId, l.streetId);
        String storeType = "";
        for (JsonElement t : r.store.dicts.getAsJsonArray("storeTypes")) {
            storeType = t.getAsJsonObject().get("id").getAsInt() == l.storeTypeId ? t.getAsJsonObject().get("name").getAsString() : storeType;
        }
        return m("id", l.id, "storeId", c.storeId, "customerName", l.merchantName, "doorPhotoUrl", r.url(l.doorHeadImageUrl),
                "licenseUrl", r.url(l.businessLicenseImageUrl), "latitude", l.latitude, "longitude", l.longitude,
                "provinceName", names[0], "cityName", names[1], "districtName", names[2], "streetName", names[3],
                "streetId", l.streetId, "storeTypeId", l.storeTypeId, "storeType", storeType, "detailAddr", l.detailAddress,
                "businessManagerNo", l.businessManagerNo, "referrerCode", l.referrerCode);
    }

    static Object detail(Req r) {
        Customer c = r.customer;
        Shop shop = r.store.shop(c.currentStoreId);
        return ok(m("body", m("customer", customerBean(r, c), "storeInfo", m("id", shop.id, "storeName", shop.storeName),
                "licenseInfo", c.licence == null ? null : licence(r, c), "discount", 0,
                "customerServiceHotline", shop.hotline, "extensionNumber", shop.extension,
                "salesManInfo", m("realName", shop.salesMan.realName, "mobile", shop.salesMan.mobile, "image", r.url(shop.salesMan.image)))));
    }

    /** Staff may work for every store; others see their own. */
    static Object stores(Req r) {
        List<Object> list = new ArrayList<>();
        for (Shop s : r.store.shops) {
            if ("3".equals(r.customer.customerType) || s.id == r.customer.storeId) {
                list.add(m("id", s.id, "storeName", s.storeName, "address", s.address));
            }
        }
        return ok(list);
    }

    /** CustomerResponse: code 0 = refused (the form shows message), else body is shown and the review screen opens. */
    static Object commit(Req r) {
        Licence l = Store.GSON.fromJson(r.body(), Licence.class);
        if (l.merchantName == null || l.merchantName.isBlank()) {
            return ok(m("code", 0, "message", "请填写商户名称"));
        }
        if (l.storeTypeId == 0) {
            return ok(m("code", 0, "message", "请选择店铺类型"));
        }
        if (l.doorHeadImageUrl == null || l.doorHeadImageUrl.isBlank()) {
            return ok(m("code", 0, "message", "请上传门头照片"));
        }
        Customer c = r.customer;
        l.id = c.licence != null ? c.licence.id : String.valueOf(r.store.nextId());
        l.submitTime = Store.now();
        c.licence = l;
        c.storeId = c.currentStoreId = r.store.shopFor(l).id;
        if (c.state != 1) {
            c.state = 2;
        }
        return ok(m("code", 1, "message", "提交成功", "body", "资料已提交，请耐心等待审核"));
    }

    static Object examine(Req r) {
        Customer c = r.customer;
        String title = c.state == 1 ? "审核通过" : c.state == 2 ? "资料审核中" : "尚未提交资料";
        String content = c.state == 1 ? "欢迎选购" : c.state == 2 ? "我们将在1个工作日内完成审核，请耐心等待" : "请先填写并提交客户资料";
        return ok(m("body", m("state", c.state, "title", title, "content", content,
                "remark", c.licence == null ? "" : c.licence.remark)));
    }

    static Object upload(Req r) {
        byte[] bytes = r.files.get("image");
        if (bytes == null || bytes.length == 0) {
            return fail(400, "没有图片");
        }
        String name = r.fileNames.getOrDefault("image", "");
        String key = "upload/" + r.store.nextId() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg");
        r.store.uploads.put(key, bytes);
        return ok(r.url("/" + key));
    }

    static Object personal(Req r) {
        Customer c = r.customer;
        JsonObject b = r.body();
        c.nickName = b.has("nickName") ? b.get("nickName").getAsString() : c.nickName;
        c.gender = b.has("gender") ? b.get("gender").getAsString() : c.gender;
        c.birthday = b.has("birthday") ? b.get("birthday").getAsString() : c.birthday;
        c.image = b.has("image") ? b.get("image").getAsString() : c.image;
        return ok("1");
    }

    static Object device(Req r) {
        JsonObject b = r.body();
        Customer c = r.customer != null ? r.customer : r.store.customers.get((long) r.i("customerId", 0));
        if (c != null) {
            c.devices.removeIf(d -> d.get("machineId") != null && d.get("machineId").equals(b.get("machineId")));
            c.devices.add(b);
        }
        return ok("1");
    }

    static Object unbindDevice(Req r) {
        if (r.customer != null) {
            r.customer.devices.removeIf(d -> d.has("regId") && d.get("regId").getAsString().equals(r.p("regId")));
        }
        return ok("1");
    }

    static Message message(Customer c, String notifyCode) {
        for (Message m : c.messages) {
            if (m.notifyCode.equals(notifyCode)) {
                return m;
            }
        }
        return null;
    }

    static Object readPushed(Req r) {
        Customer c = r.store.customers.get((long) r.i("customerId", 0));
        Message m = c == null ? null : message(c, r.p("notifyCode"));
        if (m != null) {
            m.status = 1;
        }
        return ok(m != null ? "1" : "0");
    }

    static Object unread(Req r) {
        int n = 0;
        for (Message m : r.customer.messages) {
            n += m.status == 2 ? 1 : 0;
        }
        return ok(String.valueOf(n));
    }

    static Object messages(Req r) {
        List<Message> all = r.customer.messages;
        int page = r.i("pageNum", 0), size = 10;
        JsonArray list = new JsonArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) {
            Message m = all.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("title", m.title);
            row.addProperty("context", m.context);
            row.addProperty("notifyCode", m.notifyCode);
            row.add("appNotifyCustomer", Store.GSON.toJsonTree(m("status", m.status)));
            row.addProperty("pushTime", m.pushTime);
            row.addProperty("type", m.type);
            row.add("extras", Store.GSON.toJsonTree(m("route", m.route, "params", m.params)));
            list.add(row);
        }
        return ok(m("totalPage", Math.max(1, (all.size() + size - 1) / size), "data", list));
    }

    static Object read(Req r) {
        Message m = message(r.customer, r.p("notifyCode"));
        if (m == null) {
            return ok(m("flag", "0"));
        }
        m.status = 1;
        return ok(m("flag", "1"));
    }

    static Object readAll(Req r) {
        for (Message m : r.customer.messages) {
            m.status = 1;
        }
        return ok(m("flag", "1"));
    }
}
