// Stand-in for skin-support's SkinAppCompatDelegateImpl: only get(), which gives each activity one plain
// AppCompat delegate (getDelegate() is called many times, so the delegate is kept per activity).
package androidx.appcompat.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class SkinAppCompatDelegateImpl {
    private static final Map<Activity, AppCompatDelegate> DELEGATES = new HashMap<>();

    public static AppCompatDelegate get(Activity activity, AppCompatCallback callback) {
        // A destroyed activity still asks for its delegate inside onDestroy, so entries are dropped
        // only when another activity asks.
        DELEGATES.keySet().removeIf(other -> other != activity && other.isDestroyed());
        return DELEGATES.computeIfAbsent(activity, key -> AppCompatDelegate.create(activity, callback));
    }
}
