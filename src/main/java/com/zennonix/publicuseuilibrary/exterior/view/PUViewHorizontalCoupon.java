/*
 * A horizontal coupon strip whose item layout and width depend on how many coupons there are.
 * initData only sets the layout manager. Each refresh builds a new adapter with a one-, two- or
 * three-coupon item layout and a background drawable picked by count and state. It then works out
 * the item width, passes the tag text, drawable, width and color, and loads secondDatas. The
 * listener is kept in a field and given to each new adapter after its data is loaded.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.adapter.PUViewHorizontalCouponAdapter;
import com.zennonix.publicuseuilibrary.interior.base.PUViewContentRecyclerView;
import com.zennonix.publicuseuilibrary.interior.util.PUMath;
import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;

/**
 * 优惠卷组
 */
public class PUViewHorizontalCoupon extends PUViewContentRecyclerView {

    private PUViewHorizontalCouponAdapter mAdapter;
    /**
     * 项目监听
     */
    IPUEventListener mEventListener;

    @Override
    protected void initData() {
        LinearLayoutManager  linearLayoutManager = new LinearLayoutManager(getContext());;
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mListView.setLayoutManager(linearLayoutManager);
    }

    public PUViewHorizontalCoupon(Context context) {
        super(context);
    }

    public PUViewHorizontalCoupon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewHorizontalCoupon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void refresh(PUAssemblyFirstHierarchyModel model) {
        // The cap to 3 only selects the layout; the adapter still gets every item. For example, 5
        // coupons give count 3, so they use the three-coupon layout and the list scrolls.
        int count = model.secondDatas.size()>=4?3:model.secondDatas.size();
        int itemWidth = 0;
        Drawable bgDrawable = null;
        int state = model.state;

        if(count == 1){
            // A new adapter is created and set on every refresh, replacing the old one, because
            // the item layout depends on the count.
            mAdapter = new PUViewHorizontalCouponAdapter(getContext(),R.layout.item_atom_coupon_1);
            // state 1 picks the coupon_N drawables; any other state picks the coupon_NN ones.
            if(state == 1){
                bgDrawable = getContext().getResources().getDrawable(R.drawable.coupon_1);
            }else {
                bgDrawable = getContext().getResources().getDrawable(R.drawable.coupon_11);
            }
            mListView.setAdapter(mAdapter);
            itemWidth = Math.round(PUMath.getAverageScreen(count));
        }else if(count==2){
            mAdapter = new PUViewHorizontalCouponAdapter(getContext(),R.layout.item_atom_coupon_2);
            if(state == 1){
                bgDrawable = getContext().getResources().getDrawable(R.drawable.coupon_2);
            }else {
                bgDrawable = getContext().getResources().getDrawable(R.drawable.coupon_22);
            }
            mListView.setAdapter(mAdapter);
            itemWidth = Math.round(PUMath.getAverageScreen(count));
        }else {
            // Reached for 3 or more coupons and also for an empty list, where count is 0.
            mAdapter = new PUViewHorizontalCouponAdapter(getContext(),R.layout.item_atom_coupon_3);
            if(state == 1){
                bgDrawable = getContext().getResources().getDrawable(R.drawable.coupon_3);
            }else {
                bgDrawable = getContext().getResources().getDrawable(R.drawable.coupon_33);
            }
            mListView.setAdapter(mAdapter);
            // Three or more coupons get a three-way share of the screen, and an empty list gets
            // 117 dp. At density 3 that is 351 px.
            itemWidth = count==3?Math.round(PUMath.getAverageScreen(count)):Math.round(117*PUScreenSingleton.getInstance().density);
            // Sets 117 dp as the lower bound, so if the three-way share is narrower than 351 px at
            // density 3, items are widened to 351 px.
            if(itemWidth<117*PUScreenSingleton.getInstance().density&&count==3){
                itemWidth = Math.round(117*PUScreenSingleton.getInstance().density);
            }
        }

        mAdapter.setRightTxt(model.name_tag);
        mAdapter.setBgDrawable(bgDrawable);
        mAdapter.setItemWidth(itemWidth);
        mAdapter.setBackgroundColor(model.color_1);
        mAdapter.refresh(model.secondDatas);
        // Gets whatever setEventListener stored last. A later setEventListener call reaches the
        // coupons only at the next refresh, when a new adapter is built.
        mAdapter.setEventListener(mEventListener);
    }

    @Override
    public void setEventListener(IPUEventListener eventListener) {
        this.mEventListener = eventListener;
    }
}
