/*
 * Holds the product-detail row shown for type 804: name, subheading, sales text, price, spannable
 * text and picture tags.
 */
package com.zennonix.fresh.tob.detail.bean;

import android.text.SpannableString;

import java.util.List;

public class ProductDetailBean {
    public String name; // 商品名称
    public String sub_heads; // 商品name
    public String sales_qty; // 销售数量（销量）
    /**
     * ProductListAdapter hides the price when this is -1.
     */
    public double sale_price; // 加入购物车时显示的销售价格
    public SpannableString nameSpannableString; //时间
    public List<PicTag> picTags;  //商品标签数组

    public static class PicTag{
        public String pic; //图片
        public String name;  //数量
    }
}
