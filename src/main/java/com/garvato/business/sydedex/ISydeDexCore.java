/*
 * Declares the core channel operations: joining, changing sub channel and leaving, plus reading
 * the current channel, its state, its top and sub sid and the logged-in user's role. It also
 * covers sending text, attention and system messages, online-user queries, and changes of channel
 * name, logo and template. Further members give access to the heart core, the handler and the
 * broadcast callbacks. General broadcast info is pushed with pushGeneralBc, and registerGeneralBC
 * returns an Observable of GeneralBCInfo.
 */
package com.garvato.business.sydedex;

import channel.join.TimeRange;
import app.channel.permission.ChannelInfoChangeParam;

import com.yy.mobile.YYHandler;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.ChannelState;
import com.garvato.business.channel.chat.item.channelrecitem.ChannelRecommendInfo;
import com.garvato.business.sydedex.api.MobileChannelRole;
import com.garvato.business.sydedex.bean.GeneralBCInfo;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.sydedex.joinchannel.JoinChannelCallback;
import com.garvato.business.sydedex.newcode.channel.repository.OldCodeBroadcastCallback;
import com.garvato.business.dalvemex.IDalveMex;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

/**
 * Core channel operations. The axis binder builds a SydeDexCoreImpl for it.
 */
public interface ISydeDexCore extends ISydeDexCoreKt{
    /**
     * 换频道
     */
    void changeSubChannel(long topSid, long subSid, boolean needLeave);

    /**
     * 换频道
     */
    void changeSubChannel(long topSid, long subSid, boolean needLeave, String password);

    /**
     * Unlike the other two overloads, which take at most one password, this one takes both
     * password and joinPwd plus a loginMulti flag.
     */
    void changeSubChannel(long topSid, long subSid, String password, boolean loginMulti, String joinPwd);

    /**
     * 获取当前频道信息
     */
    ChannelInfo getCurrentChannelInfo();

    /**
     * 当前用户是不是主播
     */
    boolean amIOwner();

    /**
     * 获得当前频道登录用户的角色
     */
    MobileChannelRole getCurrentLoginUserRole();

    /**
     * Role can be read as a MobileChannelRole or, through getCurrentLoginUserRoleForSDK, as an
     * int, which setSdkRole sets separately.
     */
    void setRole(MobileChannelRole role);
    /**
     * 获得当前频道登录用户的角色
     */
    int getCurrentLoginUserRoleForSDK();


    /**
     * 更新游戏频道
     */
    void updateCurrentMobileChannelInfo(MobileChannelInfo mobileChannelInfo);


    void setMicTime(long micTime);
    void setSdkRole(int sdkRole);

    /**
     * 是否正在登录中
     */
    boolean waitForLogin();

    JoinChannelCallback getChannelCallback();

    /**
     * 发送文本消息
     */
    boolean sendMessage(String msg);

    /**
     * 发送文本消息
     */
    boolean sendMessage(String msg,Map<Integer,String> atMap);

    /**
     * Same signature as ISydeDexApi.sendAttentionMsg.
     */
    Maybe<String> sendAttentionMsg(long uid, String nick);

    /**
     * Two getters return ChannelState: this one and getCurrentChannelState.
     */
    ChannelState getChannelState();

    /**
     * 系统提示
     * 提示的消息，没有uid，没有name，有固定样式
     */
    void addSystemMessage(String msg);

    /**
     * 主播讲话
     * 文本消息，有uid，name，固定样式
     */
    void addSystemMessage(String message, long speakUid);

    /**
     * 某某在xxxxx 房间开了红包～！
     * uid  name  游戏名  英雄名称
     */
    void addLotteryChannelMessage(long uid, String nick, long gameId, int heroId);

    /**
     * 护航开始
     */
    void addStartXdshMsg(String msg);

    /**
     * 护航进行中
     */
    void addXdshIngMsg();

