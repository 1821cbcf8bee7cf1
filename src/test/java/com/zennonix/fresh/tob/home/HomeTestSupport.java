package com.zennonix.fresh.tob.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zennonix.fresh.AppTestSupport;
import com.zennonix.publicuseuilibrary.exterior.initiation.PUInit;
import com.zennonix.publicuseuilibrary.exterior.initiation.PUInitModel;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The home screens' tests: the block library set up as Main does, waiting for the server's answers,
 * finding views by their text and following the router.
 */
public abstract class HomeTestSupport extends AppTestSupport {

    /** What MainActivity.initPUUIComponent hands the block library at start. */
    @Before
    public void initBlockLibrary() {
        DisplayMetrics dm = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        PUInitModel model = new PUInitModel();
        model.setScreenWidthPixels(dm.widthPixels);
        model.setScreenHeightPixels(dm.heightPixels);
        model.setScreenDensity(dm.density);
        model.setScreenScaledDensity(dm.scaledDensity);
        model.setLiveEventBusKey_CartNumber("tob_shop_goods_num");
        PUInit.set(model);
    }

    protected static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity the router was asked for. */
    protected static <T extends Activity> T open(Intent intent, Class<T> type) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The first visible view showing text, or null. */
    protected static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the view and returns where the router went: the started activity and its extras, or,
     * while that route's module is not in the build yet, the path ARouter reports lost (its debug
     * toast names it).
     */
    protected static String tapRoute(View view) throws InterruptedException {
        ShadowToast.reset();
        view.performClick();
        for (int i = 0; i < 750; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                return intent.getComponent().getClassName() + " " + intent.getExtras();
            }
            String toast = ShadowToast.getTextOfLatestToast();
            if (toast != null && toast.contains("Path = [")) {
                return toast.substring(toast.indexOf("Path = [") + 8, toast.indexOf(']', toast.indexOf("Path = [")));
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** The tap reached the route: its screen started with the extra, or ARouter looked the path up. */
    protected static void assertRouted(String result, String path, String screen, String extra) {
        org.junit.Assert.assertTrue(result, path.equals(result)
                || result != null && result.startsWith(screen + " ") && result.contains(extra));
    }

    /** The views of a type under view, in layout order. */
    protected static <T> List<T> all(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) view).getChildAt(i), type));
            }
        }
        return out;
    }

    /** A screen to hold a tab fragment, as Main does. */
    public static class Host extends com.trello.rxlifecycle2.components.support.RxAppCompatActivity {
    }

    /** The view, or its nearest ancestor, that takes clicks. */
    protected static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }
}
