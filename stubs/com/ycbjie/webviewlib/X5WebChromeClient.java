// Stand-in for YCWebViewLib's X5WebChromeClient: reports load progress and the page title to an InterWebListener.
package com.ycbjie.webviewlib;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class X5WebChromeClient extends WebChromeClient {
    private InterWebListener webListener;

    public void setWebListener(InterWebListener webListener) {
        this.webListener = webListener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        webListener.startProgress(newProgress);
        if (newProgress == 100) {
            webListener.hindProgressBar();
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        webListener.showTitle(title);
    }
}
