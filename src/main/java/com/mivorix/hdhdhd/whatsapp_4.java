/*
 * Shows a waiting screen. It requests an interstitial ad, and then a background thread sleeps 30
 * seconds. After the sleep it asks the UI thread to show the ad if it has loaded, then opens
 * whatsapp_5 and finishes this screen. The thread and onDestroy share the background field:
 * interrupting the sleep throws, and the empty catch swallows it, so the navigation never happens.
 */
package com.mivorix.hdhdhd;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class whatsapp_4 extends AppCompatActivity {
    /**
     * The ad object is created in onCreate and read later by the UI-thread runnable, so it is in
     * place before the thread starts.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Kept as a field so onDestroy can interrupt the same thread that onCreate started.
     */
    Thread background;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.whatsapp_4);
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id must be set before loadAd in requestNewInterstitial.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen5));
        requestNewInterstitial();
        setContentView(R.layout.whatsapp_4);
        // After 30 seconds show the interstitial if it is ready, then move on to the next screen
        background = new Thread()
        {
            public void run()
            {
                try
                {
                    // 30 * 1000 gives 30000 milliseconds.
                    sleep(30 * 1000);
                    // Showing the ad must happen on the UI thread. runOnUiThread only posts the
                    // runnable, so the intent below starts without waiting for the ad.
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            // If the ad has not loaded within the 30 seconds, nothing is shown,
                            // and the next screen still opens.
                            if (mInterstitialAd.isLoaded())
                            {
                                mInterstitialAd.show();
                            }
                        }
                    });
                    Intent i = new Intent(getBaseContext(), whatsapp_5.class);
                    startActivity(i);
                    // Finishing removes this screen, so Back from the next screen does not return
                    // here.
                    finish();
                }
                catch (Exception e) { }
            }
        };
        background.start();
    }
    @Override
    protected void onDestroy() {
        // Leaving the screen ends the wait, so the next screen is not started after the user left.
        background.interrupt();
        super.onDestroy();
    }
    private void requestNewInterstitial()
    {
        // Registers the emulator as a test device, so emulators receive test ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        mInterstitialAd.loadAd(adRequest);
    }
}
