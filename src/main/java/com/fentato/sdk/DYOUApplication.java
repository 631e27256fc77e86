/*
 * Registers itself with DYOUSDK, which reads the developer config at that point. It then creates a
 * LUODUNProxyApplication and forwards attach, create, configuration-change and terminate to it,
 * each after the framework's own handling.
 */
package com.fentato.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/*
 * 游戏的Application, 把自己的事件交给渠道的IApplicationListener
 * */
public class DYOUApplication extends Application {
    private IApplicationListener listener;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Done before the proxy is created, so DYOUSDK already holds the Application and SDKParams
        // when the channel's attach hook runs.
        DYOUSDK.getInstance().setApplication(this);
        listener = new LUODUNProxyApplication();
        listener.onProxyAttachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        listener.onProxyCreate();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        listener.onProxyConfigurationChanged(newConfig);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        listener.onProxyTerminate();
    }
}
