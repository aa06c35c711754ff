package com.garvato.core.strategy.model;

import com.yy.mobile.util.DontProguardClass;

/**
 * The word of the current draw-and-guess round, shown to the painter.
 */
@DontProguardClass
public class CurAnswerInfo {
    public String round;
    public String drawWord;
}
