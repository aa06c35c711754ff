package com.yy.mobile.ui.home;

/**
 * A screen that hands a back press to the listener pushed last, if any, instead of handling it itself.
 */
public interface BackHandledDispatcher {

    void pushBackPressedListener(BackHandledListener listener);

    /** Removes the last pushed listener if its hashCode is hashCode. */
    void popBackPressedListener(int hashCode);
}
