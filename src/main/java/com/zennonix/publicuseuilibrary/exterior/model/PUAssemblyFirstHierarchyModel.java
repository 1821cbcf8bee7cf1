package com.zennonix.publicuseuilibrary.exterior.model;

import java.util.List;

/**
 * 第一大层级
 * 纵向排布第一层级
 */
public class PUAssemblyFirstHierarchyModel extends PUAssemblyBaseModel {

    /**
     * 元素的宽度
     */
    public int pic_width;


    /**
     * 元素的高度
     */
    public int pic_height;

    /**
     * 水平方向上的间距，20px即间隔20px
     */
    public int horizontal_space;

    /**
     * 顶部距离
     */
    public int top_space;

    /**
     * 背景颜色
     */
    public String bg_color;

    /**
     * 字体颜色
     */
    public String word_color;
    /**
     * 数字个数(轮播图用)
     */
    public int amount;

    /**
     * viewType
     */
    public int viewType;
    /**
     * 第二大层级
     * 横向排布第二层级
     */
    public List<PUAssemblySecondHierarchyModel> secondDatas;
}
