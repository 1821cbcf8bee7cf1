/*
 * Event type for the me module that carries an integer action and an optional payload object, both
 * passed to BaseEvent.
 */
package com.zennonix.fresh.tob.common.event.me;

import com.zennonix.fresh.base.event.BaseEvent;

/**
 * 我的模块里的事件
 */
public class MeEvent extends BaseEvent {

    public MeEvent(int action) {
        super(action);
    }

    public MeEvent(int action, Object object) {
        super(action, object);
    }
}
