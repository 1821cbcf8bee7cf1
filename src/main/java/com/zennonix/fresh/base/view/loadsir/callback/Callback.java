/*
 * Holds the listener that a LoadService calls when a tapped state page asks for a reload.
 */
package com.zennonix.fresh.base.view.loadsir.callback;

import android.view.View;

import com.zennonix.fresh.base.view.loadsir.LoadSirPlatform;

/**
 * Callbacks of a LoadSir-managed page.
 */
public class Callback {

    public interface OnReloadListener {
        void onReload(LoadSirPlatform platform, View v);
    }
}
