/*
 * Payment plug-in that DYOUSDK.init builds and getPay hands to the game.
 */
package com.fentato.sdk;

public interface IPay {
    boolean isSupportMethod(String methodName);

    void pay(PayParams data);
}
