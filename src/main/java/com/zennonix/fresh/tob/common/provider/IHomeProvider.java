/*
 * ARouter provider contract exposing a single no-argument checkPopup call.
 */
package com.zennonix.fresh.tob.common.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IHomeProvider extends IProvider {
    void checkPopup();


}
