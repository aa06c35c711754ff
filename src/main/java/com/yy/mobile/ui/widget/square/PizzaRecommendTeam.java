/*
 * Presents a PiazzaInfo square entry as an IRecommendTeam card, so RecommendAdapter shows it the
 * same way as a channel. Title and time are taken from the info as stored, and the details combine
 * level, zone and online count.
 */
package com.yy.mobile.ui.widget.square;

import android.text.TextUtils;
import android.widget.ImageView;

import com.yy.mobile.util.StringUtils;
import com.garvato.business.piazza.bean.PiazzaInfo;
import com.garvato.common.view.facehelper.FaceHelper;
import com.ixnofen.R;

public class PizzaRecommendTeam implements IRecommendTeam {

    private final PiazzaInfo info;

    public PizzaRecommendTeam(PiazzaInfo info) {
        this.info = info;
    }

    /**
     * 队伍名
     *
     * @return 队伍名
     */
    @Override
    public String getTeamName() {
        return info.bcContext;
    }

    /**
     * 获取比赛信息
     */
    @Override
    public CharSequence getDetails() {
        String zone = info.gamePartition;
        // An empty zone or "全部" counts as no zone, so only levels and count show. E.g. levels "L",
        // zone "Z" and 12 online give "L · Z · 12人在线", while zone "全部" gives "L · 12人在线"; when
        // both zone and levels are present, the levels come first.
        if (TextUtils.isEmpty(zone) || "全部".equals(zone)) {
            return TextUtils.isEmpty(info.gameLevels)
                    ? String.format("%d人在线", info.online)
                    : String.format("%s · %d人在线", info.gameLevels, info.online);
        } else {
            return TextUtils.isEmpty(info.gameLevels)
                    ? String.format("%s · %d人在线", zone, info.online)
                    : String.format("%s · %s · %d人在线", info.gameLevels, zone, info.online);
        }
    }

    /**
     * 时间
     */
    @Override
    public String getTime() {
        return info.showTime;
    }

    /**
     * 队伍的logo图
     */
    @Override
    public void applyLogo(ImageView iconImg) {
        // logoIndex is stored as a string and is parsed to int before FaceHelper loads the face as
        // a FriendFace, with the default online portrait drawable passed along.
        FaceHelper.loadFace(info.logo, StringUtils.safeParseInt(info.logoIndex), FaceHelper.FaceType.FriendFace,
                iconImg, R.drawable.icon_default_portrait_online);
    }

    /**
     * 队伍Id
     *
     * @return 队伍的唯一id
     */
    @Override
    public long getTeamId() {
        // RecommendAdapter tags the card with this id and ignores clicks whose id is zero.
        return StringUtils.safeParseLong(info.topSid);
    }
}
