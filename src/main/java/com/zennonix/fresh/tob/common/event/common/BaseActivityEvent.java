/*
 * BaseEvent subtype that adds nothing, so its type alone sets it apart from other BaseEvent kinds.
 */
package com.zennonix.fresh.tob.common.event.common;

import com.zennonix.fresh.base.event.BaseEvent;

public class BaseActivityEvent<T> extends BaseEvent<T> {

    public BaseActivityEvent(int code) {
        super(code);
    }

    public BaseActivityEvent(int code, T data) {
        super(code, data);
    }
}
