/*
 * Checks the main screen's two buttons and MyIntentService's wait. The fonts button must start
 * HR_Fonts_Activity. The enable button must start the system's input-method settings and also
 * MyIntentService. The service's handler, run on its own thread, must keep waiting while only
 * another package's input method is enabled. Once one from this app's package is enabled, it must
 * start the main screen with NEW_TASK and CLEAR_TOP, then return.
 */
package com.aldalia.easyurdu.urdu.keyboard.UK_keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.aldalia.easyurdu.urdu.keyboard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInputMethodManager;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void buttonsOpenTheFontPickerAndTheKeyboardSettingsWithTheService() {
        Activity main = Robolectric.buildActivity(UK_UrduKeyBoard_MainActivity.class).setup().get();
        main.findViewById(R.id.fonts).performClick();
        // getNextStartedActivity removes the intent it returns, so each later check sees the next
        // start in order.
        assertEquals(HR_Fonts_Activity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        main.findViewById(R.id.enable_keyboard).performClick();
        // The settings screen is asked for by action alone, so its intent has no component to
        // compare.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        assertEquals(MyIntentService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void serviceWaitsForThisKeyboardThenBringsTheMainScreenBack() throws InterruptedException {
        MyIntentService service = Robolectric.buildService(MyIntentService.class).create().get();
        ShadowInputMethodManager imm = shadowOf((InputMethodManager) service.getSystemService(Context.INPUT_METHOD_SERVICE));
        imm.setEnabledInputMethodInfoList(Collections.singletonList(new InputMethodInfo("com.other.keyboard", "Ime", "Other", null)));
        // onHandleIntent blocks until the keyboard is enabled, so it runs off the test thread. As
        // a daemon thread, a wait that never ends cannot keep the JVM alive.
        Thread worker = new Thread(() -> service.onHandleIntent(new Intent()));
        worker.setDaemon(true);
        worker.start();
        worker.join(500);
        // After 500 ms with only another package's keyboard enabled, the worker must still be
        // waiting and must have started nothing.
        assertTrue("still waiting", worker.isAlive());
        assertNull(shadowOf(app).getNextStartedActivity());

        // The enabled list is swapped from the test thread while the worker polls. An entry
        // carrying the app's own package name is what ends the wait.
        imm.setEnabledInputMethodInfoList(Collections.singletonList(new InputMethodInfo(app.getPackageName(), "Ime", "Urdu", null)));
        // join returns as soon as the worker ends, so 10 s is only a ceiling.
        worker.join(10000);
        assertFalse(worker.isAlive());
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(UK_UrduKeyBoard_MainActivity.class.getName(), back.getComponent().getClassName());
        // Flags are compared exactly, so adding any other flag to the returned intent fails this
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags());
    }
}
