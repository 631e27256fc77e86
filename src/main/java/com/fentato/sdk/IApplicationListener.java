/*
 * Gets DYOUApplication's events after its own handling: attach base context, then create, then
 * configuration changes and terminate.
 */
package com.fentato.sdk;

import android.content.Context;
import android.content.res.Configuration;

/*
 * DYOUApplication 把自己的事件交给渠道
 * */
public interface IApplicationListener {
    void onProxyCreate();

    void onProxyAttachBaseContext(Context base);

    void onProxyConfigurationChanged(Configuration config);

    void onProxyTerminate();
}
