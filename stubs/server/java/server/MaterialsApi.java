// Working stand-in for the Fresh app's backend, packaging deposits: every material line (materialFlag) of the
// customer's orders is one deposit row, with what was returned (refund lines still open = being returned, the
// rest = returned) and what is left. Returning one goes through applyreturn (OrderApi). Written from the callers
// in tob/materials.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.FreshServer.Auth;
import server.FreshServer.Req;
import server.Store.Order;
import server.Store.OrderSku;
import server.Store.Refund;
import server.Store.RefundSku;

import static server.FreshServer.m;
import static server.FreshServer.ok;
import static server.Store.r2;

class MaterialsApi {
    /** Deposit states as the list tabs number them, with the texts the app compares. */
    static final String[] STATUS = {"", "未退还", "退还中", "部分退还", "已退还"};

    static void register(FreshServer s) {
        s.route("GET", "querycustomerordersmaterial", Auth.CUSTOMER, MaterialsApi::materials);
    }

    /** status -1 (or none) = all, 1..4 = one state; orderSkuId = that line only. Pages of pageSize from pageNum 0. */
    static Object materials(Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int k = r.store.orders.size() - 1; k >= 0; k--) {
            Order o = r.store.orders.get(k);
            if (o.customerId != r.customer.id) {
                continue;
            }
            for (OrderSku s : o.skus) {
                if (!s.materialFlag || (r.p("orderSkuId") != null && !r.p("orderSkuId").equals(String.valueOf(s.id)))) {
                    continue;
                }
                Map<String, Object> row = row(r, o, s);
                int status = r.i("status", -1);
                if (status <= 0 || STATUS[status].equals(row.get("status"))) {
                    rows.add(row);
                }
            }
        }
        int size = Math.max(1, r.i("pageSize", 10)), page = r.i("pageNum", 0);
        List<Map<String, Object>> pageRows = rows.subList(Math.min(rows.size(), page * size), Math.min(rows.size(), (page + 1) * size));
        return ok(m("data", new ArrayList<>(pageRows)));
    }

    static Map<String, Object> row(Req r, Order o, OrderSku s) {
        double inReturn = 0;
        for (Refund f : r.store.refunds) {
            if (f.orderId == o.id && OrderApi.OPEN.contains(f.status)) {
                for (RefundSku rs : f.skus) {
                    inReturn += rs.orderSkuId == s.id ? rs.num : 0;
                }
            }
        }
        double retired = s.returned - inReturn, left = s.num - s.returned;
        String status = inReturn > 0 ? STATUS[2] : s.returned == 0 ? STATUS[1] : left > 0 ? STATUS[3] : STATUS[4];
        return m("orderSkuId", String.valueOf(s.id), "orderId", String.valueOf(o.id), "skuId", s.skuId, "skuName", s.name,
                "skuImage", r.url(s.image), "materialOrderNo", "WL" + s.id, "orderCode", o.orderCode, "orderCreateDate", o.createTime,
                "status", status, "canReturnStatus", "4".equals(o.status) && left > 0, "price", s.skuPrice, "skuPrice", s.skuPrice,
                "materialsNum", (int) s.num, "cashPledge", r2(s.num * s.skuPrice),
                "inReturnNum", (int) inReturn, "inReturnAmount", r2(inReturn * s.skuPrice),
                "retiredNum", (int) retired, "retiredAmount", r2(retired * s.skuPrice),
                "notReturnNum", (int) left, "notReturnAmount", r2(left * s.skuPrice),
                "canBeReturnNum", (int) left, "canBeReturnAmount", r2(left * s.skuPrice));
    }
}
