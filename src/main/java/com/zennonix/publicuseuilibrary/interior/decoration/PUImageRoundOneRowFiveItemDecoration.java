/*
 * Five-column grid with 7dp gaps and no outer margins.
 */
package com.zennonix.publicuseuilibrary.interior.decoration;

/**
 * 一行五个圆角图片：列间与行间 7dp，两边不留。
 */
public class PUImageRoundOneRowFiveItemDecoration extends PUGridSpaceItemDecoration {

    public PUImageRoundOneRowFiveItemDecoration(float density) {
        // Density 2 gives 14px gaps.
        super(density * 7, 0);
    }
}
