/*
 * Implements IUserProvider without behavior: getMainMeFragment returns null and init does nothing,
 * so callers must handle a null fragment.
 */
package com.zennonix.fresh.tob.user.provider;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.zennonix.fresh.tob.common.provider.IUserProvider;

public class UserProvider implements IUserProvider {

    @Override
    public Fragment getMainMeFragment() {
        return null;
    }

    @Override
    public void init(Context context) {

    }
}
