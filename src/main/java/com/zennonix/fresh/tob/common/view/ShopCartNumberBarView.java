/*
 * Inflates a cart icon with a RoundMessageView badge and hides the badge until a count arrives. It
 * follows the "tob_shop_cart_num" event only while attached to a window. The observer is sticky,
 * so each attach replays the latest posted count at once.
 */
package com.zennonix.fresh.tob.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennonix.fresh.tob.common.R;
import com.zennonix.fresh.tob.common.router.manager.ShopArouterManager;

/**
 * Cart icon with a badge holding the number of goods in the cart, as Main posts it on
 * "tob_shop_cart_num"; a tap opens the cart.
 */
public class ShopCartNumberBarView extends RelativeLayout {
    private final RoundMessageView mMessages;

    private final Observer<Integer> mNumObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer num) {
            // A null post counts as zero and hides the badge; any other value, negatives included,
            // shows it.
            int count = num == null ? 0 : num;
            mMessages.setVisibility(count == 0 ? GONE : VISIBLE);
            mMessages.setMessageNumber(count);
        }
    };

    public ShopCartNumberBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.shop_layout_item_nomal, this);
        ((ImageView) findViewById(R.id.icon)).setImageResource(R.drawable.shopping_cart);
        mMessages = findViewById(R.id.messages);
        mMessages.setVisibility(GONE);
        setOnClickListener(v -> ShopArouterManager.OpenShopActivity());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // observeStickyForever is not tied to a lifecycle, so only the removeObserver in
        // onDetachedFromWindow stops updates and releases this view from the bus.
        LiveEventBus.get("tob_shop_cart_num", Integer.class).observeStickyForever(mNumObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LiveEventBus.get("tob_shop_cart_num", Integer.class).removeObserver(mNumObserver);
    }
}
