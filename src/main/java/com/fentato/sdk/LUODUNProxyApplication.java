/*
 * Forwards the host application's lifecycle events (create, attach base context, configuration
 * change and terminate) to GambleSDK. Where a call needs the Application, it passes the one held
 * by DYOUSDK. On create it first gives DYOUSDK's SDK params to LUODUNSDK.initInApplication and
 * only then notifies GambleSDK.
 */
package com.fentato.sdk;

import android.content.Context;
import android.content.res.Configuration;

import com.fentato.sdk.log.Log;
import com.gamble.proxy.GambleSDK;

public class LUODUNProxyApplication implements IApplicationListener {

    @Override
    public void onProxyCreate() {
    	LUODUNSDK.getInstance().initInApplication(DYOUSDK.getInstance().getSDKParams());
    	GambleSDK.getInstance().onApplicationCreate(DYOUSDK.getInstance().getApplication());
    	Log.d("111","onApplicationCreate");
    }

    @Override
    public void onProxyAttachBaseContext(Context base) {
    	GambleSDK.getInstance().onApplicationAttachBaseContext(DYOUSDK.getInstance().getApplication(),base);
    	Log.d("111","onApplicationAttachBaseContext");
    }

    @Override
    public void onProxyConfigurationChanged(Configuration config) {
    	GambleSDK.getInstance().onConfigurationChanged(config);
    	Log.d("111","onConfigurationChanged");
    }

    @Override
    public void onProxyTerminate() {
    	GambleSDK.getInstance().onApplicationTerminate(DYOUSDK.getInstance().getApplication());
    	Log.d("111","onApplicationTerminate");
    }
}
