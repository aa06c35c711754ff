/*
 * Defines the integer notification codes for chat room calls and events, plus plain holder classes
 * that package a call's outcome or an event's content. Request results extend BaseInfo, which
 * carries a request id, a status code and a description. Most event holders stand alone, with no
 * request id. Constructors wrap raw numeric ids in new ChatRoom and User objects, and OnUserKicked
 * maps an integer kick type onto KickOutType. Every field is public, and a collection passed
 * straight to a field is stored by reference, so the holder and its creator share that collection.
 */
package com.syroren.im.chatroom._internals.helper;

import com.syroren.im.chatroom.model.attribute.ChatRoomExtraAttribute;
import com.syroren.im.chatroom.model.attribute.FetchRoomBasicAttributesResult;
import com.syroren.im.chatroom.model.kick.KickOutType;
import com.syroren.im.model.fetch.FetchingResult;
import com.syroren.im.model.id.ChatRoom;
import com.syroren.im.model.id.User;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serves only as a namespace: it declares constants and static nested classes, and has no instance
 * fields or methods of its own.
 */
public class ChatRoomNotification {
    // im 批量获取用户信息
    public static final int NOTIFY_ON_BATCH_FETCH_USER_INFO = 516;

    // im 删除某个用户信息
    public static final int NOTIFY_ON_DELETE_USER_INFO_BY_KEYS = 513;

    // im 设置用户信息
    public static final int NOTIFY_ON_SET_USER_INFO = 512;

    // im 设置或者更新某个用户信息
    public static final int NOTIFY_ON_ADD_OR_UPDATE_USER_INFO = 514;

    // im 获取某个用户信息
    public static final int NOTIFY_ON_FETCH_USER_INFO = 515;

    // im 获取房间内在线用户信息
    public static final int NOTIFY_ON_FETCH_ONLINE_USER_INFO_LIST = 517;

    // NOTE: fetch user's role
    public static final int NOTIFY_ON_FETCH_USER_ROLE = 561;

    /**
     * Fetching room users by role uses 518, next to the user-info codes 512 to 517 above.
     * NOTIFY_ON_FETCH_ROLE_MEMBERS below uses 507, so the two similarly named constants are
     * different values and must not be swapped.
     */
    public static final int NOTIFY_ON_FETCH_ROOM_USERS_BY_ROLE = 518;

    /**
     * Fetching history messages is the only code in the 600 range.
     */
    public static final int NOTIFY_ON_FETCH_HISTORY_MESSAGES = 601;

    /**
     * The set-extra-attributes result, 442, sits with the result codes 441 and 443 to 446 declared
     * further down, not with the extra-attribute event codes 412 to 415.
     */
    public static final int NOTIFY_ON_SET_ROOM_EXTRA_ATTRIBUTES_RESULT = 442;

    /**
     * Room-level request codes start at 401. No constant in this class uses 405, 407, 408 or 411.
     */
    public static final int NOTIFY_ON_CREATE_CHAT_ROOM = 401;

    public static final int NOTIFY_ON_DISMISS_CHAT_ROOM = 402;

    public static final int NOTIFY_ON_FETCH_BASIC_INFO = 403;

    public static final int NOTIFY_ON_CHANGE_BASIC_INFO = 404;

    public static final int NOTIFY_ON_FETCH_MEMBER_COUNT = 406;

    /**
     * Counting the user-info codes at the top and 518 above, member-level request codes run from
     * 501 to 518 without a gap.
     */
    public static final int NOTIFY_ON_JOIN_CHAT_ROOM = 501;

    public static final int NOTIFY_ON_EXIT_CHAT_ROOM = 502;

    public static final int NOTIFY_ON_KICK = 503;

    public static final int NOTIFY_ON_ADD_ROLE = 504;

    public static final int NOTIFY_ON_REMOVE_ROLE = 505;

    public static final int NOTIFY_ON_FETCH_MEMBERS = 506;

    public static final int NOTIFY_ON_FETCH_ROLE_MEMBERS = 507;

    public static final int NOTIFY_ON_MUTE_MEMBER = 508;

    public static final int NOTIFY_ON_UN_MUTE_MEMBER = 509;

    public static final int NOTIFY_ON_FETCH_MUTED_USERS = 510;

    public static final int NOTIFY_ON_IS_MUTED = 511;

