/*
 * Tests the personal info screen. The first test edits the nickname, picks a sex in a NumberPicker
 * dialog and injects a chosen photo, then saves and checks the customer's record in the server
 * store. The second test checks the back-press guard. It asks before leaving only when a newly
 * picked avatar has not been saved; an untouched screen closes at once.
 */
package com.zennonix.fresh.tob.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zennonix.fresh.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class PersonalInfoTest extends AppTestSupport {

    /** The picture chooser's answer: one picked photo. */
    private static Intent pickedPhoto() throws Exception {
        // The file lives in the app's cache directory; only its path is handed to the screen.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        // The result is a one-element path list under the select_result extra.
        return new Intent().putStringArrayListExtra("select_result", new ArrayList<>(List.of(photo.getPath())));
    }

    @Test
    public void editedNameSexAndAvatarAreSaved() throws Exception {
        login("13800000001");
        PersonalInfoActivity screen = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_nickname)).setText("王老板");

        screen.findViewById(R.id.rl_sex).performClick();
        NumberPicker sex = find(Ui.dialog(), NumberPicker.class);
        // Value 1 is expected to show as 男 on screen and to be stored as gender "1".
        sex.setValue(1);
        Ui.dialog().findViewById(R.id.tv_finish).performClick();
        assertEquals("男", ((TextView) screen.findViewById(R.id.tv_sex)).getText().toString());

        // The chooser's answer is delivered by calling onActivityResult directly, with request
        // code 1001.
        screen.onActivityResult(1001, Activity.RESULT_OK, pickedPhoto());
        screen.findViewById(R.id.btnSave).performClick();

        Store.Customer me = SERVER.store.byMobile("13800000001");
        // Saving goes over HTTP, so the test polls on the nickname first; the other fields are
        // asserted once it has arrived.
        await(() -> "王老板".equals(me.nickName));
        assertEquals("1", me.gender);
        // The stored image path must point into /upload/, so the photo went through the server's
        // upload.
        assertTrue(me.image.contains("/upload/"));
    }

    @Test
    public void leavingWithANewAvatarNotSavedAsksFirst() throws Exception {
        login("13800000001");
        PersonalInfoActivity screen = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        screen.onActivityResult(1001, Activity.RESULT_OK, pickedPhoto());
        screen.onBackPressed();
        // Matches on part of the dialog text, since the full prompt may hold more words.
        await(() -> Ui.containing(Ui.dialog(), "还没有保存") != null);
        // The screen must stay open while the question is shown.
        assertFalse(screen.isFinishing());
        Ui.text(Ui.dialog(), "确定").performClick();
        await(screen::isFinishing);

        // A fresh screen with no picked photo has nothing unsaved, so back finishes it without a
        // dialog.
        PersonalInfoActivity untouched = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
        untouched.onBackPressed();
        assertTrue(untouched.isFinishing());
    }
}
