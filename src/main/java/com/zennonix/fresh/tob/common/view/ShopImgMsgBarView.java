/*
 * Shows a shop icon with a count badge and keeps the badge in step with a sticky map of SKU to
 * quantity, posted on the event bus under "tob_shop_goods_num". XML attributes set the initial
 * badge visibility, count, SKU and icon. The shop provider is looked up through ARouter, and a
 * click opens the add-to-cart view. Observation starts on attach or when a SKU is set and stops on
 * detach, and isObservalbe prevents a second registration. Each update also writes the quantity
 * into the attached AddShopInfo.
 */
package com.zennonix.fresh.tob.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennonix.fresh.tob.common.R;
import com.zennonix.fresh.tob.common.contract.AddShopInfo;
import com.zennonix.fresh.tob.common.provider.IShopProvider;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.common.util.log.KLog;

import java.util.Map;

public class ShopImgMsgBarView extends RelativeLayout {
    private ImageView imgIcon;

    private RoundMessageView mMessages;

    AddShopInfo addShopInfo;

    Context mContext;

    IShopProvider mShopProvider;

    private boolean isObservalbe = false;

    private String goods_sku_id;

    private Observer<Map> mapObserver = new Observer<Map>() {
        @Override
        public void onChanged(Map map) {
            // Values are read as strings, and a missing key or empty string counts as 0; "3"
            // becomes 3, while non-numeric text makes Integer.valueOf throw NumberFormatException.
            String goods_num = (String) map.get(goods_sku_id);

            int msgNum = 0;
            if(!TextUtils.isEmpty(goods_num)){
                msgNum = Integer.valueOf(goods_num);
            }

            if(addShopInfo != null) { //更新实体类的商品数量
                addShopInfo.goods_num = msgNum;
            }
            // Redraws only on change; if the badge shows 2 and the map says 2, it is left alone.
            if(getMessageNum() != msgNum){
                //设置控件角标的数字
                setMessageNum(msgNum);
                KLog.d("======== goods_sku_id = " + goods_sku_id + " and good_num= " + msgNum);
            }
        }
    };

    public ShopImgMsgBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.mContext = context;

        inflate(context, R.layout.shop_layout_item_nomal, this);

        imgIcon = findViewById(R.id.icon);
        mMessages = (RoundMessageView) findViewById(R.id.messages);

        TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.ShopImgMsgBarView);
        boolean msgIsVisible = attr.getBoolean(R.styleable.ShopImgMsgBarView_set_shop_msg_visible, false);
        goods_sku_id = attr.getString(R.styleable.ShopImgMsgBarView_set_good_sku_id);
        int msgNum = attr.getInt(R.styleable.ShopImgMsgBarView_set_shop_msg_num, 0);
        int icon = attr.getResourceId(R.styleable.ShopImgMsgBarView_set_shop_icon, 0);
        attr.recycle();

        // When the visible attribute is false, the initial count attribute is ignored.
        mMessages.setVisibility(msgIsVisible ? VISIBLE : GONE);
        if(msgIsVisible){
            mMessages.setMessageNumber(msgNum);
        }
        // A resource id of 0 means the attribute was absent, so the icon from the layout stays.
        if(icon > 0){
            imgIcon.setImageResource(icon);
        }

        // The result can be null; the click body checks for this before use.
        mShopProvider = (IShopProvider) ARouter.getInstance().build(RouterPath.Shop.SHOP_SERVICE).navigation();

        setOnClickListener(new ShopImgMsgBarView$1(this));
    }

    @Override
    protected void removeDetachedView(View child, boolean animate) {
        super.removeDetachedView(child, animate);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if(TextUtils.isEmpty(goods_sku_id)) return;

        // The context must be a LifecycleOwner or the cast fails. A sticky observer receives the
        // last posted map at once, so the badge is current right after attach.
        LiveEventBus
                .get("tob_shop_goods_num", Map.class)
                .observeSticky((LifecycleOwner) mContext, mapObserver);
        isObservalbe = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Clearing the flag lets a later attach or setGoodSkuId register the observer again.
        LiveEventBus.get("tob_shop_goods_num", Map.class)
                .removeObserver(mapObserver);
        isObservalbe = false;
    }

    public void setIcon(int resId){
        imgIcon.setImageResource(resId);
    }

    public int getMessageNum(){
        if(mMessages != null){
            return mMessages.getMessageNumber();
        }
        return 0;
    }

    public void setMessageNum(int msgNum){
        if(mMessages != null){
            // A count of 0 hides the badge, and any other value, negative included, shows it.
            mMessages.setVisibility(msgNum == 0 ? GONE : VISIBLE);
            mMessages.setMessageNumber(msgNum);
        }
    }

    /**
     * Null-safe wrapper: a null view is ignored.
     */
    public static void setMessageNum(ShopImgMsgBarView view,int msgNum){
        if(view != null){
            view.setMessageNum(msgNum);
        }
    }

    public void setGoodSkuId(String goodSkuId){
        this.goods_sku_id = goodSkuId;


        // Registers only once; if already observing, a new SKU just changes which map key the
        // existing observer reads, and an empty SKU does not unregister it.
        if(!TextUtils.isEmpty(goods_sku_id) && !isObservalbe){
            LiveEventBus
                    .get("tob_shop_goods_num", Map.class)
                    .observeSticky((LifecycleOwner) mContext, mapObserver);
            isObservalbe = true;
        }
    }

    public static void setGoodSkuId(ShopImgMsgBarView view,String goodSkuId){
        if(view != null){
            view.setGoodSkuId(goodSkuId);
        }
    }

    public void setAddShopInfo(AddShopInfo info){
        this.addShopInfo = info;

        // The badge count is treated as the live quantity only while observing; otherwise info
        // keeps its own goods_num.
        if(isObservalbe && info != null){
            //重新设置加入购物车的实体类的商品数量
            addShopInfo.goods_num = getMessageNum();
        }
    }

    public static void setAddShopInfo(ShopImgMsgBarView view,AddShopInfo info){
        if(view != null){
            view.setAddShopInfo(info);
        }
    }
}
