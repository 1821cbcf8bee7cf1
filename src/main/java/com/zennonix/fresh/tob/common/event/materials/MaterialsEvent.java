/*
 * Event type for materials that carries an integer action and an optional payload object, both
 * handed to BaseEvent.
 */
package com.zennonix.fresh.tob.common.event.materials;

import com.zennonix.fresh.base.event.BaseEvent;

public class MaterialsEvent extends BaseEvent {
    public MaterialsEvent(int action) {
        super(action);
    }

    public MaterialsEvent(int action, Object object) {
        super(action, object);
    }
}
