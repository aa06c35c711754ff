/*
 * Turns roaming requests into native calls, keyed by a fresh request id, and resolves the caller's
 * completion when the native layer answers with a notification. The requests are deleting chats
 * and messages, marking a read timestamp, and fetching chats, chat info and history. Most public
 * methods fail at once on a missing target. Otherwise they store the wrapped completion in one of
 * four static concurrent maps, then call RoamingServiceNative. handleNotify receives notifications
 * once initService registers the listener, and sends each handled 10xx type to a handler. That
 * handler unmarshals the payload, removes the stored completion by the request id carried back,
 * dispatches code and result, and reports the outcome under a fixed tag. Because the maps are
 * static, every instance shares them.
 */
package com.syroren.im._internals;

import androidx.annotation.NonNull;

import com.syroren.im.Error;
import com.syroren.im.ErrorEnum;
import com.syroren.im.HMR;
import com.syroren.im._internals.bridge.helper.HummerDispatch;
import com.syroren.im._internals.bridge.helper.HummerNative;
import com.syroren.im._internals.bridge.helper.HummerNotification;
import com.syroren.im._internals.bridge.helper.RoamingNotification;
import com.syroren.im._internals.bridge.helper.RoamingServiceNative;
import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.utility.CompletionUtils;
import com.syroren.im._internals.utility.HMRCompletion;
import com.syroren.im._internals.utility.HMRCompletionArg;
import com.syroren.im._internals.utility.HMRContext;
import com.syroren.im._internals.utility.ServiceProvider;
import com.syroren.im.model.RequestId;
import com.syroren.im.model.chat.Message;
import com.syroren.im.model.id.Identifiable;
import com.syroren.im.model.roaming.RoamingChat;
import com.syroren.im.model.roaming.RoamingChatInfo;
import com.syroren.im.model.roaming.RoamingFetchingParams;
import com.syroren.im.model.roaming.RoamingFetchingResult;
import com.syroren.im.service.RoamingService;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RoamingServiceImpl implements RoamingService, ServiceProvider.Service, HummerNative.NotificationListener {

    public static final String TAG = "RoamingService";

    /**
     * Pending completions for operations that return no value: deleteChat, deleteMessage and
     * markChatLatestReadTs. An entry is put only when the caller passed a completion.
     * handleBaseCallback removes it when the matching response arrives, and if no response comes
     * the entry stays.
     */
    public static final Map<RequestId, HMRCompletion> ROAMING_COMPLETIONS = new ConcurrentHashMap<>();

    /**
     * Shared by fetchHistoryMessages and fetchHistoryReceiptMessages; the handlers for types 1005
     * and 1007 both remove from this one map by request id.
     */
    public static final Map<RequestId, HMRCompletionArg<RoamingFetchingResult>> FETCHING_MESSAGE_COMPLETIONS = new ConcurrentHashMap<>();
    public static final Map<RequestId, HMRCompletionArg<List<RoamingChat>>> FETCHING_CHAT_COMPLETIONS = new ConcurrentHashMap<>();
    public static final Map<RequestId, HMRCompletionArg<List<RoamingChatInfo>>> FETCHING_CHATINFO_COMPLETIONS = new ConcurrentHashMap<>();

    /**
     * Registering here is what lets handleNotify receive native responses; without it, completions
     * stored in the maps would never be resolved.
     */
    @Override
    public void initService() {
        HummerNative.registerNotificationListener(this);
    }

    /**
     * There is nothing to set up, so the completion is reported as successful immediately.
     */
    @Override
    public void openService(@NonNull HMRCompletion completion) {
        CompletionUtils.dispatchSuccess(completion);
    }

    @Override
    public void closeService() {

    }

    @Override
    public int serviceSort() {
        return 0;
    }

    @Override
    public void deleteChat(Identifiable chat, HMR.Completion completion) {
        // The id and wrapper are built before the null check, so even the immediate failure is
        // delivered through an HMRCompletion carrying this request id.
        RequestId requestId = HMRContext.createRequestId();
        HMRCompletion hmrCompletion = new HMRCompletion(requestId, completion);

        if (null == chat) {
            CompletionUtils.dispatchFailure(hmrCompletion, new Error(ErrorEnum.INVALID_PARAMETER, "Target Cannot Be Null"));
            return;
        }

        // With a null completion nothing is stored, so when the response arrives the handler's
        // remove finds no entry for this id.
        if (null != completion) {
            ROAMING_COMPLETIONS.put(requestId, hmrCompletion);
        }

        // The value from getId goes to native and comes back in the notification, where it is
        // wrapped in a new RequestId. Finding the stored entry therefore relies on RequestId
        // equality between the two objects.
        RoamingServiceNative.deleteChat(requestId.getId(), chat);
    }

    @Override
    public void deleteMessage(Message message, HMR.Completion completion) {
        RequestId requestId = HMRContext.createRequestId();
        HMRCompletion hmrCompletion = new HMRCompletion(requestId, completion);

        if (null == message) {
            CompletionUtils.dispatchFailure(hmrCompletion, new Error(ErrorEnum.INVALID_PARAMETER, "Message Cannot Be Null"));
            return;
        }

        if (null != completion) {
            ROAMING_COMPLETIONS.put(requestId, hmrCompletion);
        }

        RoamingServiceNative.deleteMessage(requestId.getId(), message);
    }

    @Override
    public void fetchChatInfoList(@NonNull List<RoamingChat> chats, HMR.CompletionArg<List<RoamingChatInfo>> completion) {
        RequestId requestId = HMRContext.createRequestId();
        HMRCompletionArg<List<RoamingChatInfo>> hmrCompletionArg = new HMRCompletionArg<>(requestId, completion);

        // An empty list is rejected like null, with the same "Cannot Be Null" message.
        if (null == chats || chats.isEmpty()) {
            CompletionUtils.dispatchFailure(hmrCompletionArg, new Error(ErrorEnum.INVALID_PARAMETER, "Chats Cannot Be Null"));
            return;
        }

        if (null != completion) {
            FETCHING_CHATINFO_COMPLETIONS.put(requestId, hmrCompletionArg);
        }

        RoamingServiceNative.fetchChatInfoList(requestId.getId(), chats);
    }

    @Override
    public void fetchChats(HMR.CompletionArg<List<RoamingChat>> completion) {
        RequestId requestId = HMRContext.createRequestId();
        HMRCompletionArg<List<RoamingChat>> hmrCompletionArg = new HMRCompletionArg<>(requestId, completion);

        // fetchChats takes no target, so there is no validation and the request always reaches
        // native.
        if (null != completion) {
            FETCHING_CHAT_COMPLETIONS.put(requestId, hmrCompletionArg);
        }

        RoamingServiceNative.fetchChats(requestId.getId());
    }

    @Override
    public void fetchHistoryMessages(@NonNull Identifiable chat, @NonNull RoamingFetchingParams params, HMR.CompletionArg<RoamingFetchingResult> completion) {
        RequestId requestId = HMRContext.createRequestId();
        HMRCompletionArg<RoamingFetchingResult> hmrCompletionArg = new HMRCompletionArg<>(requestId, completion);

        if (null == chat) {
            CompletionUtils.dispatchFailure(hmrCompletionArg, new Error(ErrorEnum.INVALID_PARAMETER, "Target Cannot Be Null"));
            return;
        }

        if (null != completion) {
            FETCHING_MESSAGE_COMPLETIONS.put(requestId, hmrCompletionArg);
        }

        RoamingServiceNative.fetchHistoryMessages(requestId.getId(), chat, params);
    }

    @Override
    public void fetchHistoryReceiptMessages(@NonNull Identifiable target, @NonNull RoamingFetchingParams params, HMR.CompletionArg<RoamingFetchingResult> completion) {
        RequestId requestId = HMRContext.createRequestId();
        HMRCompletionArg<RoamingFetchingResult> hmrCompletionArg = new HMRCompletionArg<>(requestId, completion);

        if (null == target) {
            CompletionUtils.dispatchFailure(hmrCompletionArg, new Error(ErrorEnum.INVALID_PARAMETER, "Target Cannot Be Null"));
            return;
        }

        // Stored beside plain history fetches; this response arrives as type 1007 instead of 1005.
        if (null != completion) {
            FETCHING_MESSAGE_COMPLETIONS.put(requestId, hmrCompletionArg);
        }

        RoamingServiceNative.fetchHistoryReceiptMessages(requestId.getId(), target, params);
    }

    @Override
    public void markChatLatestReadTs(Identifiable chat, long ts, HMR.Completion completion) {
        RequestId requestId = HMRContext.createRequestId();
        HMRCompletion hmrCompletion = new HMRCompletion(requestId, completion);

        if (null == chat) {
            CompletionUtils.dispatchFailure(hmrCompletion, new Error(ErrorEnum.INVALID_PARAMETER, "Target Cannot Be Null"));
            return;
        }

        if (null != completion) {
            ROAMING_COMPLETIONS.put(requestId, hmrCompletion);
        }

        RoamingServiceNative.markChatLatestReadTs(requestId.getId(), chat, ts);
    }

    /**
     * Common response path for the three value-less operations. It decodes the base callback,
     * removes the completion by request id so a repeated response for the same id finds nothing,
     * dispatches code and description, then reports under the caller's tag.
     */
    private void handleBaseCallback(byte[] data, String tag) {
        HummerNotification.NotifyBaseCallback callback = new HummerNotification.NotifyBaseCallback();
        callback.unmarshall(data);

        HummerNotification.BaseCallback object = callback.get();
        RequestId requestId = new RequestId(object.getRequestId());
        HMRCompletion hmrCompletion = ROAMING_COMPLETIONS.remove(requestId);

        HummerDispatch.dispatchCompletion(
                hmrCompletion,
                object.getCode(),
                object.getDesc()
        );

        // Reporting runs whether or not a completion was found, so requests made without a
        // completion are still reported.
        HMRContext.report(tag, object.getRequestId(), object.getCode());
    }

    private void handleCallbackOnDeleteChat(byte[] data) {
        handleBaseCallback(data, "HMRDeleteChat");
    }

    /**
     * Type 1006 answers deleteMessage, which is why the reported tag is "HMRDeleteMessage".
     */
    private void handleCallbackOnDeleteChatHistory(byte[] data) {
        handleBaseCallback(data, "HMRDeleteMessage");
    }

    private void handleCallbackOnMarkLastReadedMessage(byte[] data) {
        handleBaseCallback(data, "HMRMarkChatLatestReadTs");
    }

    private void handleCallbackOnGetChatAttr(byte[] data) {
        RoamingNotification.CallbackOnGetChatAttr callback = new RoamingNotification.CallbackOnGetChatAttr();
        callback.unmarshall(data);

        RoamingNotification.OnGetChatAttr object = callback.get();
        RequestId requestId = new RequestId(object.getRequestId());

        // Removing the entry instead of reading it keeps the map from growing with finished
        // requests; the chat info list from the payload is passed as the result.
        HMRCompletionArg<List<RoamingChatInfo>> hmrCompletionArg = FETCHING_CHATINFO_COMPLETIONS.remove(requestId);
        HummerDispatch.dispatchCompletion(
                hmrCompletionArg,
                object.getChatInfos(),
                object.getCode(),
                object.getDesc()
        );

        HMRContext.report("HMRFetchChatInfoList", object.getRequestId(), object.getCode());
    }

    private void handleCallbackOnGetChatlist(byte[] data) {
        RoamingNotification.CallbackOnGetChatlist callback = new RoamingNotification.CallbackOnGetChatlist();
        callback.unmarshall(data);

        RoamingNotification.OnGetChatlist object = callback.get();
        RequestId requestId = new RequestId(object.getRequestId());

        HMRCompletionArg<List<RoamingChat>> hmrCompletionArg = FETCHING_CHAT_COMPLETIONS.remove(requestId);
        HummerDispatch.dispatchCompletion(
                hmrCompletionArg,
                object.getChats(),
                object.getCode(),
                object.getDesc()
        );

        HMRContext.report("HMRFetchChats", object.getRequestId(), object.getCode());
    }

    private void handleCallbackOnListChatHistory(byte[] data) {
        RoamingNotification.CallbackOnListChatHistory callback = new RoamingNotification.CallbackOnListChatHistory();
        callback.unmarshall(data);

        RoamingNotification.OnListChatHistory object = callback.get();
        RequestId requestId = new RequestId(object.getRequestId());

        // The same map serves type 1007 below, so either handler can resolve a history fetch if
        // the ids match.
        HMRCompletionArg<RoamingFetchingResult> hmrCompletionArg = FETCHING_MESSAGE_COMPLETIONS.remove(requestId);
        HummerDispatch.dispatchCompletion(
                hmrCompletionArg,
                object.getFetchingResults(),
                object.getCode(),
                object.getDesc()
        );

        HMRContext.report("HMRFetchIMHistoryMessages", object.getRequestId(), object.getCode());
    }

    private void handleCallbackOnListReceiptP2PChatHistory(byte[] data) {
        RoamingNotification.CallbackOnListReceiptP2PChatHistory callback = new RoamingNotification.CallbackOnListReceiptP2PChatHistory();
        callback.unmarshall(data);

        RoamingNotification.OnListReceiptP2PChatHistory object = callback.get();
        RequestId requestId = new RequestId(object.getRequestId());

        HMRCompletionArg<RoamingFetchingResult> hmrCompletionArg = FETCHING_MESSAGE_COMPLETIONS.remove(requestId);
        HummerDispatch.dispatchCompletion(
                hmrCompletionArg,
                object.getFetchingResults(),
                object.getCode(),
                object.getDesc()
        );

        HMRContext.report("HMRFetchReceiptP2PHistoryMessages", object.getRequestId(), object.getCode());
    }

    /**
     * Type codes map to handlers as follows: 1000 fetchChats, 1001 fetchChatInfoList, 1003
     * deleteChat, 1004 markChatLatestReadTs, 1005 history, 1006 deleteMessage and 1007 receipt
     * history. A 10xx code with no branch, such as 1002, is dropped silently.
     */
    @Override
    public void handleNotify(int type, byte[] data) {
        // 漫游相关通知类型为 10xx
        if (type / 100 != 10) {
            // Integer division keeps only 1000–1099. For example, 1005 / 100 = 10 passes, while
            // 998 / 100 = 9 and 1100 / 100 = 11 return here.
            return;
        }

        // Any exception from unmarshalling or dispatch is caught and logged with the type, so it
        // does not reach the listener's caller. If unmarshalling fails, remove never runs and the
        // pending completion stays in its map.
        try {
            if (type == 1000) {
                handleCallbackOnGetChatlist(data);
            }

            if (type == 1001) {
                handleCallbackOnGetChatAttr(data);
            }

            if (type == 1003) {
                handleCallbackOnDeleteChat(data);
            }

            if (type == 1004) {
                handleCallbackOnMarkLastReadedMessage(data);
            }

            if (type == 1005) {
                handleCallbackOnListChatHistory(data);
            }

            if (type == 1006) {
                handleCallbackOnDeleteChatHistory(data);
            }

            if (type == 1007) {
                handleCallbackOnListReceiptP2PChatHistory(data);
            }
        } catch (Exception e) {
            Log.e(TAG, "handleNotify | type: " + type + ", err: " + e.getMessage());
        }
    }
}
