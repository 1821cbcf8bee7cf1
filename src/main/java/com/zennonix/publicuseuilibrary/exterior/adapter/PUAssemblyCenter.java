/*
 * Maps view type codes to layout resources and routes model data into a view holder. getLayoutId
 * gives each built-in type its own layout and falls back to a placeholder layout. Its two-argument
 * form sends codes 801 to 899 to a client-supplied IPUAssemblyUserViewType instead. bindViewHolder
 * passes either the whole model or its secondDatas to the holder's f_ViewRefresh, depending on the
 * type. When a type is added, it needs a case in getLayoutId and a case in one of the two groups
 * in bindViewHolder, or it gets the placeholder layout or no refresh.
 */
package com.zennonix.publicuseuilibrary.exterior.adapter;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.viewtype.PUViewType;

public class PUAssemblyCenter {

    // 按视图类型返回通用布局，未知类型使用占位布局
    public static int getLayoutId(int viewType) {
        switch (viewType) {
            // The plain carousel binds the whole model. Its horizontal-scroll and round
            // horizontal-scroll variants bind only secondDatas, so these three neighbours differ
            // in bindViewHolder.
            case PUViewType.PageImageCarousel:
                return R.layout.item_view_horizontal_scroll_pics;
            case PUViewType.PageImageCarousel_Horizontal_Scroll:
                return R.layout.item_view_horizontal_scroll_column_5_pics;
            case PUViewType.PageImageCarousel_Round_Horizontal_Scroll:
                return R.layout.item_view_horizontal_scroll_column_3_pics_round;
            // PageBlank, PageWebView and CustomSize_HorizontalScroll all bind the whole model.
            case PUViewType.PageBlank:
                return R.layout.item_view_blank;
            case PUViewType.PageWebView:
                return R.layout.item_view_wrap_webview;
            case PUViewType.CustomSize_HorizontalScroll:
                return R.layout.item_view_custom_size_horizontal_scroll;
            // This round seckill type binds secondDatas, unlike the goods types that follow it.
            case PUViewType.PageSeckill_HorizontalScroll_Round:
                return R.layout.item_view_vertical_seckill_horscroll_round;
            // All goods layouts, square and round, bind the whole model in bindViewHolder.
            case PUViewType.PageGoods_Big:
                return R.layout.item_view_vertical_goods_big;
            case PUViewType.PageGoods_DetailList:
                return R.layout.item_view_vertical_goods_detaillist;
            case PUViewType.PageGoods_OneRowTwo:
                return R.layout.item_view_vertical_goods_onerowtwo;
            case PUViewType.PageGoods_OneRowThree:
                return R.layout.item_view_vertical_goods_onerowthree;
            case PUViewType.PageGoods_HorizontalScroll:
                return R.layout.item_view_horizontal_scroll_goods;
            case PUViewType.PageGoods_Round_OneRowThree:
                return R.layout.item_view_vertical_goods_round_onerowthree;
            case PUViewType.PageGoods_Round_HorizontalScroll:
                return R.layout.item_view_horizontal_scroll_goods_round;
            case PUViewType.PageGoods_Round_DetailList:
                return R.layout.item_view_vertical_goods_round_detaillist;
            case PUViewType.PageGoods_Round_OneRowTwo:
                return R.layout.item_view_vertical_goods_round_onerowtwo;
            case PUViewType.PageGoods_Round_Big:
                return R.layout.item_view_vertical_goods_round_big;
            // The round image grids bind secondDatas.
            case PUViewType.PageImage_Vertical_big_Round:
                return R.layout.item_view_wrap_images_big_round;
            case PUViewType.PageImage_OneRowTwo_Round:
                return R.layout.item_view_wrap_images_onerowtwo_round;
            case PUViewType.PageImage_OneRowThree_Round:
                return R.layout.item_view_wrap_images_onerowthree_round;
            case PUViewType.PageImage_OneRowFour_Round:
                return R.layout.item_view_wrap_images_onerowfour_round;
            case PUViewType.PageImage_OneRowFive_Round:
                return R.layout.item_view_wrap_images_onerowfive_round;
            // PageCountTime, PageNotice, the coupon types and PageNoticeRound bind the whole
            // model.
            case PUViewType.PageCountTime:
                return R.layout.item_view_count_time;
            case PUViewType.PageNotice:
                return R.layout.item_view_notice;
            case PUViewType.PageCoupon_Vertical_Round:
                return R.layout.item_view_wrap_vertical_round_coupons;
            case PUViewType.PageCoupon_Horizontal_Round:
                return R.layout.item_view_horizontal_round_coupons;
            case PUViewType.PageCoupon_Horizontal:
                return R.layout.item_view_horizontal_coupon;
            case PUViewType.PageNoticeRound:
                return R.layout.item_view_notice_rond;
            // The plain image layouts, including the split layouts after it, bind secondDatas like
            // their round counterparts.
            case PUViewType.PageImage:
                return R.layout.item_view_horizontal_image_width_height;
            case PUViewType.PageImage_Vertical_big:
                return R.layout.item_view_wrap_images_big;
            case PUViewType.PageImage_OneRowTwo:
                return R.layout.item_view_wrap_images_onerowtwo;
            case PUViewType.PageImage_OneRowThree:
                return R.layout.item_view_wrap_images_onerowthree;
            case PUViewType.PageImage_OneRowFour:
                return R.layout.item_view_wrap_images_onerowfour;
            case PUViewType.PageImage_OneRowFive:
                return R.layout.item_view_wrap_images_onerowfive;
            case PUViewType.PageImage_LeftOneRightTwo:
                return R.layout.item_view_wrap_images_left1right2;
            case PUViewType.PageImage_LeftTwoRightOne:
                return R.layout.item_view_wrap_images_left2right1;
            case PUViewType.PageImage_TopTwoBottomOne:
                return R.layout.item_view_wrap_images_top2bottom1;
            case PUViewType.PageImage_TopOneBottomTwo:
                return R.layout.item_view_wrap_images_top1bottom2;
            // The PageNav variants, including the 44 ones, and both PageTitle types bind the whole
            // model.
            case PUViewType.PageNav:
                return R.layout.item_view_horizontal_buttons;
            case PUViewType.PageNav_ImageText_static:
                return R.layout.item_view_nav_imagetext_static;
            case PUViewType.PageNav_ImageText_scroll:
                return R.layout.item_view_nav_imagetext_scroll;
            case PUViewType.PageNav_Text_static:
                return R.layout.item_view_nav_text_static;
            case PUViewType.PageNav_Text_scroll:
                return R.layout.item_view_nav_text_scroll;
            case PUViewType.PageTitle:
                return R.layout.item_view_title;
            case PUViewType.PageNav_ImageText_static_44:
                return R.layout.item_view_nav_imagetext_static_44;
            case PUViewType.PageNav_ImageText_scroll_44:
                return R.layout.item_view_nav_imagetext_scroll_44;
            case PUViewType.PageTitle_Round:
                return R.layout.item_view_title_round;
            // These four seckill types bind secondDatas. Their round horizontal-scroll sibling has
            // its own layout above.
            case PUViewType.PageSeckill_Big:
                return R.layout.item_view_vertical_seckill_big;
            case PUViewType.PageSeckill_OneRowTwo:
                return R.layout.item_view_vertical_seckill_onerowtwo;
            case PUViewType.PageSeckill_HorizontalScroll:
                return R.layout.item_view_vertical_seckill_horscroll;
            case PUViewType.PageSeckill_DetailList:
                return R.layout.item_view_vertical_seckill_detaillist;
            // PageSepar through PageHot bind the whole model.
            case PUViewType.PageSepar:
                return R.layout.item_view_separate_line;
            case PUViewType.PageCoupon:
                return R.layout.item_view_wrap_coupon;
            case PUViewType.PageMember:
                return R.layout.item_view_member;
            case PUViewType.PageSearch:
                return R.layout.item_view_search;
            case PUViewType.PageHot:
                return R.layout.item_view_wrap_hot;
            // Binds secondDatas like the other image layouts.
            case PUViewType.PageImage_LeftHalfRightAverage:
                return R.layout.item_view_wrap_images_lefthalfrightaverage;
            // Any code without a case here gets the placeholder layout. This includes client codes
            // when the one-argument form is called directly.
            default:
                return R.layout.item_none_placeholder;
        }
    }


