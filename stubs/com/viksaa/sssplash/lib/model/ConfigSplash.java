/*
 * Stand-in for the AwesomeSplash library's ConfigSplash, which no registry here serves: what a splash
 * asks AwesomeSplash to play. Colours and images are resource ids; durations are milliseconds.
 * The path settings are kept but not drawn: no path is given to draw.
 */
package com.viksaa.sssplash.lib.model;

import com.daimajia.androidanimations.library.Techniques;

public class ConfigSplash {
    /** Reveal flags, one for each axis: where the circle grows from. */
    public static final int START = 1, CENTER = 2, END = 4;

    // read by AwesomeSplash as it plays
    public int backgroundColor, animCircularRevealDuration, revealFlagX = CENTER, revealFlagY = CENTER;
    public int logoSplash, animLogoSplashDuration;
    public Techniques animLogoSplashTechnique;
    public String titleSplash, titleFont;
    public int titleTextColor, animTitleDuration;
    public float titleTextSize;
    public Techniques animTitleTechnique;
    // kept, not drawn
    int originalHeight, originalWidth, animPathStrokeDrawingDuration, pathSplashStrokeSize;
    int pathSplashStrokeColor, animPathFillingDuration, pathSplashFillColor;

    public void setBackgroundColor(int backgroundColor) { this.backgroundColor = backgroundColor; }
    public void setAnimCircularRevealDuration(int duration) { this.animCircularRevealDuration = duration; }
    public void setRevealFlagX(int revealFlagX) { this.revealFlagX = revealFlagX; }
    public void setRevealFlagY(int revealFlagY) { this.revealFlagY = revealFlagY; }
    public void setLogoSplash(int logoSplash) { this.logoSplash = logoSplash; }
    public void setAnimLogoSplashDuration(int duration) { this.animLogoSplashDuration = duration; }
    public void setAnimLogoSplashTechnique(Techniques technique) { this.animLogoSplashTechnique = technique; }
    public void setOriginalHeight(int originalHeight) { this.originalHeight = originalHeight; }
    public void setOriginalWidth(int originalWidth) { this.originalWidth = originalWidth; }
    public void setAnimPathStrokeDrawingDuration(int duration) { this.animPathStrokeDrawingDuration = duration; }
    public void setPathSplashStrokeSize(int size) { this.pathSplashStrokeSize = size; }
    public void setPathSplashStrokeColor(int color) { this.pathSplashStrokeColor = color; }
    public void setAnimPathFillingDuration(int duration) { this.animPathFillingDuration = duration; }
    public void setPathSplashFillColor(int color) { this.pathSplashFillColor = color; }
    public void setTitleSplash(String titleSplash) { this.titleSplash = titleSplash; }
    public void setTitleTextColor(int color) { this.titleTextColor = color; }
    public void setTitleTextSize(float size) { this.titleTextSize = size; }
    public void setAnimTitleDuration(int duration) { this.animTitleDuration = duration; }
    public void setAnimTitleTechnique(Techniques technique) { this.animTitleTechnique = technique; }
    public void setTitleFont(String titleFont) { this.titleFont = titleFont; }
}
