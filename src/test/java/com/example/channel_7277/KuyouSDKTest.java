/*
 * Robolectric tests that drive KYGameActivity's IKuyouSDK and read both ends from ShadowLog: what
 * the activity reports back, as "KYPlatform" lines "callback <code> <result>", and what reached
 * QuickSDK, as "QuickSDK" lines starting with the call's name. Each test gets a freshly set-up
 * activity with the main looper drained, so channel init has already run. The helpers take the
 * last matching line as the latest event.
 */
package com.example.channel_7277;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.widget.EditText;

import com.kuyou.IKuyouSDK;
import com.kuyou.KYGameActivity;
import com.n7277p.channel.JieYouSdk;
import com.n7277p.sdk.open.LoginResult;
import com.n7277p.sdk.open.N7277Game;
import com.n7277p.sdk.open.N7277Params;
import com.n7277p.sdk.open.N7277RoleInfo;
import com.n7277p.sdk.open.N7277SDK;
import com.n7277p.sdk.open.SDKListener;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;

import java.security.Permission;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Jobs 2 to 9: KuyouSDK as the Kuyou game activity loads it, through the N7277 SDK to QuickSDK. */
@RunWith(RobolectricTestRunner.class)
public class KuyouSDKTest {

    private KYGameActivity game;
    private IKuyouSDK sdk;

    @Before
    public void startGame() {
        // setup() drives the activity through create, start and resume, so the N7277 SDK is
        // initialised before any test body.
        game = Robolectric.buildActivity(KYGameActivity.class).setup().get();
        sdk = game.getSdk();
        // Runs whatever start-up posted to the main looper, so init's callbacks are logged before
        // the test reads them.
        idle();
    }

