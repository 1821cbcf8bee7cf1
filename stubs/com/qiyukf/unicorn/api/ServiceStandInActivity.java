// Stand-in for the Qiyu customer-service SDK's chat screen: says that customer service is unavailable here.
package com.qiyukf.unicorn.api;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class ServiceStandInActivity extends Activity {
    public static final String EXTRA_TITLE = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setText("Customer service unavailable");
        setContentView(textView);
    }
}
