/*
 * Robolectric tests that walk the app's screens in order, from the manifest's launcher activity
 * through whatsapp_2 to whatsapp_6, checking which screen or view intent each button starts. They
 * also check which banner and interstitial ads each screen requests, and what each button shows.
 * The helper tap clicks a button and reads back the intent it started, and requestsAd reads a
 * banner's loading state. whatsapp_4 is checked against its real-time thirty-second move to
 * whatsapp_5. The whatsapp_5 test runs with a shadow interstitial that is filled from the start,
 * so its show count can be checked.
 */
package com.mivorix.hdhdhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /** No ad server answers here: an interstitial as the SDK has it once filled, used up by show(). */
    @Implements(InterstitialAd.class)
    public static class ShadowFilledInterstitial {
        /**
         * Static, so it adds up across every shadowed interstitial in the test run; a second
         * whatsapp_5 instance adds to the same total.
         */
        static int shown;
        /**
         * Starts true so isLoaded passes on the first check; show() clears it, so a later isLoaded
         * on the same ad returns false.
         */
        boolean loaded = true;

        @Implementation
        protected boolean isLoaded() {
            return loaded;
        }

        @Implementation
        protected void show() {
            shown++;
            loaded = false;
        }
    }

    /**
     * True while a banner load request has been sent and not yet answered.
     */
    private static boolean requestsAd(Activity screen, int adViewId) {
        return ((NativeExpressAdView) screen.findViewById(adViewId)).isLoading();
    }

    /**
     * Gives the target class name for an explicit intent, or the action for an implicit one such
     * as ACTION_VIEW. If the click started nothing, started is null and the test fails with an
     * exception.
     */
    private static String tap(Activity screen, int buttonId) {
        screen.findViewById(buttonId).performClick();
        Intent started = shadowOf(screen).getNextStartedActivity();
        return started.getComponent() == null ? started.getAction() : started.getComponent().getClassName();
    }

    @Test
    public void launcherOpensWhatsapp2WhichLeadsToWhatsapp3() throws Exception {
        // The launcher class is resolved from the manifest rather than named, so the test also
        // checks that whatsapp_2 is the declared entry point.
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        String name = app.getPackageManager().resolveActivity(launcher, 0).activityInfo.name;
        Activity first = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launcher)
                .setup().get();

        assertEquals(whatsapp_2.class, first.getClass());
        assertEquals(View.VISIBLE, first.findViewById(R.id.a2b1).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.adView2).getVisibility());
        assertTrue(requestsAd(first, R.id.adView2));
        assertEquals(whatsapp_3.class.getName(), tap(first, R.id.a2b1));
        assertFalse(first.isFinishing());
    }

    @Test
    public void whatsapp3RequestsAnAdAndLeadsToWhatsapp4() {
        whatsapp_3 screen = Robolectric.setupActivity(whatsapp_3.class);

        assertTrue(requestsAd(screen, R.id.adView6));
        assertEquals(whatsapp_4.class.getName(), tap(screen, R.id.a3b1));
    }

    @Test
    public void whatsapp4MovesOnToWhatsapp5AfterThirtySecondsUnlessLeft() throws Exception {
        // Taken before the first instance is built, so the thirty-second check below counts from
        // before either screen existed.
        long start = System.currentTimeMillis();
        // This instance is backed out of and destroyed before the real screen opens, so a timer it
        // scheduled would show up as an extra start.
        ActivityController<whatsapp_4> left = Robolectric.buildActivity(whatsapp_4.class).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        whatsapp_4 screen = Robolectric.setupActivity(whatsapp_4.class);
        assertEquals(screen.getString(R.string.interstitial_full_screen5), screen.mInterstitialAd.getAdUnitId());
        assertTrue(screen.mInterstitialAd.isLoading());

        Intent next = null;
        // Sleeps real time in 200 ms steps and idles the main looper so delayed callbacks can run;
        // it gives up after 40 s, leaving next null.
        while (next == null && System.currentTimeMillis() - start < 40_000) {
            Thread.sleep(200);
            ShadowLooper.idleMainLooper();
            next = shadowOf(screen).getNextStartedActivity();
        }
        // A start seen at about 30.1 s passes; one at 29.8 s fails.
        assertTrue(System.currentTimeMillis() - start >= 30_000);
        assertEquals(whatsapp_5.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // Waits two more seconds, then checks that no second screen was started.
        Thread.sleep(2000);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    @Config(shadows = ShadowFilledInterstitial.class)
    public void whatsapp5ShowsItsInterstitialOnceAndOpensTheStorePageOrMovesOn() {
        whatsapp_5 screen = Robolectric.setupActivity(whatsapp_5.class);
        assertEquals(screen.getString(R.string.interstitial_full_screen6), screen.mInterstitialAd.getAdUnitId());
        assertTrue(screen.mInterstitialAd.isLoading());
        assertTrue(requestsAd(screen, R.id.adView5));

        // The first tap shows the filled interstitial and opens the view intent.
        screen.findViewById(R.id.a44b1).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.mivorix.hdhdhd"), store.getData());
        assertEquals(1, ShadowFilledInterstitial.shown);
        // The second tap still opens the view intent, but the ad is no longer loaded, so the show
        // count stays at 1.
        assertEquals(Intent.ACTION_VIEW, tap(screen, R.id.a44b1));
        assertEquals(whatsapp_6.class.getName(), tap(screen, R.id.a44b2));
        assertEquals(1, ShadowFilledInterstitial.shown);

        // A fresh whatsapp_5 gets its own filled interstitial, so this tap shows it and raises the
        // shared count to 2.
        assertEquals(whatsapp_6.class.getName(), tap(Robolectric.setupActivity(whatsapp_5.class), R.id.a44b2));
        assertEquals(2, ShadowFilledInterstitial.shown);
    }

    @Test
    public void whatsapp6RejectsTheCodeOnEveryTap() {
        whatsapp_6 screen = Robolectric.setupActivity(whatsapp_6.class);
        assertTrue(requestsAd(screen, R.id.adView6));

        // Each tap shows a toast with the same fixed text, so two taps give a count of 2.
        screen.findViewById(R.id.a5b1).performClick();
        screen.findViewById(R.id.a5b1).performClick();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("الكود خطأ", ShadowToast.getTextOfLatestToast());
    }
}
