/*
 * Declares the chat room operations: creation, listeners, extra and basic room attributes, user
 * roles, per-user info, joining, leaving and kicking, muting, history and member queries. Results
 * come back asynchronously through HMR completion callbacks. Two nested listener interfaces
 * deliver room-level and member-level events. Roles holds role name constants. Signal is message
 * content addressed either to everyone or to one user. EKickInfo supplies the keys for kick
 * details. Several methods and callbacks are marked deprecated and sit beside newer ones that take
 * option objects.
 */
package com.syroren.im.chatroom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syroren.im.HMR;
import com.syroren.im.chatroom.model.attribute.ChatRoomAttributeOptions;
import com.syroren.im.chatroom.model.attribute.ChatRoomExtraAttribute;
import com.syroren.im.chatroom.model.attribute.FetchRoomBasicAttributesResult;
import com.syroren.im.chatroom.model.attribute.RoomBasicAttributesOptions;
import com.syroren.im.chatroom.model.kick.KickOutType;
import com.syroren.im.chatroom.model.kick.KickUserOptions;
import com.syroren.im.chatroom.model.role.RoleOptions;
import com.syroren.im.model.chat.Content;
import com.syroren.im.model.fetch.FetchingParams;
import com.syroren.im.model.fetch.FetchingResult;
import com.syroren.im.model.id.ChatRoom;
import com.syroren.im.model.id.User;
import com.syroren.im.model.kick.KickOff;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 聊天室基础功能集合
 */
public interface ChatRoomService {
    /**
     * 创建一个聊天室.
     *
     * @param basicInfo 聊天室基础信息
     * @param completion 创建结果回调
     */
    void createChatRoom(@NonNull ChatRoomInfo basicInfo, @NonNull HMR.CompletionArg<ChatRoom> completion);

    /**
     * 添加 ChatRoomListener
     *
     * @param listener 接口回调
     */
    void addListener(@NonNull ChatRoomListener listener);

    /**
     * 移除 ChatRoomListener
     *
     * @param listener 接口回调
     */
    void removeListener(@NonNull ChatRoomListener listener);

    /**
     * 添加 MemberListener
     *
     * @param listener 接口回调
     */
    void addMemberListener(@NonNull MemberListener listener);

    /**
     * 移除 MemberListener
     *
     * @param listener 接口回调
     */
    void removeMemberListener(@NonNull MemberListener listener);

    /** 更新部分群属性 */
    @Deprecated
    void changeBasicInfo(@NonNull ChatRoom room, @NonNull Map<ChatRoomInfo.BasicInfoType, String> changingInfo, @NonNull HMR.Completion completion);
    /** 获取群属性 */
    @Deprecated
    void fetchBasicInfo(@NonNull ChatRoom room, @NonNull HMR.CompletionArg<ChatRoomInfo> completion);
    /**
     * The extra-attribute calls take string-to-string maps and nullable options and completions.
     * Updated, set, deleted and cleared each have a ChatRoomListener callback of the matching
     * name.
     */
    void updateRoomExtraAttributes(@NonNull ChatRoom room, @NonNull Map<String, String> attributes, @Nullable ChatRoomAttributeOptions options, @Nullable HMR.Completion completion);
    /**
     * Same shape as updateRoomExtraAttributes. It reports through onRoomExtraAttributesSet, not
     * onRoomExtraAttributesUpdated.
     */
    void setRoomExtraAttributes(@NonNull ChatRoom room, @NonNull Map<String, String> attributes, @Nullable ChatRoomAttributeOptions options, @Nullable HMR.Completion completion);
    /**
     * keys is nullable here, unlike deleteRoomExtraAttributes, where the key set is required. The
     * result arrives as a ChatRoomExtraAttribute.
     */
    void fetchRoomExtraAttributes(@NonNull ChatRoom room, @Nullable Set<String> keys, @Nullable HMR.CompletionArg<ChatRoomExtraAttribute> completion);
    /**
     * Only the named keys are affected. Listeners get the deleted entries as a map through
     * onRoomExtraAttributesDeleted.
     */
    void deleteRoomExtraAttributes(@NonNull ChatRoom room,@NonNull Set<String> keys, @Nullable ChatRoomAttributeOptions options, @Nullable HMR.Completion completion);
    /**
     * Takes no key set, unlike deleteRoomExtraAttributes. Listeners get the cleared entries
     * through onRoomExtraAttributesCleared.
     */
    void clearRoomExtraAttributes(@NonNull ChatRoom room, @Nullable ChatRoomAttributeOptions options, @Nullable HMR.Completion completion);
    /**
     * Unlike the extra-attribute methods, options and completion carry no nullability annotation.
     * Changes surface through onRoomBasicAttributesUpdated.
     */
    void updateRoomBasicAttributes(@NonNull ChatRoom room, @NonNull Map<String, String> attributes,RoomBasicAttributesOptions options,HMR.Completion completion);
    /**
     * keys and completion are unannotated. The result comes wrapped in
     * FetchRoomBasicAttributesResult, not a plain map.
     */
    void fetchRoomBasicAttributes(@NonNull ChatRoom room, Set<String> keys, HMR.CompletionArg<FetchRoomBasicAttributesResult> completion);

