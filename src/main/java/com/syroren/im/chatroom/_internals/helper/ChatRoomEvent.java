/*
 * Builds the request events for chat room operations and serialises them to bytes. Each nested
 * class extends HummerEvent.EventBase and keeps its arguments in public fields. Most constructors
 * also store one of the numeric codes below in the inherited event field. In every class, marshall
 * pushes the fields in a fixed order and then returns super.marshall(), so the order of the push
 * calls decides the byte layout. Most payloads start with a 64-bit request id followed by the room
 * id, and 0 is written when the room or user is null. Constructors and marshall fill defaults for
 * some missing inputs, so the pushes stay consistent.
 */
package com.syroren.im.chatroom._internals.helper;

import com.syroren.im._internals.bridge.helper.HummerEvent;
import com.syroren.im._internals.log.Log;
import com.syroren.im.chatroom.ChatRoomInfo;
import com.syroren.im.chatroom.ChatRoomService;
import com.syroren.im.chatroom.model.attribute.ChatRoomAttributeOptions;
import com.syroren.im.chatroom.model.attribute.RoomBasicAttributesOptions;
import com.syroren.im.chatroom.model.kick.KickUserOptions;
import com.syroren.im.model.fetch.Direction;
import com.syroren.im.model.fetch.FetchingParams;
import com.syroren.im.model.fetch.MsgType;
import com.syroren.im.model.id.ChatRoom;
import com.syroren.im.model.id.User;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Groups the event codes, the kick map keys and the request classes. The classes are static nested
 * classes, so they can be built without an instance of this holder.
 */
public class ChatRoomEvent {
    /**
     * Log tag used when a kick duration string cannot be parsed as a number.
     */
    public static final String TAG = "ChatRoomEvent";

    /**
     * The constructors below write these codes into the inherited event field. The 300 range is
     * used by room-wide requests such as region, creation, basic info and room attributes.
     */
    public static final int EVENT_ROOM_SET_REGION = 300;
    public static final int EVENT_ROOM_CREATE_ROOM = 301;
    public static final int EVENT_ROOM_DISMISS_ROOM = 302;
    public static final int EVENT_ROOM_FETCH_BASIC_INFO = 303;
    public static final int EVENT_ROOM_CHANGE_BASIC_INFO = 304;
    public static final int EVENT_ROOM_FETCH_MEMBER_COUNT = 306;
    public static final int EVENT_ROOM_FETCH_ROOM_EXTRA_ATTRIBUTES = 308;
    public static final int EVENT_ROOM_SET_ROOM_EXTRA_ATTRIBUTES = 309;
    public static final int EVENT_ROOM_UPDATE_ROOM_EXTRA_ATTRIBUTES = 310;
    public static final int EVENT_ROOM_DELETE_ROOM_EXTRA_ATTRIBUTES = 311;
    public static final int EVENT_ROOM_CLEAR_ROOM_EXTRA_ATTRIBUTES = 312;
    public static final int EVENT_ROOM_UPDATE_ROOM_BASIC_ATTRIBUTES = 313;
    public static final int EVENT_ROOM_FETCH_ROOM_BASIC_ATTRIBUTES = 314;

    /**
     * The 400 range is used by requests about individual members, such as joining, kicking, roles,
     * muting and per-user info.
     */
    public static final int EVENT_ROOM_JOIN_ROOM = 401;
    public static final int EVENT_ROOM_EXIT_ROOM = 402;
    public static final int EVENT_ROOM_KICK = 403;
    public static final int EVENT_ROOM_ADD_ROLE = 404;
    public static final int EVENT_ROOM_REMOVE_ROLE = 405;
    public static final int EVENT_ROOM_FETCH_MEMBERS = 406;
    public static final int EVENT_ROOM_FETCH_ROLE_MEMBERS = 407;
    public static final int EVENT_ROOM_MUTE_MEMBER = 408;
    public static final int EVENT_ROOM_UN_MUTE_MEMBER = 409;
    public static final int EVENT_ROOM_FETCH_MUTED_USERS = 410;
    public static final int EVENT_ROOM_IS_MUTED = 411;
    public static final int EVENT_ROOM_SET_USER_INFO = 412;
    public static final int EVENT_ROOM_DELETE_USER_INFO_BY_KEYS = 413;
    public static final int EVENT_ROOM_ADD_OR_UPDATE_USER_INFO = 414;
    public static final int EVENT_ROOM_FETCH_USER_INFO = 415;
    public static final int EVENT_ROOM_BATCH_FETCH_USER_INFO = 416;
    public static final int EVENT_ROOM_FETCH_ONLINE_USER_INFO_LIST = 417;
    public static final int EVENT_ROOM_SET_USER_ROLE = 418;
    public static final int EVENT_ROOM_DELETE_USER_ROLE = 419;
    public static final int EVENT_ROOM_FETCH_USER_ROLE = 420;
    public static final int EVENT_ROOM_FETCH_ROOM_USERS_BY_ROLE = 421;
    public static final int EVENT_ROOM_KICK_USER = 422;

