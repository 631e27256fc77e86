/*
 * Do-nothing hooks for the game Activity's events. A subclass overrides the events it handles and
 * is stored with DYOUSDK.setActivityCallback. The Activity then forwards each event to it through
 * getActivityCallback.
 */
package com.fentato.sdk;

import android.content.Intent;
import android.content.res.Configuration;

/*
 * 游戏Activity的生命周期回调, 默认什么也不做
 * */
public class ActivityCallbackAdapter {
    public void onCreate() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onRestart() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onBackPressed() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
