package com.garvato.core.strategy.model;

import com.yy.mobile.util.DontProguardClass;

/**
 * The hint the draw-and-guess game gives to the guessers.
 */
@DontProguardClass
public class AnswerTipsInfo {
    public String answerTip;
}
