package com.zennonix.fresh.tob.me.bean;

/**
 * Reply to apps/logout; the app reads nothing from it.
 */
public class AppLogout {
}
