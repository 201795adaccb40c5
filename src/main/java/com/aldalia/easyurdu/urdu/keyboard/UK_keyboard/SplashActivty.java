/*
 * Shows a full-screen splash with a three-dot bouncing spinner while an AdMob interstitial loads.
 * After a fixed 4000 ms delay it shows the ad if one has arrived and opens
 * UK_UrduKeyBoard_MainActivity when the ad closes, or opens it right away otherwise. In every path
 * the splash then finishes, so Back does not return to it.
 */
package com.aldalia.easyurdu.urdu.keyboard.UK_keyboard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.style.ThreeBounce;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.aldalia.easyurdu.urdu.keyboard.R;

public class SplashActivty extends AppCompatActivity {
    private ProgressBar progressBar;
    private int progressStatus = 0;
    private Handler handler = new Handler();
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView to take effect.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash_activty);
        ProgressBar progressBar = findViewById(R.id.spin_kit);
        Sprite threeBounce = new ThreeBounce();
        progressBar.setIndeterminateDrawable(threeBounce);
        // The ad load starts before the timer so it has the full 4000 ms to arrive.
        load();
        runTimer();

    }

    private void runTimer()
    {
        // mInterstitialAd is checked once, when the delay ends; an ad that arrives later is not
        // shown by this activity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mInterstitialAd != null) {
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            startActivity(new Intent(SplashActivty.this, UK_UrduKeyBoard_MainActivity.class));
                            finish();
                            Log.d("TAG", "The ad was dismissed.");
                            load();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Cleared once shown so the spent ad object is not held or shown
                            // again.
                            mInterstitialAd = null;
                            Log.d("TAG", "The ad was shown.");
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            // An ad that can't be shown must not keep the user on the splash.
                            onAdDismissedFullScreenContent();
                        }
                    });
                    mInterstitialAd.show(SplashActivty.this);
                } else {

                    // No ad ready: navigate at once so the splash never waits beyond the delay.
                    startActivity(new Intent(SplashActivty.this, UK_UrduKeyBoard_MainActivity.class));
                    finish();

                }
            }
        },4000);
    }


    /**
     * Fills mInterstitialAd asynchronously or clears it on failure; the timer reads whatever value
     * is there when it fires.
     */
    public void load() {
        AdRequest ad = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.interstitial_full_screen), ad, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i("ContentValues", loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });
    }

}
