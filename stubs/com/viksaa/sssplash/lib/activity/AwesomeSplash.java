/*
 * Stand-in for the AwesomeSplash library's activity, which no registry here serves. On create it hands
 * a fresh ConfigSplash to initSplash, then plays it: the background colour revealed in a circle from
 * the origin that the reveal flags pick, then the logo, then the title (their animations are YoYo's),
 * and when all have ended it calls animationsFinished().
 */
package com.viksaa.sssplash.lib.activity;

import android.animation.Animator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.viksaa.sssplash.lib.model.ConfigSplash;

public abstract class AwesomeSplash extends AppCompatActivity {

    public abstract void initSplash(ConfigSplash configSplash);

    public abstract void animationsFinished();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ConfigSplash config = new ConfigSplash();
        initSplash(config);

        FrameLayout root = new FrameLayout(this);
        View background = new View(this);
        background.setBackgroundColor(ContextCompat.getColor(this, config.backgroundColor));
        background.setVisibility(View.INVISIBLE);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        ImageView logo = new ImageView(this);
        logo.setImageResource(config.logoSplash);
        logo.setVisibility(View.INVISIBLE);
        TextView title = new TextView(this);
        title.setText(config.titleSplash);
        title.setGravity(Gravity.CENTER);
        title.setTextColor(ContextCompat.getColor(this, config.titleTextColor));
        title.setTextSize(config.titleTextSize);
        title.setTypeface(Typeface.createFromAsset(getAssets(), config.titleFont));
        title.setVisibility(View.INVISIBLE);
        column.addView(logo);
        column.addView(title);
        root.addView(background);
        root.addView(column);
        setContentView(root);

        // runs once the views are laid out, so the reveal knows its size
        background.post(() -> {
            int w = background.getWidth(), h = background.getHeight();
            Animator reveal = ViewAnimationUtils.createCircularReveal(background,
                    origin(config.revealFlagX, w), origin(config.revealFlagY, h), 0, (float) Math.hypot(w, h));
            reveal.setDuration(config.animCircularRevealDuration);
            background.setVisibility(View.VISIBLE);
            reveal.start();
            // timed by the clock rather than the reveal's end, which a host without a renderer may never report
            background.postDelayed(() -> play(logo, config.animLogoSplashTechnique, config.animLogoSplashDuration, () ->
                    play(title, config.animTitleTechnique, config.animTitleDuration, () -> animationsFinished())),
                    config.animCircularRevealDuration);
        });
    }

    private static int origin(int flag, int size) {
        return flag == ConfigSplash.START ? 0 : flag == ConfigSplash.END ? size : size / 2;
    }

    private static void play(View view, Techniques technique, long duration, Runnable then) {
        view.setVisibility(View.VISIBLE);
        YoYo.with(technique).duration(duration).onEnd(animator -> then.run()).playOn(view);
    }
}
