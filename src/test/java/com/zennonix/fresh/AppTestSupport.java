package com.zennonix.fresh;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.zennonix.fresh.tob.user.UserManager;
import com.zennonix.fresh.tob.user.login.UserLoginModel;
import com.zennonix.fresh.tob.user.login.UserLoginViewModel;
import com.zhouyou.http.EasyHttp;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import java.util.Map;

/**
 * Shared test set-up: the app starts as MyApplication under Robolectric against the backend
 * stand-in; after each test the router forgets that application, so the next test's starts it again.
 */
public abstract class AppTestSupport {

    /**
     * The backend stand-in; started before the application, which reads its address at start-up.
     */
    protected static final server.FreshServer SERVER = TestServer.get();

    /** The seeded seckill window, put back after each test. */
    private final String seckillStart = SERVER.store.seckill.startTime, seckillEnd = SERVER.store.seckill.endTime;

    /**
     * Robolectric starts the first test's application before this class loads, so the HTTP client's
     * address is set again here. utilcode keeps the first application it saw and its preferences
     * objects in statics: it is pointed at this test's application.
     */
    @Before
    public void pointAppAtServer() throws Exception {
        EasyHttp.getInstance().setBaseUrl(System.getProperty("fresh.server.url"));
        Utils.init(RuntimeEnvironment.getApplication());
        Field spUtils = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        spUtils.setAccessible(true);
        ((Map<?, ?>) spUtils.get(null)).clear();
    }

    /**
     * Runs the daily seckill from start to end (server local time, "HH:mm:ss") during this test, so
     * that its result does not hang on the hour it runs at; "00:00:00" to "00:00:00" is no seckill.
     */
    protected static void seckillWindow(String start, String end) {
        synchronized (SERVER.store) {
            SERVER.store.seckill.startTime = start;
            SERVER.store.seckill.endTime = end;
        }
    }

    @After
    public void restoreSeckillWindow() {
        seckillWindow(seckillStart, seckillEnd);
    }

    @After
    public void resetRouter() throws Exception {
        ARouter.openDebug();
        ARouter.getInstance().destroy();
        Field init = Class.forName("com.alibaba.android.arouter.core.InterceptorServiceImpl").getDeclaredField("interceptorHasInit");
        init.setAccessible(true);
        init.set(null, false);
    }

    /**
     * The next activity the app started, waiting for the router's asynchronous navigation.
     */
    protected static Intent nextStartedActivity() throws InterruptedException {
        for (int i = 0; i < 750; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** Idles the main looper until the condition holds (about 15 s at most), then asserts it. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Runs the services the app started, as Android would: each intent goes to the service that the
     * manifest resolves it to; one that resolves to none is dropped.
     */
    public static void runStartedServices() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            ResolveInfo info = app.getPackageManager().resolveService(intent, 0);
            if (info != null) {
                Robolectric.buildService(Class.forName(info.serviceInfo.name).asSubclass(Service.class), intent).create().startCommand(0, 1);
            }
        }
    }

    /**
     * The text of the latest toast once the main looper has run what is due, also of a toast that
     * shows its own view; null when none was shown.
     */
    public static String toastText() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        String text = ShadowToast.getTextOfLatestToast();
        return toast == null || toast.getView() == null || text != null && !text.isEmpty() ? text
                : find(toast.getView(), TextView.class).getText().toString();
    }

    /** The first view under view, itself included, of that type, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first text view under view showing exactly this text, shown or not, or null. */
    public static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Logs a seeded customer in (13800000001 ordinary, 13800000002 staff) through the login
     * screen's view model: it asks for the SMS code, takes the code the server sent and logs in,
     * and returns once the customer's detail is loaded.
     */
    protected static void login(String mobile) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        UserLoginViewModel viewModel = new UserLoginViewModel(app, new UserLoginModel(app));
        synchronized (SERVER.store) {
            SERVER.store.smsCodes.remove(mobile);
        }
        viewModel.sendPhoneSms(mobile);
        String code = null;
        for (int i = 0; i < 750 && code == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (SERVER.store) {
                code = SERVER.store.smsCodes.get(mobile);
            }
            Thread.sleep(20);
        }
        viewModel.loginMember(mobile, code);
        for (int i = 0; i < 750 && UserManager.getUserInfo() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        if (UserManager.getUserInfo() == null) {
            throw new IllegalStateException("login of " + mobile + " failed");
        }
    }
}
