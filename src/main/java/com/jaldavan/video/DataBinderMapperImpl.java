package com.jaldavan.video;

/**
 * Data-binding mapper of this module, which has no bound layouts.
 */
public class DataBinderMapperImpl extends com.zennonix.fresh.base.DataBinderMapperImpl {
}
