/*
 * Drives the Splash screen's start button through four paths: the launcher entry, offline, first
 * run with the privacy-consent dialog, and a returning user. Each path is checked by the toast
 * text, the latest dialog, the next started activity and the "isFirstRun" flag in "PREFERENCE".
 * Declining consent leaves the flag unset, so a second start click shows the dialog again.
 */
package com.dalbetra.cybersecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import com.dalbetra.cybersecurity.Splash.Splash;
import com.dalbetra.cybersecurity.Ui.LessonDisplay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Every scenario begins by building Splash and clicking its start view.
     */
    private Splash start() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        splash.findViewById(R.id.start).performClick();
        return splash;
    }

    private void assertOpens(Splash splash, Class<?> activity) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        // A missing intent becomes null, so the check fails as a mismatch instead of a
        // NullPointerException.
        assertEquals(activity.getName(), next == null ? null : next.getComponent().getClassName());
    }

    @Test
    public void launcherOpensSplash() {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
    }

    @Test
    public void offlineShowsToastAndOpensNothing() {
        // A null active network is how this test stands for an offline device.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Splash splash = start();
        assertEquals("Your device is currently offline. Please check your internet connection and try again.",
                ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void firstRunAsksForPrivacyConsent() {
        // With nothing stored yet, the first start click is expected to show the consent dialog.
        Splash splash = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.linkopen).performClick();
        Intent link = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse("https://www.policy-site.example/privacy-policy"), link.getData());

        // Declining shows "Permission Denied", closes the dialog and opens nothing.
        dialog.findViewById(R.id.frmNo).performClick();
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        splash.findViewById(R.id.start).performClick();
        // Accepting in the dialog from the second click stores isFirstRun as false, opens
        // LessonDisplay and finishes Splash. The read defaults to true, so a missing flag fails
        // the check.
        ShadowDialog.getLatestDialog().findViewById(R.id.frmOk).performClick();
        assertFalse(context.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).getBoolean("isFirstRun", true));
        assertOpens(splash, LessonDisplay.class);
        assertTrue(splash.isFinishing());
        assertEquals("Permission Granted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void returningUserGoesStraightToLessons() {
        // The flag is written before Splash is built, so the first click already sees a returning
        // user.
        context.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).apply();
        Splash splash = start();
        assertNull(ShadowDialog.getLatestDialog());
        assertOpens(splash, LessonDisplay.class);
        assertTrue(splash.isFinishing());
    }
}
