/*
 * Account adapter for DYOUSDK. Constructing it initialises the shared LUODUNSDK with the
 * framework's SDK params. It advertises four calls (login, switchLogin, logout and
 * submitExtraData) and forwards each to that instance.
 */
package com.fentato.sdk;

import android.app.Activity;

import com.fentato.sdk.utils.Arrays;

import java.util.Timer;
import java.util.TimerTask;

public class LUODUNUser extends DYOUUserAdapter {
    private String[] supportedMethods = {"login", "switchLogin", "logout", "submitExtraData"};

    /*
     *
     * 构造函数用来初始化SDK,
     * */
    public LUODUNUser(Activity context) {
        // The Activity argument is not used, because initSDK takes its context from DYOUSDK.
        LUODUNSDK.getInstance().initSDK(DYOUSDK.getInstance().getSDKParams());
    }

    /*
     *
     * 目前只用到login,SwitchLogin,submitExtraData,以及logout四个功能,
     * */
    @Override
    public boolean isSupportMethod(String methodName) {
        return Arrays.contain(supportedMethods, methodName);
    }

    @Override
    public void login() {
        //这里做一个1秒钟的延迟再调用登录
        final Timer timer = new Timer();
        // The task runs on the Timer's own thread, not on the caller's thread, and cancels the
        // timer after starting login so that thread ends. Each call creates a new Timer.
        TimerTask task = new TimerTask() {
            public void run() {
                LUODUNSDK.getInstance().login();
                timer.cancel();
            }
        };
        timer.schedule(task, 1000);
    }

    @Override
    public void switchLogin() {
        LUODUNSDK.getInstance().switchLogin();
    }

    @Override
    public void logout() {
        LUODUNSDK.getInstance().logout();
    }

    @Override
    public void submitExtraData(UserExtraData extraData) {
        LUODUNSDK.getInstance().submitExtraData(extraData);
    }

}
