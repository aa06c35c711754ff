package com.garvato.core.strategy.model;

import com.yy.mobile.util.DontProguardClass;
import java.util.ArrayList;

/**
 * The players of a draw-and-guess game after one joined or left, and whether the game runs.
 */
@DontProguardClass
public class UserInOutArrayInfo {
    public ArrayList<UserInOutInfo> users;
    public boolean gameStatus;
}
