package com.garvato.core.strategy.model;

import com.yy.mobile.util.DontProguardClass;

/**
 * The gift sent in a draw-and-guess game; giftType 0 is the free one.
 */
@DontProguardClass
public class GiftInfo {
    public int giftType;
}
