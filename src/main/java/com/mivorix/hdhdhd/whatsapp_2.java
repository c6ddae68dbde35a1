/*
 * Shows one step in a chain of screens. Its button opens the whatsapp_3 activity. Once the layout
 * is set, a native express ad is loaded into it.
 */
package com.mivorix.hdhdhd;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

public class whatsapp_2 extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set first, or the findViewById lookups below for the button and the
        // ad slot return null.
        setContentView(R.layout.whatsapp_2);
        Button b1 = (Button) findViewById(R.id.a2b1);
        b1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The explicit intent names the next screen class, and this screen stays on the
                // back stack beneath it.
                Intent i = new Intent(whatsapp_2.this, whatsapp_3.class);
                startActivity(i);
            }
        });
        // Runs after the layout and click listener are in place, so the adView2 lookup finds its
        // view.
        loadNativeExpressAd();
    }
    /**
     * Only loads a native express ad into the adView2 slot of this layout.
     */
    private void loadNativeExpressAd()
    {
        NativeExpressAdView adView = (NativeExpressAdView)findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }
}