    /**
     * Codes 409, 410 and 412 to 415 share the 400 range with room requests, but their names
     * describe events on a room rather than results of a call.
     */
    public static final int NOTIFY_ON_CHAT_ROOM_DISMISSED = 409;

    public static final int NOTIFY_ON_BASIC_INFO_CHANGED = 410;

    public static final int NOTIFY_ON_ROOM_EXTRA_ATTRIBUTES_SET = 412;

    public static final int NOTIFY_ON_ROOM_EXTRA_ATTRIBUTES_UPDATED = 413;

    public static final int NOTIFY_ON_ROOM_EXTRA_ATTRIBUTES_DELETED = 414;

    public static final int NOTIFY_ON_ROOM_EXTRA_ATTRIBUTES_CLEARED = 415;

    public static final int NOTIFY_ON_FETCH_ROOM_EXTRA_ATTRIBUTES_RESULT = 441;

    public static final int NOTIFY_ON_UPDATE_ROOM_EXTRA_ATTRIBUTES_RESULT = 443;

    public static final int NOTIFY_ON_DELETE_ROOM_EXTRA_ATTRIBUTES_RESULT = 444;

    public static final int NOTIFY_ON_CLEAR_ROOM_EXTRA_ATTRIBUTES_RESULT = 445;

    public static final int NOTIFY_ON_FETCH_ROOM_BASIC_ATTRIBUTES_RESULT = 446;

    /**
     * Member events use 519 to 531. All fifty constants in this class have distinct values, so any
     * set of them can serve as case labels in one switch without a duplicate-label compile error.
     */
    public static final int NOTIFY_ON_MEMBER_JOINED = 519;

    /**
     * 531 is the highest member event code, and it is declared out of numeric order, ahead of 523.
     */
    public static final int NOTIFY_ON_USER_KICKED = 531;

    public static final int NOTIFY_ON_MEMBER_KICKED = 523;

    public static final int NOTIFY_ON_MEMBER_COUNT_CHANGED = 522;

    public static final int NOTIFY_ON_MEMBER_MUTED = 526;

    public static final int NOTIFY_ON_MEMBER_UN_MUTED = 527;

    public static final int NOTIFY_ON_ROLE_ADDED = 524;

    public static final int NOTIFY_ON_ROLE_REMOVED = 525;

    public static final int NOTIFY_ON_USER_INFO_SET = 528;

    public static final int NOTIFY_ON_USER_INFO_DELETED = 529;

    public static final int NOTIFY_ON_USER_INFO_ADD_OR_UPDATED = 530;

    /**
     * Although declared last, 520 and 521 come right after 519 in numeric order.
     */
    public static final int NOTIFY_ON_ROOM_MEMBER_OFFLINE = 520;

    public static final int NOTIFY_ON_ROOM_MEMBER_LEAVED = 521;

    /**
     * Holds the status fields shared by request results. Until they are assigned, code is 0, desc
     * is null and requestId is 0. The fields are public and also reachable through the getters and
     * setters below, so both paths read and write the same values.
     */
    public static class BaseInfo {
        public int code;

        public String desc;

        public long requestId;

        public int getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public long getRequestId() {
            return requestId;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setRequestId(long requestId) {
            this.requestId = requestId;
        }
    }

    /**
     * A result with no payload. Its constructor sets all three status fields, so none is left at
     * its default.
     */
    public static class BaseCallbackInfo extends BaseInfo {
        public BaseCallbackInfo(long requestId, int code, String desc) {
            this.requestId = requestId;
            this.code = code;
            this.desc = desc;
        }
    }

    /**
     * Result of room creation. The returned numeric id is wrapped in a new ChatRoom, so callers
     * get a ChatRoom object rather than a raw long.
     */
    public static class OnCreateChatRoom extends BaseInfo {

        public ChatRoom chatRoom;

        public OnCreateChatRoom(long requestId, int code, String desc, long chatRoomId) {
            this.requestId = requestId;
            this.code = code;
            this.desc = desc;
            this.chatRoom = new ChatRoom(chatRoomId);
        }

        public ChatRoom getChatRoom() {
            return chatRoom;
        }

        /**
         * These three overrides return the same fields as the BaseInfo getters they replace.
         */
        @Override
        public int getCode() {
            return code;
        }

        @Override
        public String getDesc() {
            return desc;
        }

