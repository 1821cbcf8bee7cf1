/*
 * Holds the integer ids that data-binding layouts use for bindable variables, with _all at 0 and
 * the other names numbered from 1 in alphabetical order.
 */
package com.zennonix.fresh.tob.order;

/**
 * 数据绑定关联类
 */

public class BR {

    //DataBinding生成的
    public static final int _all = 0;
    /**
     * Ids follow alphabetical order, so adding a name in the middle would shift every id after it.
     */
    public static final int address = 1;
    public static final int bean = 2;
    public static final int childClick = 3;
    public static final int data = 4;
    public static final int distance = 5;
    public static final int good = 6;
    //是否已经申请过退款
    public static final int isRefund = 7;
    public static final int item = 8;

    public static final int locationItem = 9;
    public static final int postion = 10;
    //购物车商品个数
    public static final int shopCartNum = 11;
    public static final int showDetail = 12;

    public static final int type = 13;
    public static final int viewModel = 14;

}
