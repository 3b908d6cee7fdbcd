/*
 * Robolectric tests of the launch path: the launcher must open SplashActivity, whose privacy
 * prompt appears on first launch; agreeing starts KYGameActivity and finishes the splash,
 * declining only finishes it, and consent given once suppresses the prompt on later launches.
 */
package com.n7277p.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.kuyou.KYGameActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 1: the launcher's splash asks for privacy consent once, then opens the game. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Launches the app as Android does and lets the splash run out. */
    private static SplashActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Checks that the manifest's launcher entry points at the splash, not the game.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Advances the main looper one second of virtual time so the splash's delayed step runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return splash;
    }

    private static void answerPrivacy(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // Drains the looper so the click's effects are visible.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertOpensTheGame(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(KYGameActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void agreeOpensTheGameAndIsRemembered() {
        SplashActivity splash = launch();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        // Nothing has started while the prompt waits for an answer.
        assertNull(shadowOf(splash).getNextStartedActivity());
        answerPrivacy(DialogInterface.BUTTON_POSITIVE);
        assertOpensTheGame(splash);

        SplashActivity again = launch();
        // Same dialog object as before, so the second launch showed no new prompt yet still opened
        // the game.
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
        assertOpensTheGame(again);
    }

    @Test
    public void disagreeFinishesWithoutTheGame() {
        SplashActivity splash = launch();
        answerPrivacy(DialogInterface.BUTTON_NEGATIVE);
        // Declining starts nothing, yet the splash still finishes.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }
}
