/*
 * Adapts a followed user's MyAttentionInfo record to the IFakeFollower contract that
 * OnlineFollowerItem renders. The user's channel fields decide whether the channel subtitle and
 * jump button appear. Follow and tag output are switched off, and row taps open the user.
 */
package com.yy.mobile.ui.home.square.item;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;

import com.yy.mobile.util.StringUtils;
import com.garvato.business.follow.MyAttentionInfo;

public class FollowerModel implements IFakeFollower {
    public final MyAttentionInfo mUser;
    public FollowerModel(MyAttentionInfo user) {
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
        return mUser.subSid;
    }

    @Override
    public CharSequence getSubTitle() {
        // Example: channelId 123 and channelName Lobby give 正在：[123] Lobby. The span below then
        // colours the text from index 3 to the end, which covers both the bracketed id and the
        // name.
        String channelStr = "正在：";
        channelStr = channelStr + String.format("[%s] %s", mUser.channelId, mUser.channelName);
        Spannable spannable = new SpannableString(channelStr);
        // highlight everything after the three-character prefix
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#ffc600")), 3, channelStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    @Override
    public CharSequence getTitle() {
        return mUser.nick;
    }

    @Override
    public long getTopSid() {
        return mUser.topSid;
    }

    @Override
    public long getUserId() {
        return mUser.attentionUid;
    }

    @Override
    public boolean isInChannel() {
        // A nonzero topSid counts as being in a channel. This one check gates the fly button
        // directly, and the subtitle row through showSubInfo.
        return mUser.topSid != 0;
    }

    @Override
    public boolean isLiving() {
        return mUser.living;
    }

    @Override
    public boolean showSubInfo() {
        return isInChannel();
    }

    @Override
    public boolean canFollow() {
        return false;
    }

    @Override
    @ColorInt
    public int getTagColor() {
        return 0;
    }

    @Override
    public CharSequence getTagText() {
        // OnlineFollowerItem hides the tag view when this text is null, so the zero tag colour
        // above is never applied to a row.
        return null;
    }

    @Override
    public boolean isRegardAsUser() {
        return true;
    }
}
