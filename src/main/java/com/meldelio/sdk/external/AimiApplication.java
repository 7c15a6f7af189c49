/*
 * Application subclass that, on process start, sets up the xUtils framework with debugging off. It
 * then passes itself to the AimiplayInterface singleton so the SDK's application-level setup runs.
 * Its other overrides only defer to the superclass.
 */
package com.meldelio.sdk.external;

import android.content.res.Configuration;

import com.mxsdk.KLApplication;

import org.xutils.x;

public class AimiApplication extends KLApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        x.Ext.init(this);
        x.Ext.setDebug(false);
        AimiplayInterface.getInstance().initApplication(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }
}
