/*
 * Result of a game match: a status code plus top and sub channel ids and a team hall id.
 */
package com.garvato.core.gamematch;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public class MatchResultInfo {

    public int code;
    public long topSid;
    public long subSid;
    public long team_hall_id;

    @Override
    public String toString() {
        return "MatchResultInfo{" +
                "code=" + code +
                ", topSid=" + topSid +
                ", subSid=" + subSid +
                ", team_hall_id=" + team_hall_id +
                '}';
    }

    /**
     * Only code 2 counts as matched; any other value, including 0, returns false.
     */
    public boolean isMatched(){
        return code == 2;
    }
}
