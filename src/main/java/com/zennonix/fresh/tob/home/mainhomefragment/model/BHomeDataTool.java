/*
 * Converts the server's page-layout JSON into the nested first-, second- and third-level display
 * models of the shared UI library. analysisData reads the elements of the first layout entry. For
 * each element it first builds a generic second-level list from any pluginProps list, then
 * switches on the element name to choose a view type and fill type-specific fields. judgeIcon
 * supplies tag text and colour, and analysisAddCardData supplies the cart data for goods items. A
 * background element is never returned: its colour goes into the static mBgColor, which slide
 * elements read, and is posted on the default EventBus.
 */
package com.zennonix.fresh.tob.home.mainhomefragment.model;

import android.app.Application;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.zennonix.fresh.base.event.BaseEvent;
import com.zennonix.fresh.tob.common.contract.AddShopInfo;
import com.zennonix.fresh.tob.common.event.EventCode;
import com.zennonix.fresh.tob.common.event.common.BaseFragmentEvent;
import com.zennonix.fresh.tob.common.util.StringUtils;
import com.zennonix.fresh.tob.home.R;
import com.zennonix.publicuseuilibrary.exterior.listener.PUEventType;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyLibraryPicture;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyThirdHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.util.PUColor;
import com.zennonix.publicuseuilibrary.exterior.util.PUDate;
import com.zennonix.publicuseuilibrary.exterior.util.PUSpannableStringBuilderTool;
import com.zennonix.publicuseuilibrary.exterior.util.PUSpannableStringTool;
import com.zennonix.publicuseuilibrary.exterior.util.PUStringTool;
import com.zennonix.publicuseuilibrary.exterior.viewtype.PUViewType;
import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state apart from mBgColor, and every method is static, so callers use it without
 * creating an instance.
 */
public class BHomeDataTool {

    /**
     * Set only by an "lbp-background" element whose colour starts with "rgba", and read by
     * "lbp-slide" type 1. Being static, it keeps its value across calls to analysisData. A
     * background parsed on an earlier page therefore still colours a later slide. A background
     * that comes after the slide in the same array does not.
     */
    private static String mBgColor = null;

    /**
     * Maps a numeric icon code from pluginProps or from a list item to a tag text and a tag colour
     * read from the application's resources. Codes 1 to 9 each have an entry. Any other code
     * leaves the tag null and the colour -1, and callers then show no tag, because they test the
     * text with TextUtils.isEmpty.
     */
    private static Icon judgeIcon(int icon, Application application) {
        Icon iconResult = new Icon();
        String name_tag = null;
        int name_tag_bg_color = -1;
        if (icon == 6) {
            name_tag = "秒杀";
            name_tag_bg_color = application.getResources().getColor(R.color.ThemeRed);
        } else if (icon == 4) {
            name_tag = "NEW";
            name_tag_bg_color = application.getResources().getColor(R.color.color_2878ff);
        } else if (icon == 7) {
            name_tag = "满减";
            name_tag_bg_color = application.getResources().getColor(R.color.ThemeRed);
        } else if (icon == 8) {
            name_tag = "产地直销";
            name_tag_bg_color = application.getResources().getColor(R.color.color_2878ff);
        } else if (icon == 3) {
            name_tag = "推荐";
            name_tag_bg_color = application.getResources().getColor(R.color.color_2878ff);
        } else if (icon == 2) {
            name_tag = "热卖";
            name_tag_bg_color = application.getResources().getColor(R.color.ThemeRed);
        } else if (icon == 1) {
            name_tag = "新品";
            name_tag_bg_color = application.getResources().getColor(R.color.color_2878ff);
        } else if (icon == 5) {
            name_tag = "HOT";
            name_tag_bg_color = application.getResources().getColor(R.color.ThemeRed);
        } else if (icon == 9) {
            name_tag = "领劵";
            name_tag_bg_color = application.getResources().getColor(R.color.color_2878ff);
        }
        // Returned for every code, so an unknown code still produces an Icon, with null text,
        // rather than null.
        iconResult.name_tag = name_tag;
        iconResult.name_tag_bg_color = name_tag_bg_color;
        return iconResult;
    }

