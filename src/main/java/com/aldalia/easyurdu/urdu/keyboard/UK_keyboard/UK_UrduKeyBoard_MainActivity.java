package com.aldalia.easyurdu.urdu.keyboard.UK_keyboard;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AppCompatActivity;

import com.aldalia.easyurdu.urdu.keyboard.R;

/**
 * Main screen, opened by both splashes and by MyIntentService. One button opens the font picker;
 * the other opens the system's input-method settings and starts MyIntentService, which brings the
 * user back here once this keyboard is enabled.
 */
public class UK_UrduKeyBoard_MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.uk_activity_main);
        findViewById(R.id.fonts).setOnClickListener(v ->
                startActivity(new Intent(this, HR_Fonts_Activity.class)));
        findViewById(R.id.enable_keyboard).setOnClickListener(v -> {
            startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
            startService(new Intent(this, MyIntentService.class));
        });
    }
}
