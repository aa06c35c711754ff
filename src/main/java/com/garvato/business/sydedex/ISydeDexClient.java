/*
 * Callback interface for channel events. Clients receive channel info and config changes; online,
 * speaking and paged user lists; mic, schedule and batch mic results; and bind-game outcomes. They
 * also receive music scan, upload and list results, kicks, joins, leaves and sub-channel changes.
 */
package com.garvato.business.sydedex;

import androidx.annotation.NonNull;

import channel.join.TimeRange;
import app.channel.permission.AudioVolume;

import com.yy.lpfm2.clientproto.UserKickedUnicast;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.sydedex.api.MobileChannelRole;
import com.garvato.business.sydedex.channel.LocalSongInfo;
import com.garvato.business.sydedex.channel.MobileChannelInfo;
import com.garvato.business.sydedex.channel.MusicInfo;
import com.garvato.business.strategy.model.ChannelConfig;
import com.garvato.business.strategy.model.ChannelScheduleResult;
import com.garvato.business.strategy.model.CloseMicInfo;
import com.garvato.business.strategy.service.CountLeftResult;
import com.garvato.common.core.CoreError;
import com.garvato.common.core.ICoreClient;

import java.util.List;
import java.util.Set;

public interface ISydeDexClient extends ICoreClient {

    /**
     * Names of the events that the channel HTTP api (SydeDexChannelApi) fires to these clients;
     * a client receives one through a public method of that name with the fired arguments.
     */
    String EVENT_GET_SONG_EXITB = "onGetSongExist";
    String EVENT_ADD_SUCCESS = "onAddMusicSuccess";
    String EVENT_ADD_FAIL = "onAddMusicFail";
    String EVENT_QRY_SUCCESS = "onQueryMusicListSuccess";
    String EVENT_QRY_FAIL = "onQueryMusicListFail";
    String EVENT_UPLOAD_LM_SUC = "onUploadLocalMusicSuccess";
    String EVENT_SAVE_BA_SUC = "onSaveBattleMusicSuccess";
    String EVENT_UPLOAD_FAIL = "onUploadMusicFail";
    String EVENT_UPLOAD_PRO = "onUploadMusicProgress";
    String EVENT_GET_GIFT = "onGetGameResource";
    String EVENT_GET_GIFT_FAIL = "onGetGameResourceFail";
    String EVENT_CAN_SEND_PIAZZA_BC = "onCanSendPiazzaBC";
    String EVENT_GET_CHAN_DIS_INFO = "onGetChanDispInfo";
    String EVENT_DELETE_MUSIC_SUCCESS = "onDeleteMusicSuccess";
    String EVENT_DELETE_MUSIC_FAIL = "onDeleteMusicFail";
    String EVENT_SIGN_CHANNEL = "onSignChannel";
    String EVENT_UPGRADE_CHANNEL = "onUpgradeChannelResult";
    String EVENT_UPGRADE_CHANNEL_FAIL = "onUpgradeChannelFail";
    String EVENT_QUERY_CHANNEL_COLLECT_STATE = "onQueryChannelCollectState";
    /**
     * Unlike the others, this value has no "on" prefix, so any method matched to it must be named
     * queryUserScoreTop50 exactly.
     */
    String EVENT_QUERY_USER_SCORE_TOP50 = "queryUserScoreTop50";
    String EVENT_QUERY_SIGNED_LIST = "onQuerySignedList";
    String EVENT_CHECK_IS_SIGNED = "onCheckIsSigned";
    String EVENT_QUERY_SIGN_INFO_RANK = "onQuerySignInfoRank";
    String EVENT_QUERY_SIGN_INFO_RANK2 = "onQuerySignInfoRank2";
    String EVENT_QUERY_SIGN_INFO_PROFILE = "onQuerySignInfoProfile";
    /**
     * These two use a METHOD_ prefix instead of EVENT_. None of the string values in this group
     * matches a method declared in this interface.
     */
    String METHOD_ON_CREATE_CHANNEL_SUCCESS = "onCreateChannelSuccess";
    String METHOD_ON_CREATE_CHANNEL_FAILED = "onCreateChannelFailed";

    void onGetChannelInfo(ChannelInfo channelInfo);

    void onChannelChanged(ChannelInfo channelInfo);

    /**
     * Delivers the online user list as ChannelUserInfo entries.
     */
    void onGetOnlineUsers(List<ChannelUserInfo> result);