        @Override
        public long getRequestId() {
            return requestId;
        }
    }

    /**
     * joinProps is stored as given, including null. It is the caller's own map, not a copy.
     */
    public static class OnJoinRoom extends BaseInfo {
        public long roomId;

        public Map<String, String> joinProps;

        public OnJoinRoom(long requestId, int code, String desc, long roomId, Map<String, String> joinProps) {
            this.requestId = requestId;
            this.code = code;
            this.desc = desc;
            this.roomId = roomId;
            this.joinProps = joinProps;
        }
    }

    public static class OnLeaveRoom extends BaseInfo {

        public long roomId;

        public OnLeaveRoom(long requestId, int code, String desc, long roomId) {
            this.requestId = requestId;
            this.code = code;
            this.desc = desc;
            this.roomId = roomId;
        }
    }

    /**
     * role is kept as a plain string, null included. Unlike the kick type in OnUserKicked, it is
     * not mapped onto any enum.
     */
    public static class OnFetchUserRole extends BaseInfo {
        public long roomId;

        public String role;

        public OnFetchUserRole(long requestId, int code, String desc, long roomId, String role) {
            this.requestId = requestId;
            this.code = code;
            this.desc = desc;
            this.roomId = roomId;
            this.role = role;
        }

        public String getRole() {
            return role;
        }
    }

    public static class OnFetchMembers extends BaseInfo {

        public long roomId;

        public List<User> users;

        /**
         * Builds a fresh ArrayList of User in the iteration order of the given set. For example,
         * ids {7, 9} yield two User objects wrapping 7 and 9. An empty set yields an empty list. A
         * null set leaves users null, so readers must check for null before iterating.
         */
        public OnFetchMembers(long requestId, int code, String desc, long roomId, Set<Long> userIds) {
            this.requestId = requestId;
            this.code = code;
            this.desc = desc;
            this.roomId = roomId;

            if (userIds != null) {
                this.users = new ArrayList<>();
                for (Long userId : userIds) {
                    this.users.add(new User(userId));
                }
            }
        }

        public List<User> getUsers() {
            return users;
        }
    }

    /**
     * Maps a role name to its users. The map is stored by reference; nothing is grouped or copied
     * here.
     */
    public static class OnFetchRoleMembers extends BaseInfo {

        public long roomId;

        public Map<String, List<User>> users;

        public OnFetchRoleMembers(long requestId, int code, String desc, long roomId, Map<String, List<User>> users) {
            this.requestId = requestId;
            this.code = code;
            this.desc = desc;
            this.roomId = roomId;
            this.users = users;
        }

        public Map<String, List<User>> getUsers() {
            return users;
        }
    }

    /**
     * count is passed through with no range check. It holds whatever the caller supplied, whatever
     * code reports.
     */
    public static class OnFetchMemberCount extends BaseInfo {

        public long roomId;

        public int count;

        public OnFetchMemberCount(long requestId, int code, String desc, long roomId, int count) {
            this.requestId = requestId;
            this.code = code;
            this.desc = desc;
            this.roomId = roomId;
            this.count = count;
        }

        public int getCount() {
            return count;
        }
    }

    /**
     * Carries room key-value properties for a room id. The props map is shared with the caller,
     * and null is accepted.
     */
    public static class OnRoomProps extends BaseInfo {

        public long roomId;

        public Map<String, String> props;

        public OnRoomProps(long requestId, int code, String desc, long roomId, Map<String, String> props) {
            this.requestId = requestId;
            this.code = code;
            this.desc = desc;
            this.roomId = roomId;
            this.props = props;
        }

        public Map<String, String> getProps() {
            return props;
        }
    }

    public static class OnFetchMutedUsers extends BaseInfo {

        public long roomId;

        public Set<User> users;

        /**
         * Follows the same null rule as OnFetchMembers, but builds a HashSet. Iteration order is
         * not kept, and two User objects count as one element only if User's equals and hashCode
         * treat them as equal.
         */
        public OnFetchMutedUsers(long requestId, int code, String desc, long roomId, Set<Long> userIds) {
            this.requestId = requestId;
            this.code = code;
            this.desc = desc;
            this.roomId = roomId;

            if (userIds != null) {
                this.users = new HashSet<>();
                for (Long userId : userIds) {
                    this.users.add(new User(userId));
                }
            }
        }

        public Set<User> getUsers() {
            return users;
        }
    }

