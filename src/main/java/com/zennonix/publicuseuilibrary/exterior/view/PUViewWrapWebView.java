/*
 * Shows an HTML string from the model inside an embedded WebView. initData inflates the layout,
 * turns on JavaScript and installs a client, and refresh then loads the model's name, passed
 * through PUStringTool.ltAndGtTurn, as the page content. After every page finishes loading, the
 * client injects a script that scales images down to the view's width. Links tapped in the page
 * load in this same WebView.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.util.PUStringTool;
import com.zennonix.publicuseuilibrary.interior.base.PUBaseConstraintLayout;

public class PUViewWrapWebView extends PUBaseConstraintLayout {
    private WebView mWebView;

    public PUViewWrapWebView(Context context) {
        super(context);
    }

    public PUViewWrapWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewWrapWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initData(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_wrap_webview, this);
        mWebView = (WebView) findViewById(R.id.local_webview);
        // JavaScript must be on for the javascript: URL injected by imgReset to run.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new MyWebViewClient());
    }

    @Override
    public void refresh(PUAssemblyFirstHierarchyModel model) {
        // With a null base URL, relative links and image paths in the HTML have no base to resolve
        // against.
        mWebView.loadDataWithBaseURL(null, PUStringTool.ltAndGtTurn(model.name), "text/html", "UTF-8", null);
        // Zero leaves the current background in place, so a fully transparent colour (0) cannot be
        // set this way.
        if (model.color_1 != 0) {
            mWebView.setBackgroundColor(model.color_1);
        }
    }

    private void imgReset() {
        // Caps each img at 100% of the page width and sets its height to auto, so wide images
        // shrink and keep their aspect ratio.
        mWebView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName('img'); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                "var img = objs[i];       " +
                "img.style.maxWidth = '100%'; img.style.height = 'auto';  " +
                "}" +
                "})()");
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs after every finished page, including pages reached through links, so images on
            // those pages are resized too.
            super.onPageFinished(view, url);
            //页面加载完成后
            //调用图片重置大小方法
            imgReset();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the URL in the same view and returns true to mark the navigation as handled.
            view.loadUrl(url);
            return true;
        }
    }
}
