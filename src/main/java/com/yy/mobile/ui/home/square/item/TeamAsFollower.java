/*
 * Presents a team from PiazzaInfo as a row that always shows the fly button and a fixed subtitle,
 * with no follow button or living indicator. The team's top and sub channel ids arrive as strings
 * and are parsed to longs here. Because isRegardAsUser is false, tapping the row jumps to the
 * team's channel instead of opening a user.
 */
package com.yy.mobile.ui.home.square.item;

import androidx.annotation.ColorInt;

import com.yy.mobile.util.StringUtils;
import com.garvato.business.piazza.bean.PiazzaInfo;

public class TeamAsFollower implements IFakeFollower {

    public final PiazzaInfo mTeam;

    public TeamAsFollower(PiazzaInfo team) {
        mTeam = team;
    }

    @Override
    public int getLogoIndex() {
        return StringUtils.safeParseInt(mTeam.logoIndex);
    }

    @Override
    public String getLogoUrl() {
        return mTeam.logo;
    }

    @Override
    public long getSubSid() {
        return StringUtils.safeParseLong(mTeam.subSid);
    }

    @Override
    public CharSequence getSubTitle() {
        return "推荐";
    }

    @Override
    public CharSequence getTitle() {
        return mTeam.bcContext;
    }

    @Override
    public long getTopSid() {
        return StringUtils.safeParseLong(mTeam.topSid);
    }

    @Override
    public long getUserId() {
        return mTeam.uid;
    }

    @Override
    public boolean isInChannel() {
        return true;
    }

    @Override
    public boolean isLiving() {
        return false;
    }

    @Override
    public boolean showSubInfo() {
        return true;
    }

    @Override
    public boolean canFollow() {
        return false;
    }

    @ColorInt
    @Override
    public int getTagColor() {
        // OnlineFollowerItem uses this colour for both the tag text and its stroke, but only when
        // gameName is non-empty.
        return mTeam.getGameColor();
    }

    @Override
    public CharSequence getTagText() {
        return mTeam.gameName;
    }

    @Override
    public boolean isRegardAsUser() {
        return false;
    }
}