    /**
     * Used only by EventFetchHistoryMessages.
     */
    public static final int EVENT_ROOM_FETCH_HISTORY_MESSAGES = 501;

    /**
     * String keys that EventKickUser looks up in its parameter map. EventKick reads the same two
     * values through ChatRoomService.EKickInfo enum keys instead.
     */
    public static final String KICK_REASON = "Reason";
    public static final String KICK_TIME = "Time";

    /**
     * Request for the region setting. It is the one class here whose payload has no request id and
     * no room.
     */
    public static class EventSetRegion extends HummerEvent.EventBase {
        public String region;

        public EventSetRegion(String demain) {
            event = EVENT_ROOM_SET_REGION;
            this.region = demain;
        }

        @Override
        public byte[] marshall() {
            // The region string is the whole payload before the base class serialises the event.
            pushString16(region);
            return super.marshall();
        }
    }

    /**
     * Minimal request whose payload is only the request id and the room id.
     */
    public static class EventChatRoom extends HummerEvent.EventBase {
        public ChatRoom chatRoom;
        public long requestId;

        public EventChatRoom(long requestId, ChatRoom chatRoom) {
            this.requestId = requestId;
            this.chatRoom = chatRoom;
        }

        @Override
        public byte[] marshall() {
            pushInt64(requestId);
            // A null room is written as 0 instead of failing on getId(), the same rule every
            // room-bearing class below follows.
            pushInt(chatRoom == null ? 0 : chatRoom.getId());
            return super.marshall();
        }

    }

    /**
     * Creation request that carries the room's four descriptive strings.
     */
    public static class EventCreateChatRoom extends HummerEvent.EventBase {
        public ChatRoomInfo chatRoomInfo;
        public long requestId;

        public EventCreateChatRoom(long requestId, ChatRoomInfo info) {
            event = EVENT_ROOM_CREATE_ROOM;
            this.requestId = requestId;
            // A null info is replaced by a ChatRoomInfo of four empty strings, so marshall can
            // call the getters without null checks.
            if (info != null)
                this.chatRoomInfo = info;
            else
                this.chatRoomInfo = new ChatRoomInfo("", "", "", "");
        }

        @Override
        public byte[] marshall() {
            pushInt64(requestId);
            // The strings are written in a fixed order: name, description, bulletin, then app
            // extra. Reordering these pushes changes the byte layout.
            pushString16(chatRoomInfo.getName());
            pushString16(chatRoomInfo.getDescription());
            pushString16(chatRoomInfo.getBulletin());
            pushString16(chatRoomInfo.getAppExtra());
            return super.marshall();
        }
    }

    /**
     * Join request that carries optional string properties next to the ids.
     */
    public static class EventJoinRoom extends HummerEvent.EventBase {
        public ChatRoom roomId;
        public long requestId;
        public Map<String, String> joinProps;

        public EventJoinRoom(long requestId, ChatRoom roomId, Map<String, String> props) {
            event = EVENT_ROOM_JOIN_ROOM;
            this.requestId = requestId;
            this.roomId = roomId;
            this.joinProps = props;
        }

        @Override
        public byte[] marshall() {
            pushInt64(requestId);
            pushInt(roomId == null ? 0 : roomId.getId());
            // The property map is written last, after the request id and room id.
            pushMap(joinProps, String.class);
            return super.marshall();
        }
    }

    /**
     * Kick request whose duration and reason come from an enum-keyed map.
     */
    public static class EventKick extends HummerEvent.EventBase {
        public ChatRoom chatRoom;
        public User member;
        public long requestId;
        public long seconds;
        public String reason;

