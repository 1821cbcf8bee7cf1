// Stand-in for the BannerViewPager library's adapter.OnPageChangeListenerAdapter: told the item position of
// the banner page that became selected.
package com.zhpan.bannerview.adapter;

public class OnPageChangeListenerAdapter {
    public void onPageSelected(int position) {
    }
}
