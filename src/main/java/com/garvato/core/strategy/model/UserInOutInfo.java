package com.garvato.core.strategy.model;

import com.yy.mobile.util.DontProguardClass;

/**
 * A player of a draw-and-guess game: type 1 is the painter.
 */
@DontProguardClass
public class UserInOutInfo {
    public String uid;
    public String joinTime;
    public int type;
    public int score;
    public int status;
}
