/*
 * Drives HR_Fonts_Activity under Robolectric and checks three things. The list must have 34 rows,
 * with the 30 previews matching imgid in order. Tapping a preview must store its font path in
 * HR_Fonts_Activity.path and in the default SharedPreferences under "PATH", and show "Font is
 * Changed". When AdMob or Facebook interstitials fill, that change must wait until the ad is
 * dismissed. Taps are real touch events, so RecyclerClick's gesture handling is exercised too.
 */
package com.aldalia.easyurdu.urdu.keyboard.UK_keyboard;

import static com.aldalia.easyurdu.urdu.keyboard.UK_keyboard.SplashTest.idleFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldalia.easyurdu.urdu.keyboard.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class FontsTest {

    @After
    public void reset() {
        // Both fill flags and path are static, so without this reset one test's ads or font would
        // carry into the next.
        InterstitialAd.setFill(false);
        com.facebook.ads.InterstitialAd.setFill(false);
        HR_Fonts_Activity.path = "";
    }

    private static HR_Fonts_Activity open() {
        HR_Fonts_Activity picker = Robolectric.buildActivity(HR_Fonts_Activity.class).setup().get();
        // Lets the ad loads, which answer on the main looper, arrive before any tap.
        idleFor(100);
        return picker;
    }

    /** A finger's tap on the row at this position, through the list's touch handling. */
    private static void tap(HR_Fonts_Activity picker, int position) {
        RecyclerView list = picker.findViewById(R.id.recyclerview);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the row
        // is scrolled in first.
        list.scrollToPosition(position);
        idleFor(100);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up 50 ms apart at the same point count as a short tap, not a long press. Row
        // coordinates are relative to the list, which is what the list's dispatchTouchEvent
        // expects.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idleFor(100);
    }

    private static void assertApplied(HR_Fonts_Activity picker, String font) {
        assertEquals(font, HR_Fonts_Activity.path);
        assertEquals(font, PreferenceManager.getDefaultSharedPreferences(picker).getString("PATH", null));
        assertTrue(picker.snackbar.isShown());
        TextView text = picker.snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Font is Changed", text.getText().toString());
    }

    @Test
    public void pickerListsThirtyPreviewsBetweenSeparatorsAndAppliesTheTappedFont() {
        HR_Fonts_Activity picker = open();
        RecyclerView list = picker.findViewById(R.id.recyclerview);
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        assertEquals(34, adapter.getItemCount());
        int preview = 0;
        for (int position = 0; position < 34; position++) {
            // Positions 0, 9, 18 and 27 satisfy the test; 36 would too but is past the 34 rows.
            // That leaves 4 separators and 30 previews.
            boolean separator = position % 9 == 0 && position < 30;
            assertEquals(separator ? 2 : 1, adapter.getItemViewType(position));
            if (!separator) {
                list.scrollToPosition(position);
                idleFor(10);
                ImageView row = (ImageView) list.findViewHolderForAdapterPosition(position).itemView;
                // preview counts only preview rows, so position 10 checks imgid[8].
                assertEquals(picker.imgid[preview++], Shadows.shadowOf(row.getDrawable()).getCreatedFromResId());
            }
        }
        assertEquals(30, preview);

        tap(picker, 2);
        assertApplied(picker, "font/Helvetica.ttf");
        // A second tap replaces the stored path, rather than keeping the first font.
        tap(picker, 10);
        assertApplied(picker, "font/a9.ttf");
    }

    @Test
    public void adsComeBeforeTheFontAdMobFirstAndASeparatorTapDoesNothing() {
        // With both networks filling, the tap shows AdMob's ad first, and the font is applied only
        // after SHOWN_MILLIS, when that ad is dismissed.
        InterstitialAd.setFill(true);
        com.facebook.ads.InterstitialAd.setFill(true);
        HR_Fonts_Activity picker = open();
        tap(picker, 1);
        assertEquals("AdMob's ad is showing", "", HR_Fonts_Activity.path);
        idleFor(InterstitialAd.SHOWN_MILLIS);
        assertApplied(picker, "font/a1.ttf");

        // With AdMob empty but Facebook filling, a fresh picker falls back to Facebook's ad, and
        // the snackbar stays hidden until it is dismissed.
        InterstitialAd.setFill(false);
        picker = open();
        tap(picker, 3);
        assertEquals("Facebook's ad is showing", "font/a1.ttf", HR_Fonts_Activity.path);
        assertFalse(picker.snackbar.isShown());
        idleFor(com.facebook.ads.InterstitialAd.SHOWN_MILLIS);
        assertApplied(picker, "font/a3.ttf");

        picker = open();
        // 18 % 9 == 0, so this row is a separator. Tapping it leaves the stored path at
        // font/a3.ttf and never sets this picker's snackbar.
        tap(picker, 18);
        idleFor(com.facebook.ads.InterstitialAd.SHOWN_MILLIS);
        assertEquals("font/a3.ttf", PreferenceManager.getDefaultSharedPreferences(picker).getString("PATH", null));
        assertNull("no ad and no 'Font is Changed'", picker.snackbar);
    }
}
