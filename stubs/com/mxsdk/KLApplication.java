/*
 * Stand-in for the KLSDK channel SDK's Application, which can't be had here; it adds nothing to
 * Android's Application.
 */
package com.mxsdk;

import android.app.Application;

public class KLApplication extends Application {
}
