package com.garvato.business.userswitch;

import com.garvato.business.search.bean.HotSearchWord;
import com.yy.mobile.util.DontProguardClass;

import java.util.List;

/**
 * The user's switches and the start data that come with them after login, parsed from the
 * "data" object of the switch request by field name. A switch of 0 is the default state (on for
 * the push and call switches and showing online, off for anti-disturb); subChannelInOutSetting 3
 * hides the sub-channel in/out notices.
 */
@DontProguardClass
public class LoginSwitchInfo {
    public int attenPushSwitch;
    public int priteCallSwitch;
    public int antiDisturb;
    public int showOnline;
    public int subChannelInOutSetting;
    public ZanImg zanImg;
    public List<HotSearchWord> hotSearchWord;
    public List<NewUserRecommend> newUserRecommend;

    /** The text that a cheering gift message shows after the sender's nick. */
    @DontProguardClass
    public static class ZanImg {
        public String zanText;

        @Override
        public String toString() {
            return "ZanImg{zanText='" + zanText + "'}";
        }
    }

    /** A channel recommended to a new user, with its owner's avatar and the game played there. */
    @DontProguardClass
    public static class NewUserRecommend {
        public long topSid;
        public long subSid;
        public String logo;
        public int logoIndex;
        public String bcContext;
        public String gameName;

        @Override
        public String toString() {
            return "NewUserRecommend{" +
                    "topSid=" + topSid +
                    ", subSid=" + subSid +
                    ", bcContext='" + bcContext + '\'' +
                    ", gameName='" + gameName + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "LoginSwitchInfo{" +
                "attenPushSwitch=" + attenPushSwitch +
                ", priteCallSwitch=" + priteCallSwitch +
                ", antiDisturb=" + antiDisturb +
                ", showOnline=" + showOnline +
                ", subChannelInOutSetting=" + subChannelInOutSetting +
                ", zanImg=" + zanImg +
                ", hotSearchWord=" + hotSearchWord +
                ", newUserRecommend=" + newUserRecommend +
                '}';
    }
}
