/*
 * Base for components laid out as a ConstraintLayout. Every constructor chains to the
 * three-argument one, which calls initData once the superclass is built, so subclasses inflate and
 * bind their children there. setEventListener stores the listener in a public field for the
 * subclasses' click handlers to read.
 */
package com.zennonix.publicuseuilibrary.interior.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.interior.util.IPUViewRefresh;

/**
 * 组件基类：构造时调用 initData 填充自身布局，子类覆盖需要的那个 refresh。
 */
public abstract class PUBaseConstraintLayout<T> extends ConstraintLayout implements IPUViewRefresh {

    /**
     * Set by setEventListener; the click listeners of the components send their events through it.
     */
    public IPUEventListener mListener;

    public PUBaseConstraintLayout(Context context) {
        this(context, null);
    }

    public PUBaseConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PUBaseConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initData runs inside the superclass constructor, before the subclass's field
        // initializers are assigned, so it must not depend on them.
        initData(context);
    }

    protected abstract void initData(Context context);

    @Override
    public void setEventListener(IPUEventListener eventListener) {
        // Replaces any earlier listener; passing null clears it.
        mListener = eventListener;
    }
}
