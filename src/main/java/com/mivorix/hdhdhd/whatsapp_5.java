/*
 * Shows a screen with two buttons. One opens a store page through a view intent, and the other
 * opens whatsapp_6. After starting its activity, each button shows the interstitial if it has
 * loaded. The interstitial is requested only once, in onCreate. A native express ad also fills the
 * adView5 slot.
 */
package com.mivorix.hdhdhd;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class whatsapp_5 extends AppCompatActivity {
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.whatsapp_5);
        mInterstitialAd = new InterstitialAd(this);
        // The ad unit id must be set before the load request on the next line.
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen6));
        requestNewInterstitial();

        Button b1 = (Button) findViewById(R.id.a44b1);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW with an https URI is handled by whatever app resolves it. If no app
                // can handle it, startActivity throws ActivityNotFoundException before the ad
                // check runs.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.mivorix.hdhdhd"));
                startActivity(i);
                // The ad is not requested again after showing, so it appears at most once across
                // both buttons.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }

            }
        });
        Button b2 = (Button) findViewById(R.id.a44b2);
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(whatsapp_5.this, whatsapp_6.class);
                startActivity(i);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }

            }
        });
        loadNativeExpressAd();
    }

    private void loadNativeExpressAd() {
        NativeExpressAdView adView = (NativeExpressAdView) findViewById(R.id.adView5);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private void requestNewInterstitial() {
        // The emulator is marked as a test device, so it gets test ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
        mInterstitialAd.loadAd(adRequest);
    }
}
