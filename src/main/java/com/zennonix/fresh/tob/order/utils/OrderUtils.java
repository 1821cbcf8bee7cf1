/*
 * Stateless static helpers that turn order, coupon and materiel data into display strings, flags
 * and a styled title for the order screens. Most string helpers read a format through
 * Utils.getApp().getString and fill it with amounts passed through StringUtils.twoDecimal or
 * doubleFormat, so the application must be reachable through Utils before they are called. The
 * materiel helpers come in pairs. One pair works on SkuMaterieResl lists scaled by a purchase
 * count, and the other works on OrderSku lists whose counts are floored to whole numbers. In each
 * pair, one helper joins names with quantities and the other sums prices. No method keeps state
 * between calls.
 */
package com.zennonix.fresh.tob.order.utils;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.Utils;
import com.zennonix.fresh.tob.common.util.StringUtils;
import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.bean.SkuMaterieResl;
import com.zennonix.fresh.tob.order.bean.order.OrderSku;
import com.zennonix.publicuseuilibrary.exterior.util.PUSpannableStringTool;

import java.util.List;

/**
 * @描述 订单相关的工具类
 */
public class OrderUtils {

    /**
     * 判断字符是否等于
     * @param ch
     * @param str
     * @return
     */
    public static boolean checkEqual(char ch,String str){
        String chStr=String.valueOf(ch);
        if(TextUtils.isEmpty(chStr)){
            return false;
        }
        // Result is true only when str is exactly that one character: ('a', "a") gives true, while
        // ('a', "ab") and ('a', null) give false, since equals on null returns false.
        return chStr.equals(str);
    }

    /**
     * 是否含有赠品
     *
     * @param skuMaterialRels
     * @return
     */
    public static boolean checkHasMater(List<SkuMaterieResl> skuMaterialRels) {
        // Only null or empty counts as having none; any non-empty list returns true whatever its
        // entries hold.
        if (null == skuMaterialRels || skuMaterialRels.isEmpty()) {
            return false;
        }
        return true;
    }
    /**
     * 根据优惠券类型获取优惠券展示数据
     *
     * @param couponType
     * @param deductionMoney
     * @return
     */
    public static String getCouponStr(int couponType, double deductionMoney) {
        // Type 1 fills the money-off format with the deduction from StringUtils.doubleFormat;
        // every other type, including 0 or unknown codes, gets fixed text and ignores
        // deductionMoney.
        if (couponType == 1) {
            return String.format(Utils.getApp().getString(R.string.coupon_money_off), StringUtils.doubleFormat(deductionMoney));
        } else {
            return Utils.getApp().getString(R.string.coupon_immediate_use);
        }
    }

