package com.zennonix.fresh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

/**
 * The start command's host: runs the app under Robolectric from MyApplication and its launcher
 * activity against the server stand-in, follows each activity the app starts, prints each
 * screen's visible texts and saves a picture of it under target/screens/. The system property
 * fresh.clicks (entries separated by commas) taps, in order, the view showing each text when a
 * screen shows it, types into fields and goes back, as a user would (see act); when the front
 * activity finishes, the one behind it comes back with its result. fresh.login logs a customer
 * in first, reading the SMS code the server sent as the tests do.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRunner extends AppTestSupport {

    private final Deque<String> clicks = new ArrayDeque<>(Arrays.asList(System.getProperty("fresh.clicks", "").split(",")));

    /** The activities the app has started and not finished, the one in front first. */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private EditText typedInto;

    @Test
    public void run() throws Exception {
        System.out.println("server: " + System.getProperty("fresh.server.url"));
        String mobile = System.getProperty("fresh.login");
        if (mobile != null && !mobile.isEmpty()) {
            login(mobile);
            System.out.println("logged in: " + mobile);
        }
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        for (int screen = 1; screen <= 40; ) {
            if (intent != null) {
                if (intent.getComponent() == null) {
                    System.out.println("started outside the app: " + intent);
                } else {
                    open(intent, screen++);
                }
            } else if (!screens.isEmpty() && screens.peek().get().isFinishing()) {
                close();
                if (screens.isEmpty()) {
                    break;
                }
                screens.peek().resume();
                settle();
                show(screens.peek().get(), screen++);
            } else if (!clicks.isEmpty() && !screens.isEmpty() && act(screens.peek().get(), clicks.peek())) {
                System.out.println("did: " + clicks.pop());
                settle();
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (intent == null && !screens.peek().get().isFinishing()) {
                    show(screens.peek().get(), screen++);
                }
                continue;
            } else {
                intent = nextStartedActivity();
                if (intent == null) {
                    break;
                }
                continue;
            }
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (!clicks.isEmpty()) {
            System.out.println("not found: " + clicks.peek());
        }
    }

    private void open(Intent intent, int screen) throws Exception {
        String name = intent.getComponent().getClassName();
        System.out.println("== screen " + screen + ": " + name);
        try {
            if (!screens.isEmpty() && !screens.peek().get().isFinishing()) {
                screens.peek().pause();
            }
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent);
            screens.push(controller);
            controller.setup();
            settle();
            show(controller.get(), screen);
        } catch (Throwable e) {
            System.out.println("screen failed: " + e);
        }
    }

    /** Closes the finished front activity, and those behind it that finished too, handing on its result. */
    private void close() {
        Activity finished = screens.peek().get();
        while (!screens.isEmpty() && screens.peek().get().isFinishing()) {
            screens.pop().pause().stop().destroy();
        }
        int result = shadowOf(finished).getResultCode();
        if (!screens.isEmpty() && (result != Activity.RESULT_CANCELED || shadowOf(finished).getResultIntent() != null)) {
            try {
                shadowOf(screens.peek().get()).receiveResult(finished.getIntent(), result, shadowOf(finished).getResultIntent());
            } catch (RuntimeException notForResult) {
                System.out.println("result not asked for: " + result);
            }
        }
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void show(Activity activity, int screen) throws Exception {
        List<String> texts = new ArrayList<>();
        View root = activity.getWindow().getDecorView();
        collectTexts(root, texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collectTexts(dialog.getWindow().getDecorView(), texts);
        }
        System.out.println("texts: " + texts);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png);
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!onScreen(view)) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Does one entry of fresh.clicks: "BACK" presses the back key, "SWIPE" drags the screen from
     * right to left (the next page of a pager), "hint=text" types text into the field showing that
     * hint, "ENTER" presses the keyboard's action key of the field typed into, "#name" taps the view
     * whose id is R.id.name (an icon without text), any other entry taps the view showing that text.
     */
    private boolean act(Activity activity, String entry) {
        if (entry.equals("BACK")) {
            activity.onBackPressed();
            return true;
        }
        if (entry.equals("ENTER") && typedInto != null) {
            typedInto.onEditorAction(typedInto.getImeOptions() & EditorInfo.IME_MASK_ACTION);
            return true;
        }
        if (entry.equals("SWIPE")) {
            View root = activity.getWindow().getDecorView();
            long t = SystemClock.uptimeMillis();
            float y = root.getHeight() / 2f, from = root.getWidth() * 0.9f, to = root.getWidth() * 0.1f;
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
            for (int i = 1; i <= 10; i++) {
                root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
            }
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, to, y, 0));
            return true;
        }
        int typed = entry.indexOf('=');
        View target = find(activity, typed < 0 ? entry : entry.substring(0, typed));
        if (target instanceof EditText && typed >= 0) {
            typedInto = (EditText) target;
            typedInto.requestFocus();
            typedInto.setText(entry.substring(typed + 1));
            return true;
        }
        while (target != null && !target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        return target != null && typed < 0 && target.performClick();
    }

    private static View find(Activity activity, String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View target = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), text) : null;
        return target != null ? target : find(activity.getWindow().getDecorView(), text);
    }

    /** Shown and at least partly inside the window: the pages a pager keeps aside are not. */
    private static boolean onScreen(View view) {
        return view.getVisibility() == View.VISIBLE && view.getGlobalVisibleRect(new Rect());
    }

    private static View find(View view, String text) {
        if (!onScreen(view)) {
            return null;
        }
        if (view instanceof TextView && (text.contentEquals(((TextView) view).getText())
                || view instanceof EditText && ((TextView) view).getHint() != null && text.contentEquals(((TextView) view).getHint()))) {
            return view;
        }
        if (text.startsWith("#") && view.getId() > 0) {
            try {
                if (text.substring(1).equals(view.getResources().getResourceEntryName(view.getId()))) {
                    return view;
                }
            } catch (Resources.NotFoundException generatedId) {
                // an id made at run time names no resource
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
