/*
 * Immutable event carrying the square tab to switch to, meant to be one of the TAB_ constants.
 */
package com.yy.mobile.ui.home.event;

public final class SquareTabChangeEvent {
    public static final int TAB_FOLLOW = 0;
    public static final int TAB_HALL = 1;
    public static final int TAB_CHANNEL = 2;

    public final int targetTab;

    /**
     * The value is stored unchecked, so any int is accepted.
     */
    public SquareTabChangeEvent(int targetTab) {
        this.targetTab = targetTab;
    }
}
