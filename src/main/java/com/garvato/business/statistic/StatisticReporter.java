package com.garvato.business.statistic;

import app.core.CoreManager;

import com.garvato.business.statistic.WellatoStaticEnum.JoinChannelFromType;
import com.garvato.common.core.IBaseCore;

import cn.sharesdk.framework.Platform;

/**
 * The screens' click and step counters. Each report goes to the statistics core as a times event
 * named after the report (reportChatRoomInvite counts "ChatRoomInvite"), its values joined with
 * ',' as the event's property. setSource and setAction keep where the next call was started from,
 * and the call reports carry them.
 */
public class StatisticReporter implements IBaseCore, IStatisticCore {
    private static final StatisticReporter INSTANCE = new StatisticReporter();

    private int source;
    private int action;

    public static StatisticReporter getInstance() {
        return INSTANCE;
    }

    private void report(String event, Object... values) {
        StringBuilder property = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) {
                property.append(',');
            }
            property.append(values[i]);
        }
        IWellatoStatisticCore core = CoreManager.getCore(IWellatoStatisticCore.class);
        if (core != null) {
            core.reportTimesEvent(event, property.toString());
        }
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void reportCallMainClick(int type) {
        report("CallMainClick", type, source, action);
    }

    public void reportMatchStart(int times) {
        report("MatchStart", times, source, action);
    }

    public void reportMatchTimeout(int times) {
        report("MatchTimeout", times, source, action);
    }

    public void reportMatchingEnd(char type) {
        report("MatchingEnd", type, source, action);
    }

    public void onClickCreateChannel() {
        report("ClickCreateChannel");
    }

    public void reportCreateChannel(int result) {
        report("CreateChannel", result);
    }

    public void reportActivityClick(String action, int type) {
        report("ActivityClick", action, type);
    }

    public void reportAdClick() {
        report("AdClick");
    }

    public void reportBannerClick(String name, String position) {
        report("BannerClick", name, position);
    }

    public void reportHotRankClick(String name, String position) {
        report("HotRankClick", name, position);
    }

    public void reportTab(String tagName, Object id) {
        report("Tab", tagName, id);
    }

    public void reportNavigation(String tab) {
        report("Navigation", tab);
    }

    public void reportMyChannelsEntryClick(String type) {
        report("MyChannelsEntryClick", type);
    }

    public void reportRecentContactEnteanceStatistic(int type) {
        report("RecentContactEntrance", type);
    }

    public void reportRecommendChannelClick() {
        report("RecommendChannelClick");
    }

    public void reportRecommendClick(Object bcContext) {
        report("RecommendClick", bcContext);
    }

    public void reportChannelClick(Object topSid, int type) {
        report("ChannelClick", topSid, type);
    }

    public void reportClickPosition(String position, String topSid) {
        report("ClickPosition", position, topSid);
    }

    public void reportPiazzaChannelClick(Object topSid, Object subSid, String id, String gameName, String from) {
        report("PiazzaChannelClick", topSid, subSid, id, gameName, from);
    }

    public void reportSquareItemClick(String tabName, Object bcContext, Object smallLogo, Object headLogoUrl, String uid,
                                      Object topSid, Object subSid, Object bcTime, String gameName, String id) {
        report("SquareItemClick", tabName, bcContext, smallLogo, headLogoUrl, uid, topSid, subSid, bcTime, gameName, id);
    }

    public void reportEnterChannel(String from) {
        report("EnterChannel", from);
    }

    public void reportJoinChannel(long topSid) {
        report("JoinChannel", topSid);
    }

    public void reportJoinChannel(JoinChannelFromType from, Object topSid) {
        report("JoinChannel", from.getFromType(), topSid);
    }

    public void reportJoinChannelFrom(JoinChannelFromType from, long topSid) {
        report("JoinChannelFrom", from.getFromType(), topSid);
    }

    public void reportJoinChannelFromType(JoinChannelFromType from, long topSid) {
        report("JoinChannelFromType", from.getFromType(), topSid);
    }

    public void reportJoinChannelEntrance(String page, String tabName, long tagId, long topSid) {
        report("JoinChannelEntrance", page, tabName, tagId, topSid);
    }

    public void reportJoinEntrance(String page, String tabName, long tagId, Object topSid) {
        report("JoinEntrance", page, tabName, tagId, topSid);
    }

    public void reportChannelModeChange(Object mode, String topSid, String subSid) {
        report("ChannelModeChange", mode, topSid, subSid);
    }

    public void reportClickOnlineUser(String topSid, String subSid) {
        report("ClickOnlineUser", topSid, subSid);
    }

    public void reportMicUpDown(String upOrDown, String topSid, String subSid) {
        report("MicUpDown", upOrDown, topSid, subSid);
    }

    public void reportOpenChannelMic(String topSid, String subSid) {
        report("OpenChannelMic", topSid, subSid);
    }

    public void reportOnMicClick(String topSid, String subSid) {
        report("OnMicClick", topSid, subSid);
    }

    public void reportNoticeClick(String type, String topSid, String subSid, String from) {
        report("NoticeClick", type, topSid, subSid, from);
    }

    public void reportSeatFoldDialog(int type) {
        report("SeatFoldDialog", type);
    }

    public void reportStartLiveClick(int type) {
        report("StartLiveClick", type);
    }

    public void reportLottery(Object channel, int type, Object diamonds, Object shares) {
        report("Lottery", channel, type, diamonds, shares);
    }

    public void reportStartLottery(long uid, int type, Object diamonds, Object shares) {
        report("StartLottery", uid, type, diamonds, shares);
    }

    public void reportChatRoomInvite(String platform) {
        report("ChatRoomInvite", platform);
    }

    public void reportInviteClick(String from) {
        report("InviteClick", from);
    }

    public void reportJoinChatRoom(String groupId, String type) {
        report("JoinChatRoom", groupId, type);
    }

    public void reportAtAllClick(String groupId) {
        report("AtAllClick", groupId);
    }

    public void reportAuthModeSet(String mode, String groupId) {
        report("AuthModeSet", mode, groupId);
    }

    public void reportMsgSwitch(String state) {
        report("MsgSwitch", state);
    }

    public void reportChannelEntranceClick() {
        report("ChannelEntranceClick");
    }

    public void reportChannelEntranceType(String type) {
        report("ChannelEntranceType", type);
    }

    public void reportWelcomeClick() {
        report("WelcomeClick");
    }

    public void reportWelcomeClick(String channelId, String groupId) {
        report("WelcomeClick", channelId, groupId);
    }

    public void reportEvent(String type) {
        report("Event", type);
    }

    public void reportEvent(char type, char value) {
        report("Event", type, value);
    }

    public void reportEvent0602_0014(String picCount, String uid, String dynamicId) {
        report("0602_0014", picCount, uid, dynamicId);
    }

    public void reportEvent0602_0026(String title, String topicId) {
        report("0602_0026", title, topicId);
    }

    public void reportShareChoice(String platform, String from, String topSid, String subSid) {
        report("ShareChoice", platform, from, topSid, subSid);
    }

    public void reportQrCodeShare(String platform) {
        report("QrCodeShare", platform);
    }

    public void reportQQShareReceived() {
        report("QQShareReceived");
    }

    public void reportSmsLoginStep(String step) {
        report("SmsLoginStep", step);
    }

    public void reportSendSmsRequest(String times) {
        report("SendSmsRequest", times);
    }

    public void reportSendSmsResult(String result, String times) {
        report("SendSmsResult", result, times);
    }

    public void reportSmsLoginResult(String result) {
        report("SmsLoginResult", result);
    }

    public void reportRegisterStep(String step) {
        report("RegisterStep", step);
    }

    public void reportSmsVerified() {
        report("SmsVerified");
    }

    public void reportNotificationSwitch(int state) {
        report("NotificationSwitch", state);
    }

    public void reportNotifyPermissionDialog(String type, String choice) {
        report("NotifyPermissionDialog", type, choice);
    }

    // The older layer's counters (its StatisticCore), reported the same way.

    private boolean userInfoFlag;
    private boolean sendAgainFlag;
    private boolean linkClickFlag;

    public void setUserInfoFlag(boolean flag) {
        this.userInfoFlag = flag;
    }

    public void setSendAgainFlag(boolean flag) {
        this.sendAgainFlag = flag;
    }

    public void setLinkClickFlag(boolean flag) {
        this.linkClickFlag = flag;
    }

    public void reportStartLottery() {
        report("StartLottery");
    }

    public void reportViewWinners() {
        report("ViewWinners");
    }

    public void reportJoinLottery() {
        report("JoinLottery");
    }

    public void reportCloseLottery() {
        report("CloseLottery");
    }

    public void reportAddGift() {
        report("AddGift");
    }

    public void reportFollowItemClick() {
        report("FollowItemClick");
    }

    public void reportScanQrClick() {
        report("ScanQrClick");
    }

    public void reportSquareFriendShown() {
        report("SquareFriendShown");
    }

    public void reportGameFriendClick() {
        report("GameFriendClick");
    }

    public void reportDeleteMusic() {
        report("DeleteMusic");
    }

    public void reportAddMusic() {
        report("AddMusic");
    }

    public void reportManagerInstructionsClick() {
        report("ManagerInstructionsClick");
    }

    public void reportLotteryViewClick() {
        report("LotteryViewClick");
    }

    public void reportAuctionViewClick() {
        report("AuctionViewClick");
    }

    public void reportAddFriendClick() {
        report("AddFriendClick");
    }

    public void reportMyFansClick() {
        report("MyFansClick");
    }

    public void reportShareAppClick() {
        report("ShareAppClick");
    }

    public void reportLoginResult(String value) {
        report("LoginResult", value);
    }

    public void reportTopTagClick(String value) {
        report("TopTagClick", value);
    }

    @Override
    public void reportTopTagClick(String tagName, String weight) {
        report("TopTagClick", tagName, weight);
    }

    public void reportSquareTabSelected(String value) {
        report("SquareTabSelected", value);
    }

    public void reportFindTagClick(String value) {
        report("FindTagClick", value);
    }

    public void reportGirlMoreClick(String value) {
        report("GirlMoreClick", value);
    }

    public void reportGirlAuthClick(String value) {
        report("GirlAuthClick", value);
    }

    public void reportClick(String value) {
        report("Click", value);
    }

    public void reportEntryClick(String value) {
        report("EntryClick", value);
    }

    public void reportExitChannel(boolean simpleRoom) {
        report("ExitChannel", simpleRoom);
    }

    public void reportGameInviteSent(boolean simpleRoom) {
        report("GameInviteSent", simpleRoom);
    }

    public void reportGoToHall(boolean simpleRoom) {
        report("GoToHall", simpleRoom);
    }

    public void reportGroupInvite(boolean simpleRoom) {
        report("GroupInvite", simpleRoom);
    }

    public void reportUserInfoShown(boolean simpleRoom) {
        report("UserInfoShown", simpleRoom);
    }

    public void reportBroadcastClick(long topSid) {
        report("BroadcastClick", topSid);
    }

    public void reportShareClick(int platform) {
        report("ShareClick", platform);
    }

    public void reportShareClick(int platform, boolean simpleRoom) {
        report("ShareClick", platform, simpleRoom);
    }

    public void reportSharePlatform(int type) {
        report("SharePlatform", type);
    }

    public void reportSharePlatform(Platform platform) {
        report("SharePlatform", platform == null ? "" : platform.getName());
    }

    public void reportSearchJoin(int searchType, long topSid) {
        report("SearchJoin", searchType, topSid);
    }

    public void reportOpenGameSkin(String gameName, String gameSkin) {
        report("OpenGameSkin", gameName, gameSkin);
    }

    public void reportPiazzaItemClick(String topSid, String subSid, String id, String gameName, String tabName) {
        report("PiazzaItemClick", topSid, subSid, id, gameName, tabName);
    }

    public void onBannerClick(String name, String position) {
        reportBannerClick(name, position);
    }

    public void onAmuseBannerClick() {
        report("AmuseBannerClick");
    }

    public void reportEnterChannel(String from, String label, int value, long sid) {
        report("EnterChannel", from, label, value, sid);
    }

    public void reportEvent(String type, String label, int value, long sid) {
        report("Event", type, label, value, sid);
    }

    public void reportChannelEvent(String type, String label, int value, long topSid) {
        report("ChannelEvent", type, label, value, topSid);
    }

    /**
     * A named event with its label and two values, for example ("discovery", "热门", 0, topSid).
     */
    public void sendEventStatistic(String event, String label, long value, long topSid) {
        report(event, label, value, topSid);
    }

    public void reportBannerClick(String name) {
        report("BannerClick", name);
    }

    public void reportTopAdClick(String tagName, String subName, String url) {
        report("TopAdClick", tagName, subName, url);
    }

    public void reportFunnyChannelClick(String channelType, String topSid, String subSid) {
        report("FunnyChannelClick", channelType, topSid, subSid);
    }

    public void reportJoinChannel(JoinChannelFromType from, long topSid, long subSid) {
        report("JoinChannel", from.getFromType(), topSid, subSid);
    }

    public void reportAttendChannelClick(String position, String uid, String topSid, String subSid) {
        report("AttendChannelClick", position, uid, topSid, subSid);
    }

    public void reportOnlineFriendClick(String position, String uid, String topSid, String subSid) {
        report("OnlineFriendClick", position, uid, topSid, subSid);
    }

    public void reportFriendAndAttendClick(String position, String uid, String topSid, String subSid) {
        report("FriendAndAttendClick", position, uid, topSid, subSid);
    }

    public void reportRecommendUserClick(String uid, String topSid, String subSid, String tag) {
        report("RecommendUserClick", uid, topSid, subSid, tag);
    }
}
