/*
 * Holds screen metrics, an event listener and an event bus key in one lazily created instance;
 * each field stays 0 or null until assigned, and PUMath and the cart views read it.
 */
package com.zennonix.publicuseuilibrary.interior.util;

import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;

/**
 * 主要用于该设备屏幕的宽高的记录，需要提前初始化完成，在制作对应布局之前需要获取屏幕宽度，以此做视图的响应适配处理
 */
public class PUScreenSingleton {

    private static PUScreenSingleton instance = null;

    public float width;
    public float height;
    public float density;
    public float scaledDensity;

    public IPUEventListener eventListener;
    public String liveEventBusKey_CartNumber;

    private PUScreenSingleton() {
    }


    public static PUScreenSingleton getInstance() {

        if (instance == null) {
            instance = new PUScreenSingleton();
        }

        return instance;
    }

}
