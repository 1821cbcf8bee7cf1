/*
 * Shows a web page in an X5WebView, with the title and URL taken from fields webTitle and webUrl
 * that CommonWebViewActivity$$ARouter$$Autowired fills from intent extras. initView finds the web
 * view and registers interWebListener on both its client and chrome client; initData then sets the
 * title, loads the URL and shows the loading view. The listener's callbacks switch to the success,
 * network-error or empty view, with isError keeping a success from replacing an error. JavaScript
 * is enabled in onResume and disabled in onStop, and onDestroy destroys the web view.
 */
package com.zennonix.fresh.tob.common.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennonix.fresh.base.mvvm.BaseActivity;
import com.zennonix.fresh.base.view.loadsir.LoadSirPlatform;
import com.zennonix.fresh.tob.common.R;
import com.ycbjie.webviewlib.InterWebListener;
import com.ycbjie.webviewlib.X5WebChromeClient;
import com.ycbjie.webviewlib.X5WebView;
import com.zennonix.fresh.tob.common.router.RouterPath;

/**
 * @Desc:webview 封装 公共
 */
@Route(path = RouterPath.Common.WEB_VIEW)
public class CommonWebViewActivity extends BaseActivity {
    String webTitle;
    String webUrl;
    private X5WebView mWebView;
    /**
     * Set by showErrorView and cleared only for error code 1002; while true, hindProgressBar
     * leaves the error view in place.
     */
    private boolean isError;

    @Override
    public int onBindLayout() {
        return R.layout.activity_webview;
    }

    @Override
    public void initView() {
        mWebView = findViewById(R.id.web_view);
        X5WebChromeClient x5_w_c_client = mWebView.getX5WebChromeClient();
        mWebView.getX5WebViewClient().setWebListener(interWebListener);
        x5_w_c_client.setWebListener(interWebListener);
    }

    @Override
    public void onShowTransport(LoadSirPlatform platform, View customView) {
        super.onShowTransport(platform, customView);
        // EMPTY gets the load-failure image and text, ERROR the 404 image and text; each child is
        // looked up and null-checked so layouts lacking ivImg or tvContent are skipped.
        if (platform == LoadSirPlatform.EMPTY) {
            if (customView != null) {
                if (customView.findViewById(R.id.ivImg) != null) {
                    (((ImageView) customView.findViewById(R.id.ivImg))).setImageResource(R.drawable.common_web_load_fail);
                }
                if (customView.findViewById(R.id.tvContent) != null) {
                    (((TextView) customView.findViewById(R.id.tvContent))).setText("网页加载失败");
                }
            }
        } else if (platform == LoadSirPlatform.ERROR) {
            if (customView != null) {
                if (customView.findViewById(R.id.ivImg) != null) {
                    (((ImageView) customView.findViewById(R.id.ivImg))).setImageResource(R.drawable.common_web_404);
                }
                if (customView.findViewById(R.id.tvContent) != null) {
                    (((TextView) customView.findViewById(R.id.tvContent))).setText("网页错误 404");
                }
            }
        }
    }

    @Override
    public void initData() {
        setTitle(webTitle);
        // Uses mWebView, so initView must have run first.
        mWebView.loadUrl(webUrl);
        showInitLoadView();
    }


    /**
     * Initialized during construction, so it is already non-null when initView registers it.
     */
    private InterWebListener interWebListener = new InterWebListener() {
        @Override
        public void hindProgressBar() {
            if (!isError) {
                showSuccessView();
            }
        }

        @Override
        public void showErrorView(int errorCode) {
            isError = true;
            // 1001 shows the network-error view, 1002 resets isError without changing the view,
            // and any other code shows the EMPTY LoadSir view.
            switch (errorCode) {
                case 1001:
                    showNetWorkErrView();
                    break;
                case 1002:
                    isError = false;
                    break;
                default:
                    showLoadSirView(LoadSirPlatform.EMPTY);
                    break;
            }
        }

        @Override
        public void startProgress(int newProgress) {

        }

        @Override
        public void showTitle(String title) {
            // The page's own title is used only when no non-empty web_title extra was given.
            if (TextUtils.isEmpty(webTitle)) {
                setTitle(title);
            }
        }
    };


    @Override
    public boolean enableBackIcon() {
        return true;
    }

    //与html5交互
    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null) {
            mWebView.getSettings().setJavaScriptEnabled(true);
        }
    }

    //与html5交互
    @Override
    protected void onStop() {
        super.onStop();
        if (mWebView != null) {
            mWebView.getSettings().setJavaScriptEnabled(false);
        }
    }

    //释放资源
    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