        public EventKick(long requestId, ChatRoom chatRoom, User member, Map<ChatRoomService.EKickInfo, String> paramsMap) {
            event = EVENT_ROOM_KICK;
            this.requestId = requestId;
            this.chatRoom = chatRoom;
            this.member = member;
            // Defaults apply when the map is null or lacks a key: 0 seconds and an empty reason.
            seconds = 0;
            reason = "";
            if (paramsMap != null) {
                if (paramsMap.containsKey(ChatRoomService.EKickInfo.Reason)) {
                    reason = paramsMap.get(ChatRoomService.EKickInfo.Reason);
                }
                // The duration arrives as text. For example, "300" gives seconds = 300. Text such
                // as "5m", or a null value (Long.parseLong rejects null with
                // NumberFormatException), is caught and logged, and seconds keeps its default of
                // 0.
                if (paramsMap.containsKey(ChatRoomService.EKickInfo.Time)) {
                    try{
                        seconds = Long.parseLong(paramsMap.get(ChatRoomService.EKickInfo.Time));
                    } catch (NumberFormatException e) {
                        Log.e(TAG, "NumberFormatException: " + e.getMessage());
                    }
                }
            }
        }

        @Override
        public byte[] marshall() {
            pushInt64(requestId);
            pushInt(chatRoom == null ? 0 : chatRoom.getId());
            // Room ids go through pushInt and member ids through pushInt64. A null member is
            // written as 0.
            pushInt64(member == null ? 0 : member.getId());
            // The layout is request id, room, member, seconds, reason. EventKickUser writes the
            // identical sequence under its own event code.
            pushInt64(seconds);
            pushString16(reason);
            return super.marshall();
        }
    }

    /**
     * Kick request driven by a string-keyed map that uses KICK_REASON and KICK_TIME. The
     * kickUserOptions argument is not stored in any field.
     */
    public static class EventKickUser extends HummerEvent.EventBase {
        public ChatRoom chatRoom;
        public User member;
        public long requestId;
        public long seconds;
        public String reason;

        public EventKickUser(long requestId, ChatRoom chatRoom, User member,
                      Map<String, String> paramsMap, KickUserOptions kickUserOptions) {
            event = EVENT_ROOM_KICK_USER;
            this.requestId = requestId;
            this.chatRoom = chatRoom;
            this.member = member;
            seconds = 0;
            reason = "";
            // An empty map is treated like a null one, so both defaults stay.
            if (paramsMap != null && paramsMap.size() > 0) {
                if (paramsMap.containsKey(KICK_REASON)) {
                    reason = paramsMap.get(KICK_REASON);
                }
                if (paramsMap.containsKey(KICK_TIME)) {
                    try {
                        String seconds2Str = paramsMap.get(KICK_TIME);
                        // A null time value is skipped before parsing, so seconds stays 0 with no
                        // log entry. Only non-numeric text reaches the catch block.
                        if (seconds2Str != null)
                            seconds = Long.parseLong(seconds2Str);
                    } catch (NumberFormatException e) {
                        Log.e(TAG, "NumberFormatException: " + e.getMessage());
                    }
                }
            }
        }

        @Override
        public byte[] marshall() {
            pushInt64(requestId);
            pushInt(chatRoom == null ? 0 : chatRoom.getId());
            pushInt64(member == null ? 0 : member.getId());
            pushInt64(seconds);
            pushString16(reason);
            return super.marshall();
        }
    }

    /**
     * Role request naming a room, a member and a role string. The constructor always sets the
     * add-role code.
     */
    public static class EventRole extends HummerEvent.EventBase {
        public ChatRoom chatRoom;
        public User member;
        public long requestId;
        public String role;

        public EventRole(long requestId, ChatRoom chatRoom, User member, String role) {
            event = EVENT_ROOM_ADD_ROLE;
            this.requestId = requestId;
            this.chatRoom = chatRoom;
            this.member = member;
            this.role = role;
        }

        @Override
        public byte[] marshall() {
            pushInt64(requestId);
            pushInt(chatRoom == null ? 0 : chatRoom.getId());
            pushInt64(member == null ? 0 : member.getId());
            // The role string follows the member id as the last field.
            pushString16(role);
            return super.marshall();
        }
    }

    /**
     * Paged member listing for a room.
     */
    public static class EventFetchMembers extends HummerEvent.EventBase {
        public ChatRoom chatRoom;
        public int num;
        public int offset;
        public long requestId;

