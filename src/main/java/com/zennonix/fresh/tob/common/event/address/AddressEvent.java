/*
 * Event for address changes that carries a code and optional data; both constructors pass straight
 * through to BaseEvent.
 */
package com.zennonix.fresh.tob.common.event.address;

import com.zennonix.fresh.base.event.BaseEvent;

public class AddressEvent<T> extends BaseEvent<T> {

    public AddressEvent(int code) {
        super(code);
    }

    public AddressEvent(int code, T data) {
        super(code, data);
    }
}
