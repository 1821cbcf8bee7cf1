/*
 * Module init classes implement this two-phase hook, which ToBModuleLifecycleConfig calls by
 * reflection.
 */
package com.zennonix.fresh.tob.common.config;

import com.zennonix.fresh.base.BaseApplication;

public interface IModuleInit {
    boolean onInitAhead(BaseApplication application);

    boolean onInitLow(BaseApplication application);
}
