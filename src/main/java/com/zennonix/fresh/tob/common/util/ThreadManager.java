/*
 * Holds one cached thread pool, created when the class loads and shared by every caller of
 * getThreadPool.
 */
package com.zennonix.fresh.tob.common.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's pool for background work.
 */
public class ThreadManager {

    private static final ExecutorService sThreadPool = Executors.newCachedThreadPool();

    public static ExecutorService getThreadPool() {
        return sThreadPool;
    }
}
