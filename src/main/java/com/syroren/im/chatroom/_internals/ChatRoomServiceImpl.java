/*
 * Connects the chat-room API to a native layer in both directions. Each public request method
 * makes a request id, checks its room and user arguments, stores its callback in a per-operation
 * map under that id, and calls ChatRoomNative. Results and server pushes come back through
 * handleNotify as an event number and a byte payload. The hundreds digit chooses room, member or
 * message handling, and a switch then chooses the handler. A private Marshallable subclass decodes
 * the bytes, result handlers take their completion out of its map, and push handlers pass the
 * event to the registered listener sets through runOutAction. initService has to run first,
 * because it registers this object for notifications and installs the message packing, and all
 * maps and sets are static, so every instance shares them.
 */
package com.syroren.im.chatroom._internals;

import static com.syroren.im._internals.bridge.helper.HummerDispatch.runOutAction;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syroren.im.Error;
import com.syroren.im.ErrorEnum;
import com.syroren.im.HMR;
import com.syroren.im._internals.ChatServiceImpl;
import com.syroren.im._internals.bridge.helper.HummerDispatch;
import com.syroren.im._internals.bridge.helper.HummerDispatch.RunOutActionVisitor;
import com.syroren.im._internals.bridge.helper.HummerNative;
import com.syroren.im._internals.bridge.marshall.Marshallable;
import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.log.Trace;
import com.syroren.im._internals.utility.CompletionUtils;
import com.syroren.im._internals.utility.HMRCompletion;
import com.syroren.im._internals.utility.HMRCompletionArg;
import com.syroren.im._internals.utility.HMRContext;
import com.syroren.im._internals.utility.RequestIdBuilder;
import com.syroren.im._internals.utility.ServiceProvider;
import com.syroren.im.chatroom.Challenges;
import com.syroren.im.chatroom.ChatRoomInfo;
import com.syroren.im.chatroom.ChatRoomInfo.BasicInfoType;
import com.syroren.im.chatroom.ChatRoomService;
import com.syroren.im.chatroom._internals.helper.ChatRoomNative;
import com.syroren.im.chatroom._internals.helper.ChatRoomNotification.BaseCallbackInfo;
import com.syroren.im.chatroom._internals.helper.ChatRoomNotification.OnBasicInfoChanged;
import com.syroren.im.chatroom._internals.helper.ChatRoomNotification.OnClearRoomExtraAttributesResult;
import com.syroren.im.chatroom._internals.helper.ChatRoomNotification.OnCreateChatRoom;
import com.syroren.im.chatroom._internals.helper.ChatRoomNotification.OnDeleteRoomExtraAttributesResult;
import com.syroren.im.chatroom._internals.helper.ChatRoomNotification.OnFetchHistoryMessages;
import com.syroren.im.chatroom._internals.helper.ChatRoomNotification.OnFetchMemberCount;
import com.syroren.im.chatroom._internals.helper.ChatRoomNotification.OnFetchMembers;
import com.syroren.im.chatroom._internals.helper.ChatRoomNotification.OnFetchMutedUsers;
import com.syroren.im.chatroom._internals.helper.ChatRoomNotification.OnFetchRoleMembers;
import com.syroren.im.chatroom._internals.helper.ChatRoomNotification.OnFetchRoomBasicAttributesResult;
import com.syroren.im.chatroom._internals.helper.ChatRoomNotification.OnFetchRoomExtraAttributesResult;
import com.syroren.im.chatroom._internals.helper.ChatRoomNotification.OnFetchUserInfo;
import com.syroren.im.chatroom._internals.helper.ChatRoomNotification.OnFetchUserRole;
import com.syroren.im.chatroom._internals.helper.ChatRoomNotification.OnIsMuted;
import com.syroren.im.chatroom._internals.helper.ChatRoomNotification.OnJoinRoom;
import com.syroren.im.chatroom._internals.helper.ChatRoomNotification.OnLeaveRoom;
import com.syroren.im.chatroom._internals.helper.ChatRoomNotification.OnMemberCountChanged;
import com.syroren.im.chatroom._internals.helper.ChatRoomNotification.OnMemberJoined;
import com.syroren.im.chatroom._internals.helper.ChatRoomNotification.OnMemberKicked;
import com.syroren.im.chatroom._internals.helper.ChatRoomNotification.OnMemberMuted;
import com.syroren.im.chatroom._internals.helper.ChatRoomNotification.OnRoleAdded;
import com.syroren.im.chatroom._internals.helper.ChatRoomNotification.OnRoomExtraAttributesChanged;
import com.syroren.im.chatroom._internals.helper.ChatRoomNotification.OnRoomProps;
import com.syroren.im.chatroom._internals.helper.ChatRoomNotification.OnSetRoomExtraAttributesResult;
import com.syroren.im.chatroom._internals.helper.ChatRoomNotification.OnUpdateRoomExtraAttributesResult;
import com.syroren.im.chatroom._internals.helper.ChatRoomNotification.OnUserInfoList;
import com.syroren.im.chatroom._internals.helper.ChatRoomNotification.OnUserInfoSet;
import com.syroren.im.chatroom._internals.helper.ChatRoomNotification.OnUserKicked;
import com.syroren.im.chatroom.model.attribute.ChatRoomAttributeOptions;
import com.syroren.im.chatroom.model.attribute.ChatRoomExtraAttribute;
import com.syroren.im.chatroom.model.attribute.FetchRoomBasicAttributesResult;
import com.syroren.im.chatroom.model.attribute.RoomBasicAttributesOptions;
import com.syroren.im.chatroom.model.kick.KickUserOptions;
import com.syroren.im.chatroom.model.role.RoleOptions;
import com.syroren.im.model.RequestId;
import com.syroren.im.model.chat.Message;
import com.syroren.im.model.chat.contents.Text;
import com.syroren.im.model.fetch.FetchingParams;
import com.syroren.im.model.fetch.FetchingResult;
import com.syroren.im.model.id.ChatRoom;
import com.syroren.im.model.id.User;
import com.syroren.im.model.kick.KickOff;
import com.syroren.im.model.kick.KickOffEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Serves three roles: the public ChatRoomService, a ServiceProvider.Service with an init, open and
 * close lifecycle, and the HummerNative notification listener that receives every native event
 * through handleNotify.
 */
