// Stand-in for the BannerViewPager library's holder.ViewHolder: gives the layout of one banner page and binds
// an item to the inflated page.
package com.zhpan.bannerview.holder;

import android.view.View;

public interface ViewHolder<T> {
    int getLayoutId();

    void onBind(View itemView, T data, int position, int size);
}
