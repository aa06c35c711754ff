/*
 * Copies medal records field by field between the protocol UserMedal message and the GmMedal
 * model, in both directions. Each method returns a new list of the same length and order as its
 * input, and an empty list for null input.
 */
package app.medal;

import com.yy.mobile.util.StringUtils;
import com.yy.lorranex.common.proto.YypNoble.UserMedal;
import com.garvato.business.medals.GmMedal;

import java.util.ArrayList;
import java.util.List;

public class MedalConverter {

    public static List<GmMedal> toGmMedals(List<UserMedal> userMedals) {
        List<GmMedal> gmMedals = new ArrayList<>();
        if (userMedals != null) {
            for (UserMedal userMedal : userMedals) {
                GmMedal gmMedal = new GmMedal();
                gmMedal.setUid(userMedal.getUid());
                gmMedal.setExpiredTime(userMedal.getExpiredTime());
                // The names differ between the two types: medalId maps to idMain and icon maps to
                // imgSrc.
                gmMedal.setIdMain(userMedal.getMedalId());
                gmMedal.setImgSrc(userMedal.getIcon());
                gmMedal.setIsShow(userMedal.getIsShow());
                gmMedal.setJumpUrl(userMedal.getJumpUrl());
                gmMedal.setLogo(userMedal.getLogo());
                gmMedal.setMedalName(userMedal.getMedalName());
                gmMedal.setRecvTime(userMedal.getRecvTime());
                // UserMedal has no weiGo value, so it is always set to 0 here, and toUserMedals
                // leaves it out again.
                gmMedal.setWeiGo(0);
                gmMedals.add(gmMedal);
            }
        }
        return gmMedals;
    }

    public static List<UserMedal> toUserMedals(List<GmMedal> gmMedals) {
        List<UserMedal> medals = new ArrayList<>();
        if (gmMedals != null) {
            for (GmMedal gmMedal : gmMedals) {
                // Protobuf string setters throw NullPointerException on null, so any string that
                // StringUtils.isEmpty flags is replaced by the empty string. Numeric fields are
                // copied as they are.
                UserMedal userMedal = UserMedal.newBuilder()
                        .setUid(gmMedal.getUid())
                        .setMedalId(gmMedal.getIdMain())
                        .setExpiredTime(gmMedal.getExpiredTime())
                        .setRecvTime(gmMedal.getRecvTime())
                        .setIsShow(gmMedal.getIsShow())
                        .setJumpUrl(StringUtils.isEmpty(gmMedal.getJumpUrl()) ? "" : gmMedal.getJumpUrl())
                        .setMedalName(StringUtils.isEmpty(gmMedal.getMedalName()) ? "" : gmMedal.getMedalName())
                        .setLogo(StringUtils.isEmpty(gmMedal.getLogo()) ? "" : gmMedal.getLogo())
                        .setIcon(StringUtils.isEmpty(gmMedal.getImgSrc()) ? "" : gmMedal.getImgSrc())
                        .build();
                medals.add(userMedal);
            }
        }
        return medals;
    }
}
