/*
 * Connects the fusion SDK's BaseAdapter hooks to two channel SDKs: the AimiplayInterface singleton
 * handles init, login, logout, exit, role reporting and the default payment, and KLSDK gets every
 * Activity lifecycle call plus the payments whose order marks is_change as "1". Login stores the
 * channel id that later role reports and payments reuse. submitGameRoleInfo caches the role and a
 * creation time that pay and exit both read, so a role must be submitted before pay can go ahead.
 * Outcomes go back to the game through the base class's after* callbacks, and several failure
 * paths only log.
 */
package com.oblelio.fusionsdk.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.oblelio.fusionsdk.entity.ApiLoginAccount;
import com.oblelio.fusionsdk.entity.FsOrderInfo;
import com.oblelio.fusionsdk.entity.GameRoleInfo;
import com.oblelio.fusionsdk.entity.LoginUserInfo;
import com.oblelio.fusionsdk.inf.ApiLoginAccountCallback;
import com.oblelio.fusionsdk.util.JyLog;
import com.oblelio.fusionsdk.util.JyUtil;
import com.mxsdk.KLSDK;
import com.mxsdk.listener.ApiListenerInfo;
import com.mxsdk.model.data.PaymentInfo;
import com.mxsdk.ui.activity.MHPerActivity;
import com.meldelio.sdk.common.listener.BaseListener;
import com.meldelio.sdk.common.listener.SDKInterfaceInitListener;
import com.meldelio.sdk.common.listener.SDKInterfaceLoginListener;
import com.meldelio.sdk.common.listener.SDKInterfaceLogoutListener;
import com.meldelio.sdk.common.listener.SDKInterfacePayListener;
import com.meldelio.sdk.common.listener.SDKInterfaceRoleListener;
import com.meldelio.sdk.external.AimiplayInterface;
import com.meldelio.sdk.external.vo.RoleInfo;
import com.meldelio.sdk.external.vo.UserInfo;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class SDKtaibaiyouAdapter extends BaseAdapter {

    /**
     * Filled from the login account callback; in this class it is only logged.
     */
    String mUid = "";
    /**
     * Starts as "1" and is replaced by the channel_id from a successful login; doSubmit and the
     * Aimiplay payment send whatever value is current.
     */
    String channelId = "1";
    /**
     * Last role passed to submitGameRoleInfo; while null, pay shows a toast and returns and exit
     * skips the quit report.
     */
    GameRoleInfo mRoleInfo = null;
    /**
     * Role creation time in seconds; 0 means not yet set, and it is fixed by the first
     * submitGameRoleInfo call.
     */
    long mCreateTime = 0;

    @Override
    public void onCreate(Activity activity) {
        super.onCreate(activity);
        // KLSDK receives onCreate here, and every later lifecycle callback is forwarded to it the
        // same way.
        KLSDK.getInstance().onCreate(activity);
        new MHPerActivity();
    }

    @Override
    public void initSDK(final Activity activity) {
        // Init success and failure are routed to afterInitSDK and afterInitSDKFailed, which report
        // the result to the base class.
        AimiplayInterface.getInstance().SDKInit(activity, new SDKInterfaceInitListener() {
            @Override
            public void initSuccess(int code, String message) {
                afterInitSDK();
            }

            @Override
            public void initFail(int code, String message) {
                afterInitSDKFailed(code, message);
            }
        });
    }

    @Override
    public boolean isCheckPrivacy() {
        return true;
    }

    @Override
    public void login(final Activity activity, final String platformName) {
        AimiplayInterface.getInstance().SDKLogin(activity, new SDKInterfaceLoginListener() {
            @Override
            public void loginSuccess(int code, String message) {
                JyLog.i("----loginSuccess=" + message);
                try {
                    // The login message must be JSON with channel_id and token; if either is
                    // missing, getString throws and the catch below reports a failed login.
                    JSONObject jsonObject = new JSONObject(message);
                    channelId = jsonObject.getString("channel_id");
                    String token = jsonObject.getString("token");
                    HashMap<String, String> sdkResultData = new HashMap<>();
                    // Copies every top-level key into a string map for the account check;
                    // getString turns numbers into text and nested objects into their JSON text.
                    JSONArray names = jsonObject.names();
                    for (int i = 0; i < names.length(); i++) {
                        String name = names.getString(i);
                        sdkResultData.put(name, jsonObject.getString(name));
                    }
                    afterLoginSDK(activity, new ApiLoginAccount(token, sdkResultData), platformName, new ApiLoginAccountCallback() {
                        @Override
                        public void onLoginAccountCallback(LoginUserInfo loginUserInfo) {
                            // A null result leaves mUid unchanged.
                            if (loginUserInfo != null) {
                                mUid = loginUserInfo.getLoginAccount();
                                JyLog.i("----loginAccount=" + mUid);
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    afterLoginSDKFailed(-1, e.getMessage());
                }
            }

            @Override
            public void loginFail(int code, String message) {
                afterLoginSDKFailed(code, message);
            }
        });
    }

    @Override
    public void logout(final Activity activity) {
        AimiplayInterface.getInstance().SDKLogout(activity, new SDKInterfaceLogoutListener() {
            @Override
            public void logoutSuccess(int code, String message) {
                JyLog.i("logoutSuccess=" + message);
                afterLogoutSDK();
            }

            @Override
            public void logoutFail(int code, String message) {
                // Failure is only logged; no base-class callback is made.
                JyLog.i("logoutFail=" + message);
            }
        });
    }

    @Override
    public void showFloatView(Activity activity, boolean show) {
    }

    @Override
    public void pay(final Activity activity, final FsOrderInfo orderInfo, final GameRoleInfo roleInfo, JSONObject jsPayArgs) {
        // Pay reads the cached role from submitGameRoleInfo and ignores the roleInfo argument.
        final GameRoleInfo gameRoleInfo = mRoleInfo;
        if (gameRoleInfo == null) {
            Toast.makeText(activity, "请先上报角色信息", Toast.LENGTH_LONG).show();
            return;
        }

        try {
            // The orderInfo field holds JSON as a string, so it is parsed a second time here.
            JSONObject orderInfoJson = new JSONObject(jsPayArgs.getString("orderInfo"));
            JyLog.i("----SDKtaibaiyouAdapter pay jsPayArgs = " + orderInfoJson.toString());
            String is_change = orderInfoJson.getString("is_change");
            // Only the exact string "1" diverts to KLSDKPay; any other value takes the Aimiplay
            // path, and a missing key throws into the catch below.
            if (is_change.equals("1")) {
                KLSDKPay(activity, orderInfo, gameRoleInfo, jsPayArgs);
                return;
            }
            String amount = orderInfoJson.getString("amount");
            // Builds a query string in a fixed key order (username, productname, amount, roleid,
            // serverid, appid, remarks) with URL-encoded values, then appends appkey without
            // encoding; for example, a value of "a b" is encoded as "a+b".
            String rawString = "username=" + URLEncoder.encode(orderInfoJson.getString("username"));
            rawString += "&productname=" + URLEncoder.encode(orderInfoJson.getString("productname"));
            rawString += "&amount=" + URLEncoder.encode(amount);
            rawString += "&roleid=" + URLEncoder.encode(orderInfoJson.getString("roleid"));
            rawString += "&serverid=" + URLEncoder.encode(orderInfoJson.getString("serverid"));
            rawString += "&appid=" + URLEncoder.encode(orderInfoJson.getString("appid"));
            String remarks = orderInfoJson.getString("remarks");
            rawString += "&remarks=" + URLEncoder.encode(remarks);
            rawString += "&appkey=" + getSdkParam("app_key");

            // The MD5 of that string is only logged next to the server sign; the SDK later
            // receives serverSign.
            String clientPayMd5 = JyUtil.stringToMD5(rawString);
            String serverSign = orderInfoJson.getString("sign");

            JyLog.i("----clientPayMd5=" + clientPayMd5);
            JyLog.i("----serverSign=" + serverSign);

            UserInfo userInfo = new UserInfo();
            userInfo.setAppId(orderInfoJson.getString("appid"));
            userInfo.setUsername(orderInfoJson.getString("username"));
            userInfo.setChannel(channelId);
            userInfo.setAmount(amount);
            userInfo.setProductId(orderInfo.getGoodsId());
            // productname arrives URL-encoded and is decoded as UTF-8 for display, so "Gold+Pack"
            // becomes "Gold Pack".
            userInfo.setProductname(URLDecoder.decode(orderInfoJson.getString("productname"), "UTF-8"));
            userInfo.setProductdesc(orderInfo.getGoodsDesc());
            userInfo.setCurrency_name(orderInfo.getGoodsName());
            userInfo.setProductcount("1");
            userInfo.setRoleId(orderInfoJson.getString("roleid"));
            userInfo.setRoleName(gameRoleInfo.getRoleName());
            // Sends the same creation time as the role reports, so both calls carry the same
            // value.
            userInfo.setRole_create_time("" + mCreateTime);
            userInfo.setRoleLevel("" + gameRoleInfo.getRoleLevel());
            userInfo.setServerID(orderInfoJson.getString("serverid"));
            userInfo.setServerName(gameRoleInfo.getServerName());
            userInfo.setRemark(orderInfoJson.getString("remarks"));
            String party_name = gameRoleInfo.getFamilyName();
            // An empty or null family name is sent as "无".
            userInfo.setParty_name(TextUtils.isEmpty(party_name) ? "无" : party_name);
            userInfo.setSign(serverSign);

            // Payment results are only logged and never passed back to the base class.
            AimiplayInterface.getInstance().SDKPay(activity, userInfo, new SDKInterfacePayListener() {
                @Override
                public void paySuccess(int code, String message) {
                    Log.i("SDKinfo", "paySuccess=" + message);
                }

                @Override
                public void payFail(int code, String message) {
                    Log.i("SDKinfo", "payFail=" + message);
                }
            });
        } catch (Exception e) {
            // Any JSON or decoding failure stops the payment after printing the stack trace.
            e.printStackTrace();
        }


    }

    // KLSDK 渠道支付
    public void KLSDKPay(final Activity activity, FsOrderInfo orderInfo, GameRoleInfo roleInfo,
                         JSONObject jsPayArgs) {
        // Called by pay with the cached role; builds a KLSDK PaymentInfo from SDK params, the
        // fusion order and xy_* fields in the order JSON.
        try {

            JSONObject orderInfoJson = new JSONObject(jsPayArgs.getString("orderInfo"));
            PaymentInfo info = new PaymentInfo();
            // Integer.valueOf throws NumberFormatException when xy_app_id is not numeric, and the
            // catch below ends the payment.
            info.setAppid(Integer.valueOf(getSdkParam("xy_app_id")));
            info.setAppKey(getSdkParam("xy_app_key"));
            info.setAgent(getSdkParam("xy_channel_tag"));

            JyLog.i("----KLSDKPay xy_app_id = " + getSdkParam("xy_app_id") + ", xy_channel_tag = " + getSdkParam("xy_channel_tag"));

            // Amount and bill number come from the fusion order, not from orderInfoJson.
            info.setAmount("" + orderInfo.getPayMoney());

            info.setBillno("" + orderInfo.getFsBillNo());

            info.setExtrainfo(orderInfoJson.getString("xy_ext"));

            info.setSubject(orderInfo.getGoodsName());

            info.setIstest("");

            // Role fields come from the role argument, which pay fills from mRoleInfo.
            info.setRoleid(roleInfo.getRoleID());
            info.setRolename(roleInfo.getRoleName());
            info.setRolelevel("" + roleInfo.getRoleLevel());
            info.setServerid("" + roleInfo.getServerID());
            info.setUid(orderInfoJson.getString("xy_uid"));

            JyLog.i("----KLSDKPay jsPayArgs = " + orderInfoJson.toString());
            // Only onSuccess is overridden, and it just logs the object returned when the payment
            // screen closes.
            KLSDK.getInstance().payment(activity, info, new ApiListenerInfo() {
                @Override
                public void onSuccess(Object obj) {
                    super.onSuccess(obj);
                    JyLog.i("---------充值的--------------");
                    if (obj != null) {
                        JyLog.i("充值界面关闭" + obj.toString());
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isShowExitDialog() {
        return true;
    }

    @Override
    public void exit(final Activity activity) {
        // On success, a role is reported with type 4 if one is known, and then afterExitSDK runs
        // after a 1000 ms delay; onFail only logs, so the game receives no exit.
        AimiplayInterface.getInstance().SDKExit(activity, new BaseListener() {
            @Override
            public void onSuccess(int code, String message) {
                Log.i("SDKinfo", "SDKExit =" + message);
                if (mRoleInfo != null) {
                    // 退出游戏数据上报
                    doSubmit(4, mRoleInfo);
                }
                // 延迟一秒后通知退出
                JyUtil.delayCallback(activity, 1000, new JyUtil.JySimpleCallback() {
                    @Override
                    public void onCallback() {
                        afterExitSDK();
                    }
                });
            }

            @Override
            public void onFail(int code, String message) {
                Log.i("SDKinfo", "SDKExit onFail =" + message);
            }
        });
    }

    @Override
    public void submitGameRoleInfo(Activity activity, GameRoleInfo roleInfo) {
        // The role is cached before the type is mapped, so even data types that map to no report
        // still update what pay and exit use.
        this.mRoleInfo = roleInfo;
        //1创建角色 2角色升级 3登录游戏
        // 角色的状态，1 为创建角色，2 为进入游戏，3 为升级，4 为退出游戏
        int type = -1;
        // Maps the fusion data type to the channel's role type: 1 (create) to 1, 2 (level up) to
        // 3, 3 (enter game) to 2; for example, dataType 2 gives type 3, and any other value leaves
        // -1 and nothing is uploaded.
        int dataType = roleInfo.getDataType();
        switch (dataType) {

            case 1:
                //创建角色
                type = 1;
                break;
            case 2:
                //升级角色
                type = 3;
                break;
            case 3:
                //登录游戏
                type = 2;
                break;
        }
        // Only the first call sets the time, and later roles keep it; a creation time of 0 falls
        // back to the current time in seconds, so 5000 ms becomes 5.
        if (mCreateTime == 0) {
            // 统一提交首次获取的创号时间，保证前后提交的创号时间一致
            mCreateTime = roleInfo.getCreateRoleTime() == 0 ? System.currentTimeMillis() / 1000L : roleInfo.getCreateRoleTime();
        }
        if (type >= 0) {
            doSubmit(type, roleInfo);
        }

    }

    /**
     * Shared by submitGameRoleInfo and exit; it copies the fusion role into an Aimiplay RoleInfo
     * and uploads it.
     */
    public void doSubmit(int type, GameRoleInfo roleInfo) {


        RoleInfo uploadRoleInfo = new RoleInfo();
        // Mixes the app_id SDK param, the channelId from login and the fixed mCreateTime;
        // rolePower fills both combat and power.
        uploadRoleInfo.setAppId(getSdkParam("app_id"));
        uploadRoleInfo.setType(type);
        uploadRoleInfo.setChannelId(channelId);
        uploadRoleInfo.setServerId("" + roleInfo.getServerID());
        uploadRoleInfo.setServerName(roleInfo.getServerName());
        uploadRoleInfo.setRoleId(roleInfo.getRoleID());
        uploadRoleInfo.setRoleName(roleInfo.getRoleName());
        uploadRoleInfo.setRoleLevel("" + roleInfo.getRoleLevel());
        uploadRoleInfo.setRoleCombat(roleInfo.getRolePower());
        uploadRoleInfo.setRoleCreateTime("" + mCreateTime);
        // zs, sex and job are fixed values rather than taken from the role.
        uploadRoleInfo.setZs("0");
        uploadRoleInfo.setVip("" + roleInfo.getVipLevel());
        uploadRoleInfo.setPower(roleInfo.getRolePower());
        uploadRoleInfo.setSex("男");
        uploadRoleInfo.setJob("无");
        uploadRoleInfo.setBalance(roleInfo.getCoinNum());
        String party_name = roleInfo.getFamilyName();
        // Same empty-name rule as pay.
        uploadRoleInfo.setParty_name(TextUtils.isEmpty(party_name) ? "无" : party_name);

        // Uses the base class's _appActivity rather than an Activity argument; upload results are
        // only logged.
        AimiplayInterface.getInstance().SDKUploadRole(this._appActivity, uploadRoleInfo, new SDKInterfaceRoleListener() {
            @Override
            public void roleSuccess(int code, String message) {
                Log.i("SDKinfo", "roleSuccess =" + message);
            }

            @Override
            public void roleFail(int code, String message) {
                Log.i("SDKinfo", "roleFail=" + message);
            }
        });
    }

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        // Each lifecycle hook runs the base class first and then passes the same arguments to
        // KLSDK.
        KLSDK.getInstance().onDestroy(activity);
    }

    @Override
    public void onRestart(Activity activity) {
        super.onRestart(activity);
        KLSDK.getInstance().onRestart(activity);
    }

    @Override
    public void onStart(Activity activity) {
        super.onStart(activity);
        KLSDK.getInstance().onStart(activity);
    }

    @Override
    public void onResume(final Activity activity) {
        super.onResume(activity);
        KLSDK.getInstance().onResume(activity);
    }

    @Override
    public void onPause(Activity activity) {
        super.onPause(activity);
        KLSDK.getInstance().onPause(activity);
    }

    @Override
    public void onStop(Activity activity) {
        super.onStop(activity);
        KLSDK.getInstance().onStop(activity);
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        KLSDK.getInstance().onNewIntent(intent);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        KLSDK.getInstance().onConfigurationChanged(newConfig);
    }


    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(activity, requestCode, resultCode, data);
        // Activity results reach KLSDK with the activity and all three values unchanged.
        KLSDK.getInstance().onActivityResult(activity,requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are passed on so KLSDK can see the user's answers.
        KLSDK.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Unlike the other hooks, saved state is not forwarded to KLSDK.
        super.onSaveInstanceState(outState);
    }

}