        public EventFetchMembers(long requestId, ChatRoom chatRoom, int num, int offset) {
            event = EVENT_ROOM_FETCH_MEMBERS;
            this.requestId = requestId;
            this.chatRoom = chatRoom;
            this.num = num;
            this.offset = offset;
        }

        @Override
        public byte[] marshall() {
            pushInt64(requestId);
            pushInt(chatRoom == null ? 0 : chatRoom.getId());
            // num is written before offset. For example, num = 20 and offset = 40 push 20 and then
            // 40 after the two ids.
            pushInt(num);
            pushInt(offset);
            return super.marshall();
        }
    }

    /**
     * Requests role members of a room, with a boolean flag stored from the onlineOnly argument.
     */
    public static class EventFetchRoleMembers extends HummerEvent.EventBase {
        public ChatRoom chatRoom;
        public long requestId;
        public boolean online;

        public EventFetchRoleMembers(long requestId, ChatRoom chatRoom, boolean onlineOnly) {
            event = EVENT_ROOM_FETCH_ROLE_MEMBERS;
            this.requestId = requestId;
            this.chatRoom = chatRoom;
            this.online = onlineOnly;
        }

        @Override
        public byte[] marshall() {
            pushInt64(requestId);
            pushInt(chatRoom == null ? 0 : chatRoom.getId());
            // The flag is written as a single boolean after the room id.
            pushBool(online);
            return super.marshall();
        }
    }

    /**
     * 根据角色获取房间用户列表
     */
    public static class EventFetchRoomUsersByRole extends HummerEvent.EventBase {
        public long requestId;
        public ChatRoom chatRoom;
        public String role;

        public EventFetchRoomUsersByRole(long requestId, ChatRoom chatRoom,
                                  String role) {
            this.event = EVENT_ROOM_FETCH_ROOM_USERS_BY_ROLE;
            this.requestId = requestId;
            this.chatRoom = chatRoom;
            this.role = role;
        }

        @Override
        public byte[] marshall() {
            pushInt64(requestId);
            pushInt(chatRoom == null ? 0 : chatRoom.getId());
            // A null role is written as an empty string, so the string field is always present.
            pushString16(role == null ? "" : role);
            return super.marshall();
        }
    }

    /**
     * 获取用户的角色
     */
    public static class EventFetchUserRole extends HummerEvent.EventBase {
        public long requestId;
        public ChatRoom chatRoom;
        public User user;

        public EventFetchUserRole(long requestId, ChatRoom chatRoom, User user) {
            this.event = EVENT_ROOM_FETCH_USER_ROLE;
            this.requestId = requestId;
            this.chatRoom = chatRoom;
            this.user = user;
        }

        @Override
        public byte[] marshall() {
            pushInt64(requestId);
            pushInt(chatRoom == null ? 0 : chatRoom.getId());
            // A null user is written as 0, matching the member rule in the other classes.
            pushInt64(user == null ? 0 : user.getId());
            return super.marshall();
        }
    }


    /**
     * Mute request for a member, with a free-text reason.
     */
    public static class EventMuteMember extends HummerEvent.EventBase {
        public ChatRoom chatRoom;
        public User member;
        public long requestId;
        public String reason;

        public EventMuteMember(long requestId, ChatRoom chatRoom, User member, String reason) {
            event = EVENT_ROOM_MUTE_MEMBER;
            this.requestId = requestId;
            this.chatRoom = chatRoom;
            this.member = member;
            this.reason = reason;
        }

        @Override
        public byte[] marshall() {
            pushInt64(requestId);
            pushInt(chatRoom == null ? 0 : chatRoom.getId());
            pushInt64(member == null ? 0 : member.getId());
            // The reason is pushed exactly as given, with no empty-string default like the kick
            // classes use.
            pushString16(reason);
            return super.marshall();
        }
    }

    /**
     * History message request whose filter comes from a FetchingParams object.
     */
    public static class EventFetchHistoryMessages extends HummerEvent.EventBase {
        public ChatRoom chatRoom;
        public FetchingParams params;
        public long requestId;

        public EventFetchHistoryMessages(long requestId, ChatRoom chatRoom, FetchingParams params) {
            event = EVENT_ROOM_FETCH_HISTORY_MESSAGES;
            this.requestId = requestId;
            this.chatRoom = chatRoom;
            this.params = params;
        }