    /**
     * Reports whether a user is muted in roomId. If the constructor were bypassed, muted would
     * default to false.
     */
    public static class OnIsMuted extends BaseInfo {

        public long roomId;

        public boolean muted;

        public OnIsMuted(long requestId, int code, String desc, long roomId, boolean muted) {
            this.requestId = requestId;
            this.code = code;
            this.desc = desc;
            this.roomId = roomId;
            this.muted = muted;
        }

        public boolean getMuted() {
            return muted;
        }
    }

    /**
     * Keyed by User objects, so a lookup finds an entry only through User's equals and hashCode,
     * not by a raw id.
     */
    public static class OnUserInfoList extends BaseInfo {

        public long roomId;

        public Map<User, Map<String, String>> userInfoMap;

        public OnUserInfoList(long requestId, int code, String desc, long roomId, Map<User, Map<String, String>> userInfoMap) {
            this.requestId = requestId;
            this.code = code;
            this.desc = desc;
            this.roomId = roomId;
            this.userInfoMap = userInfoMap;
        }

        public Map<User, Map<String, String>> getUserInfoMap() {
            return userInfoMap;
        }
    }

    /**
     * The FetchingResult is stored by reference as the only payload; this holder keeps no room id.
     */
    public static class OnFetchHistoryMessages extends BaseInfo {

        public FetchingResult fetchingResult;

        public OnFetchHistoryMessages(long requestId, int code, String desc, FetchingResult fetchingResult) {
            this.requestId = requestId;
            this.code = code;
            this.desc = desc;
            this.fetchingResult = fetchingResult;
        }

        public FetchingResult getFetchingResult() {
            return fetchingResult;
        }
    }

    /**
     * Holds one user's key-value info for a room. The map is stored as given and may be null.
     */
    public static class OnFetchUserInfo extends BaseInfo {

        public long roomId;

        public Map<String, String> userInfoMap;

        public OnFetchUserInfo(long requestId, int code, String desc, long roomId, Map<String, String> userInfoMap) {
            this.requestId = requestId;
            this.code = code;
            this.desc = desc;
            this.roomId = roomId;
            this.userInfoMap = userInfoMap;
        }

        public Map<String, String> getUserInfoMap() {
            return userInfoMap;
        }
    }

    /**
     * An event holder, not a BaseInfo, so it has no request id or status code. The room and user
     * ids are wrapped in new objects, and latestUpdateTs is copied unchanged.
     */
    public static class OnBasicInfoChanged {

        public ChatRoom chatRoom;

        public User user;

        public Map<String, String> props;

        public long latestUpdateTs;

        public OnBasicInfoChanged(long chatRoomId, long userId, Map<String, String> props, long latestUpdateTs) {
            this.chatRoom = new ChatRoom(chatRoomId);
            this.user = new User(userId);
            this.props = props;
            this.latestUpdateTs = latestUpdateTs;
        }

        public ChatRoom getChatRoom() {
            return chatRoom;
        }

        public long getLatestUpdateTs() {
            return latestUpdateTs;
        }

        public Map<String, String> getProps() {
            return props;
        }

        public User getUser() {
            return user;
        }
    }

    /**
     * Extends BaseInfo, but its constructor sets none of the inherited fields. For every instance,
     * code stays 0, desc stays null and requestId stays 0, so only the four event fields carry
     * data.
     */
    public static class OnRoomExtraAttributesChanged extends BaseInfo {

        public ChatRoom chatRoom;

        public Map<String, String> attributes;

        public User user;

        public long latestUpdateTs;

        /**
         * The attributes map is shared with the caller. userId is wrapped in a new User even when
         * it is 0.
         */
        public OnRoomExtraAttributesChanged(long chatRoomId, Map<String, String> attributes, long userId, long latestUpdateTs) {
            this.chatRoom = new ChatRoom(chatRoomId);
            this.attributes = attributes;
            this.user = new User(userId);
            this.latestUpdateTs = latestUpdateTs;
        }

        public Map<String, String> getAttributes() {
            return attributes;
        }

        public ChatRoom getChatRoom() {
            return chatRoom;
        }

        public long getLatestUpdateTs() {
            return latestUpdateTs;
        }

        public User getUser() {
            return user;
        }

    }

