package com.zennonix.fresh.tob.me.bean;

import java.util.List;

/**
 * One page of frequently bought goods, under body.list.
 */
public class FreqPurchaseResponse {

    private Body body;

    public Body getBody() {
        return body;
    }

    public static class Body {
        private List<OrderSku> list;

        public List<OrderSku> getList() {
            return list;
        }
    }
}
