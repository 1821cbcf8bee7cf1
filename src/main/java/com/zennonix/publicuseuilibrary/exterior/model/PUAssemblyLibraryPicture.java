/*
 * Names images bundled with the component library; corner icon names are built from a type number.
 */
package com.zennonix.publicuseuilibrary.exterior.model;

/**
 * 组件库自带图片的名称
 */
public class PUAssemblyLibraryPicture {

    /**
     * 蓝色购物车
     */
    public static final String Cart_blue = "cart_blue";

    /**
     * 商品角标图片，type 小于 0 表示没有角标（空字符串）
     */
    public static String getLibraryCornerIcon(int type) {
        // For example, type 2 gives "corner_icon_2".
        return type < 0 ? "" : "corner_icon_" + type;
    }
}
