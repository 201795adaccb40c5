/*
 * Stand-in for the Google Mobile Ads SDK (AdMob), which no registry here serves; ad services are not
 * rebuilt. See interstitial/InterstitialAd for how it answers.
 */
package com.google.android.gms.ads;

public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