        @Override
        public byte[] marshall() {
            // params must be non-null, because marshall calls its getters directly.
            pushInt64(requestId);
            pushInt(chatRoom == null ? 0 : chatRoom.getId());
            // The message types are mapped to integer codes in a HashSet, so types sharing a code
            // collapse into one entry. A null type set is written as an empty collection.
            Set<MsgType> fetchMsgTypes = params.getMsgTypes();
            Set<Integer> msgTypeSet = new HashSet<>();
            if (fetchMsgTypes != null) {
                for (MsgType fetchMsgType : fetchMsgTypes) {
                    msgTypeSet.add(fetchMsgType.getType());
                }
            }
            pushCollection(msgTypeSet, Integer.class);
            // Without an anchor, a null uuid and timestamp 0 are written. Otherwise the anchor
            // message's uuid and timestamp are written in that order.
            if (params.getAnchor() == null) {
                pushString16(null);
                pushInt64(0);
            } else {
                pushString16(params.getAnchor().getUuid());
                pushInt64(params.getAnchor().getTimestamp());
            }
            // A null direction falls back to Direction.OLD before its code is pushed. The limit is
            // pushed unchanged.
            pushInt((params.getDirection() == null ? Direction.OLD : params.getDirection()).getCode());
            pushInt(params.getLimit());
            return super.marshall();
        }
    }


    /**
     * Sets room extra attributes. The payload is the request id, the room id and the attribute
     * map. The options field is kept on the object but is not pushed.
     */
    public static class EventSetRoomExtraAttributes extends HummerEvent.EventBase {
        public ChatRoom chatRoom;
        public long requestId;
        public Map<String, String> attributes;
        public ChatRoomAttributeOptions options;

        public EventSetRoomExtraAttributes(long requestId, ChatRoom chatRoom, Map<String, String> attributes, ChatRoomAttributeOptions options) {
            event = EVENT_ROOM_SET_ROOM_EXTRA_ATTRIBUTES;
            this.requestId = requestId;
            this.chatRoom = chatRoom;
            this.attributes = attributes;
            this.options = options;
        }

        @Override
        public byte[] marshall() {
            pushInt64(requestId);
            pushInt(chatRoom == null ? 0 : chatRoom.getId());
            pushMap(attributes, String.class);
            return super.marshall();
        }
    }

    /**
     * Same layout as EventSetRoomExtraAttributes. Only the event code tells the two requests
     * apart.
     */
    public static class EventUpdateRoomExtraAttributes extends HummerEvent.EventBase {
        public ChatRoom chatRoom;
        public long requestId;
        public Map<String, String> attributes;
        public ChatRoomAttributeOptions options;

        public EventUpdateRoomExtraAttributes(long requestId, ChatRoom chatRoom, Map<String, String> attributes, ChatRoomAttributeOptions options) {
            event = EVENT_ROOM_UPDATE_ROOM_EXTRA_ATTRIBUTES;
            this.requestId = requestId;
            this.chatRoom = chatRoom;
            this.attributes = attributes;
            this.options = options;
        }

        @Override
        public byte[] marshall() {
            pushInt64(requestId);
            pushInt(chatRoom == null ? 0 : chatRoom.getId());
            pushMap(attributes, String.class);
            return super.marshall();
        }
    }

    /**
     * Deletes room extra attributes by key.
     */
    public static class EventDeleteRoomExtraAttributes extends HummerEvent.EventBase {
        public ChatRoom chatRoom;
        public long requestId;
        public Set<String> keys;
        public ChatRoomAttributeOptions options;

        public EventDeleteRoomExtraAttributes(long requestId, ChatRoom chatRoom, Set<String> keys, ChatRoomAttributeOptions options) {
            event = EVENT_ROOM_DELETE_ROOM_EXTRA_ATTRIBUTES;
            this.requestId = requestId;
            this.chatRoom = chatRoom;
            this.keys = keys;
            this.options = options;
        }

        @Override
        public byte[] marshall() {
            pushInt64(requestId);
            pushInt(chatRoom == null ? 0 : chatRoom.getId());
            // A null key set is replaced by an empty one and stored back in the field, so a count
            // of 0 is written and keys is non-null afterwards. For keys {"a","b"}, the payload is
            // 2, then each key in the set's iteration order.
            if (keys == null) keys = new HashSet<>();
            pushInt(keys.size());
            for (String key : keys) {
                pushString16(key);
            }
            return super.marshall();
        }
    }

