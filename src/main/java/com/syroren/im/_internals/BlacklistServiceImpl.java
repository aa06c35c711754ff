/*
 * Turns blacklist calls into native requests and routes the native replies and push notifications
 * back to callers and listeners. Block, unblock, isBlocked and listBlacklist each create a request
 * id, store the caller's completion in a static map under that id, and pass the id to
 * BlacklistNative. Once registered by initService, handleNotify receives every native
 * notification, ignores types outside 9xx, and sends each reply type to a handler. The handler
 * decodes the buffer, removes the matching completion, dispatches the result and reports a metric.
 * Types 961 to 964 fan out to every registered BlacklistListener instead.
 */
package com.syroren.im._internals;

import androidx.annotation.NonNull;

import com.syroren.im.ErrorEnum;
import com.syroren.im.HMR;
import com.syroren.im._internals.bridge.helper.BlacklistNative;
import com.syroren.im._internals.bridge.helper.BlacklistNotification;
import com.syroren.im._internals.bridge.helper.HummerDispatch;
import com.syroren.im._internals.bridge.helper.HummerNative;
import com.syroren.im._internals.bridge.helper.HummerNotification;
import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.utility.CompletionUtils;
import com.syroren.im._internals.utility.HMRCompletion;
import com.syroren.im._internals.utility.HMRCompletionArg;
import com.syroren.im._internals.utility.HMRContext;
import com.syroren.im._internals.utility.ServiceProvider;
import com.syroren.im.model.RequestId;
import com.syroren.im.model.id.User;
import com.syroren.im.service.BlacklistService;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

