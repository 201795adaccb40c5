/*
 * One row of the font list: title carries a drawable resource id and viewtype tells rows apart;
 * HR_Fonts_Activity uses 1 for previews and 2 for separators.
 */
package com.aldalia.easyurdu.urdu.keyboard.UK_keyboard;

public class UK_FontModel {
    private int title;

    private int viewtype;

    public UK_FontModel( int title) {
        this.title = title;

    }
    public UK_FontModel( int title, int viewtype) {
        this.title = title;
        this.viewtype = viewtype;

    }

    /**
     * Leaves title and viewtype at 0; a 0 title matches no entry in imgid.
     */
    public UK_FontModel() {

    }


    public int getViewtype() {
        return viewtype;
    }

    public void setViewtype(int viewtype) {
        this.viewtype = viewtype;
    }


    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }
}
