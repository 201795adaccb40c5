/*
 * Holds one font name string with a plain getter and setter.
 */
package com.aldalia.easyurdu.urdu.keyboard.UK_keyboard;

public class ST_ModelFont {
    String font_name;


    public String getFont_name() {
        return font_name;
    }

    public void setFont_name(String font_name) {
        this.font_name = font_name;
    }
}
