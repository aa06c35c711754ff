/*
 * Describes one recommended player as an immutable value. Every field is set once by the
 * constructor, and getGameColor turns the configured hex string into a color int, falling back to
 * the shared default.
 */
package com.garvato.business.piazza.bean;

import android.graphics.Color;

import androidx.annotation.ColorInt;

import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.FP;
import com.garvato.business.piazza.IPiazzaCore;

@DontProguardClass
public class RecommendUser {
    public final long   id;          // 条目id

    public final long   ctime;
    public final long   uid;         // 用户uid
    public final String gameTag;
    public final String logo;        // 头像
    public final String logoIndex;   // 等级icon
    public final String nick;        // 昵称
    public final String sex;         // 性别
    public final String yyno;        // yy号
    public final String recommDesc;  // 推荐描述语
    public final String gameColor;   // 配置的游戏色值

    /**
     * The parameter order differs from the field order: gameTag comes before ctime and uid.
     * Callers must pass them in this order.
     */
    public RecommendUser(long id, String gameTag, long ctime, long uid,
                         String logo, String logoIndex, String nick, String sex,
                         String yyno, String recommDesc, String gameColor){
        this.id = id;
        this.gameTag = gameTag;
        this.ctime = ctime;
        this.uid = uid;
        this.logo = logo;
        this.logoIndex = logoIndex;
        this.nick = nick;
        this.sex = sex;
        this.yyno = yyno;
        this.recommDesc = recommDesc;
        this.gameColor = gameColor;
    }

    /**
     * String.format prepends the '#', so "FF8800" becomes "#FF8800". An empty or unparseable value
     * returns IPiazzaCore.DEFAULT_GAME_COLOR, the same rule PiazzaInfo follows.
     */
    @ColorInt
    public int getGameColor() {
        if (FP.empty(gameColor)) {
            return IPiazzaCore.DEFAULT_GAME_COLOR;
        }

        try {
           return Color.parseColor(String.format("#%s", gameColor));
        } catch (Exception e) {
            return IPiazzaCore.DEFAULT_GAME_COLOR;
        }
    }
}
