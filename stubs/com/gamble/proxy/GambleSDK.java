/*
 * Stand-in for the channel's SDK (com.gamble.proxy, a sign-in and billing service), not the real one:
 * only the members that the LUODUN plug-in calls, written from its calls. Application and activity
 * callbacks are logged; setAccount stands for the channel's login dialog, switchAccount for its own
 * switch-account button, onBackPressed for the player confirming exit. Payments answer unpaid unless
 * a test calls setPaid(true).
 */
package com.gamble.proxy;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.gamble.proxy.beans.GamePayParams;
import com.gamble.proxy.beans.GameRoleInfo;
import com.gamble.proxy.callbacks.IExitListener;
import com.gamble.proxy.callbacks.IInitListener;
import com.gamble.proxy.callbacks.ILoginListener;
import com.gamble.proxy.callbacks.ILogoutListener;
import com.gamble.proxy.callbacks.IPayListener;
import com.gamble.proxy.callbacks.ISubmitRoleInfoListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GambleSDK {
    public static final String TAG = "GambleSDK";
    private static GambleSDK instance;
    private final List<ILogoutListener> logoutListeners = new ArrayList<>();
    private final List<IExitListener> exitListeners = new ArrayList<>();
    private final List<GameRoleInfo> roleInfos = new ArrayList<>();
    private final List<GamePayParams> payments = new ArrayList<>();
    private String userId;
    private String gid;
    private boolean paid;

    public static synchronized GambleSDK getInstance() {
        if (instance == null) {
            instance = new GambleSDK();
        }
        return instance;
    }

    public void onApplicationAttachBaseContext(Application application, Context base) {
        Log.d(TAG, "onApplicationAttachBaseContext");
    }

    public void onApplicationCreate(Application application) {
        Log.d(TAG, "onApplicationCreate");
    }

    public void onConfigurationChanged(Configuration config) {
        Log.d(TAG, "onConfigurationChanged " + config);
    }

    public void onApplicationTerminate(Application application) {
        Log.d(TAG, "onApplicationTerminate");
    }

    public void onStart() {
        Log.d(TAG, "onStart");
    }

    public void onResume() {
        Log.d(TAG, "onResume");
    }

    public void onRestart() {
        Log.d(TAG, "onRestart");
    }

    public void onPause() {
        Log.d(TAG, "onPause");
    }

    public void onStop() {
        Log.d(TAG, "onStop");
    }

    public void onDestroy() {
        Log.d(TAG, "onDestroy");
    }

    public void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent " + intent);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions));
    }

    /* The player confirms exit: each exit listener is told. */
    public void onBackPressed() {
        Log.d(TAG, "onBackPressed");
        for (IExitListener listener : exitListeners) {
            listener.onExit();
        }
    }

    public void addLogoutListener(ILogoutListener listener) {
        logoutListeners.add(listener);
    }

    public void addExitListener(IExitListener listener) {
        exitListeners.add(listener);
    }

    public void init(Activity activity, IInitListener listener) {
        if (activity == null) {
            listener.onFail("no activity");
        } else {
            listener.onSuccess("init");
        }
    }

    /* Stands for the channel's login dialog: the account that the player entered. */
    public void setAccount(String userId, String gid) {
        this.userId = userId;
        this.gid = gid;
    }

    public void login(Activity activity, ILoginListener listener) {
        if (userId == null) {
            listener.onFail("no account entered");
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("user_id", userId);
            json.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            json.put("gid", gid);
            listener.onSuccess(json.toString());
        } catch (JSONException e) {
            listener.onFail(e.getMessage());
        }
    }

    public void logout(Activity activity) {
        setAccount(null, null);
        for (ILogoutListener listener : logoutListeners) {
            listener.onLogout(false);
        }
    }

    /* Stands for the channel's own switch-account button: it asks for a new login. */
    public void switchAccount() {
        for (ILogoutListener listener : logoutListeners) {
            listener.onLogout(true);
        }
    }

    public void submitRoleInfo(Activity activity, GameRoleInfo info, ISubmitRoleInfoListener listener) {
        roleInfos.add(info);
        Log.d(TAG, "submitRoleInfo " + info);
        listener.onSuccess();
    }

    public List<GameRoleInfo> getRoleInfos() {
        return roleInfos;
    }

    public void pay(Activity activity, GamePayParams params, IPayListener listener) {
        payments.add(params);
        Log.d(TAG, "pay " + params);
        if (paid) {
            listener.onSuccess(params.getGameOrderID());
        } else {
            listener.onFail("unpaid");
        }
    }

    public List<GamePayParams> getPayments() {
        return payments;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }
}
