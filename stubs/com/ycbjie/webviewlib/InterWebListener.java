// Stand-in for YCWebViewLib's InterWebListener: page events reported by X5WebViewClient and X5WebChromeClient.
package com.ycbjie.webviewlib;

public interface InterWebListener {
    void hindProgressBar();

    void showErrorView(int type);

    void startProgress(int newProgress);

    void showTitle(String title);
}
