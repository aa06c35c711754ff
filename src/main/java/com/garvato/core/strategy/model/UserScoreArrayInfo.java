package com.garvato.core.strategy.model;

import com.yy.mobile.util.DontProguardClass;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The players' scores at the end of a draw-and-guess game.
 */
@DontProguardClass
public class UserScoreArrayInfo implements Serializable {
    public ArrayList<UserScoreInfo> users;
}
