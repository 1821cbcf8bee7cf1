package com.zennonix.fresh.tob.search;

import android.app.Activity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * The product page's route, where browsing screens end: until the detail module's route table is
 * in the build, the router gets a stand-in entry for its path so that the request can be read.
 */
public final class TestRoutes {
    public static final String PRODUCT_PAGE = "/ToBdetail/prodcutdetailactivity";

    private TestRoutes() {
    }

    @SuppressWarnings("unchecked")
    public static void productPage() throws Exception {
        Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
        Field groups = warehouse.getDeclaredField("groupsIndex");
        groups.setAccessible(true);
        if (!((Map<String, ?>) groups.get(null)).containsKey("ToBdetail")) {
            Field routes = warehouse.getDeclaredField("routes");
            routes.setAccessible(true);
            ((Map<String, RouteMeta>) routes.get(null)).put(PRODUCT_PAGE,
                    RouteMeta.build(RouteType.ACTIVITY, Activity.class, PRODUCT_PAGE, "ToBdetail", null, -1, Integer.MIN_VALUE));
        }
    }
}
