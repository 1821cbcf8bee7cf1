/*
 * Static data-binding adapters for the search screens. They set a view's selected state, indent a
 * goods name by a width that depends on the keyword, and show a price with a strike-through line.
 * One adapter wires a click that opens an add-to-cart view through a shop provider, which is
 * looked up when the click happens. The price comparison helper is called directly rather than
 * from a layout.
 */
package com.zennonix.fresh.tob.search.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.contract.AddShopInfo;
import com.zennonix.fresh.tob.common.provider.IShopProvider;
import com.zennonix.fresh.tob.search.bean.SearchGoods;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class SearchViewBindAdapter {

    @BindingAdapter("is_chage_style")
    public static void bindList(View view, boolean is_chage_style) {
        view.setSelected(is_chage_style);
    }

    @BindingAdapter({"keyWord", "goodsName"})
    public static void searchGoodsName(TextView view, String keyWord, String goodsName) {
        if (!TextUtils.isEmpty(keyWord)) {
            // The width is four times the keyword length, so the format yields that many spaces.
            // For example, keyword "ab" gives "%1$8s", which produces eight spaces before the
            // name. The isEmpty check sends null or empty keywords to the plain branch, so the
            // width is never zero.
            String tag = String.format("%1$" + 4 * keyWord.length() + "s", " ");
            view.setText(tag + goodsName);
        } else {
            view.setText(goodsName);
        }
    }

    @BindingAdapter({"goodsMarkPrice"})
    public static void searchGoodsMarkPrice(TextView view, double price) {
        // The double is concatenated as is. For example, 12.5 shows as " ¥12.5 " and 12 shows as "
        // ¥12.0 ".
        view.setText(" ¥" + price + " ");
        // OR-ing in the flag keeps the paint flags already set on the TextView.
        view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //设置中划线
    }

    @BindingAdapter({"addCarts"})
    public static void onGoodAddCart(final View view, final SearchGoods goods) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The provider is resolved on each click, so a null result only makes that click
                // do nothing.
                IShopProvider shopProvider = ARouter.getInstance().navigation(IShopProvider.class);
                // The cart view needs a support FragmentManager, so any context that is not an
                // RxAppCompatActivity is ignored.
                if (shopProvider != null && view.getContext() != null && view.getContext() instanceof RxAppCompatActivity) {
                    RxAppCompatActivity fragmentActivity = (RxAppCompatActivity) view.getContext();
                    AddShopInfo shopInfo = new AddShopInfo();
                    shopInfo.goods_id = goods.getId();
                    shopInfo.goods_name = goods.getName();
                    // Concatenating with "" turns the int SKU id into a String, so 42 becomes
                    // "42".
                    shopInfo.goods_sku_id = "" + goods.getSku_id();
                    shopProvider.openAddShopCartView(fragmentActivity.getSupportFragmentManager(), 0, shopInfo);
                }
            }
        });
    }


    /**
     * 判断金额是否一致
     *
     * @param price
     * @param curprice
     * @return
     */
    public static boolean checkPriceChange(double price, double curprice) {
        // Returns true only when the two doubles are exactly equal, so values that differ only by
        // rounding give false.
        if (price == curprice) {
            return true;
        }
        return false;
    }

}
