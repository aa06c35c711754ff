/*
 * Copies channel fields from a ChannelInfo into an existing MobileChannelInfo in place.
 * parseMobileChannelInfo logs both objects and then delegates to fillMobileChannelInfo, which does
 * the copying. Both methods throw NullPointerException on a null argument before changing
 * anything.
 */
package app.channel.model;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.sydedex.channel.MobileChannelInfo;

/**
 * <p> 转换工具 频道 API 协议中的字段转移到到MobileChannelInfo
 *  实体类 频道信息 基础类
 */
public class MobileChannelInfoUtils {

    public static String getChairModeName() {
        return "主席模式";
    }

    public static void parseMobileChannelInfo(ChannelInfo channelInfo, MobileChannelInfo mobileChannelInfo) {
        MLog.debug("MobileChannelInfoUtils", "parseMobileChannelInfo ChannelInfo:%s MobileChannelInfo:%s", channelInfo, mobileChannelInfo);
        if (mobileChannelInfo == null || channelInfo == null) {
            throw new NullPointerException();
        }
        fillMobileChannelInfo(channelInfo, mobileChannelInfo);
    }

    public static void fillMobileChannelInfo(ChannelInfo channelInfo, MobileChannelInfo mobileChannelInfo) {
        if (mobileChannelInfo == null || channelInfo == null) {
            throw new NullPointerException();
        }
        // The three ids are stored as String.valueOf text of the source fields.
        mobileChannelInfo.topSid = String.valueOf(channelInfo.topSid);
        mobileChannelInfo.subSid = String.valueOf(channelInfo.subSid);
        mobileChannelInfo.parentSid = String.valueOf(channelInfo.parentSid);
        // Names only overwrite the target when FP.empty does not hold for the source value;
        // otherwise the target keeps whatever name it already had.
        mobileChannelInfo.channelName = FP.empty(channelInfo.channelTopName) ? mobileChannelInfo.channelName : channelInfo.channelTopName;
        mobileChannelInfo.subChannelName = FP.empty(channelInfo.channelName) ? mobileChannelInfo.subChannelName : channelInfo.channelName;
        // The logo is set on every call, falling back to the target's own current logo when the
        // source logo is empty.
        mobileChannelInfo.setChannelLogo(FP.empty(channelInfo.getOriginLogoUrl()) ? mobileChannelInfo.getOriginLogoUrl() : channelInfo.getOriginLogoUrl());
        // Speak mode is always forced to chair mode, with its fixed display name, whatever the
        // source holds.
        mobileChannelInfo.speakModal = MobileChannelInfo.SpeakModal.Chair;
        mobileChannelInfo.speakModalName = getChairModeName();
        mobileChannelInfo.typingWaitfor = channelInfo.guestWaitingTime;
        mobileChannelInfo.typingSize = channelInfo.guestMaxLength;
        mobileChannelInfo.locked = channelInfo.hasPassWord;
        mobileChannelInfo.enterChannelTime = channelInfo.enterChannelTime;
        mobileChannelInfo.guestAccessLimit = channelInfo.guestAccessLimit;
        mobileChannelInfo.guestAccessLimitBC = channelInfo.guestAccessLimitBC;
        // subChannelCount is left untouched when the source list is empty, so it keeps any earlier
        // value instead of resetting; three sub-channels give "3".
        if (!FP.empty(channelInfo.subChannelList)) {
            mobileChannelInfo.subChannelCount = String.valueOf(channelInfo.subChannelList.size());
        }
    }

}
