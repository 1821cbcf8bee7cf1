package com.zennonix.fresh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.JobIntentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowJobScheduler;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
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
 * in first, reading the SMS code the server sent as the tests do. Meanwhile it does what Android
 * and the person holding the phone would: runs the work and the services the app starts, allows
 * the permissions it asks for, takes a photo for its picker and prints its toasts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = AppRunner.QueuedWork.class)
public class AppRunner extends AppTestSupport {

    /** Android's job scheduler hands the work a JobIntentService queues to the service; Robolectric's drops it. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class QueuedWork extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        static final Deque<Object[]> WORK = new ArrayDeque<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem work) {
            WORK.add(new Object[] {job, work});
            return super.enqueue(job, work);
        }
    }

    private final Deque<String> clicks = new ArrayDeque<>(Arrays.asList(System.getProperty("fresh.clicks", "").split(",")));

    /** The activities the app has started and not finished, the one in front first. */
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private EditText typedInto;
    private static int toastsShown;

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
                if (intent.getComponent() != null) {
                    open(intent, screen++);
                } else if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction()) && !screens.isEmpty()) {
                    allow(screens.peek().get(), intent);
                    settle();
                    show(screens.peek().get(), screen++);
                } else if (Intent.ACTION_CHOOSER.equals(intent.getAction()) && !screens.isEmpty()
                        && String.valueOf(intent.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getType()).startsWith("image/")) {
                    // the person takes a photo for the picker: a picture of the screen that asked for it
                    Activity picker = screens.peek().get(), asking = screens.size() > 1 ? new ArrayList<>(screens).get(1).get() : picker;
                    shadowOf(picker).receiveResult(intent, Activity.RESULT_OK, new Intent().putExtra("data", picture(asking)));
                    System.out.println("took a photo");
                } else {
                    System.out.println("started outside the app: " + intent);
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
        settle();
        if (!clicks.isEmpty()) {
            System.out.println("not found: " + clicks.peek());
        }
    }

    /** Taps allow on the permission request: grants what was asked and hands the result back to the activity. */
    private static void allow(Activity activity, Intent request) {
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        activity.onRequestPermissionsResult(shadowOf(activity).getLastRequestedPermission().requestCode, names, new int[names.length]);
        System.out.println("allowed: " + Arrays.toString(names));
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

    /** Lets the app run for a while, running the work and services it starts and printing its toasts. */
    private static void settle() throws Exception {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            for (Object[] work; (work = QueuedWork.WORK.poll()) != null; ) {
                Service service = Robolectric.buildService(Class.forName(((JobInfo) work[0]).getService().getClassName())
                        .asSubclass(Service.class)).create().get();
                Method handle = JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
                handle.setAccessible(true);
                handle.invoke(service, ((JobWorkItem) work[1]).getIntent());
            }
            runStartedServices();
            if (ShadowToast.shownToastCount() > toastsShown) {
                toastsShown = ShadowToast.shownToastCount();
                System.out.println("toast: " + toastText());
            }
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
        Bitmap bitmap = picture(activity);
        File png = new File("target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + png);
    }

    private static Bitmap picture(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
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
     * right to left (the next page of a pager), "SCROLL" drags it upwards (what is below),
     * "hint=text" types text into the field showing that hint ("hint=@sms:phone" types the code the
     * server sent to that phone), "ENTER" presses the keyboard's action key of the field typed into,
     * "#name" taps the view whose id is R.id.name (an icon without text), any other entry taps the
     * view showing that text; a tap on a check box ticks it.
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
        if (entry.equals("SWIPE") || entry.equals("SCROLL")) {
            View root = activity.getWindow().getDecorView();
            long t = SystemClock.uptimeMillis();
            boolean swipe = entry.equals("SWIPE");
            float w = root.getWidth(), h = root.getHeight();
            float x0 = swipe ? w * 0.9f : w / 2, y0 = swipe ? h / 2 : h * 0.8f, x1 = swipe ? w * 0.1f : w / 2, y1 = swipe ? h / 2 : h * 0.3f;
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
            for (int i = 1; i <= 10; i++) {
                root.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
            }
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x1, y1, 0));
            return true;
        }
        int typed = entry.indexOf('=');
        View target = find(activity, typed < 0 ? entry : entry.substring(0, typed));
        if (target instanceof EditText && typed >= 0) {
            typedInto = (EditText) target;
            typedInto.requestFocus();
            String text = entry.substring(typed + 1);
            if (text.startsWith("@sms:")) {
                synchronized (SERVER.store) {
                    text = SERVER.store.smsCodes.get(text.substring(5));
                }
            }
            typedInto.setText(text);
            return true;
        }
        while (target != null && !target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        return target != null && typed < 0 && (target.performClick() || target instanceof CompoundButton);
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
