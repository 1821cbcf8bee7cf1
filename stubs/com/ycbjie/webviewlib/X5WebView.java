// Stand-in for YCWebViewLib's X5WebView: a plain android.webkit.WebView with the library's two clients installed.
package com.ycbjie.webviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class X5WebView extends WebView {
    private final X5WebViewClient x5WebViewClient = new X5WebViewClient();
    private final X5WebChromeClient x5WebChromeClient = new X5WebChromeClient();

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(x5WebViewClient);
        setWebChromeClient(x5WebChromeClient);
    }

    public X5WebViewClient getX5WebViewClient() {
        return x5WebViewClient;
    }

    public X5WebChromeClient getX5WebChromeClient() {
        return x5WebChromeClient;
    }
}
