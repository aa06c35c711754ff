/*
 * Callback contract, extending ICoreClient, through which channel-core events reach listeners. The
 * events cover joining, leaving and changing channels, configuration and upgrade results, mic and
 * speaker state, role and admin lists, online users, chat messages, music and game data. Every
 * method returns void, so implementers only receive notifications. Many outcomes arrive as a
 * boolean success flag with a payload, and others through separate Fail and Error methods.
 */
package com.garvato.core.sydedex;

import android.support.v4.util.LongSparseArray;
import android.util.SparseArray;

import com.garvato.common.core.CoreError;
import com.garvato.common.core.ICoreClient;
import com.garvato.business.channel.ChannelInfo;
import app.channel.message.ChannelMessage;
import com.garvato.core.channel.ChannelOneChat0neMessage;
import com.garvato.core.channel.ChannelUserInfo;
import com.garvato.business.sydedex.channel.MobileChannelAdminInfo;
import com.garvato.core.sydedex.api.MobileChannelRole;
import com.garvato.core.sydedex.api.MobileGameInfo;
import com.garvato.business.sydedex.channel.LocalSongInfo;
import com.garvato.core.sydedex.channel.MatchGameInfo;
import app.channel.permission.AudioVolume;
import com.garvato.core.sydedex.channel.MobileChannelInfo;
import com.garvato.core.sydedex.channel.MusicInfo;
import com.garvato.core.jsonp.protocols.sydedex.ReqDelSubChannel;
import com.garvato.core.jsonp.protocols.sydedex.RspCloseMicrophone;
import com.garvato.business.sociaty.vo.SociatyTeam;
import com.garvato.core.strategy.model.ChannelConfig;
import com.garvato.business.strategy.model.ChannelScheduleResult;
import com.garvato.business.strategy.model.CloseMicInfo;
import com.garvato.business.strategy.service.CountLeftResult;
import com.garvato.business.user.UserInfo;
import com.bratevik.outlet.SessEvent;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public interface ISydeDexClient extends ICoreClient {
    /**
     * 当请求onRequestJoinChannel发生错误时添加提示
     *
     * @param channelInfo of ChannelInfo
     * @param coreError   of CoreError
     */
    void onRequestJoinChannel(ChannelInfo channelInfo, CoreError coreError);

    /**
     * 当公会频道升级
     */
    void onCurrentChannelUpgraded();


    /**
     * 更新schedule 信息
     *
     * @param isLoadMore
     */
    void UpdateSubChannelInfo(boolean isLoadMore);

    /**
     * 更新验证密码结果
     *
     * @param isSuccess
     */
    void ValidateSubChannelPasswordResult(boolean isSuccess);

    /**
     * 删除子频道失败
     */
    void delSydeDexSubChannelFail();

    /**
     * 通知删除子频道的消息
     *
     * @param attr
     */
    void delSydeDexSubChannelSuccess(ReqDelSubChannel attr);


    /**
     * 更新mic状态
     *
     * @param isOpen
     */
    void updateMicStatus(boolean isOpen);

    /**
     * 获取语音频道的配置
     *
     * @param isSuccess
     * @param configInfo
     */
    void onGetChannelConfig(boolean isSuccess, ChannelConfig configInfo);

    /**
     * 配置当前语音频道的配置信息
     *
     * @param configInfo
     */
    void onOnCurrentChannelConfigChanged(ChannelConfig configInfo);

    /**
     * 调用控制语音频道(坐麦相关)接口结果返回通知
     *
     * @param isSuccess
     * @param newChannelConfig
     */
    void onUpgradeChannel(boolean isSuccess, ChannelConfig newChannelConfig);

    /**
     * 清空当前频道的语音信息
     */
    void onClearSpeakers();

    /**
     * 更新当前登入用户的信息
     *
     * @param role
     */
    void updateCurLoginUserRole(MobileChannelRole role);

    /**
     * Background colour and template results both pair a success flag with the resulting
     * ChannelConfig.
     */
    void onSetChannelBgColor(boolean isSuccess, ChannelConfig info);

    void onSetChannelTemplate(boolean isSuccess, ChannelConfig info);

    /**
     * Unlike onGetChannelConfig, a failed fetch gets its own method here and carries only the
     * config.
     */
    void onFetchCurrentConfigFailed(ChannelConfig configInfo);


    /**
     * Deleting and saving a bound game each report in three forms: a success call with no data, a
     * Fail call with a String ret, and an Error call with no arguments.
     */
    void updateDelBindGame();

    void updateDelBindGameFail(String ret);

    void updateDelBindGameError();

    /**
     * Both subchannel list hooks carry no data and only signal a refresh.
     */
    void updateSearchSubchannelList();

    void updateSubchannelList();

    void updateSaveBindGame();

    void updateSaveBindGameFail(String ret);

    void updateSaveBindGameError();


    /**
     * Carries the id of the kicked user.
     */
    void updateKickOffOnlineUser(long id);

    /**
     * 显示手机语音频道信息
     *
     * @param channelInfo
     */
    void updateMobileChannelInfo(MobileChannelInfo channelInfo);

    /**
     * The Fail and Error hooks for mobile channel info take no arguments, unlike the bind-game
     * Fail methods.
     */
    void updateMobileChannelInfoFail();

    void updateMobileChannelInfoError();

    /**
     * The queue is typed as LinkedList<Object>, so a receiver must cast each entry itself.
     */
    void updateQueueMicSpeakerList(LinkedList<Object> queueMicSpeakerList);

    // 主播切换为礼物模式，讨论模式
    void onChangeMobileChannelModeFail();

    void onChangeMobileChannelModeSuccess(MobileChannelInfo.SpeakModal mode);

    // 获取主频道超级管理员列表
    void updateMobileChannelAdminList(String result, LongSparseArray<MobileChannelAdminInfo> superAdminLs);

    /**
     * 未登陆餐客户端
     */
    void onFinishLoginActivity();

    /*
     * 收到服务器的禁言通知
     */
    void onSpeakerShutUp(long ts);


    /**
     * 抽成到权限币的提示信息
     */
    void onChatSendMessageFeedbackTips(String count);


    void updateFavList();

    /**
     * Online uids arrive with an ext string and a CoreError, the same shape as onGetChannelUsers,
     * which passes ChannelUserInfo objects instead of ids.
     */
    void onGetOnlineUids(List<Long> result, String ext, CoreError error);

    void onGetOnlineUsers(List<ChannelUserInfo> userInfoList);

    /**
     * Kick hooks pass the raw session events, ETSessKickoff here and ETSessMultiKick in
     * onKickMulti, while onMultiKickNotify takes only a string.
     */
    void onChannelKickoff(SessEvent.ETSessKickoff etSessKickoff);

    /**
     * A schedule outcome comes with the top channel id and the user id it concerns.
     */
    void onChannelScheduled(boolean success, long topSid, long userId);

    void onMultiKickNotify(String sic);

    /**
     * The league team lookup has a success hook carrying the SociatyTeam and a fail hook with no
     * data.
     */
    void onRequestLeagueTeamInfoSuccess(SociatyTeam sociatyTeam);

    void onRequestLeagueTeamInfoFail();

    /**
     * 设置混缩模式
     *
     * @param isSuccess
     * @param nRet
     */
    void onSetMediaQuality(boolean isSuccess, int nRet);

    /**
     * 更新获得返回的队内麦的队友信息
     *
     * @param userInfos
     */
    void onUpdateOnlineUserInfoList(List<UserInfo> userInfos);

    /**
     * 事务事件，当前微频道用户个数，提供方法方给获取
     */
    void onUpdateSubChannelOnlineUserNum();

    void onKickMulti(SessEvent.ETSessMultiKick etSessMultiKick);


    /**
     * A batch close-mic result arrives as a single CloseMicInfo, while batch scheduling reports
     * only success, with no payload.
     */
    void onBatchCloseMicResult(CloseMicInfo closeMicInfo);


    void onBatchScheduleSuccess();

    void onGetChannelInfo(ChannelInfo channelInfo);

    /**
     * The remaining schedule count arrives as a success flag plus a CountLeftResult.
     */
    void onGetScheduleLeftCount(boolean isSuccess, CountLeftResult item);

    /**
     * 频道聊天用的
     *
     * @param lastMsg
     */
    void updateChannelMessage(ChannelMessage lastMsg, List<ChannelMessage> pendingMsgList);

    /**
     * @param isSetSpeakPwd 语言是否设置密码
     * @param scheduleResId 申请结果
     */
    void onScheduleResult(boolean isSetSpeakPwd, ChannelScheduleResult scheduleResId, String password);

    /**
     * aiType arrives as an int array alongside the pushed user list.
     */
    void onPushOnlineUser(int[] aiType, List<ChannelUserInfo> userInfoList);

    /**
     * Music hooks vary in shape: the channel music list comes with a success flag, the play
     * permission with a success flag and an int type, and a local scan delivers a Set of songs,
     * with progress positions sent separately through onScanProgressUpdate.
     */
    public void onGetChannelMusicList(boolean success, List<MusicInfo> data);

    public void onSetPlayMusicPermission(boolean success, int type);

    public void onScanLocalMusicList(Set<LocalSongInfo> musicList);

    public void onScanProgressUpdate(int position);

    /**
     * 展示网络状态
     */
    void onGetNoNetwork();

    /**
     * 展示有人加入频道
     */
    void onJoinChannel(long topid, long subid);

    /**
     * Leaving carries no ids, while onJoinChannel receives both the top and sub ids and
     * onChannelChanged receives the new ChannelInfo.
     */
    void onLeaveChannel();

    void onChannelChanged(ChannelInfo channel);

    /**
     * 1v1聊天点对点推送
     */
    void onChatSendChannelOneChat0neMessageFeedbackTips(int ret, SparseArray<byte[]> datas, ChannelOneChat0neMessage msg, List<ChannelOneChat0neMessage> msgList);

    /**
     * 1v1聊天缓存数据
     */
    void updateChannelOneChat0neMessage(ChannelOneChat0neMessage msg, List<ChannelOneChat0neMessage> msgList);

    /**
     * 获取频道联系人
     */
    void onGetChannelUsers(List<ChannelUserInfo> uids, String ext, CoreError error);

    /**
     * 获取频道分页联系人
     */
    void onGetPageUsers(String uid, int code, List<ChannelUserInfo> list);

    /**
     * 查询晚间直播频道信息
     */
    public void onQueryHotGameList(List<MatchGameInfo> list);

    /**
     * 房间被挤掉
     */
    public void onGmSvcCoreParseError(String msg, String topSid, String subSid);

    /**
     * A successful microphone close carries the RspCloseMicrophone response; a failed one carries
     * nothing.
     */
    void closeMicrophoneSucceeded(RspCloseMicrophone rspCloseMicrophone);

    void closeMicrophoneFail();

    /**
     * Changed online users arrive as a set of Long keys together with a list of ChannelUserInfo.
     */
    void onGetChangedOnlineUsers(Set<Long> keys, List<ChannelUserInfo> newChannelUserInfos);

    /**
     * Speaking users are reported as a single AudioVolume event.
     */
    void onGetSpeakingUsers(AudioVolume speakingEvent);
}
