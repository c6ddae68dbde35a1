/*
 * Shows the last screen in the chain. It initializes the Mobile Ads SDK and loads a native express
 * ad into adView6. Its button shows the same fixed short toast on every press, with no input read
 * and no further navigation.
 */
package com.mivorix.hdhdhd;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;

public class whatsapp_6 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.whatsapp_6);
        Button b1 = (Button) findViewById(R.id.a5b1);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toast text is constant and does not depend on anything the user entered.
                Toast.makeText(whatsapp_6.this, "الكود خطأ", Toast.LENGTH_SHORT).show();
            }
        });
        // Initializes the SDK with the application context before the native ad request that
        // follows.
        MobileAds.initialize(getApplicationContext(), getString(R.string.interstitial_full_screen6));
        loadNativeExpressAd();
    }

    private void loadNativeExpressAd() {
        NativeExpressAdView adView = (NativeExpressAdView) findViewById(R.id.adView6);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
