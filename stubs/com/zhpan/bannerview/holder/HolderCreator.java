// Stand-in for the BannerViewPager library's holder.HolderCreator: makes one ViewHolder per banner page.
package com.zhpan.bannerview.holder;

public interface HolderCreator<VH extends ViewHolder> {
    VH createViewHolder();
}
