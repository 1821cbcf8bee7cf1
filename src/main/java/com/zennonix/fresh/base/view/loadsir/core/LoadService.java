/*
 * Wraps a content view in a new frame that takes its place, index and layout params in the parent,
 * then lays state pages over it on demand. showCallback hides every page made so far; SUCCESS
 * shows the content, and any other state gets its page, created once and cached per state. The
 * content is then hidden and the page shown, and the Transport registered for that state may
 * adjust it. Taps on the empty and error pages reach the reload listener with their state; the
 * loading page has no tap handler.
 */
package com.zennonix.fresh.base.view.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zennonix.fresh.base.view.LoadingInitView;
import com.zennonix.fresh.base.view.NetErrorView;
import com.zennonix.fresh.base.view.NoDataView;
import com.zennonix.fresh.base.view.loadsir.LoadSirPlatform;
import com.zennonix.fresh.base.view.loadsir.callback.Callback;

import java.util.EnumMap;
import java.util.Map;

/**
 * Puts the registered content view into a frame that also holds the state pages, and shows one of
 * them or the content. A tap on a state page other than loading asks for a reload.
 */
public class LoadService {

    private final View mContent;
    private final FrameLayout mFrame;
    private final Callback.OnReloadListener mListener;
    private final Map<LoadSirPlatform, View> mPages = new EnumMap<>(LoadSirPlatform.class);
    private final Map<LoadSirPlatform, Transport> mTransports = new EnumMap<>(LoadSirPlatform.class);

    LoadService(View content, Callback.OnReloadListener listener) {
        mContent = content;
        mListener = listener;
        mFrame = new FrameLayout(content.getContext());
        // Without a parent the frame is built but not added to any hierarchy here.
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            parent.removeView(content);
            parent.addView(mFrame, index, params);
        }
        mFrame.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * One transport per state; a second call for the same state replaces the first, and it only
     * runs on later shows.
     */
    public void setCallBack(LoadSirPlatform platform, Transport transport) {
        mTransports.put(platform, transport);
    }

    public void showCallback(LoadSirPlatform platform) {
        for (View page : mPages.values()) {
            page.setVisibility(View.GONE);
        }
        if (platform == LoadSirPlatform.SUCCESS) {
            mContent.setVisibility(View.VISIBLE);
            return;
        }
        View page = mPages.get(platform);
        if (page == null) {
            page = createPage(platform);
            mPages.put(platform, page);
            mFrame.addView(page, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // INVISIBLE rather than GONE, so the content keeps its layout size under the page.
        mContent.setVisibility(View.INVISIBLE);
        page.setVisibility(View.VISIBLE);
        Transport transport = mTransports.get(platform);
        if (transport != null) {
            // Runs on every show of the state, not just the first, so a transport can refresh a
            // cached page each time.
            transport.order(page.getContext(), page);
        }
    }

    private View createPage(LoadSirPlatform platform) {
        View page;
        if (platform == LoadSirPlatform.LOADING) {
            // The loading page returns before the click listener is set, so tapping it never
            // triggers a reload.
            return new LoadingInitView(mFrame.getContext());
        } else if (platform == LoadSirPlatform.EMPTY) {
            page = new NoDataView(mFrame.getContext());
        } else {
            page = new NetErrorView(mFrame.getContext());
        }
        page.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onReload(platform, v);
            }
        });
        return page;
    }
}
