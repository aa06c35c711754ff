/*
 * Declares the server requests of the call feature. These cover the user's call info, invite
 * cards, the paged call square, card editing and pinning, and the gift wall. They also cover emoji
 * lists and sending, call backgrounds, relation lookup, reward tasks and diamond sharing. Every
 * method returns an RxJava Maybe, which gives at most one value, completes empty, or signals an
 * error. sendEmoji and receiveReward return a YypResponse wrapping a String instead of a typed
 * bean. ICallCore offers most of the same requests and adds audio playback and local path helpers.
 */
package com.garvato.business.call.callserver;

import app.channel.stub.DiamondShareHtmlInfo;
import app.call.response.CallUserInfo;

import com.garvato.business.call.bean.CallBgInfo;
import com.garvato.business.call.bean.CallCardInfo;
import com.garvato.business.call.bean.CallLoveInfo;
import com.garvato.business.call.bean.CallRewardTaskDoneInfo;
import com.garvato.business.call.bean.CallRewardTaskInfo;
import com.garvato.business.call.bean.CallSquareInfo;
import com.garvato.business.call.bean.EmojiBcInfo;
import com.garvato.business.call.bean.EmojiInfo;
import com.garvato.business.call.bean.PrivateCallRelationInfo;
import com.garvato.business.call.bean.SelectCallBgInfo;
import com.garvato.business.strategy.YypResponse;

import io.reactivex.Maybe;

import java.util.List;

/**
 * editMyCallCard takes labels as one comma-separated string and audioDuration in seconds.
 * getCallSquareInfo fetches one page at a time through pageNo and pageSize.
 */
public interface ICallApi {

    /**
     * 获取通话个人用户信息
     */
    Maybe<CallUserInfo> getCallUserInfo();

    /**
     * 获取当前连麦邀请名片集合
     */
    Maybe<List<CallCardInfo>> getCallInviteInfos();

    /**
     * 获取连麦广场用户数据
     *
     * @param pageNo   页码
     * @param pageSize 每页数量
     */
    Maybe<CallSquareInfo> getCallSquareInfo(int pageNo, int pageSize);

    /**
     * 编辑名片信息
     *
     * @param cardId        名片id
     * @param labels        音频标签；英文逗号分隔
     * @param audio         音频地址
     * @param audioDuration 音频时长 秒
     * @param charm         魅力值
     */
    Maybe<CallCardInfo> editMyCallCard(long cardId, String labels, String audio, int audioDuration, String content,
                                         int charm);

    /**
     * 置顶当前名片
     */
    Maybe<String> setTopMyCard();

    /**
     * 更新或者获取礼物墙
     *
     * @param senderUid    自己的id
     * @param companionUid 看别的卡片时，传送被看卡片所属的id
     */
    Maybe<CallLoveInfo> updateCallLove(long senderUid, long companionUid);

    /**
     * 获取当前用户表情列表
     */
    Maybe<List<EmojiInfo>> queryEmojis(long from, long to);

    /**
     * 获取表情发送推流约定callback
     */
    Maybe<YypResponse<String>> sendEmoji(EmojiBcInfo emojiBcInfo);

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
     * 拉取模版数据
     */
    Maybe<CallRewardTaskInfo> queryRewardTasks(String engineerName);

    /**
     * 完成任务后拉取是否可领取奖励
     */
    Maybe<CallRewardTaskDoneInfo> completeRewardTask(CallRewardTaskInfo rewardTaskInfo, String businessKey);

    /**
     * 领取奖励
     */
    Maybe<YypResponse<String>> receiveReward(long taskId, long uid, String businessKey);

    /**
     * 查询钻石分享url链接
     */
    Maybe<DiamondShareHtmlInfo> queryDiamondShareInfo(String page);
}
