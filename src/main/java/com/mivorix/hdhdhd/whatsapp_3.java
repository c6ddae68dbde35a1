/*
 * Shows the next step in the chain of screens. Its button opens the whatsapp_4 activity. The
 * screen loads a native express ad inline into the adView6 slot after the layout is set.
 */
package com.mivorix.hdhdhd;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

public class whatsapp_3 extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before the button and ad slot lookups, or they return null.
        setContentView(R.layout.whatsapp_3);
        Button b1 = (Button) findViewById(R.id.a3b1);
        b1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent i = new Intent(whatsapp_3.this, whatsapp_4.class);
                startActivity(i);
            }
        });
        NativeExpressAdView adView = (NativeExpressAdView)findViewById(R.id.adView6);
        // A plain request with no test device, unlike the interstitial requests in the later
        // screens.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