    // 801~899 为使用方自定义的视图类型
    public static int getLayoutId(int viewType, IPUAssemblyUserViewType mUserViewType) {
        // Both bounds are exclusive. For example, 850 is resolved by the client, while 800 and 900
        // use the built-in mapping. mUserViewType must be non-null whenever codes in this range
        // can occur, because it is called without a check.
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
        // Switches on the model's viewType. This matches the holder's layout because the adapter
        // reports the same value from getItemViewType.
        switch (model.viewType) {
            case PUViewType.PageImageCarousel:
            case PUViewType.PageBlank:
            case PUViewType.PageWebView:
            case PUViewType.CustomSize_HorizontalScroll:
            case PUViewType.PageGoods_Big:
            case PUViewType.PageGoods_DetailList:
            case PUViewType.PageGoods_OneRowTwo:
            case PUViewType.PageGoods_OneRowThree:
            case PUViewType.PageGoods_HorizontalScroll:
            case PUViewType.PageGoods_Round_OneRowThree:
            case PUViewType.PageGoods_Round_HorizontalScroll:
            case PUViewType.PageGoods_Round_DetailList:
            case PUViewType.PageGoods_Round_OneRowTwo:
            case PUViewType.PageGoods_Round_Big:
            case PUViewType.PageCountTime:
            case PUViewType.PageNotice:
            case PUViewType.PageCoupon_Vertical_Round:
            case PUViewType.PageCoupon_Horizontal_Round:
            case PUViewType.PageCoupon_Horizontal:
            case PUViewType.PageNoticeRound:
            case PUViewType.PageNav:
            case PUViewType.PageNav_ImageText_static:
            case PUViewType.PageNav_ImageText_scroll:
            case PUViewType.PageNav_Text_static:
            case PUViewType.PageNav_Text_scroll:
            case PUViewType.PageTitle:
            case PUViewType.PageNav_ImageText_static_44:
            case PUViewType.PageNav_ImageText_scroll_44:
            case PUViewType.PageTitle_Round:
            case PUViewType.PageSepar:
            case PUViewType.PageCoupon:
            case PUViewType.PageMember:
            case PUViewType.PageSearch:
            case PUViewType.PageHot:
                // These types receive the whole model object. Moving a type to the other group
                // changes what its refresher is given.
                holder.f_ViewRefresh.refresh(model);
                break;
            case PUViewType.PageImageCarousel_Horizontal_Scroll:
            case PUViewType.PageImageCarousel_Round_Horizontal_Scroll:
            case PUViewType.PageSeckill_HorizontalScroll_Round:
            case PUViewType.PageImage_Vertical_big_Round:
            case PUViewType.PageImage_OneRowTwo_Round:
            case PUViewType.PageImage_OneRowThree_Round:
            case PUViewType.PageImage_OneRowFour_Round:
            case PUViewType.PageImage_OneRowFive_Round:
            case PUViewType.PageImage:
            case PUViewType.PageImage_Vertical_big:
            case PUViewType.PageImage_OneRowTwo:
            case PUViewType.PageImage_OneRowThree:
            case PUViewType.PageImage_OneRowFour:
            case PUViewType.PageImage_OneRowFive:
            case PUViewType.PageImage_LeftOneRightTwo:
            case PUViewType.PageImage_LeftTwoRightOne:
            case PUViewType.PageImage_TopTwoBottomOne:
            case PUViewType.PageImage_TopOneBottomTwo:
            case PUViewType.PageSeckill_Big:
            case PUViewType.PageSeckill_OneRowTwo:
            case PUViewType.PageSeckill_HorizontalScroll:
            case PUViewType.PageSeckill_DetailList:
            case PUViewType.PageImage_LeftHalfRightAverage:
                // These types receive only the model's secondDatas list.
                holder.f_ViewRefresh.refresh(model.secondDatas);
                break;
            // Types with no case here, including client codes, are not refreshed. A
            // PUAssemblyUserAdapter subclass can bind them in bindPUViewHolder, which runs after
            // this method.
            default:

                break;

        }
    }


}
