package com.garvato.business.sydedex.newcode.channel.repository;

import androidx.annotation.NonNull;

import com.yy.lpfm2.clientproto.ChannelInfo;
import com.yy.lpfm2.clientproto.DragUserToChannelUnicast;
import com.yy.lpfm2.clientproto.UserKickedUnicast;
import com.garvato.business.channel.ChannelUserInfo;

import java.util.List;

/**
 * Receives channel broadcasts: kicks, sub-channel add and delete, drag notices, and other users
 * entering or leaving. Payloads marked NonNull arrive non-null.
 */
public interface OldCodeBroadcastCallback {
    /**
     * 踢出所有广播字串
     *
     * @param tips 提示
     */
    void onMultiKickNtf(String tips);

    /**
     * 用户被踢了
     *
     * @param userId 用户id
     */
    void onKickoff(long userId);

    /**
     * 用户被踢出子频道
     *
     * @param stu 初始化的子频道信息 需注意
     */
    void onMeKickedOffChannel(@NonNull UserKickedUnicast stu);

    /**
     * 删除子频道
     *
     * @param subSid 子频道id
     */
    void onDelSubChannel(long subSid);

    /**
     * 添加子频道
     *
     * @param subChannel 子频道信息
     */
    void onAddSubChannel(ChannelInfo subChannel);

    /**
     * 托人
     *
     * @param ntf 信息
     */
    void onTuoRen(@NonNull DragUserToChannelUnicast ntf);

    /**
     * others enter
     *
     * @param enterList 他人加入的频道服务器
     */
    void onOnlineUserEnter(@NonNull List<ChannelUserInfo> enterList);

    /**
     * others exit
     *
     * @param exitList 他人退出
     */
    void onOnlineUserExit(@NonNull List<ChannelUserInfo> exitList);

}