    /**
     * Builds the cart payload for one goods item; only the "lbp-goods" case fills it, and any
     * other name returns an empty AddShopInfo. sku_id, name, pic and sale_price are read with
     * getters that throw when the key is missing. The JSONException propagates to analysisData,
     * and the whole element is dropped, not just the item.
     */
    private static AddShopInfo analysisAddCardData(String name, JSONObject jsonObject) throws JSONException {
        AddShopInfo addShopInfo = new AddShopInfo();
        switch (name) {
            case "lbp-goods":
                addShopInfo.goods_sku_id = jsonObject.getString("sku_id");
                addShopInfo.goods_name = jsonObject.getString("name");
                addShopInfo.pic = jsonObject.getString("pic");
                addShopInfo.price = jsonObject.getDouble("sale_price");

                //市场价为空，市场价等于价格
                if (!jsonObject.isNull("price")) {
                    addShopInfo.market_price = jsonObject.getDouble("price");
                } else {
                    addShopInfo.market_price = addShopInfo.price;
                }

                //库存为空，设置库存为9999
                if (!jsonObject.isNull("stock")) {
                    addShopInfo.stock = jsonObject.getInt("stock");
                } else {
                    addShopInfo.stock = 9999;
                }

                // A missing or JSON-null "num" counts as none in the cart, giving 0.
                if (!jsonObject.isNull("num")) {
                    addShopInfo.goods_num = jsonObject.getInt("num");
                } else {
                    addShopInfo.goods_num = 0;
                }

                //最大限购
                if (!jsonObject.isNull("limit_num")) {
                    // With no limit in the JSON, max_buy_qty keeps whatever value AddShopInfo
                    // starts with.
                    addShopInfo.max_buy_qty = jsonObject.getInt("limit_num");
                }

                // As with max_buy_qty, panic is assigned only when the JSON holds a non-null
                // value.
                if (!jsonObject.isNull("panic")) {
                    addShopInfo.panic = jsonObject.getBoolean("panic");
                }
                break;
        }

        return addShopInfo;
    }

