/*
 * Holds the int codes 0 to 4 that select a search list ordering, plus the string key
 * SEARCH_HISTORY, all as compile-time constants.
 */
package com.zennonix.fresh.tob.search;

public class SearchConstant {
    /**
     * 列表排序 默认
     */
    public static final int SEARCH_LIST_TYPE_DEFAULT = 0;

    /**
     * 列表排序 新品上新
     */
    public static final int SEARCH_LIST_TYPE_NEW = 1;

    /**
     * 列表排序 销量
     */
    public static final int SEARCH_LIST_TYPE_NUMBER = 2;

    /**
     * 列表排序 降序
     */
    public static final int SEARCH_LIST_TYPE_PRICE_LOW = 3;

    /**
     * 列表排序 升序
     */
    public static final int SEARCH_LIST_TYPE_PRICE_TOP = 4;

    /**
     * 搜索历史
     */
    public static final String SEARCH_HISTORY = "SEARCH_HISTORY";

}
