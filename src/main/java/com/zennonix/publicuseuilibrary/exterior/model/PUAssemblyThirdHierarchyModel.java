package com.zennonix.publicuseuilibrary.exterior.model;

/**
 * 第三大层级
 */

public class PUAssemblyThirdHierarchyModel extends PUAssemblyBaseModel {

    /**
     * (拼团商品图片集合)
     * 图片地址
     */
    public String pic;
    /**
     * (拼团商品图片集合)
     * 关联商品ID
     */
    public String goods_id;
}
