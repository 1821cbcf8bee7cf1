/*
 * Two-column grid whose gap comes from PUMath.dpToPixel(5), with no outer margins.
 */
package com.zennonix.publicuseuilibrary.interior.decoration;

import com.zennonix.publicuseuilibrary.interior.util.PUMath;

/**
 * 一行两个秒杀商品：列间与行间 5dp，两边不留。
 */
public class PUProductSeckillOneRowTwoItemDecoration extends PUGridSpaceItemDecoration {

    public PUProductSeckillOneRowTwoItemDecoration() {
        // The gap is computed once, when the decoration is built.
        super(PUMath.dpToPixel(5), 0);
    }
}
