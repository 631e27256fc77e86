/*
 * Exercises the LUODUN channel through DYOUSDK as a game would, against the GambleSDK channel
 * object. startGame resets the channel's account, paid flag and recorded role and payment lists.
 * It also registers a listener that turns every answer into a string on a queue, and runs init on
 * a fresh Activity. The tests then call the user, pay and activity-callback plug-ins and check the
 * queued answers, the channel's records, or log lines captured by ShadowLog.
 */
package com.fentato.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.gamble.proxy.GambleSDK;
import com.gamble.proxy.beans.GamePayParams;
import com.gamble.proxy.beans.GameRoleInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/* The jobs of ../shared/JOBS.md, through DYOUApplication and DYOUSDK as a game joins them. */
@RunWith(RobolectricTestRunner.class)
public class LUODUNChannelTest {
    /**
     * Answers as text: onResult gives "code msg", onLoginResult the raw result, and onLogout the
     * word logout.
     */
    private final BlockingQueue<String> answers = new LinkedBlockingQueue<>();
    /**
     * What init answered, kept apart so that each test's queue holds only its own answers.
     */
    private final List<String> initAnswers = new ArrayList<>();
    private final GambleSDK channel = GambleSDK.getInstance();
    private DYOUSDK sdk;

    @Before
    public void startGame() {
        channel.setAccount(null, null);
        channel.setPaid(false);
        channel.getRoleInfos().clear();
        channel.getPayments().clear();
        sdk = DYOUSDK.getInstance();
        sdk.setSDKListener(new IDYOUSDKListener() {
            public void onResult(int code, String msg) {
                answers.add(code + " " + msg);
            }

            public void onLoginResult(String result) {
                answers.add(result);
            }

            public void onLogout() {
                answers.add("logout");
            }
        });
        sdk.init(Robolectric.buildActivity(Activity.class).setup().get());
        // drainTo empties the queue at once, so only answers given synchronously during init are
        // captured here.
        answers.drainTo(initAnswers);
    }

    private String next() throws InterruptedException {
        // Waits up to five seconds for answers that come late, such as login's, and fails with "no
        // answer" on timeout.
        String answer = answers.poll(5, TimeUnit.SECONDS);
        assertTrue("no answer", answer != null);
        return answer;
    }