public class BlacklistServiceImpl implements BlacklistService,
        ServiceProvider.Service, HummerNative.NotificationListener {
    public static final String TAG = "BlacklistService";
    /**
     * Copy-on-write, so a loop over the listeners works on a snapshot while other threads add or
     * remove; add, remove and dispatch also lock on the set itself.
     */
    public static final Set<BlacklistListener> BLACKLIST_LISTENERS = new CopyOnWriteArraySet<>();
    /**
     * Pending completions for both block and unblock, keyed by request id; the two kinds never
     * collide because each request gets its own id.
     */
    public static final Map<RequestId, HMRCompletion> BLACKLIST_COMPLETIONS = new ConcurrentHashMap<>();
    public static final Map<RequestId, HMRCompletionArg<List<User>>> LIST_BLACKLIST_COMPLETIONS = new ConcurrentHashMap<>();
    public static final Map<RequestId, HMRCompletionArg<Boolean>> IS_BLOCKED_COMPLETIONS = new ConcurrentHashMap<>();

    /**
     * Shared reply path for block and unblock; name is only the metric label passed to
     * HMRContext.report.
     */
    private void handleBaseCallback(byte[] buffer, String name) {
        HummerNotification.NotifyBaseCallback notification =
                new HummerNotification.NotifyBaseCallback();
        notification.unmarshall(buffer);
        HummerNotification.BaseCallback baseCallback = notification.get();
        RequestId requestId = new RequestId(baseCallback.getRequestId());
        // Removing rather than reading means a completion fires at most once for its id; the
        // result is null when the caller passed no completion.
        HMRCompletion completion = BLACKLIST_COMPLETIONS.remove(requestId);
        HummerDispatch.dispatchCompletion(completion,baseCallback.getCode(), baseCallback.getDesc());
        HMRContext.report(name, baseCallback.getRequestId(), baseCallback.getCode());
    }

    private void handleCallbackOnBlockUser(byte[] buffer) {
        handleBaseCallback(buffer, "HMRBlock");
    }

    private void handleCallbackOnIsUserBlocked(byte[] buffer) {
        BlacklistNotification.CallbackOnIsUserBlocked notification =
                new BlacklistNotification.CallbackOnIsUserBlocked();
        notification.unmarshall(buffer);
        BlacklistNotification.OnIsUserBlocked onIsUserBlocked = notification.get();
        RequestId requestId = new RequestId(onIsUserBlocked.getRequestId());
        HMRCompletionArg<Boolean> completionArg = IS_BLOCKED_COMPLETIONS.remove(requestId);
        HummerDispatch.dispatchCompletion(completionArg, onIsUserBlocked.getIsBlock(),
                onIsUserBlocked.getCode(), onIsUserBlocked.getDesc());
        HMRContext.report("HMRIsBlocked", onIsUserBlocked.getRequestId(),
                onIsUserBlocked.getCode());
    }

    private void handleCallbackOnListBlacklist(byte[] buffer) {
        BlacklistNotification.CallbackOnListBlacklist notification =
                new BlacklistNotification.CallbackOnListBlacklist();
        notification.unmarshall(buffer);
        BlacklistNotification.OnListBlacklist onListBlacklist = notification.get();
        RequestId requestId = new RequestId(onListBlacklist.getRequestId());
        HMRCompletionArg<List<User>> completionArg = LIST_BLACKLIST_COMPLETIONS.remove(requestId);
        HummerDispatch.dispatchCompletion(completionArg, onListBlacklist.getUsers(),
                onListBlacklist.getCode(), onListBlacklist.getDesc());
        HMRContext.report("HMRListBlacklist", onListBlacklist.getRequestId(),
                onListBlacklist.getCode());
    }

    private void handleCallbackOnUnblockUser(byte[] buffer) {
        handleBaseCallback(buffer, "HMRUnblock");
    }

    @Override
    public void addListener(BlacklistListener listener) {
        if (listener != null) {
            synchronized (BLACKLIST_LISTENERS) {
                BLACKLIST_LISTENERS.add(listener);
            }
        }
        // The metric is reported even when a null listener is ignored.
        HMRContext.reportReturnCode("HMRAddBlacklistListener", HMRContext.getCurrentTime());
    }

    @Override
    public void block(@NonNull User uid, HMR.Completion completion) {
        RequestId requestId = HMRContext.createRequestId();
        HMRCompletion hmrCompletion = new HMRCompletion(requestId, completion);
        // Bad input fails through the completion right away, and no native request is sent; a
        // negative id such as -1 is rejected, while 0 passes.
        if (uid == null || uid.getId() < 0) {
            CompletionUtils.dispatchFailure(hmrCompletion,
                    new com.syroren.im.Error(ErrorEnum.INVALID_PARAMETER, "Invalid Operated Uid"));
            return;
        }
        // With no completion nothing is stored, but the native request is still sent and its reply
        // finds no entry.
        if (completion != null) {
            BLACKLIST_COMPLETIONS.put(requestId, hmrCompletion);
        }
        // The native side echoes this id in its reply, which is how handleBaseCallback finds the
        // stored completion.
        BlacklistNative.block(requestId.getId(), uid);
    }

    /**
     * All four push types share one payload layout, so type only picks which listener method gets
     * the decoded user.
     */
    public void handleBlacklistNotification(byte[] buffer, final int type) {
        BlacklistNotification.NotifyOnBlockUser notification
                = new BlacklistNotification.NotifyOnBlockUser();
        notification.unmarshall(buffer);
        // Held in a final local so the visitor created below can capture it.
        final BlacklistNotification.OnBlockUser onBlockUser = notification.get();
        HummerDispatch.runOutAction(new HummerDispatch.RunOutActionVisitor() {
            @Override
            public void visit() {
                synchronized (BLACKLIST_LISTENERS) {
                    for (BlacklistListener listener : BLACKLIST_LISTENERS) {
                        // 961 and 962 report a block or unblock of the user; 963 and 964 report
                        // being blocked or unblocked by the user; any other type calls no
                        // listener.
                        if (type == 961) {
                            listener.onBlockUser(onBlockUser.getUser());
                        } else if (type == 962) {
                            listener.onUnblockUser(onBlockUser.getUser());
                        } else if (type == 963) {
                            listener.onBlockedByUser(onBlockUser.getUser());
                        } else if (type == 964) {
                            listener.onUnblockedByUser(onBlockUser.getUser());
                        }
                    }
                }
            }
        });
    }

    @Override
    public void handleNotify(int type, byte[] buffer) {
        // Blacklist notifications use the 9xx type range
        if (type / 100 != 9) return;
        // Any exception thrown while decoding or dispatching is logged here and not rethrown to
        // the native caller.
        try {
            // 901 to 904 are replies to the four requests, and 961 to 964 are pushes; other 9xx
            // values fall through with no action.
            if (type == 901) {
                handleCallbackOnListBlacklist(buffer);
            } else if (type == 902) {
                handleCallbackOnIsUserBlocked(buffer);
            } else if (type == 903) {
                handleCallbackOnBlockUser(buffer);
            } else if (type == 904) {
                handleCallbackOnUnblockUser(buffer);
            } else if (type == 961) {
                handleBlacklistNotification(buffer, 961);
            } else if (type == 962) {
                handleBlacklistNotification(buffer, 962);
            } else if (type == 963) {
                handleBlacklistNotification(buffer, 963);
            } else if (type == 964) {
                handleBlacklistNotification(buffer, 964);
            }
        } catch (Exception e) {
            Log.e(TAG, "handleNotify | type: " + type + ", err: " + e.getMessage());
        }
    }

    @Override
    public void initService() {
        // Registers this instance so HummerNative routes notifications to handleNotify.
        HummerNative.registerNotificationListener(this);
    }

    @Override
    public void isBlocked(@NonNull User uid, HMR.CompletionArg<Boolean> completion) {
        RequestId requestId = HMRContext.createRequestId();
        HMRCompletionArg<Boolean> hmrCompletion = new HMRCompletionArg<>(requestId, completion);
        // Same validation as block: a null user or negative id fails through the completion, and
        // no request is made.
        if (uid == null || uid.getId() < 0) {
            CompletionUtils.dispatchFailure(hmrCompletion,
                    new com.syroren.im.Error(ErrorEnum.INVALID_PARAMETER, "Invalid Operated Uid"));
            return;
        }
        if (completion != null) {
            // Stored under the id that handleCallbackOnIsUserBlocked later removes to deliver the
            // Boolean.
            IS_BLOCKED_COMPLETIONS.put(requestId, hmrCompletion);
        }
        BlacklistNative.isBlocked(requestId.getId(), uid);
    }

    @Override
    public void listBlacklist(HMR.CompletionArg<List<User>> completion) {
        // Takes no arguments to check, so the request always goes to native, whether or not a
        // completion was given.
        RequestId requestId = HMRContext.createRequestId();
        HMRCompletionArg<List<User>> hmrCompletion = new HMRCompletionArg<>(requestId, completion);
        if (completion != null) {
            LIST_BLACKLIST_COMPLETIONS.put(requestId, hmrCompletion);
        }
        BlacklistNative.listBlacklist(requestId.getId());
    }

    @Override
    public void openService(@NonNull HMRCompletion completion) {
        // No setup is needed, so opening reports success at once.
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
    public void removeListener(BlacklistListener listener) {
        if (listener != null) {
            synchronized (BLACKLIST_LISTENERS) {
                BLACKLIST_LISTENERS.remove(listener);
            }
        }
        // Reported even when listener is null.
        HMRContext.reportReturnCode("HMRRemoveBlacklistListener", HMRContext.getCurrentTime());
    }

    @Override
    public void unblock(@NonNull User uid, HMR.Completion completion) {
        RequestId requestId = HMRContext.createRequestId();
        HMRCompletion hmrCompletion = new HMRCompletion(requestId, completion);
        if (uid == null || uid.getId() < 0) {
            CompletionUtils.dispatchFailure(hmrCompletion,
                    new com.syroren.im.Error(ErrorEnum.INVALID_PARAMETER, "Invalid Operated Uid"));
            return;
        }
        if (completion != null) {
            BLACKLIST_COMPLETIONS.put(requestId, hmrCompletion);
        }
        // The reply comes back as type 904 and goes through the same shared completion map as
        // block.
        BlacklistNative.unblock(requestId.getId(), uid);
    }
}
