/*
 * Robolectric tests of the first launch: the launcher shows a consent dialog unless consent is
 * already stored, then starts the main screen and finishes. The launcher waits on real time, so
 * waitFor sleeps in steps and drains the main looper between them; privacyDialog builds on it.
 * exits lets a test check code that calls System.exit without ending the JVM, by turning the exit
 * into an exception.
 */
package com.telmemex.universal;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.telmemex.universal.ui.mime.launcher.LauncherActivity;
import com.telmemex.universal.ui.mime.main.MainActivity;
import com.viterbi.common.R;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

/** Job 1: the first start asks for consent, then the splash opens the home screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Waits (real time, bounded) for the launcher's two-second countdown, running the main looper meanwhile. */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 60 steps of 100 ms, about six seconds; on timeout it returns quietly and leaves
        // the caller's assertions to fail.
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }
    }

    static AlertDialog privacyDialog(Activity launcher) throws InterruptedException {
        // Also stops once an activity has been started, so a launcher that skips the dialog makes
        // this return null at once instead of waiting out the limit.
        waitFor(() -> ShadowDialog.getLatestDialog() != null || shadowOf(launcher).peekNextStartedActivity() != null);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Runs `action`, turning the System.exit it makes into an exception; returns whether it tried to exit. */
    public static boolean exits(Runnable action) {
        SecurityManager previous = System.getSecurityManager();
        // Every permission is allowed, so only exits are blocked and the previous manager can be
        // put back.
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
            action.run();
            return false;
        } catch (SecurityException e) {
            // Any SecurityException from the action counts as an exit attempt here.
            return true;
        } finally {
            // Restored even when the action fails, so later tests run without the exit block.
            System.setSecurityManager(previous);
        }
    }

    @Test
    public void startAcceptsPrivacyAndOpensHome() throws Exception {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        System.out.println("screen: " + launcher.getClass().getSimpleName());
        AlertDialog dialog = privacyDialog(launcher);
        assertNotNull(dialog);
        System.out.println("dialog: privacy consent");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // Accepting must store consent, start the main screen and finish the launcher.
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(launcher));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        // Building MainActivity from the recorded intent checks that the home screen starts with
        // it.
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        System.out.println("screen: " + main.getClass().getSimpleName());
    }

    @Test
    public void laterStartSkipsTheDialog() throws Exception {
        // Consent is stored beforehand, as on any later start.
        SharedPreferencesUtil.setArgeePrivacy(RuntimeEnvironment.getApplication(), true);
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        // The test waits for the start first, so this shows no dialog came before it.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void launcherClosedDuringTheCountdownShowsNothingLater() throws Exception {
        // Destroyed right after setup, before its countdown can end.
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().pause().stop().destroy().get();
        // Sleeps longer than the two-second countdown, then drains the looper so any late callback
        // would have run.
        Thread.sleep(3000);
        shadowOf(getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(launcher).peekNextStartedActivity());
    }

    @Test
    public void refusingExitsAndLinksOpenTheirPages() throws Exception {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AlertDialog dialog = privacyDialog(launcher);
        // tv_yinsi and tv_xieyi come from the shared library's R; each opens the policy page with
        // its type name in the "type" extra.
        dialog.findViewById(R.id.tv_yinsi).performClick();
        Intent privacy = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.PRIVACY.privacy.name(), privacy.getStringExtra("type"));
        dialog.findViewById(R.id.tv_xieyi).performClick();
        Intent agreement = shadowOf(launcher).getNextStartedActivity();
        assertEquals(UserPrivacyOrAgreementActivity.PRIVACY.agreement.name(), agreement.getStringExtra("type"));
        assertTrue(exits(() -> {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(getMainLooper()).idle();
        }));
        // Refusing leaves consent unset.
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
    }
}
