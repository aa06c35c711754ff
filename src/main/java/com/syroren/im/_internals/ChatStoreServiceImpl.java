package com.syroren.im._internals;

import androidx.annotation.NonNull;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.syroren.im.HMR;
import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.log.Trace;
import com.syroren.im._internals.utility.CompletionUtils;
import com.syroren.im._internals.utility.HMRCompletion;
import com.syroren.im._internals.utility.HMRContext;
import com.syroren.im._internals.utility.ServiceProvider;
import com.syroren.im.db.DBActions;
import com.syroren.im.db.DBService;
import com.syroren.im.model.Chat;
import com.syroren.im.model.chat.Message;
import com.syroren.im.model.chat.store.FetchingClauses;
import com.syroren.im.model.chat.store.RemovingClauses;
import com.syroren.im.model.id.IDFactory;
import com.syroren.im.model.id.Identifiable;
import com.syroren.im.service.ChatStoreService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The local chat and message store. The chats (conversation_indexes rows) are loaded into an
 * in-memory cache when the service opens, so getChat and getChats answer at once; every change is
 * written through DBService and then applied to the cache on the database queue.
 */
public class ChatStoreServiceImpl implements ChatStoreService, ServiceProvider.Service {
    public static final String TAG = "ChatStoreService";

    /** Keyed by the target's IDFactory string, the conversation row's name. */
    private final Map<String, Chat> chats = new ConcurrentHashMap<>();
    private final Set<ChatListener> chatListeners = new CopyOnWriteArraySet<>();
    private final Map<String, Set<MessageListener>> messageListeners = new ConcurrentHashMap<>();
    private volatile Filter chatFilter;

    private static DBService db() {
        return HMR.getService(DBService.class);
    }

    /** Runs the step on the database queue after the steps queued before it have succeeded. */
    private static DBActions cacheStep(final Runnable step) {
        return new DBActions().custom(new DBService.Action() {
            @Override
            public void process(OrmLiteSqliteOpenHelper helper, DBService.DaoSet daoSet) {
                step.run();
            }
        });
    }

    @Override
    public void initService() {
    }

    /** Opened after DBService (0) and ChatUpgradeService (1). */
    @Override
    public int serviceSort() {
        return 2;
    }

    @Override
    public void openService(@NonNull HMRCompletion completion) {
        chats.clear();
        DBActions actions = new DBActions().createTableIfNeeded(BeanConversation.class);
        // A new database has no tables yet: the message tables are made as ActChatUpgrade's merge makes them.
        for (int i = 0; i < 64; ++i) {
            actions.createTableIfNeeded(BeanChatMessage.chatMessageTableConfig(i));
        }
        actions.queryAll(BeanConversation.class, new DBActions.QueryAcceptor<BeanConversation>() {
            @Override
            public void onQueryResults(List<BeanConversation> rows) {
                for (Chat chat : BeanConversation.toConversations(rows)) {
                    chats.put(IDFactory.makeString(chat.getTarget()), chat);
                }
                Log.i(TAG, Trace.method("openService").info("chats", chats.size()));
            }
        });
        db().execute(actions, completion);
    }

    @Override
    public void closeService() {
        chats.clear();
    }

    @Override
    public Chat getChat(Identifiable target) {
        return target == null ? null : chats.get(IDFactory.makeString(target));
    }

    @Override
    public List<Chat> getChats() {
        return new ArrayList<>(chats.values());
    }

    @Override
    public List<Chat> getChatsByTag(String tag) {
        List<Chat> result = new ArrayList<>();
        for (Chat chat : chats.values()) {
            if (chat.getTags() != null && chat.getTags().contains(tag)) {
                result.add(chat);
            }
        }
        return result;
    }

    @Override
    public void makeChat(Identifiable target, HMR.CompletionArg<Chat> completion) {
        Chat chat = ChatUtils.newChat(target, null, 0L, null, System.currentTimeMillis(), 0,
                new LinkedHashSet<String>());
        if (chat == null) {
            CompletionUtils.dispatchFailure(completion, new com.syroren.im.Error(1003, "make chat failed"));
        } else {
            CompletionUtils.dispatchSuccess(completion, chat);
        }
    }

    @Override
    public void addChat(final Chat chat, HMR.Completion completion) {
        DBActions actions = new DBActions().createIfNotExists(BeanConversation.fromConversation(chat), null);
        actions.custom(cacheStep(new Runnable() {
            @Override
            public void run() {
                chats.put(IDFactory.makeString(chat.getTarget()), chat);
            }
        }));
        db().execute(actions, new HMRCompletion(HMRContext.createRequestId(), completion));
    }