    private static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        // ShadowLog keeps android.util.Log calls, which lets tests check what the channel logged
        // under a tag.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // Computed independently of MD5Util. %032x on the positive BigInteger pads leading zeros,
        // giving the same 32 lowercase hex characters.
        return String.format("%032x", new BigInteger(1, digest));
    }

    @Test
    public void appHooksReachTheChannelWithTheConfigLoaded() {
        assertSame(RuntimeEnvironment.getApplication(), sdk.getApplication());
        assertEquals("1001", sdk.getSDKParams().getString("LUODUN_game_id"));
        RuntimeEnvironment.getApplication().onConfigurationChanged(new Configuration());
        RuntimeEnvironment.getApplication().onTerminate();
        List<String> log = log(GambleSDK.TAG);
        assertTrue(log.contains("onApplicationAttachBaseContext"));
        assertTrue(log.contains("onApplicationCreate"));
        // Configuration change and terminate are the last two calls made, so they must be the last
        // two channel log entries, in that order.
        assertTrue(log.get(log.size() - 2).startsWith("onConfigurationChanged"));
        assertEquals("onApplicationTerminate", log.get(log.size() - 1));
    }

    @Test
    public void initAnswersSuccessAndFailure() {
        assertEquals("1 init success", initAnswers.get(0));
        answers.clear();
        // peek does not wait, so the failure answer (code 2, against code 1 for success) has to be
        // queued within init itself.
        sdk.init(null);
        assertEquals("2 init failed", answers.peek());
    }

    @Test
    public void loginAnswersASignedResultAfterASecond() throws Exception {
        channel.setAccount("u42", "g7");
        long start = System.currentTimeMillis();
        sdk.getUser().login();
        JSONObject result = new JSONObject(next());
        // Login is expected to answer after at least one second, which is why next() polls.
        assertTrue(System.currentTimeMillis() - start >= 1000);
        assertEquals("u42", result.getString("user_id"));
        assertEquals("g7", result.getString("gid"));
        String time = result.getString("time");
        // The sign is the MD5 of game id, gid, user id, time and the signing key joined in that
        // order. Here that is "1001", "g7", "u42", the returned time, then the key.
        assertEquals(md5("1001" + "g7" + "u42" + time + "sample_secret"), result.getString("sign"));
    }

    @Test
    public void loginWithoutAnAccountFails() throws Exception {
        sdk.getUser().login();
        // The channel fails with "no account entered", and the game is expected to get code 5 with
        // that reason after "login failed.".
        assertEquals("5 login failed.no account entered", next());
    }

    @Test
    public void switchLoginAnswersAtOnce() throws Exception {
        channel.setAccount("u43", "g8");
        sdk.getUser().switchLogin();
        // remove() throws on an empty queue, so unlike login's answer this one must arrive
        // synchronously.
        JSONObject result = new JSONObject(answers.remove());
        assertEquals("u43", result.getString("user_id"));
        assertTrue(result.has("sign"));
    }

    @Test
    public void logoutAndTheChannelsOwnReLogin() throws Exception {
        channel.setAccount("u44", "g9");
        sdk.getUser().logout();
        assertEquals("logout", next());
        answers.clear();
        channel.setAccount("u45", "g9");
        // The channel's own switch button (onLogout(true) to its logout listeners) is expected to
        // give the game a logout, then a fresh signed login for the new account u45.
        channel.switchAccount();
        assertEquals("logout", next());
        JSONObject result = new JSONObject(next());
        assertEquals("u45", result.getString("user_id"));
        assertEquals("g9", result.getString("gid"));
        assertEquals(md5("1001" + "g9" + "u45" + result.getString("time") + "sample_secret"), result.getString("sign"));
    }

    @Test
    public void roleDataIsSubmittedFiveTimesWithNumbersParsed() {
        UserExtraData data = new UserExtraData();
        data.setPartyID("3");
        data.setRoleLevel("25");
        data.setVip("2");
        // One submit is expected to reach the channel five times, with submit types 1 to 5 and the
        // text fields parsed to numbers.
        sdk.getUser().submitExtraData(data);
        List<GameRoleInfo> submitted = channel.getRoleInfos();
        assertEquals(5, submitted.size());
        for (int i = 0; i < 5; i++) {
            assertEquals(i + 1, submitted.get(i).getSubmitType());
            assertEquals(3, submitted.get(i).getPartyId());
            assertEquals(25, submitted.get(i).getRoleLevel());
            assertEquals(2, submitted.get(i).getVip());
        }
    }

    @Test
    public void roleDataEmptyOrNonNumericGivesZero() {
        UserExtraData data = new UserExtraData();
        data.setPartyID("");
        data.setRoleLevel("high");
        sdk.getUser().submitExtraData(data);
        GameRoleInfo info = channel.getRoleInfos().get(0);
        assertEquals(0, info.getPartyId());
        assertEquals(0, info.getRoleLevel());
        // Empty, non-numeric and unset (null) text all give 0: here "", "high" and the vip that
        // was never set.
        assertEquals(0, info.getVip());
    }

    @Test
    public void payHandsTheOrderToTheChannelAndIsAnsweredUnpaid() {
        PayParams params = new PayParams();
        params.setOrderID("order-1");
        params.setPrice(6);
        params.setServerId("12");
        sdk.getPay().pay(params);
        GamePayParams handed = channel.getPayments().get(0);
        // Price 6 becomes a total of 600, and the order id is used as both the game order id and
        // the extension.
        assertEquals(600, handed.getTotalPrice());
        assertEquals("http://localhost:8080/pay/luodun/notify", handed.getCallBackUrl());
        assertEquals("order-1", handed.getGameOrderID());
        assertEquals("order-1", handed.getExtension());
        assertEquals(12, handed.getServerId());
        List<String> log = log("111");
        // The pay plug-in is expected to log its outcome under tag "111": the failure text
        // followed by the channel's reason, unpaid.
        assertEquals("支付失败unpaid", log.get(log.size() - 1));
    }

    @Test
    public void payServerIdNotANumberGivesZeroAndAPaidAnswer() {
        channel.setPaid(true);
        PayParams params = new PayParams();
        params.setOrderID("order-2");
        params.setServerId("s1");
        sdk.getPay().pay(params);
        // With the paid flag set, the channel answers success with the order id, which ends the
        // success log line. "s1" is not a number, so the server id is 0.
        assertEquals(0, channel.getPayments().get(0).getServerId());
        List<String> log = log("111");
        assertEquals("支付成功order-2", log.get(log.size() - 1));
    }

    @Test
    public void supportQueries() {
        for (String method : new String[]{"login", "switchLogin", "logout", "submitExtraData"}) {
            assertTrue(method, sdk.getUser().isSupportMethod(method));
        }
        // The user plug-in claims only its four methods; pay belongs to the pay plug-in.
        assertFalse(sdk.getUser().isSupportMethod("pay"));
        assertFalse(sdk.getUser().isSupportMethod("exit"));
        assertTrue(sdk.getPay().isSupportMethod("pay"));
    }

    @Test
    public void lifecycleReachesTheChannel() {
        ActivityCallbackAdapter callback = sdk.getActivityCallback();
        callback.onStart();
        callback.onResume();
        callback.onRestart();
        callback.onPause();
        callback.onStop();
        callback.onDestroy();
        callback.onNewIntent(new Intent("game"));
        callback.onConfigurationChanged(new Configuration());
        // Activity.RESULT_OK is -1, which is why the expected log line reads "onActivityResult 7
        // -1".
        callback.onActivityResult(7, Activity.RESULT_OK, null);
        // The adapter's method is onRequestPermissionResult, while the channel logs
        // onRequestPermissionsResult; the permission array is printed as [p].
        callback.onRequestPermissionResult(8, new String[]{"p"}, new int[]{0});
        List<String> log = log(GambleSDK.TAG);
        for (String event : new String[]{"onStart", "onResume", "onRestart", "onPause", "onStop", "onDestroy"}) {
            assertTrue(event, log.contains(event));
        }
        String rest = String.join("\n", log);
        assertTrue(rest.contains("onNewIntent Intent { act=game }"));
        assertTrue(rest.contains("onConfigurationChanged"));
        assertTrue(rest.contains("onActivityResult 7 -1"));
        assertTrue(rest.contains("onRequestPermissionsResult 8 [p]"));
    }
}
