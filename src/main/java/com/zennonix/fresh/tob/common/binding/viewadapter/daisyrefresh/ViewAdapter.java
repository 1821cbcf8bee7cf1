/*
 * Binds data-binding attributes on a DaisyRefreshLayout. The first adapter installs
 * pull-to-refresh, load-more and auto-load listeners that forward to the matching BindingCommand.
 * The second adapter switches refresh and load-more on or off.
 */
package com.zennonix.fresh.tob.common.binding.viewadapter.daisyrefresh;

import androidx.databinding.BindingAdapter;

import com.zennonix.fresh.base.binding.command.BindingCommand;
import com.refresh.lib.BaseRefreshLayout;
import com.refresh.lib.DaisyRefreshLayout;

/**
 * 刷新条命令适配器
 */

public class ViewAdapter {
    /**
     * With requireAll = false a layout may set any subset of the three attributes, and an omitted
     * command arrives as null.
     */
    @BindingAdapter(value = {"onRefreshCommand", "onLoadCommand","onAutoRefreshCommand"}, requireAll = false)
    public static void onRefreshCommand(final DaisyRefreshLayout refresh,
                                        final BindingCommand onRefreshCommand,
                                        final BindingCommand onLoadCommand,
                                        final BindingCommand onAutoRerefeshCommand) {
        // Each listener checks its command only when the event fires, so a null command makes that
        // gesture do nothing.
        refresh.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }
        });

        refresh.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (onLoadCommand != null) {
                    onLoadCommand.execute();
                }
            }
        });

        refresh.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                if (onAutoRerefeshCommand != null) {
                    onAutoRerefeshCommand.execute();
                }
            }
        });
    }

    //动态混合刷新开关
    @BindingAdapter(value = {"app:EnableRefresh", "app:EnableLoad"}, requireAll = false)
    public static void onRefreshCommand(final DaisyRefreshLayout refresh, final boolean refreshEanble, final boolean loadEanble) {
        // Both flags are applied on every binding, and an omitted attribute arrives as false,
        // which turns that gesture off.
        refresh.setEnableRefresh(refreshEanble);
        refresh.setEnableLoadMore(loadEanble);
    }

}
