/*
 * Stores the running Application in a static field when it is created, so sInstance stays null
 * until onCreate has run.
 */
package com.evvofen.common;

import android.app.Application;

/**
 * The app's Application. It keeps itself in sInstance so that utilities handed no Context, such
 * as ToastUtil, can reach the application context.
 */
public class CommonApplication extends Application {
    public static CommonApplication sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }
}