    /**
     * Carries only the request id, status code and description from BaseInfo; this class adds no
     * getter of its own.
     */
    public static class OnClearRoomExtraAttributesResult extends BaseInfo {

        public OnClearRoomExtraAttributesResult(long requestId, int code, String desc, long roomId) {
            this.requestId = requestId;
            this.code = code;
            this.desc = desc;
        }

    }

    /**
     * Like the clear result above, exposes only the three BaseInfo status fields.
     */
    public static class OnDeleteRoomExtraAttributesResult extends BaseInfo {

        public OnDeleteRoomExtraAttributesResult(long requestId, int code, String desc,
                long roomId, Set<String> keys) {
            this.requestId = requestId;
            this.code = code;
            this.desc = desc;
        }

    }

    /**
     * Exposes only the status fields, the same as the other extra-attribute write results.
     */
    public static class OnUpdateRoomExtraAttributesResult extends BaseInfo {

        public OnUpdateRoomExtraAttributesResult(long requestId, int code, String desc,
                long roomId, Map<String, String> attributes) {
            this.requestId = requestId;
            this.code = code;
            this.desc = desc;
        }

    }

    /**
     * Status-only result for setting extra attributes, matching the update result just above.
     */
    public static class OnSetRoomExtraAttributesResult extends BaseInfo {

        public OnSetRoomExtraAttributesResult(long requestId, int code, String desc,
                long roomId, Map<String, String> attributes) {
            this.requestId = requestId;
            this.code = code;
            this.desc = desc;
        }

    }

    public static class OnFetchRoomExtraAttributesResult extends BaseInfo {

        public ChatRoomExtraAttribute chatRoomExtraAttribute;

        /**
         * Packs the attribute map, a User built from userId and the timestamp into one
         * ChatRoomExtraAttribute that getChatRoomExtraAttribute returns. The room is not kept.
         */
        public OnFetchRoomExtraAttributesResult(long requestId, int code, String desc,
                long roomId, Map<String, String> attributes, long userId, long latestUpdateTs) {
            this.requestId = requestId;
            this.code = code;
            this.desc = desc;
            this.chatRoomExtraAttribute = new ChatRoomExtraAttribute(
                    attributes,
                    new User(userId),
                    latestUpdateTs);
        }

        public ChatRoomExtraAttribute getChatRoomExtraAttribute() {
            return chatRoomExtraAttribute;
        }
    }

    public static class OnFetchRoomBasicAttributesResult extends BaseInfo {

        public FetchRoomBasicAttributesResult result;

        /**
         * Packs the same three inputs into a FetchRoomBasicAttributesResult, built the same way as
         * the extra-attribute result above.
         */
        public OnFetchRoomBasicAttributesResult(long requestId, int code, String desc,
                long roomId, Map<String, String> attributes, long userId, long latestUpdateTs) {
            this.requestId = requestId;
            this.code = code;
            this.desc = desc;
            this.result = new FetchRoomBasicAttributesResult(
                    attributes,
                    new User(userId),
                    latestUpdateTs
                    );
        }

        public FetchRoomBasicAttributesResult getResult() {
            return result;
        }
    }

    /**
     * An event holder with no status fields. The members list is the caller's own list, so later
     * changes to it show through getMembers.
     */
    public static class OnMemberJoined {

        public ChatRoom chatRoom;

        public List<User> members;

        public OnMemberJoined(long chatRoomId, List<User> members) {
            this.chatRoom = new ChatRoom(chatRoomId);
            this.members = members;
        }

        public ChatRoom getChatRoom() {
            return chatRoom;
        }

        public List<User> getMembers() {
            return members;
        }
    }

    public static class OnUserKicked {

        public ChatRoom chatRoom;

        public User user;

        public KickOutType kickOutType;

        public Map<String, String> extraInfo;

        /**
         * Maps the raw kick type onto KickOutType: 0 becomes KICK_OUT, 1 MULTI_JOIN, 2 BAN and 3
         * ROOM_DISMISS. Any other value, such as 7 or -1, becomes UNDEFINED, so kickOutType is
         * never left null. The user object and extraInfo map are stored as given.
         */
        public OnUserKicked(long chatRoomId, User user, int kickOutType,
                Map<String, String> extraInfo) {
            this.chatRoom = new ChatRoom(chatRoomId);
            this.user = user;
            // The switch needs a default branch; without it, an unknown code would leave
            // kickOutType null and getKickOutType would return null.
            switch (kickOutType) {
                case 0:
                    this.kickOutType = KickOutType.KICK_OUT;
                    break;
                case 1:
                    this.kickOutType = KickOutType.MULTI_JOIN;
                    break;
                case 2:
                    this.kickOutType = KickOutType.BAN;
                    break;
                case 3:
                    this.kickOutType = KickOutType.ROOM_DISMISS;
                    break;
                default:
                    this.kickOutType = KickOutType.UNDEFINED;
                    break;
            }

            this.extraInfo = extraInfo;
        }

