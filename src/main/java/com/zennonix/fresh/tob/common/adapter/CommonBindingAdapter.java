/*
 * Static helpers bind data to Android views. Images load through Glide with the b_logo7 drawable
 * as fallback, and some loaders add corner or circle transforms. Other helpers toggle visibility
 * and selection, render label lists, and build price strings as spans in which only the currency
 * symbol gets its own dip size. The tag helpers collect promotion labels from marketing responses
 * and coupons into fixed slots, so the shown order never depends on input order. Most methods keep
 * no state, but loadWrap10Image uses the view tag as a cache key and getGoodTagTitle replaces the
 * FlowLayout's children.
 */
package com.zennonix.fresh.tob.common.adapter;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zennonix.fresh.tob.common.R;
import com.zennonix.fresh.tob.common.contract.GoodCoupons;
import com.zennonix.fresh.tob.common.contract.GoodSkumarketingresponses;
import com.zennonix.fresh.tob.common.util.StringUtils;
import com.zennonix.fresh.tob.common.view.FlowLayout;
import com.zennonix.fresh.tob.common.view.LabelTag;
import com.zennonix.fresh.tob.common.view.LabelsView;
import com.zennonix.fresh.tob.common.view.image.GlideRoundTransform;
import com.zennonix.publicuseuilibrary.exterior.util.PUSpannableStringBuilderTool;
import com.zennonix.publicuseuilibrary.exterior.util.PUSpannableStringTool;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * 通用的数据绑定适配器
 */
public class CommonBindingAdapter {

    public static void loadImage(ImageView view, String imgUrl) {
        if (!TextUtils.isEmpty(imgUrl)) {
            // b_logo7 serves as placeholder while loading and as error image, so a failed request
            // never leaves the previous picture in a recycled view.
            Glide.with(view.getContext()).load(imgUrl).placeholder(R.drawable.b_logo7).error(R.drawable.b_logo7).into(view);
        } else {
            view.setImageResource(R.drawable.b_logo7);
        }
    }

    /**
     * corner is handed unchanged to GlideRoundTransform, which is applied before the placeholder
     * and error options. An empty URL shows the fallback without any rounding.
     */
    public static void loadImage(ImageView view, String imgUrl, int corner) {
        if (!TextUtils.isEmpty(imgUrl)) {
            GlideRoundTransform loadImageCorner = new GlideRoundTransform(view.getContext(), corner);
            Glide.with(view.getContext()).load(imgUrl).apply(RequestOptions.bitmapTransform(loadImageCorner)).placeholder(R.drawable.b_logo7).error(R.drawable.b_logo7).into(view);
        } else {
            view.setImageResource(R.drawable.b_logo7);
        }
    }

