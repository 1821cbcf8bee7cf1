package com.zennonix.fresh;

import server.FreshServer;

/**
 * The backend stand-in, started once in this JVM on a free port; the app reaches it through the
 * fresh.server.url setting, which is set before the first test's application starts.
 */
public final class TestServer {

    private static FreshServer sServer;

    private TestServer() {
    }

    public static synchronized FreshServer get() {
        if (sServer == null) {
            sServer = FreshServer.start(0);
            System.setProperty("fresh.server.url", "http://127.0.0.1:" + sServer.port() + "/");
        }
        return sServer;
    }
}