    /**
     * role is unannotated. Results are a map from string keys to user lists, the same shape as the
     * deprecated fetchRoleMembers.
     */
    void fetchRoomUsersByRole(@NonNull ChatRoom room,String role, HMR.CompletionArg<Map<String, List<User>>> completion);
    /**
     * role is a plain string; Roles.Admin and Roles.Owner are the named values. Changes surface
     * through onUserRoleSet.
     */
    void setUserRole(@NonNull ChatRoom room, @NonNull User user , @NonNull String role,RoleOptions options,HMR.Completion completion);
    /**
     * Takes no role name, unlike the deprecated removeRole. Listeners still get a role string in
     * onUserRoleDeleted.
     */
    void deleteUserRole(@NonNull ChatRoom room, @NonNull User user,RoleOptions options,HMR.Completion completion);
    /**
     * Yields a single role string for the user.
     */
    void fetchUserRole(@NonNull ChatRoom room, @NonNull User user, HMR.CompletionArg<String> completion);
    /**
     * kickInfo is a string-keyed map, whereas kick keys its details with EKickInfo.
     */
    void kickUser(@NonNull ChatRoom room, @NonNull User user, Map<String, String> kickInfo, KickUserOptions options, HMR.Completion completion);

    /**
     * Deprecated. It takes no RoleOptions, and its completion is required, while setUserRole's is
     * unannotated.
     */
    @Deprecated
    void addRole(@NonNull ChatRoom room, @NonNull User user , @NonNull String role, @NonNull HMR.Completion completion);
    /**
     * Deprecated. It needs the role to remove, whereas deleteUserRole takes only the user.
     */
    @Deprecated
    void removeRole(@NonNull ChatRoom room, @NonNull User user, @NonNull String role, @NonNull HMR.Completion completion);
    /**
     * Deprecated. The needMembers flag controls what the map holds; the map has the same type as
     * fetchRoomUsersByRole's result.
     */
    @Deprecated
    void fetchRoleMembers(@NonNull ChatRoom room, boolean needMembers, @NonNull HMR.CompletionArg<Map<String, List<User>>> completion);

    /** 设置群内用户属性 */
    void setUserInfo(@NonNull ChatRoom room, @NonNull Map<String, String> userInfo, @Nullable HMR.Completion completion);
    /** 增加或修改用户属性, 根据指定key */
    void addOrUpdateUserInfo(@NonNull ChatRoom room, @NonNull Map<String, String> userInfo, @Nullable HMR.Completion completion);
    /** 删除用户属性, 根据指定key */
    void deleteUserInfoByKeys(@NonNull ChatRoom room, @NonNull Set<String> keys, @Nullable HMR.Completion completion);
    /** 获取群内用户属性 */
    void fetchUserInfo(@NonNull ChatRoom room, @NonNull User user, @NonNull HMR.CompletionArg<Map<String, String>> completion);
    /** 批量获取群内用户属性 */
    void batchFetchUserInfos(@NonNull ChatRoom room, @NonNull Set<User> users, @Nullable HMR.CompletionArg<Map<User, Map<String, String>>> completion);
    /** 获取群内在线用户属性 */
    void fetchOnlineUserInfoList(@NonNull ChatRoom room, @NonNull HMR.CompletionArg<Map<User, Map<String, String>>> completion);

    /** 加入某个群 */
    void join(@NonNull ChatRoom room, @NonNull Map<String, String> context, @NonNull Challenges.JoiningCompletion completion);
    /** 离开某个群 */
    void leave(@NonNull ChatRoom room, @Nullable HMR.Completion completion);
    /** 踢出某个群成员 */
    void kick(@NonNull ChatRoom room, @NonNull User user, @Nullable Map<EKickInfo, String> kickInfo, @NonNull HMR.Completion completion);

