/*
 * Bridges the DYOUSDK framework to GambleSDK through one shared instance. That instance reads a
 * notify URL, game id and secret from the SDK params and registers logout, exit, init and
 * activity-lifecycle hooks. It then handles login, account switch, logout, role-info upload and
 * payment. initSDK has to run before the other calls, because login signing and the payment
 * callback URL read the fields it sets. Login results are reshaped into JSON with user_id, time,
 * gid and an MD5 sign, then handed to DYOUSDK.onLoginResult. Init and login failures go to
 * DYOUSDK.onResult.
 */
package com.fentato.sdk;

import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.gamble.proxy.GambleSDK;
import com.gamble.proxy.beans.GamePayParams;
import com.gamble.proxy.beans.GameRoleInfo;
import com.gamble.proxy.callbacks.IExitListener;
import com.gamble.proxy.callbacks.IInitListener;
import com.gamble.proxy.callbacks.ILoginListener;
import com.gamble.proxy.callbacks.ILogoutListener;
import com.gamble.proxy.callbacks.IPayListener;
import com.gamble.proxy.callbacks.ISubmitRoleInfoListener;
import com.gamble.proxy.utils.LogUtil;

import org.json.JSONObject;

public class LUODUNSDK {
    private static LUODUNSDK instance = null;
    /**
     * These three are set only in initSDK from the SDK params and stay null until it runs.
     * payNotifyUrl becomes the payment callback URL, and game_id and secret feed the login sign.
     */
    private String payNotifyUrl ;
    private String game_id;
    private String secret;

    /**
     * Creates the instance on the first call and returns that same object on every later call, so
     * the state set by initSDK is seen by every caller.
     */
    public static LUODUNSDK getInstance() {
        if (instance == null) {
            instance = new LUODUNSDK();
        }
        return instance;
    }

    public void initInApplication(SDKParams data) {

    }

