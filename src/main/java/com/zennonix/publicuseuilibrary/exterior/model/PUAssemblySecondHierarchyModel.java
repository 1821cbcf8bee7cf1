package com.zennonix.publicuseuilibrary.exterior.model;

import java.util.List;

/**
 * 第二大层级
 */
public class PUAssemblySecondHierarchyModel extends PUAssemblyBaseModel {

    /**
     * 商品ID
     */
    public String id;

    /**
     * 商品ID [拼团详情if需要的key]
     */
    public String goods_id;

    /**
     * 拼团商品规格id
     */
    public String sku_id;

    /**
     * 拼团商品类型capsule：单品combination:组合商品
     */
    public String goods_type;

    /**
     * 拼团商品图片
     */
    public String img_name;
    /**
     * 秒杀商品状态
     */
    public String status;

    /**
     * 秒杀商品状态 数字转换类型
     */
    public int state;

    /**
     * 拼团商品图片宽度
     */
    public float img_width;

    /**
     * 拼团商品图片高度
     */
    public float img_height;

    /**
     * 第三层级数据
     */
    public List<PUAssemblyThirdHierarchyModel> thirdDatas;
    /**
     * 秒杀前几小时
     */
    public String hour;
    /**
     * 秒杀前几分钟
     */
    public String minute;
    /**
     * 秒杀前几秒
     */
    public String second;

}
