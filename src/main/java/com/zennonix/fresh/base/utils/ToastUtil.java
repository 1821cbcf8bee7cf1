package com.zennonix.fresh.base.utils;

/**
 * The framework's name for the common toast helper; its showToast methods are the common ones.
 */
public class ToastUtil extends com.zennonix.fresh.tob.common.util.ToastUtil {
}
