/*
 * Shows a looping, auto-playing image banner with a page counter such as "3/5", built from the
 * secondDatas list of a PUAssemblyFirstHierarchyModel. The view serves as its own HolderCreator,
 * so each page holder takes the event listener stored at the moment it is made. For clicks to
 * reach a listener, setEventListener must therefore come before refresh. refresh sets the total
 * and the first counter text, and the page-change callback keeps the counter current.
 */
package com.zennonix.fresh.tob.home.mainhomefragment.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.zennonix.fresh.tob.common.view.sharpview.SharpTextView;
import com.zennonix.fresh.tob.home.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.base.PUBaseConstraintLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter;
import com.zhpan.bannerview.holder.HolderCreator;

public class BHomeViewBanner extends PUBaseConstraintLayout implements HolderCreator<BHomeViewBannerViewHolder> {
    private BannerViewPager<PUAssemblySecondHierarchyModel, BHomeViewBannerViewHolder> mBanner;
    private SharpTextView mNumberTxt;
    private BHomeViewBannerViewHolder mHomeViewBannerViewHolder;
    /**
     * Page total shown after the slash, replaced on each refresh by secondDatas.size().
     */
    private int mAllNumber;

    public BHomeViewBanner(Context context) {
        super(context);
    }

    public BHomeViewBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BHomeViewBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initData(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_home_banner_b, this);
        mBanner = findViewById(R.id.home_banner);
        // This runs before mNumberTxt is looked up, which works because the page-change callback
        // reads mNumberTxt only when a page is selected, not while the banner is configured.
        setupViewPager();
        mNumberTxt = findViewById(R.id.numer_txt);
    }

    private void setupViewPager() {
        mBanner.setAutoPlay(true)
                .setPageMargin(0)
                .setCanLoop(true)
                .setScrollDuration(2300)
                .setIndicatorVisibility(View.VISIBLE)
                .setIndicatorColor(getResources().getColor(R.color.color_7F7F7F), getResources().getColor(R.color.resource_color_background))
                .setIndicatorSlideMode(2)
                .setOnPageChangeListener(new OnPageChangeListenerAdapter() {
                    @Override
                    public void onPageSelected(int position) {
                        // position is zero-based, so with 5 pages the third page (position 2)
                        // shows "3/5".
                        mNumberTxt.setText(String.format("%d/%d", position + 1, mAllNumber));
                    }
                })
                .setHolderCreator(this);
    }

    @Override
    public void refresh(PUAssemblyFirstHierarchyModel pas) {
        // After create builds the pages, the counter is set to "1/N" directly, once mAllNumber
        // holds the new size.
        mBanner.create(pas.secondDatas);
        mAllNumber = pas.secondDatas.size();
        mNumberTxt.setText(String.format("1/%d", mAllNumber));

        // A null or empty bg_color keeps the current background. Any other value goes to
        // Color.parseColor, which throws IllegalArgumentException for a string it cannot parse.
        if (!TextUtils.isEmpty(pas.bg_color)) {
            mBanner.setBackgroundColor(Color.parseColor(pas.bg_color));
        }
    }


    @Override
    public BHomeViewBannerViewHolder createViewHolder() {
        // Each new holder replaces the stored one and copies the listener reference as it is now,
        // so a later setEventListener does not reach holders already made.
        mHomeViewBannerViewHolder = new BHomeViewBannerViewHolder(getContext());
        mHomeViewBannerViewHolder.setEventListener(mEventListener);
        return mHomeViewBannerViewHolder;
    }

    private IPUEventListener mEventListener;

    @Override
    public void setEventListener(IPUEventListener listener) {
        mEventListener = listener;
    }
}
