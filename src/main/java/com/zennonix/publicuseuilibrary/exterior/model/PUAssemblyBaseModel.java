package com.zennonix.publicuseuilibrary.exterior.model;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;

import java.util.List;

/**
 * Plain data holder with public, mutable fields and no validation. PUAssemblySecondHierarchyModel
 * declares its own state field, which hides this one whenever the object is accessed through that
 * subclass type.
 */
public class PUAssemblyBaseModel {

    /**
     * 组件 id
     */
    public int modelId;
    /**
     * 组件 id 是 String 类型
     */
    public String modelIdString;

    /**
     * POJO 索引
     */
    public int position;

    /**
     * 产品名称
     */
    public String name;
    /**
     * 产品名称 添加标签类型
     */
    public SpannableString tagSpannableString; //商品标签

    /**
     * 产品次要名称，参考名称
     */
    public SpannableString nameSpannableString;

    public SpannableString thirdSpannableString;

    /**
     * 生效标签
     */
    public boolean isShow;

    /**
     * 连接类型
     */
    public String linkType;

    /**
     * 连接
     * 依据 linkType 选择访问
     */
    public String link;

    /**
     * 小程序参数.(linkType为小程序时有此参数)
     */
    public String linkParam;
    /**
     * 活动状态(秒杀使用)
     */
    public int state;
    /**
     * 活动状态1(拼团使用)
     */
    public int state_1;
    /**
     * 活动状态2(拼团使用)
     */
    public int state_2;
    /**
     * 活动名称(秒杀使用)
     */
    public String name_tag;
    /**
     * 第三个活动名称(秒杀使用)
     */
    public String third_txt;
    /**
     * 图片
     */
    public String img_url;
    /**
     * 第二张图片
     */
    public String img_url_2;
    /**
     * 第三张图片
     */
    public String img_url_3;

    /**
     * 是否 中至少存在一张图片,有效
     */
    public boolean isSupportEvent;

    /**
     * 数量
     */
    public int number;

    /**
     * 市场价格
     */
    public String market_price;

    /**
     * 销售价格
     */
    public String sale_price;

    /**
     * 销售价格 添加样式
     */
    public SpannableString sale_priceSpannableString;

    /**
     * 商品标签
     */
    public int tag;

    /**
     * 商品标签颜色
     */
    public int tagColor;

    /**
     * 活动开始时间
     */
    public long startTime;
    /**
     * 活动结束时间
     */
    public long endTime;

    /**
     * 当前时间
     */
    public long currentTime;
    /**
     * 时间名称
     */
    public String timeName;

    /**
     * 四张图片组时选用
     */
    public int drawable_id_1;

    /**
     * drawable_id_2 to drawable_id_6 continue the drawable_id_1 set. Unset fields stay 0, which is
     * not a valid resource id.
     */
    public int drawable_id_2;

    public int drawable_id_3;

    public int drawable_id_4;

    public int drawable_id_5;

    public int drawable_id_6;

    /**
     * Sizes default to 0 when not assigned.
     */
    public int width;

    public int height;

    public int item_width;

    public int item_height;

    /**
     * Unset colors stay 0, which as an ARGB int is fully transparent.
     */
    public int color_1;

    public int color_2;

    public int color_3;

    /**
     * Drawables default to null; passing null to ImageView.setImageDrawable clears the image.
     */
    public Drawable drawable_1;

    public Drawable drawable_2;

    public Drawable drawable_3;

    /**
     * 是否有其他类型
     */
    public boolean isOther;

    /**
     * 进度条长度比例
     */
    public float percent;
    /**
     * secondTimerView 需要 tool 来自定义进度条长度
     */
    public float tool;

    /**
     * 事件类型 PUEventType
     */
    public List<Integer> eventTypeArray;

    /**
     * Single event code, kept alongside the eventTypeArray list and the events array.
     */
    public int eventType;

    /**
     * 事件类型 PUEventType 确保 数组索引  和 事件匹配就可以使用此方法
     */
    public int[] events;

    /**
     * 客制化 List Object 数据
     */
    public Object spareObj;

}
