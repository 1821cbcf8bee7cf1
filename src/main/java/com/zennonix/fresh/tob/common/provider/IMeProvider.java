/*
 * Empty ARouter provider contract; it adds no methods to IProvider.
 */
package com.zennonix.fresh.tob.common.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IMeProvider extends IProvider {
}
