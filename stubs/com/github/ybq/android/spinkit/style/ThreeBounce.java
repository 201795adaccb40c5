/*
 * Stand-in for the SpinKit library's ThreeBounce style, which no registry here serves: three dots in
 * a row that grow and shrink in turn, each a third of a cycle behind the one before it.
 */
package com.github.ybq.android.spinkit.style;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class ThreeBounce extends Sprite {

    public ThreeBounce() {
        super(1400);
    }

    /** The size of dot i now, from 0 to 1: it peaks when the cycle passes i thirds. */
    private float scale(int i) {
        float phase = ((progress() - i / 3f) % 1f + 1f) % 1f;
        return phase < 0.5f ? 1f - 2f * phase : 2f * phase - 1f;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float radius = Math.min(b.width() / 6f, b.height() / 2f);
        for (int i = 0; i < 3; i++) {
            canvas.drawCircle(b.left + b.width() * (2 * i + 1) / 6f, b.exactCenterY(), radius * scale(i), paint);
        }
    }
}
