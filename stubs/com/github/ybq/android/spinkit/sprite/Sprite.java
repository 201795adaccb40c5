/*
 * Stand-in for the SpinKit library's Sprite, which no registry here serves: a Drawable that a
 * ProgressBar runs as its indeterminate drawable (ProgressBar starts and stops it as an Animatable).
 * While running it redraws on every frame of one repeating cycle; subclasses draw from progress().
 */
package com.github.ybq.android.spinkit.sprite;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

public abstract class Sprite extends Drawable implements Animatable {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator cycle = ValueAnimator.ofFloat(0f, 1f);

    protected Sprite(long cycleMillis) {
        paint.setColor(Color.WHITE);
        cycle.setDuration(cycleMillis);
        cycle.setRepeatCount(ValueAnimator.INFINITE);
        cycle.setInterpolator(new LinearInterpolator());
        cycle.addUpdateListener(animation -> invalidateSelf());
    }

    /** Where the cycle stands, from 0 to 1. */
    protected float progress() {
        return cycle.getAnimatedFraction();
    }

    @Override
    public void start() {
        if (!cycle.isStarted()) {
            cycle.start();
        }
    }

    @Override
    public void stop() {
        cycle.end();
    }

    @Override
    public boolean isRunning() {
        return cycle.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