    /*
     * 需要在Activty对应的时间回调中添加SDK响应,
     * */
    public void initSDK(SDKParams data) {
        payNotifyUrl = data.getString("LUODUN_payNotifyUrl");
        this.game_id = data.getString("LUODUN_game_id");
        this.secret = data.getString("LUODUN_secret");
        Log.d("111","进入初始化");
        // The logout hook always tells DYOUSDK first. When GambleSDK asks for a re-login, it runs
        // the same login flow and result handling as login(), without the game calling login
        // again.
        GambleSDK.getInstance().addLogoutListener(new ILogoutListener() {
            @Override
            public void onLogout(Boolean isReLogin) {
                DYOUSDK.getInstance().onLogout();
                if (isReLogin) {
                    Log.d("111","111进入退出");
                    GambleSDK.getInstance().login(DYOUSDK.getInstance().getContext(), new ILoginListener() {
                        @Override
                        public void onSuccess(String msg) {
                            try {
                                // Same reshaping as login(): timestamp is renamed to time and a
                                // sign is added. A missing key throws, the exception is only
                                // logged, and DYOUSDK gets no login result.
                                JSONObject jsonObject = new JSONObject(msg);
                                String user_id = jsonObject.getString("user_id");
                                String time = jsonObject.getString("timestamp");
                                String gid = jsonObject.getString("gid");
                                JSONObject json = new JSONObject();
                                json.put("user_id", user_id);
                                json.put("time", time);
                                json.put("gid", gid);
                                json.put("sign", MD5Util.createMd5Code(LUODUNSDK.this.game_id, gid, user_id, time, LUODUNSDK.this.secret));
                                DYOUSDK.getInstance().onLoginResult(json.toString());
                            } catch (Exception e) {
                                LogUtil.exception(e);
                            }
                        }

                        @Override
                        public void onFail(String msg) {
                            // Status 5 is the same code login() reports on failure, with
                            // GambleSDK's message appended.
                            DYOUSDK.getInstance().onResult(5, "login failed." + msg);
                        }
                    });
                } else {
                    Log.d("111","222进入退出");
                }
            }
        });

        // On exit the game activity is finished and then the process is ended with status 0.
        GambleSDK.getInstance().addExitListener(new IExitListener() {
            @Override
            public void onExit() {
                DYOUSDK.getInstance().getContext().finish();
                System.exit(0);
            }
        });

        // The logout and exit listeners are registered before init is called. Init reports 1 with
        // "init success" or 2 with "init failed" to DYOUSDK; GambleSDK's own message is only
        // logged.
        GambleSDK.getInstance().init(DYOUSDK.getInstance().getContext(), new IInitListener() {
            @Override
            public void onSuccess(String msg) {
                DYOUSDK.getInstance().onResult(1, "init success");

                Log.d("111","初始化成功:"+msg);
            }

            @Override
            public void onFail(String msg) {
                DYOUSDK.getInstance().onResult(2, "init failed");

                Log.d("111","初始化失败:"+msg);
            }
        });

        // Each handler runs the adapter's default through super where it calls it, then the
        // matching GambleSDK method. onCreate forwards nothing, and onBackPressed and
        // onConfigurationChanged do not call super.
        DYOUSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {
            @Override
            public void onCreate() {
            }

            @Override
            public void onBackPressed() {
                GambleSDK.getInstance().onBackPressed();
                Log.d("111","onBackPressed");
            }

            @Override
            public void onStart() {
                super.onStart();
                GambleSDK.getInstance().onStart();
                Log.d("111","onStart");
            }

            @Override
            public void onResume() {
                super.onResume();
                GambleSDK.getInstance().onResume();
                Log.d("111","onResume");
            }

            @Override
            public void onRestart() {
                super.onRestart();
                GambleSDK.getInstance().onRestart();
                Log.d("111","onRestart");
            }

            @Override
            public void onPause() {
                super.onPause();
                GambleSDK.getInstance().onPause();
                Log.d("111","onPause");
            }

            @Override
            public void onStop() {
                super.onStop();
                GambleSDK.getInstance().onStop();
                Log.d("111","onStop");
            }

            @Override
            public void onDestroy() {
                super.onDestroy();
                GambleSDK.getInstance().onDestroy();
                Log.d("111","onDestroy");
            }

            @Override
            public void onNewIntent(Intent intent) {
                super.onNewIntent(intent);
                GambleSDK.getInstance().onNewIntent(intent);
            }

            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                GambleSDK.getInstance().onConfigurationChanged(newConfig);
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                super.onActivityResult(requestCode, resultCode, data);
                // The activity-result and permission callbacks also pass DYOUSDK's context along
                // with the raw values.
                GambleSDK.getInstance().onActivityResult(DYOUSDK.getInstance().getContext(), requestCode, resultCode, data);
            }

            @Override
            public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
                super.onRequestPermissionResult(requestCode, permissions, grantResults);
                GambleSDK.getInstance().onRequestPermissionsResult(DYOUSDK.getInstance().getContext(), requestCode, permissions, grantResults);
            }
        });
    }

    /*
     * 登陆接口的实现,
     * 通过DYOUSDK.getInstance().onLoginResult(json.toString())返回结果,
     * json包含: user_id,time,gid,sign
     * */
    public void login() {
        Log.d("111","开始登录");
        // The result of this asynchronous login arrives only through this listener, so login()
        // itself returns before any outcome is known.
        GambleSDK.getInstance().login(DYOUSDK.getInstance().getContext(), new ILoginListener() {
            @Override
            public void onSuccess(String msg) {
                Log.d("111","登录成功:"+msg);
                try {

                    // GambleSDK's success message is parsed as JSON with user_id, timestamp and
                    // gid. getString throws if any of these is missing, which lands in the catch
                    // below.
                    JSONObject jsonObject = new JSONObject(msg);
                    String user_id = jsonObject.getString("user_id");
                    String time = jsonObject.getString("timestamp");
                    String gid = jsonObject.getString("gid");

                    JSONObject json = new JSONObject();

                    // The arguments go in the order game_id, gid, user_id, time, secret, and
                    // changing the order changes the sign. game_id and secret are still null if
                    // initSDK has not run.
                    String sign = MD5Util.createMd5Code(LUODUNSDK.this.game_id,gid,user_id,time,LUODUNSDK.this.secret);


                    json.put("user_id", user_id);
                    json.put("time", time);
                    json.put("gid", gid);
                    json.put("sign", sign);

                    // DYOUSDK receives the keys user_id, time, gid and sign; the value read as
                    // timestamp is sent under time.
                    DYOUSDK.getInstance().onLoginResult(json.toString());

                } catch (Exception e) {
                    // Parse or sign errors are only logged. No failure result is sent, so the
                    // caller hears nothing back for this attempt.
                    LogUtil.exception(e);
                }
            }

            @Override
            public void onFail(String msg) {
                // Failure is reported as status 5 with the text "login failed." followed by
                // GambleSDK's message.
                DYOUSDK.getInstance().onResult(5, "login failed." + msg);
            }
        });
    }

    /*
     * 切换账号的实现,
     * 通过DYOUSDK.getInstance().onLoginResult(json.toString())返回结果,
     * json包含: user_id,time,gid,sign
     * */
    public void switchLogin() {
        Log.d("111","开始切换帐号");
        // Switching account calls the same GambleSDK login with the same result handling as
        // login(), and nothing here logs the current account out first.
        GambleSDK.getInstance().login(DYOUSDK.getInstance().getContext(), new ILoginListener() {
            @Override
            public void onSuccess(String msg) {
                Log.d("111","登录成功:"+msg);
                try {

                    JSONObject jsonObject = new JSONObject(msg);
                    String user_id = jsonObject.getString("user_id");
                    String time = jsonObject.getString("timestamp");
                    String gid = jsonObject.getString("gid");

                    JSONObject json = new JSONObject();

                    String sign = MD5Util.createMd5Code(LUODUNSDK.this.game_id,gid,user_id,time,LUODUNSDK.this.secret);


                    json.put("user_id", user_id);
                    json.put("time", time);
                    json.put("gid", gid);
                    json.put("sign", sign);

                    DYOUSDK.getInstance().onLoginResult(json.toString());

                } catch (Exception e) {
                    LogUtil.exception(e);
                }
            }

            @Override
            public void onFail(String msg) {
                DYOUSDK.getInstance().onResult(5, "login failed." + msg);
            }
        });
    }

    /*
     * 退出登录接口的实现,
     * called when logout.
     */
    public void logout() {
    	// This only starts the GambleSDK logout. DYOUSDK hears about it through the logout
    	// listener registered in initSDK, which calls onLogout.
    	GambleSDK.getInstance().logout(DYOUSDK.getInstance().getContext());
    }

    /*
     * 角色信息上传回调实现
     * called when submit extra data.
     */
    public void submitExtraData(UserExtraData extraData) {
    	// The same role info is submitted five times, once for each submit type from 1 to 5 in
    	// this order, and each is its own GambleSDK call.
    	submitExtraDataByType(extraData, 1);
    	submitExtraDataByType(extraData, 2);
    	submitExtraDataByType(extraData, 3);
    	submitExtraDataByType(extraData, 4);
    	submitExtraDataByType(extraData, 5);
    }

    /**
     * 按指定类型提交 roleInfo
     *
     * @param extraData 角色信息
     * @param type      提交类型
     */
    private void submitExtraDataByType(UserExtraData extraData, int type) {

        // Builds a fresh GameRoleInfo per type. Text fields are copied as they are, while party
        // id, role level and VIP are parsed to int.
        GameRoleInfo gameRoleInfo = new GameRoleInfo();
        gameRoleInfo.setSubmitType(type);
        gameRoleInfo.setBalance(extraData.getMoneyNum());
        // Each parse falls back to 0: null or empty text skips the parse, and non-numeric text
        // throws NumberFormatException, which the empty catch swallows. For example, "12" gives
        // 12, while "abc" or "" gives 0.
        int partyId = 0;
        try {
            if (extraData.getPartyID() != null && !extraData.getPartyID().equals("") && extraData.getPartyID().length() > 0) {
                partyId = Integer.valueOf(extraData.getPartyID());
            }
        } catch (Exception e) {
        }

        int roleLevel = 0;
        try {
            if (extraData.getRoleLevel() != null && !extraData.getRoleLevel().equals("") && extraData.getRoleLevel().length() > 0) {
                roleLevel = Integer.valueOf(extraData.getRoleLevel());
            }
        } catch (Exception e) {
        }

        int roleVip = 0;
        try {
            if (extraData.getVip() != null && !extraData.getVip().equals("") && extraData.getVip().length() > 0) {
                roleVip = Integer.valueOf(extraData.getVip());
            }
        } catch (Exception e) {
        }
        gameRoleInfo.setPartyId(partyId);
        gameRoleInfo.setPartyName(extraData.getPartyName());
        gameRoleInfo.setRoleCreateTime((int) extraData.getRoleCreateTime());
        gameRoleInfo.setRoleId(extraData.getRoleID());
        gameRoleInfo.setRoleName(extraData.getRoleName());
        gameRoleInfo.setRoleLevel(roleLevel);
        gameRoleInfo.setRoleLevelUpTime((int) extraData.getRoleLevelUpTime());
        gameRoleInfo.setServerId(extraData.getServerID());
        gameRoleInfo.setServerName(extraData.getServerName());
        gameRoleInfo.setVip(roleVip);
        // Both callbacks are empty, so upload success or failure is not reported to DYOUSDK or
        // logged.
        GambleSDK.getInstance().submitRoleInfo(DYOUSDK.getInstance().getContext(), gameRoleInfo, new ISubmitRoleInfoListener() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFail(String msg) {

            }
        });
        Log.d(" submitExtraData luodun", "getServerId:"+extraData.getServerID() + "getServerName:"+extraData.getServerName()+
                   "getRoleId:"+extraData.getRoleID() + "getRoleName:"+extraData.getRoleName()+ "getRoleLevel:"+extraData.getRoleLevel());
    }

    /*
     * 支付接口对接实现,
     * called when pay.
     */
    public void pay(PayParams paydata) {
        Log.d("111","开始支付paydata:"+paydata.toString());
        // Maps PayParams field by field to GamePayParams. The order id fills both the extension
        // and the game order id, and the party name is always the empty string.
        GamePayParams gamePayParams = new GamePayParams();
        gamePayParams.setBalance(paydata.getCoinNum());
        gamePayParams.setBuyNum(paydata.getBuyNum());
        // The callback URL comes from initSDK and is null if pay runs before it.
        gamePayParams.setCallBackUrl(payNotifyUrl);
        gamePayParams.setExtension(paydata.getOrderID());
        gamePayParams.setGameOrderID(paydata.getOrderID());
        gamePayParams.setPartyName("");
        gamePayParams.setPer_price(paydata.getPrice());
        gamePayParams.setProductDesc(paydata.getProductDesc());
        gamePayParams.setProductId(paydata.getProductId());
        gamePayParams.setProductName(paydata.getProductName());
        gamePayParams.setRatio(paydata.getRatio());
        gamePayParams.setRoleId(paydata.getRoleId());
        gamePayParams.setRoleLevel(paydata.getRoleLevel());
        Log.d("111", "setRoleLevel" + paydata.getRoleLevel());
        gamePayParams.setRoleName(paydata.getRoleName());

        // The server id is parsed like the role fields: null, empty or non-numeric text gives 0,
        // while "7" gives 7.
        int serverId = 0;
        try {
            if (paydata.getServerId() != null && !paydata.getServerId().equals("") && paydata.getServerId().length() > 0) {
                serverId = Integer.valueOf(paydata.getServerId());
            }
        } catch (Exception e) {
        }
        gamePayParams.setServerId(serverId);
        gamePayParams.setServerName(paydata.getServerName());
        // The timestamp is the device clock in milliseconds at the moment of the call.
        gamePayParams.setTimeStamp(System.currentTimeMillis());
        // The total is the unit price scaled by 100, so a price of 6 gives 600; the buy count is
        // passed separately above.
        gamePayParams.setTotalPrice(paydata.getPrice() * 100);
        gamePayParams.setVip(paydata.getVip());
        // The payment outcome is only logged, and neither callback sends anything back to DYOUSDK.
        GambleSDK.getInstance().pay(DYOUSDK.getInstance().getContext(), gamePayParams, new IPayListener() {
            @Override
            public void onSuccess(String msg) {
                Log.d("111","支付成功"+msg);
            }

            @Override
            public void onFail(String msg) {
                Log.d("111","支付失败"+msg);
            }
        });
    }
}
