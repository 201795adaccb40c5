/*
 * Stand-in for the Google Mobile Ads SDK (AdMob), which no registry here serves; ad services are not
 * rebuilt. There is no ad server: a load fails with "no fill" unless a test has called setFill(true).
 * Answers come later on the main looper, as a network answer would.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    /** How long the viewer stays on a shown ad before closing it. */
    public static final long SHOWN_MILLIS = 5000;
    private static boolean fill;
    private FullScreenContentCallback callback;

    /** Only a test's own call switches fill on. */
    public static void setFill(boolean on) {
        fill = on;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                callback.onAdLoaded(new InterstitialAd());
            } else {
                callback.onAdFailedToLoad(new LoadAdError("No fill: there is no ad server for " + adUnitId));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Reports shown, then dismissed once the viewer has closed it, to the callback set by then. */
    public void show(Activity activity) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> callback.onAdShowedFullScreenContent());
        main.postDelayed(() -> callback.onAdDismissedFullScreenContent(), SHOWN_MILLIS);
    }
}
