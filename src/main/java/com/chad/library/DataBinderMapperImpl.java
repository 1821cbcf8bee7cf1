package com.chad.library;

/**
 * Data-binding mapper of this module, which has no bound layouts.
 */
public class DataBinderMapperImpl extends com.zennonix.fresh.base.DataBinderMapperImpl {
}
