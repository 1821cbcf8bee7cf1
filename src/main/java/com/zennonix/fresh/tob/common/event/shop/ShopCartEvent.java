/*
 * Event type for the shop cart that carries an integer action and an optional payload object, both
 * passed unchanged to BaseEvent.
 */
package com.zennonix.fresh.tob.common.event.shop;

import com.zennonix.fresh.base.event.BaseEvent;

/**
 * 购物车模块事件
 */
public class ShopCartEvent extends BaseEvent {
    public ShopCartEvent(int action) {
        super(action);
    }

    public ShopCartEvent(int action, Object object) {
        super(action, object);
    }
}
