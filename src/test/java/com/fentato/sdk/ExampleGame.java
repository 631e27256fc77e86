/*
 * Plays one game session under Robolectric. The Activity sets a listener that prints each answer,
 * calls DYOUSDK.init, and forwards start, resume and pause to the activity callback. The test then
 * signs in through the channel, submits a role, pays, switches account and logs out, printing each
 * step. Login is the only step it waits for, through a latch counted down on the login answer.
 */
package com.fentato.sdk;

import android.app.Activity;
import android.os.Bundle;

import com.gamble.proxy.GambleSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/* The game's part, run by: mvn -q test -Dtest=ExampleGame -Drobolectric.logging=stdout */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {
    /**
     * Static because the listener lives in the Activity while the test method waits on it. It has
     * one count, so only the first login answer releases it.
     */
    static final CountDownLatch loggedIn = new CountDownLatch(1);

    public static class GameActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Set before init, so any answer that init gives already has somewhere to go.
            DYOUSDK.getInstance().setSDKListener(new IDYOUSDKListener() {
                public void onResult(int code, String msg) {
                    System.out.println("game: onResult " + code + " " + msg);
                }

                public void onLoginResult(String result) {
                    System.out.println("game: onLoginResult " + result);
                    loggedIn.countDown();
                }

                public void onLogout() {
                    System.out.println("game: onLogout");
                }
            });
            DYOUSDK.getInstance().init(this);
        }

        @Override
        protected void onStart() {
            super.onStart();
            // getActivityCallback must be non-null by the time the Activity starts; setup() runs
            // create, start and resume in that order.
            DYOUSDK.getInstance().getActivityCallback().onStart();
        }

        @Override
        protected void onResume() {
            super.onResume();
            DYOUSDK.getInstance().getActivityCallback().onResume();
        }

        @Override
        protected void onPause() {
            super.onPause();
            DYOUSDK.getInstance().getActivityCallback().onPause();
        }
    }

    @Test
    public void play() throws InterruptedException {
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class).setup();
        // The channel needs an account before login, or login fails.
        GambleSDK.getInstance().setAccount("player1", "100");
        System.out.println("game: login");
        DYOUSDK.getInstance().getUser().login();
        // await stops after five seconds and its result is not checked, so the later steps run
        // whether or not a login answer came.
        loggedIn.await(5, TimeUnit.SECONDS);

        UserExtraData role = new UserExtraData();
        role.setRoleID("r1");
        role.setRoleName("Hero");
        role.setRoleLevel("10");
        role.setServerID("1");
        role.setServerName("S1");
        System.out.println("game: submitExtraData");
        DYOUSDK.getInstance().getUser().submitExtraData(role);

        PayParams pay = new PayParams();
        pay.setOrderID("order-1");
        pay.setPrice(6);
        pay.setProductId("gem60");
        pay.setProductName("60 gems");
        pay.setServerId("1");
        System.out.println("game: pay");
        DYOUSDK.getInstance().getPay().pay(pay);

        System.out.println("game: switchLogin");
        DYOUSDK.getInstance().getUser().switchLogin();
        System.out.println("game: logout");
        DYOUSDK.getInstance().getUser().logout();
        // Pausing sends onPause through the forwarding above.
        game.pause();
    }
}
