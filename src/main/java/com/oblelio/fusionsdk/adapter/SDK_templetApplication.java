/*
 * Application subclass whose onCreate adds nothing beyond the default Application startup.
 */
package com.oblelio.fusionsdk.adapter;

import android.app.Application;

public class SDK_templetApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
	}
}
