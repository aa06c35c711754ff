/*
 * Presents a recommended user as a row that always shows its subtitle and follow button, with no
 * channel jump or living indicator. Both channel ids are fixed at 0, and the subtitle is the
 * recommendation description. The tag pairs gameTag with the game colour, which OnlineFollowerItem
 * applies to both the tag text and its stroke.
 */
package com.yy.mobile.ui.home.square.item;

import com.yy.mobile.util.StringUtils;
import com.garvato.business.piazza.bean.RecommendUser;

public class RecommendUserAsFollower implements IFakeFollower {

    public final RecommendUser mUser;

    public RecommendUserAsFollower(RecommendUser user) {
        mUser = user;
    }

    @Override
    public int getLogoIndex() {
        return StringUtils.safeParseInt(mUser.logoIndex);
    }

    @Override
    public String getLogoUrl() {
        return mUser.logo;
    }

    @Override
    public long getSubSid() {
        return 0;
    }

    @Override
    public CharSequence getSubTitle() {
        return mUser.recommDesc;
    }

    @Override
    public CharSequence getTitle() {
        return mUser.nick;
    }

    @Override
    public long getTopSid() {
        return 0;
    }

    @Override
    public long getUserId() {
        return mUser.uid;
    }

    @Override
    public boolean isInChannel() {
        return false;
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
        // Enabling follow also makes OnlineFollowerItem report the recommend-click statistic on
        // both follow-button and row taps.
        return true;
    }

    @Override
    public int getTagColor() {
        return mUser.getGameColor();
    }

    @Override
    public CharSequence getTagText() {
        return mUser.gameTag;
    }

    @Override
    public boolean isRegardAsUser() {
        return true;
    }
}
