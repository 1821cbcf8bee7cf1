/*
 * Auto-playing, looping picture banner for the product detail header, built on BannerViewPager
 * with its indicator styling set once in init. The view is its own HolderCreator, so each page
 * gets a new ProductViewTopPicsHolder. refresh hands the model's banners list to the pager, and
 * the click listener reads that same list back from the pager. A tapped page without a video link
 * opens the big-image screen with all pictures, and one with a link opens the player.
 */
package com.zennonix.fresh.tob.detail.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.zennonix.fresh.tob.common.router.manager.DetailArouterManager;
import com.zennonix.fresh.tob.common.router.manager.HomeArouterManage;
import com.zennonix.fresh.tob.common.util.DisplayUtil;
import com.zennonix.fresh.tob.detail.R;
import com.zennonix.fresh.tob.detail.bean.DetailTopBean;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.holder.HolderCreator;

import java.util.ArrayList;
import java.util.List;

public class ProductViewTopPics extends ConstraintLayout implements HolderCreator<ProductViewTopPicsHolder> {
    private ProductViewTopPicsHolder mAdapter;
    private BannerViewPager<DetailTopBean.DetailTopBannerBean, ProductViewTopPicsHolder> mBannerViewPager;

    /**
     * The scroll duration handed to the pager through setScrollDuration.
     */
    private final int ANIMATION_DURATION = 1300;

    public ProductViewTopPics(Context context) {
        super(context);
        init(context, null, -1);
    }

    public ProductViewTopPics(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, -1);
    }

    public ProductViewTopPics(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_top_pics, this);
        mBannerViewPager = findViewById(R.id.viewpager);
        // The dp sizes go through DisplayUtil.dip2px. setHolderCreator(this) ties page creation to
        // createViewHolder below. The click listener is attached before any data, so it can only
        // fire once refresh has supplied pages.
        mBannerViewPager.setAutoPlay(true)
                .setCanLoop(true)
                .setScrollDuration(ANIMATION_DURATION)
                .setIndicatorVisibility(View.VISIBLE)//设置指示器
                .setIndicatorMargin(0, 0, 0, DisplayUtil.dip2px(20))//设置外边距
                .setIndicatorGap(DisplayUtil.dip2px(5))
                .setIndicatorColor(ContextCompat.getColor(getContext(), R.color.color_666666), ContextCompat.getColor(getContext(), R.color.color_FF2E2E))
                .setIndicatorSlideMode(2)
                .setIndicatorRadius(DisplayUtil.dip2px(3), DisplayUtil.dip2px(3))
                .setHolderCreator(this)//设置创建ItemViewHolder
                .setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
                    @Override
                    public void onPageClick(int position) {
                        // The position indexes the pager's current list, which is the list refresh
                        // passed in.
                        DetailTopBean.DetailTopBannerBean model = mBannerViewPager.getList().get(position);
                        if (TextUtils.isEmpty(model.videoLik)) {
                            // Every banner's pic is added in page order, and the tapped position
                            // is appended last as a string, so the big-image screen receives N
                            // URLs plus one index. For example, three banners and a tap on the
                            // second give [pic0, pic1, pic2, "1"].
                            List<String> urls = new ArrayList<>();
                            for (DetailTopBean.DetailTopBannerBean topBannerBean : mBannerViewPager.getList()) {
                                urls.add(topBannerBean.pic);
                            }
                            urls.add("" + position);
                            HomeArouterManage.openBigImageActivity(urls);
                        } else {
                            // Both pic and videoLik are handed to DetailArouterManager.openPaly.
                            DetailArouterManager.openPaly(model.pic, model.videoLik);
                        }
                    }
                });
    }


    /**
     * Replaces the pager's pages with model.banners; the holder and the click listener both read
     * from this list.
     */
    public void refresh(DetailTopBean model) {
        mBannerViewPager.create(model.banners);
    }

    @Override
    public ProductViewTopPicsHolder createViewHolder() {
        return new ProductViewTopPicsHolder();
    }
}
