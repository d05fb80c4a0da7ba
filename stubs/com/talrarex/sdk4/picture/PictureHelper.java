/*
 * Stand-in for the XBH SDK4 picture helper (com.talrarex.sdk4.picture.PictureHelper): a model of
 * the board's navigation bar; what is set reads back.
 */
package com.talrarex.sdk4.picture;

public class PictureHelper {
    private static boolean sNavBar = true;

    public void setNavBar(boolean show) {
        sNavBar = show;
    }

    public static boolean isNavBarShown() {
        return sNavBar;
    }
}
