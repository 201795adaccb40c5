/*
 * Stand-in for the Google Mobile Ads SDK (AdMob), which no registry here serves; ad services are not
 * rebuilt. See interstitial/InterstitialAd for how it answers.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }
}
