/*
 * Tests DialogService's update check against the test server's "appVersion" dictionary. A higher
 * siteAndroidVersion makes the service show a forced update dialog on the current screen with
 * close and mute hidden. A higher tipsAndroidVersion shows a tip dialog that keeps its content and
 * close button when the screen is recreated. Work is handed to the service directly through
 * onHandleWork, with "from" and "work" put as byte extras. restoreVersion sets both versions back
 * to 1.0.0 and 1.5.0 after each test, so later tests see no update.
 */
package com.zennonix.fresh.tob.main.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zennonix.fresh.AppTestSupport;
import com.zennonix.fresh.tob.common.view.CommonWebViewActivity;
import com.zennonix.fresh.tob.main.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DialogServiceTest extends AppTestSupport {

    @After
    public void restoreVersion() {
        SERVER.store.dicts.getAsJsonObject("appVersion").addProperty("siteAndroidVersion", "1.0.0");
        SERVER.store.dicts.getAsJsonObject("appVersion").addProperty("tipsAndroidVersion", "1.5.0");
    }

    @Test
    public void updateCheckShowsForcedUpdateDialogWhenServerHasNewerVersion() throws Exception {
        SERVER.store.dicts.getAsJsonObject("appVersion").addProperty("siteAndroidVersion", "2.0.0");
        // The dialog is shown on a screen that is already up, so the screen is built before the
        // service runs.
        CommonWebViewActivity screen = Robolectric.buildActivity(CommonWebViewActivity.class).setup().get();

        Intent work = new Intent().putExtra("from", (byte) 1).putExtra("work", (byte) 1);
        Robolectric.buildService(DialogService.class).create().get().onHandleWork(work);

        Fragment dialog = null;
        // Polls up to 750 times with a 20 ms sleep, roughly 15 seconds, and idles the main looper
        // each round so that work the service posted there runs and adds the fragment.
        for (int i = 0; i < 750 && dialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            dialog = screen.getSupportFragmentManager().findFragmentByTag("UpdateDialogFragment");
            Thread.sleep(20);
        }
        assertNotNull(dialog);
        // One more idle runs any pending main-thread work before the dialog's views are read.
        shadowOf(Looper.getMainLooper()).idle();
        // a forced update can't be closed or muted
        assertEquals(View.INVISIBLE, dialog.getView().findViewById(R.id.close_imv).getVisibility());
        assertEquals(View.INVISIBLE, dialog.getView().findViewById(R.id.tv_not_notify).getVisibility());
    }

    @Test
    public void anUpdateTipKeepsItsTextAndItsCloseWhenTheScreenIsRecreated() throws Exception {
        SERVER.store.dicts.getAsJsonObject("appVersion").addProperty("tipsAndroidVersion", "1.6.0");
        // a screen of its own: the service shows the dialog once per screen
        ActivityController<Screen> screen = Robolectric.buildActivity(Screen.class).setup();
        Intent work = new Intent().putExtra("from", (byte) 1).putExtra("work", (byte) 1);
        Robolectric.buildService(DialogService.class).create().get().onHandleWork(work);
        // await polls until the dialog fragment is in this screen's fragment manager, so it exists
        // before the recreate.
        await(() -> screen.get().getSupportFragmentManager().findFragmentByTag("UpdateDialogFragment") != null);

        // recreate destroys and rebuilds the activity; the lookup by tag afterwards finds the
        // restored dialog fragment, whose text and close button must match the tip.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = screen.get().getSupportFragmentManager().findFragmentByTag("UpdateDialogFragment").getView();
        assertEquals("修复已知问题，提升稳定性", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.close_imv).getVisibility());
    }

    /**
     * An empty subclass gives this test a screen class of its own, different from the
     * CommonWebViewActivity the first test uses.
     */
    public static class Screen extends CommonWebViewActivity {
    }
}
