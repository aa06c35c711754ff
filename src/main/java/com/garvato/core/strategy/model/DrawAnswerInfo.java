package com.garvato.core.strategy.model;

import com.yy.mobile.util.DontProguardClass;

/**
 * An answer in the draw-and-guess game: who answered, the text, and isAnswer 1 when it was right.
 */
@DontProguardClass
public class DrawAnswerInfo {
    public String uid;
    public String answer;
    public int isAnswer;
}
