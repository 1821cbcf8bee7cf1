package com.zennonix.fresh.base.view.loadsir.core;

import android.content.Context;
import android.view.View;

/**
 * Lets a screen adjust a state page when it is shown.
 */
public interface Transport {
    void order(Context context, View view);
}
