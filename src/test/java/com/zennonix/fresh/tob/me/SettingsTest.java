/*
 * Tests the settings list screen. open() reaches the screen through its router route and waits for
 * the rows to load over HTTP. The tests then tap rows found by their text and check the intent
 * each tap starts. They also cover clearing the cache and the logout confirmation, which must drop
 * the session token on the server. The last test shows the environment switch dialog, picks uat
 * and checks the saved choice and the lost login.
 */
package com.zennonix.fresh.tob.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.AppTestSupport;
import com.zennonix.fresh.tob.common.services.IAppInfoService;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.common.view.CommonWebViewActivity;
import com.zennonix.fresh.tob.me.activity.AboutActivity;
import com.zennonix.fresh.tob.me.activity.SetingListActivity;
import com.zennonix.fresh.tob.me.view.SwitchDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTestSupport {

    /**
     * Builds the screen from the intent the route recorded, then polls until at least one row is
     * bound.
     */
    private SetingListActivity open() throws Exception {
        ARouter.getInstance().build("/ToBme/settingList").navigation();
        SetingListActivity screen = Robolectric.buildActivity(SetingListActivity.class, nextStartedActivity()).setup().get();
        RecyclerView rows = screen.findViewById(R.id.recview);
        await(() -> rows.getChildCount() > 0);
        return screen;
    }

    @Test
    public void rowsOpenAgreementPrivacyAboutAndAccountSafety() throws Exception {
        login("13800000001");
        SetingListActivity screen = open();
        RecyclerView rows = screen.findViewById(R.id.recview);

        // Ui.row returns the list child whose text contains the label.
        Ui.row(rows, "用户协议").performClick();
        Intent page = nextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        // Only the page's file name is checked, so the host part of the URL is left free.
        assertTrue(page.getStringExtra("web_url").endsWith("useragreement.html"));

        Ui.row(rows, "隐私政策").performClick();
        assertTrue(nextStartedActivity().getStringExtra("web_url").endsWith("privpolicy.html"));

        Ui.row(rows, "关于我们").performClick();
        Intent about = nextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        // The About screen is built from the recorded intent to check what it displays.
        AboutActivity aboutScreen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        // The name label joins the app name and its version with no space between them.
        assertEquals("Freshv1.5.0", ((TextView) aboutScreen.findViewById(R.id.tvName)).getText().toString());

        screen.findViewById(R.id.accountSafeRel).performClick();
        // The account-safety screen is checked by its fully qualified class name instead of a
        // class literal.
        assertEquals("com.zennonix.fresh.tob.me.accountsafe.activity.BMAccountSafeActivity", nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void clearingTheCacheResetsItsSize() throws Exception {
        login("13800000001");
        SetingListActivity screen = open();
        Ui.row(screen.findViewById(R.id.recview), "清除缓存").performClick();
        // Confirms the clear in the dialog with its 是 button.
        Ui.text(Ui.dialog(), "是").performClick();
        // Polls the first list item's hint in the view model, then the row text, since the view is
        // refreshed after the model.
        await(() -> "0M".equals(screen.mViewModel.getList().get(0).getHint()));
        await(() -> Ui.text(screen.findViewById(R.id.recview), "0M") != null);
    }

    @Test
    public void logoutEndsTheSessionAndOpensLogin() throws Exception {
        login("13800000001");
        // The token is read before logging out, so the test can check afterwards that the server
        // dropped it.
        String token = ARouter.getInstance().navigation(ILoginService.class).getToken();
        SetingListActivity screen = open();
        View logout = screen.findViewById(R.id.tvLogout);
        assertEquals(View.VISIBLE, logout.getVisibility());
        logout.performClick();
        Ui.text(Ui.dialog(), "确定").performClick();

        // The settings screen closes itself after the logout.
        await(screen::isFinishing);
        assertFalse(SERVER.store.tokens.containsKey(token));
        assertEquals("com.zennonix.fresh.tob.user.login.UserLoginActivity", nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void switchingEnvironmentSavesTheChoiceAndLogsOut() throws Exception {
        login("13800000001");
        SetingListActivity screen = open();
        // Shows the dialog directly under the CommonDialogFragment tag instead of through a
        // settings row.
        new SwitchDialog().show(screen.getSupportFragmentManager(), "CommonDialogFragment");
        // The option list fills in asynchronously, so the test polls for the uat entry.
        await(() -> Ui.text(Ui.dialog(), "uat") != null);
        Ui.text(Ui.dialog(), "uat").performClick();
        Ui.text(Ui.dialog(), "确定").performClick();

        assertEquals("uat", ARouter.getInstance().navigation(IAppInfoService.class).getNowFlavors());
        // The switch must also end the session.
        assertFalse(ARouter.getInstance().navigation(ILoginService.class).isLogin());
    }
}
