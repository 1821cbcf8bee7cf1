// Stand-in for the DaisyRefreshLayout library's DaisyRefreshLayout: the pull-to-refresh / load-more layout
// that the app's layouts name; all the work is in BaseRefreshLayout.
package com.refresh.lib;

import android.content.Context;
import android.util.AttributeSet;

public class DaisyRefreshLayout extends BaseRefreshLayout {

    public DaisyRefreshLayout(Context context) {
        super(context);
    }

    public DaisyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
