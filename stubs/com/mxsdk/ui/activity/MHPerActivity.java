/*
 * Stand-in for the KLSDK channel SDK's permission Activity, which can't be had here; a plain Activity.
 */
package com.mxsdk.ui.activity;

import android.app.Activity;

public class MHPerActivity extends Activity {
}
