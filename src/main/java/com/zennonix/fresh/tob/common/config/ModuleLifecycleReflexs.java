/*
 * Names the module init classes by fully qualified string, so they are loaded by reflection at
 * startup.
 */
package com.zennonix.fresh.tob.common.config;

public class ModuleLifecycleReflexs {
    private static final String AppAllInit = "com.zennonix.fresh.tob.launcher.LauncherModuleInit";
    private static final String MainInit = "com.zennonix.fresh.tob.main.MainModuleInit";
    private static final String UserInit = "com.zennonix.fresh.tob.user.UserModuleInit";
    private static final String BaseInit = "com.zennonix.fresh.tob.common.CommonModuleInit";
    private static final String MeInit = "com.zennonix.fresh.tob.me.MeModuleInit";

    /**
     * Array order is the order each phase runs the modules: common module first, then main, user,
     * launcher and finally me.
     */
    public static String[] initModuleNames = {
            BaseInit,
            MainInit,
            UserInit,
            AppAllInit,
            MeInit,
    };


}
