/*
 * Immutable pair of show flags stored as strings. Only the exact string "1" reads as true, so any
 * other value, including null, reads as false.
 */
package com.garvato.core.strategy.model;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class TopChannelConfig {

    /**
     * Both flags are "0", so both predicates return false.
     */
    public static final TopChannelConfig DEFAULT = new TopChannelConfig("0", "0");

    private static final String SHOW = "1";
    private static final String HIDE = "0";

    public final String isShow;
    public final String isGiftShow;

    public TopChannelConfig(String isShow, String isGiftShow) {
        this.isShow = isShow;
        this.isGiftShow = isGiftShow;
    }

    public boolean isShow() {
        // Calls equals on the constant, so a null or " 1" field returns false rather than
        // throwing.
        return SHOW.equals(isShow);
    }

    public boolean isGiftShow() {
        return SHOW.equals(isGiftShow);
    }

    /**
     * Prints isGiftShow before isShow.
     */
    @Override
    public String toString() {
        return String.format("isGiftShow:%s isShow:%s",
                isGiftShow,
                isShow);
    }
}
