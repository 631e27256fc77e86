/*
 * Stand-in for the channel's SDK (com.gamble.proxy, a sign-in and billing service), not the real one:
 * only the members that the LUODUN plug-in calls, written from its calls.
 */
package com.gamble.proxy.callbacks;

public interface ILoginListener {
    void onSuccess(String msg);
    void onFail(String msg);
}
