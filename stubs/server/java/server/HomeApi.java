// Working stand-in for the Fresh app's backend, home calls not in GoodsApi: the coupon notice the home
// provider (IHomeProvider.checkPopup) asks for after start. Written from tob/home's HomeProvider and
// NoticeCouponBean; PUT updateCouponNoticeType (GoodsApi) marks the notice seen.
package server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import server.FreshServer.Auth;
import server.FreshServer.Req;
import server.Store.Coupon;
import server.Store.CustomerCoupon;

import static server.FreshServer.m;
import static server.FreshServer.ok;

class HomeApi {
    static void register(FreshServer s) {
        s.route("GET", "queryCouponNotice", Auth.CUSTOMER, HomeApi::couponNotice);
    }

    /** The customer's unused coupons, until the customer has seen the notice: {body:[{couponName, type, reducePrice|downPrice, startTime, endTime}]}. */
    static Object couponNotice(Req r) {
        List<Object> body = new ArrayList<>();
        if (!r.customer.couponNoticeSeen) {
            for (CustomerCoupon cc : r.customer.coupons) {
                Coupon c = r.store.coupon(cc.couponId);
                if (c != null && !cc.used) {
                    body.add(m("couponName", c.title, "type", c.type, c.type == 2 ? "downPrice" : "reducePrice", BigDecimal.valueOf(c.price),
                            "startTime", cc.startTime, "endTime", cc.endTime));
                }
            }
        }
        return ok(m("body", body));
    }
}
