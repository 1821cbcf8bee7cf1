// Stand-in for YCWebViewLib's web view client: reports main-frame load errors and page end to an InterWebListener.
package com.ycbjie.webviewlib;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class X5WebViewClient extends WebViewClient {
    /** The page could not be loaded at all (no network, host not found, timeout, ...). */
    public static final int ERROR_LOAD = 1001;
    /** The server answered the page with an HTTP error status. */
    public static final int ERROR_HTTP = 1003;
    private InterWebListener webListener;

    public void setWebListener(InterWebListener webListener) {
        this.webListener = webListener;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        webListener.hindProgressBar();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            webListener.showErrorView(ERROR_LOAD);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        if (request.isForMainFrame()) {
            webListener.showErrorView(ERROR_HTTP);
        }
    }
}