    /**
     * Clears all room extra attributes. The payload carries nothing but the request id and the
     * room id.
     */
    public static class EventClearRoomExtraAttributes extends HummerEvent.EventBase {
        public ChatRoom chatRoom;
        public long requestId;
        public ChatRoomAttributeOptions options;

        public EventClearRoomExtraAttributes(long requestId, ChatRoom chatRoom, ChatRoomAttributeOptions options) {
            event = EVENT_ROOM_CLEAR_ROOM_EXTRA_ATTRIBUTES;
            this.requestId = requestId;
            this.chatRoom = chatRoom;
            this.options = options;
        }

        @Override
        public byte[] marshall() {
            pushInt64(requestId);
            pushInt(chatRoom == null ? 0 : chatRoom.getId());
            return super.marshall();
        }
    }

    /**
     * Fetches room extra attributes by key, using the same count-then-keys encoding as the delete
     * request.
     */
    public static class EventFetchRoomExtraAttributes extends HummerEvent.EventBase {
        public ChatRoom chatRoom;
        public long requestId;
        public Set<String> keys;

        public EventFetchRoomExtraAttributes(long requestId, ChatRoom chatRoom, Set<String> keys) {
            event = EVENT_ROOM_FETCH_ROOM_EXTRA_ATTRIBUTES;
            this.requestId = requestId;
            this.chatRoom = chatRoom;
            this.keys = keys;
        }

        @Override
        public byte[] marshall() {
            pushInt64(requestId);
            pushInt(chatRoom == null ? 0 : chatRoom.getId());
            // A null set again becomes an empty set, giving a count of 0.
            if (keys == null) keys = new HashSet<>();
            pushInt(keys.size());
            for (String key : keys) {
                pushString16(key);
            }
            return super.marshall();
        }
    }

    public static class EventChangeBasicInfo extends HummerEvent.EventBase {
        public ChatRoom chatRoom;
        public long requestId;
        public Map<String, String> propInfo;

        /**
         * The enum-keyed map is turned into string keys, and only the four known types are copied.
         * For example, {Name: "A", Bulletin: "B"} becomes {"Name": "A", "Bulletin": "B"}.
         */
        public EventChangeBasicInfo(long requestId, ChatRoom chatRoom, Map<ChatRoomInfo.BasicInfoType, String> infoMap) {
            event = EVENT_ROOM_CHANGE_BASIC_INFO;
            this.requestId = requestId;
            this.chatRoom = chatRoom;

            // The map is always created, so a null infoMap still marshalls as an empty map rather
            // than a missing one.
            propInfo = new HashMap<>();
            if (infoMap != null) {
                if (infoMap.containsKey(ChatRoomInfo.BasicInfoType.Name))
                    propInfo.put("Name", infoMap.get(ChatRoomInfo.BasicInfoType.Name));
                if (infoMap.containsKey(ChatRoomInfo.BasicInfoType.Description))
                    propInfo.put("Description", infoMap.get(ChatRoomInfo.BasicInfoType.Description));
                if (infoMap.containsKey(ChatRoomInfo.BasicInfoType.Bulletin))
                    propInfo.put("Bulletin", infoMap.get(ChatRoomInfo.BasicInfoType.Bulletin));
                if (infoMap.containsKey(ChatRoomInfo.BasicInfoType.AppExtra))
                    propInfo.put("AppExtra", infoMap.get(ChatRoomInfo.BasicInfoType.AppExtra));
            }
        }

        @Override
        public byte[] marshall() {
            pushInt64(requestId);
            pushInt(chatRoom == null ? 0 : chatRoom.getId());
            pushMap(propInfo, String.class);
            return super.marshall();
        }
    }

    /**
     * Updates room basic attributes with a string map. The options argument is not kept in any
     * field.
     */
    public static class EventUpdateRoomBasicAttributes extends HummerEvent.EventBase {
        public ChatRoom chatRoom;
        public long requestId;
        public Map<String, String> attributes;


        public EventUpdateRoomBasicAttributes(long requestId, ChatRoom chatRoom, Map<String, String> attributes, RoomBasicAttributesOptions options) {
            event = EVENT_ROOM_UPDATE_ROOM_BASIC_ATTRIBUTES;
            this.requestId = requestId;
            this.chatRoom = chatRoom;
            this.attributes = attributes;
        }

        @Override
        public byte[] marshall() {
            pushInt64(requestId);
            pushInt(chatRoom == null ? 0 : chatRoom.getId());
            pushMap(attributes, String.class);
            return super.marshall();
        }
    }

