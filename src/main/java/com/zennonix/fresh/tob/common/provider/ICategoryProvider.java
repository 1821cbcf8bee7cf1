/*
 * ARouter provider contract whose single method returns the main category Fragment.
 */
package com.zennonix.fresh.tob.common.provider;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ICategoryProvider extends IProvider {
    Fragment getMainCategoryFragment();
}
