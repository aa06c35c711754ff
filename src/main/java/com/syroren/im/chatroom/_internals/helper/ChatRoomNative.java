/*
 * Turns each chat room request into an event object and passes it to HummerNative.sdkProcess,
 * returning the long that call yields or dropping it in the void methods. Many requests share one
 * payload class. EventChatRoom, EventRole, EventMuteMember and EventUserInfo are each built and
 * then given a numeric code in the public event field, and that code alone decides which operation
 * the same payload triggers. The other methods send a dedicated event class as constructed. The
 * class keeps no state, so calls do not depend on one another; listener enabling goes straight to
 * separate native methods instead of through sdkProcess.
 */
package com.syroren.im.chatroom._internals.helper;

import com.syroren.im._internals.bridge.helper.HummerEvent;
import com.syroren.im._internals.bridge.helper.HummerNative;
import com.syroren.im.chatroom.ChatRoomInfo;
import com.syroren.im.chatroom.ChatRoomService;
import com.syroren.im.chatroom.model.attribute.ChatRoomAttributeOptions;
import com.syroren.im.chatroom.model.attribute.RoomBasicAttributesOptions;
import com.syroren.im.chatroom.model.kick.KickUserOptions;
import com.syroren.im.model.fetch.FetchingParams;
import com.syroren.im.model.id.ChatRoom;
import com.syroren.im.model.id.User;

import java.util.Map;
import java.util.Set;

public class ChatRoomNative {
    // 设置地区
    public static long setRegion(String region) {
        // Unlike the room requests, this event carries no request id, only the region string.
        return HummerNative.sdkProcess(new ChatRoomEvent.EventSetRegion(region));
    }

    // 创建聊天室
    public static long createRoom(long reqUuid, ChatRoomInfo param) {
        return HummerNative.sdkProcess(new ChatRoomEvent.EventCreateChatRoom(reqUuid, param));
    }

    /**
     * @noinspection unused
     */
    public static long dismissRoom(long reqUuid, ChatRoom roomId) {
        // EventChatRoom holds only the request id and room, so the code written next decides the
        // operation; the same class also backs exitRoom, fetchMemberCount,
        // fetchOnlineUserInfoList, fetchBasicInfo and fetchMutedUsers.
        ChatRoomEvent.EventChatRoom body = new ChatRoomEvent.EventChatRoom(reqUuid, roomId);
        // Viewing the payload as EventBase exposes its event field; the code must be set before
        // sdkProcess receives the event.
        HummerEvent.EventBase event = body;
        // A different code here would send this same payload to a different native operation.
        event.event = 302;
        return HummerNative.sdkProcess(event);
    }

    // 加入聊天室
    public static long joinRoom(long reqUuid, ChatRoom roomId, Map<String, String> reserve) {
        return HummerNative.sdkProcess(new ChatRoomEvent.EventJoinRoom(reqUuid, roomId, reserve));
    }

    // 离开聊天室
    public static long exitRoom(long reqUuid, ChatRoom roomId) {
        ChatRoomEvent.EventChatRoom body = new ChatRoomEvent.EventChatRoom(reqUuid, roomId);
        HummerEvent.EventBase event = body;
        // Same payload as dismissRoom, told apart only by code 402 instead of 302.
        event.event = 402;
        return HummerNative.sdkProcess(event);
    }

    // 踢人
    @Deprecated
    public static long kick(long reqUuid, ChatRoom roomId, User partnerId, Map<ChatRoomService.EKickInfo, String> kickInfo) {
        return HummerNative.sdkProcess(new ChatRoomEvent.EventKick(reqUuid, roomId, partnerId, kickInfo));
    }

    /**
     * Declared void, so the long from sdkProcess is discarded and callers get no status from this
     * layer, unlike the deprecated kick.
     */
    public static void kickUser(long reqUuid, ChatRoom roomId, User target, Map<String, String> extension, KickUserOptions options) {
        HummerNative.sdkProcess(new ChatRoomEvent.EventKickUser(reqUuid, roomId, target, extension, options));
    }

    // 更新成员数量信息
    public static long fetchMemberCount(long reqUuid, ChatRoom roomId) {
        ChatRoomEvent.EventChatRoom body = new ChatRoomEvent.EventChatRoom(reqUuid, roomId);
        HummerEvent.EventBase event = body;
        event.event = 306;
        return HummerNative.sdkProcess(event);
    }

    public static long fetchOnlineUserInfoList(long reqUuid, ChatRoom roomId) {
        ChatRoomEvent.EventChatRoom body = new ChatRoomEvent.EventChatRoom(reqUuid, roomId);
        HummerEvent.EventBase event = body;
        // Same room-only payload as fetchMemberCount; code 417 instead of 306 selects the
        // online-user query.
        event.event = 417;
        return HummerNative.sdkProcess(event);
    }

