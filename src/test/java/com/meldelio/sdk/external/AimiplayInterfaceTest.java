/*
 * Calls the AimiplayInterface singleton and ToastUtil under Robolectric as a game would, then
 * checks what comes back. A single Answers object implements every listener these calls need and
 * records each callback as its method name and message. Comparing one list therefore checks both
 * which callbacks arrived and in what order. Log output is read back by tag from ShadowLog, which
 * is how the log switch, the server report and the lifecycle forwarding are checked. Toasts are
 * read from ShadowToast once the main looper has run.
 */
package com.meldelio.sdk.external;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;

import com.meldelio.sdk.common.listener.BaseListener;
import com.meldelio.sdk.common.listener.SDKInterfaceInitListener;
import com.meldelio.sdk.common.listener.SDKInterfaceServerIdListener;
import com.meldelio.sdk.common.listener.SDKInterfaceSplashListener;
import com.meldelio.sdk.common.listener.SDKInterfaceSwitchAccountListener;
import com.meldelio.sdk.common.util.BaseSDKUtil;
import com.meldelio.sdk.common.util.ToastUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

/**
 * The facade and ToastUtil called as a game calls them.
 */
@RunWith(RobolectricTestRunner.class)
public class AimiplayInterfaceTest {

    private Activity activity;
    /**
     * Every test shares one facade from getInstance. Answers is new for each test, because JUnit
     * builds a fresh instance of the test class per test.
     */
    private final AimiplayInterface sdk = AimiplayInterface.getInstance();
    private final Answers answers = new Answers();

    /**
     * Writes down each answer as "method message".
     */
    private static class Answers implements BaseListener, SDKInterfaceInitListener, SDKInterfaceSplashListener,
            SDKInterfaceSwitchAccountListener, SDKInterfaceServerIdListener {
        /**
         * Entries keep arrival order. Assertions compare got.toString(), for example "[initSuccess
         * init success]".
         */
        final List<String> got = new ArrayList<>();

        public void onSuccess(int code, String message) { got.add("onSuccess " + message); }
        public void onFail(int code, String message) { got.add("onFail " + message); }
        public void initSuccess(int code, String message) { got.add("initSuccess " + message); }
        public void initFail(int code, String message) { got.add("initFail " + message); }
        public void splashSuccess(int code, String message) { got.add("splashSuccess " + message); }
        public void switchAccountSuccess(int code, String message) { got.add("switchAccountSuccess " + message); }
        public void switchAccountFail(int code, String message) { got.add("switchAccountFail " + message); }
        public void serverIdSuccess(int code, String message) { got.add("serverIdSuccess " + message); }
        public void serverIdFail(int code, String message) { got.add("serverIdFail " + message); }
    }

    /**
     * Joins the message of each line logged under tag, with each one ending in a newline. An empty
     * result means nothing was logged. Robolectric resets ShadowLog between tests, so only this
     * test's lines count.
     */
    private static String logs(String tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void appStartSetsUpXUtilsWithDebugOff() {
        // The manifest's application class must register itself as xUtils' x.app() when the app
        // starts, and leave xUtils debug off.
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof AimiApplication);
        assertSame(application, x.app());
        assertFalse(x.isDebug());
    }

    @Test
    public void initWithLogoutListenerAnswersTheInitListener() {
        // The three-argument SDKInit, here given a null logout listener, still answers the init
        // listener exactly once.
        sdk.SDKInit(activity, answers, null);
        assertEquals("[initSuccess init success]", answers.got.toString());
    }

    @Test
    public void splashAnswersItsListener() {
        sdk.SDKSplash(activity, answers);
        assertEquals("[splashSuccess splash over]", answers.got.toString());
    }

    @Test
    public void switchAccountSignsAnotherGuestIn() {
        // Entry 0 is the failure from switching before init. Entry 1 is initSuccess. Entry 2 is
        // the new sign-in's JSON, whose channel_id "30003" comes from the manifest meta-data.
        sdk.SDKSwitchAccount(activity, answers);
        sdk.SDKInit(activity, answers);
        sdk.SDKSwitchAccount(activity, answers);
        assertEquals("switchAccountFail SDK not initialised", answers.got.get(0));
        assertTrue(answers.got.get(2), answers.got.get(2).contains("\"channel_id\":\"30003\""));
    }

    @Test
    public void selectServerReportsTheIdAndRefusesAnEmptyOne() {
        // Logging is switched on first, because logD drops lines while it is off. For the empty id
        // only serverIdFail comes back and nothing is logged, so the log holds just one line.
        sdk.isStartLog(true);
        sdk.SDKSelectServerId("7", answers);
        sdk.SDKSelectServerId("", answers);
        assertEquals("[serverIdSuccess 7, serverIdFail empty server id]", answers.got.toString());
        assertEquals("server id reported: 7\n", logs("AimiSDK"));
    }

    @Test
    public void logDWritesOnlyWhileLoggingIsOn() {
        // isStartLog is expected to drive BaseSDKUtil's switch, so "off" is dropped and only "on"
        // is written.
        sdk.isStartLog(false);
        BaseSDKUtil.logD("off");
        sdk.isStartLog(true);
        BaseSDKUtil.logD("on");
        assertEquals("on\n", logs("AimiSDK"));
    }

    @Test
    public void initAppliesTheOrientation() {
        // The orientation is kept in the static SDKConstant.SDK_ORIENTATION, which SDKInit applies
        // to the Activity. The finally block resets it to null so that later inits leave
        // orientation alone.
        AimiplayInterface.orientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        try {
            sdk.SDKInit(activity, answers);
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        } finally {
            AimiplayInterface.orientation(null);
        }
    }

    @Test
    public void lifecycleReachesSdkImplement() {
        sdk.isStartLog(true);
        // Two onActivityResult lines are expected, a bare one and then one with the codes.
        // onDestroy is expected to log "onDestory". onKeyDown logs nothing and answers the
        // listener with onSuccess.
        sdk.onCreate(new Bundle());
        sdk.onStart(activity);
        sdk.onResume(activity);
        sdk.onWindowFocusChanged(true);
        sdk.onKeyDown(activity, answers);
        sdk.onBackPressed();
        sdk.onActivityResult(activity, 1, 2, null);
        sdk.onRequestPermissionsResult(activity, 3, new String[0], new int[0]);
        sdk.onPause(activity);
        sdk.onStop(activity);
        sdk.onDestroy(activity);
        assertEquals("onCreate\nonStart\nonResume\nonWindowFocusChanged true\nonBackPressed\nonActivityResult\n"
                + "onActivityResult 1 2\nonRequestPermissionsResult 3\nonPause\nonStop\nonDestory\n", logs("AimiSDK"));
        assertEquals("[onSuccess onKeyDown]", answers.got.toString());
    }

    @Test
    public void toastsShowTheirText() throws InterruptedException {
        ToastUtil.showToast(activity, "hello");
        // The toast is read only after the main looper has run its queued work.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        Thread other = new Thread(new Runnable() {
            @Override
            public void run() {
                // Called off the main thread with a string resource. The text is expected to be
                // resolved and shown once the main looper runs.
                ToastUtil.showToast(activity, android.R.string.ok);
            }
        });
        other.start();
        other.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(android.R.string.ok), ShadowToast.getTextOfLatestToast());
        // Read without idling the looper, so this toast is expected to show at once and centred,
        // with image resource 0.
        ToastUtil.ToastWithImage(activity, "with image", 0);
        assertEquals("with image", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
    }
}
