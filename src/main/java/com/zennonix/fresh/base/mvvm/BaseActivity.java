package com.zennonix.fresh.base.mvvm;

/**
 * The MVVM screens' base activity: the root layout with toolbar, content and loading stubs, LoadSir
 * pages, routing injection, EventBus and the activity stack, as the mvp base already does them.
 */
public abstract class BaseActivity extends com.zennonix.fresh.base.mvp.BaseActivity {
}
