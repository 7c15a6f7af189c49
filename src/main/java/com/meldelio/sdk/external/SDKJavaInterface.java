/*
 * Abstract base that lists every SDK entry point and Activity lifecycle hook the game can call,
 * each with an empty body. A subclass overrides only what it needs, and any method it leaves alone
 * silently does nothing. AimiplayInterface extends it and calls super before delegating, which has
 * no effect with these bodies. Some members, such as onRestart, SDKUserCenter, SDKCreateRoleInfo,
 * SDKEnterGameInfo and the three-argument SDKExit, are not overridden there, so calls to them
 * through that subclass do nothing.
 */
package com.meldelio.sdk.external;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.meldelio.sdk.common.listener.BaseListener;
import com.meldelio.sdk.common.listener.SDKInterfaceExitListener;
import com.meldelio.sdk.common.listener.SDKInterfaceGetInfoListener;
import com.meldelio.sdk.common.listener.SDKInterfaceInitListener;
import com.meldelio.sdk.common.listener.SDKInterfaceLoginListener;
import com.meldelio.sdk.common.listener.SDKInterfaceLogoutListener;
import com.meldelio.sdk.common.listener.SDKInterfacePayListener;
import com.meldelio.sdk.common.listener.SDKInterfaceRoleListener;
import com.meldelio.sdk.common.listener.SDKInterfaceServerIdListener;
import com.meldelio.sdk.common.listener.SDKInterfaceSplashListener;
import com.meldelio.sdk.common.listener.SDKInterfaceSwitchAccountListener;
import com.meldelio.sdk.external.vo.RoleInfo;
import com.meldelio.sdk.external.vo.UserInfo;

/**
 * Marked abstract although it declares no abstract methods, so it cannot be instantiated directly,
 * yet a subclass is not forced to override anything.
 */
public abstract class SDKJavaInterface {

    // -------------------------将game application中的生命周期抛出-------------------------

    /**
     * 提供给外部在游戏Application启动时初始化
     */
    public void initApplication(Application application) {
    }

    // -------------------------将Activity中的生命周期抛出-------------------------

    /**
     * 抛出执行,activity的onNewIntent
     *
     * @param intent
     */
    public void onNewIntent(Intent intent) {
    }

    /**
     * 抛出执行,activity的onCreate
     *
     * @param savedInstanceState
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    /**
     * These lifecycle hooks take the current Activity so an implementation can act on it; each
     * body is empty here.
     */
    public void onStart(Activity activity) {
    }

    public void onResume(Activity activity) {
    }

    public void onStop(Activity activity) {
    }

    public void onPause(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    /**
     * onRestart has no override in AimiplayInterface, so forwarding it there has no effect.
     */
    public void onRestart(Activity activity) {
    }

    /**
     * 抛出执行,activity的onWindowFocusChanged
     *
     * @param hasFocus
     */
    public void onWindowFocusChanged(Boolean hasFocus) {
    }

    /**
     * 捕获back button事件
     * 抛出执行,activity的onKeyDown
     *
     * @param baseListener
     */
    public void onKeyDown(Activity activity, BaseListener baseListener) {
    }

    /**
     * 返回键
     */
    public void onBackPressed() {}

    //-------------------------SDK交互方法-------------------------

    /**
     * 提供给外部的闪屏
     */
    public void SDKSplash(Activity activity, SDKInterfaceSplashListener splashListener) {
    }

    /**
     * 提供给外部非sdk类型的初始化,用于在平台类型为非sdk平台中提前将数据初始化
     */
    public void SDKInit(Activity activity, SDKInterfaceInitListener initListener) {
    }

    /**
     * 提供给外部非sdk类型的登陆
     */
    public void SDKLogin(Activity activity, SDKInterfaceLoginListener loginListener) {
    }

    /**
     * 提供给外部非sdk类型的系统菜单
     */
    public void SDKUserCenter(Activity activity, String parameter) {
    }

    /**
     * 提供给外部非sdk类型的注销
     */
    public void SDKLogout(Activity activity, SDKInterfaceLogoutListener mSDKInterfaceLogoutListener) {
    }

    /**
     * 提供给外部非sdk类型的支付
     */
    public void SDKPay(Activity activity, UserInfo parameter, SDKInterfacePayListener mPayListener) {
    }

    /**
     * 提供给外部非sdk类型的创建角色
     */
    public void SDKCreateRoleInfo(Activity activity, String parameter) {
    }

    /**
     * 提供给外部非sdk类型的切换账号
     */
    public void SDKSwitchAccount(Activity activity, SDKInterfaceSwitchAccountListener mSwitchAccountListener) {
    }

    /**
     * 提供给外部非sdk类型的角色上传
     */
    public void SDKUploadRole(Activity activity, RoleInfo parameter, SDKInterfaceRoleListener mRoleListener) {
    }

    /**
     * 提供给外部非sdk类型的选择服务器
     */
    public void SDKSelectServerId(String parameter, SDKInterfaceServerIdListener mServerIdListener) {
    }

    /**
     * 提供给外部非sdk类型的进入游戏信息
     */
    public void SDKEnterGameInfo(Activity activity, String parameter) {
    }

    /**
     * 提供给外部非sdk类型的退出
     */
    public void SDKExit(Activity activity, String parameter, SDKInterfaceExitListener sdkInterfaceExitListener) {

    }

    /**
     * A second exit overload that takes a BaseListener instead of a string and an exit listener;
     * this is the form AimiplayInterface overrides.
     */
    public void SDKExit(Activity activity, BaseListener baseListener) {

    }

    /**
     * The stray semicolons after this method and the next are empty members and change nothing.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    };

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    };

    /**
     * Empty here, and AimiplayInterface only calls this version, so the listener is not invoked by
     * either class.
     */
    public void getSDKInfo(SDKInterfaceGetInfoListener getinfoListener) {
    }

}