    /** 解散聊天室 */
    void dismissChatRoom(@NonNull ChatRoom room, @Nullable HMR.Completion completion);

    /** 历史消息查询 */
    void fetchHistoryMessages(@NonNull ChatRoom room, @NonNull FetchingParams fetchingParams, HMR.CompletionArg<FetchingResult> result);
    /** 聊天室禁言成员 */
    void muteMember(@NonNull ChatRoom room, @NonNull User user, @Nullable String reason, @NonNull HMR.Completion completion);
    /** 聊天室解禁成员 */
    void unmuteMember(@NonNull ChatRoom room, @NonNull User user, @Nullable String reason, @NonNull HMR.Completion completion);
    /** 获取聊天室禁言列表 */
    void fetchMutedUsers(@NonNull ChatRoom room, @NonNull HMR.CompletionArg<Set<User>> completion);
    /** 获取聊天室成员禁言状态 */
    void isMuted(@NonNull ChatRoom room, @NonNull User user, @NonNull HMR.CompletionArg<Boolean> completion);
    /** 聊天室成员分页获取接口 */
    void fetchMembers(@NonNull ChatRoom room, int offset, int limit, @NonNull HMR.CompletionArg<List<User>> completion);
    /** 获取聊天室成员数量 */
    void fetchMemberCount(@NonNull ChatRoom room, @NonNull HMR.CompletionArg<Integer> completion);

    /**
     * 设置聊天室所在地区.
     *
     * @param region 聊天室所在地区
     */
    void setRegion(String region);

    /* *********************************
     *  ChatRoom States Change Listener
     * *********************************/
    interface ChatRoomListener {
        /**
         * Both the room and the user who dismissed it are non-null.
         */
        void onChatRoomDismissed(@NonNull ChatRoom room, @NonNull User initiator);
        /** 群属性变更 */
        @Deprecated
        void onBasicInfoChanged(@NonNull ChatRoom room, @NonNull Map<ChatRoomInfo.BasicInfoType, String> changedInfo);

        /**
         *  监听房间属性的修改.
         *
         * @param room 房间信息.
         * @param extraAttributes 新修改的聊天室属性.
         * @param from 触发人.
         * @param timestamp 触发时间.
         */
        void onRoomExtraAttributesUpdated(@NonNull ChatRoom room, @NonNull Map<String, String> extraAttributes, @NonNull User from, long timestamp);
        /**
         *  监听房间属性的设置.
         *
         * @param room 房间信息.
         * @param extraAttributes 新设置的聊天室属性.
         * @param from 触发人.
         * @param timestamp 触发时间.
         */
        void onRoomExtraAttributesSet(@NonNull ChatRoom room, @NonNull Map<String, String> extraAttributes, @NonNull User from, long timestamp);

        /**
         *  监听房间属性的删除.
         *
         * @param room 房间信息.
         * @param extraAttributes 删除的聊天室属性.
         * @param from 触发人.
         * @param timestamp 触发时间.
         */
        void onRoomExtraAttributesDeleted(@NonNull ChatRoom room, @NonNull Map<String, String> extraAttributes, @NonNull User from, long timestamp);

        /**
         *  监听房间属性的清除.
         *
         * @param room 房间信息.
         * @param extraAttributes 清除的聊天室属性.
         * @param from 触发人.
         * @param timestamp 触发时间.
         */
        void onRoomExtraAttributesCleared(@NonNull ChatRoom room, @NonNull Map<String, String> extraAttributes, @NonNull User from, long timestamp);

        /**
         *  监听房间基础属性的修改.
         *
         * @param room 房间信息.
         * @param basicAttributes 新修改的聊天室属性.
         * @param from 触发人.
         * @param timestamp 触发时间.
         */
        void onRoomBasicAttributesUpdated(@NonNull ChatRoom room, @NonNull Map<String, String> basicAttributes, @NonNull User from,long timestamp);

    }

