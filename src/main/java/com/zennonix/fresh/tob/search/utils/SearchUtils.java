/*
 * Static helpers for search result rows, sharing no state. They grey each character of a product
 * name that also appears in the search keyword, and pick the off-shelf or out-of-stock message and
 * decide whether to show it. They also copy a Goods into an AddShopInfo, build the price text, and
 * set a view's end margin.
 */
package com.zennonix.fresh.tob.search.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import com.zennonix.fresh.base.BaseApplication;
import com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter;
import com.zennonix.fresh.tob.common.contract.AddShopInfo;
import com.zennonix.fresh.tob.search.R;
import com.zennonix.fresh.tob.search.bean.Goods;

public class SearchUtils {
    /**
     * 搜索字段染色
     *
     * @param originName name
     * @param keyName    key
     */
    public static SpannableStringBuilder getSearchName(String originName, String keyName) {
        SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(originName) && !TextUtils.isEmpty(keyName)) {
            String tag = "#999999";
            int colorInt = Color.parseColor(tag);
            ForegroundColorSpan mForegroundColor = null;
            // Each char is tested on its own against the whole key, in any order; e.g. name
            // "apple" with key "pa" greys a, p, p and leaves l, e plain.
            for (int i = 0; i < originName.length(); i++) {
                String target = originName.substring(i, i + 1);
                SpannableString spannableString = new SpannableString(target);
                int index = keyName.indexOf(target);
                if (index > -1) {
                    // A fresh span per matched character, since one span object placed in several
                    // strings would not colour each of them.
                    mForegroundColor = new ForegroundColorSpan(colorInt);
                    spannableString.setSpan(mForegroundColor, 0, target.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                mBuilder.append(spannableString);
            }
        } else {
            // With an empty key the name goes in uncoloured; with an empty or null name the
            // builder stays empty.
            if (!TextUtils.isEmpty(originName)) {
                mBuilder.append(originName);
            }
        }
        return mBuilder;
    }

    /**
     * 是否显示搜索页面商品提示文案
     *
     * @param goods 商品数据
     */
    public static String isShowGoodLimitMessage(Goods goods) {
        // Any status other than "1", null included, gives the sold-out text; status "1" gives the
        // stock-zero text whatever the stock is.
        if (!"1".equals(goods.getShelvesStatus())) {
            return BaseApplication.getInstance().getString(R.string.category_sold_out_txt);
        } else {
            return BaseApplication.getInstance().getString(R.string.category_stock_zero_txt);
        }
    }

    /**
     * 商品是否有库存且已上架
     *
     * @param goods 商品数据
     */
    public static boolean isShowGoodLimit(Goods goods) {
        // True only when stock is non-zero and the status equals "1".
        return !(goods.getStock() == 0 || !"1".equals(goods.getShelvesStatus()));
    }


    /**
     * 将搜索商品转换为可传递对象
     *
     * @param goods 商品数据
     */
    public static AddShopInfo trainToAddShopInfo(Goods goods) {
        AddShopInfo addShopInfo = new AddShopInfo();
        addShopInfo.goods_name = goods.getSkuName();
        addShopInfo.goods_sku_id = goods.getSkuId();
        addShopInfo.pic = goods.getUrl();
        if (goods.isPanic() && goods.getMarketPrice() != null) {
            // The market price is read back through its string form; Double.valueOf throws
            // NumberFormatException if that text is not numeric.
            addShopInfo.price = Double.valueOf(goods.getMarketPrice().toString());
        } else {
            addShopInfo.price = goods.getPrice();
        }
        // This is always getPrice, so the market price of a panic item goes into price instead.
        addShopInfo.market_price = goods.getPrice();
        addShopInfo.stock  = goods.getStock();
        addShopInfo.max_buy_qty = goods.getLimitNum();
        // Minimum purchase is fixed at one, while the maximum comes from the goods' limit number.
        addShopInfo.min_buy_qty = 1;
        addShopInfo.panic = goods.isPanic();
        return addShopInfo;
    }


    /**
     * 价格显示
     *
     * @param goods 商品
     * @return 价格文本，商品为空时返回空内容
     */
    public static SpannableStringBuilder getSearchPrice(Goods goods) {
        // Null goods yields an empty builder instead of throwing.
        if(goods == null){
            return new SpannableStringBuilder();
        }
        if (goods.isPanic() && goods.getMarketPrice() != null) {
            // Panic items pass the market price first and the regular price second; other goods
            // pass the regular price with "0".
            return CommonBindingAdapter.oldPriceShow("" + goods.getMarketPrice(), "" + goods.getPrice());
        } else {
            return CommonBindingAdapter.oldPriceShow("" + goods.getPrice(), "0");
        }
    }


    public static void setMarginEnd(View view, float marginEnd) {
        // The cast throws ClassCastException unless the parent supplies margin params; the float
        // is truncated, so 12.7 becomes 12.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.setMarginEnd((int) marginEnd);
        view.setLayoutParams(layoutParams);
    }
}