    void onGetScheduleLeftCount(boolean suc, CountLeftResult leftResult);


    void updateDelBindGame();

    /**
     * A bind-game save ends in one of three calls: plain success, an error with no detail, or a
     * failure carrying a reason string.
     */
    void updateSaveBindGame();

    void updateSaveBindGameError();

    void updateSaveBindGameFail(String reason);

    /**
     * 请求Mobile频道信息失败
     */
    void updateMobileChannelInfoFail();

    /**
     * Error counterpart of updateMobileChannelInfoFail; neither call carries any detail.
     */
    void updateMobileChannelInfoError();

    /**
     * Mobile频道信息更新
     *
     * @param channelInfo 更新后的频道信息
     */
    void updateMobileChannelInfo(MobileChannelInfo channelInfo);

    /**
     * 多人麦Mobile频道信息更新
     *
     * @param bUpdateSuccess true:更新成功,false：失败
     */
    void updatesubchannelinfo(boolean bUpdateSuccess);

    /**
     * Delivers the logged-in user's role as a MobileChannelRole.
     */
    void updateCurLoginUserRole(MobileChannelRole role);

    void onGetSpeakingUsers(AudioVolume users);

    /**
     * The uid set is marked non-null, while the info list has no annotation and may be null.
     */
    void onGetChangedOnlineUsers(@NonNull Set<Long> result, List<ChannelUserInfo> infoResponse);

    void onGetPageUsers(String token, int errCode, List<ChannelUserInfo> channelUserInfos);


    void updateMicStatus(boolean micOn);

    /**
     * Reports a parse failure, passing protoType, pboff and data as strings.
     */
    void onGmSvcCoreParseError(String protoType, String pboff, String data);

    /**
     * Progress of the local music scan as an int; the scan result arrives separately through
     * onScanLocalMusicList as a set of LocalSongInfo.
     */
    void onScanProgressUpdate(int progress);

    void onScanLocalMusicList(Set<LocalSongInfo> localSongInfos);

    /**
     * Delivers a user list together with a token and a CoreError, so a receiver checks the error
     * before using the list.
     */
    void onGetChannelUsers(List<ChannelUserInfo> channelUserInfosi, String token, CoreError coreError);


    /**
     * Receives the uid of the speaker who was shut up.
     */
    void onSpeakerShutUp(long shutuid);

    /**
     * 升级频道结果
     *
     * @param isSuccess    true 成功
     * @param channelChild 频道配置
     */
    void onUpgradeChannel(boolean isSuccess, ChannelConfig channelChild);

    /**
     * 修改频道模版
     *
     * @param isSuccess    成功
     * @param channelChild 频道配置
     */
    void onSetChannelTemplate(boolean isSuccess, ChannelConfig channelChild);

    /**
     * 获取频道配置
     *
     * @param config 频道配置字段
     */
    void onOnCurrentChannelConfigChanged(ChannelConfig config);

    /**
     * 可以升级频道
     */
    void onCurrentChannelUpgraded();

    /**
     * Receives the app uid of an online user who was kicked off.
     */
    void updateKickOffOnlineUser(long appUid);

    /**
     * 多端登录踢人通知
     */
    void onMultiKickNotify(String msg);

    /**
     * 请求加入频道
     */
    void onRequestJoinChannel(ChannelInfo info, CoreError errorCode);

    /**
     * Leaving carries no ids, while onJoinChannel passes the top and sub sid that were entered.
     */
    void onLeaveChannel();

    void onJoinChannel(long topSid, long subSid);

    /**
     * 批量排麦完成回调
     */
    void onBatchScheduleSuccess();

    /**
     * 批量下麦结果回调
     */
    void onBatchCloseMicResult(CloseMicInfo info);

    void onGetChannelMusicList(boolean success, List<MusicInfo> info);

    void onScheduleResult(boolean isApply, ChannelScheduleResult result, String type, int optype);

    /**
     * Delivers a multi-login kick with a TimeRange, the same type
     * ISydeDexCore.joinChannelByKickMulti takes.
     */
    void onKickMulti(TimeRange kickMulti);

    /**
     * Delivers a channel kick with the full UserKickedUnicast message.
     */
    void onChannelKickoff(UserKickedUnicast msg);
    /**
     * 无密码的切频道
     */
    void onChangeSubWithoutPwd(long topsid, long subSid);

    /**
     * Reports a failed mobile channel mode change with no details.
     */
    void onChangeMobileChannelModeFail();
}
