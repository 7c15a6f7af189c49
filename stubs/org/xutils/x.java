/*
 * Stand-in for xUtils 3 (org.xutils:xutils), which the registry here doesn't serve: Ext keeps the
 * Application and the debug switch that the app sets up at start.
 */
package org.xutils;

import android.app.Application;

public final class x {

    private static Application app;
    private static boolean debug;

    public static Application app() {
        return app;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static class Ext {

        public static void init(Application application) {
            app = application;
        }

        public static void setDebug(boolean isDebug) {
            debug = isDebug;
        }
    }
}
