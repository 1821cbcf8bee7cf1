/*
 * Three-column grid with 20-pixel gaps, not scaled by density.
 */
package com.zennonix.publicuseuilibrary.interior.decoration;

/**
 * 一行三个商品：列间与行间 20 像素，两边不留。
 */
public class PUProductOneRowThreeItemDecoration extends PUGridSpaceItemDecoration {

    public PUProductOneRowThreeItemDecoration() {
        super(20, 0);
    }
}
