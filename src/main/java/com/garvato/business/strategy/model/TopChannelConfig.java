/*
 * Immutable pair of visibility flags, each stored as the string "1" (shown) or "0" (hidden).
 * DEFAULT hides both.
 */
package com.garvato.business.strategy.model;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class TopChannelConfig {

    public static final String SHOW = "1";
    public static final String HIDE = "0";

    public static final TopChannelConfig DEFAULT = new TopChannelConfig(HIDE, HIDE);

    public final String isShow;
    public final String isGiftShow;

    public TopChannelConfig(String isShow, String isGiftShow) {
        this.isShow = isShow;
        this.isGiftShow = isGiftShow;
    }

    public boolean isGiftShow() {
        // Only the exact string "1" counts as shown. null or any other text means hidden, and
        // calling equals on the constant cannot throw on null.
        return SHOW.equals(isGiftShow);
    }

    public boolean isShow() {
        return SHOW.equals(isShow);
    }

    @Override
    public String toString() {
        return String.format("isGiftShow:%s isShow:%s", isGiftShow, isShow);
    }
}