    public static void loadCommentImage(ImageView view, String imgUrl) {
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(view.getContext()).load(imgUrl).placeholder(R.drawable.b_logo7).error(R.drawable.b_logo7).into(view);
        } else {
            view.setImageResource(R.drawable.b_logo7);
        }
    }

    public static void imageResource(ImageView view, int res) {
        view.setImageResource(res);
    }

    /**
     * When the URL is empty, the background is left as it was, so a recycled layout keeps its
     * earlier background. Glide decodes asBitmap so the result can be wrapped in a BitmapDrawable.
     */
    public static void loadBgImage(ViewGroup viewGroup, String imgSrc) {
        if (!TextUtils.isEmpty(imgSrc)) {
            Glide.with(viewGroup.getContext()).asBitmap().load(imgSrc).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    BitmapDrawable bitmapDrawable = new BitmapDrawable(resource);
                    viewGroup.setBackground(bitmapDrawable);
                }
            });
        }
    }

    public static void loadWrap10Image(ImageView view, String imgUrl) {
        if (!TextUtils.isEmpty(imgUrl)) {
            // The URL is kept in the view's tag so a rebind with the same URL starts no new
            // request and keeps the image already shown. A different non-empty URL replaces the
            // tag and reloads, and an empty URL clears it.
            if (!imgUrl.equals((String) view.getTag())) {
                view.setTag(imgUrl);
                Glide.with(view.getContext()).load(imgUrl).placeholder(R.drawable.b_logo7).error(R.drawable.b_logo7).apply(RequestOptions.bitmapTransform(new GlideRoundTransform(view.getContext(), 10))).into(view);
            }
        } else {
            view.setTag(null);
            view.setImageResource(R.drawable.b_logo7);
        }
    }

    /**
     * RoundedCorners(40) is Glide's own transform with a fixed radius of 40. It differs from the
     * GlideRoundTransform used by the other rounded loaders.
     */
    public static void loadWrapImage(ImageView view, String imgUrl) {
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(view.getContext()).load(imgUrl).apply(RequestOptions.bitmapTransform(new RoundedCorners(40))).placeholder(R.drawable.b_logo7).error(R.drawable.b_logo7).into(view);
        } else {
            view.setImageResource(R.drawable.b_logo7);
        }
    }

    /**
     * Unlike the other URL loaders, no placeholder or error drawable is set. A failed load shows
     * nothing from this request, and only an empty URL falls back to b_logo7.
     */
    public static void loadCircleImage(ImageView view, String imgUrl) {
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(view.getContext()).load(imgUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(view);
        } else {
            view.setImageResource(R.drawable.b_logo7);
        }
    }

    /**
     * A value of 0 skips the load entirely and leaves the current image in place. Any other value
     * is loaded as a resource through Glide and circle-cropped.
     */
    public static void imageCircleDrawable(ImageView view, Integer pic) {
        if (pic != 0) {
            Glide.with(view.getContext()).load(pic).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(view);
        }
    }


    /**
     * false maps to GONE rather than INVISIBLE, so the view also gives up its layout space.
     */
    public static void setVisibility(View view, boolean visibility) {
        view.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    public static void viewSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    //标签展示
    public static void labelsTagsShow(TextView textView, List<LabelTag> data) {
        SpannableStringBuilder spanUtils = new SpannableStringBuilder();
        for (LabelTag s : data) {
            String colorString = s.getColor();
            // colorRed is the default stroke colour. It is used for both colour arguments when a
            // label has no colour string, and Color.parseColor throws IllegalArgumentException on
            // a string it cannot parse.
            int strokeColor = textView.getResources().getColor(R.color.colorRed);
            if (!TextUtils.isEmpty(colorString)) {
                strokeColor = Color.parseColor(colorString);
            }
            spanUtils.append(PUSpannableStringBuilderTool.builder(s.getName(), strokeColor, strokeColor, 8, 2, 8, 8)).append(" ");
        }
        SpannableString spannableString = new SpannableString(spanUtils);
        textView.setText(spannableString);
    }


    //标签展示
    public static void labelsShow(LabelsView textView, List<String> data) {
        // An empty or null list still gets an empty label list, so a recycled LabelsView drops
        // labels left from its previous binding.
        if (checkIsEmpty(data)) {
            textView.setVisibility(View.GONE);
            textView.setLabels(new ArrayList<>());
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setLabels(data);
        }

    }

    /**
     * A null list counts as empty, so callers can pass possibly-null lists straight in.
     */
    public static boolean checkIsEmpty(List<String> data) {
        if (data == null || data.isEmpty()) {
            return true;
        }
        return false;
    }

    public static boolean checkTagsIsEmpty(List<LabelTag> data) {
        if (data == null || data.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * 商品市场价格
     */
    public static void searchGoodsMarkPrice(TextView view, String price) {
        view.setText(price);
        // The strike-through flag is ORed in so existing paint flags are kept. Nothing here clears
        // it, so the strike persists on that view for later text.
        view.getPaint().setFlags(view.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * 价格展示样式
     */
    public static SpannableStringBuilder priceShow(String symbol, int symbolTextSize, double priceText) {
        SpannableString spannableString = new SpannableString(symbol);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(symbolTextSize, true);
        spannableString.setSpan(absoluteSizeSpan, 0, symbol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(spannableString);
        SpannableString amountSpan = new SpannableString(StringUtils.twoDecimal(priceText));
        builder.append(amountSpan);
        return builder;
    }

    /**
     * 价格展示样式
     */
    public static SpannableStringBuilder priceShow(String symbol, int symbolTextSize, BigDecimal priceText) {
        SpannableString spannableString = new SpannableString(symbol);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(symbolTextSize, true);
        spannableString.setSpan(absoluteSizeSpan, 0, symbol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(spannableString);
        SpannableString amountSpan = new SpannableString(StringUtils.twoDecimal(priceText));
        builder.append(amountSpan);
        return builder;
    }

    /**
     * 价格展示样式
     */
    public static SpannableStringBuilder priceIntShow(String symbol, int symbolTextSize, int priceText) {
        SpannableString spannableString = new SpannableString(symbol);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(symbolTextSize, true);
        spannableString.setSpan(absoluteSizeSpan, 0, symbol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(spannableString);
        SpannableString amountSpan = new SpannableString(priceText + "");
        builder.append(amountSpan);
        return builder;
    }

    /**
     * 价格展示样式
     */
    public static SpannableStringBuilder priceShow(String symbol, int symbolTextSize, String priceText) {
        SpannableString spannableString = new SpannableString(symbol);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(symbolTextSize, true);
        spannableString.setSpan(absoluteSizeSpan, 0, symbol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(spannableString);
        // Double.valueOf throws NumberFormatException for non-numeric text and
        // NullPointerException for null. The parsed value then goes through the same twoDecimal
        // path as the double overload.
        double priceDoubleText = Double.valueOf(priceText);
        SpannableString amountSpan = new SpannableString(StringUtils.twoDecimal(priceDoubleText));
        builder.append(amountSpan);
        return builder;
    }

    /**
     * 价格展示样式
     */
    public static SpannableStringBuilder couponsPriceShow(String symbol, int symbolTextSize, double priceText) {
        SpannableString spannableString = new SpannableString(symbol);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(symbolTextSize, true);
        spannableString.setSpan(absoluteSizeSpan, 0, symbol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(spannableString);
        // The cast truncates toward zero, and the comparison then decides the output. For 5.0 the
        // values match and "5" is shown. For 5.5 they differ and Java's double text "5.5" is used.
        int intValue = (int) priceText;
        SpannableString amountSpan = new SpannableString(intValue == priceText ? intValue + "" : priceText + "");
        builder.append(amountSpan);
        return builder;
    }

    /**
     * 整数直接显示，否则按三位小数显示
     *
     * @param value 如0.652  0.050  0.1008
     */
    public static String formatDouble(double value) {
        // The value is first rounded up at three decimals, away from zero, only to test whether it
        // lands on a whole number. For example, 1.9996 becomes 2.000 and distanceToWhole is 0, so
        // the result is "2". For 0.5 the result is 0.500, Math.round gives 1 and the distance is
        // 0.5, so StringUtils.threeDecimal formats the original value rather than the rounded one.
        BigDecimal bigDecimal = new BigDecimal(value);
        bigDecimal = bigDecimal.setScale(3, RoundingMode.UP);
        double rounded = bigDecimal.doubleValue();
        double distanceToWhole = Math.round(rounded) - rounded;
        return distanceToWhole == 0 ? String.valueOf((long) rounded) : StringUtils.threeDecimal(value);
    }

    /**
     * 原价、现价样式统一
     */
    public static SpannableStringBuilder oldPriceShow(String oldPriceText, String priceText) {
        // The test compares the strings, so "10" and "10.00" count as different. Both strings must
        // parse as doubles. When they differ and priceText is nonzero, oldPriceText is shown large
        // in the main colour, followed by priceText small, grey and struck through. Otherwise only
        // oldPriceText is shown.
        if (!oldPriceText.equals(priceText) && Double.valueOf(priceText) != 0) {
            SpanUtils builder = new SpanUtils()
                    .append(String.format("¥")).setFontSize(12, true).setForegroundColor(ColorUtils.getColor(R.color.resource_color_main))
                    .append(String.format("%s   ", StringUtils.twoDecimal(Double.valueOf(oldPriceText)))).setFontSize(16, true).setForegroundColor(ColorUtils.getColor(R.color.resource_color_main))
                    .append(String.format("¥")).setFontSize(10, true).setForegroundColor(ColorUtils.getColor(R.color.menu_color_normal)).setStrikethrough()
                    .append(String.format("%s", StringUtils.twoDecimal(Double.valueOf(priceText)))).setFontSize(10, true).setForegroundColor(ColorUtils.getColor(R.color.menu_color_normal)).setStrikethrough();
            return builder.create();
        } else {
            SpanUtils builder = new SpanUtils()
                    .append(String.format("¥")).setFontSize(12, true).setForegroundColor(ColorUtils.getColor(R.color.resource_color_main))
                    .append(String.format("%s   ", StringUtils.twoDecimal(Double.valueOf(oldPriceText)))).setFontSize(16, true).setForegroundColor(ColorUtils.getColor(R.color.resource_color_main));
            return builder.create();
        }
    }

    public static SpannableStringBuilder getGoodTagTitleSingle(List<GoodSkumarketingresponses> skuMarketingResponses, List<GoodCoupons> couponses) {
        // Slot order fixes the display order. Slot 0 holds the seckill tag for type "3", slot 1
        // the fall tag for type "1", slot 2 the first full-down text for type "4", and slots 3 and
        // 4 hold up to two coupon labels. A later response of the same type overwrites the earlier
        // one's slot.
        String[] tags = {null, null, null, null, null};
        int showCountCoupons = 2;
        if (skuMarketingResponses != null) {
            for (GoodSkumarketingresponses skuMarketingRespons : skuMarketingResponses) {
                if ("3".equals(skuMarketingRespons.marketingType) && skuMarketingRespons.seckillInfo != null) {
                    tags[0] = skuMarketingRespons.seckillInfo.activeTags;
                }
                if ("1".equals(skuMarketingRespons.marketingType) && skuMarketingRespons.fallInfo != null) {
                    tags[1] = skuMarketingRespons.fallInfo.activeTags;
                }
                if ("4".equals(skuMarketingRespons.marketingType) && skuMarketingRespons.fullDowns != null && skuMarketingRespons.fullDowns.size() > 0) {
                    tags[2] = skuMarketingRespons.fullDowns.get(0);
                }
            }
        }
        if (couponses != null && couponses.size() > 0) {
            // The count is capped at 2. Three coupons fill slots 3 and 4 and ignore the third,
            // while one coupon fills only slot 3 and leaves slot 4 null.
            if (couponses.size() <= 2) {
                showCountCoupons = couponses.size();
            }
            for (int i = 0; i < showCountCoupons; i++) {
                tags[3 + i] = couponses.get(i).getCouponLabel();
            }
        }

        SpannableStringBuilder spanUtils = new SpannableStringBuilder();
        for (int i = 0; i < tags.length; i++) {
            String s = tags[i];
            // Empty or null slots are skipped, so missing promotions leave no gap. Each shown tag
            // gets a rounded background from PUSpannableStringTool, a 9 dip size span over its
            // whole length and a trailing space.
            if (!TextUtils.isEmpty(s)) {
                // Colours come from the application resources through Utils.getApp(), so the
                // method needs no view or context from the caller.
                SpannableString spannableString = PUSpannableStringTool.addRadiusBackgroundThrough(s,
                        Utils.getApp().getResources().getColor(R.color.colorRed),
                        Utils.getApp().getResources().getColor(R.color.color_white),
                        10,
                        2,
                        4);

                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(9, true);
                spannableString.setSpan(absoluteSizeSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanUtils.append(spannableString).append(" ");
            }
        }

        return spanUtils;
    }

    /**
     * Bound views are inflated into the FlowLayout instead of being returned as spans. A null
     * layout is ignored.
     */
    public static void getGoodTagTitle(FlowLayout flowLayout, List<GoodSkumarketingresponses> skuMarketingResponses, List<GoodCoupons> couponses) {
        if (flowLayout == null) {
            return;
        }
        // Existing children are removed first, so rebinding the same FlowLayout replaces its tags
        // rather than adding to them.
        flowLayout.removeAllViews();
        // The first three slots are filled as in getGoodTagTitleSingle, but slot 3 holds only the
        // first coupon's label, giving at most four tags.
        String[] tags = {null, null, null, null};
        if (skuMarketingResponses != null) {
            for (GoodSkumarketingresponses skuMarketingRespons : skuMarketingResponses) {
                if ("3".equals(skuMarketingRespons.marketingType) && skuMarketingRespons.seckillInfo != null) {
                    tags[0] = skuMarketingRespons.seckillInfo.activeTags;
                }
                if ("1".equals(skuMarketingRespons.marketingType) && skuMarketingRespons.fallInfo != null) {
                    tags[1] = skuMarketingRespons.fallInfo.activeTags;
                }
                if ("4".equals(skuMarketingRespons.marketingType) && skuMarketingRespons.fullDowns != null && skuMarketingRespons.fullDowns.size() > 0) {
                    tags[2] = skuMarketingRespons.fullDowns.get(0);
                }
            }
        }

        if (couponses != null && couponses.size() > 0) {
            tags[3] = couponses.get(0).getCouponLabel();
        }

        SpannableStringBuilder spanUtils = new SpannableStringBuilder();
        for (int i = 0; i < tags.length; i++) {
            String s = tags[i];
            if (!TextUtils.isEmpty(s)) {
                // A new item view is inflated for each non-empty slot. Its text is set, and the
                // view with id flowlayout is added to the FlowLayout in slot order.
                View tag = LayoutInflater.from(flowLayout.getContext()).inflate(R.layout.tob_common_flow_layout_item, null, false);
                TextView view = tag.findViewById(R.id.text);
                RelativeLayout layout = tag.findViewById(R.id.flowlayout);
                view.setText(s);
                flowLayout.addView(layout);
            }
        }
    }
}
