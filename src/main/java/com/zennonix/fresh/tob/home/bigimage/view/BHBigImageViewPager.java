/*
 * A plain ViewPager for the big-image viewer that adds no behavior; its two constructors let it be
 * built in code or inflated from XML.
 */
package com.zennonix.fresh.tob.home.bigimage.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 大图查看的翻页容器
 */
public class BHBigImageViewPager extends ViewPager {

    public BHBigImageViewPager(Context context) {
        super(context);
    }

    public BHBigImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