    // 批量获取聊天室成员
    public static long fetchMembers(long reqUuid, ChatRoom roomId, int offset, int size) {
        return HummerNative.sdkProcess(new ChatRoomEvent.EventFetchMembers(reqUuid, roomId, offset, size));
    }

    // 给成员添加 Role
    public static long addRole(long reqUuid, ChatRoom roomId, User roomMemberId, String role) {
        ChatRoomEvent.EventRole body = new ChatRoomEvent.EventRole(reqUuid, roomId, roomMemberId, role);
        HummerEvent.EventBase event = body;
        // addRole and removeRole build identical EventRole payloads; 404 versus 405 is their only
        // difference.
        event.event = 404;
        return HummerNative.sdkProcess(event);
    }

    // 删除成员 Role
    public static long removeRole(long reqUuid, ChatRoom roomId, User roomMemberId, String role) {
        ChatRoomEvent.EventRole body = new ChatRoomEvent.EventRole(reqUuid, roomId, roomMemberId, role);
        HummerEvent.EventBase event = body;
        event.event = 405;
        return HummerNative.sdkProcess(event);
    }

    // 拉取聊天室信息
    public static long fetchBasicInfo(long reqUuid, ChatRoom roomId) {
        ChatRoomEvent.EventChatRoom body = new ChatRoomEvent.EventChatRoom(reqUuid, roomId);
        HummerEvent.EventBase event = body;
        event.event = 303;
        return HummerNative.sdkProcess(event);
    }

    // 修改聊天室信息
    @Deprecated
    public static long changeBasicInfo(long reqUuid, ChatRoom roomId, Map<ChatRoomInfo.BasicInfoType, String> modifyInfo) {
        return HummerNative.sdkProcess(new ChatRoomEvent.EventChangeBasicInfo(reqUuid, roomId, modifyInfo));
    }

    // fetch history
    public static long fetchHistoryMessages(long reqUuid, ChatRoom roomId, FetchingParams fetchParam) {
        return HummerNative.sdkProcess(new ChatRoomEvent.EventFetchHistoryMessages(reqUuid, roomId, fetchParam));
    }

    // 禁言
    public static long muteMember(long reqUuid, ChatRoom roomId, User roomMemberId, String reserve) {
        return HummerNative.sdkProcess(new ChatRoomEvent.EventMuteMember(reqUuid, roomId, roomMemberId, reserve));
    }

    // 解除单个成员的禁言状态
    public static long unMuteMember(long reqUuid, ChatRoom roomId, User roomMemberId, String reserve) {
        // muteMember sends EventMuteMember as constructed; here code 409 is written over it to
        // make the request an unmute.
        ChatRoomEvent.EventMuteMember body = new ChatRoomEvent.EventMuteMember(reqUuid, roomId, roomMemberId, reserve);
        HummerEvent.EventBase event = body;
        event.event = 409;
        return HummerNative.sdkProcess(event);
    }

    // 获取已被禁言的roomMemberID列表
    public static long fetchMutedUsers(long reqUuid, ChatRoom roomId) {
        ChatRoomEvent.EventChatRoom body = new ChatRoomEvent.EventChatRoom(reqUuid, roomId);
        HummerEvent.EventBase event = body;
        event.event = 410;
        return HummerNative.sdkProcess(event);
    }

    // 判断某个成员是否已被禁言
    public static long isMuted(long reqUuid, ChatRoom roomId, User roomMemberId) {
        // The status query needs no reserve text, so null is passed and code 411 turns the mute
        // payload into a check.
        ChatRoomEvent.EventMuteMember body = new ChatRoomEvent.EventMuteMember(reqUuid, roomId, roomMemberId, null);
        HummerEvent.EventBase event = body;
        event.event = 411;
        return HummerNative.sdkProcess(event);
    }

    // 设置用户自身信息
    public static long setUserInfo(long reqUuid, ChatRoom roomId, Map<String, String> userInfo) {
        ChatRoomEvent.EventUserInfo body = new ChatRoomEvent.EventUserInfo(reqUuid, roomId, userInfo);
        HummerEvent.EventBase event = body;
        // setUserInfo and addOrUpdateUserInfo send the same EventUserInfo payload; only code 412
        // versus 414 separates them.
        event.event = 412;
        return HummerNative.sdkProcess(event);
    }

    public static long addOrUpdateUserInfo(long reqUuid, ChatRoom roomId, Map<String, String> userInfo) {
        ChatRoomEvent.EventUserInfo body = new ChatRoomEvent.EventUserInfo(reqUuid, roomId, userInfo);
        HummerEvent.EventBase event = body;
        event.event = 414;
        return HummerNative.sdkProcess(event);
    }

    public static long fetchUserInfo(long reqUuid, ChatRoom roomId, User id) {
        return HummerNative.sdkProcess(new ChatRoomEvent.EventFetchUserInfo(reqUuid, roomId, id));
    }

    public static long batchFetchUserInfos(long reqUuid, ChatRoom roomId, Set<User> members) {
        return HummerNative.sdkProcess(new ChatRoomEvent.EventBatchFetchUserInfos(reqUuid, roomId, members));
    }

