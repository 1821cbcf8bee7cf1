/*
 * Provider contract mapping a type and an info string to a boolean; it may throw JSONException.
 */
package com.zennonix.fresh.tob.common.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

import org.json.JSONException;

public interface IMessageSkipProvider extends IProvider {
    boolean distribute(String type,String info) throws JSONException;
}
