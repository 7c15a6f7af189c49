/*
 * Singleton facade that the game calls for SDK operations and to forward its Activity lifecycle.
 * Nearly every override first calls the SDKJavaInterface version, whose bodies are all empty, then
 * delegates to the SDKImplement singleton under a matching or similar method name, so all real
 * work happens there. Two entries stop at the super call: getSDKInfo and onNewIntent; the
 * three-argument SDKInit runs the two-argument one. The static orientation setter writes a shared
 * SDKConstant field instead.
 */
package com.meldelio.sdk.external;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.meldelio.sdk.common.listener.BaseListener;
import com.meldelio.sdk.common.listener.SDKInterfaceGetInfoListener;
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
import com.meldelio.sdk.module.business.SDKImplement;

public class AimiplayInterface extends SDKJavaInterface {

    /**
     * Created by the first getInstance call and returned by every later one.
     */
    private static AimiplayInterface mInstance;

    /**
     * AimiApplication.onCreate calls this, so an app that registers that Application gets the
     * instance before any Activity uses it.
     */
    public static AimiplayInterface getInstance(){
        if(mInstance == null){
            mInstance = new AimiplayInterface();
        }
        return mInstance;
    }

    /**
     * 是否输出日志
     * @param isShowLog 是否输出日志
     */
    public void isStartLog(boolean isShowLog) {
        BaseSDKUtil.isLog(isShowLog);
    }

    /**
     * 初始化Application,注意需要注册application
     * @param application
     */
    @Override
    public void initApplication(Application application) {
        // The super call does nothing; SDKImplement receives the Application for its own setup.
        super.initApplication(application);
        SDKImplement.getInstance().initApplication(application);
    }

    /**
     * 启动闪屏
     * @param activity 上下文
     * @param splashListener 启动回调
     */
    @Override
    public void SDKSplash(Activity activity, final SDKInterfaceSplashListener splashListener) {
        super.SDKSplash(activity, splashListener);
        SDKImplement.getInstance().SDKSplash(activity, splashListener);
    }

    /**
     * 初始化
     *
     * @param activity    必选
     * @param initListener 必选
     */
    @Override
    public void SDKInit(Activity activity, final SDKInterfaceInitListener initListener) {
        super.SDKInit(activity, initListener);
        // The two-argument form is the one that reaches SDKImplement, through its init method.
        SDKImplement.getInstance().init(activity, initListener);
    }

    /**
     * 初始化,注销回调不会被使用
     *
     * @param activity    必选
     * @param initListener 必选
     * @param mSDKInterfaceLogoutListener 可选
     */
    public void SDKInit(Activity activity, final SDKInterfaceInitListener initListener, SDKInterfaceLogoutListener mSDKInterfaceLogoutListener) {
        // Runs the two-argument init; the logout listener is not passed to SDKImplement.
        SDKInit(activity, initListener);
    }

    /**
     * 设置屏幕方向
     * @param screenOrientation 屏幕方向
     */
    public static void orientation(Integer screenOrientation) {
        // Static, so it can be called before getInstance; the value is stored in the shared
        // SDKConstant field as given, with no check on its range.
        SDKConstant.SDK_ORIENTATION = screenOrientation;
    }

    /**
     * 登录
     * @param mActivity 上下文
     * @param loginListener 登录回调
     */
    @Override
    public void SDKLogin(Activity mActivity, final SDKInterfaceLoginListener loginListener) {
        super.SDKLogin(mActivity, loginListener);
        SDKImplement.getInstance().login(mActivity, loginListener);
    }

    @Override
    public void getSDKInfo(SDKInterfaceGetInfoListener getinfoListener) {
        // Only the empty base method runs, so nothing here invokes the listener.
        super.getSDKInfo(getinfoListener);
    }

    @Override
    public void SDKPay(Activity activity, UserInfo payParameter, SDKInterfacePayListener mPayListener) {
        super.SDKPay(activity, payParameter, mPayListener);
        // The UserInfo object serves as the payment parameter and goes to doPay unchanged.
        SDKImplement.getInstance().doPay(activity, payParameter, mPayListener);
    }

    @Override
    public void SDKSwitchAccount(Activity activity, SDKInterfaceSwitchAccountListener mSwitchAccountListener) {
        super.SDKSwitchAccount(activity, mSwitchAccountListener);
        // Only the listener reaches switchaccount; the Activity argument is not passed on.
        SDKImplement.getInstance().switchaccount(mSwitchAccountListener);
    }

    @Override
    public void SDKLogout(Activity activity, SDKInterfaceLogoutListener mSDKInterfaceLogoutListener) {
        super.SDKLogout(activity, mSDKInterfaceLogoutListener);
        SDKImplement.getInstance().logout(activity, mSDKInterfaceLogoutListener);
    }

    /**
     * An overload, not an override: it skips the base class and calls the one-argument logout, so
     * no listener is involved.
     */
    public void SDKLogout(Activity activity) {
        SDKImplement.getInstance().logout(activity);
    }

    @Override
    public void SDKExit(Activity activity, BaseListener baseListener) {
        super.SDKExit(activity, baseListener);
        SDKImplement.getInstance().exit(activity, baseListener);
    }

    @Override
    public void SDKUploadRole(final Activity activity, RoleInfo roleParameter, final SDKInterfaceRoleListener mRoleListener) {
        super.SDKUploadRole(activity, roleParameter, mRoleListener);
        // The role data and listener are passed through unchanged to uploadRole.
        SDKImplement.getInstance().uploadRole(activity, roleParameter, mRoleListener);
    }

    @Override
    public void SDKSelectServerId(final String serverId, final SDKInterfaceServerIdListener mServerIdListener) {
        super.SDKSelectServerId(serverId, mServerIdListener);
        // The chosen server id is handed to serverReporthing together with its listener.
        SDKImplement.getInstance().serverReporthing(serverId, mServerIdListener);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the Bundle is forwarded; no Activity reaches SDKImplement from this hook.
        SDKImplement.getInstance().onCreate(savedInstanceState);
    }

    @Override
    public void onStart(Activity activity) {
        super.onStart(activity);
        // The Activity argument is dropped; SDKImplement.onStart takes none.
        SDKImplement.getInstance().onStart();
    }

    @Override
    public void onResume(Activity activity) {
        super.onResume(activity);
        SDKImplement.getInstance().onResume(activity);

    }

    @Override
    public void onStop(Activity activity) {
        super.onStop(activity);
        SDKImplement.getInstance().onStop(activity);
    }

    @Override
    public void onPause(Activity activity) {
        super.onPause(activity);
        SDKImplement.getInstance().onPause(activity);
    }

    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
        // Forwards to onDestory, spelled as it is in SDKImplement.
        SDKImplement.getInstance().onDestory(activity);
    }

    @Override
    public void onWindowFocusChanged(Boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        SDKImplement.getInstance().onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onKeyDown(Activity activity, BaseListener baseListener) {
        super.onKeyDown(activity, baseListener);
        // No key code is carried; only the Activity and the listener are passed on.
        SDKImplement.getInstance().onKeyDown(activity, baseListener);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SDKImplement.getInstance().onBackPressed();
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(activity, requestCode, resultCode, data);
        // Logs through BaseSDKUtil before delegating, whose output depends on the flag set in
        // isStartLog.
        BaseSDKUtil.logD("onActivityResult");
        SDKImplement.getInstance().onActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
        // The permission and result arrays are passed through unchanged.
        SDKImplement.getInstance().onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }

}
