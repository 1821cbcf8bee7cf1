package com.zennonix.fresh.tob.user.bean;

/**
 * Answer to apps/logout; its content is not read.
 */
public class AppLogout {

    private boolean body;
}
