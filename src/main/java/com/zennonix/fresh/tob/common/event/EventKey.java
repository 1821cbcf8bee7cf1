/*
 * Builds string event keys by joining a group prefix to a name, for example Main.UPDATE is
 * "main_update" and Home.STORE is "home_store".
 */
package com.zennonix.fresh.tob.common.event;

public class EventKey {

    public static class Main {
        private static final String MAIN = "main_";
        //更新MainActivity
        public static final String UPDATE = MAIN + "update";
    }

    public static class Home {
        private static final String HOME = "home_";
        public static final String COUPON = HOME + "coupon";
        public static final String STORE = HOME + "store";
    }
}
