/*
 * Covers both splash screens. SplashActivty is the launcher screen: it shows a ThreeBounce spinner
 * fullscreen with no action bar. It opens the main screen after 4 s, or, if an AdMob interstitial
 * fills, once that ad is dismissed. SplashScreen reveals its colour background, logo and title in
 * turn, then opens the main screen. idleFor is shared with FontsTest.
 */
package com.aldalia.easyurdu.urdu.keyboard.UK_keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.aldalia.easyurdu.urdu.keyboard.R;
import com.github.ybq.android.spinkit.style.ThreeBounce;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void noFill() {
        // The fill flag is static, so switching it off keeps a filled ad from leaking into other
        // tests.
        InterstitialAd.setFill(false);
    }

    /** Runs the host's clock in steps, so that animations get their frames on the way. */
    static void idleFor(long ms) {
        // The clock advances in steps of at most 100 ms so that animation frames run along the
        // way; for example, idleFor(250) runs 100, 100 and 50.
        for (long step; ms > 0; ms -= step) {
            step = Math.min(ms, 100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step));
        }
    }

    private Activity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms that the manifest's launcher is SplashActivty, then builds that activity with
        // the same intent.
        assertEquals(SplashActivty.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivty.class, launcher).setup().get();
    }

    private void assertOpensMainAndFinishes(Activity splash) {
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(UK_UrduKeyBoard_MainActivity.class.getName(), next.getComponent().getClassName());
        // The splash must also finish, so that Back from the main screen does not return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launcherSplashSpinsThenOpensMainAfterFourSecondsOrOnceTheAdIsDismissed() {
        Activity splash = launch();
        ProgressBar spinner = splash.findViewById(R.id.spin_kit);
        assertTrue(spinner.isShown() && spinner.isIndeterminate() && spinner.getIndeterminateDrawable() instanceof ThreeBounce);
        assertNull(((AppCompatActivity) splash).getSupportActionBar());
        assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // 3900 ms passes with nothing started, then 100 ms more opens the main screen. This pins
        // the delay at 4 s.
        idleFor(3900);
        assertNull(shadowOf(app).getNextStartedActivity());
        idleFor(100);
        assertOpensMainAndFinishes(splash);

        InterstitialAd.setFill(true);
        splash = launch();
        idleFor(4000);
        // With fill on, 4 s brings the ad instead of the main screen, and the splash stays open
        // until the ad's dismissal after SHOWN_MILLIS.
        assertNull("the ad is showing", shadowOf(app).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        idleFor(InterstitialAd.SHOWN_MILLIS);
        assertOpensMainAndFinishes(splash);
    }

    @Test
    public void animatedSplashRevealsColourLogoAndTitleThenOpensMain() {
        // frames come only as the test's clock advances, so the animations can be watched
        ShadowChoreographer.setPaused(true);
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        idleFor(100);
        // Inside content, AwesomeSplash adds a FrameLayout holding the background and then a
        // column. The column holds the logo and then the title, so these child indexes follow that
        // order.
        ViewGroup root = (ViewGroup) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        View background = root.getChildAt(0);
        ViewGroup column = (ViewGroup) root.getChildAt(1);
        assertEquals(splash.getColor(R.color.splashcolor), ((ColorDrawable) background.getBackground()).getColor());
        assertTrue(background.isShown());
        ImageView logo = (ImageView) column.getChildAt(0);
        assertEquals(R.drawable.icon, shadowOf(logo.getDrawable()).getCreatedFromResId());
        TextView title = (TextView) column.getChildAt(1);
        assertEquals("لوحة مفاتيح عربية", title.getText().toString());
        assertEquals(Color.WHITE, title.getCurrentTextColor());
        // setTextSize takes sp, so 20 sp equals 20 × scaledDensity pixels.
        assertEquals(20 * splash.getResources().getDisplayMetrics().scaledDensity, title.getTextSize(), 0.01);
        // The title's typeface is loaded from assets, so it must differ from the default.
        assertNotSame(Typeface.DEFAULT, title.getTypeface());
        // Right after setup, the title is still hidden behind the reveal and logo animations.
        assertFalse("the title waits for the reveal and the logo", title.isShown());

        // By 5400 ms the title is showing but its animation has not ended, so the main screen has
        // not opened yet. After 2000 ms more, animationsFinished opens it.
        idleFor(5400);
        assertTrue(title.isShown());
        assertNull(shadowOf(app).getNextStartedActivity());
        idleFor(2000);
        assertOpensMainAndFinishes(splash);
    }
}
