/*
 * Three-column grid with 7dp gaps and no outer margins.
 */
package com.zennonix.publicuseuilibrary.interior.decoration;

/**
 * 一行三个圆角图片：列间与行间 7dp，两边不留。
 */
public class PUImageRoundOneRowThreeItemDecoration extends PUGridSpaceItemDecoration {

    public PUImageRoundOneRowThreeItemDecoration(float density) {
        // Density 2 gives 14px gaps.
        super(density * 7, 0);
    }
}
