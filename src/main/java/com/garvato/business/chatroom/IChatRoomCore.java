package com.garvato.business.chatroom;

import com.garvato.business.user.UserInfo;
import com.garvato.common.core.IBaseCore;

import io.reactivex.Maybe;

import java.util.List;
import java.util.Set;

/**
 * <p>聊天室维持相关逻辑业务</p>
 */
public interface IChatRoomCore extends IBaseCore {
    /**
     * A Set is taken, so duplicate uids collapse before the member info request is built.
     */
    Maybe<List<UserInfo>> requestMemberListInfo(Set<Long> uids);

    /**
     * Asks to join the chat room with the text the user gives the admins; answers the room's id
     * once joined, or fails with the server's JoinGroupException.
     */
    Maybe<Long> requestJoinChatRoom(long groupId, String verifyText);
}
