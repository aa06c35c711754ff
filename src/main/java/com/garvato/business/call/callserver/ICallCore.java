package com.garvato.business.call.callserver;

import android.util.Pair;

import app.mapping.PbResponse;

import com.garvato.business.call.OnPlayVoiceListener;
import com.garvato.business.call.bean.CallBgInfo;
import com.garvato.business.call.bean.CallCardInfo;
import com.garvato.business.call.bean.CallLoveInfo;
import com.garvato.business.call.bean.CallRewardTaskDoneInfo;
import com.garvato.business.call.bean.CallRewardTaskInfo;
import com.garvato.business.call.bean.EmojiBcInfo;
import com.garvato.business.call.bean.EmojiInfo;
import com.garvato.business.call.bean.PrivateCallRelationInfo;
import com.garvato.business.call.bean.SelectCallBgInfo;
import com.garvato.business.strategy.YypResponse;
import com.garvato.common.core.IBaseCore;

import io.reactivex.Maybe;

import java.util.List;

/**
 * Call feature entry point above ICallApi. It also handles audio playback and local file paths.
 * playVoice takes a remote url, while playFile takes a local path. getCallAudioDownLoadPath maps a
 * resource url to its local download location. sendSytaToEmoji reports success as the Pair's
 * Boolean, with a String for the prompt shown on failure. updateCallLove takes the current user
 * first, then the other party.
 */
public interface ICallCore extends IBaseCore {

    /**
     * 调用PB获取在线用户列表
     */
    Maybe<PbResponse> getOnLineUser();

    /**
     * 获取当前用户电话名片集合
     */
    Maybe<List<CallCardInfo>> getCallInviteInfos();

    /**
     * 查询模版数据
     */
    Maybe<CallRewardTaskInfo> queryRewardTasks(String engineerName);

    /**
     * 完成任务后查看是否可领取奖励
     */
    Maybe<CallRewardTaskDoneInfo> completeRewardTask(CallRewardTaskInfo rewardTaskInfo, String businessKey);

    /**
     * 领取奖励
     */
    Maybe<YypResponse<String>> receiveReward(long taskId, long couponId, String businessKey);

    /**
     * 获取当前用户表情列表
     */
    Maybe<List<EmojiInfo>> queryEmojis(long fromUid, long toUid);

    /**
     * 获取连麦背景列表
     */
    Maybe<List<CallBgInfo>> getCallBgList();

    /**
     * 选择连麦背景
     */
    Maybe<SelectCallBgInfo> selectCallBg(long cid, String businessKey);

    /**
     * 获取用户关系
     */
    Maybe<PrivateCallRelationInfo> getPrivateCallRelation(long callId);

    /**
     * 播放录音
     */
    void playVoice(String url, OnPlayVoiceListener listener);

    /**
     * 播放
     */
    void playFile(String localUrl, OnPlayVoiceListener listener);

    /**
     * 获取动态语音声地址
     */
    String getPostDynamicAudioFilePath();

    /**
     * 获取电话语音地址
     */
    String getCallCardAudioFilePath();

    /**
     * 获取资源地址
     * 当本地没有获取本地地址
     */
    String getCallAudioDownLoadPath(String url);

    /**
     * 发送连麦区域表情
     */
    Maybe<YypResponse<String>> sendEmoji(EmojiBcInfo emojiBcInfo);

    /**
     * 发送连麦区域表情,发送不成功弹提示
     */
    Maybe<Pair<Boolean, String>> sendSytaToEmoji(EmojiBcInfo emojiBcInfo, boolean isSytaTo);

    /**
     * 更新礼物墙
     *
     * @param selfUid      自己uid
     * @param companionUid 对方uid
     */
    Maybe<CallLoveInfo> updateCallLove(long selfUid, long companionUid);

}
