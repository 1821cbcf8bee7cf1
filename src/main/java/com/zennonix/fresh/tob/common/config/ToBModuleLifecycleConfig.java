/*
 * Runs the startup phases of every module named in ModuleLifecycleReflexs.initModuleNames, through
 * a lazily created singleton. Each phase walks the names in array order, loads each class by name
 * and builds it with its no-argument constructor. It then calls onInitAhead or onInitLow on the
 * new instance. A name that cannot be found or built is printed and skipped, so the remaining
 * modules still run. Each phase creates new instances, so the two phases share no module object.
 */
package com.zennonix.fresh.tob.common.config;

import com.zennonix.fresh.base.BaseApplication;

public class ToBModuleLifecycleConfig {

    private ToBModuleLifecycleConfig() {

    }

    public static ToBModuleLifecycleConfig getInstance() {
        return SingleHolder.instance;
    }

    /**
     * The holder idiom creates the instance when this nested class is first initialized, which
     * happens on the first getInstance call.
     */
    private static class SingleHolder {
        private static ToBModuleLifecycleConfig instance = new ToBModuleLifecycleConfig();
    }

    public void initModuleAhead(BaseApplication application) {
        for (String moduleImpl : ModuleLifecycleReflexs.initModuleNames) {
            try {
                Class clazz = Class.forName(moduleImpl);
                IModuleInit baseModuleInit = (IModuleInit) clazz.newInstance();
                baseModuleInit.onInitAhead(application);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    public void initModuleLow(BaseApplication application) {
        for (String moduleImpl : ModuleLifecycleReflexs.initModuleNames) {
            try {
                Class clazz = Class.forName(moduleImpl);
                IModuleInit baseModuleInit = (IModuleInit) clazz.newInstance();
                baseModuleInit.onInitLow(application);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }


}