    private static void idle() {
        // Runs the tasks already due on the main looper; work delayed into the future stays
        // queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> logs(String tag, String prefix) {
        List<String> found = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Example: with prefix "callback ", the line "callback 2006 注销成功" yields "2006 注销成功".
            if (item.msg.startsWith(prefix)) {
                found.add(item.msg.substring(prefix.length()));
            }
        }
        return found;
    }

    /** The KY callbacks so far, as "code result". */
    private static List<String> callbacks() {
        return logs("KYPlatform", "callback ");
    }

    private static String lastCallback() {
        List<String> all = callbacks();
        // Throws IndexOutOfBoundsException when no callback has been logged yet.
        return all.get(all.size() - 1);
    }

    /** What QuickSDK received in its last call of that name. */
    private static String lastQuick(String call) {
        List<String> calls = logs("QuickSDK", call);
        // null means QuickSDK never received that call, which tests use to prove a call was
        // skipped.
        return calls.isEmpty() ? null : calls.get(calls.size() - 1);
    }

    private static Map<String, String> login2001() {
        String result = lastCallback();
        assertTrue(result, result.startsWith("2001 "));
        Map<String, String> info = new HashMap<>();
        // substring(5) drops "2001 ", then pairs split on "&": "uid=ab&gcid=7277" gives uid ab and
        // gcid 7277.
        for (String pair : result.substring(5).split("&")) {
            // Limit 2 keeps any further "=" inside the value; a pair with no "=" throws at kv[1],
            // so this only suits a non-empty login result.
            String[] kv = pair.split("=", 2);
            info.put(kv[0], kv[1]);
        }
        return info;
    }

    private static void answerSignIn(String name, int button) {
        // Works on the most recent AlertDialog, so showLogin must have opened the sign-in dialog
        // and the looper been drained first.
        AlertDialog signIn = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(signIn).getView()).setText(name);
        signIn.getButton(button).performClick();
        idle();
    }

    @Test
    public void initReportsTheSdkResult() {
        assertTrue(callbacks().contains("999999 init sdk:true"));
        assertTrue(callbacks().contains("2000 true"));
        // QuickSDK's Sdk.init gets the productCode read from the asset config.
        assertEquals(" productCode=your_product_code", lastQuick("Sdk.init"));

        // With empty params, initSDK reports code 2000 with "init sdk:false", so the config is
        // what lets init succeed.
        JieYouSdk.getInstance().initSDK(game, new N7277Params(new HashMap<String, String>()));
        assertEquals("2000 init sdk:false", lastCallback());
    }

    @Test
    public void loginSendsTheAccountInfo() {
        sdk.showLogin("");
        idle();
        answerSignIn("alice", DialogInterface.BUTTON_POSITIVE);

        Map<String, String> info = login2001();
        // The expected uid is the hex of the name's String.hashCode, so the same name always gets
        // the same uid.
        String uid = Integer.toHexString("alice".hashCode());
        assertEquals(uid, info.get("uid"));
        assertEquals(uid, info.get("game_id"));
        assertFalse(info.get("comsdk_token").isEmpty());
        assertEquals("7277", info.get("gcid"));
        assertEquals("7277", info.get("ky_id"));
        assertEquals("1001", info.get("gameId"));
        assertEquals("n7277", info.get("sdk_id"));
        assertEquals("1.0", info.get("sh_ver"));
        assertEquals("com.n7277p.channel", info.get("package"));
        assertTrue(info.containsKey("ky_code"));
    }

    @Test
    public void loginCancelOrFailureSendsAnEmptyResult() {
        sdk.showLogin("");
        idle();
        // Cancelling the sign-in gives code 2001 with an empty result.
        answerSignIn("alice", DialogInterface.BUTTON_NEGATIVE);
        assertEquals("2001 ", lastCallback());

        sdk.showLogin("");
        idle();
        // A blank name such as a single space also gives the empty 2001 result rather than an
        // account.
        answerSignIn(" ", DialogInterface.BUTTON_POSITIVE);
        assertEquals("2001 ", lastCallback());
    }

    @Test
    public void logoutReportsKy2006() {
        sdk.loginOut("");
        idle();
        // An empty string means QuickSDK got User.logout with no arguments logged, as opposed to
        // null for no call.
        assertEquals("", lastQuick("User.logout"));
        assertEquals("2006 注销成功", lastCallback());
    }

    @Test
    public void switchedAccountIsTheNextLoginWithoutSignIn() {
        // Switching accounts from the QuickSDK side is reported to the game as a logout, code
        // 2006.
        QuickSDK.getInstance().getSwitchAccountNotifier().onSuccess(new UserInfo("u2", "bob", "t2"));
        idle();
        assertEquals("2006 注销成功", lastCallback());

        sdk.showLogin("");
        idle();
        Map<String, String> info = login2001();
        assertEquals("u2", info.get("uid"));
        assertEquals("t2", info.get("comsdk_token"));
        // User.login was never called: the switched account became the next login without any
        // sign-in.
        assertEquals(null, lastQuick("User.login"));

        // A game that logs in again from its logout handler gets the account it switched to.
        final List<String> uids = new ArrayList<>();
        N7277SDK.getInstance().setSDKListener(new SDKListener() {
            @Override
            public void onLogout() {
                N7277Game.login();
            }

            @Override
            public void onAuthResult(LoginResult authResult) {
                uids.add(authResult.getGame_uid());
            }
        });
        QuickSDK.getInstance().getSwitchAccountNotifier().onSuccess(new UserInfo("u3", "carol", "t3"));
        // No idle() ran, so the logout, the login it triggers and the auth result all happen
        // inside the onSuccess call.
        assertEquals(List.of("u3"), uids);
    }

    @Test
    public void roleCommandsReachQuickSdk() {
        long now = System.currentTimeMillis() / 1000L;
        sdk.sendData("{\"cmd\":\"createRole\",\"serverId\":\"s1\",\"roleId\":\"r1\",\"nick\":\"n1\","
                + "\"level\":\"3\",\"createRoleTime\":\"0\"}");
        String role = lastQuick("User.setGameRoleInfo ");
        assertTrue(role, role.startsWith("isCreate=true {serverID=s1,"));
        assertTrue(role, role.contains("gameRoleID=r1, gameUserLevel=3"));
        assertTrue(role, role.contains("partyName=无帮派"));
        assertTrue(role, role.contains("gameRoleGender=男"));
        // Pulls the digits after roleCreateTime=; a createRoleTime of "0" must come back within 5
        // seconds of now.
        String created = role.replaceAll(".*roleCreateTime=(\\d+).*", "$1");
        assertTrue(role, Math.abs(Long.parseLong(created) - now) < 5);

        sdk.sendData("{\"cmd\":\"enterGameServer\",\"clubName\":\"\",\"createRoleTime\":\"100\"}");
        role = lastQuick("User.setGameRoleInfo ");
        assertTrue(role, role.startsWith("isCreate=false"));
        // An empty clubName arrives as 无帮派, and a non-zero createRoleTime such as 100 is kept.
        assertTrue(role, role.contains("partyName=无帮派, roleCreateTime=100"));

        // LEVELCHANGE in capitals is still taken as a level change, sent with isCreate=false.
        sdk.sendData("{\"cmd\":\"LEVELCHANGE\",\"clubName\":\"青龙\"}");
        assertTrue(lastQuick("User.setGameRoleInfo ").startsWith("isCreate=false"));
        assertTrue(lastQuick("User.setGameRoleInfo ").contains("partyName=青龙"));

        sdk.sendData("{\"cmd\":\"serverSelect\"}");
        sdk.sendData("{\"cmd\":\"other\"}");
        sdk.sendData("not json");
        // The count covers only the three calls above, so serverSelect, an unknown cmd and text
        // that is not JSON each send nothing and throw nothing.
        assertEquals(3, logs("QuickSDK", "User.setGameRoleInfo").size());
    }

    @Test
    public void channelMapsGenderAndSendsNothingForAnUnknownType() {
        N7277RoleInfo roleInfo = new N7277RoleInfo();
        roleInfo.setPartyName("");
        roleInfo.setGender("1");
        roleInfo.setDataType("3");
        JieYouSdk.getInstance().submitExtraData(roleInfo);
        assertTrue(lastQuick("User.setGameRoleInfo ").contains("gameRoleGender=女"));

        roleInfo.setDataType("9");
        assertTrue(JieYouSdk.getInstance().submitExtraData(roleInfo));
        // Still one call, the type "3" one, so type "9" returned true without reaching QuickSDK.
        assertEquals(1, logs("QuickSDK", "User.setGameRoleInfo").size());
    }

    @Test
    public void payPassesTheBillToQuickSdk() {
        // A device whose locale writes a decimal comma.
        Locale.setDefault(Locale.GERMANY);
        sdk.showPay("{\"billNO\":\"B100\",\"payNum\":\"600\",\"produceId\":\"g6\",\"payName\":\"60仙玉\","
                + "\"descript\":\"充值60仙玉\",\"serverId\":\"s1\",\"roleId\":\"r1\",\"nick\":\"n1\"}");
        idle();
        // payNum 600 becomes amount=6.0, divided by 100; count is fixed at 1, billNO also fills
        // extrasParams, and the regex cuts everything after gameRoleID=r1 so later role fields are
        // not compared.
        assertEquals(" {cpOrderID=B100, goodsName=60仙玉, count=1, amount=6.0, goodsID=g6, goodsDesc=充值60仙玉,"
                + " extrasParams=B100} role {serverID=s1, serverName=, gameRoleName=n1, gameRoleID=r1,",
                lastQuick("Payment.pay").replaceAll("(gameRoleID=r1,).*", "$1"));
    }

    @Test
    public void backAsksBeforeExit() {
        game.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("退出", shadowOf(exit).getTitle());
        // Declining keeps the activity open and never calls QuickSDK's exit.
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(game.isFinishing());
        assertEquals(null, lastQuick("Sdk.exit"));

        game.onBackPressed();
        SecurityManager before = System.getSecurityManager();
        // System.exit is turned into a SecurityException so the test JVM survives; the empty
        // checkPermission lets every other check pass.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
            fail("the process should end");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            // Restores the previous manager whatever happened, so the exit trap does not outlast
            // this test.
            System.setSecurityManager(before);
        }
        assertEquals("", lastQuick("Sdk.exit"));
        // Confirming called QuickSDK's exit with no arguments, finished the activity and ended the
        // process with status 0.
        assertTrue(game.isFinishing());
    }

    @Test
    public void lifecycleReachesQuickSdk() {
        // Clearing drops the set-up's own lifecycle lines, so only the calls below are counted and
        // onCreate is absent.
        ShadowLog.clear();
        sdk.onStart();
        sdk.onRestart();
        sdk.onResume();
        sdk.onPause();
        sdk.onStop();
        sdk.onNewIntent(new Intent("next"));
        // -1 is Activity.RESULT_OK.
        sdk.onActivityResult(7, -1, null);
        sdk.onConfigurationChanged(new Configuration());
        sdk.onDestroy();
        idle();
        List<String> calls = new ArrayList<>();
        for (String call : logs("QuickSDK", "Sdk.on")) {
            // The prefix "Sdk.on" is already stripped, so the first word is the event, e.g.
            // "Start".
            calls.add(call.split(" ")[0]);
        }
        // Each activity event reaches QuickSDK once, in the order it was made.
        assertEquals(List.of("Start", "Restart", "Resume", "Pause", "Stop", "NewIntent", "ActivityResult",
                "ConfigurationChanged", "Destroy"), calls);
    }
}
