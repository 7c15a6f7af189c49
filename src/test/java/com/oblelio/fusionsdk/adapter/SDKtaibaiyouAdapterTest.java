/*
 * Drives SDKtaibaiyouAdapter as the fusion SDK drives it and reads the outcomes back from the
 * JyLog, SDKinfo and KLSDK log tags. It also checks the adapter's channelId, mUid, mRoleInfo and
 * mCreateTime fields. setUp makes a new Activity and adapter for each test and calls onCreate
 * first, which is why the KLSDK log begins with onCreate. Most flows need initSDK and then login,
 * done through signIn, and pay also needs a role from submitGameRoleInfo. Some tests change the
 * AimiplayInterface singleton's state directly to force failures.
 */
package com.oblelio.fusionsdk.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;

import com.meldelio.sdk.external.AimiplayInterface;
import com.oblelio.fusionsdk.entity.FsOrderInfo;
import com.oblelio.fusionsdk.entity.GameRoleInfo;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The adapter driven as the fusion SDK drives it; outcomes are read from what it and the SDKs log.
 */
@RunWith(RobolectricTestRunner.class)
public class SDKtaibaiyouAdapterTest {

    private Activity activity;
    private SDKtaibaiyouAdapter adapter;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        adapter = new SDKtaibaiyouAdapter();
        adapter.onCreate(activity);
    }

    /**
     * Joins each message logged under tag, newline-terminated and in order. Robolectric resets
     * ShadowLog between tests.
     */
    private static String logs(String tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    /**
     * The order matters: login before a successful init is refused with code -1.
     */
    private void signIn() {
        adapter.initSDK(activity);
        adapter.login(activity, "taibaiyou");
    }

    /**
     * Only data type, create time and family name vary between calls. Id r1, name Hero, level 12
     * and server 3 stay fixed so that expected messages can name them.
     */
    private static GameRoleInfo role(int dataType, long createRoleTime, String familyName) {
        GameRoleInfo role = new GameRoleInfo();
        role.setDataType(dataType);
        role.setRoleID("r1");
        role.setRoleName("Hero");
        role.setRoleLevel(12);
        role.setServerID(3);
        role.setServerName("S3");
        role.setFamilyName(familyName);
        role.setCreateRoleTime(createRoleTime);
        return role;
    }

    /**
     * The order JSON travels as a string under orderInfo. The role argument is null, so whether
     * pay proceeds depends on the role kept from submitGameRoleInfo. The URL-encoded "Gold+Pack"
     * comes back as "Gold Pack".
     */
    private void pay(String isChange) throws JSONException {
        JSONObject order = new JSONObject().put("is_change", isChange).put("amount", "6").put("username", "u 1")
                .put("productname", "Gold+Pack").put("roleid", "r1").put("serverid", "3").put("appid", "10001")
                .put("remarks", "ORD-1").put("sign", "srvsign").put("xy_ext", "ext").put("xy_uid", "xu1");
        FsOrderInfo orderInfo = new FsOrderInfo();
        orderInfo.setGoodsName("Gold");
        orderInfo.setPayMoney(6);
        orderInfo.setFsBillNo("FS-1");
        adapter.pay(activity, orderInfo, null, new JSONObject().put("orderInfo", order.toString()));
    }

    @Test
    public void initSuccessReachesAfterInitSDK() {
        // A successful init leaves exactly one JyLog line.
        adapter.initSDK(activity);
        assertEquals("afterInitSDK\n", logs("JyLog"));
    }

    @Test
    public void initAndLoginFailuresReachTheFusionSdk() {
        // Login before init fails with -1. Then channel_id is removed from the manifest meta-data,
        // so the sign-in JSON no longer contains it. The adapter's read then fails with org.json's
        // "No value for channel_id".
        adapter.login(activity, "taibaiyou");
        assertTrue(logs("JyLog").startsWith("afterLoginSDKFailed code=-1"));
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData.remove("channel_id");
        signIn();
        assertTrue(logs("JyLog").contains("afterLoginSDKFailed code=-1, msg=No value for channel_id"));
        // An application of null makes the next init fail with -1.
        AimiplayInterface.getInstance().initApplication(null);
        adapter.initSDK(activity);
        assertTrue(logs("JyLog").contains("afterInitSDKFailed code=-1"));
    }

    @Test
    public void loginReadsChannelIdAndSetsUid() {
        signIn();
        // "30003" comes from the manifest meta-data. mUid is expected to be "taibaiyou_" followed
        // by the channel's guest id.
        assertEquals("30003", adapter.channelId);
        assertTrue(adapter.mUid, adapter.mUid.startsWith("taibaiyou_guest-"));
    }

    @Test
    public void logoutReportsOnlySuccess() {
        // Trace: the first logout succeeds. The second fails because nobody is signed in. After a
        // new login, SDKLogout signs the user out without notifying the adapter, so the third
        // logout fails too. The result is one afterLogoutSDK and two logoutFail lines.
        signIn();
        adapter.logout(activity);
        adapter.logout(activity);
        adapter.login(activity, "taibaiyou");
        AimiplayInterface.getInstance().SDKLogout(activity);
        adapter.logout(activity);
        String log = logs("JyLog");
        assertEquals(1, log.split("afterLogoutSDK", -1).length - 1);
        assertEquals(2, log.split("logoutFail=nobody is signed in", -1).length - 1);
    }

    @Test
    public void roleReportMapsDataTypesAndKeepsFirstCreateTime() {
        signIn();
        // Data types 1, 2 and 3 upload as types 1, 3 and 2. Type 5 is not uploaded but is still
        // kept as mRoleInfo. The create time stays 100 from the first report, even though later
        // roles say 200 and 300.
        adapter.submitGameRoleInfo(activity, role(1, 100, ""));
        adapter.submitGameRoleInfo(activity, role(2, 200, ""));
        adapter.submitGameRoleInfo(activity, role(3, 300, "Clan"));
        GameRoleInfo unmapped = role(5, 500, "");
        adapter.submitGameRoleInfo(activity, unmapped);
        assertEquals("roleSuccess =type=1, roleId=r1, roleName=Hero, roleCreateTime=100\n"
                + "roleSuccess =type=3, roleId=r1, roleName=Hero, roleCreateTime=100\n"
                + "roleSuccess =type=2, roleId=r1, roleName=Hero, roleCreateTime=100\n", logs("SDKinfo"));
        assertSame(unmapped, adapter.mRoleInfo);
        assertEquals(100, adapter.mCreateTime);
    }

    @Test
    public void roleWithoutFamilyNameIsReportedPaidAndQuit() throws JSONException {
        signIn();
        // A null family name and a create time of 0 must not stop the role report, the payment or
        // the exit. Exit is expected to upload type 4 and to reach afterExitSDK after a second.
        adapter.submitGameRoleInfo(activity, role(1, 0, null));
        pay("0");
        adapter.exit(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String log = logs("SDKinfo");
        assertTrue(log, log.contains("roleSuccess =type=1") && log.contains("payFail=order ORD-1") && log.contains("type=4"));
        assertTrue(logs("JyLog").contains("afterExitSDK"));
    }

    @Test
    public void payWithoutRoleAsksForOne() throws JSONException {
        // Without signIn or a role report, pay only shows the toast asking for role info first,
        // and nothing reaches JyLog.
        pay("0");
        assertEquals("请先上报角色信息", ShadowToast.getTextOfLatestToast());
        assertEquals("", logs("JyLog"));
    }

    @Test
    public void payOnChannelSdkPathSignsAndHandsOnTheOrder() throws JSONException {
        // With is_change "0" the adapter logs its own MD5 (clientPayMd5) next to the server's sign
        // and then passes the order to the channel SDK, which answers payFail. KLSDK sees nothing
        // beyond onCreate.
        signIn();
        adapter.submitGameRoleInfo(activity, role(3, 0, ""));
        pay("0");
        assertTrue(logs("JyLog").contains("----clientPayMd5=a621c3c3b8f6959159886cab908716af\n----serverSign=srvsign\n"));
        assertTrue(logs("SDKinfo").contains("payFail=order ORD-1 (Gold Pack, amount 6) not paid"));
        assertEquals("onCreate\n", logs("KLSDK"));
    }

    @Test
    public void payOnKlsdkPathHandsOnThePayment() throws JSONException {
        // With is_change "1" the payment goes to KLSDK. Its close message lists the FsOrderInfo's
        // bill number, amount and goods name with appid 20002, not the order JSON's 10001. The
        // channel SDK gets no pay call.
        signIn();
        adapter.submitGameRoleInfo(activity, role(3, 0, ""));
        pay("1");
        assertTrue(logs("JyLog").contains("充值界面关闭unpaid: billno=FS-1, amount=6, subject=Gold, roleid=r1, appid=20002\n"));
        assertFalse(logs("SDKinfo").contains("pay"));
    }

    @Test
    public void exitReportsQuitThenAfterExitOneSecondLater() {
        // Exit before any role report uploads no quit role. After a report, exit uploads type 4 at
        // once. afterExitSDK waits one second on the main looper: nothing has arrived at 999 ms,
        // and both exits' callbacks arrive at 1000 ms.
        signIn();
        adapter.exit(activity);
        assertFalse(logs("SDKinfo").contains("type=4"));
        adapter.submitGameRoleInfo(activity, role(3, 0, ""));
        adapter.exit(activity);
        assertTrue(logs("SDKinfo").contains("roleSuccess =type=4"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertFalse(logs("JyLog").contains("afterExitSDK"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(2, logs("JyLog").split("afterExitSDK", -1).length - 1);
    }

    @Test
    public void lifecycleReachesKlsdk() {
        // Each call is expected to reach KLSDK once, in order, after setUp's onCreate.
        // onSaveInstanceState is expected to log nothing.
        adapter.onStart(activity);
        adapter.onResume(activity);
        adapter.onPause(activity);
        adapter.onStop(activity);
        adapter.onRestart(activity);
        adapter.onNewIntent(new Intent());
        adapter.onConfigurationChanged(new Configuration());
        adapter.onActivityResult(activity, 1, 2, null);
        adapter.onRequestPermissionsResult(3, new String[0], new int[0]);
        adapter.onSaveInstanceState(new Bundle());
        adapter.onDestroy(activity);
        assertEquals("onCreate\nonStart\nonResume\nonPause\nonStop\nonRestart\nonNewIntent\nonConfigurationChanged\n"
                + "onActivityResult 1 2\nonRequestPermissionsResult 3\nonDestroy\n", logs("KLSDK"));
    }
}
