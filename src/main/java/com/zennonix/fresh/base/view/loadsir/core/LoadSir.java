package com.zennonix.fresh.base.view.loadsir.core;

import android.view.View;

import com.zennonix.fresh.base.view.loadsir.callback.Callback;

/**
 * Registers a content view for state pages (loading, error, empty) shown in its place.
 */
public class LoadSir {

    private static final LoadSir sDefault = new LoadSir();

    public static LoadSir getDefault() {
        return sDefault;
    }

    public LoadService register(View target, Callback.OnReloadListener listener) {
        return new LoadService(target, listener);
    }
}
