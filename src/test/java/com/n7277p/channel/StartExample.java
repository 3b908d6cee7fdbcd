/*
 * Drives one start-up of the channel plug-in under Robolectric and prints, step by step, what was
 * logged under the KYPlatform and QuickSDK tags. step runs pending main-thread work, then echoes
 * the log entries it has not yet printed, keeping its place in the field shown so that each entry
 * prints once. click uses step to flush the log, then presses a button on the newest dialog. run
 * goes in a fixed order: launcher, splash with its privacy dialog, game activity, then sign-in,
 * role creation, payment, sign-out and back. Each dialog must already be on screen when click
 * looks for it.
 */
package com.n7277p.channel;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.EditText;

import com.kuyou.IKuyouSDK;
import com.kuyou.KYGameActivity;

import java.time.Duration;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start: one run of the app under Robolectric, the Android host. It prints each
 * KYPlatform callback and each call QuickSDK's stand-in receives. An example, not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    /**
     * Index into ShadowLog's list of the first entry that step has not yet examined; it only moves
     * forward.
     */
    private int shown;

    private void step(String title) {
        // Runs pending main-thread work first, so its log entries are in the list before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        for (; shown < logs.size(); shown++) {
            ShadowLog.LogItem item = logs.get(shown);
            // Entries from any other tag are passed over, but shown still moves past them.
            if (item.tag.equals("KYPlatform") || item.tag.equals("QuickSDK")) {
                System.out.println("    " + item.tag + ": " + item.msg);
            }
        }
        // A null title only flushes the log.
        if (title != null) {
            System.out.println("> " + title);
        }
    }

    private void click(int button) {
        step(null);
        // Only a dialog that is already shown can be found here; if none is shown, the next line
        // throws.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("    dialog: " + shadowOf(dialog).getTitle() + " -> " + dialog.getButton(button).getText());
        dialog.getButton(button).performClick();
        // Runs whatever the button's listener posted, so its effects land before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        // Sets the Android id to a value that changes each run; KYPlatform.Info.getImei reads it.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID,
                UUID.randomUUID().toString().substring(0, 16));
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        step("Android launches " + launcher.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        step("the player agrees to the privacy prompt");
        click(DialogInterface.BUTTON_POSITIVE);
        // The intent the splash started after the privacy prompt was accepted; if the splash
        // started nothing, this is null and the next line throws.
        Intent game = shadowOf(splash).getNextStartedActivity();
        step("the splash opens " + game.getComponent().getClassName());
        IKuyouSDK sdk = Robolectric.buildActivity(KYGameActivity.class, game).setup().get().getSdk();

        step("showLogin; the player signs in as player1");
        sdk.showLogin("");
        // Lets the sign-in dialog appear before it is looked up; its view is the EditText that
        // User.login sets.
        step(null);
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText("player1");
        click(DialogInterface.BUTTON_POSITIVE);

        step("sendData createRole");
        sdk.sendData("{\"cmd\":\"createRole\",\"serverId\":\"1\",\"serverName\":\"S1\",\"roleId\":\"10001\","
                + "\"nick\":\"player1\",\"level\":\"1\",\"createRoleTime\":\"0\"}");
        step("showPay 6 yuan");
        sdk.showPay("{\"billNO\":\"B20261216001\",\"payNum\":\"600\",\"produceId\":\"60\",\"payName\":\"60仙玉\","
                + "\"descript\":\"60仙玉\",\"serverId\":\"1\",\"serverName\":\"S1\",\"roleId\":\"10001\","
                + "\"nick\":\"player1\",\"level\":\"1\"}");
        step("loginOut");
        sdk.loginOut("");
        step("PressBack, then cancel");
        sdk.PressBack("");
        // Presses the negative button on the newest dialog, the one the back press left on screen.
        click(DialogInterface.BUTTON_NEGATIVE);
        // Prints the entries logged after the last click.
        step(null);
    }
}
