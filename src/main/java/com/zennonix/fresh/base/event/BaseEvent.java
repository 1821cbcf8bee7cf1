package com.zennonix.fresh.base.event;

/**
 * An EventBus event: a code telling what happened and optional data.
 */
public class BaseEvent<T> {

    private int code;
    private T data;

    public BaseEvent(int code) {
        this.code = code;
    }

    public BaseEvent(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
