/*
 * Abstract base for chat messages that carry sender details: uid, nickname, role, gender, avatar
 * data, three kinds of medals, a source name and tag, and an anonymity flag. Subclasses still
 * implement createListItem and getContent from ChannelMessage and inherit the toString below.
 */
package app.channel.message;

import com.yy.lorranex.common.proto.YypNoble;
import com.garvato.business.channel.medal.bean.ChannelMedal;
import com.garvato.business.medals.FamilyMedal;

import java.util.List;

public abstract class ChannelHeadInfoMessage extends ChannelMessage {
    /** 表示用户uid */
    public long uid;

    /** 表示用户nickname */
    public String nickname;

    /** 表示用户身份 */
    public int role = 0;

    /** 表示用户性别 */
    public int gender;

    /** 表示用户thumbnail */
    public String logoUrl;

    /** 表示logoIndex */
    public int logoIndex;

    /** 表示用户勋章信息*/
    public List<YypNoble.UserMedal> userMedals;

    /** 表示频道勋章信息*/
    public List<ChannelMedal> channelMedals;

    /** 表示家族勋章*/
    public FamilyMedal familyMedal;

    /**
     * sourceName, sourceTag and isAnonymous start as null and false; the toString below does not
     * print them.
     */
    public String sourceName;

    public String sourceTag;

    public boolean isAnonymous;

    @Override
    public String toString() {
        // The output is labelled BaseChannelMessageWithHeadInfo, and channelMedals appears under
        // the name mChannelMedalList. Lists and the family medal are printed with their own
        // toString.
        return "BaseChannelMessageWithHeadInfo{" +
                "uid=" + uid +
                ", nickname='" + nickname + '\'' +
                ", role=" + role +
                ", gender=" + gender +
                ", logoUrl='" + logoUrl + '\'' +
                ", logoIndex=" + logoIndex +
                ", userMedals=" + userMedals +
                ", mChannelMedalList=" + channelMedals +
                ", familyMedal=" + familyMedal +
                ", topSid=" + topSid +
                ", sid=" + sid +
                ", timeStamp=" + timeStamp +
                ", sendType=" + sendType +
                '}';
    }
}
