package com.garvato.core.strategy.model;

import com.yy.mobile.util.DontProguardClass;

/**
 * The painter of a draw-and-guess round.
 */
@DontProguardClass
public class DrawingUserInfo {
    public String uid;
    public String round;
}
