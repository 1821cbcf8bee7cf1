/*
 * Robolectric tests of app start. A first launch of the splash screen leads to the guide screen,
 * and agreeing to its agreement dialog stores a flag in the "TOB" preferences. A later launch,
 * with the "first" preference set to false, starts both the main screen and the login screen. A
 * route path opened through ARouter starts the web view screen with its title extra. Each test
 * reads the activities started so far through nextStartedActivity, inherited from AppTestSupport,
 * one per call in the order they were started.
 */
package com.zennonix.fresh.tob.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.zennonix.fresh.AppTestSupport;
import com.zennonix.fresh.tob.common.view.CommonWebViewActivity;
import com.zennonix.fresh.tob.main.view.AgreementDialog;
import com.zennonix.fresh.tob.user.login.UserLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest extends AppTestSupport {

    @Test
    public void firstStartShowsTheGuideAndItsAgreement() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The guide must be the first activity the splash starts; its intent is then reused to
        // build the guide, so the guide sees the same extras.
        Intent guide = nextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());

        Robolectric.buildActivity(GuideActivity.class, guide).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AgreementDialog);
        assertTrue(dialog.isShowing());
        // Clicking the agree view must set the boolean under the key "aggreement" in the
        // preferences file named "TOB", which the next line reads back.
        dialog.findViewById(R.id.tvAgree).performClick();
        assertTrue(SPUtils.getInstance("TOB").getBoolean("aggreement"));
    }

    @Test
    public void laterStartGoesToMainAndLoginWhenLoggedOut() throws Exception {
        // The "first" flag is written with the app's own SPUtils, not the utilcode one used above;
        // setting it to false sends the splash down the later-start path.
        com.zennonix.fresh.tob.common.util.SPUtils.put(RuntimeEnvironment.getApplication(), "first", false);
        Robolectric.buildActivity(SplashActivity.class).setup();
        List<String> started = new ArrayList<>();
        // The loop collects at most two started activities and stops as soon as none is left, so
        // the assertions hold whatever order main and login start in.
        for (Intent intent = nextStartedActivity(); intent != null && started.size() < 2; intent = nextStartedActivity()) {
            started.add(intent.getComponent().getClassName());
        }
        assertTrue(started.contains(MainActivity.class.getName()));
        assertTrue(started.contains(UserLoginActivity.class.getName()));
    }

    @Test
    public void routeOpensItsScreen() throws Exception {
        // withString puts the title into the route's extras; the test checks that it arrives
        // unchanged in the started intent.
        ARouter.getInstance().build("/ToBcommon/webview").withString("web_title", "协议").navigation();
        Intent intent = nextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("协议", intent.getStringExtra("web_title"));
    }
}
