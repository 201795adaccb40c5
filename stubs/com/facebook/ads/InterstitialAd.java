/*
 * Stand-in for the Facebook Audience Network SDK, which no registry here serves; ad services are not
 * rebuilt. There is no ad server: a load reports "no fill" unless a test has called setFill(true).
 * Answers come later on the main looper, as a network answer would.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    /** How long the viewer stays on a shown ad before closing it. */
    public static final long SHOWN_MILLIS = 5000;
    private static boolean fill;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    /** Only a test's own call switches fill on. */
    public static void setFill(boolean on) {
        fill = on;
    }

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        listener = config.listener;
        main.post(() -> {
            loaded = fill;
            if (loaded) {
                listener.onAdLoaded(this);
            } else {
                listener.onError(this, new AdError("No fill: there is no ad server for " + placementId));
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** A shown ad is used up: it reports displayed, then dismissed once the viewer has closed it. */
    public void show() {
        loaded = false;
        main.post(() -> listener.onInterstitialDisplayed(this));
        main.postDelayed(() -> listener.onInterstitialDismissed(this), SHOWN_MILLIS);
    }

    /** Built by buildLoadAdConfig().withAdListener(listener).build(). */
    public static class LoadAdConfig {
        private InterstitialAdListener listener;

        public LoadAdConfig withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return this;
        }
    }
}