    @Override
    public void updateChat(final Chat chat, HMR.Completion completion) {
        DBActions actions = new DBActions().update(BeanConversation.fromConversation(chat), null);
        actions.custom(cacheStep(new Runnable() {
            @Override
            public void run() {
                chats.put(IDFactory.makeString(chat.getTarget()), chat);
            }
        }));
        db().execute(actions, new HMRCompletion(HMRContext.createRequestId(), completion));
    }

    @Override
    public void removeChat(final Chat chat, HMR.Completion completion) {
        DBActions actions = new DBActions().deleteById(BeanConversation.class, IDFactory.makeString(chat.getTarget()));
        actions.custom(new ActRemoveMessages(chat, Collections.<Message>emptySet()));
        actions.custom(cacheStep(new Runnable() {
            @Override
            public void run() {
                chats.remove(IDFactory.makeString(chat.getTarget()));
            }
        }));
        db().execute(actions, new HMRCompletion(HMRContext.createRequestId(), completion));
    }

    @Override
    public void resetUnread(final Chat chat, HMR.Completion completion) {
        DBActions actions = new DBActions().custom(new ActResetChatUnreadNum(chat.getTarget()));
        actions.custom(cacheStep(new Runnable() {
            @Override
            public void run() {
                chat.setUnreadNum(0);
                Chat cached = getChat(chat.getTarget());
                if (cached != null) {
                    cached.setUnreadNum(0);
                }
            }
        }));
        db().execute(actions, new HMRCompletion(HMRContext.createRequestId(), completion));
    }

    @Override
    public void addOrUpdateMessage(Chat chat, final Message message, HMR.Completion completion) {
        // The cached chat is the one whose latest message ActUpdateChatLatestMsg refreshes.
        Chat cached = getChat(chat.getTarget());
        final Chat target = cached != null ? cached : chat;
        DBActions actions = new DBActions().custom(new ActAddOrUpdateMessage(target, message,
                new ActAddOrUpdateMessage.Callback() {
                    @Override
                    public void afterSaved(boolean isInserted) {
                        Log.i(TAG, Trace.method("addOrUpdateMessage").info("inserted", isInserted)
                                .info("uuid", message.getUuid()));
                    }
                }));
        actions.custom(new ActUpdateChatLatestMsg(target));
        db().execute(actions, new HMRCompletion(HMRContext.createRequestId(), completion));
    }

    @Override
    public void fetchMessages(Chat chat, FetchingClauses clauses, final HMR.CompletionArg<List<Message>> completion) {
        final ActFetchMessages action = new ActFetchMessages(chat, clauses);
        db().execute(action, new HMRCompletion(HMRContext.createRequestId(), new HMR.Completion() {
            @Override
            public void onSuccess() {
                if (completion != null) {
                    completion.onSuccess(action.results);
                }
            }

            @Override
            public void onFailed(com.syroren.im.Error error) {
                if (completion != null) {
                    completion.onFailed(error);
                }
            }
        }));
    }

    /**
     * RemovingClauses carries no condition, so every message of the chat matches: ActRemoveMessages
     * with no given messages marks them all deleted. The chat's latest message is then refreshed.
     */
    @Override
    public void removeMessages(Chat chat, RemovingClauses clauses, HMR.Completion completion) {
        Chat cached = getChat(chat.getTarget());
        Chat target = cached != null ? cached : chat;
        DBActions actions = new DBActions().custom(new ActRemoveMessages(target, Collections.<Message>emptySet()));
        actions.custom(new ActUpdateChatLatestMsg(target));
        db().execute(actions, new HMRCompletion(HMRContext.createRequestId(), completion));
    }

    @Override
    public void addChatListener(ChatListener listener) {
        if (listener != null) {
            chatListeners.add(listener);
        }
    }

    @Override
    public void removeChatListener(ChatListener listener) {
        if (listener != null) {
            chatListeners.remove(listener);
        }
    }

    @Override
    public void addMessageListener(Chat chat, MessageListener listener) {
        if (chat == null || listener == null) {
            return;
        }
        String key = IDFactory.makeString(chat.getTarget());
        Set<MessageListener> listeners;
        synchronized (messageListeners) {
            listeners = messageListeners.get(key);
            if (listeners == null) {
                listeners = new CopyOnWriteArraySet<>();
                messageListeners.put(key, listeners);
            }
        }
        listeners.add(listener);
    }

    @Override
    public void removeMessageListener(Chat chat, MessageListener listener) {
        if (chat == null || listener == null) {
            return;
        }
        Set<MessageListener> listeners = messageListeners.get(IDFactory.makeString(chat.getTarget()));
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    @Override
    public void setChatFilter(Filter filter) {
        chatFilter = filter;
    }
}
