/*
 * One process-wide stack of activities: screens register themselves, and removal and finishing go
 * through finishActivity. The newest entry is the top.
 */
package com.zennonix.fresh.base.manager;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of open activities, newest on top.
 */
public class ActivityManager {

    private static final ActivityManager sInstance = new ActivityManager();
    private final Stack<Activity> mActivities = new Stack<>();

    public static ActivityManager getInstance() {
        return sInstance;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void finishActivity(Activity activity) {
        // Removes only the first match. An activity that was never added is not finished, and one
        // already finishing is not finished twice.
        if (activity != null && mActivities.remove(activity) && !activity.isFinishing()) {
            activity.finish();
        }
    }

    public void finishAllActivity() {
        // Walks a copy, oldest first, because finishActivity removes from the live stack while the
        // loop runs.
        for (Activity activity : new Stack<Activity>() {{ addAll(mActivities); }}) {
            finishActivity(activity);
        }
    }

    public Activity currentActivity() {
        // Null when no activity is registered.
        return mActivities.isEmpty() ? null : mActivities.lastElement();
    }

    public boolean isOpenActivity(Class<?> cls) {
        for (Activity activity : mActivities) {
            // The class has to match exactly: a subclass of cls does not count.
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }
}