        public ChatRoom getChatRoom() {
            return chatRoom;
        }

        public Map<String, String> getExtraInfo() {
            return extraInfo;
        }

        public KickOutType getKickOutType() {
            return kickOutType;
        }

        public User getUser() {
            return user;
        }
    }

    /**
     * Unlike OnUserKicked, keeps kickType as a raw int with no enum mapping. user is a single
     * User, while users is a list stored by reference, and either may be null.
     */
    public static class OnMemberKicked {

        public ChatRoom chatRoom;

        public User user;

        public List<User> users;

        public String reason;

        public int kickType;

        public OnMemberKicked(long chatRoomId, User user, List<User> users,
                String reason, int kickType) {
            this.chatRoom = new ChatRoom(chatRoomId);
            this.user = user;
            this.users = users;
            this.reason = reason;
            this.kickType = kickType;
        }

        public ChatRoom getChatRoom() {
            return chatRoom;
        }

        public int getKickType() {
            return kickType;
        }

        public String getReason() {
            return reason;
        }

        public User getUser() {
            return user;
        }

        public List<User> getUsers() {
            return users;
        }
    }

    /**
     * Event holding a room and its member count. count is stored as given, with no check for
     * negative values.
     */
    public static class OnMemberCountChanged {

        public ChatRoom chatRoom;

        public int count;

        public OnMemberCountChanged(long chatRoomId, int count) {
            chatRoom = new ChatRoom(chatRoomId);
            this.count = count;
        }

        public ChatRoom getChatRoom() {
            return chatRoom;
        }

        public int getCount() {
            return count;
        }
    }

    /**
     * operatorUser and the members set are stored as given. Only the room id is wrapped in a new
     * object here.
     */
    public static class OnMemberMuted {

        public ChatRoom chatRoom;

        public User operatorUser;

        public Set<User> members;

        public String reason;

        public OnMemberMuted(long chatRoomId, User operatorUser,
                Set<User> members, String reason) {
            this.chatRoom = new ChatRoom(chatRoomId);
            this.operatorUser = operatorUser;
            this.members = members;
            this.reason = reason;
        }

        public ChatRoom getChatRoom() {
            return chatRoom;
        }

        public Set<User> getMembers() {
            return members;
        }

        public User getOperatorUser() {
            return operatorUser;
        }

        public String getReason() {
            return reason;
        }
    }

    /**
     * Builds new User objects from both adminId and fellowId, so neither getAdmin nor getFellow
     * returns null, even when an id is 0.
     */
    public static class OnRoleAdded {

        public ChatRoom chatRoom;

        public String role;

        public User admin;

        public User fellow;

        public OnRoleAdded(long chatRoomId, String role, long adminId, long fellowId) {
            this.chatRoom = new ChatRoom(chatRoomId);
            this.role = role;
            this.admin = new User(adminId);
            this.fellow = new User(fellowId);
        }

        public User getAdmin() {
            return admin;
        }

        public ChatRoom getChatRoom() {
            return chatRoom;
        }

        public User getFellow() {
            return fellow;
        }

        public String getRole() {
            return role;
        }
    }

    /**
     * Event holding a user's info map for a room. Both ids are wrapped in new objects, and infoMap
     * is shared with the caller.
     */
    public static class OnUserInfoSet {

        public ChatRoom chatRoom;

        public User user;

        public Map<String, String> infoMap;

        public OnUserInfoSet(long roomId, long userId, Map<String, String> infoMap) {
            this.chatRoom = new ChatRoom(roomId);
            this.user = new User(userId);
            this.infoMap = infoMap;
        }

        public ChatRoom getChatRoom() {
            return chatRoom;
        }

        public Map<String, String> getInfoMap() {
            return infoMap;
        }

        public User getUser() {
            return user;
        }
    }
}
