package com.garvato.core.strategy.model;

import com.yy.mobile.util.DontProguardClass;

/**
 * The seconds left in a draw-and-guess round, as text; "0" ends it.
 */
@DontProguardClass
public class CountDownInfo {
    public String countDown;
}
