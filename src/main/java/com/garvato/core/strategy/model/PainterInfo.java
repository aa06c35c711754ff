package com.garvato.core.strategy.model;

import com.yy.mobile.util.DontProguardClass;

/**
 * A row of the draw-and-guess player list (itemType 0) or of its answers (itemType 1).
 */
@DontProguardClass
public class PainterInfo {
    public String uid;
    public String name;
    public String logo;
    public String joinTime;
    public int type;
    public String allScore;
    public int status;
    public int itemType;
    public String msg;
    public int isAnswer;
}
