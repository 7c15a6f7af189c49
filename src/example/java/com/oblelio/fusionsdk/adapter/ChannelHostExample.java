/*
 * The project's start: plays the host's part, and is no test. Robolectric boots the app from the
 * manifest (AimiApplication); this makes the game's Activity and calls SDKtaibaiyouAdapter as the
 * fusion SDK does, printing to the console each outcome as it comes back.
 * Run: mvn -q test -Dtest=ChannelHostExample
 */
package com.oblelio.fusionsdk.adapter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.oblelio.fusionsdk.entity.FsOrderInfo;
import com.oblelio.fusionsdk.entity.GameRoleInfo;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ChannelHostExample {

    @Test
    public void run() throws JSONException {
        // Sends the text Robolectric captures from android.util.Log to the console, so each
        // adapter and SDK log line shows up as it is written.
        ShadowLog.stream = System.out;
        System.out.println("== app started: " + RuntimeEnvironment.getApplication().getClass().getName());
        // setup() takes a plain Activity through create, start and resume, so it is ready to be
        // the host's foreground screen.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SDKtaibaiyouAdapter adapter = new SDKtaibaiyouAdapter();

        System.out.println("== onCreate, initSDK, login");
        // initSDK has to come before login, because the SDK refuses login with code -1 until init
        // has succeeded.
        adapter.onCreate(activity);
        adapter.initSDK(activity);
        adapter.login(activity, "taibaiyou");

        System.out.println("== submitGameRoleInfo (enter game)");
        GameRoleInfo role = new GameRoleInfo();
        // Data type 3 is uploaded as role type 2, enter game. Submitting a role here also gives
        // pay the role it needs. Without one, pay only shows a toast.
        role.setDataType(3);
        role.setRoleID("1001");
        role.setRoleName("Swordsman");
        role.setRoleLevel(30);
        role.setServerID(5);
        role.setServerName("Server 5");
        role.setFamilyName("");
        role.setCreateRoleTime(1765000000L);
        role.setRolePower("12800");
        role.setVipLevel(3);
        role.setCoinNum("640");
        adapter.submitGameRoleInfo(activity, role);

        FsOrderInfo order = new FsOrderInfo();
        order.setGoodsId("gold_60");
        order.setGoodsName("60 Gold");
        order.setGoodsDesc("A pouch of 60 gold");
        order.setPayMoney(6);
        order.setFsBillNo("FS20261216001");
        // With is_change "0" the order is signed and goes through the channel SDK. With "1" it
        // goes to KLSDK, so each payment route runs once.
        for (String isChange : new String[]{"0", "1"}) {
            System.out.println("== pay, is_change " + isChange);
            // productname is URL-encoded, with '+' for a space. The channel SDK's answer shows it
            // as "60 Gold".
            JSONObject orderInfo = new JSONObject().put("is_change", isChange).put("amount", "6")
                    .put("username", "player one").put("productname", "60+Gold").put("roleid", "1001")
                    .put("serverid", "5").put("appid", "10001").put("remarks", "FS20261216001")
                    .put("sign", "0123456789abcdef0123456789abcdef").put("xy_ext", "ext-1").put("xy_uid", "xy-42");
            // The order is passed as a JSON string under orderInfo, nested inside the extra JSON
            // object.
            adapter.pay(activity, order, role, new JSONObject().put("orderInfo", orderInfo.toString()));
        }

        System.out.println("== logout");
        adapter.logout(activity);
        System.out.println("== exit");
        adapter.exit(activity);
        // exit posts afterExit about one second later on the main looper. Advancing the paused
        // looper by a second lets that callback run before the method ends.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