    /**
     * 护航结果
     */
    void addXdshResultMsg(long uid, String nick, String checkCode, String msg);

    /**
     * Adds one message built from a list of ChannelRecommendInfo.
     */
    void addChannelRecommendMessage(List<ChannelRecommendInfo> recommendInfoList);

    /**
     * 切换频道模版
     */
    void changeMobileChannelModel(long lTopSid, String desc);

    boolean isInChannel();

    /**
     * 查询用户权限
     */
    void getUserPermmission(long topSid, long subSid);

    /**
     * 查询当前上麦情况
     */
    void updateMicState();

    /**
     * Queries the mobile channel info of the given top sid; the updateLimit flag is passed along
     * with it.
     */
    void queryCurrentMobileChannelInfo(boolean updateLimit,long topSid);


    boolean isTempChannel(long sid);

    MobileChannelInfo getCurrentMobileChannelInfo();


    long getCurrentTopSid();

    long getCurrentSubSid();

    ChannelState getCurrentChannelState();

    /**
     * 获取频道在线成员列表
     */
    void requestChannelOnlineUserList(int page, int pageSize);

    /**
     * 查一批uid的基本信息
     */
    void reqChannelUsers(List<Long> uids, String tag);

    /**
     * 获取公共频道(大堂)在线成员列表
     */
    void requestChannelOnlineUserList(int page, int pageSize, long topsid, long subSid);

    /**
     * 频道中的管理操作
     */
    void reqChangeInOutChannelSetting(long uid, int eventType);


    void singleLoginSucceed();

    /**
     * The heart core here is an IDalveMex, not IHeartBeatCore. getHeartCore returns that same
     * type.
     */
    void clearHeartCore();

    /**
     * Returns the OldCodeBroadcastCallback that this core holds.
     */
    OldCodeBroadcastCallback getOldCodeBroadcastCallback();

    /**
     * 切换频道名称
     */
    void changeMobileChannelName(String newName);

    /**
     * 切频道名称和头像
     */
    void changeMobileChannelNameAndLogo(String name, String uri);

    void resetOneKeyScheduleExtend();

    /**
     * Takes a top sid, a uid, a target sid and a reCheck flag.
     */
    void tuoren(long topsid, long uid, long tidSid, boolean reCheck);

    IDalveMex getHeartCore();


    /**
     * Setter paired with isLastJoinPasswordError below.
     */
    void setLastPasswordError(boolean isError);

    /**
     * 是否最后一次加入赛道时返回密码错误
     */
    boolean isLastJoinPasswordError();

    /**
     * 加入语音房
     */
    void joinMicRoom(long roomId);


    /**
     * 上次加入房间时间
     */
    long getLastJoinedTimestamp();

    YYHandler getSydeDexHandler();

    /**
     * Join variant that takes a TimeRange, the same type ISydeDexClient.onKickMulti delivers.
     */
    void joinChannelByKickMulti(long topSid, long subSid, TimeRange timeRange);

    boolean checkVisitorMicLimit();

	void joinChannel(long topSid, long subSid);

    /**
     * Join overload that also takes an error code string.
     */
    void joinChannel(long topSid, long subSid, String errorCode);

    /**
     * 频道小结按语文案插入
     * @param bcInfo 通用按语文案信息
     */
    void pushGeneralBc(GeneralBCInfo bcInfo);

    /**
     * Deprecated; takes a time string and a ChannelInfoChangeParam.
     */
    @Deprecated
    void reqChangeChannelInfo(String timeStr, ChannelInfoChangeParam channelInfoChangeBuilder);

    Observable<GeneralBCInfo> registerGeneralBC();

    /**
     * There are two leave paths: this plain leave and leaveChannelByKickOff for a kick-off.
     */
    void leaveChannel();

    void leaveChannelByKickOff();


    boolean isSameChannel(long curTopSid, long subSid);

    boolean isInMyChannel();
}