    /**
     * 获取赠品信息
     *
     * @param mumber
     * @param skuMaterieResls
     * @return
     */
    public static String getSkuMaterielRels(int mumber, List<SkuMaterieResl> skuMaterieResls) {
        StringBuilder stringBuilder = new StringBuilder();
        // Null or empty input yields an empty string, not a formatted zero, unlike the price
        // helpers below.
        if (null == skuMaterieResls || skuMaterieResls.isEmpty()) {
            return "";
        }
        for (int i = 0; i < skuMaterieResls.size(); i++) {
            // Each entry shows its name and its num multiplied by mumber, so num 2 with mumber 3
            // shows 6; every entry after the first is preceded by the 、 separator.
            if (i == 0) {
                //第一个不添加分隔符
                stringBuilder.append(skuMaterieResls.get(i).getName() + "x" + skuMaterieResls.get(i).getNum() * mumber);
            } else {
                //之后每一个前面添加分隔符
                stringBuilder.append("、").append(skuMaterieResls.get(i).getName() + "x" + skuMaterieResls.get(i).getNum() * mumber);
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 获取商品赠品总价
     *
     * @param mumber
     * @param skuMaterieResls
     * @return
     */
    public static String getSkuMaterielPrice(int mumber, List<SkuMaterieResl> skuMaterieResls) {
        // The format comes from the com.zennonix.fresh.resource package and is used on every path,
        // so callers always get formatted text, never an empty string.
        String matString = Utils.getApp().getString(com.zennonix.fresh.resource.R.string.resource_order_materiel_rels);
        double price = 0;
        if (null == skuMaterieResls || skuMaterieResls.isEmpty()) {
            // A null or empty list still returns the format filled with twoDecimal(0d).
            return String.format(matString, StringUtils.twoDecimal(0d));
        }
        for (int i = 0; i < skuMaterieResls.size(); i++) {
            // Line cost is unit price times num times mumber: price 1.5, num 2 and mumber 3 add
            // 9.0 to the running total.
            double itemPrice = skuMaterieResls.get(i).getPrice() * skuMaterieResls.get(i).getNum() * mumber;
            price += itemPrice;
        }
        // Formatting is applied once to the summed total, not to each line.
        return String.format(matString, StringUtils.twoDecimal(price));
    }

    /**
     * 订单详情中查看是否有赠品
     * @param orderSKUS
     * @return
     */
    public static boolean checkDetailHasMater(List<OrderSku> orderSKUS){
        // Like checkHasMater, only null or empty counts as having none; the items themselves are
        // not inspected.
        if(null==orderSKUS||orderSKUS.isEmpty()){
            return false;
        }
        return true;
    }

    /**
     * 订单详情中获取赠品信息
     *
     * @param orderSKUS
     */
    public static String getDetailMaterielRels(List<OrderSku> orderSKUS) {
        StringBuilder stringBuilder = new StringBuilder();
        if (null == orderSKUS || orderSKUS.isEmpty()) {
            return "";
        }
        for (int i = 0; i < orderSKUS.size(); i++) {
            // Quantity is num floored and cast to int, so 2.7 shows as 2; entries come out as
            // "A*2、B*1" with the separator only between them.
            if (i == 0) {
                //第一个不添加分隔符
                stringBuilder.append(orderSKUS.get(i).getSkuName() + "*" + (int) Math.floor(orderSKUS.get(i).getNum()));
            } else {
                //之后每一个前面添加分隔符
                stringBuilder.append("、").append(orderSKUS.get(i).getSkuName() + "*" + (int) Math.floor(orderSKUS.get(i).getNum()));
            }
        }
        return stringBuilder.toString();
    }

    /**
     *
     * 订单详情中获取赠品总价
     * @param orderSKUS
     * @return
     */
    public static String getDetailMaterielPrice(List<OrderSku> orderSKUS) {
        String matString = Utils.getApp().getString(com.zennonix.fresh.resource.R.string.resource_order_materiel_rels);
        double price = 0d;
        // An empty or null list gives the format filled with a zero amount, matching
        // getSkuMaterielPrice.
        if (null == orderSKUS || orderSKUS.isEmpty()) {
            return String.format(matString, StringUtils.twoDecimal(0d));
        }
        for (int i = 0; i < orderSKUS.size(); i++) {
            // getSkuPrice is converted with doubleValue and multiplied by the floored num, so
            // price 4.5 with num 2.7 adds 9.0.
            double itemPrice = orderSKUS.get(i).getSkuPrice().doubleValue() * Math.floor(orderSKUS.get(i).getNum());
            price += itemPrice;
        }
        return String.format(matString, StringUtils.twoDecimal(price));
    }

    /**
     * 订单金额变更后，获取变价之后的文字提示
     *
     * @param orderAmountReal 订单实际支付金额
     * @param pricePay        变动金额，取绝对值展示
     */
    public static String getBiasPriceShow(double orderAmountReal, double pricePay) {
        // Only the size of the change is shown, so pricePay -12.5 and 12.5 fill the second slot
        // identically.
        double total = Math.abs(pricePay);
        return String.format(Utils.getApp().getString(R.string.resource_bias_price_show), StringUtils.twoDecimal(orderAmountReal), StringUtils.twoDecimal(total));
    }

    /**
     * 格式化优惠券到期时间
     *
     * @param startTime
     * @param expDate
     * @return
     */
    public static String couponTime(String startTime,String expDate) {
        String expDateFormat = "";
        try {
            // Keeps the first ten characters and turns every hyphen into a dot. A null expDate, or
            // one shorter than ten characters, throws. The exception is caught and expDateFormat
            // stays empty, so the format is still filled, with an empty string.
            expDateFormat = expDate.substring(0, 10);
            expDateFormat = expDateFormat.replace("-", ".");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.format(Utils.getApp().getString(R.string.resource_coupon_time), expDateFormat);
    }

    /**
     * 获取满减相关字段信息
     * @param reducePrice 满减金额
     * @param reduce 变动价格
     * @param desc 描述
     * @return
     */
    public static String getFreeSendStr(double reducePrice, double reduce, String desc) {
        // 变动价格为0时不显示
        if (reduce == 0) {
            return "";
        }

        // When reduce exceeds reducePrice, the first format gets reduce and the excess:
        // reducePrice 20 with reduce 25 passes 25 and 5. Equal, smaller or negative values use the
        // second format with reduce alone.
        if (reduce > reducePrice) {
            double subtract = reduce - reducePrice;
            String str = Utils.getApp().getString(R.string.shop_delivery_amount_f);
            String price = StringUtils.twoDecimal(reduce);
            String subtractText = StringUtils.twoDecimal(subtract);
            return String.format(str, price, subtractText);

        } else {
            String str = Utils.getApp().getString(R.string.shop_delivery_amount_s);
            String reduceStr = StringUtils.twoDecimal(reduce);
            return String.format(str, reduceStr);
        }

    }

    /**
     * 获取优惠券组合展示字段
     * @param discountPrice
     * @param couponNum
     * @return
     */
    public static String getCouponShow(double discountPrice, int couponNum) {
        // A positive discount wins and shows its amount; zero or negative falls back to the usable
        // coupon count, inserted as an int.
        if (discountPrice > 0) {
            return String.format(Utils.getApp().getString(R.string.resource_has_use_couponinfo), StringUtils.twoDecimal(discountPrice));
        }
        return String.format(Utils.getApp().getString(R.string.resource_canuse_couponinfo), couponNum);
    }
    /**
     * 获取退货调整原因
     *
     * @return
     */
    public static SpannableStringBuilder getReturnReasonTitle() {
        // The asterisk and the explanation label are separately coloured spans, appended in that
        // order so the marker precedes the label.
        SpannableString need = PUSpannableStringTool.addForegroundColorThrough("*",
                ColorUtils.getColor(R.color.color_FF2E2E));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString explain = PUSpannableStringTool.addForegroundColorThrough("原因说明",
                ColorUtils.getColor(R.color.resource_color_explain));
        spannableStringBuilder.append(need);
        spannableStringBuilder.append(explain);
        return spannableStringBuilder;
    }
    /**
     * 获取最大最小
     *
     * @param number
     * @param skuNum        商品库存
     * @param buyMax        限购数量
     * @return
     */
    public static boolean checkMaxStock(int number, double skuNum, double buyMax) {
        // Returns true only while number is strictly below the active limit. With buyMax 5, number
        // 4 is true and 5 false; with buyMax 0 and skuNum 3, number 3 is false.
        if (buyMax > 0) {
            //大于0使用限购的限制 否则商品库存的限制
            return !(number >= buyMax);
        }

        return !(number >= skuNum);
    }

}
