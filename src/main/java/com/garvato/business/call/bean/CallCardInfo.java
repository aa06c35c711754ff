package com.garvato.business.call.bean;

import com.yy.mobile.util.DontProguardClass;

/**
 * A user's call card, as the call server returns it by field name: who (uid, nick, logo, sex "1"
 * is male), the voice introduction (voiceUrl, duration in seconds), the text introduction
 * (cardInfo) and the games played, comma-separated. isExempt 1 means the user does not want to be
 * disturbed by calls.
 */
@DontProguardClass
public class CallCardInfo {
    public long id;
    public long uid;
    public String nick;
    public String logo;
    public String sex;
    public String voiceUrl;
    public int duration;
    public String cardInfo;
    public String playGames;
    public int isExempt;

    /** A card that was never filled in (no card id). */
    public boolean isEmpty() {
        return id == 0;
    }

    public boolean isExempt() {
        return isExempt == 1;
    }

    @Override
    public String toString() {
        return "CallCardInfo{" +
                "id=" + id +
                ", uid=" + uid +
                ", nick='" + nick + '\'' +
                ", duration=" + duration +
                ", playGames='" + playGames + '\'' +
                ", isExempt=" + isExempt +
                '}';
    }
}
