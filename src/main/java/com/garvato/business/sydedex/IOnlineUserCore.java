/*
 * Declares the channel's online-user store: lookups by uid, the online list and count, role
 * queries, in/out updates and the speaker set, which registerSpeakUsers exposes as a Flowable of
 * uid sets. Change listeners register and unregister by a string tag. addSpeaker is marked
 * @UiThread, so callers must invoke it on the main thread.
 */
package com.garvato.business.sydedex;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.collection.LongSparseArray;

import com.yy.lorranex.common.proto.YypTemplateMic;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.task.ViewAction;
import com.garvato.business.user.UserInfo;
import com.garvato.common.core.IBaseCore;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Set;

public interface IOnlineUserCore extends IBaseCore {

    void updateUserRole(UserInfo userInfo, String source);

    int getOnlineNum();


    void queryUsersByIds(long topSid, long subSid, @NonNull List<Long> uids);

    void registerOnlineUsersChange(String tag);

    void unRegisterOnlineUsersChange(String tag);

    /**
     * 获取批量uid
     */
    List<ChannelUserInfo> getUsersByIds(@NonNull List<Long> uids);


    /**
     * 获取当前用户的角色
     */
    @NonNull
    LongSparseArray<Integer> getMyRoles();


    /**
     * 获取在线用户列表
     * @param limit limit
     * @return 在线用户列表
     */
    List<ChannelUserInfo> getOnlineUsers(int limit);

    /**
     * Either list may be null per its annotation, so implementations must accept a null in or out
     * list.
     */
    void updateInOutUsers(@Nullable List<ChannelUserInfo> inList, @Nullable List<ChannelUserInfo> outList);
    void updateGetOnlineUsers(@Nullable List<ChannelUserInfo> onLineList);

    Flowable<Set<Long>> registerSpeakUsers();


    void getOnlineUserRole(@NonNull ViewAction tClass);

    @UiThread
    void addSpeaker(long suid);

    void updateUsers(List<ChannelUserInfo> token);

    Set<Long> getSpeakerList();

    void isShowVoiceBall(boolean isShow);

    ChannelUserInfo getOnlineUser(long valueOf);

    /**
     * Groups a mic list with the top and sub sid it belongs to. The fields are final, and the list
     * reference is stored as given rather than copied.
     */
    class MicConfig {
        public final List<YypTemplateMic.Mic> mics;
        public final long topSid;
        public final long subSid;

        public MicConfig(List<YypTemplateMic.Mic> mics, long topSid, long subSid) {
            this.mics = mics;
            this.topSid = topSid;
            this.subSid = subSid;
        }
    }
}
