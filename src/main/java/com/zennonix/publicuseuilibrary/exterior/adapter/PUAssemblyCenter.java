package com.zennonix.publicuseuilibrary.exterior.adapter;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;

/**
 * Maps view-type codes to the built-in layouts and binds them. Every code in getLayoutId also
 * appears in exactly one group of bindViewHolder. A new code must be added to both switches, or it
 * gets a layout that is never bound.
 */
public class PUAssemblyCenter {

    // 按视图类型返回通用布局，未知类型使用占位布局
    public static int getLayoutId(int viewType) {
        // Codes not in this table get the placeholder layout. This includes 800, 900 and the user
        // range 801 to 899.
        switch (viewType) {
            case 901:
                return R.layout.item_view_horizontal_scroll_pics;
            case 902:
                return R.layout.item_view_horizontal_scroll_column_5_pics;
            case 903:
                return R.layout.item_view_horizontal_scroll_column_3_pics_round;
            case 907:
                return R.layout.item_view_blank;
            case 908:
                return R.layout.item_view_wrap_webview;
            case 909:
                return R.layout.item_view_custom_size_horizontal_scroll;
            case 923:
                return R.layout.item_view_vertical_seckill_horscroll_round;
            case 931:
                return R.layout.item_view_vertical_goods_big;
            case 932:
                return R.layout.item_view_vertical_goods_detaillist;
            case 933:
                return R.layout.item_view_vertical_goods_onerowtwo;
            case 934:
                return R.layout.item_view_vertical_goods_onerowthree;
            case 935:
                return R.layout.item_view_horizontal_scroll_goods;
            case 936:
                return R.layout.item_view_vertical_goods_round_onerowthree;
            case 937:
                return R.layout.item_view_horizontal_scroll_goods_round;
            case 938:
                return R.layout.item_view_vertical_goods_round_detaillist;
            case 939:
                return R.layout.item_view_vertical_goods_round_onerowtwo;
            case 940:
                return R.layout.item_view_vertical_goods_round_big;
            case 950:
                return R.layout.item_view_wrap_images_big_round;
            case 951:
                return R.layout.item_view_wrap_images_onerowtwo_round;
            case 952:
                return R.layout.item_view_wrap_images_onerowthree_round;
            case 953:
                return R.layout.item_view_wrap_images_onerowfour_round;
            case 954:
                return R.layout.item_view_wrap_images_onerowfive_round;
            case 959:
                return R.layout.item_view_count_time;
            case 961:
                return R.layout.item_view_notice;
            case 962:
                return R.layout.item_view_wrap_vertical_round_coupons;
            case 963:
                return R.layout.item_view_horizontal_round_coupons;
            case 964:
                return R.layout.item_view_horizontal_coupon;
            case 967:
                return R.layout.item_view_notice_rond;
            case 970:
                return R.layout.item_view_horizontal_image_width_height;
            case 971:
                return R.layout.item_view_wrap_images_big;
            case 972:
                return R.layout.item_view_wrap_images_onerowtwo;
            case 973:
                return R.layout.item_view_wrap_images_onerowthree;
            case 974:
                return R.layout.item_view_wrap_images_onerowfour;
            case 975:
                return R.layout.item_view_wrap_images_onerowfive;
            case 976:
                return R.layout.item_view_wrap_images_left1right2;
            case 977:
                return R.layout.item_view_wrap_images_left2right1;
            case 978:
                return R.layout.item_view_wrap_images_top2bottom1;
            case 979:
                return R.layout.item_view_wrap_images_top1bottom2;
            case 980:
                return R.layout.item_view_horizontal_buttons;
            case 981:
                return R.layout.item_view_nav_imagetext_static;
            case 982:
                return R.layout.item_view_nav_imagetext_scroll;
            case 983:
                return R.layout.item_view_nav_text_static;
            case 984:
                return R.layout.item_view_nav_text_scroll;
            case 985:
                return R.layout.item_view_title;
            case 986:
                return R.layout.item_view_nav_imagetext_static_44;
            case 987:
                return R.layout.item_view_nav_imagetext_scroll_44;
            case 988:
                return R.layout.item_view_title_round;
            case 991:
                return R.layout.item_view_vertical_seckill_big;
            case 992:
                return R.layout.item_view_vertical_seckill_onerowtwo;
            case 993:
                return R.layout.item_view_vertical_seckill_horscroll;
            case 994:
                return R.layout.item_view_vertical_seckill_detaillist;
            case 995:
                return R.layout.item_view_separate_line;
            case 996:
                return R.layout.item_view_wrap_coupon;
            case 997:
                return R.layout.item_view_member;
            case 998:
                return R.layout.item_view_search;
            case 999:
                return R.layout.item_view_wrap_hot;
            case 9101:
                return R.layout.item_view_wrap_images_lefthalfrightaverage;
            default:
                return R.layout.item_none_placeholder;
        }
    }


    // 801~899 为使用方自定义的视图类型
    public static int getLayoutId(int viewType, IPUAssemblyUserViewType mUserViewType) {
        // Both bounds are exclusive, so only 801 to 899 reach mUserViewType. mUserViewType may be
        // null as long as no item uses that range. 800 and 900 go to the built-in table and get
        // the placeholder layout.
        if (viewType < 900 && viewType > 800) {
            return mUserViewType.getLayoutId(viewType);
        } else {
            return getLayoutId(viewType);
        }
    }

    /**
     * 通用布局，默认使用该方法绑定数据
     * 按视图类型刷新整个model或其secondDatas数据
     *
     * @param holder
     * @param model
     */
    public static void bindViewHolder(PUAssemblyViewHolder holder, PUAssemblyFirstHierarchyModel model, int position) {
        // The first group refreshes from the whole model. The second group receives only
        // model.secondDatas, so for those types no other model field is passed to the view here.
        // The two groups together cover exactly the codes of getLayoutId.
        switch (model.viewType) {
            case 901:
            case 907:
            case 908:
            case 909:
            case 931:
            case 932:
            case 933:
            case 934:
            case 935:
            case 936:
            case 937:
            case 938:
            case 939:
            case 940:
            case 959:
            case 961:
            case 962:
            case 963:
            case 964:
            case 967:
            case 980:
            case 981:
            case 982:
            case 983:
            case 984:
            case 985:
            case 986:
            case 987:
            case 988:
            case 995:
            case 996:
            case 997:
            case 998:
            case 999:
                holder.f_ViewRefresh.refresh(model);
                break;
            case 902:
            case 903:
            case 923:
            case 950:
            case 951:
            case 952:
            case 953:
            case 954:
            case 970:
            case 971:
            case 972:
            case 973:
            case 974:
            case 975:
            case 976:
            case 977:
            case 978:
            case 979:
            case 991:
            case 992:
            case 993:
            case 994:
            case 9101:
                holder.f_ViewRefresh.refresh(model.secondDatas);
                break;
            // Placeholder rows and user types 801 to 899 are not bound here. PUAssemblyUserAdapter
            // binds user types separately through bindPUViewHolder.
            default:

                break;

        }
    }


}
