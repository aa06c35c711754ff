/*
 * Serializable score entry for one participant: uid, logo, name, join time as a string, integer
 * score and type, with every field listed by toString.
 */
package com.yy.mobile.ui.painpad.model;

import java.io.Serializable;

public class ScoreInfo implements Serializable {

    public String uid;
    public String logo;
    public String name;
    public String joinTime;
    public int score;
    public int type;

    @Override
    public String toString() {
        return "ScoreInfo{" +
                "uid='" + uid + '\'' +
                ", logo='" + logo + '\'' +
                ", name='" + name + '\'' +
                ", joinTime='" + joinTime + '\'' +
                ", score=" + score +
                ", type=" + type +
                '}';
    }
}
