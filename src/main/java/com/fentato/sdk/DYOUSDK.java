/*
 * Process-wide hub kept in the one instance from getInstance. DYOUApplication hands it the
 * Application and the config is read then. The game's Activity calls setSDKListener and init, and
 * init builds the LUODUNUser and LUODUNPay plug-ins. Channel answers come in through onResult,
 * onLoginResult and onLogout, which pass straight to the game's listener. Later calls replace
 * earlier values.
 */
package com.fentato.sdk;

import android.app.Activity;
import android.app.Application;

import java.io.InputStream;
import java.util.Properties;

/*
 * 框架入口: 持有Application, SDKParams, 游戏的Activity和监听,
 * 创建渠道的User和Pay插件, 并把渠道的结果交给游戏.
 * */
public class DYOUSDK {
    private static DYOUSDK instance = null;
    private Application application;
    private SDKParams sdkParams;
    private Activity context;
    private IDYOUSDKListener listener;
    private ActivityCallbackAdapter activityCallback;
    private DYOUUserAdapter user;
    private IPay pay;

    public static DYOUSDK getInstance() {
        if (instance == null) {
            instance = new DYOUSDK();
        }
        return instance;
    }

    /*
     * 由DYOUApplication调用, 同时读取developer_config.properties
     * */
    public void setApplication(Application application) {
        this.application = application;
        Properties properties = new Properties();
        // If the file is absent the stream is null and load throws. The error is only logged, and
        // SDKParams then wraps empty properties, so every getString gives null.
        try (InputStream in = DYOUSDK.class.getClassLoader().getResourceAsStream("developer_config.properties")) {
            properties.load(in);
        } catch (Exception e) {
            android.util.Log.e("DYOUSDK", "developer_config.properties not loaded", e);
        }
        this.sdkParams = new SDKParams(properties);
    }

    /**
     * Each call replaces the Activity and builds fresh plug-ins, and getUser and getPay give null
     * before the first call. The tests call setSDKListener first because init may answer straight
     * away.
     */
    public void init(Activity context) {
        this.context = context;
        this.user = new LUODUNUser(context);
        this.pay = new LUODUNPay();
    }

    public Application getApplication() {
        return application;
    }

    public SDKParams getSDKParams() {
        return sdkParams;
    }

    public Activity getContext() {
        return context;
    }

    public DYOUUserAdapter getUser() {
        return user;
    }

    public IPay getPay() {
        return pay;
    }

    public void setSDKListener(IDYOUSDKListener listener) {
        this.listener = listener;
    }

    public void setActivityCallback(ActivityCallbackAdapter activityCallback) {
        this.activityCallback = activityCallback;
    }

    public ActivityCallbackAdapter getActivityCallback() {
        return activityCallback;
    }

    /**
     * These three forward to the listener from setSDKListener, so one must be set before any
     * answer arrives.
     */
    public void onResult(int code, String msg) {
        listener.onResult(code, msg);
    }

    public void onLoginResult(String result) {
        listener.onLoginResult(result);
    }

    public void onLogout() {
        listener.onLogout();
    }
}
