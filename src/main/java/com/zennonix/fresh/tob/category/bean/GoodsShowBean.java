/*
 * Display model for one goods row. `getShowName` builds the title, `isShowShopcart` decides
 * whether the cart button shows, and `getStatuToSrting` gives the label shown in its place. The
 * last two call `equals` on `shelvesStatus`, so it must be non-null before they run.
 */
package com.zennonix.fresh.tob.category.bean;

import android.text.TextUtils;

import com.zennonix.fresh.base.BaseApplication;
import com.zennonix.fresh.tob.category.R;

import java.util.List;

/**
 * @description :商品bean
 */
public class GoodsShowBean  {
    public String shelvesStatus; // 1、是上架  0、下架
    public String ID;
    public double salePric;
    public double marketPric;
    public String name;
    public String titleTag;
    public String subTitle;
    public String pic;
    public int stock;
    public int total;
    public boolean panic;
    public int limitNum;
    public int shopCartNum;
    public List<TagBean> tag;

    /**
     * With a non-empty `titleTag` the result is the tag, two tabs, then the name; otherwise it is
     * `name` alone, which may be null.
     */
    public String getShowName(){
        if(!TextUtils.isEmpty(titleTag)){
           return new StringBuilder(titleTag).append("\t\t").append(name).toString();
        }
        return name;
    }

    /**
     * Stock starts at 99, so a bean never given a stock value still counts as in stock.
     */
    public GoodsShowBean() {
        this.stock = 99;
    }

    /**
     * True only when stock is non-zero and the status is exactly "1"; a null `shelvesStatus`
     * throws NullPointerException here.
     */
    public boolean isShowShopcart(){
        return stock != 0 && shelvesStatus.equals("1");
    }

    /**
     * Empty when the cart button shows. Otherwise it is the sold-out text if the status isn't "1",
     * else the zero-stock text. For example, stock 0 with status "1" gives the zero-stock string
     * from the application's resources.
     */
    public String getStatuToSrting(){
        if(!isShowShopcart()){
            if(!shelvesStatus.equals("1")){
               return BaseApplication.getInstance().getString(R.string.category_sold_out_txt);
            }
            return BaseApplication.getInstance().getString(R.string.category_stock_zero_txt);
        }
        return "";
    }

    public static class TagBean {
        private String name;
        private String color;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }
}