    /**
     * Builds the list of home-page display models from the server layout. Only the "elements"
     * array of the first entry in data is read, and an empty data array throws inside the try, so
     * the result comes back empty. Each element's "pluginProps" is required: an element that lacks
     * it, or another field its type requires, is left out.
     */
    public static List<PUAssemblyFirstHierarchyModel> analysisData(JSONArray data, int viewtype, Application application) {
        // Stays empty if the outer parse fails. It otherwise receives only the elements that parse
        // fully and end with a view type other than None.
        List<PUAssemblyFirstHierarchyModel> firstDatas = new ArrayList<>();

        try {
            // A data array with several entries contributes only its first; a first entry without
            // "elements" throws, and the method returns the empty list.
            JSONArray jsonArray = data.getJSONObject(0).getJSONArray("elements");
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each element gets its own try, so one malformed element, for example a title
                // with an unparsable colour, is skipped, and the elements after it are still
                // parsed.
                try {
                    PUAssemblyFirstHierarchyModel firstModel = new PUAssemblyFirstHierarchyModel();

                    JSONObject jsObject = jsonArray.getJSONObject(i);
                    // The element name chooses both the generic goods handling below and the case
                    // of the later switch. An element without a name throws and is skipped.
                    String name = jsObject.getString("name");

                    JSONObject pluginProps = jsObject.getJSONObject("pluginProps");
                    // -1 marks a missing "type" or "is_scroll". No case in the switch matches -1,
                    // so such elements fall to each case's else branch or keep their default view
                    // type.
                    int mType = -1;
                    if (pluginProps.has("type")) {
                        mType = pluginProps.getInt("type");
                    }
                    int is_scroll = -1;
                    if (pluginProps.has("is_scroll")) {
                        is_scroll = pluginProps.getInt("is_scroll");
                    }
                    String icon_name = null;
                    int icon_bg_color = -1;
                    // The component-level icon is the fallback tag for every item in the list; the
                    // item loop below may replace it with the item's own icon.
                    if (pluginProps.has("icon")) {
                        Icon icon = judgeIcon(pluginProps.getInt("icon"), application);
                        icon_name = icon.name_tag;
                        icon_bg_color = icon.name_tag_bg_color;
                    }
                    // Runs for every element that has a list, before the name is looked at.
                    // Seckill, coupon and hot-area elements later replace secondDatas with their
                    // own parsing. Only slide, navigation, goods and image elements keep this
                    // generic list.
                    if (pluginProps.has("list")) {
                        JSONArray list = pluginProps.getJSONArray("list");
                        firstModel.secondDatas = new ArrayList<>();
                        for (int j = 0; j < list.length(); j++) {
                            PUAssemblySecondHierarchyModel secondModel = new PUAssemblySecondHierarchyModel();
                            // Each model is added before its fields are filled, but any exception
                            // while filling drops the whole element, so a half-filled item is
                            // never returned.
                            firstModel.secondDatas.add(secondModel);

                            JSONObject itemJson = list.getJSONObject(j);

                            // The tagged title is built only for items with a name; items without
                            // one keep nameSpannableString unset, even when the component has an
                            // icon.
                            if (itemJson.has("name")) {
                                secondModel.name = itemJson.getString("name");
                                // 条目自带图标时优先使用，否则沿用组件的图标
                                String item_icon_name = icon_name;
                                int item_icon_bg_color = icon_bg_color;
                                // An item icon replaces the component's tag even when its code is
                                // unknown. Example: component icon 6 with item icon 42 gives the
                                // item a null tag, and its title shows no tag at all.
                                if (itemJson.has("icon")) {
                                    Icon icon = judgeIcon(itemJson.getInt("icon"), application);
                                    item_icon_name = icon.name_tag;
                                    item_icon_bg_color = icon.name_tag_bg_color;
                                }
                                if (!TextUtils.isEmpty(item_icon_name)) {
                                    // The tag text and the item name go into one span: the tag
                                    // background is the icon colour and the tag text is white.
                                    secondModel.nameSpannableString = PUSpannableStringBuilderTool.builder(item_icon_name, secondModel.name, 10, 14, 4, item_icon_bg_color, application.getResources().getColor(R.color.colorWhite), 8, 0);
                                }
                            }

                            // Goods items carry extra cart data, a shelf state, stock, a count and
                            // label chips that other element types do not read.
                            if (name.equals("lbp-goods")) {
                                secondModel.spareObj = analysisAddCardData(name, itemJson);
                                if (!itemJson.isNull("shelves_status")) {
                                    // A missing or JSON-null shelf status becomes 0, while the
                                    // stock below becomes -1, so a consumer can tell a missing
                                    // stock from a stock of 0.
                                    secondModel.state_2 = itemJson.getInt("shelves_status");
                                } else {
                                    secondModel.state_2 = 0;
                                }
                                if (!itemJson.isNull("stock")) {
                                    secondModel.state_1 = itemJson.getInt("stock");
                                } else {
                                    secondModel.state_1 = -1;
                                }

                                // Shows the cart count only when positive. Example: num 3 gives
                                // "3", while num 0 or a negative value leaves an empty string.
                                secondModel.timeName = "";
                                if (itemJson.has("num")) {
                                    int num = itemJson.getInt("num");
                                    if (num > 0) {
                                        secondModel.timeName = itemJson.getString("num");
                                    }
                                }

                                // Defaults to an empty span so later code always finds a non-null
                                // tag string for goods items.
                                secondModel.tagSpannableString = new SpannableString("");
                                if (!itemJson.isNull("label_list")) {
                                    JSONArray label_list = itemJson.getJSONArray("label_list");
                                    if (label_list.length() > 0) {
                                        // A non-empty label list wins over the icon tag: the
                                        // tagged title is cleared and only the label chips are
                                        // shown.
                                        secondModel.nameSpannableString = null;

                                        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                                        application.getResources().getColor(R.color.resource_color_main);
                                        // Each label becomes its own chip in the main resource
                                        // colour with white text, and the chips are appended in
                                        // the JSON order into one span.
                                        for (int k = 0; k < label_list.length(); k++) {
                                            SpannableString spannableString = PUSpannableStringBuilderTool.builder(label_list.getString(k), "", 10, 14, 4, application.getResources().getColor(R.color.resource_color_main), application.getResources().getColor(R.color.colorWhite), 8, 0);
                                            stringBuilder.append(spannableString);
                                        }
                                        secondModel.tagSpannableString = new SpannableString(stringBuilder);
                                    }
                                }

                            }

                            // "pic" is read after "img_url", so an item that has both ends up with
                            // the "pic" value.
                            if (itemJson.has("img_url")) {
                                secondModel.img_url = itemJson.getString("img_url");
                            }
                            if (itemJson.has("pic")) {
                                secondModel.img_url = itemJson.getString("pic");
                            }
                            if (itemJson.has("img_width")) {
                                // Image sizes may arrive as decimals and are truncated toward
                                // zero. For example, 375.9 becomes 375.
                                secondModel.img_width = (int) itemJson.getDouble("img_width");
                            }
                            if (itemJson.has("img_height")) {
                                secondModel.img_height = (int) itemJson.getDouble("img_height");
                            }
                            if (itemJson.has("sale_price")) {
                                // Builds the price as a 12-size currency sign followed by a
                                // 16-size amount with two decimals. For example, sale_price 12.5
                                // renders as "¥" plus "12.50".
                                SpannableStringBuilder builder = new SpannableStringBuilder();
                                //¥
                                SpannableString currencySpan = PUSpannableStringTool.addSizeThrough("¥", 12);
                                SpannableString amountSpan = PUSpannableStringTool.addSizeThrough(String.format("%.2f", itemJson.getDouble("sale_price")), 16);
                                builder.append(currencySpan);
                                builder.append(amountSpan);
                                secondModel.sale_priceSpannableString = new SpannableString(builder);
                            }
                            if (itemJson.has("sku_id")) {
                                // The SKU id becomes the model id that the UI uses to identify the
                                // item.
                                secondModel.modelIdString = itemJson.getString("sku_id");
                            }
                            if (itemJson.has("link")) {
                                secondModel.link = itemJson.getString("link");
                            }
                            if (itemJson.has("link_desc")) {
                                secondModel.linkParam = itemJson.getString("link_desc");
                            }
                        }
                    }


                    // The name decides the view type. A case that leaves viewType at
                    // PUViewType.None, and every unrecognised name, keeps the element out of the
                    // result.
                    switch (name) {
                        case "lbp-background":
                            //背景
                            firstModel.viewType = PUViewType.None;
                            // Without a "backgroundColor" key, or with a colour that does not
                            // start with "rgba", neither mBgColor nor any event changes.
                            if (pluginProps.has("backgroundColor")) {
                                String backgroundcolor = pluginProps.getString("backgroundColor");
                                if (backgroundcolor.startsWith("rgba")) {
                                    mBgColor = PUColor.getColor16Code(backgroundcolor);
                                    // viewtype 1 sends the colour as a fragment event with the
                                    // home background code. Every other value sends a plain event
                                    // with the micro-page background code.
                                    if (viewtype == 1) {
                                        EventBus.getDefault().post(new BaseFragmentEvent<>(EventCode.HomeCode.HOME_TYPE_BACKGROUND_COLOR, mBgColor));
                                    } else {
                                        EventBus.getDefault().post(new BaseEvent<>(EventCode.HomeCode.HOME_TYPE_MICROPAGE_BACKGROUND_COLOR, mBgColor));
                                    }
                                }
                            }
                            break;
                        case "lbp-seckill":
                            //秒杀
                            firstModel.viewType = PUViewType.PageSeckill_HorizontalScroll_Round;
                            // Replaces any generic list built above with a single second-level
                            // model that holds the countdown and the product list as third-level
                            // data.
                            firstModel.secondDatas = new ArrayList<>();
                            PUAssemblySecondHierarchyModel secondModel = new PUAssemblySecondHierarchyModel();
                            firstModel.secondDatas.add(secondModel);
                            // Needs at least two entries, start then end. A shorter array throws,
                            // and the element is dropped.
                            JSONArray seckillTime = pluginProps.getJSONArray("seckillTime");
                            String start = seckillTime.getString(0);
                            String end = seckillTime.getString(1);
                            secondModel.status = pluginProps.getString("seckillStatus");
                            // Statuses "0" and "3" hide the block, yet the labels and items below
                            // are still filled in.
                            if (secondModel.status.equals("0") || secondModel.status.equals("3")) {
                                firstModel.viewType = PUViewType.None;
                            }
                            if (secondModel.status.equals("0") || secondModel.status.equals("1")) {//1代表未开始，距离开始
                                secondModel.name_tag = ("距开始:");
                            } else if (secondModel.status.equals("2")) {//2代表开始，距离结束
                                secondModel.name_tag = ("距结束:");
                            } else {//否则代表秒杀已结束
                                secondModel.name_tag = ("已结束");
                            }

                            // All three times go through PUDate.date2TimeStamp, and the UI can
                            // derive the countdown from the current, start and end values.
                            secondModel.currentTime = PUDate.date2TimeStamp(pluginProps.getString("currentTime"));
                            secondModel.startTime = PUDate.date2TimeStamp(start);
                            secondModel.endTime = PUDate.date2TimeStamp(end);
                            secondModel.third_txt = "";

                            //=============================三阶分组数据===================================
                            JSONArray thirdDatas = pluginProps.getJSONArray("list");
                            secondModel.thirdDatas = new ArrayList<>();
                            for (int index = 0; index < thirdDatas.length(); index++) {
                                PUAssemblyThirdHierarchyModel thirdModel = new PUAssemblyThirdHierarchyModel();
                                secondModel.thirdDatas.add(thirdModel);

                                JSONObject itemJson = thirdDatas.getJSONObject(index);
                                // Only status "2" marks items as buyable, with isOther true; "3"
                                // labels them ended, and any other status labels them not started.
                                if (secondModel.status.equals("3")) {
                                    thirdModel.name_tag = ("已结束");
                                    thirdModel.isOther = false;
                                } else if (secondModel.status.equals("2")) {
                                    thirdModel.name_tag = ("去抢购");
                                    thirdModel.isOther = true;
                                } else {
                                    thirdModel.name_tag = ("未开始");
                                    thirdModel.isOther = false;//设置灰化状态
                                }

                                if (itemJson.has("sku_id")) {
                                    thirdModel.goods_id = itemJson.getString("sku_id");
                                }
                                if (itemJson.has("pic")) {
                                    thirdModel.pic = itemJson.getString("pic");
                                }
                                thirdModel.state = 4;
                                if (itemJson.has("name")) {
                                    thirdModel.name = itemJson.getString("name");
                                }
                                if (itemJson.has("sale_price")) {
                                    SpannableStringBuilder builder = new SpannableStringBuilder();
                                    //¥
                                    SpannableString currencySpan = PUSpannableStringTool.addSizeThrough("¥", 12);
                                    SpannableString amountSpan = PUSpannableStringTool.addSizeThrough(String.format("%.2f", itemJson.getDouble("sale_price")), 16);
                                    builder.append(currencySpan);
                                    builder.append(amountSpan);
                                    thirdModel.sale_priceSpannableString = new SpannableString(builder);
                                }
                                if (itemJson.has("link")) {
                                    thirdModel.link = itemJson.getString("link");
                                }

                                // These keys are stored in different fields from the generic goods
                                // items: shelf status goes to color_3 and stock to state_2, where
                                // goods items use state_2 and state_1.
                                thirdModel.state_1 = 8;
                                if (!itemJson.isNull("shelves_status")) {
                                    thirdModel.color_3 = itemJson.getInt("shelves_status");
                                } else {
                                    thirdModel.color_3 = 0;
                                }
                                if (!itemJson.isNull("stock")) {
                                    thirdModel.state_2 = itemJson.getInt("stock");
                                } else {
                                    thirdModel.state_2 = -1;
                                }
                                thirdModel.tagSpannableString = new SpannableString("");
                                if (!itemJson.isNull("label_list")) {
                                    JSONArray label_list = itemJson.getJSONArray("label_list");
                                    if (label_list.length() > 0) {

                                        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                                        application.getResources().getColor(R.color.resource_color_main);
                                        for (int k = 0; k < label_list.length(); k++) {
                                            SpannableString spannableString = PUSpannableStringBuilderTool.builder(label_list.getString(k), "", 10, 14, 4, application.getResources().getColor(R.color.resource_color_main), application.getResources().getColor(R.color.colorWhite), 8, 0);
                                            stringBuilder.append(spannableString);
                                        }
                                        thirdModel.tagSpannableString = new SpannableString(stringBuilder);
                                    }
                                }

                                AddShopInfo addShopInfo = new AddShopInfo();
                                // Each product must have sku_id, name, pic and sale_price; a
                                // product missing one throws and drops the entire seckill element.
                                addShopInfo.goods_sku_id = itemJson.getString("sku_id");
                                addShopInfo.goods_name = itemJson.getString("name");
                                addShopInfo.pic = itemJson.getString("pic");
                                addShopInfo.price = itemJson.getDouble("sale_price");
                                //市场价为空，市场价等于价格
                                if (itemJson.has("price")) {
                                    addShopInfo.market_price = itemJson.getDouble("price");
                                } else {
                                    addShopInfo.market_price = addShopInfo.price;
                                }
                                //库存为空，设置库存为9999
                                if (!itemJson.isNull("stock")) {
                                    addShopInfo.stock = itemJson.getInt("stock");
                                } else {
                                    addShopInfo.stock = 9999;
                                }
                                // Unlike the goods path, a count of 0 is shown here as "0"; only a
                                // missing or JSON-null num gives a null timeName.
                                if (!itemJson.isNull("num")) {
                                    addShopInfo.goods_num = itemJson.getInt("num");
                                    thirdModel.timeName = itemJson.getString("num");
                                } else {
                                    addShopInfo.goods_num = 0;
                                    thirdModel.timeName = null;
                                }
                                //最大限购
                                if (!itemJson.isNull("limit_num")) {
                                    addShopInfo.max_buy_qty = itemJson.getInt("limit_num");
                                }
                                if (!itemJson.isNull("panic")) {
                                    addShopInfo.panic = itemJson.getBoolean("panic");
                                }
                                // The cart payload rides on the third-level model so a tap on the
                                // product can add it to the cart.
                                thirdModel.spareObj = addShopInfo;
                            }
                            break;
                        case "lbp-slide":
                            //轮播
                            if (mType == 1) {//幻灯片
                                // Type 1 needs a background colour: the latest rgba background
                                // from mBgColor, or the fixed light grey when none has been
                                // stored.
                                firstModel.viewType = 803;
                                if (!TextUtils.isEmpty(mBgColor)) {
                                    firstModel.bg_color = mBgColor;
                                } else {
                                    firstModel.bg_color = "#F5F6F7";
                                }
                            } else if (mType == 2) {//文字公告
                                // Any type other than 1 or 2 leaves viewType at the model's
                                // default.
                                firstModel.viewType = PUViewType.PageImageCarousel_Round_Horizontal_Scroll;
                            }
                            break;
                        case "lbp-navigation":
                            //导航
                            if (pluginProps.has("bg_color")) {
                                // Only the exact upper-case string "#FFFFFF" is swapped for
                                // "#FFFFFE"; "#ffffff" or "#FFF" pass through unchanged.
                                firstModel.bg_color = pluginProps.getString("bg_color");
                                if (firstModel.bg_color.equals("#FFFFFF")) {
                                    firstModel.bg_color = "#FFFFFE";
                                }
                            } else {
                                firstModel.bg_color = "#F5F6F7";
                            }
                            if (pluginProps.has("bg_type")) {
                                // Missing navigation settings get defaults: bg_type -1, an empty
                                // background picture and the grey "#666666" text colour.
                                firstModel.state_2 = pluginProps.getInt("bg_type");
                            } else {
                                firstModel.state_2 = -1;
                            }
                            if (pluginProps.has("bgc_pic")) {
                                firstModel.img_url_2 = pluginProps.getString("bgc_pic");
                            } else {
                                firstModel.img_url_2 = "";
                            }
                            if (pluginProps.has("word_color")) {
                                firstModel.word_color = pluginProps.getString("word_color");
                            } else {
                                firstModel.word_color = "#666666";
                            }

                            if (mType == 1) {//单行滑动
                                // With is_scroll 1 the view scrolls only when there are more than
                                // 5 items. For example, 5 items give the static view and 6 the
                                // scrolling one. Any other is_scroll value always scrolls.
                                if (is_scroll == 1) {
                                    firstModel.viewType = PUViewType.PageNav_ImageText_static_44;
                                    // This count needs the generic list built above. A navigation
                                    // element without "list" throws here whenever is_scroll is 1,
                                    // and the element is dropped.
                                    if (firstModel.secondDatas.size() > 5) {
                                        firstModel.viewType = PUViewType.PageNav_ImageText_scroll_44;
                                    }
                                } else {//单行普通
                                    firstModel.viewType = PUViewType.PageNav_ImageText_scroll_44;
                                }
                            } else {//多行
                                if (is_scroll == 1) {
                                    //多行滑动
                                    firstModel.viewType = PUViewType.PageNav_Text_static;
                                    if (firstModel.secondDatas.size() > 5) {
                                        firstModel.viewType = PUViewType.PageNav_Text_scroll;
                                    }
                                } else {//多行普通
                                    firstModel.viewType = PUViewType.PageNav_Text_scroll;
                                }
                            }
                            break;
                        case "lbp-goods":
                            //内容商品============================================================================================
                            firstModel.img_url_2 = PUAssemblyLibraryPicture.getLibraryCornerIcon(-1);
                            firstModel.img_url = PUAssemblyLibraryPicture.Cart_blue;
                            // Types 1 to 5 each select a goods layout; any other type leaves
                            // viewType at the model's default.
                            if (mType == 3) {//推荐
                                firstModel.viewType = PUViewType.PageGoods_Round_OneRowTwo;
                            } else if (mType == 5) {//热卖
                                firstModel.viewType = PUViewType.PageGoods_Round_HorizontalScroll;
                            } else if (mType == 4) {//最新
                                firstModel.viewType = PUViewType.PageGoods_Round_OneRowThree;
                            } else if (mType == 2) {//时令
                                firstModel.viewType = PUViewType.PageGoods_Round_DetailList;
                            } else if (mType == 1) {//自定义
                                firstModel.viewType = PUViewType.PageGoods_Round_Big;
                            }
                            break;
                        case "lbp-image":
                            //Image 图片======================================================================================
                            if (mType == 1) {
                                firstModel.viewType = PUViewType.PageImage_Vertical_big_Round;
                            } else if (mType == 2) {
                                firstModel.viewType = PUViewType.PageImage_OneRowTwo_Round;
                            } else if (mType == 3) {
                                firstModel.viewType = PUViewType.PageImage_OneRowThree_Round;
                            } else if (mType == 4) {
                                firstModel.viewType = PUViewType.PageImage_OneRowFour_Round;
                            } else if (mType == 5) {
                                firstModel.viewType = PUViewType.PageImage_OneRowFive_Round;
                            }
                            break;
                        case "lbp-notice":
                            firstModel.viewType = PUViewType.PageNoticeRound;
                            // The notice requires "text"; without it the element is dropped.
                            firstModel.name = pluginProps.getString("text");
                            break;
                        case "lbp-coupon":
                            //优惠券============================================================================================
                            float density = PUScreenSingleton.getInstance().density;
                            float width = PUScreenSingleton.getInstance().width;
                            if (is_scroll == 1) {//  单排
                                firstModel.viewType = PUViewType.PageCoupon_Vertical_Round;
                                // For a single row: (screen width - 24dp) * 0.58 - 40dp, minus a
                                // further 2dp. With width 1080 and density 3: 1008 * 0.58 =
                                // 584.64, minus 120 = 464.64, minus 6 = 458.64.
                                width = (width - density * 12 * 2) * 0.58f - 20 * density * 2;

                                width = width - density * 2;
                            } else //  多排
                            {
                                firstModel.viewType = PUViewType.PageCoupon_Horizontal_Round;
                                // For several rows, each coupon takes a third of the width left
                                // after 24dp of margins and 14dp of gaps. Example, width 1080 and
                                // density 3: round(966 / 3) = 322, and the bar is 322 - 72 - 6 =
                                // 244.
                                firstModel.width = Math.round((width - density * 12 * 2 - density * 7 * 2) / 3);
                                width = firstModel.width - 24 * density;
                                width = width - density * 2;
                            }

                            if (pluginProps.has("list")) {
                                JSONArray cList = pluginProps.getJSONArray("list");

                                // Replaces any generic list built above; only the coupon fields
                                // below are kept.
                                firstModel.secondDatas = new ArrayList<>();
                                for (int k = 0; k < cList.length(); k++) {
                                    PUAssemblySecondHierarchyModel model = new PUAssemblySecondHierarchyModel();
                                    firstModel.secondDatas.add(model);

                                    JSONObject itemJson = cList.getJSONObject(k);
                                    // id, type and num are required for every coupon; a missing
                                    // key throws and drops the whole coupon element.
                                    model.modelIdString = itemJson.getString("id");
                                    // 优惠券类型（1.满减券，2.直降券）
                                    int type = itemJson.getInt("type");
                                    double num = itemJson.getDouble("num");
                                    double receivedCount = 0;
                                    if (itemJson.has("receivedCount")) {
                                        receivedCount = itemJson.getDouble("receivedCount");
                                    }
                                    model.eventType = PUEventType.PageCoupon_Obtain;

                                    // The share of coupons already taken, capped at 1. Example: 30
                                    // of 40 gives 0.75. A num of 0 gives Infinity, which is capped
                                    // to 1, or NaN when nothing was received; NaN passes the cap
                                    // and rounds to a width of 0.
                                    model.percent = (float) (receivedCount / num);
                                    if (model.percent > 1.0f) {
                                        model.percent = 1.0f;
                                    }
                                    // The coupon name comes from "title", then "name", then an
                                    // empty string.
                                    if (!itemJson.isNull("title")) {
                                        model.name = itemJson.getString("title");
                                    } else if (!itemJson.isNull("name")) {
                                        model.name = itemJson.getString("name");
                                    } else {
                                        model.name = "";
                                    }
                                    if (firstModel.viewType == PUViewType.PageCoupon_Vertical_Round) {
                                        model.thirdSpannableString = new SpannableString("立即\n领取");
                                        // Example: a bar width of 244 and a percent of 0.75 give
                                        // round(183.0) = 183 pixels.
                                        model.width = Math.round(width * model.percent);
                                    } else {
                                        model.thirdSpannableString = new SpannableString("点击领取");
                                        model.width = Math.round(width * model.percent);
                                    }

                                    // Type 1 reads "couponFull" and type 2 reads "couponFall". Any
                                    // other type, or a coupon without its block, gets no price or
                                    // usage text.
                                    if (type == 1) {
                                        model.third_txt = ("满减\n限时抢");
                                        if (itemJson.has("couponFull")) {
                                            JSONObject couponFull = itemJson.getJSONObject("couponFull");
                                            SpannableStringBuilder builder = new SpannableStringBuilder();
                                            SpannableString currencySpan = PUSpannableStringTool.addSizeThrough("¥", 12);
                                            SpannableString amountSpan = PUSpannableStringTool.addSizeThrough(PUStringTool.zeroDelete(couponFull.getDouble("price")), 18);
                                            builder.append(currencySpan);
                                            builder.append(amountSpan);
                                            model.sale_priceSpannableString = new SpannableString(builder);

                                            if (couponFull.has("fullPrice")) {
                                                // With no "fullPrice" the coupon is marked usable
                                                // without a threshold. The threshold goes through
                                                // StringUtils.doubleFormat here but through
                                                // PUStringTool.zeroDelete for type 2.
                                                model.name_tag = (String.format("满%s元使用", StringUtils.doubleFormat(couponFull.getDouble("fullPrice"))));
                                            } else {
                                                model.name_tag = ("无门槛使用");
                                            }
                                        }
                                    } else if (type == 2) {
                                        model.third_txt = ("直降\n限时抢");
                                        if (itemJson.has("couponFall")) {
                                            JSONObject couponFall = itemJson.getJSONObject("couponFall");
                                            SpannableStringBuilder builder = new SpannableStringBuilder();
                                            SpannableString currencySpan = PUSpannableStringTool.addSizeThrough("¥", 12);
                                            SpannableString amountSpan = PUSpannableStringTool.addSizeThrough(PUStringTool.zeroDelete(couponFall.getDouble("price")), 18);
                                            builder.append(currencySpan);
                                            builder.append(amountSpan);
                                            model.sale_priceSpannableString = new SpannableString(builder);

                                            if (couponFall.has("fullPrice")) {
                                                model.name_tag = (String.format("满%s元使用", PUStringTool.zeroDelete(couponFall.getDouble("fullPrice"))));
                                            } else {
                                                model.name_tag = ("无门槛使用");
                                            }
                                        }
                                    }
                                }
                            }
                            //如果要是没有数据，则不显示
                            if (firstModel.secondDatas == null || firstModel.secondDatas.size() == 0) {
                                firstModel.viewType = PUViewType.None;
                            }
                            break;
                        case "lbp-blank":
                            //=======================================================================
                            firstModel.viewType = PUViewType.PageBlank;
                            firstModel.height = pluginProps.getInt("sider");
                            break;
                        case "lbp-title":
                            //=======================================================================
                            firstModel.viewType = PUViewType.PageTitle_Round;
                            // Each colour goes through Color.parseColor, which throws
                            // IllegalArgumentException on a string it cannot parse; the element
                            // catch then drops the title.
                            firstModel.state = mType;
                            firstModel.color_1 = Color.parseColor(pluginProps.getString("wordBgColor"));
                            firstModel.name = (pluginProps.getString("wordName"));
                            firstModel.color_2 = Color.parseColor(pluginProps.getString("wordColor"));
                            // The link text always gets the arrow appended, so an empty "linkName"
                            // still shows the arrow.
                            firstModel.name_tag = pluginProps.getString("linkName") + " ❯";
                            firstModel.color_3 = Color.parseColor(pluginProps.getString("linkColor"));
                            firstModel.link = pluginProps.getString("link");
                            firstModel.eventType = PUEventType.PageTitle_Click_Right;
                            break;
                        case "lbp-hotarea":
                            //热区
                            firstModel.viewType = PUViewType.PageHot;
                            JSONArray areaList = pluginProps.getJSONArray("list");
                            firstModel.secondDatas = new ArrayList<>();
                            for (int index = 0; index < areaList.length(); index++) {
                                PUAssemblySecondHierarchyModel areaModel = new PUAssemblySecondHierarchyModel();
                                firstModel.secondDatas.add(areaModel);

                                JSONObject itemJson = areaList.getJSONObject(index);
                                areaModel.img_url = itemJson.getString("img_url");
                                areaModel.img_width = (int) itemJson.getDouble("img_width");
                                areaModel.img_height = (int) itemJson.getDouble("img_height");

                                JSONArray locations = itemJson.getJSONArray("location");
                                areaModel.thirdDatas = new ArrayList<>();
                                for (int locationIndex = 0; locationIndex < locations.length(); locationIndex++) {
                                    PUAssemblyThirdHierarchyModel model = new PUAssemblyThirdHierarchyModel();
                                    areaModel.thirdDatas.add(model);

                                    JSONObject locationJson = locations.getJSONObject(locationIndex);
                                    // A location without "redirect" still adds a third-level
                                    // model, but with no link, name or geometry.
                                    if (locationJson.has("redirect")) {
                                        JSONObject redirectJson = locationJson.getJSONObject("redirect");

                                        model.link = "";
                                        if (redirectJson.has("link")) {
                                            model.link = redirectJson.getString("link");
                                        }
                                        model.name = "";
                                        if (redirectJson.has("name")) {
                                            model.name = redirectJson.getString("name");
                                        }

                                        double img_width;
                                        double img_height;
                                        double img_top = 0;
                                        double img_left = 0;

                                        // "width" and "height" are required for a redirect area,
                                        // while "top" and "left" default to 0.
                                        img_width = locationJson.getDouble("width");
                                        img_height = locationJson.getDouble("height");

                                        if (locationJson.has("top")) {
                                            img_top = locationJson.getDouble("top");
                                        }
                                        if (locationJson.has("left")) {
                                            img_left = locationJson.getDouble("left");
                                        }

                                        // 热区坐标以 458 宽的设计图为基准，按屏幕宽度换算
                                        double img_scale = areaModel.img_width / (double) areaModel.img_height;

                                        // With screen width 1080, de_scale is 458 / 1080, about
                                        // 0.424, so design values scale by 1080 / 458. For
                                        // example, a width of 229 becomes 540 and a left of 100
                                        // becomes about 235.
                                        double distance = PUScreenSingleton.getInstance().width / img_scale;

                                        double de_scale = 458.0f / PUScreenSingleton.getInstance().width;

                                        // The image's own aspect ratio cancels out, and the height
                                        // also scales by screen width / 458. For example, height
                                        // 100 on a 1080 screen gives about 235.8, truncated to
                                        // 235.
                                        double height = img_height / ((458.0 / img_scale) / distance);
                                        double de_img_width = (img_width / de_scale);
                                        double de_img_top = img_top / de_scale;
                                        double de_img_left = img_left / de_scale;

                                        model.width = (int) de_img_width;
                                        model.height = (int) height;
                                        // The top and left offsets are stored in color_1 and
                                        // color_2, which the hot-area view reads as positions.
                                        model.color_1 = (int) de_img_top;
                                        model.color_2 = (int) de_img_left;
                                    }
                                }
                            }
                            break;
                        default:
                            // An unrecognised element name gets PUViewType.None and is skipped by
                            // the check below.
                            firstModel.viewType = PUViewType.None;//默认空布局
                            break;
                    }

                    // A background is left out by name, whatever its view type, and every other
                    // element needs a visible view type.
                    if (!name.equals("lbp-background") && firstModel.viewType != PUViewType.None) {
                        firstDatas.add(firstModel);
                    }
                } catch (Exception e) {
                    // A malformed element is left out; the elements after it are still read.
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // Reached when the first entry or its "elements" array cannot be read. Any models
            // added before the failure are still returned, although in practice the list is empty
            // at this point.
            e.printStackTrace();
        }

        return firstDatas;
    }

    /**
     * Pairs the tag text with its background colour, so that judgeIcon can return both values at
     * once.
     */
    private static class Icon {
        public String name_tag;
        public int name_tag_bg_color;
    }


}
