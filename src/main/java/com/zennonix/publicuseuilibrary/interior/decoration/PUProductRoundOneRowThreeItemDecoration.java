/*
 * Three-column grid with 7dp gaps and 12dp outer margins.
 */
package com.zennonix.publicuseuilibrary.interior.decoration;

/**
 * 一行三个圆角商品：列间与行间 7dp，两边各 12dp。
 */
public class PUProductRoundOneRowThreeItemDecoration extends PUGridSpaceItemDecoration {

    public PUProductRoundOneRowThreeItemDecoration(float density) {
        // At density 2, each column gives up (48+28)/3 ≈ 25.3px.
        super(density * 7, density * 12);
    }
}
