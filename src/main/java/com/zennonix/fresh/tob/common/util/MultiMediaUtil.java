/*
 * Routes a photo pick through SelectActivity. pohotoSelect starts it with the count and the camera
 * flag as extras; it opens the system chooser, then copies each chosen image, or saves a camera
 * bitmap, into the cache directory and returns the paths. The extra keys are shared by the
 * launcher and the activity, and the caller's request code is what lets its onActivityResult tell
 * this answer apart.
 */
package com.zennonix.fresh.tob.common.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Picking photos: the caller gets, in onActivityResult of its request code, the picked images as
 * file paths in the String list extra "select_result".
 */
public class MultiMediaUtil {

    public static final String SELECT_RESULT = "select_result";
    private static final String EXTRA_COUNT = "max_select_count";
    private static final String EXTRA_CAMERA = "show_camera";

    /**
     * Up to count photos from the gallery; showCamera also offers taking one.
     */
    public static void pohotoSelect(Activity activity, int count, int requestCode, boolean showCamera) {
        activity.startActivityForResult(new Intent(activity, SelectActivity.class)
                .putExtra(EXTRA_COUNT, count)
                .putExtra(EXTRA_CAMERA, showCamera), requestCode);
    }

    /**
     * The last flag of this form is not used by this selection.
     */
    public static void pohotoSelect(Activity activity, int count, int requestCode, boolean showCamera, boolean crop) {
        pohotoSelect(activity, count, requestCode, showCamera);
    }

    /**
     * Asks the system's picker (and camera) for images and copies them into the app's cache, so
     * callers get plain file paths.
     */
    public static class SelectActivity extends Activity {

        private static final int REQUEST_PICK = 1;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // After a recreation the chooser is already open and its result will still reach
            // onActivityResult, so launching it again would show a second picker.
            if (savedInstanceState != null) {
                return;
            }
            // Multiple selection is only requested when count is above 1, and the picker may still
            // return more items than count.
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra(EXTRA_COUNT, 1) > 1);
            Intent chooser = Intent.createChooser(pick, null);
            if (getIntent().getBooleanExtra(EXTRA_CAMERA, false)) {
                // The camera is offered as an extra entry in the chooser; a capture intent with no
                // output URI returns a small bitmap in the "data" extra, which is handled below.
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
            }
            startActivityForResult(chooser, REQUEST_PICK);
        }

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            ArrayList<String> paths = new ArrayList<>();
            if (resultCode == RESULT_OK && data != null) {
                int count = getIntent().getIntExtra(EXTRA_COUNT, 1);
                ClipData clip = data.getClipData();
                if (clip != null) {
                    // Stops once count paths are collected: with count 3 and five images picked,
                    // only the first three are copied. An item whose copy fails adds no path, so
                    // the next item is tried instead.
                    for (int i = 0; i < clip.getItemCount() && paths.size() < count; i++) {
                        copy(clip.getItemAt(i).getUri(), paths);
                    }
                } else if (data.getData() != null) {
                    copy(data.getData(), paths);
                } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                    save((Bitmap) data.getExtras().get("data"), paths);
                }
            }
            // An empty list, whether it comes from a cancel or from every copy failing, is
            // reported as RESULT_CANCELED and still carries the empty SELECT_RESULT list.
            setResult(paths.isEmpty() ? RESULT_CANCELED : RESULT_OK, new Intent().putStringArrayListExtra(SELECT_RESULT, paths));
            finish();
        }

        private void copy(Uri uri, ArrayList<String> paths) {
            // nanoTime in the name keeps the files of one pick apart; the bytes are copied
            // unchanged, so the .jpg suffix is used whatever the source format is.
            File file = new File(getCacheDir(), "select_" + System.nanoTime() + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                paths.add(file.getPath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void save(Bitmap bitmap, ArrayList<String> paths) {
            File file = new File(getCacheDir(), "select_" + System.nanoTime() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                paths.add(file.getPath());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
