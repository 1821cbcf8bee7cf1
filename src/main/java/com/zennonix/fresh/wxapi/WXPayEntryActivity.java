/*
 * Acts as a relay Activity with no open or close animation for the share, pay and login flows.
 * newInstance starts it with a type code and a local-origin flag. onCreate dispatches on the type
 * to ShareUtil, PayUtil or LoginUtil to start the action. When the type is not one of the three,
 * it hands the incoming intent to all three result handlers and closes. Results that arrive
 * through onNewIntent or onActivityResult go to handleCallBack, which routes them by the same type
 * code, marks the call handled and finishes. onResume finishes the activity on its second and
 * later resumes, and reports a pay cancel if no result has been handled.
 */
package com.zennonix.fresh.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zennonix.fresh.icplatform.LoginUtil;
import com.zennonix.fresh.icplatform.PayUtil;
import com.zennonix.fresh.icplatform.R;
import com.zennonix.fresh.icplatform.ShareLogger;
import com.zennonix.fresh.icplatform.ShareUtil;

public class WXPayEntryActivity extends Activity {

    /**
     * Set by handleCallBack. onResume checks it to decide whether coming back without a result
     * counts as a pay cancel.
     */
    private boolean isHandle = false;
    /**
     * Read from the FROM extra, which newInstance sets to true. onResume logs it.
     */
    private boolean isFromLocal = false;
    /**
     * Lets onResume tell the first resume after onCreate apart from a return to this activity.
     */
    private boolean isNew;

    private static final String TYPE = "share_activity_type";
    private static final String FROM = "share_activity_From";

    private int mType;

    /**
     * Does nothing for a null context. A context that is not an Activity needs
     * FLAG_ACTIVITY_NEW_TASK to start an activity. When the context is an Activity, the opening
     * transition is turned off.
     */
    public static void newInstance(Context context, int type) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, WXPayEntryActivity.class);
        boolean isActivity = context instanceof Activity;
        if (!isActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(TYPE, type);
        intent.putExtra(FROM, true);

        context.startActivity(intent);
        if (isActivity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareLogger.i("ShareActivity onCreate");
        isNew = true;

        if (getIntent().hasExtra(FROM)) {
            isFromLocal = getIntent().getBooleanExtra(FROM, false);
        }
        // Defaults to 0 when the intent was not built by newInstance, which leads to the else
        // branch below.
        mType = getIntent().getIntExtra(TYPE, 0);
        // 798: 分享, 800: 支付, 799: 登录
        if (mType == 798) {
            ShareUtil.action(this);
        } else if (mType == 800) {
            PayUtil.action(this);
        } else if (mType == 799) {
            LoginUtil.action(this);
        } else {
            // With no known type, the intent goes to every handler with RESULT_OK codes, and the
            // activity closes at once.
            LoginUtil.handleResult(Activity.RESULT_OK, Activity.RESULT_OK, getIntent());
            ShareUtil.handleResult(Activity.RESULT_OK, Activity.RESULT_OK, getIntent());
            PayUtil.handleResult(getIntent());
            finish();
        }
    }

    /**
     * Builds a FrameLayout that fills the window, gives it the user_id_share_container id and sets
     * it as the content view.
     */
    private void setCusContentView() {
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setId(R.id.user_id_share_container);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        frameLayout.setLayoutParams(layoutParams);
        setContentView(frameLayout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ShareLogger.i("ShareActivity onResume--" + isNew + "--" + isFromLocal + "--" + isHandle + "--" + mType);
        // The first resume follows onCreate and is skipped. A later resume means the user came
        // back from the launched flow. For example, with type 800 and no callback yet,
        // PayUtil.onCancel is called before finishing.
        if (isNew) {
            isNew = false;
        } else {
            // 支付未收到回调即返回，视为取消
            if (!isHandle && mType == 800) {
                PayUtil.onCancel();
            }
            finish();
        }
    }

    @Override
    public void finish() {
        // Turns off the close animation, matching the zero transition used on open.
        super.finish();
        overridePendingTransition(0, 0);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Lets LoginUtil react to the back press after the activity has begun closing.
        LoginUtil.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent.
        setIntent(intent);
        ShareLogger.i("ShareActivity onNewIntent");
        handleCallBack(0, 0, intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareLogger.i("ShareActivity onActivityResult");
        handleCallBack(requestCode, resultCode, data);
    }

    private void handleCallBack(int requestCode, int resultCode, Intent intent) {
        // Set before routing, so the onResume that follows onNewIntent does not report a pay
        // cancel. With an unknown type nothing is routed, but the activity still finishes.
        isHandle = true;
        if (mType == 799) {
            LoginUtil.handleResult(requestCode, resultCode, intent);
        } else if (mType == 798) {
            ShareUtil.handleResult(requestCode, resultCode, intent);
        } else if (mType == 800) {
            PayUtil.handleResult(intent);
        }
        finish();
    }
}
