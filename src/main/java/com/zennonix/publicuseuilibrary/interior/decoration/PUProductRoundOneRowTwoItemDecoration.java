/*
 * Two-column grid with 7dp gaps and 12dp outer margins.
 */
package com.zennonix.publicuseuilibrary.interior.decoration;

/**
 * 一行两个圆角商品：列间与行间 7dp，两边各 12dp。
 */
public class PUProductRoundOneRowTwoItemDecoration extends PUGridSpaceItemDecoration {

    public PUProductRoundOneRowTwoItemDecoration(float density) {
        // At density 2, each column gives up (48+14)/2 = 31px.
        super(density * 7, density * 12);
    }
}
