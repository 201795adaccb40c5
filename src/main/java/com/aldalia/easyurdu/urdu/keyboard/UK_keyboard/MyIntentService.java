/*
 * Waits on its worker thread until an input method from this app's package is enabled, then opens
 * UK_UrduKeyBoard_MainActivity.
 */
package com.aldalia.easyurdu.urdu.keyboard.UK_keyboard;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

public class MyIntentService extends IntentService {


    /**
     * Creates an IntentService whose worker thread is named "MyService".
     */
    public MyIntentService() {
        super("MyService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String myPackageName = getPackageName();
        // null means not found yet; the flag is only ever set to true, so the loop ends only once
        // the package is enabled, and it re-queries without pausing.
        Boolean isKeyboardEnabled = null;
        // poll until this keyboard appears among the enabled input methods
        while (isKeyboardEnabled == null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            List<InputMethodInfo> list = imm.getEnabledInputMethodList();
            for (InputMethodInfo info : list) {
                if (info.getPackageName().equals(myPackageName)
                        ) {

                    isKeyboardEnabled = true;
                }
            }

        }

        // myPackageName is enabled!!!
        Intent intent2 = new Intent(this, UK_UrduKeyBoard_MainActivity.class);
        // NEW_TASK is needed to start an activity from a service context; CLEAR_TOP closes
        // activities above an existing instance of the main activity.
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
               Intent. FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent2);
    }


}