public class ChatRoomServiceImpl
        implements ChatRoomService, ServiceProvider.Service, HummerNative.NotificationListener {
    public static final String TAG = "ChatRoomService";
    public static final String INVALID_ROOM_ID = "Invalid RoomId";
    /**
     * Messages put inside INVALID_PARAMETER errors. INVALID_UID is used by isMuted, kick,
     * fetchUserInfo and batchFetchUserInfos. INVALID_OPERATED_UID is used by the role, mute and
     * kickUser checks, so the same bad user can produce either message depending on the method.
     */
    public static final String INVALID_UID = "Invalid Uid";
    public static final String INVALID_OPERATED_UID = "Invalid Operated Uid";
    /**
     * Inclusive bounds used by validRoomId: a room id of 1 or 4294967294 passes, while 0 or
     * 4294967295 fails.
     */
    public static final long MIN_ROOM_ID = 1;
    public static final long MAX_ROOM_ID = 4294967294L;
    /**
     * Keyed by the raw long id so the timestamp can be found from the long id that result payloads
     * carry. An entry leaves when reportReturnCode runs for its id, or when a call without the
     * reporting wrapper fails validation.
     */
    public static final Map<Long, RequestId> mRequestIdMap = new ConcurrentHashMap<>();
    /**
     * Listeners for room-level pushes (events 409 to 415). CopyOnWriteArraySet iterates over a
     * snapshot, and every add, remove and dispatch loop here also holds the set's monitor. A
     * listener added on another thread therefore waits until a running dispatch loop has finished.
     * Registering the same listener twice keeps one entry because this is a set.
     */
    public static final Set<ChatRoomService.ChatRoomListener> mRoomListeners =
            new CopyOnWriteArraySet<>();
    /**
     * Listeners for member pushes (events 519 to 531), filled by addMemberListener and read under
     * the same monitor discipline as mRoomListeners.
     */
    public static final Set<ChatRoomService.MemberListener> mRoomMemberListeners =
            new CopyOnWriteArraySet<>();
    /**
     * Each completion map below holds callbacks that wait for a native result, keyed by the
     * RequestId from newRequestId. A public method stores an entry only when its callback is
     * non-null. The matching result handler removes it using a new RequestId built from the
     * payload's long id, so the lookup relies on RequestId matching by that id. This map is filled
     * by createChatRoom and emptied by the event 401 handler.
     */
    public static final Map<RequestId, HMRCompletionArg<ChatRoom>> mCreateChatRoomCompletions =
            new ConcurrentHashMap<>();
    /**
     * Filled by fetchMembers and emptied by the event 506 handler.
     */
    public static final Map<RequestId, HMRCompletionArg<List<User>>> mFetchMembersCompletions =
            new ConcurrentHashMap<>();
    /**
     * Shared by fetchRoleMembers and fetchRoomUsersByRole. Their result events, 507 and 518, both
     * go through handleFetchRoleUsers, which takes entries from here, so only the request id tells
     * the two calls apart.
     */
    public static final Map<RequestId, HMRCompletionArg<Map<String, List<User>>>> mFetchRoleMembersCompletions =
            new ConcurrentHashMap<>();
    /**
     * Filled by fetchMemberCount and emptied by the event 406 handler, which delivers the decoded
     * count.
     */
    public static final Map<RequestId, HMRCompletionArg<Integer>> mFetchMemberCountCompletions =
            new ConcurrentHashMap<>();
    /**
     * Filled by fetchBasicInfo and emptied by the event 403 handler, which builds a ChatRoomInfo
     * from the props map.
     */
    public static final Map<RequestId, HMRCompletionArg<ChatRoomInfo>> mFetchBasicInfoCompletions =
            new ConcurrentHashMap<>();
    /**
     * Filled by fetchMutedUsers and emptied by the event 510 handler.
     */
    public static final Map<RequestId, HMRCompletionArg<Set<User>>> mFetchMuteUsersCompletions =
            new ConcurrentHashMap<>();
    /**
     * Filled by isMuted and emptied by the event 511 handler, which delivers the decoded boolean.
     */
    public static final Map<RequestId, HMRCompletionArg<Boolean>> mIsMutedCompletions =
            new ConcurrentHashMap<>();
    /**
     * Filled by fetchOnlineUserInfoList and emptied by the event 517 handler.
     */
    public static final Map<RequestId, HMRCompletionArg<Map<User, Map<String, String>>>>
            mFetchOnlineUserInfoListCompletions = new ConcurrentHashMap<>();
    /**
     * Filled by batchFetchUserInfos and emptied by the event 516 handler. That handler uses the
     * same payload decoder as event 517.
     */
    public static final Map<RequestId, HMRCompletionArg<Map<User, Map<String, String>>>>
            mBathFetchUserInfosCompletions = new ConcurrentHashMap<>();
    /**
     * Filled by fetchUserInfo and emptied by the event 515 handler.
     */
    public static final Map<RequestId, HMRCompletionArg<Map<String, String>>>
            mFetchUserInfoCompletions = new ConcurrentHashMap<>();
    /**
     * Filled by dismissChatRoom and emptied by the event 402 handler. The room-dismissed push,
     * event 409, goes to listeners instead and does not touch this map.
     */
    public static final Map<RequestId, HMRCompletion> mDismissChatRoomCompletions =
            new ConcurrentHashMap<>();
    /**
     * Filled by join with wrappers that adapt Challenges.JoiningCompletion, and emptied by the
     * event 501 handler.
     */
    public static final Map<RequestId, HMRCompletion> mJoinRoomCompletions =
            new ConcurrentHashMap<>();
    /**
     * Filled by leave and emptied by the event 502 handler.
     */
    public static final Map<RequestId, HMRCompletion> mLeaveRoomCompletions =
            new ConcurrentHashMap<>();
    /**
     * Shared by kick and kickUser and emptied by the event 503 handler. Both methods use
     * createHMRCompletion wrappers, so that handler does not report a return code itself.
     */
    public static final Map<RequestId, HMRCompletion> mKickCompletions = new ConcurrentHashMap<>();
    /**
     * Filled by fetchRoomExtraAttributes and emptied by the event 441 handler.
     */
    public static final Map<RequestId, HMRCompletionArg<ChatRoomExtraAttribute>>
            FETCH_ROOM_EXTRA_ATTRIBUTE_COMPLETIONS = new ConcurrentHashMap<>();
    /**
     * Filled by setRoomExtraAttributes and emptied by the event 442 handler.
     */
    public static final Map<RequestId, HMRCompletion>
            SET_ROOM_EXTRA_ATTRIBUTE_COMPLETIONS = new ConcurrentHashMap<>();
    /**
     * Filled by updateRoomExtraAttributes and emptied by the event 443 handler.
     */
    public static final Map<RequestId, HMRCompletion>
            UPDATE_ROOM_EXTRA_ATTRIBUTE_COMPLETIONS = new ConcurrentHashMap<>();
    /**
     * Filled by deleteRoomExtraAttributes and emptied by the event 444 handler.
     */
    public static final Map<RequestId, HMRCompletion>
            DELETE_ROOM_EXTRA_ATTRIBUTE_COMPLETIONS = new ConcurrentHashMap<>();
    /**
     * Filled by clearRoomExtraAttributes and emptied by the event 445 handler.
     */
    public static final Map<RequestId, HMRCompletion>
            CLEAR_ROOM_EXTRA_ATTRIBUTE_COMPLETIONS = new ConcurrentHashMap<>();
    /**
     * Shared by changeBasicInfo and updateRoomBasicAttributes and emptied by the event 404
     * handler. Each caller's wrapper reports under its own API name when it fires.
     */
    public static final Map<RequestId, HMRCompletion>
            mChangeBasicInfoCompletions = new ConcurrentHashMap<>();
    /**
     * Filled by muteMember and emptied by the event 508 handler, which also reports the return
     * code.
     */
    public static final Map<RequestId, HMRCompletion>
            mMuteMemberCompletions = new ConcurrentHashMap<>();
    /**
     * Filled by unmuteMember and emptied by the event 509 handler.
     */
    public static final Map<RequestId, HMRCompletion>
            mUnMuteMemberCompletions = new ConcurrentHashMap<>();
    /**
     * Filled by setUserInfo and emptied by the event 512 handler.
     */
    public static final Map<RequestId, HMRCompletion>
            mSetUserInfoCompletions = new ConcurrentHashMap<>();
    /**
     * Filled by deleteUserInfoByKeys and emptied by the event 513 handler.
     */
    public static final Map<RequestId, HMRCompletion>
            mDeleteUserInfoByKeysCompletions = new ConcurrentHashMap<>();
    /**
     * Filled by addOrUpdateUserInfo and emptied by the event 514 handler.
     */
    public static final Map<RequestId, HMRCompletion>
            mAddOrUpdateUserInfoCompletions = new ConcurrentHashMap<>();
    /**
     * Filled by fetchHistoryMessages and emptied by the event 601 handler, the only
     * message-category event handled.
     */
    public static final Map<RequestId, HMRCompletionArg<FetchingResult>>
            mFetchHistoryMessagesCompletions = new ConcurrentHashMap<>();

    /**
     * addRole, removeRole, setUserRole and deleteUserRole all store here. Only the 504 and 505
     * handlers take from this map. Because the lookup is by request id, either handler completes
     * whichever of the four calls owns the id it receives.
     */
    public static final Map<RequestId, HMRCompletion>
            CHAT_ROOM_COMPLETIONS = new ConcurrentHashMap<>();

    /**
     * Filled by fetchUserRole and emptied by the event 561 handler, which delivers the role
     * string.
     */
    public static final Map<RequestId, HMRCompletionArg<String>>
            FETCH_USER_ROLE_COMPLETIONS = new ConcurrentHashMap<>();
    //fetchRoomBasicAttributes
    public static final Map<RequestId, HMRCompletionArg<FetchRoomBasicAttributesResult>>
            FETCH_ROOM_BASIC_ATTRIBUTES_COMPLETIONS = new ConcurrentHashMap<>();

    /**
     * 初始化服务。
     * <p>
     * 注册通知监听，以及直播间消息的打包和解析扩展。
     */
    @Override
    public void initService() {
        // Registers this object so native events reach handleNotify. In this class that is the
        // only path that takes completions out of the maps and calls listeners.
        HummerNative.registerNotificationListener(this);
        // The sending extension packs outgoing room messages and recognises incoming ones. Both
        // methods use the same type numbers (10, 20, 30), so a number changed in one has to change
        // in the other.
        ChatServiceImpl.registerSendingExtension(new ChatServiceImpl.SendingExtension() {
            @Override
            public ChatServiceImpl.MessagePacket makeMessagePacket(Message msg) {
                // Stays null when the content is neither a Signal nor a Text, and null is then
                // what the method returns.
                ChatServiceImpl.MessagePacket p = null;

                // 消息类型：10 文本，20 广播信令，30 单播信令
                if (msg.getContent() instanceof Signal) {
                    Signal s = (Signal) msg.getContent();

                    p = new ChatServiceImpl.MessagePacket();
                    p.setUuid(msg.getUuid());
                    p.setData(s.content);
                    p.setExtra(msg.getAppExtra());
                    p.setKvExtra(msg.getKvExtra());

                    // A Signal with a target user becomes a type 30 packet that carries that
                    // user's id. Without a user it is type 20 and has no user id. The room id
                    // comes from the receiver's id in both branches.
                    if (s.user != null) {
                        p.setMsgType(30);
                        p.setUserId(s.user.getId());
                    } else {
                        p.setMsgType(20);
                    }
                    p.setRoomId(msg.getReceiver().getId());

                } else if (msg.getContent() instanceof Text) {
                    // Text packets carry the text, both extras and the receiver's id as the room,
                    // with no user id, matching how parseMessage rebuilds type 10 without using
                    // uid.
                    Text t = (Text) msg.getContent();

                    p = new ChatServiceImpl.MessagePacket();
                    p.setUuid(msg.getUuid());
                    p.setData(t.getText());
                    p.setExtra(msg.getAppExtra());
                    p.setKvExtra(msg.getKvExtra());
                    p.setRoomId(msg.getReceiver().getId());
                    p.setMsgType(10);
                }
                return p;
            }

            @Override
            public boolean parseMessage(Message msg, int msgType, long uid, long cid, String data) {
                if (msgType == 10) {
                    msg.setContent(new Text(data));
                    msg.setReceiver(new ChatRoom(cid));
                    return true;

                } else if (msgType == 20) {
                    msg.setContent(Signal.broadcast(data));
                    msg.setReceiver(new ChatRoom(cid));
                    return true;

                } else if (msgType == 30) {
                    msg.setContent(Signal.unicast(new User(uid), data));
                    msg.setReceiver(new ChatRoom(cid));
                    return true;

                } else {
                    return false;
                }
            }
        });
    }

    /**
     * 开启服务。
     *
     * @param callback 结果回调。
     */
    @Override
    public void openService(@NonNull HMRCompletion callback) {
        // 仅使用回调即可
        CompletionUtils.dispatchSuccess(callback);
    }

    /**
     * 关闭服务。
     */
    @Override
    public void closeService() {
    }

    /**
     * 返回该服务的启动顺序。
     *
     * @return 启动顺序。
     */
    @Override
    public int serviceSort() {
        return 0;
    }

    /**
     * 分发底层通知：4xx 为直播间事件，5xx 为成员事件，6xx 为消息事件。
     */
    @Override
    public void handleNotify(int event, byte[] msg) {
        // Integer division keeps the hundreds digit: 412 gives 4 (room event), 561 gives 5 (member
        // event) and 601 gives 6 (message event). Any other category, such as 3 for an event 312,
        // is dropped without a log.
        int category = event / 100;
        if (category == 4) {
            handleRoomEvent(event, msg);
        } else if (category == 5) {
            handleRoomMember(event, msg);
        } else if (category == 6) {
            handleRoomMessage(event, msg);
        }
    }

    /**
     * 设置直播间所在区域。
     *
     * @param region 区域。
     */
    @Override
    public void setRegion(String region) {
        // The native call takes no request id and produces no result event, so the return code is
        // reported at once with just the current time.
        ChatRoomNative.setRegion(region);
        HMRContext.reportReturnCode("HMRSetChatRoomRegion", HMRContext.getCurrentTime());
    }

    /**
     * 加入直播间。
     *
     * @param room     要加入的直播间。<br>
     * @param extra    加入时携带的额外信息。<br>
     * @param callback 加入结果回调。<br>
     */
    @Override
    public void join(
            @NonNull ChatRoom room, @NonNull Map<String, String> extra,
            @NonNull Challenges.JoiningCompletion callback) {
        // newRequestId registers the id in mRequestIdMap before validation. Each early-failure
        // path below therefore removes it itself, because this completion is not a
        // createHMRCompletion wrapper that would do it.
        RequestId requestId = newRequestId();
        // Adapts the JoiningCompletion to the HMR.Completion that the dispatch helpers expect:
        // onSuccess forwards to onSucceed and onFailed forwards to onFailure.
        HMRCompletion completion = new HMRCompletion(requestId, new HMR.Completion() {
            @Override
            public void onSuccess() {
                callback.onSucceed();
            }

            @Override
            public void onFailed(Error error) {
                callback.onFailure(error);
            }
        });

        Error error = validRoomId(room);
        if (error != null) {
            mRequestIdMap.remove(requestId.getId());
            CompletionUtils.dispatchFailure(completion, error);

        } else {
            // This null check runs after the wrapper has captured callback. When callback is null
            // nothing is stored, so the later event 501 for this id finds no completion.
            if (callback != null) {
                mJoinRoomCompletions.put(requestId, completion);
            }
            // The result arrives later as event 501. handleJoinRoomCallback then dispatches it and
            // reports HMRJoinChatRoom using the request's start time.
            ChatRoomNative.joinRoom(requestId.getId(), room, extra);
        }
    }

    /**
     * 离开{@link ChatRoom}。
     *
     * @param room     对应退出的直播间。<br>
     * @param callback 退出结果回调。<br>
     */
    @Override
    public void leave(@NonNull ChatRoom room, @Nullable HMR.Completion callback) {
        RequestId requestId = newRequestId();
        // callback may be null. The HMRCompletion is still built so that a validation failure has
        // an object to dispatch to.
        HMRCompletion completion = new HMRCompletion(requestId, callback);

        Error error = validRoomId(room);
        if (error != null) {
            mRequestIdMap.remove(requestId.getId());
            CompletionUtils.dispatchFailure(completion, error);

        } else {
            if (callback != null) {
                mLeaveRoomCompletions.put(requestId, completion);
            }
            // Answered by event 502 in handleLeaveRoomCallback, which dispatches and reports
            // HMRLeaveChatRoom.
            ChatRoomNative.exitRoom(requestId.getId(), room);
        }
    }

    /**
     * 创建房间，通过RoomInfo设置房间信息，接口返回创建结果。
     */
    @Override
    public void createChatRoom(
            @NonNull ChatRoomInfo info, @NonNull HMR.CompletionArg<ChatRoom> callback) {
        // The room info is not validated: the id goes straight to the native createRoom. The 401
        // handler later delivers the new ChatRoom and reports HMRCreateChatRoomWithInfo.
        RequestId requestId = newRequestId();
        if (callback != null) {
            HMRCompletionArg<ChatRoom> completion = new HMRCompletionArg<>(requestId, callback);
            mCreateChatRoomCompletions.put(requestId, completion);
        }
        ChatRoomNative.createRoom(requestId.getId(), info);
    }

    /**
     * 更新直播间基本信息。
     *
     * @param roomId      目标所在的直播间Id。
     * @param updatedInfo 要更改的基本信息。<br>
     */
    @Override
    public void changeBasicInfo(
            @NonNull ChatRoom roomId,
            @NonNull Map<ChatRoomInfo.BasicInfoType, String> updatedInfo,
            @NonNull HMR.Completion callback) {
        RequestId requestId = newRequestId();
        // Built with createHMRCompletion, so the wrapper reports HMRChatRoomChangeBasicInfo when
        // it fires. For that reason the event 404 handler only dispatches and does not report.
        HMRCompletion completion = createHMRCompletion(
                requestId, callback, "HMRChatRoomChangeBasicInfo");

        Error error = validRoomId(roomId);
        if (error != null) {
            // Unlike the methods that use a plain HMRCompletion, this path does not remove the
            // mRequestIdMap entry itself. Removal is left to reportReturnCode inside the wrapper's
            // onFailed.
            CompletionUtils.dispatchFailure(completion, error);

        } else {
            if (callback != null) {
                mChangeBasicInfoCompletions.put(requestId, completion);
            }
            ChatRoomNative.changeBasicInfo(requestId.getId(), roomId, updatedInfo);
        }
    }

    /**
     * 更新直播间基本属性。
     *
     * @param roomId   目标所在的直播间Id。
     * @param attrs    要更改的基本属性。<br>
     * @param options  额外参数。<br>
     * @param callback 结果回调。<br>
     */
    @Override
    public void updateRoomBasicAttributes(
            @NonNull ChatRoom roomId, @NonNull Map<String, String> attrs,
            RoomBasicAttributesOptions options, HMR.Completion callback) {
        RequestId requestId = newRequestId();
        // Same flow as changeBasicInfo, but the wrapper reports HMRUpdateRoomBasicAttributes.
        HMRCompletion completion = createHMRCompletion(
                requestId, callback, "HMRUpdateRoomBasicAttributes");

        Error error = validRoomId(roomId);
        if (error != null) {
            CompletionUtils.dispatchFailure(completion, error);

        } else {
            if (callback != null) {
                // Stored in the same map as changeBasicInfo, so its result is also taken by the
                // event 404 handler. options is forwarded to the native call without being
                // checked.
                mChangeBasicInfoCompletions.put(requestId, completion);
            }
            ChatRoomNative.updateRoomBasicAttributes(requestId.getId(), roomId, attrs, options);
        }
    }

    /**
     * 获取直播间基本属性。
     *
     * @param roomId   对应的直播间Id。
     * @param keys     要获取的属性Key。
     * @param callback 拉取结果回调。
     */
    @Override
    public void fetchRoomBasicAttributes(
            @NonNull ChatRoom roomId, Set<String> keys,
            HMR.CompletionArg<FetchRoomBasicAttributesResult> callback) {
        RequestId requestId = newRequestId();
        HMRCompletionArg<FetchRoomBasicAttributesResult> completion =
                new HMRCompletionArg<>(requestId, callback);

        Error error = validRoomId(roomId);
        if (error != null) {
            mRequestIdMap.remove(requestId.getId());
            CompletionUtils.dispatchFailure(completion, error);

        } else {
            if (callback != null) {
                FETCH_ROOM_BASIC_ATTRIBUTES_COMPLETIONS.put(requestId, completion);
            }
            // keys is not checked and is forwarded as given. The answer is event 446, which
            // delivers a FetchRoomBasicAttributesResult.
            ChatRoomNative.fetchRoomBasicAttributes(requestId.getId(), roomId, keys);
        }
    }

    /**
     * 设置直播间扩展属性。
     *
     * @param roomId   对应的直播间Id。
     * @param attrs    要设置的扩展属性。
     * @param options  额外参数。
     * @param callback 结果回调。
     */
    @Override
    public void setRoomExtraAttributes(
            @NonNull ChatRoom roomId, @NonNull Map<String, String> attrs,
            @Nullable ChatRoomAttributeOptions options, @Nullable HMR.Completion callback) {
        RequestId requestId = newRequestId();
        HMRCompletion completion = new HMRCompletion(requestId, callback);

        Error error = validRoomId(roomId);
        if (error != null) {
            mRequestIdMap.remove(requestId.getId());
            CompletionUtils.dispatchFailure(completion, error);

        } else {
            if (callback != null) {
                SET_ROOM_EXTRA_ATTRIBUTE_COMPLETIONS.put(requestId, completion);
            }
            // attrs and options go to the native layer unchecked. The answer is event 442, whose
            // handler dispatches only the code and description.
            ChatRoomNative.setRoomExtraAttributes(requestId.getId(), roomId, attrs, options);
        }
    }

    /**
     * 更新直播间扩展属性。
     *
     * @param roomId   对应的直播间Id。
     * @param attrs    要更新的扩展属性。
     * @param options  额外参数。
     * @param callback 结果回调。
     */
    @Override
    public void updateRoomExtraAttributes(
            @NonNull ChatRoom roomId, @NonNull Map<String, String> attrs,
            @Nullable ChatRoomAttributeOptions options, @Nullable HMR.Completion callback) {
        RequestId requestId = newRequestId();
        HMRCompletion completion = new HMRCompletion(requestId, callback);

        Error error = validRoomId(roomId);
        if (error != null) {
            mRequestIdMap.remove(requestId.getId());
            CompletionUtils.dispatchFailure(completion, error);

        } else {
            if (callback != null) {
                UPDATE_ROOM_EXTRA_ATTRIBUTE_COMPLETIONS.put(requestId, completion);
            }
            // The answer is event 443, handled by handleUpdateRoomExtraAttributesResult, which
            // reports HMRUpdateRoomExtraAttributes.
            ChatRoomNative.updateRoomExtraAttributes(requestId.getId(), roomId, attrs, options);
        }
    }

    /**
     * 删除直播间扩展属性。
     *
     * @param roomId   对应的直播间Id。
     * @param keys     要删除的属性Key。
     * @param options  额外参数。
     * @param callback 结果回调。
     */
    @Override
    public void deleteRoomExtraAttributes(
            @NonNull ChatRoom roomId, @NonNull Set<String> keys,
            @Nullable ChatRoomAttributeOptions options, @Nullable HMR.Completion callback) {
        RequestId requestId = newRequestId();
        HMRCompletion completion = new HMRCompletion(requestId, callback);

        Error error = validRoomId(roomId);
        if (error != null) {
            mRequestIdMap.remove(requestId.getId());
            CompletionUtils.dispatchFailure(completion, error);

        } else {
            if (callback != null) {
                DELETE_ROOM_EXTRA_ATTRIBUTE_COMPLETIONS.put(requestId, completion);
            }
            // The answer is event 444, whose decoder reads the key set returned with the result.
            ChatRoomNative.deleteRoomExtraAttributes(requestId.getId(), roomId, keys, options);
        }
    }

    /**
     * 清空直播间扩展属性。
     *
     * @param roomId   对应的直播间Id。
     * @param options  额外参数。
     * @param callback 结果回调。
     */
    @Override
    public void clearRoomExtraAttributes(
            @NonNull ChatRoom roomId, @Nullable ChatRoomAttributeOptions options,
            @Nullable HMR.Completion callback) {
        RequestId requestId = newRequestId();
        HMRCompletion completion = new HMRCompletion(requestId, callback);

        Error error = validRoomId(roomId);
        if (error != null) {
            mRequestIdMap.remove(requestId.getId());
            CompletionUtils.dispatchFailure(completion, error);

        } else {
            if (callback != null) {
                CLEAR_ROOM_EXTRA_ATTRIBUTE_COMPLETIONS.put(requestId, completion);
            }
            // Takes no attribute argument. The answer is event 445.
            ChatRoomNative.clearRoomExtraAttributes(requestId.getId(), roomId, options);
        }
    }

    /**
     * 获取直播间扩展属性。
     *
     * @param roomId   对应的直播间Id。
     * @param keys     要获取的属性Key。
     * @param callback 拉取结果回调。
     */
    @Override
    public void fetchRoomExtraAttributes(
            @NonNull ChatRoom roomId, @Nullable Set<String> keys,
            @Nullable HMR.CompletionArg<ChatRoomExtraAttribute> callback) {
        RequestId requestId = newRequestId();
        HMRCompletionArg<ChatRoomExtraAttribute> completion =
                new HMRCompletionArg<>(requestId, callback);

        Error error = validRoomId(roomId);
        if (error != null) {
            mRequestIdMap.remove(requestId.getId());
            CompletionUtils.dispatchFailure(completion, error);

        } else {
            if (callback != null) {
                FETCH_ROOM_EXTRA_ATTRIBUTE_COMPLETIONS.put(requestId, completion);
            }
            // keys may be null and is passed through unchanged. The answer is event 441, which
            // delivers a ChatRoomExtraAttribute.
            ChatRoomNative.fetchRoomExtraAttributes(requestId.getId(), roomId, keys);
        }
    }

    /**
     * 获取直播间历史消息。
     *
     * @param roomId   对应的直播间Id。
     * @param params   拉取参数。
     * @param callback 拉取结果回调。
     */
    @Override
    public void fetchHistoryMessages(
            @NonNull ChatRoom roomId, @NonNull FetchingParams params,
            HMR.CompletionArg<FetchingResult> callback) {
        RequestId requestId = newRequestId();
        HMRCompletionArg<FetchingResult> completion = new HMRCompletionArg<>(requestId, callback);

        // The room check runs first, but a null params replaces its error. With both a bad room
        // and null params, the caller therefore sees the params message.
        Error error = validRoomId(roomId);
        if (params == null) {
            error = new Error(ErrorEnum.INVALID_PARAMETER, "<params> should not be null");
        }
        if (error != null) {
            // This is the only request method here that logs its validation error before
            // dispatching it.
            Log.e(TAG, Trace.method("fetchHistoryMessages").msg(error.toString()));
            mRequestIdMap.remove(requestId.getId());
            CompletionUtils.dispatchFailure(completion, error);

        } else {
            if (callback != null) {
                mFetchHistoryMessagesCompletions.put(requestId, completion);
            }
            // The answer is event 601. Its decoder turns every returned message into a Text
            // message addressed to the room.
            ChatRoomNative.fetchHistoryMessages(requestId.getId(), roomId, params);
        }
    }

    /**
     * 获取直播间基本信息。
     *
     * @param roomId   对应的直播间Id。
     * @param callback 拉取结果回调。
     */
    @Override
    public void fetchBasicInfo(@NonNull ChatRoom roomId, @NonNull HMR.CompletionArg<ChatRoomInfo> callback) {
        RequestId requestId = newRequestId();
        HMRCompletionArg<ChatRoomInfo> completion = new HMRCompletionArg<>(requestId, callback);

        Error error = validRoomId(roomId);
        if (error != null) {
            mRequestIdMap.remove(requestId.getId());
            CompletionUtils.dispatchFailure(completion, error);

        } else {
            if (callback != null) {
                mFetchBasicInfoCompletions.put(requestId, completion);
            }
            // The answer is event 403. Its handler turns the returned props into a ChatRoomInfo
            // and substitutes empty strings when no props come back.
            ChatRoomNative.fetchBasicInfo(requestId.getId(), roomId);
        }
    }

    /**
     * 获取直播间内成员人数。
     *
     * @param roomId   对应的直播间Id。
     * @param callback 拉取结果回调。
     */
    @Override
    public void fetchMemberCount(
            @NonNull ChatRoom roomId, @NonNull HMR.CompletionArg<Integer> callback) {
        RequestId requestId = newRequestId();
        HMRCompletionArg<Integer> completion = new HMRCompletionArg<>(requestId, callback);

        Error error = validRoomId(roomId);
        if (error != null) {
            mRequestIdMap.remove(requestId.getId());
            CompletionUtils.dispatchFailure(completion, error);

        } else {
            if (callback != null) {
                mFetchMemberCountCompletions.put(requestId, completion);
            }
            // The answer is event 406, which delivers the count as an Integer.
            ChatRoomNative.fetchMemberCount(requestId.getId(), roomId);
        }
    }

    /**
     * 分页获取直播间内成员列表。
     *
     * @param roomId   对应的直播间Id。
     * @param offset   分页的偏移。<br>
     * @param limit    分页的大小。<br>
     * @param callback 拉取结果回调。<br>
     */
    @Override
    public void fetchMembers(
            @NonNull ChatRoom roomId, int offset, int limit,
            @NonNull HMR.CompletionArg<List<User>> callback) {
        RequestId requestId = newRequestId();
        HMRCompletionArg<List<User>> completion = new HMRCompletionArg<>(requestId, callback);

        Error error = validRoomId(roomId);
        if (error != null) {
            mRequestIdMap.remove(requestId.getId());
            CompletionUtils.dispatchFailure(completion, error);

        } else {
            if (callback != null) {
                mFetchMembersCompletions.put(requestId, completion);
            }
            // offset and limit are forwarded without any range check. The answer is event 506.
            ChatRoomNative.fetchMembers(requestId.getId(), roomId, offset, limit);
        }
    }

    /**
     * 将用户加入指定角色下的成员列表中。
     *
     * @param roomId   目标所在的直播间Id。
     * @param operator 被设置角色的用户。
     * @param role     要设置的角色名称。<br>
     * @param callback 结果回调。<br>
     */
    @Override
    public void addRole(
            @NonNull ChatRoom roomId, @NonNull User operator, @NonNull String role,
            @NonNull HMR.Completion callback) {
        RequestId requestId = newRequestId();
        // The wrapper reports HMRChatRoomAddRole when the completion fires, because the event 504
        // handler does not report.
        HMRCompletion completion = createHMRCompletion(
                requestId, callback, "HMRChatRoomAddRole");

        // The operator is checked before the room, so when both are invalid the caller gets
        // INVALID_OPERATED_UID. A negative id fails, while 0 passes. role is not checked.
        Error error = null;
        if (operator == null || operator.getId() < 0) {
            error = new Error(ErrorEnum.INVALID_PARAMETER, INVALID_OPERATED_UID);
        } else {
            error = validRoomId(roomId);
        }

        if (error != null) {
            CompletionUtils.dispatchFailure(completion, error);

        } else {
            if (callback != null) {
                // Shares CHAT_ROOM_COMPLETIONS with removeRole, setUserRole and deleteUserRole.
                // The event 504 handler completes it.
                CHAT_ROOM_COMPLETIONS.put(requestId, completion);
            }
            ChatRoomNative.addRole(requestId.getId(), roomId, operator, role);
        }
    }

    /**
     * 将用户从指定角色的成员列表中移除。
     *
     * @param roomId   目标所在的直播间Id。
     * @param operator 被移除角色的用户。
     * @param role     要移除的角色名称。<br>
     * @param callback 结果回调。<br>
     */
    @Override
    public void removeRole(
            @NonNull ChatRoom roomId, @NonNull User operator, @NonNull String role,
            @NonNull HMR.Completion callback) {
        RequestId requestId = newRequestId();
        HMRCompletion completion = createHMRCompletion(
                requestId, callback, "HMRChatRoomRemoveRole");

        Error error = null;
        if (operator == null || operator.getId() < 0) {
            error = new Error(ErrorEnum.INVALID_PARAMETER, INVALID_OPERATED_UID);
        } else {
            error = validRoomId(roomId);
        }

        if (error != null) {
            CompletionUtils.dispatchFailure(completion, error);

        } else {
            if (callback != null) {
                CHAT_ROOM_COMPLETIONS.put(requestId, completion);
            }
            ChatRoomNative.removeRole(requestId.getId(), roomId, operator, role);
        }
    }

    /**
     * 获取该用户的角色。
     *
     * @param roomId   对应的直播间Id。
     * @param operator 目标用户。
     * @param callback 拉取结果回调。
     */
    @Override
    public void fetchUserRole(
            @NonNull ChatRoom roomId, @NonNull User operator,
            HMR.CompletionArg<String> callback) {
        RequestId requestId = newRequestId();
        HMRCompletionArg<String> completion = new HMRCompletionArg<>(requestId, callback);

        Error error;
        // The room is checked before the operator here, the reverse of addRole. With a null room
        // and a null operator this reports INVALID_ROOM_ID. invalidUserError is built on every
        // call but dispatched only in the second branch.
        Error invalidUserError = new Error(ErrorEnum.INVALID_PARAMETER, INVALID_OPERATED_UID);
        error = validRoomId(roomId);

        if (error != null) {
            mRequestIdMap.remove(requestId.getId());
            CompletionUtils.dispatchFailure(completion, error);
        } else if (operator == null || operator.getId() < 0) {
            mRequestIdMap.remove(requestId.getId());
            CompletionUtils.dispatchFailure(completion, invalidUserError);
        } else {
            if (callback != null) {
                FETCH_USER_ROLE_COMPLETIONS.put(requestId, completion);
            }
            // The answer is event 561. Its handler delivers the role string and reports
            // HMRChatRoomFetchUserRole.
            ChatRoomNative.fetchUserRole(requestId.getId(), roomId, operator);
        }
    }

    /**
     * 设置用户角色。
     *
     * @param roomId   目标所在的直播间Id。
     * @param operator 操作用户。
     * @param role     要设置的角色名称。<br>
     * @param options  额外参数。<br>
     * @param callback 结果回调。<br>
     */
    @Override
    public void setUserRole(@NonNull ChatRoom roomId, @NonNull User operator, @NonNull String role, RoleOptions options,
                            HMR.Completion callback) {
        RequestId requestId = newRequestId();
        HMRCompletion completion = createHMRCompletion(
                requestId, callback, "HMRChatRoomSetUserRole");

        Error error = validRoomId(roomId);
        // The operator is checked only when the room passed, so a room error always wins. A
        // negative operator id gives INVALID_OPERATED_UID.
        if (error == null && (operator == null || operator.getId() < 0)) {
            error = new Error(ErrorEnum.INVALID_PARAMETER, INVALID_OPERATED_UID);
        }
        if (error != null) {
            CompletionUtils.dispatchFailure(completion, error);
        } else {
            if (callback != null) {
                CHAT_ROOM_COMPLETIONS.put(requestId, completion);
            }
            // options is not forwarded. The completion waits in CHAT_ROOM_COMPLETIONS, which only
            // the 504 and 505 handlers read.
            ChatRoomNative.setUserRole(requestId.getId(), roomId, operator, role);
        }
    }

    /**
     * 删除用户角色。
     *
     * @param roomId   目标所在的直播间Id。
     * @param operator 操作用户。
     * @param options  额外参数。<br>
     * @param callback 结果回调。<br>
     */
    @Override
    public void deleteUserRole(@NonNull ChatRoom roomId, @NonNull User operator, RoleOptions options,
                               HMR.Completion callback) {
        RequestId requestId = newRequestId();
        HMRCompletion completion = createHMRCompletion(
                requestId, callback, "HMRChatRoomDeleteUserRole");

        Error error = null;
        error = validRoomId(roomId);

        // As in setUserRole, the room is validated first and the operator is checked only
        // afterwards. The wrapper reports HMRChatRoomDeleteUserRole on either failure.
        if (error != null) {
            CompletionUtils.dispatchFailure(completion, error);
        } else if (operator == null || operator.getId() < 0) {
            error = new Error(ErrorEnum.INVALID_PARAMETER, INVALID_OPERATED_UID);
            CompletionUtils.dispatchFailure(completion, error);
        } else {
            if (callback != null) {
                CHAT_ROOM_COMPLETIONS.put(requestId, completion);
            }
            ChatRoomNative.deleteUserRole(requestId.getId(), roomId, operator);
        }
    }

    /**
     * 获取各角色下的成员列表。
     *
     * @param roomId   对应的直播间Id。
     * @param withUser 是否同时拉取用户信息。<br>
     * @param callback 拉取结果回调。<br>
     */
    @Override
    public void fetchRoleMembers(
            @NonNull ChatRoom roomId, boolean withUser,
            @NonNull HMR.CompletionArg<Map<String, List<User>>> callback) {
        RequestId requestId = newRequestId();
        HMRCompletionArg<Map<String, List<User>>> completion =
                new HMRCompletionArg<>(requestId, callback);

        Error error = validRoomId(roomId);
        if (error != null) {
            mRequestIdMap.remove(requestId.getId());
            CompletionUtils.dispatchFailure(completion, error);

        } else {
            if (callback != null) {
                mFetchRoleMembersCompletions.put(requestId, completion);
            }
            // withUser is forwarded as given. The answer is event 507, which goes through
            // handleFetchRoleUsers and reports HMRChatRoomFetchRoleMembers.
            ChatRoomNative.fetchRoleMembers(requestId.getId(), roomId, withUser);
        }
    }

    /**
     * 根据角色获取房间内该角色的成员列表。
     *
     * @param roomId   对应的直播间Id。
     * @param role     要获取的用户角色。
     * @param callback 拉取结果回调。
     */
    @Override
    public void fetchRoomUsersByRole(@NonNull ChatRoom roomId, String role,
                                     HMR.CompletionArg<Map<String, List<User>>> callback) {

        RequestId requestId = newRequestId();
        HMRCompletionArg<Map<String, List<User>>> completion =
                new HMRCompletionArg<>(requestId, callback);

        Error error = validRoomId(roomId);
        if (error != null) {
            mRequestIdMap.remove(requestId.getId());
            CompletionUtils.dispatchFailure(completion, error);

        } else {
            if (callback != null) {
                // Uses the same map as fetchRoleMembers. role is not checked, so a null role
                // reaches the native call. The answer is event 518, decoded the same way as 507
                // but reported as HMRChatRoomFetchRoomUsersByRole.
                mFetchRoleMembersCompletions.put(requestId, completion);
            }
            ChatRoomNative.fetchRoomUsersByRole(requestId.getId(), roomId, role);
        }

    }

    /**
     * 获取直播间内正在被禁言的用户列表。
     *
     * @param roomId   对应的直播间Id。
     * @param callback 拉取结果回调。<br>
     */
    @Override
    public void fetchMutedUsers(
            @NonNull ChatRoom roomId, @NonNull HMR.CompletionArg<Set<User>> callback) {
        RequestId requestId = newRequestId();
        HMRCompletionArg<Set<User>> completion = new HMRCompletionArg<>(requestId, callback);

        Error error = validRoomId(roomId);
        if (error != null) {
            mRequestIdMap.remove(requestId.getId());
            CompletionUtils.dispatchFailure(completion, error);

        } else {
            if (callback != null) {
                mFetchMuteUsersCompletions.put(requestId, completion);
            }
            // The answer is event 510. Its decoder collects the muted ids into a set and delivers
            // them.
            ChatRoomNative.fetchMutedUsers(requestId.getId(), roomId);
        }
    }

    /**
     * 获取直播间内指定用户是否被禁言。
     *
     * @param roomId   对应的直播间Id。
     * @param operator 目标用户。
     * @param callback 拉取结果回调。
     */
    @Override
    public void isMuted(
            @NonNull ChatRoom roomId, @NonNull User operator,
            @NonNull HMR.CompletionArg<Boolean> callback) {
        RequestId requestId = newRequestId();
        HMRCompletionArg<Boolean> completion = new HMRCompletionArg<>(requestId, callback);

        Error error;
        // The operator is checked before the room, and the message used is INVALID_UID rather than
        // INVALID_OPERATED_UID.
        if (operator == null || operator.getId() < 0) {
            error = new Error(ErrorEnum.INVALID_PARAMETER, INVALID_UID);
        } else {
            error = validRoomId(roomId);
        }

        if (error != null) {
            mRequestIdMap.remove(requestId.getId());
            CompletionUtils.dispatchFailure(completion, error);
        } else {
            if (callback != null) {
                mIsMutedCompletions.put(requestId, completion);
            }
            // The answer is event 511, which delivers the decoded boolean and reports
            // HMRChatRoomIsUserMuted.
            ChatRoomNative.isMuted(requestId.getId(), roomId, operator);
        }
    }

    /**
     * 禁言用户。
     *
     * @param roomId   对应的直播间Id。
     * @param operator 被禁言用户。
     * @param reason   禁言原因。
     * @param callback 请求结果回调。
     */
    @Override
    public void muteMember(
            @NonNull ChatRoom roomId, @NonNull User operator, @Nullable String reason,
            @NonNull HMR.Completion callback) {

        RequestId requestId = newRequestId();
        // A plain HMRCompletion is used here, so the return code is reported by the event 508
        // handler rather than by a wrapper.
        HMRCompletion completion = new HMRCompletion(requestId, callback);

        Error error = null;
        // The operator is checked before the room. With both invalid the error is
        // INVALID_OPERATED_UID.
        if (operator == null || operator.getId() < 0) {
            error = new Error(ErrorEnum.INVALID_PARAMETER, INVALID_OPERATED_UID);
        } else {
            error = validRoomId(roomId);
        }

        if (error != null) {
            mRequestIdMap.remove(requestId.getId());
            CompletionUtils.dispatchFailure(completion, error);

        } else {
            if (callback != null) {
                mMuteMemberCompletions.put(requestId, completion);
            }
            // reason may be null and is forwarded unchanged.
            ChatRoomNative.muteMember(requestId.getId(), roomId, operator, reason);
        }
    }

    /**
     * 取消禁言用户。
     *
     * @param roomId   对应的直播间Id。
     * @param operator 将取消禁言的用户。
     * @param reason   取消禁言原因。
     * @param callback 请求结果回调。
     */
    @Override
    public void unmuteMember(
            @NonNull ChatRoom roomId, @NonNull User operator, @Nullable String reason,
            @NonNull HMR.Completion callback) {

        RequestId requestId = newRequestId();
        HMRCompletion completion = new HMRCompletion(requestId, callback);

        Error error = null;
        if (operator == null || operator.getId() < 0) {
            error = new Error(ErrorEnum.INVALID_PARAMETER, INVALID_OPERATED_UID);
        } else {
            error = validRoomId(roomId);
        }

        if (error != null) {
            mRequestIdMap.remove(requestId.getId());
            CompletionUtils.dispatchFailure(completion, error);

        } else {
            if (callback != null) {
                mUnMuteMemberCompletions.put(requestId, completion);
            }
            // The answer is event 509, whose handler reports HMRChatRoomUnmuteMember.
            ChatRoomNative.unMuteMember(requestId.getId(), roomId, operator, reason);
        }
    }

    /**
     * 将用户踢出直播间。
     *
     * @param roomId   对应的直播间Id。
     * @param operator 目标用户。
     * @param extra    额外信息。
     * @param callback 请求结果回调。<br>
     */
    @Override
    public void kick(
            @NonNull ChatRoom roomId, @NonNull User operator,
            @Nullable Map<ChatRoomService.EKickInfo, String> extra, @NonNull HMR.Completion callback) {
        RequestId requestId = newRequestId();
        // The wrapper reports HMRChatRoomKickMember. The event 503 handler only dispatches the
        // result.
        HMRCompletion completion = createHMRCompletion(
                requestId, callback, "HMRChatRoomKickMember");

        Error error;
        // The operator is checked first, with INVALID_UID. kickUser below checks the room first
        // and uses INVALID_OPERATED_UID, so the same bad input produces different errors in the
        // two methods.
        if (operator == null || operator.getId() < 0) {
            error = new Error(ErrorEnum.INVALID_PARAMETER, INVALID_UID);
        } else {
            error = validRoomId(roomId);
        }

        if (error != null) {
            CompletionUtils.dispatchFailure(completion, error);
        } else {
            if (callback != null) {
                // Shares mKickCompletions with kickUser. extra may be null and is forwarded
                // unchanged.
                mKickCompletions.put(requestId, completion);
            }
            ChatRoomNative.kick(requestId.getId(), roomId, operator, extra);
        }
    }

    /**
     * 踢出用户。
     *
     * @param roomId   对应的直播间Id。
     * @param operator 目标用户。
     * @param extra    额外信息。
     * @param options  额外参数。
     * @param callback 请求结果回调。
     */
    @Override
    public void kickUser(
            @NonNull ChatRoom roomId, @NonNull User operator, Map<String, String> extra,
            KickUserOptions options, HMR.Completion callback) {
        RequestId requestId = newRequestId();
        // The wrapper reports HMRChatRoomKickUser. The result comes back through the same event
        // 503 as kick.
        HMRCompletion completion = createHMRCompletion(
                requestId, callback, "HMRChatRoomKickUser");

        Error error;
        Error invalidUserError = new Error(ErrorEnum.INVALID_PARAMETER, INVALID_OPERATED_UID);
        error = validRoomId(roomId);
        if (error != null) {
            CompletionUtils.dispatchFailure(completion, error);
        } else if (operator == null || operator.getId() < 0) {
            CompletionUtils.dispatchFailure(completion, invalidUserError);
        } else {
            if (null != callback) {
                mKickCompletions.put(requestId, completion);
            }
            // extra and options go to the native call unchecked.
            ChatRoomNative.kickUser(requestId.getId(), roomId, operator, extra, options);
        }
    }

    /**
     * 解散{@link ChatRoom}。
     *
     * @param roomId   对应的直播间Id。
     * @param callback 结果回调。<br>
     */
    @Override
    public void dismissChatRoom(@NonNull ChatRoom roomId, @Nullable HMR.Completion callback) {
        RequestId requestId = newRequestId();
        HMRCompletion completion = new HMRCompletion(requestId, callback);

        Error error = validRoomId(roomId);
        if (error != null) {
            mRequestIdMap.remove(requestId.getId());
            CompletionUtils.dispatchFailure(completion, error);

        } else {
            if (callback != null) {
                mDismissChatRoomCompletions.put(requestId, completion);
            }
            // The answer is event 402, which reports HMRDismissChatRoom. Other members learn of
            // the dismissal through the separate 409 push.
            ChatRoomNative.dismissRoom(requestId.getId(), roomId);
        }
    }

    /**
     * 获取用户在直播间内的属性信息。
     *
     * @param roomId   对应的直播间Id。
     * @param operator 目标用户。
     * @param callback 拉取结果回调。<br>
     */
    @Override
    public void fetchUserInfo(
            @NonNull ChatRoom roomId, @NonNull User operator,
            @NonNull HMR.CompletionArg<Map<String, String>> callback) {
        RequestId requestId = newRequestId();
        HMRCompletionArg<Map<String, String>> completion =
                new HMRCompletionArg<>(requestId, callback);

        Error error;
        Error invalidUserError = new Error(ErrorEnum.INVALID_PARAMETER, INVALID_UID);
        // The operator is checked before the room. A null or negative-id operator gives
        // INVALID_UID even when the room is also invalid.
        if (operator == null || operator.getId() < 0) {
            error = invalidUserError;
        } else {
            error = validRoomId(roomId);
        }

        if (error != null) {
            mRequestIdMap.remove(requestId.getId());
            CompletionUtils.dispatchFailure(completion, error);

        } else {
            if (callback != null) {
                mFetchUserInfoCompletions.put(requestId, completion);
            }
            // The answer is event 515, which delivers the user's string map.
            ChatRoomNative.fetchUserInfo(requestId.getId(), roomId, operator);
        }
    }

    /**
     * 设置用户在直播间内的属性信息。
     *
     * @param roomId   直播间Id。<br>
     * @param infoMap  要设置用户的信息。<br>
     * @param callback 请求结果回调。<br>
     */
    @Override
    public void setUserInfo(
            @NonNull ChatRoom roomId, @NonNull Map<String, String> infoMap,
            @Nullable HMR.Completion callback) {

        RequestId requestId = newRequestId();
        HMRCompletion completion = new HMRCompletion(requestId, callback);

        Error error = validRoomId(roomId);

        if (error != null) {
            mRequestIdMap.remove(requestId.getId());
            CompletionUtils.dispatchFailure(completion, error);

        } else {
            if (callback != null) {
                mSetUserInfoCompletions.put(requestId, completion);
            }
            // infoMap is not inspected. The answer is event 512, which reports
            // HMRChatRoomSetUserInfo.
            ChatRoomNative.setUserInfo(requestId.getId(), roomId, infoMap);
        }
    }

    /**
     * 删除用户在直播间内的属性信息。
     *
     * @param roomId   直播间Id。<br>
     * @param keys     要删除用户信息的Key列表。<br>
     * @param callback 请求结果回调。<br>
     */
    @Override
    public void deleteUserInfoByKeys(
            @NonNull ChatRoom roomId, @NonNull Set<String> keys, @Nullable HMR.Completion callback) {
        RequestId requestId = newRequestId();
        HMRCompletion completion = new HMRCompletion(requestId, callback);

        Error error = validRoomId(roomId);

        if (error != null) {
            mRequestIdMap.remove(requestId.getId());
            CompletionUtils.dispatchFailure(completion, error);

        } else {
            if (callback != null) {
                mDeleteUserInfoByKeysCompletions.put(requestId, completion);
            }
            // keys is not inspected. The answer is event 513.
            ChatRoomNative.deleteUserInfoByKeys(requestId.getId(), roomId, keys);
        }
    }

    /**
     * 批量新增或更新同一直播间同一用户的多个属性。
     *
     * @param roomId   直播间的id。
     * @param infoMap  要增加或者修改的内容。<br>
     * @param callback 请求结果回调。<br>
     */
    @Override
    public void addOrUpdateUserInfo(
            @NonNull ChatRoom roomId, @NonNull Map<String, String> infoMap,
            @Nullable HMR.Completion callback) {

        RequestId requestId = newRequestId();
        HMRCompletion completion = new HMRCompletion(requestId, callback);

        Error error = validRoomId(roomId);
        if (error != null) {
            mRequestIdMap.remove(requestId.getId());
            CompletionUtils.dispatchFailure(completion, error);

        } else {
            if (callback != null) {
                mAddOrUpdateUserInfoCompletions.put(requestId, completion);
            }
            // The answer is event 514, which reports HMRChatRoomAddOrUpdateUserInfo.
            ChatRoomNative.addOrUpdateUserInfo(requestId.getId(), roomId, infoMap);
        }
    }

    /**
     * 批量获取同一直播间内多个用户的属性信息。
     *
     * @param roomId   直播间ID
     * @param userList 指定用户列表。
     * @param callback 请求结果回调。<br>
     */
    @Override
    public void batchFetchUserInfos(
            @NonNull ChatRoom roomId, @NonNull Set<User> userList,
            @Nullable HMR.CompletionArg<Map<User, Map<String, String>>> callback) {

        RequestId requestId = newRequestId();
        HMRCompletionArg<Map<User, Map<String, String>>> completion =
                new HMRCompletionArg<>(requestId, callback);

        Error error = validRoomId(roomId);
        // The users are checked only after the room passes, and the loop stops at the first null
        // or negative-id entry. For {User(3), User(-1)} it fails on -1. An empty set passes. A
        // null set throws NullPointerException from the loop before anything is dispatched.
        if (error == null) {
            for (User u : userList) {
                if (u == null || u.getId() < 0) {
                    error = new Error(ErrorEnum.INVALID_PARAMETER, INVALID_UID);
                    break;
                }
            }
        }

        if (error != null) {
            mRequestIdMap.remove(requestId.getId());
            CompletionUtils.dispatchFailure(completion, error);

        } else {
            if (callback != null) {
                mBathFetchUserInfosCompletions.put(requestId, completion);
            }
            // The answer is event 516. Its payload is decoded by the same NotifyOnUserInfoList as
            // event 517.
            ChatRoomNative.batchFetchUserInfos(requestId.getId(), roomId, userList);
        }
    }

    /**
     * 获取直播间内所有在线成员的属性信息列表。
     *
     * @param roomId   对应的直播间Id。
     * @param callback 请求结果回调。<br>
     */
    @Override
    public void fetchOnlineUserInfoList(
            @NonNull ChatRoom roomId,
            @NonNull HMR.CompletionArg<Map<User, Map<String, String>>> callback) {

        RequestId requestId = newRequestId();
        HMRCompletionArg<Map<User, Map<String, String>>> completion =
                new HMRCompletionArg<>(requestId, callback);

        Error error = validRoomId(roomId);
        if (error != null) {
            mRequestIdMap.remove(requestId.getId());
            CompletionUtils.dispatchFailure(completion, error);

        } else {
            if (callback != null) {
                mFetchOnlineUserInfoListCompletions.put(requestId, completion);
            }
            // The answer is event 517, which reports HMRChatRoomFetchOnLineUserInfoList.
            ChatRoomNative.fetchOnlineUserInfoList(requestId.getId(), roomId);
        }
    }

    /**
     * Returns an INVALID_PARAMETER error, or null when the room passes. A null room, ids below 1
     * and ids above MAX_ROOM_ID fail: ChatRoom(1) passes and ChatRoom(0) fails. It is public and
     * static, so other classes can apply the same rule.
     */
    public static Error validRoomId(ChatRoom roomId) {
        return (roomId == null
                || roomId.getId() < MIN_ROOM_ID
                || roomId.getId() > MAX_ROOM_ID)
                ? new Error(ErrorEnum.INVALID_PARAMETER, INVALID_ROOM_ID)
                : null;
    }

    /**
     * 添加成员改变监听。
     *
     * @param listener 成员事件监听。<br>
     */
    @Override
    public void addMemberListener(@NonNull ChatRoomService.MemberListener listener) {
        // A null listener is skipped, but the return code is still reported.
        if (listener != null) {
            // Holding the set's monitor here matches the dispatch loops, which hold it while they
            // call listeners. An add therefore never interleaves with a loop over the same set.
            synchronized (mRoomMemberListeners) {
                mRoomMemberListeners.add(listener);
            }
        }
        HMRContext.reportReturnCode("HMRAddMemberListener", HMRContext.getCurrentTime());
    }

    /**
     * 移除成员监听。
     *
     * @param listener 成员事件监听。<br>
     * @see #addMemberListener(MemberListener)
     */
    @Override
    public void removeMemberListener(@NonNull ChatRoomService.MemberListener listener) {
        if (listener != null) {
            synchronized (mRoomMemberListeners) {
                mRoomMemberListeners.remove(listener);
            }
        }
        HMRContext.reportReturnCode("HMRRemoveMemberListener", HMRContext.getCurrentTime());
    }

    /**
     * 添加直播间改变监听。
     *
     * @param listener 直播间事件监听。<br>
     */
    @Override
    public void addListener(@NonNull ChatRoomService.ChatRoomListener listener) {
        // Same pattern as addMemberListener, for the room-event set read by the 409 to 415
        // handlers.
        if (listener != null) {
            synchronized (mRoomListeners) {
                mRoomListeners.add(listener);
            }
        }
        HMRContext.reportReturnCode("HMRAddChatRoomListener", HMRContext.getCurrentTime());
    }

    /**
     * 移除{@link ChatRoomListener}。
     *
     * @param listener 直播间事件监听。<br>
     * @see #addListener(ChatRoomListener)
     */
    @Override
    public void removeListener(@NonNull ChatRoomService.ChatRoomListener listener) {
        if (listener != null) {
            synchronized (mRoomListeners) {
                mRoomListeners.remove(listener);
            }
        }
        HMRContext.reportReturnCode("HMRRemoveChatRoomListener", HMRContext.getCurrentTime());
    }

    // 包装回调，在完成时上报接口返回码
    private HMRCompletion createHMRCompletion(
            @NonNull RequestId requestId, HMR.Completion callback, String apiName) {
        // The user callback runs before the report. A null callback is allowed, and the report
        // still happens. reportReturnCode removes the id from mRequestIdMap, so a second report
        // for the same id finds nothing and is skipped.
        return new HMRCompletion(requestId, new HMR.Completion() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
                reportReturnCode(apiName, requestId.getId(), ErrorEnum.OK.getCode());
            }

            @Override
            public void onFailed(Error error) {
                if (callback != null) {
                    callback.onFailed(error);
                }
                // Success reports ErrorEnum.OK's code, and failure reports the error's own code
                // field.
                reportReturnCode(apiName, requestId.getId(), error.code);
            }
        });
    }

    // 从 "user_xxx" 形式的发送者标识中取出用户Id，无法解析时返回0
    private long extractUserId(String senderId) {
        if (TextUtils.isEmpty(senderId)) {
            return 0;
        }
        // replace removes every occurrence, not just a prefix: "user_42" gives 42, "user_user_7"
        // gives 7, and "guest" fails to parse and gives 0. A result of 0 therefore looks the same
        // as a real id 0.
        String uid = senderId.replace("user_", "");
        try {
            return Long.parseLong(uid);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void reportReturnCode(String apiName, long id, int errorCode) {
        // Removing the entry makes each request report at most once, using the start time saved in
        // its RequestId. If the entry is already gone, because it was reported before or removed
        // on a validation failure, nothing is reported.
        RequestId requestId = mRequestIdMap.remove(id);
        if (requestId != null) {
            HMRContext.reportReturnCode(apiName,
                    requestId.getCurrentTimeMillis(), errorCode);
        }
    }

    private RequestId newRequestId() {
        // Every public request method calls this before validating, so the entry exists even for a
        // call that is rejected right afterwards. If two generated ids ever matched, the later put
        // would replace the earlier entry.
        RequestId requestId = new RequestId(RequestIdBuilder.generateRequestId());
        mRequestIdMap.put(requestId.getId(), requestId);
        return requestId;
    }

    private void handleNotifyOnUserKicked(byte[] message) {
        // Event 531 push. Decoding happens before runOutAction and inside handleRoomMember's try,
        // so a malformed payload is logged there and no listener is called.
        NotifyOnUserKicked onUserKicked = new NotifyOnUserKicked();
        onUserKicked.unmarshall(message);
        OnUserKicked onUserKickedNotification = (OnUserKicked) onUserKicked.get();
        runOutAction(new RunOutActionVisitor() {
            @Override
            public void visit() {
                synchronized (mRoomMemberListeners) {
                    for (ChatRoomService.MemberListener listener : mRoomMemberListeners) {
                        listener.onUserKicked(
                                onUserKickedNotification.getChatRoom(),
                                onUserKickedNotification.getUser(),
                                onUserKickedNotification.getKickOutType(),
                                onUserKickedNotification.getExtraInfo()
                        );
                    }
                }
            }
        });
    }

    private void handleChangeBasicInfoCallback(byte[] message) {
        // Event 404 answers both changeBasicInfo and updateRoomBasicAttributes. There is no
        // reportReturnCode call, because those methods wrap their callbacks with
        // createHMRCompletion, which reports when dispatched.
        NotifyOnRoomProps notifyOnRoomProps = new NotifyOnRoomProps();
        notifyOnRoomProps.unmarshall(message);
        OnRoomProps onRoomProps = (OnRoomProps) notifyOnRoomProps.get();
        RequestId requestId = new RequestId(onRoomProps.getRequestId());
        HMRCompletion completion = mChangeBasicInfoCompletions.remove(requestId);
        HummerDispatch.dispatchCompletion(completion,
                onRoomProps.getCode(),
                onRoomProps.getDesc());
    }

    private void handleOnChatRoomDismissed(byte[] message) {
        // Event 409 push. It reuses the basic-info decoder and passes its room and user to
        // onChatRoomDismissed.
        NotifyOnBasicInfoChanged infoChanged = new NotifyOnBasicInfoChanged();
        infoChanged.unmarshall(message);
        OnBasicInfoChanged onBasicInfoChanged = (OnBasicInfoChanged) infoChanged.get();
        runOutAction(new RunOutActionVisitor() {
            @Override
            public void visit() {
                synchronized (mRoomListeners) {
                    for (ChatRoomService.ChatRoomListener listener : mRoomListeners) {
                        listener.onChatRoomDismissed(onBasicInfoChanged.getChatRoom(), onBasicInfoChanged.getUser());
                    }
                }
            }
        });
    }

    private void handleOnBasicInfoChanged(byte[] message) {
        NotifyOnBasicInfoChanged infoChanged = new NotifyOnBasicInfoChanged();
        infoChanged.unmarshall(message);
        OnBasicInfoChanged onBasicInfoChanged = (OnBasicInfoChanged) infoChanged.get();
        // Translates the four known prop keys to BasicInfoType, and other keys do not enter
        // infoMap. For props {Name: "a", Foo: "b"}, infoMap is {Name: "a"}. A null props map gives
        // an empty infoMap.
        Map<BasicInfoType, String> infoMap = new HashMap<>();
        Map<String, String> props = onBasicInfoChanged.getProps();
        if (props != null) {
            if (props.containsKey("Name")) {
                infoMap.put(BasicInfoType.Name, props.get("Name"));
            }
            if (props.containsKey("Description")) {
                infoMap.put(BasicInfoType.Description, props.get("Description"));
            }
            if (props.containsKey("Bulletin")) {
                infoMap.put(BasicInfoType.Bulletin, props.get("Bulletin"));
            }
            if (props.containsKey("AppExtra")) {
                infoMap.put(BasicInfoType.AppExtra, props.get("AppExtra"));
            }
        }
        runOutAction(new RunOutActionVisitor() {
            @Override
            public void visit() {
                synchronized (mRoomListeners) {
                    for (ChatRoomService.ChatRoomListener listener : mRoomListeners) {
                        // Each listener gets the typed form first and then the raw props with user
                        // and timestamp. The raw form still includes keys that infoMap dropped.
                        listener.onBasicInfoChanged(onBasicInfoChanged.getChatRoom(), infoMap);
                        listener.onRoomBasicAttributesUpdated(onBasicInfoChanged.getChatRoom(), onBasicInfoChanged.getProps(), onBasicInfoChanged.getUser(), onBasicInfoChanged.getLatestUpdateTs());
                    }
                }
            }
        });
    }

    private void handleOnRoomExtraAttributesSet(byte[] message) {
        // Event 412 push. Events 412 to 415 share NotifyOnRoomExtraAttributesChanged and differ
        // only in which listener method they call.
        NotifyOnRoomExtraAttributesChanged extraAttributesChanged = new NotifyOnRoomExtraAttributesChanged();
        extraAttributesChanged.unmarshall(message);
        OnRoomExtraAttributesChanged onRoomExtraAttributesChanged = (OnRoomExtraAttributesChanged) extraAttributesChanged.get();
        runOutAction(new RunOutActionVisitor() {
            @Override
            public void visit() {
                synchronized (mRoomListeners) {
                    for (ChatRoomService.ChatRoomListener listener : mRoomListeners) {
                        listener.onRoomExtraAttributesSet(
                                onRoomExtraAttributesChanged.getChatRoom(),
                                onRoomExtraAttributesChanged.getAttributes(),
                                onRoomExtraAttributesChanged.getUser(),
                                onRoomExtraAttributesChanged.getLatestUpdateTs());
                    }
                }
            }
        });
    }

    private void handleOnRoomExtraAttributesUpdate(byte[] message) {
        // Event 413 push, forwarded to onRoomExtraAttributesUpdated.
        NotifyOnRoomExtraAttributesChanged extraAttributesChanged = new NotifyOnRoomExtraAttributesChanged();
        extraAttributesChanged.unmarshall(message);
        OnRoomExtraAttributesChanged onRoomExtraAttributesChanged = (OnRoomExtraAttributesChanged) extraAttributesChanged.get();
        runOutAction(new RunOutActionVisitor() {
            @Override
            public void visit() {
                synchronized (mRoomListeners) {
                    for (ChatRoomService.ChatRoomListener listener : mRoomListeners) {
                        listener.onRoomExtraAttributesUpdated(
                                onRoomExtraAttributesChanged.getChatRoom(),
                                onRoomExtraAttributesChanged.getAttributes(),
                                onRoomExtraAttributesChanged.getUser(),
                                onRoomExtraAttributesChanged.getLatestUpdateTs());
                    }
                }
            }
        });
    }

    private void handleOnRoomExtraAttributesDelete(byte[] message) {
        // Event 414 push, forwarded to onRoomExtraAttributesDeleted.
        NotifyOnRoomExtraAttributesChanged extraAttributesChanged = new NotifyOnRoomExtraAttributesChanged();
        extraAttributesChanged.unmarshall(message);
        OnRoomExtraAttributesChanged onRoomExtraAttributesChanged = (OnRoomExtraAttributesChanged) extraAttributesChanged.get();
        runOutAction(new RunOutActionVisitor() {
            @Override
            public void visit() {
                synchronized (mRoomListeners) {
                    for (ChatRoomService.ChatRoomListener listener : mRoomListeners) {
                        listener.onRoomExtraAttributesDeleted(
                                onRoomExtraAttributesChanged.getChatRoom(),
                                onRoomExtraAttributesChanged.getAttributes(),
                                onRoomExtraAttributesChanged.getUser(),
                                onRoomExtraAttributesChanged.getLatestUpdateTs());
                    }
                }
            }
        });
    }

    private void handleOnRoomExtraAttributesClear(byte[] message) {
        // Event 415 push, forwarded to onRoomExtraAttributesCleared.
        NotifyOnRoomExtraAttributesChanged extraAttributesChanged = new NotifyOnRoomExtraAttributesChanged();
        extraAttributesChanged.unmarshall(message);
        OnRoomExtraAttributesChanged onRoomExtraAttributesChanged = (OnRoomExtraAttributesChanged) extraAttributesChanged.get();
        runOutAction(new RunOutActionVisitor() {
            @Override
            public void visit() {
                synchronized (mRoomListeners) {
                    for (ChatRoomService.ChatRoomListener listener : mRoomListeners) {
                        listener.onRoomExtraAttributesCleared(
                                onRoomExtraAttributesChanged.getChatRoom(),
                                onRoomExtraAttributesChanged.getAttributes(),
                                onRoomExtraAttributesChanged.getUser(),
                                onRoomExtraAttributesChanged.getLatestUpdateTs());
                    }
                }
            }
        });
    }

    private void handleFetchUserRole(byte[] message) {
        // Event 561. The lookup key comes from getRequestId() and the report reads the requestId
        // field of the same decoded object.
        NotifyOnFetchUserRole notifyOnFetchUserRole = new NotifyOnFetchUserRole();
        notifyOnFetchUserRole.unmarshall(message);
        OnFetchUserRole fetchUserRole = (OnFetchUserRole) notifyOnFetchUserRole.get();
        RequestId requestId = new RequestId(fetchUserRole.getRequestId());
        HMRCompletionArg<String> completion = FETCH_USER_ROLE_COMPLETIONS.remove(requestId);
        HummerDispatch.dispatchCompletion(completion, fetchUserRole.getRole(), fetchUserRole.getCode(), fetchUserRole.getDesc());
        reportReturnCode("HMRChatRoomFetchUserRole", fetchUserRole.requestId, fetchUserRole.getCode());
    }

    private void handleAddRoleCallback(byte[] message) {
        // Event 504 takes from CHAT_ROOM_COMPLETIONS, so it completes whichever of addRole,
        // removeRole, setUserRole or deleteUserRole owns the id. Reporting is left to their
        // createHMRCompletion wrappers.
        NotifyBaseCallback notifyBaseCallback = new NotifyBaseCallback();
        notifyBaseCallback.unmarshall(message);
        BaseCallbackInfo baseCallbackInfo = (BaseCallbackInfo) notifyBaseCallback.get();
        RequestId requestId = new RequestId(baseCallbackInfo.getRequestId());
        HMRCompletion completion = CHAT_ROOM_COMPLETIONS.remove(requestId);
        HummerDispatch.dispatchCompletion(completion, baseCallbackInfo.getCode(), baseCallbackInfo.getDesc());
    }

    private void handleRemoveRoleCallback(byte[] message) {
        // Event 505. Same lookup and dispatch as the 504 handler, with no report of its own.
        NotifyBaseCallback notifyBaseCallback = new NotifyBaseCallback();
        notifyBaseCallback.unmarshall(message);
        BaseCallbackInfo baseCallbackInfo = (BaseCallbackInfo) notifyBaseCallback.get();
        RequestId requestId = new RequestId(baseCallbackInfo.getRequestId());
        HMRCompletion completion = CHAT_ROOM_COMPLETIONS.remove(requestId);
        HummerDispatch.dispatchCompletion(completion, baseCallbackInfo.getCode(), baseCallbackInfo.getDesc());
    }

    private void handleMuteMemberCallback(byte[] message) {
        // Event 508. muteMember used a plain HMRCompletion, so the return code is reported here
        // after dispatch.
        NotifyBaseCallback notifyBaseCallback = new NotifyBaseCallback();
        notifyBaseCallback.unmarshall(message);
        BaseCallbackInfo baseCallbackInfo = (BaseCallbackInfo) notifyBaseCallback.get();
        RequestId requestId = new RequestId(baseCallbackInfo.getRequestId());
        HMRCompletion completion = mMuteMemberCompletions.remove(requestId);
        HummerDispatch.dispatchCompletion(completion, baseCallbackInfo.getCode(), baseCallbackInfo.getDesc());
        reportReturnCode("HMRChatRoomMuteMember", baseCallbackInfo.requestId, baseCallbackInfo.getCode());
    }

    private void handleOnMemberMuted(byte[] msg) {
        // Event 526 push. The operator, affected members and reason go to onMemberMuted.
        NotifyOnMemberMuted muted = new NotifyOnMemberMuted();
        muted.unmarshall(msg);
        OnMemberMuted onMuted = (OnMemberMuted) muted.get();
        runOutAction(new RunOutActionVisitor() {
            @Override
            public void visit() {
                synchronized (mRoomMemberListeners) {
                    for (MemberListener listener : mRoomMemberListeners) {
                        listener.onMemberMuted(onMuted.getChatRoom(), onMuted.getOperatorUser(), onMuted.getMembers(), onMuted.getReason());
                    }
                }
            }
        });
    }

    private void handleOnMemberUnMuted(byte[] msg) {
        // Event 527 push. It uses the same decoder as 526 and calls onMemberUnmuted instead.
        NotifyOnMemberMuted muted = new NotifyOnMemberMuted();
        muted.unmarshall(msg);
        OnMemberMuted onMuted = (OnMemberMuted) muted.get();
        runOutAction(new RunOutActionVisitor() {
            @Override
            public void visit() {
                synchronized (mRoomMemberListeners) {
                    for (MemberListener listener : mRoomMemberListeners) {
                        listener.onMemberUnmuted(onMuted.getChatRoom(), onMuted.getOperatorUser(), onMuted.getMembers(), onMuted.getReason());
                    }
                }
            }
        });
    }

    private void handleUnMuteMemberCallback(byte[] message) {
        // Event 509. It dispatches and then reports HMRChatRoomUnmuteMember.
        NotifyBaseCallback notifyBaseCallback = new NotifyBaseCallback();
        notifyBaseCallback.unmarshall(message);
        BaseCallbackInfo baseCallbackInfo = (BaseCallbackInfo) notifyBaseCallback.get();
        RequestId requestId = new RequestId(baseCallbackInfo.getRequestId());
        HMRCompletion completion = mUnMuteMemberCompletions.remove(requestId);
        HummerDispatch.dispatchCompletion(completion, baseCallbackInfo.getCode(), baseCallbackInfo.getDesc());
        reportReturnCode("HMRChatRoomUnmuteMember", baseCallbackInfo.requestId, baseCallbackInfo.getCode());
    }

    private void handleSetUserInfoCallback(byte[] message) {
        // Event 512. It dispatches and then reports HMRChatRoomSetUserInfo.
        NotifyBaseCallback notifyBaseCallback = new NotifyBaseCallback();
        notifyBaseCallback.unmarshall(message);
        BaseCallbackInfo baseCallbackInfo = (BaseCallbackInfo) notifyBaseCallback.get();
        RequestId requestId = new RequestId(baseCallbackInfo.getRequestId());
        HMRCompletion completion = mSetUserInfoCompletions.remove(requestId);
        HummerDispatch.dispatchCompletion(completion, baseCallbackInfo.getCode(), baseCallbackInfo.getDesc());
        reportReturnCode("HMRChatRoomSetUserInfo", baseCallbackInfo.requestId, baseCallbackInfo.getCode());
    }

    private void handleOnUserInfoSet(byte[] msg) {
        // Event 528 push. Events 528 to 530 share NotifyOnUserInfoSet and differ only in the
        // listener method.
        NotifyOnUserInfoSet infoSet = new NotifyOnUserInfoSet();
        infoSet.unmarshall(msg);
        OnUserInfoSet onUserInfoSet = (OnUserInfoSet) infoSet.get();
        runOutAction(new RunOutActionVisitor() {
            @Override
            public void visit() {
                synchronized (mRoomMemberListeners) {
                    for (MemberListener listener : mRoomMemberListeners) {
                        listener.onUserInfoSet(onUserInfoSet.getChatRoom(), onUserInfoSet.getUser(), onUserInfoSet.getInfoMap());
                    }
                }
            }
        });
    }

    private void handleOnUserInfoDeleted(byte[] msg) {
        // Event 529 push, forwarded to onUserInfoDeleted with the decoded map.
        NotifyOnUserInfoSet infoSet = new NotifyOnUserInfoSet();
        infoSet.unmarshall(msg);
        OnUserInfoSet onUserInfoSet = (OnUserInfoSet) infoSet.get();
        runOutAction(new RunOutActionVisitor() {
            @Override
            public void visit() {
                synchronized (mRoomMemberListeners) {
                    for (MemberListener listener : mRoomMemberListeners) {
                        listener.onUserInfoDeleted(onUserInfoSet.getChatRoom(), onUserInfoSet.getUser(), onUserInfoSet.getInfoMap());
                    }
                }
            }
        });
    }

    private void handleOnUserInfoAddedOrUpdated(byte[] msg) {
        // Event 530 push, forwarded to onUserInfoAddedOrUpdated.
        NotifyOnUserInfoSet infoSet = new NotifyOnUserInfoSet();
        infoSet.unmarshall(msg);
        OnUserInfoSet onUserInfoSet = (OnUserInfoSet) infoSet.get();
        runOutAction(new RunOutActionVisitor() {
            @Override
            public void visit() {
                synchronized (mRoomMemberListeners) {
                    for (MemberListener listener : mRoomMemberListeners) {
                        listener.onUserInfoAddedOrUpdated(onUserInfoSet.getChatRoom(), onUserInfoSet.getUser(), onUserInfoSet.getInfoMap());
                    }
                }
            }
        });
    }

    private void handleDeleteUserInfoByKeysCallback(byte[] message) {
        // Event 513. It dispatches and then reports HMRChatRoomDeleteUserInfo.
        NotifyBaseCallback notifyBaseCallback = new NotifyBaseCallback();
        notifyBaseCallback.unmarshall(message);
        BaseCallbackInfo baseCallbackInfo = (BaseCallbackInfo) notifyBaseCallback.get();
        RequestId requestId = new RequestId(baseCallbackInfo.getRequestId());
        HMRCompletion completion = mDeleteUserInfoByKeysCompletions.remove(requestId);
        HummerDispatch.dispatchCompletion(completion, baseCallbackInfo.getCode(), baseCallbackInfo.getDesc());
        reportReturnCode("HMRChatRoomDeleteUserInfo", baseCallbackInfo.requestId, baseCallbackInfo.getCode());
    }

    private void handleAddOrUpdateUserInfoCallback(byte[] message) {
        // Event 514. It dispatches and then reports HMRChatRoomAddOrUpdateUserInfo.
        NotifyBaseCallback notifyBaseCallback = new NotifyBaseCallback();
        notifyBaseCallback.unmarshall(message);
        BaseCallbackInfo baseCallbackInfo = (BaseCallbackInfo) notifyBaseCallback.get();
        RequestId requestId = new RequestId(baseCallbackInfo.getRequestId());
        HMRCompletion completion = mAddOrUpdateUserInfoCompletions.remove(requestId);
        HummerDispatch.dispatchCompletion(completion, baseCallbackInfo.getCode(), baseCallbackInfo.getDesc());
        reportReturnCode("HMRChatRoomAddOrUpdateUserInfo", baseCallbackInfo.requestId, baseCallbackInfo.getCode());
    }

    private void handleBatchFetchUserInfoCallback(byte[] message) {
        // Event 516. It uses the same decoder as 517 but takes its completion from
        // mBathFetchUserInfosCompletions.
        NotifyOnUserInfoList notifyOnUserInfoList = new NotifyOnUserInfoList();
        notifyOnUserInfoList.unmarshall(message);
        OnUserInfoList onUserInfoList = (OnUserInfoList) notifyOnUserInfoList.get();
        RequestId requestId = new RequestId(onUserInfoList.getRequestId());
        HMRCompletionArg<Map<User, Map<String, String>>> completion =
                mBathFetchUserInfosCompletions.remove(requestId);
        HummerDispatch.dispatchCompletion(completion, onUserInfoList.getUserInfoMap(), onUserInfoList.getCode(), onUserInfoList.getDesc());
        reportReturnCode("HMRChatRoomBatchFetchUserInfos", onUserInfoList.requestId, onUserInfoList.getCode());
    }

    private void handleFetchUserInfoCallback(byte[] msg) {
        // Event 515. It delivers the single user's string map.
        NotifyOnFetchUserInfo fetchUserInfo = new NotifyOnFetchUserInfo();
        fetchUserInfo.unmarshall(msg);
        OnFetchUserInfo onFetchUserInfo = (OnFetchUserInfo) fetchUserInfo.get();
        RequestId requestId = new RequestId(onFetchUserInfo.getRequestId());
        HMRCompletionArg<Map<String, String>> completion = mFetchUserInfoCompletions.remove(requestId);
        HummerDispatch.dispatchCompletion(completion, onFetchUserInfo.getUserInfoMap(), onFetchUserInfo.getCode(), onFetchUserInfo.getDesc());
        reportReturnCode("HMRChatRoomFetchUserInfo", onFetchUserInfo.requestId, onFetchUserInfo.getCode());
    }

    private void handleOnJoinRoom(byte[] msg) {
        // Event 519 push. Events 519 to 521 share NotifyOnMemberJoined, and their meaning comes
        // only from the event number.
        NotifyOnMemberJoined memberJoined = new NotifyOnMemberJoined();
        memberJoined.unmarshall(msg);
        OnMemberJoined onMemberJoined = (OnMemberJoined) memberJoined.get();
        runOutAction(new RunOutActionVisitor() {
            @Override
            public void visit() {
                synchronized (mRoomMemberListeners) {
                    for (MemberListener listener : mRoomMemberListeners) {
                        listener.onMemberJoined(onMemberJoined.getChatRoom(), onMemberJoined.getMembers());
                    }
                }
            }
        });
    }

    private void handleOnLeaveRoom(byte[] msg) {
        // Event 521. Each listener gets two calls: onMemberLeaved with type 0 and reason "离开",
        // then onChatRoomMemberLeave with the same members.
        NotifyOnMemberJoined memberJoined = new NotifyOnMemberJoined();
        memberJoined.unmarshall(msg);
        OnMemberJoined onMemberJoined = (OnMemberJoined) memberJoined.get();
        runOutAction(new RunOutActionVisitor() {
            @Override
            public void visit() {
                synchronized (mRoomMemberListeners) {
                    for (MemberListener listener : mRoomMemberListeners) {
                        listener.onMemberLeaved(onMemberJoined.getChatRoom(), onMemberJoined.getMembers(), 0, "离开");
                        listener.onChatRoomMemberLeave(onMemberJoined.getChatRoom(), onMemberJoined.getMembers());
                    }
                }
            }
        });
    }

    private void handleOnLeaveOffLineRoom(byte[] msg) {

        NotifyOnMemberJoined memberJoined = new NotifyOnMemberJoined();
        memberJoined.unmarshall(msg);
        OnMemberJoined onMemberJoined = (OnMemberJoined) memberJoined.get();
        runOutAction(new RunOutActionVisitor() {
            @Override
            public void visit() {
                synchronized (mRoomMemberListeners) {
                    for (MemberListener listener : mRoomMemberListeners) {
                        listener.onMemberLeaved(onMemberJoined.getChatRoom(), onMemberJoined.getMembers(), 1, "断开连接");
                        listener.onChatRoomMemberOffline(onMemberJoined.getChatRoom());
                    }
                }
            }
        });
    }

    private void handleOnMemberCountChanged(byte[] msg) {
        // Event 522 push. It delivers the decoded count to onMemberCountChanged.
        NotifyOnMemberCountChanged countChanged = new NotifyOnMemberCountChanged();
        countChanged.unmarshall(msg);
        OnMemberCountChanged onMemberCountChanged = (OnMemberCountChanged) countChanged.get();
        runOutAction(new RunOutActionVisitor() {
            @Override
            public void visit() {
                synchronized (mRoomMemberListeners) {
                    for (MemberListener listener : mRoomMemberListeners) {
                        listener.onMemberCountChanged(onMemberCountChanged.getChatRoom(), onMemberCountChanged.getCount());
                    }
                }
            }
        });
    }

    private void handleRoomMember(int event, byte[] msg) {
        // Events 501 to 518 and 561 answer requests made by this class, and 519 to 531 are pushes
        // for member listeners. A number with no case, such as 532, does nothing.
        try {
            switch (event) {
                case 501:
                    handleJoinRoomCallback(msg);
                    break;
                case 502:
                    handleLeaveRoomCallback(msg);
                    break;
                case 503:
                    handleKickUserCallback(msg);
                    break;
                case 504:
                    handleAddRoleCallback(msg);
                    break;
                case 505:
                    handleRemoveRoleCallback(msg);
                    break;
                case 506:
                    handleFetchMembersCallback(msg);
                    break;
                case 507:
                    handleFetchRoleMembersCallback(msg);
                    break;
                case 508:
                    handleMuteMemberCallback(msg);
                    break;
                case 509:
                    handleUnMuteMemberCallback(msg);
                    break;
                case 510:
                    handleFetchMutedUsersCallback(msg);
                    break;
                case 511:
                    handleIsMutedCallback(msg);
                    break;
                case 512:
                    handleSetUserInfoCallback(msg);
                    break;
                case 513:
                    handleDeleteUserInfoByKeysCallback(msg);
                    break;
                case 514:
                    handleAddOrUpdateUserInfoCallback(msg);
                    break;
                case 515:
                    handleFetchUserInfoCallback(msg);
                    break;
                case 516:
                    handleBatchFetchUserInfoCallback(msg);
                    break;
                case 517:
                    handleFetchOnlineUserInfoListCallback(msg);
                    break;
                case 518:
                    handleFetchRoomUsersByRoleCallback(msg);
                    break;
                case 519:
                    handleOnJoinRoom(msg);
                    break;
                case 520:
                    handleOnLeaveOffLineRoom(msg);
                    break;
                case 521:
                    handleOnLeaveRoom(msg);
                    break;
                case 522:
                    handleOnMemberCountChanged(msg);
                    break;
                case 523:
                    handleOnMemberKicked(msg);
                    break;
                case 524:
                    handleOnRoleAdded(msg);
                    break;
                case 525:
                    handleOnRoleRemoved(msg);
                    break;
                case 526:
                    handleOnMemberMuted(msg);
                    break;
                case 527:
                    handleOnMemberUnMuted(msg);
                    break;
                case 528:
                    handleOnUserInfoSet(msg);
                    break;
                case 529:
                    handleOnUserInfoDeleted(msg);
                    break;
                case 530:
                    handleOnUserInfoAddedOrUpdated(msg);
                    break;
                case 531:
                    handleNotifyOnUserKicked(msg);
                    break;
                case 561:
                    handleFetchUserRole(msg);
                    break;
            }
        } catch (Exception e) {
            // Any exception raised here, such as a ClassCastException from a decoder or an
            // underflow while popping, is logged with the event number and not rethrown.
            Log.e(TAG, "handleRoomMember | type: " + event + ", err: " + e.getMessage());
        }

    }

    private void handleRoomEvent(int event, byte[] msg) {
        // Events 401, 402, 403, 404, 406 and 441 to 446 answer requests, and 409 to 415 are pushes
        // for room listeners. 405, 407, 408, 411 and 416 to 440 have no case and are ignored.
        try {
            switch (event) {
                case 401:
                    handleCreateChatRoomCallback(msg);
                    break;
                case 402:
                    handleDismissChatRoomCallback(msg);
                    break;
                case 403:
                    handleFetchBasicInfoCallback(msg);
                    break;
                case 404:
                    handleChangeBasicInfoCallback(msg);
                    break;
                case 406:
                    handleFetchMemberCountCallback(msg);
                    break;
                case 409:
                    handleOnChatRoomDismissed(msg);
                    break;
                case 410:
                    handleOnBasicInfoChanged(msg);
                    break;
                case 412:
                    handleOnRoomExtraAttributesSet(msg);
                    break;
                case 413:
                    handleOnRoomExtraAttributesUpdate(msg);
                    break;
                case 414:
                    handleOnRoomExtraAttributesDelete(msg);
                    break;
                case 415:
                    handleOnRoomExtraAttributesClear(msg);
                    break;
                case 441:
                    handleFetchRoomExtraAttributesResult(msg);
                    break;
                case 442:
                    handleSetRoomExtraAttributesResult(msg);
                    break;
                case 443:
                    handleUpdateRoomExtraAttributesResult(msg);
                    break;
                case 444:
                    handleDeleteRoomExtraAttributesResult(msg);
                    break;
                case 445:
                    handleClearRoomExtraAttributesResult(msg);
                    break;
                case 446:
                    handleFetchRoomBasicAttributesResult(msg);
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "handleRoomEvent | type: " + event + ", err: " + e.getMessage());
        }

    }

    private void handleRoomMessage(int event, byte[] msg) {
        // 601, the history-fetch result, is the only message event handled. Other 6xx numbers fall
        // through the switch.
        try {
            switch (event) {
                case 601:
                    handleFetchHistoryMessagesCallback(msg);
                    break;
            }
        } catch (Exception e) {
            Log.e(TAG, "handleRoomMessage | type: " + event + ", err: " + e.getMessage());
        }
    }

    private void handleClearRoomExtraAttributesResult(byte[] message) {
        // Event 445. It dispatches and then reports HMRClearRoomExtraAttributes.
        NotifyOnClearRoomExtraAttributesResult clearRoomExtraAttributesResult = new NotifyOnClearRoomExtraAttributesResult();
        clearRoomExtraAttributesResult.unmarshall(message);
        OnClearRoomExtraAttributesResult extraAttributesResult = (OnClearRoomExtraAttributesResult) clearRoomExtraAttributesResult.get();
        RequestId requestId = new RequestId(extraAttributesResult.getRequestId());
        HMRCompletion completion = CLEAR_ROOM_EXTRA_ATTRIBUTE_COMPLETIONS.remove(requestId);
        HummerDispatch.dispatchCompletion(completion, extraAttributesResult.getCode(), extraAttributesResult.getDesc());
        reportReturnCode("HMRClearRoomExtraAttributes", extraAttributesResult.requestId, extraAttributesResult.getCode());

    }

    private void handleDeleteRoomExtraAttributesResult(byte[] message) {
        // Event 444. It dispatches the code and description and then reports
        // HMRDeleteRoomExtraAttributes.
        NotifyOnDeleteRoomExtraAttributesResult deleteRoomExtraAttributesResult = new NotifyOnDeleteRoomExtraAttributesResult();
        deleteRoomExtraAttributesResult.unmarshall(message);
        OnDeleteRoomExtraAttributesResult extraAttributesResult = (OnDeleteRoomExtraAttributesResult) deleteRoomExtraAttributesResult.get();
        RequestId requestId = new RequestId(extraAttributesResult.getRequestId());
        HMRCompletion completion = DELETE_ROOM_EXTRA_ATTRIBUTE_COMPLETIONS.remove(requestId);
        HummerDispatch.dispatchCompletion(completion, extraAttributesResult.getCode(), extraAttributesResult.getDesc());
        reportReturnCode("HMRDeleteRoomExtraAttributes", extraAttributesResult.requestId, extraAttributesResult.getCode());

    }

    private void handleFetchRoomExtraAttributesResult(byte[] message) {
        // Event 441. It delivers the ChatRoomExtraAttribute built by the decoded notification.
        NotifyOnFetchRoomExtraAttributesResult fetchRoomExtraAttributesResult = new NotifyOnFetchRoomExtraAttributesResult();
        fetchRoomExtraAttributesResult.unmarshall(message);
        OnFetchRoomExtraAttributesResult extraAttributesResult = (OnFetchRoomExtraAttributesResult) fetchRoomExtraAttributesResult.get();
        RequestId requestId = new RequestId(extraAttributesResult.getRequestId());
        HMRCompletionArg<ChatRoomExtraAttribute> completion =
                FETCH_ROOM_EXTRA_ATTRIBUTE_COMPLETIONS.remove(requestId);
        HummerDispatch.dispatchCompletion(completion, extraAttributesResult.getChatRoomExtraAttribute(), extraAttributesResult.getCode(), extraAttributesResult.getDesc());
        reportReturnCode("HMRFetchRoomExtraAttributes", extraAttributesResult.requestId, extraAttributesResult.getCode());

    }

    private void handleFetchRoomBasicAttributesResult(byte[] message) {
        // Event 446. It delivers the decoded result and reports HMRFetchRoomBasicAttributes.
        NotifyOnFetchRoomBasicAttributesResult fetchRoomBasicAttributesResult = new NotifyOnFetchRoomBasicAttributesResult();
        fetchRoomBasicAttributesResult.unmarshall(message);
        OnFetchRoomBasicAttributesResult fetchRoomBasicAttributesResult1 = (OnFetchRoomBasicAttributesResult) fetchRoomBasicAttributesResult.get();
        RequestId requestId = new RequestId(fetchRoomBasicAttributesResult1.getRequestId());
        HMRCompletionArg<FetchRoomBasicAttributesResult> completion =
                FETCH_ROOM_BASIC_ATTRIBUTES_COMPLETIONS.remove(requestId);
        HummerDispatch.dispatchCompletion(completion, fetchRoomBasicAttributesResult1.getResult(), fetchRoomBasicAttributesResult1.getCode(), fetchRoomBasicAttributesResult1.getDesc());
        reportReturnCode("HMRFetchRoomBasicAttributes", fetchRoomBasicAttributesResult1.requestId, fetchRoomBasicAttributesResult1.getCode());

    }

    private void handleUpdateRoomExtraAttributesResult(byte[] message) {
        // Event 443. It dispatches and then reports HMRUpdateRoomExtraAttributes.
        NotifyOnUpdateRoomExtraAttributesResult updateRoomExtraAttributesResult = new NotifyOnUpdateRoomExtraAttributesResult();
        updateRoomExtraAttributesResult.unmarshall(message);
        OnUpdateRoomExtraAttributesResult extraAttributesResult = (OnUpdateRoomExtraAttributesResult) updateRoomExtraAttributesResult.get();
        RequestId requestId = new RequestId(extraAttributesResult.getRequestId());
        HMRCompletion completion = UPDATE_ROOM_EXTRA_ATTRIBUTE_COMPLETIONS.remove(requestId);
        HummerDispatch.dispatchCompletion(completion, extraAttributesResult.getCode(), extraAttributesResult.getDesc());
        reportReturnCode("HMRUpdateRoomExtraAttributes", extraAttributesResult.requestId, extraAttributesResult.getCode());
    }

    private void handleSetRoomExtraAttributesResult(byte[] message) {
        // Event 442. It dispatches and then reports HMRSetRoomExtraAttributes.
        NotifyOnSetRoomExtraAttributesResult setRoomExtraAttributesResult = new NotifyOnSetRoomExtraAttributesResult();
        setRoomExtraAttributesResult.unmarshall(message);
        OnSetRoomExtraAttributesResult extraAttributesResult = (OnSetRoomExtraAttributesResult) setRoomExtraAttributesResult.get();
        RequestId requestId = new RequestId(extraAttributesResult.getRequestId());
        HMRCompletion completion = SET_ROOM_EXTRA_ATTRIBUTE_COMPLETIONS.remove(requestId);
        HummerDispatch.dispatchCompletion(completion, extraAttributesResult.getCode(), extraAttributesResult.getDesc());
        reportReturnCode("HMRSetRoomExtraAttributes", extraAttributesResult.requestId, extraAttributesResult.getCode());

    }

    private void handleOnRoleAdded(byte[] message) {
        NotifyOnRoleAdded notifyOnRoleAdded = new NotifyOnRoleAdded();
        notifyOnRoleAdded.unmarshall(message);
        OnRoleAdded onRoleAdded = (OnRoleAdded) notifyOnRoleAdded.get();
        runOutAction(new RunOutActionVisitor() {
            @Override
            public void visit() {
                synchronized (mRoomMemberListeners) {
                    for (MemberListener listener : mRoomMemberListeners) {
                        // onRoleAdded receives (admin, fellow), while onUserRoleSet receives
                        // (fellow, admin). Keep this argument order when editing either call. This
                        // is the handler for event 524.
                        listener.onRoleAdded(onRoleAdded.getChatRoom(), onRoleAdded.getRole(), onRoleAdded.getAdmin(), onRoleAdded.getFellow());
                        listener.onUserRoleSet(onRoleAdded.getChatRoom(), onRoleAdded.getRole(), onRoleAdded.getFellow(), onRoleAdded.getAdmin());
                    }
                }
            }
        });
    }

    private void handleOnMemberKicked(byte[] message) {
        NotifyOnMemberKicked notifyOnMemberKicked = new NotifyOnMemberKicked();
        notifyOnMemberKicked.unmarshall(message);
        OnMemberKicked onMemberKicked = (OnMemberKicked) notifyOnMemberKicked.get();
        runOutAction(new RunOutActionVisitor() {
            @Override
            public void visit() {
                synchronized (mRoomMemberListeners) {
                    for (MemberListener listener : mRoomMemberListeners) {
                        // kickType is used as an index into KickOffEnum.values(): 0 selects the
                        // first constant and 1 the second. A value outside that range throws
                        // ArrayIndexOutOfBoundsException. The lookup is repeated for each
                        // listener. This is the handler for event 523.
                        KickOffEnum koe = KickOffEnum.values()[onMemberKicked.getKickType()];
                        listener.onMemberKicked(
                                onMemberKicked.getChatRoom(),
                                onMemberKicked.getUser(),
                                onMemberKicked.getUsers(),
                                new KickOff(onMemberKicked.getReason(), koe)
                        );
                        // After the KickOff form, each listener also gets the overload that takes
                        // the plain reason string.
                        listener.onMemberKicked(onMemberKicked.getChatRoom(), onMemberKicked.getUser(), onMemberKicked.getUsers(), onMemberKicked.getReason());
                    }
                }
            }
        });
    }

    private void handleOnRoleRemoved(byte[] message) {
        // Event 525 push. It reuses the role-added decoder and passes the same swapped argument
        // orders to onRoleRemoved and onUserRoleDeleted.
        NotifyOnRoleAdded notifyOnRoleAdded = new NotifyOnRoleAdded();
        notifyOnRoleAdded.unmarshall(message);
        OnRoleAdded onRoleAdded = (OnRoleAdded) notifyOnRoleAdded.get();
        runOutAction(new RunOutActionVisitor() {
            @Override
            public void visit() {
                synchronized (mRoomMemberListeners) {
                    for (MemberListener listener : mRoomMemberListeners) {
                        listener.onRoleRemoved(onRoleAdded.getChatRoom(), onRoleAdded.getRole(), onRoleAdded.getAdmin(), onRoleAdded.getFellow());
                        listener.onUserRoleDeleted(onRoleAdded.getChatRoom(), onRoleAdded.getRole(), onRoleAdded.getFellow(), onRoleAdded.getAdmin());
                    }
                }
            }
        });
    }

    private void handleFetchMutedUsersCallback(byte[] message) {
        // Event 510. It delivers the decoded set and reports HMRChatRoomFetchMutedUsers.
        NotifyOnFetchMutedUsers notifyOnFetchMutedUsers = new NotifyOnFetchMutedUsers();
        notifyOnFetchMutedUsers.unmarshall(message);
        OnFetchMutedUsers mutedUsers = (OnFetchMutedUsers) notifyOnFetchMutedUsers.get();
        RequestId requestId = new RequestId(mutedUsers.getRequestId());
        HMRCompletionArg<Set<User>> completion = mFetchMuteUsersCompletions.remove(requestId);
        HummerDispatch.dispatchCompletion(completion, mutedUsers.getUsers(), mutedUsers.getCode(), mutedUsers.getDesc());
        reportReturnCode("HMRChatRoomFetchMutedUsers", mutedUsers.requestId, mutedUsers.getCode());
    }

    private void handleIsMutedCallback(byte[] message) {
        // Event 511. It delivers the decoded boolean and reports HMRChatRoomIsUserMuted.
        NotifyOnIsMuted notifyOnIsMuted = new NotifyOnIsMuted();
        notifyOnIsMuted.unmarshall(message);
        OnIsMuted onIsMuted = (OnIsMuted) notifyOnIsMuted.get();
        RequestId requestId = new RequestId(onIsMuted.getRequestId());
        HMRCompletionArg<Boolean> completion = mIsMutedCompletions.remove(requestId);
        HummerDispatch.dispatchCompletion(completion, onIsMuted.getMuted(), onIsMuted.getCode(), onIsMuted.getDesc());
        reportReturnCode("HMRChatRoomIsUserMuted", onIsMuted.requestId, onIsMuted.getCode());
    }

    private void handleFetchOnlineUserInfoListCallback(byte[] message) {
        // Event 517. It uses the same decoder as 516 but reads from
        // mFetchOnlineUserInfoListCompletions.
        NotifyOnUserInfoList notifyOnUserInfoList = new NotifyOnUserInfoList();
        notifyOnUserInfoList.unmarshall(message);
        OnUserInfoList onUserInfoList = (OnUserInfoList) notifyOnUserInfoList.get();
        RequestId requestId = new RequestId(onUserInfoList.getRequestId());
        HMRCompletionArg<Map<User, Map<String, String>>> completion =
                mFetchOnlineUserInfoListCompletions.remove(requestId);
        HummerDispatch.dispatchCompletion(completion, onUserInfoList.getUserInfoMap(), onUserInfoList.getCode(), onUserInfoList.getDesc());
        reportReturnCode("HMRChatRoomFetchOnLineUserInfoList", onUserInfoList.requestId, onUserInfoList.getCode());
    }

    private void handleKickUserCallback(byte[] message) {
        // Event 503 completes kick or kickUser. Neither is reported here, because both methods use
        // createHMRCompletion wrappers.
        NotifyBaseCallback notifyBaseCallback = new NotifyBaseCallback();
        notifyBaseCallback.unmarshall(message);
        BaseCallbackInfo baseCallbackInfo = (BaseCallbackInfo) notifyBaseCallback.get();
        RequestId requestId = new RequestId(baseCallbackInfo.getRequestId());
        HMRCompletion completion = mKickCompletions.remove(requestId);
        HummerDispatch.dispatchCompletion(completion, baseCallbackInfo.getCode(), baseCallbackInfo.getDesc());
    }

    private void handleLeaveRoomCallback(byte[] message) {
        // Event 502. It dispatches and then reports HMRLeaveChatRoom.
        NotifyOnLeaveChatRoom notifyBaseCallback = new NotifyOnLeaveChatRoom();
        notifyBaseCallback.unmarshall(message);
        OnLeaveRoom baseCallbackInfo = (OnLeaveRoom) notifyBaseCallback.get();
        RequestId requestId = new RequestId(baseCallbackInfo.getRequestId());
        HMRCompletion completion = mLeaveRoomCompletions.remove(requestId);
        HummerDispatch.dispatchCompletion(completion, baseCallbackInfo.getCode(), baseCallbackInfo.getDesc());
        reportReturnCode("HMRLeaveChatRoom", baseCallbackInfo.requestId, baseCallbackInfo.getCode());
    }

    private void handleFetchRoleMembersCallback(byte[] message) {
        // Event 507. It passes the API name under which handleFetchRoleUsers reports.
        String apiName = "HMRChatRoomFetchRoleMembers";
        handleFetchRoleUsers(message, apiName);
    }

    private void handleFetchRoleUsers(byte[] message, String apiName) {
        // Shared path for events 507 and 518. apiName is the only difference and chooses which API
        // the report is filed under.
        NotifyOnFetchRoleMembers notifyBaseCallback = new NotifyOnFetchRoleMembers();
        notifyBaseCallback.unmarshall(message);
        OnFetchRoleMembers baseCallbackInfo = (OnFetchRoleMembers) notifyBaseCallback.get();
        RequestId requestId = new RequestId(baseCallbackInfo.getRequestId());
        HMRCompletionArg<Map<String, List<User>>> completion =
                mFetchRoleMembersCompletions.remove(requestId);
        HummerDispatch.dispatchCompletion(completion, baseCallbackInfo.getUsers(), baseCallbackInfo.getCode(), baseCallbackInfo.getDesc());
        reportReturnCode(apiName, baseCallbackInfo.requestId, baseCallbackInfo.getCode());
    }

    private void handleFetchRoomUsersByRoleCallback(byte[] message) {
        // Event 518, answering fetchRoomUsersByRole.
        String apiName = "HMRChatRoomFetchRoomUsersByRole";
        handleFetchRoleUsers(message, apiName);
    }

    private void handleFetchMembersCallback(byte[] message) {
        // Event 506. It delivers the decoded users and reports HMRChatRoomFetchMembers.
        NotifyOnFetchMembers notifyBaseCallback = new NotifyOnFetchMembers();
        notifyBaseCallback.unmarshall(message);
        OnFetchMembers baseCallbackInfo = (OnFetchMembers) notifyBaseCallback.get();
        RequestId requestId = new RequestId(baseCallbackInfo.getRequestId());
        HMRCompletionArg<List<User>> completion = mFetchMembersCompletions.remove(requestId);
        HummerDispatch.dispatchCompletion(completion, baseCallbackInfo.getUsers(), baseCallbackInfo.getCode(), baseCallbackInfo.getDesc());
        reportReturnCode("HMRChatRoomFetchMembers", baseCallbackInfo.requestId, baseCallbackInfo.getCode());
    }

    private void handleFetchMemberCountCallback(byte[] message) {
        // Event 406. It delivers the count and reports HMRChatRoomFetchMemberCount.
        NotifyOnFetchMemberCount notifyBaseCallback = new NotifyOnFetchMemberCount();
        notifyBaseCallback.unmarshall(message);
        OnFetchMemberCount baseCallbackInfo = (OnFetchMemberCount) notifyBaseCallback.get();
        RequestId requestId = new RequestId(baseCallbackInfo.getRequestId());
        HMRCompletionArg<Integer> completion = mFetchMemberCountCompletions.remove(requestId);
        HummerDispatch.dispatchCompletion(completion, baseCallbackInfo.getCount(), baseCallbackInfo.getCode(), baseCallbackInfo.getDesc());
        reportReturnCode("HMRChatRoomFetchMemberCount", baseCallbackInfo.requestId, baseCallbackInfo.getCode());
    }

    private void handleFetchBasicInfoCallback(byte[] message) {
        NotifyOnRoomProps notifyBaseCallback = new NotifyOnRoomProps();
        notifyBaseCallback.unmarshall(message);
        OnRoomProps baseCallbackInfo = (OnRoomProps) notifyBaseCallback.get();
        RequestId requestId = new RequestId(baseCallbackInfo.getRequestId());
        HMRCompletionArg<ChatRoomInfo> completion = mFetchBasicInfoCompletions.remove(requestId);
        // Defaults to four empty strings when the payload has no props. When props exist, a
        // missing key becomes null in that field rather than an empty string.
        ChatRoomInfo roomInfo = new ChatRoomInfo(
                "", "", "", "");
        if (baseCallbackInfo.getProps() != null) {
            roomInfo = new ChatRoomInfo(
                    baseCallbackInfo.getProps().get("Name"),
                    baseCallbackInfo.getProps().get("Description"),
                    baseCallbackInfo.getProps().get("Bulletin"),
                    baseCallbackInfo.getProps().get("AppExtra")
            );
        }
        HummerDispatch.dispatchCompletion(completion, roomInfo, baseCallbackInfo.getCode(), baseCallbackInfo.getDesc());
        reportReturnCode("HMRChatRoomFetchBasicInfo", baseCallbackInfo.requestId, baseCallbackInfo.getCode());
    }

    private void handleDismissChatRoomCallback(byte[] message) {
        // Event 402. It dispatches and then reports HMRDismissChatRoom.
        NotifyBaseCallback notifyBaseCallback = new NotifyBaseCallback();
        notifyBaseCallback.unmarshall(message);
        BaseCallbackInfo baseCallbackInfo = (BaseCallbackInfo) notifyBaseCallback.get();
        RequestId requestId = new RequestId(baseCallbackInfo.getRequestId());
        HMRCompletion completion = mDismissChatRoomCompletions.remove(requestId);
        HummerDispatch.dispatchCompletion(completion, baseCallbackInfo.getCode(), baseCallbackInfo.getDesc());
        reportReturnCode("HMRDismissChatRoom", baseCallbackInfo.requestId, baseCallbackInfo.getCode());
    }

    private void handleCreateChatRoomCallback(byte[] message) {
        // Event 401. It delivers the ChatRoom built by OnCreateChatRoom and reports
        // HMRCreateChatRoomWithInfo.
        NotifyOnCreateChatRoom notifyBaseCallback = new NotifyOnCreateChatRoom();
        notifyBaseCallback.unmarshall(message);
        OnCreateChatRoom baseCallbackInfo = (OnCreateChatRoom) notifyBaseCallback.get();
        RequestId requestId = new RequestId(baseCallbackInfo.getRequestId());
        HMRCompletionArg<ChatRoom> completion = mCreateChatRoomCompletions.remove(requestId);
        HummerDispatch.dispatchCompletion(completion, baseCallbackInfo.getChatRoom(), baseCallbackInfo.getCode(), baseCallbackInfo.getDesc());
        reportReturnCode("HMRCreateChatRoomWithInfo", baseCallbackInfo.requestId, baseCallbackInfo.getCode());
    }

    private void handleJoinRoomCallback(byte[] message) {
        // Event 501. It completes the join wrapper and reports HMRJoinChatRoom.
        NotifyOnJoinChatRoom notifyBaseCallback = new NotifyOnJoinChatRoom();
        notifyBaseCallback.unmarshall(message);
        OnJoinRoom baseCallbackInfo = (OnJoinRoom) notifyBaseCallback.get();
        RequestId requestId = new RequestId(baseCallbackInfo.getRequestId());
        HMRCompletion completion = mJoinRoomCompletions.remove(requestId);
        HummerDispatch.dispatchCompletion(completion, baseCallbackInfo.getCode(), baseCallbackInfo.getDesc());
        reportReturnCode("HMRJoinChatRoom", baseCallbackInfo.requestId, baseCallbackInfo.getCode());
    }

    private void handleFetchHistoryMessagesCallback(byte[] message) {
        // Event 601. It delivers the FetchingResult assembled by the decoder.
        NotifyOnFetchHistoryMessages notifyBaseCallback = new NotifyOnFetchHistoryMessages();
        notifyBaseCallback.unmarshall(message);
        OnFetchHistoryMessages baseCallbackInfo = (OnFetchHistoryMessages) notifyBaseCallback.get();
        RequestId requestId = new RequestId(baseCallbackInfo.getRequestId());
        HMRCompletionArg<FetchingResult> completion = mFetchHistoryMessagesCompletions.remove(requestId);
        HummerDispatch.dispatchCompletion(completion, baseCallbackInfo.getFetchingResult(), baseCallbackInfo.getCode(), baseCallbackInfo.getDesc());
        reportReturnCode("HMRFetchHistoryMessages", baseCallbackInfo.requestId, baseCallbackInfo.getCode());
    }

    /**
     * Base for the payload decoders below. Each subclass overrides unmarshall, calls the
     * Marshallable version first, then pops fields in wire order and stores the decoded object in
     * notification. Callers cast get() to the matching ChatRoomNotification type. These are inner
     * classes, so each instance belongs to a service instance.
     */
    private class NotifyBase extends Marshallable {
        public Object notification;

        public Object get() {
            return this.notification;
        }
    }

    private class NotifyBaseCallback extends NotifyBase {
        public void unmarshall(byte[] b) {
            super.unmarshall(b);
            // Java evaluates constructor arguments left to right, so this argument order is the
            // read order: request id, code, description. Every result payload in this class starts
            // with these three reads, while every push payload starts with popInt2Long.
            notification = new BaseCallbackInfo(
                    popInt64(),
                    popInt(),
                    popString16UTF8()
            );
        }
    }

    private class NotifyOnCreateChatRoom extends NotifyBase {
        public void unmarshall(byte[] b) {
            super.unmarshall(b);
            // After the header, the popInt2Long value is the constructor's fourth argument, from
            // which the handler's getChatRoom is built.
            notification = new OnCreateChatRoom(
                    popInt64(),
                    popInt(),
                    popString16UTF8(),
                    popInt2Long()
            );
        }
    }

    private class NotifyOnJoinChatRoom extends NotifyBase {
        public void unmarshall(byte[] b) {
            super.unmarshall(b);
            // Header, popInt2Long, then a string map. The handler uses only code and description.
            notification = new OnJoinRoom(
                    popInt64(),
                    popInt(),
                    popString16UTF8(),
                    popInt2Long(),
                    popMap(String.class, String.class)
            );
        }
    }

    private class NotifyOnLeaveChatRoom extends NotifyBase {
        public void unmarshall(byte[] b) {
            super.unmarshall(b);
            // Header followed by popInt2Long. No further fields are read.
            notification = new OnLeaveRoom(popInt64(),
                    popInt(),
                    popString16UTF8(),
                    popInt2Long()
            );
        }
    }

    private class NotifyOnFetchUserRole extends NotifyBase {
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            // The role string is read last, after popInt2Long, and becomes the value that
            // fetchUserRole's callback receives.
            notification = new OnFetchUserRole(
                    popInt64(),
                    popInt(),
                    popString16UTF8(),
                    popInt2Long(),
                    popString16UTF8());
        }
    }

    private class NotifyOnFetchMembers extends NotifyBase {
        public void unmarshall(byte[] b) {
            super.unmarshall(b);
            // The header goes into locals because the member list needs a loop. The count comes
            // before the ids, which go into a HashSet<Long>, so a payload listing 5, 5, 7 yields
            // {5, 7}.
            long requestId = popInt64();
            int code = popInt();
            String desc = popString16UTF8();
            long chatroomId = popInt2Long();
            Set<Long> users = new HashSet<>();
            int userListCount = popInt();
            for (int i = 0; i < userListCount; i++) {
                users.add(popInt64());
            }
            notification = new OnFetchMembers(requestId, code, desc, chatroomId, users);
        }
    }

    private class NotifyOnFetchRoleMembers extends NotifyBase {
        public void unmarshall(byte[] b) {
            super.unmarshall(b);
            // Nested counts: a role count, then for each role its name, a user count and that many
            // int64 ids. For roleCount 2, ("admin", 1, [10]) and ("guest", 0), the result is
            // {admin: [User(10)], guest: []}. A repeated role name replaces the earlier list.
            long requestId = popInt64();
            int code = popInt();
            String desc = popString16UTF8();
            long chatroomId = popInt2Long();
            Map<String, List<User>> users = new HashMap<>();
            int roleCount = popInt();
            for (int i = 0; i < roleCount; i++) {
                String role = popString16UTF8();
                List<User> userList = new ArrayList<>();
                int userListCount = popInt();
                for (int j = 0; j < userListCount; j++) {
                    userList.add(new User(popInt64()));
                }
                users.put(role, userList);
            }
            notification = new OnFetchRoleMembers(requestId, code, desc, chatroomId, users);
        }
    }

    private class NotifyOnFetchMemberCount extends NotifyBase {
        public void unmarshall(byte[] b) {
            super.unmarshall(b);
            // The trailing int is the member count that handleFetchMemberCountCallback delivers.
            notification = new OnFetchMemberCount(popInt64(),
                    popInt(),
                    popString16UTF8(),
                    popInt2Long(),
                    popInt()
            );
        }
    }

    private class NotifyOnRoomProps extends NotifyBase {
        public void unmarshall(byte[] b) {
            super.unmarshall(b);
            // Shared by events 403 and 404. The props map is null-checked by the 403 handler
            // before use.
            notification = new OnRoomProps(popInt64(),
                    popInt(),
                    popString16UTF8(),
                    popInt2Long(),
                    popMap(String.class, String.class)
            );
        }
    }

    private class NotifyOnFetchMutedUsers extends NotifyBase {
        public void unmarshall(byte[] b) {
            super.unmarshall(b);
            long requestId = popInt64();
            int code = popInt();
            String desc = popString16UTF8();
            long chatroomId = popInt2Long();
            // Same layout as the members payload: a count, then that many int64 ids collected into
            // a HashSet, so repeated ids collapse.
            int muteUserCount = popInt();
            Set<Long> users = new HashSet<>();
            for (int i = 0; i < muteUserCount; i++) {
                users.add(popInt64());
            }
            notification = new OnFetchMutedUsers(requestId, code, desc, chatroomId, users);
        }
    }

    private class NotifyOnIsMuted extends NotifyBase {
        public void unmarshall(byte[] b) {
            super.unmarshall(b);
            // The trailing boolean is the muted flag delivered to isMuted's callback.
            notification = new OnIsMuted(popInt64(),
                    popInt(),
                    popString16UTF8(),
                    popInt2Long(),
                    popBool()
            );
        }
    }

    private class NotifyOnUserInfoList extends NotifyBase {
        public void unmarshall(byte[] b) {
            super.unmarshall(b);
            // Each entry is an int64 uid followed at once by that user's string map, so the two
            // pops must stay interleaved in this order for every entry.
            long requestId = popInt64();
            int code = popInt();
            String desc = popString16UTF8();
            long chatroomId = popInt2Long();
            int userInfoCount = popInt();
            Map<User, Map<String, String>> userInfoMap = new HashMap<>();
            for (int i = 0; i < userInfoCount; i++) {
                long uid = popInt64();
                userInfoMap.put(new User(uid),
                        popMap(String.class, String.class));
            }
            notification = new OnUserInfoList(
                    requestId,
                    code,
                    desc,
                    chatroomId,
                    userInfoMap
            );
        }
    }

    private class NotifyOnFetchHistoryMessages extends NotifyBase {
        public void unmarshall(byte[] b) {
            super.unmarshall(b);
            // After the header and the room value come hasMore and a message count. Each message
            // is then a fixed run of eleven pops, and the cursor shifts if any one is added or
            // removed.
            long requestId = popInt64();
            int code = popInt();
            String desc = popString16UTF8();
            long rid = popInt2Long();
            boolean hasMore = popBool();
            int size = popInt();
            List<Message> messages = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                int state = popInt();
                int option = popInt();
                String extra = popString16UTF8();
                String uuid = popString16UTF8();
                long sendTimestamp = popInt64();
                String senderId = popString16UTF8();
                // Read and discarded so the cursor moves past this field. Deleting the pop would
                // shift the body and every later field.
                popString16UTF8();
                String msg = popString32("utf-8");
                // Also read only to advance the cursor, between the body and appExtra.
                popString16();
                String appExtra = popString16UTF8();
                Map<String, String> kvExtra = popMap(String.class, String.class);

                Message message = new Message();
                message.setState(Message.buildSate(state, option, extra));
                // An unparsable or empty sender id yields User(0) through extractUserId.
                message.setSender(new User(extractUserId(senderId)));
                message.setReceiver(new ChatRoom(rid));
                message.setUuid(uuid);
                message.setTimestamp(sendTimestamp);
                // Every fetched message becomes Text content, whatever kind of message it was sent
                // as, and the receiver is always the room from the payload.
                message.setContent(new Text(msg));
                message.setAppExtra(appExtra);
                message.setKvExtra(kvExtra);
                messages.add(message);
            }
            // hasMore is carried through so callers can decide whether to request further pages.
            FetchingResult result = new FetchingResult()
                    .setHasMore(hasMore)
                    .setMessages(messages);
            notification = new OnFetchHistoryMessages(requestId,
                    code,
                    desc,
                    result
            );
        }
    }

    private class NotifyOnUserInfoSet extends NotifyBase {
        public void unmarshall(byte[] b) {
            super.unmarshall(b);
            // Push layout: room, user id, string map. Events 528, 529 and 530 all use it.
            notification = new OnUserInfoSet(
                    popInt2Long(),
                    popInt64(),
                    popMap(String.class, String.class)
            );
        }
    }

    private class NotifyOnUserKicked extends NotifyBase {
        public void unmarshall(byte[] b) {
            super.unmarshall(b);
            // Push layout: room, user id, kick type as int, then an extra string map, read in that
            // order.
            long chatroomId = popInt2Long();
            User user = new User(popInt64());
            int type = popInt();
            Map<String, String> extra = popMap(String.class, String.class);
            notification = new OnUserKicked(
                    chatroomId,
                    user,
                    type,
                    extra
            );
        }
    }

    private class NotifyOnClearRoomExtraAttributesResult extends NotifyBase {
        //ONClearRoomExtraAttributesResult
        public void unmarshall(byte[] b) {
            super.unmarshall(b);
            // Header followed by popInt2Long. No attribute data is read for a clear result.
            notification = new OnClearRoomExtraAttributesResult(
                    popInt64(),
                    popInt(),
                    popString16UTF8(),
                    popInt2Long()
            );
        }
    }

    private class NotifyOnDeleteRoomExtraAttributesResult extends NotifyBase {
        public void unmarshall(byte[] b) {
            super.unmarshall(b);
            // The key set is count-prefixed, and duplicate keys collapse in the HashSet.
            long requestId = popInt64();
            int code = popInt();
            String desc = popString16UTF8();
            long chatroomId = popInt2Long();
            Set<String> resultKeys = new HashSet<>();
            int keyCount = popInt();
            for (int i = 0; i < keyCount; i++) {
                resultKeys.add(popString16UTF8());
            }
            notification = new OnDeleteRoomExtraAttributesResult(
                    requestId,
                    code,
                    desc,
                    chatroomId,
                    resultKeys
            );
        }
    }

    private class NotifyOnUpdateRoomExtraAttributesResult extends NotifyBase {
        public void unmarshall(byte[] b) {
            super.unmarshall(b);
            // Header, popInt2Long, then the returned attribute map.
            notification = new OnUpdateRoomExtraAttributesResult(
                    popInt64(),
                    popInt(),
                    popString16UTF8(),
                    popInt2Long(),
                    popMap(String.class, String.class)
            );
        }
    }

    private class NotifyOnSetRoomExtraAttributesResult extends NotifyBase {
        public void unmarshall(byte[] b) {
            super.unmarshall(b);
            // Same layout as the update result: header, popInt2Long, map.
            notification = new OnSetRoomExtraAttributesResult(
                    popInt64(),
                    popInt(),
                    popString16UTF8(),
                    popInt2Long(),
                    popMap(String.class, String.class)
            );
        }
    }

    private class NotifyOnFetchRoomExtraAttributesResult extends NotifyBase {
        public void unmarshall(byte[] b) {
            super.unmarshall(b);
            // After the header, popInt2Long and map come two int64 values, passed to the
            // constructor in that order.
            notification = new OnFetchRoomExtraAttributesResult(
                    popInt64(),
                    popInt(),
                    popString16UTF8(),
                    popInt2Long(),
                    popMap(String.class, String.class),
                    popInt64(),
                    popInt64()
            );
        }
    }

    private class NotifyOnFetchRoomBasicAttributesResult extends NotifyBase {
        public void unmarshall(byte[] b) {
            super.unmarshall(b);
            // Same layout as the extra-attribute fetch result, decoded into
            // OnFetchRoomBasicAttributesResult.
            notification = new OnFetchRoomBasicAttributesResult(
                    popInt64(),
                    popInt(),
                    popString16UTF8(),
                    popInt2Long(),
                    popMap(String.class, String.class),
                    popInt64(),
                    popInt64()
            );
        }
    }

    private class NotifyOnBasicInfoChanged extends NotifyBase {
        public void unmarshall(byte[] b) {
            super.unmarshall(b);
            // Shared by events 409 and 410: room, user id, props map, then one int64.
            notification = new OnBasicInfoChanged(
                    popInt2Long(),
                    popInt64(),
                    popMap(String.class, String.class),
                    popInt64()
            );
        }
    }

    private class NotifyOnFetchUserInfo extends NotifyBase {
        public void unmarshall(byte[] b) {
            super.unmarshall(b);
            // Header, popInt2Long, then the user's string map delivered by event 515.
            notification = new OnFetchUserInfo(
                    popInt64(),
                    popInt(),
                    popString16UTF8(),
                    popInt2Long(),
                    popMap(String.class, String.class)
            );
        }
    }

    //OnRoomExtraAttributesChanged
    private class NotifyOnRoomExtraAttributesChanged extends NotifyBase {
        public void unmarshall(byte[] b) {
            super.unmarshall(b);
            // Shared by events 412 to 415: room, attribute map, then two int64 values.
            notification = new OnRoomExtraAttributesChanged(
                    popInt2Long(),
                    popMap(String.class, String.class),
                    popInt64(),
                    popInt64()
            );
        }
    }

    //OnRoleAdded
    private class NotifyOnRoleAdded extends NotifyBase {
        public void unmarshall(byte[] b) {
            super.unmarshall(b);
            // Shared by events 524 and 525: room, role name, then two int64 ids.
            notification = new OnRoleAdded(
                    popInt2Long(),
                    popString16UTF8(),
                    popInt64(),
                    popInt64()
            );
        }
    }

    //OnMemberKicked
    private class NotifyOnMemberKicked extends NotifyBase {
        public void unmarshall(byte[] b) {
            super.unmarshall(b);
            // Operator user, a count-prefixed user list, the reason, and kickType read last.
            // handleOnMemberKicked then uses kickType as an enum index.
            long chatroomId = popInt2Long();
            User user = new User(popInt64());
            int userCount = popInt();
            List<User> users = new ArrayList<>();
            for (int i = 0; i < userCount; i++) {
                users.add(new User(popInt64()));
            }
            String reason = popString16UTF8();
            int kickType = popInt();
            notification = new OnMemberKicked(
                    chatroomId,
                    user,
                    users,
                    reason,
                    kickType
            );
        }
    }

    //OnMemberCountChanged
    private class NotifyOnMemberCountChanged extends NotifyBase {
        public void unmarshall(byte[] b) {
            super.unmarshall(b);
            // Room followed by the new count as an int.
            notification = new OnMemberCountChanged(
                    popInt2Long(),
                    popInt()
            );
        }
    }

    //OnMemberJoined
    private class NotifyOnMemberJoined extends NotifyBase {
        public void unmarshall(byte[] b) {
            super.unmarshall(b);
            // Shared by events 519, 520 and 521. The ArrayList keeps payload order and any
            // repeated ids.
            long chatroomId = popInt2Long();
            int userCount = popInt();
            List<User> users = new ArrayList<>();
            for (int i = 0; i < userCount; i++) {
                users.add(new User(popInt64()));
            }
            notification = new OnMemberJoined(
                    chatroomId,
                    users
            );
        }
    }

    private class NotifyOnMemberMuted extends NotifyBase {
        public void unmarshall(byte[] b) {
            super.unmarshall(b);
            // Shared by events 526 and 527: room, operator, count-prefixed members collected into
            // a HashSet, then the reason.
            long chatroomId = popInt2Long();
            User user = new User(popInt64());
            int userCount = popInt();
            Set<User> users = new HashSet<>();
            for (int i = 0; i < userCount; i++) {
                users.add(new User(popInt64()));
            }
            String reason = popString16UTF8();
            notification = new OnMemberMuted(
                    chatroomId,
                    user,
                    users,
                    reason
            );
        }
    }
}