    public static long deleteUserInfoByKeys(long reqUuid, ChatRoom roomId, Set<String> keys) {
        return HummerNative.sdkProcess(new ChatRoomEvent.EventDeleteUserInfoByKeys(reqUuid, roomId, keys));
    }

    public static long updateRoomExtraAttributes(long reqUuid, ChatRoom roomId, Map<String, String> attrs, ChatRoomAttributeOptions options) {
        return HummerNative.sdkProcess(new ChatRoomEvent.EventUpdateRoomExtraAttributes(reqUuid, roomId, attrs, options));
    }

    public static long fetchRoomExtraAttributes(long reqUuid, ChatRoom roomId, Set<String> keys) {
        return HummerNative.sdkProcess(new ChatRoomEvent.EventFetchRoomExtraAttributes(reqUuid, roomId, keys));
    }

    public static long deleteRoomExtraAttributes(long reqUuid, ChatRoom roomId, Set<String> keys, ChatRoomAttributeOptions options) {
        return HummerNative.sdkProcess(new ChatRoomEvent.EventDeleteRoomExtraAttributes(reqUuid, roomId, keys, options));
    }

    public static long clearRoomExtraAttributes(long reqUuid, ChatRoom roomId, ChatRoomAttributeOptions options) {
        return HummerNative.sdkProcess(new ChatRoomEvent.EventClearRoomExtraAttributes(reqUuid, roomId, options));
    }

    public static void updateRoomBasicAttributes(long reqUuid, ChatRoom roomId, Map<String, String> basicAttributes, RoomBasicAttributesOptions options) {
        // Void like kickUser: the sdkProcess result never reaches the caller.
        HummerNative.sdkProcess(new ChatRoomEvent.EventUpdateRoomBasicAttributes(reqUuid, roomId, basicAttributes, options));
    }

    public static long setRoomExtraAttributes(long reqUuid, ChatRoom roomId, Map<String, String> attrs, ChatRoomAttributeOptions options) {
        return HummerNative.sdkProcess(new ChatRoomEvent.EventSetRoomExtraAttributes(reqUuid, roomId, attrs, options));
    }

    public static void fetchRoomBasicAttributes(long reqUuid, ChatRoom roomId, Set<String> keys) {
        // The result is dropped here too, unlike fetchRoomExtraAttributes, which returns it.
        HummerNative.sdkProcess(new ChatRoomEvent.EventFetchRoomBasicAttributes(reqUuid, roomId, keys));
    }

    public static void deleteUserRole(long reqUuid, ChatRoom roomId, User userId) {
        // The role field is set to an empty string and code 419 is used; setUserRole sends the
        // same EventRole type with a caller-given role and 418.
        ChatRoomEvent.EventRole body = new ChatRoomEvent.EventRole(reqUuid, roomId, userId, "");
        HummerEvent.EventBase event = body;
        event.event = 419;
        HummerNative.sdkProcess(event);
    }

    public static void setUserRole(long reqUuid, ChatRoom roomId, User userId, String role) {
        ChatRoomEvent.EventRole body = new ChatRoomEvent.EventRole(reqUuid, roomId, userId, role);
        HummerEvent.EventBase event = body;
        event.event = 418;

        HummerNative.sdkProcess(event);
    }

    public static long fetchRoomUsersByRole(long reqUuid, ChatRoom roomId, String role) {
        return HummerNative.sdkProcess(new ChatRoomEvent.EventFetchRoomUsersByRole(reqUuid, roomId, role));
    }

    public static long fetchUserRole(long reqUuid, ChatRoom roomId, User userId) {
        return HummerNative.sdkProcess(new ChatRoomEvent.EventFetchUserRole(reqUuid, roomId, userId));
    }

    public static long fetchRoleMembers(long reqUuid, ChatRoom roomId, boolean withUserInfo) {
        return HummerNative.sdkProcess(new ChatRoomEvent.EventFetchRoleMembers(reqUuid, roomId, withUserInfo));
    }

    public static long addMessageListener() {
        // 调用 Native EventListener 使能方法
        return HummerNative.nativeAddMessageListener();
    }

    public static long removeMessageListener() {
        // 调用 Native EventListener 使能方法
        return HummerNative.nativeRemoveMessageListener();
    }

    public static long addMemberListener() {
        // 调用 Native EventListener 使能方法
        return HummerNative.nativeAddMemberListener();
    }

    public static long removeMemberListener() {
        // 调用 Native EventListener 使能方法
        return HummerNative.nativeRemoveMemberListener();
    }

    public static long addRoomListener() {
        // 调用 Native EventListener 使能方法
        return HummerNative.nativeAddRoomListener();
    }

    public static long removeRoomListener() {
        // 调用 Native EventListener 使能方法
        return HummerNative.nativeRemoveRoomListener();
    }

}
