package com.garvato.core.strategy.model;

import com.yy.mobile.util.DontProguardClass;

import java.io.Serializable;

/**
 * A player's score in a draw-and-guess game.
 */
@DontProguardClass
public class UserScoreInfo implements Serializable {
    public String uid;
    public String joinTime;
    public int type;
    public int score;
}
