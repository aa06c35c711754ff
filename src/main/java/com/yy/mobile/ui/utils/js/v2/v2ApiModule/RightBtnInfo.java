package com.yy.mobile.ui.utils.js.v2.v2ApiModule;

/**
 * The right button that a web page asks the title bar to show: its text.
 */
public class RightBtnInfo {
    public String title;
}