    /**
     * Fetches room basic attributes by key, encoded as a count followed by each key.
     */
    public static class EventFetchRoomBasicAttributes extends HummerEvent.EventBase {
        public ChatRoom chatRoom;
        public long requestId;
        public Set<String> keys;

        public EventFetchRoomBasicAttributes(long requestId, ChatRoom chatRoom, Set<String> keys) {
            event = EVENT_ROOM_FETCH_ROOM_BASIC_ATTRIBUTES;
            this.requestId = requestId;
            this.chatRoom = chatRoom;
            this.keys = keys;
        }

        @Override
        public byte[] marshall() {
            pushInt64(requestId);
            pushInt(chatRoom == null ? 0 : chatRoom.getId());
            // Null keys become an empty set that is stored in the field, so the count written is
            // 0.
            if (keys == null) keys = new HashSet<>();
            pushInt(keys.size());
            for (String key : keys) {
                pushString16(key);
            }
            return super.marshall();
        }
    }

    /**
     * Per-user info request that carries a string map under the set-user-info code.
     */
    public static class EventUserInfo extends HummerEvent.EventBase {
        public ChatRoom chatRoom;
        public long requestId;
        public Map<String, String> infoMap;


        public EventUserInfo(long requestId, ChatRoom chatRoom, Map<String, String> infoMap) {
            event = EVENT_ROOM_SET_USER_INFO;
            this.requestId = requestId;
            this.chatRoom = chatRoom;
            this.infoMap = infoMap;
        }

        @Override
        public byte[] marshall() {
            pushInt64(requestId);
            pushInt(chatRoom == null ? 0 : chatRoom.getId());
            // The map is written after the ids, exactly as the caller supplied it.
            pushMap(infoMap, String.class);
            return super.marshall();
        }
    }

    /**
     * Fetches the info of a single member of a room.
     */
    public static class EventFetchUserInfo extends HummerEvent.EventBase {
        public long requestId;
        public ChatRoom chatRoom;
        public User member;

        public EventFetchUserInfo(long requestId, ChatRoom chatRoom, User member) {
            event = EVENT_ROOM_FETCH_USER_INFO;
            this.requestId = requestId;
            this.chatRoom = chatRoom;
            this.member = member;
        }

        @Override
        public byte[] marshall() {
            pushInt64(requestId);
            pushInt(chatRoom == null ? 0 : chatRoom.getId());
            // A null member is written as 0.
            pushInt64(member == null ? 0 : member.getId());
            return super.marshall();
        }
    }

    /**
     * Fetches user info for a set of users in one request.
     */
    public static class EventBatchFetchUserInfos extends HummerEvent.EventBase {
        public ChatRoom chatRoom;
        public long requestId;
        public Set<User> users;


        public EventBatchFetchUserInfos(long requestId, ChatRoom chatRoom, Set<User> users) {
            event = EVENT_ROOM_BATCH_FETCH_USER_INFO;
            this.requestId = requestId;
            this.chatRoom = chatRoom;
            this.users = users;
        }

        @Override
        public byte[] marshall() {
            pushInt64(requestId);
            pushInt(chatRoom == null ? 0 : chatRoom.getId());
            if (users != null) {
                // The count comes first, then each user's 64-bit id. Two users give 2, followed by
                // their two ids in set iteration order.
                pushInt(users.size());
                for (User user : users){
                    pushInt64(user.getId());
                }
            }
            return super.marshall();
        }
    }

    /**
     * Deletes per-user info entries by key.
     */
    public static class EventDeleteUserInfoByKeys extends HummerEvent.EventBase {
        public ChatRoom chatRoom;
        public long requestId;
        public Set<String> keys;


        public EventDeleteUserInfoByKeys(long requestId, ChatRoom chatRoom, Set<String> keys) {
            event = EVENT_ROOM_DELETE_USER_INFO_BY_KEYS;
            this.requestId = requestId;
            this.chatRoom = chatRoom;
            this.keys = keys;
        }

        @Override
        public byte[] marshall() {
            pushInt64(requestId);
            pushInt(chatRoom == null ? 0 : chatRoom.getId());
            if (keys != null) {
                // The count comes first, then each key as a string, mirroring the room attribute
                // key lists.
                pushInt(keys.size());
                for (String key : keys){
                    pushString16(key);
                }
            }
            return super.marshall();
        }
    }

}
