/*
 * Game callbacks that DYOUSDK's onResult, onLoginResult and onLogout forward to unchanged.
 */
package com.fentato.sdk;

/*
 * 游戏设置的监听, 接收渠道的结果
 * */
public interface IDYOUSDKListener {
    void onResult(int code, String msg);

    void onLoginResult(String result);

    void onLogout();
}
