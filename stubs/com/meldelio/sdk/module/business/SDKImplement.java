/*
 * Stand-in for the channel SDK's sign-in and billing core, which can't be had here: no UI and no
 * network. It signs guests in on this device, answers every payment unpaid, and logs the Activity
 * lifecycle calls through BaseSDKUtil.logD.
 */
package com.meldelio.sdk.module.business;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.meldelio.sdk.common.listener.BaseListener;
import com.meldelio.sdk.common.listener.SDKInterfaceInitListener;
import com.meldelio.sdk.common.listener.SDKInterfaceLoginListener;
import com.meldelio.sdk.common.listener.SDKInterfaceLogoutListener;
import com.meldelio.sdk.common.listener.SDKInterfacePayListener;
import com.meldelio.sdk.common.listener.SDKInterfaceRoleListener;
import com.meldelio.sdk.common.listener.SDKInterfaceServerIdListener;
import com.meldelio.sdk.common.listener.SDKInterfaceSplashListener;
import com.meldelio.sdk.common.listener.SDKInterfaceSwitchAccountListener;
import com.meldelio.sdk.common.util.BaseSDKUtil;
import com.meldelio.sdk.external.canstant.SDKConstant;
import com.meldelio.sdk.external.vo.RoleInfo;
import com.meldelio.sdk.external.vo.UserInfo;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.UUID;

public class SDKImplement {

    private static SDKImplement mInstance;

    private Application mApplication;
    private boolean mInit = false;
    /**
     * The signed-in guest's id; null while nobody is signed in.
     */
    private String mUserId;

    public static SDKImplement getInstance() {
        if (mInstance == null) {
            mInstance = new SDKImplement();
        }
        return mInstance;
    }

    /**
     * A new process: nothing is initialised and nobody is signed in yet.
     */
    public void initApplication(Application application) {
        mApplication = application;
        mInit = false;
        mUserId = null;
    }

    public void init(Activity activity, SDKInterfaceInitListener initListener) {
        if (mApplication == null) {
            initListener.initFail(-1, "initApplication was not called");
            return;
        }
        if (SDKConstant.SDK_ORIENTATION != null) {
            activity.setRequestedOrientation(SDKConstant.SDK_ORIENTATION);
        }
        mInit = true;
        initListener.initSuccess(0, "init success");
    }

    public void login(Activity activity, SDKInterfaceLoginListener loginListener) {
        if (!mInit) {
            loginListener.loginFail(-1, "SDK not initialised");
            return;
        }
        loginListener.loginSuccess(0, signIn());
    }

    public void switchaccount(SDKInterfaceSwitchAccountListener switchAccountListener) {
        if (!mInit) {
            switchAccountListener.switchAccountFail(-1, "SDK not initialised");
            return;
        }
        switchAccountListener.switchAccountSuccess(0, signIn());
    }

    /**
     * Signs a new guest in and returns the sign-in's JSON: the channel id from the settings (left
     * out when they have none), a token made for this sign-in and the user's id.
     */
    private String signIn() {
        mUserId = "guest-" + UUID.randomUUID().toString().substring(0, 8);
        HashMap<String, String> result = new HashMap<>();
        Object channelId = getChannelId();
        if (channelId != null) {
            result.put("channel_id", String.valueOf(channelId));
        }
        result.put("token", UUID.randomUUID().toString());
        result.put("user_id", mUserId);
        return new JSONObject(result).toString();
    }

    private Object getChannelId() {
        try {
            Bundle metaData = mApplication.getPackageManager()
                    .getApplicationInfo(mApplication.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData.get("channel_id");
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public void logout(Activity activity, SDKInterfaceLogoutListener logoutListener) {
        if (mUserId == null) {
            logoutListener.logoutFail(-1, "nobody is signed in");
            return;
        }
        String userId = mUserId;
        mUserId = null;
        logoutListener.logoutSuccess(0, userId + " signed out");
    }

    public void logout(Activity activity) {
        mUserId = null;
    }

    public void doPay(Activity activity, UserInfo userInfo, SDKInterfacePayListener payListener) {
        payListener.payFail(-1, "order " + userInfo.getRemark() + " (" + userInfo.getProductname()
                + ", amount " + userInfo.getAmount() + ") not paid: billing is not available here");
    }

    public void uploadRole(Activity activity, RoleInfo roleInfo, SDKInterfaceRoleListener roleListener) {
        if (mUserId == null) {
            roleListener.roleFail(-1, "nobody is signed in");
            return;
        }
        roleListener.roleSuccess(0, "type=" + roleInfo.getType() + ", roleId=" + roleInfo.getRoleId()
                + ", roleName=" + roleInfo.getRoleName() + ", roleCreateTime=" + roleInfo.getRoleCreateTime());
    }

    public void serverReporthing(String serverId, SDKInterfaceServerIdListener serverIdListener) {
        if (TextUtils.isEmpty(serverId)) {
            serverIdListener.serverIdFail(-1, "empty server id");
            return;
        }
        BaseSDKUtil.logD("server id reported: " + serverId);
        serverIdListener.serverIdSuccess(0, serverId);
    }

    public void SDKSplash(Activity activity, SDKInterfaceSplashListener splashListener) {
        splashListener.splashSuccess(0, "splash over");
    }

    public void exit(Activity activity, BaseListener baseListener) {
        baseListener.onSuccess(0, "exit");
    }

    public void onKeyDown(Activity activity, BaseListener baseListener) {
        baseListener.onSuccess(0, "onKeyDown");
    }

    public void onCreate(Bundle savedInstanceState) {
        BaseSDKUtil.logD("onCreate");
    }

    public void onStart() {
        BaseSDKUtil.logD("onStart");
    }

    public void onResume(Activity activity) {
        BaseSDKUtil.logD("onResume");
    }

    public void onStop(Activity activity) {
        BaseSDKUtil.logD("onStop");
    }

    public void onPause(Activity activity) {
        BaseSDKUtil.logD("onPause");
    }

    public void onDestory(Activity activity) {
        BaseSDKUtil.logD("onDestory");
    }

    public void onWindowFocusChanged(Boolean hasFocus) {
        BaseSDKUtil.logD("onWindowFocusChanged " + hasFocus);
    }

    public void onBackPressed() {
        BaseSDKUtil.logD("onBackPressed");
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        BaseSDKUtil.logD("onActivityResult " + requestCode + " " + resultCode);
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        BaseSDKUtil.logD("onRequestPermissionsResult " + requestCode);
    }
}
