/*
 * Shows a splash screen that waits one second, then loads a Facebook Audience Network interstitial
 * and leads on to MainActivity. The tappable main layout stays disabled until an ad callback
 * reports the load result, so a tap either shows the loaded ad or, if loading failed, opens
 * MainActivity directly. Dismissing the ad also opens MainActivity, and both paths finish the
 * splash.
 */
package com.callabex.emoji.plugin;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class SplashActivity extends AppCompatActivity implements InterstitialAdListener {

    private InterstitialAd interstitialAd;
    private RelativeLayout mainLay;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        mainLay = findViewById(R.id.mainLay);
        // A disabled view does not fire its click listener, which keeps taps from reaching
        // interstitialAd before the delayed runnable has created it.
        mainLay.setEnabled(false);

        LinearLayout adlay = findViewById(R.id.adview);

        handler = new Handler();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                interstitialAd = new InterstitialAd(SplashActivity.this, getString(R.string.FID_Intertetils));
                interstitialAd.setAdListener(SplashActivity.this);
                interstitialAd.loadAd();
            }
        }, 1000);

        mainLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    SplashActivity.this.finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending one-second runnable, so no ad is created or loaded after the activity
        // is gone.
        handler.removeCallbacksAndMessages(null);
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        mainLay.setEnabled(true);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Enabling on failure lets a tap fall through to MainActivity, since isAdLoaded is then
        // false.
        mainLay.setEnabled(true);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        mainLay.setEnabled(true);
    }

    @Override
    public void onAdClicked(Ad ad) {
        mainLay.setEnabled(true);
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
