package com.yy.mobile.ui.common;

/**
 * Posted from onStop. It finishes the activity after the 300 ms delay.
 */
public class NavigationActivity$1 implements Runnable {
    public final NavigationActivity this$0;

    public NavigationActivity$1(NavigationActivity navigationActivity) {
        this.this$0 = navigationActivity;
    }

    @Override
    public void run() {
        this.this$0.finish();
    }
}