    /* **********************
     *  ChatRoom Member Event
     * **********************/
    interface MemberListener {
        /** 成员加入 */
        void onMemberJoined(@NonNull ChatRoom room, @NonNull List<User> members);
        /** 成员离开 */
        void onChatRoomMemberLeave(@NonNull ChatRoom room, @NonNull List<User> members);
        /** 成员被禁言 */
        void onMemberMuted(@NonNull ChatRoom room, @NonNull User user,@NonNull Set<User> mutedList,@Nullable String reason);
        /** 成员被解禁 */
        void onMemberUnmuted(@NonNull ChatRoom room, @NonNull User user,@NonNull Set<User> mutedList,@Nullable String reason);
        /** 成员离开 */
        @Deprecated
        void onMemberLeaved(@NonNull ChatRoom room, @NonNull List<User> members, int statsJoins, @NonNull String reason);
        /** 成员被踢 */
        @Deprecated
        void onMemberKicked(@NonNull ChatRoom room, @NonNull User operator, @NonNull List<User> members, @NonNull String reason);
        /** 成员被踢 */
        @Deprecated
        void onMemberKicked(@NonNull ChatRoom room, @NonNull User operator, @NonNull List<User> members, @NonNull KickOff kickOff);
        /** 群聊离线 */
        void onChatRoomMemberOffline(@NonNull ChatRoom room);

        /**
         * Reports the kick type and an attribute map beside the user. It differs from the
         * deprecated onMemberKicked overloads, which pass an operator and a member list.
         */
        void onUserKicked(@NonNull ChatRoom room, @NonNull User user, @NonNull KickOutType kickoutType,@NonNull Map<String,String> updateAttributes);

        /* *****************
         *  Role Management
         * ***************** */
        /** 角色添加 */
        @Deprecated
        void onRoleAdded(@NonNull ChatRoom room, @NonNull String role, @NonNull User operator, @NonNull User user);
        /** 角色移除 */
        @Deprecated
        void onRoleRemoved(@NonNull ChatRoom room, @NonNull String role, @NonNull User operator, @NonNull User user);

        /**
         * Passes the new role with both the operator and the target user.
         */
        void onUserRoleSet(@NonNull ChatRoom room, @NonNull String role, @NonNull User operator, @NonNull User user);

        /**
         * A role string is supplied even though deleteUserRole itself takes none.
         */
        void onUserRoleDeleted(@NonNull ChatRoom room, @NonNull String role, @NonNull User operator, @NonNull User user);
        /**
         *  监听用户属性修改回调.
         *
         * @param room 房间信息.
         * @param user 触发人.
         * @param userInfo 用户属性.
         */
        void onUserInfoAddedOrUpdated(@NonNull ChatRoom room, @NonNull User user, @NonNull Map<String,String> userInfo);
        /**
         *  监听用户属性设置回调.
         *
         * @param room 房间信息.
         * @param user 触发人.
         * @param userInfo 用户属性.
         */
        void onUserInfoSet(@NonNull ChatRoom room, @NonNull User user, @NonNull Map<String,String> userInfo);
        /**
         *  监听用户属性删除回调.
         *
         * @param room 房间信息.
         * @param user 触发人.
         * @param userInfo 用户属性.
         */
        void onUserInfoDeleted(@NonNull ChatRoom room, @NonNull User user, @NonNull Map<String,String> userInfo);
        /**
         * Delivers the new total as an int, not the members who joined or left.
         */
        void onMemberCountChanged(@NonNull ChatRoom room, int numberOfMembers);
    }

    /**
     * Holds role name strings for the role arguments of setUserRole and the deprecated role
     * methods.
     */
    final class Roles {
        /** 管理员 */
        public static final String Admin = "admin";
        /**
         * Lowercase like Admin, with no doc comment.
         */
        public static final String Owner = "owner";
    }

    /**
     * Extends Content, so a Signal can go wherever Content is accepted. A null user marks a
     * room-wide broadcast.
     */
    final class Signal extends Content {
        /**
         * broadcast() leaves this null; unicast() sets it to the single recipient.
         */
        public final User user;
        /**
         * Non-null according to the constructor's annotation.
         */
        public final String content;

        /**
         * The constructor is public and accepts a null user, which gives the same result as
         * broadcast.
         */
        public Signal(User user, @NonNull String content) {
            this.user = user;
            this.content = content;
        }

        /** 聊天室广播 */
        public static Signal broadcast(@NonNull String content) { return new Signal(null, content); }
        /** 聊天室单播, 指定人可收 */
        public static Signal unicast(@NonNull User user, @NonNull String content) { return new Signal(user, content); }

        /**
         * Prints only the content and leaves out the user. A broadcast and a unicast of "hi" both
         * print "ChatRoom.Signal{hi}".
         */
        @Override
        public String toString() {
            return "ChatRoom.Signal{" + content + "}";
        }
    }

    /**
     * Keys of kick's kickInfo map, each paired with a string value. This enum defines no format
     * for the Time value.
     */
    enum EKickInfo {
        /** 踢出时间 */
        Time,
        /** 踢出理由 */
        Reason
    }

}
