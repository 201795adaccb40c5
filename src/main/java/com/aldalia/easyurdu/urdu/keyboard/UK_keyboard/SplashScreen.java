/*
 * Configures an animated splash through the AwesomeSplash library, with a circular background
 * reveal, a bouncing logo, a drawn and filled path and a sliding title. When the animations end it
 * opens UK_UrduKeyBoard_MainActivity.
 */
package com.aldalia.easyurdu.urdu.keyboard.UK_keyboard;

import android.content.Intent;

import com.daimajia.androidanimations.library.Techniques;
import com.aldalia.easyurdu.urdu.keyboard.R;
import com.viksaa.sssplash.lib.activity.AwesomeSplash;
import com.viksaa.sssplash.lib.model.ConfigSplash;

public class SplashScreen extends AwesomeSplash {

    @Override
    public void initSplash(ConfigSplash configSplash) {
        //Splash Config

        //Customize Circular Reveal
        configSplash.setBackgroundColor(R.color.splashcolor);
        configSplash.setAnimCircularRevealDuration(2000); //int ms
        configSplash.setRevealFlagX(4);
        configSplash.setRevealFlagY(2);


        //Customize Logo
        configSplash.setLogoSplash(R.drawable.icon);
        configSplash.setAnimLogoSplashDuration(3000); //int ms
        configSplash.setAnimLogoSplashTechnique(Techniques.Bounce);


        //Customize Path
        configSplash.setOriginalHeight(4000);
        configSplash.setOriginalWidth(4000);
        configSplash.setAnimPathStrokeDrawingDuration(3000);
        configSplash.setPathSplashStrokeSize(3);
        configSplash.setPathSplashStrokeColor(R.color.white);
        configSplash.setAnimPathFillingDuration(3000);
        configSplash.setPathSplashFillColor(R.color.colorAccent); //path object filling color


        //Customize Title
        configSplash.setTitleSplash("لوحة مفاتيح عربية");
        configSplash.setTitleTextColor(R.color.white);
        configSplash.setTitleTextSize(20f); //float value
        configSplash.setAnimTitleDuration(2000);
        configSplash.setAnimTitleTechnique(Techniques.SlideInUp);
        // The title uses the same asset path that setFont in HR_Fonts_Activity stores for index 1.
        configSplash.setTitleFont("font/Helvetica.ttf");

    }

    @Override
    public void animationsFinished() {
        //transit to another activity here
        startActivity(new Intent(SplashScreen.this, UK_UrduKeyBoard_MainActivity.class));
        // finish() removes the splash so Back from the main activity does not return here.
        finish();
    }
}
