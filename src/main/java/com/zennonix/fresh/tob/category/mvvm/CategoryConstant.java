/*
 * Sort-mode codes for the goods list; MainCategoryModel sends sort items for 0, 3 and 4 only.
 */
package com.zennonix.fresh.tob.category.mvvm;

public class CategoryConstant {
    public static final int SEARCH_LIST_TYPE_DEFAULT = 0;
    public static final int SEARCH_LIST_TYPE_NEW = 1;
    public static final int SEARCH_LIST_TYPE_NUMBER = 2;
    public static final int SEARCH_LIST_TYPE_PRICE_LOW = 3;
    public static final int SEARCH_LIST_TYPE_PRICE_TOP = 4;
}
