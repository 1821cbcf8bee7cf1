/*
 * Base for components that draw themselves and have no children. The four constructors pass
 * straight to View's, with no initData hook, and setEventListener keeps the listener in mListener
 * for subclasses to read.
 */
package com.zennonix.publicuseuilibrary.interior.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.interior.util.IPUViewRefresh;

/**
 * 无子视图的组件基类。
 */
public abstract class PUBaseView extends View implements IPUViewRefresh {

    /**
     * Null until setEventListener is called, so readers check it first.
     */
    public IPUEventListener mListener;

    public PUBaseView(Context context) {
        super(context);
    }

    public PUBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * View's four-argument constructor exists only from API 21.
     */
    public PUBaseView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void setEventListener(IPUEventListener eventListener) {
        mListener = eventListener;
    }
}
