/*
 * Implements IMeProvider with an init method that does nothing with the given context.
 */
package com.zennonix.fresh.tob.me.provider;

import android.content.Context;

import com.zennonix.fresh.tob.common.provider.IMeProvider;

public class MeProvider implements IMeProvider {

    @Override
    public void init(Context context) {

    }
}
