/*
 * Single shared holder of the current channel's top and sub ids and of the chat room id linked to
 * the top id, with push updates to RxJava subscribers. onJoin records a channel; when the top id
 * changes, it resets the room id to -1 and notifies subscribers. updateChatRoomId accepts a room
 * id only for the current top id. getRoomIdFlowable hands each subscriber a snapshot at once, then
 * keeps its emitter in a shared list. Every notification walks that list and prunes cancelled
 * emitters.
 */
package com.garvato.business.chatroom;

import com.yy.mobile.util.log.MLog;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

public enum ChannelInfoStore {

    INSTANCE;

    private static final String TAG = "ChannelInfoStore";
    /**
     * 频道id
     */
    private long topSid;
    private long subSid;

    /**
     * -1 means no room id is known yet for the current top channel.
     */
    private long chatRoomId = -1L;

    /**
     * Serializes room id writes. The emitter list has its own lock, taken inside this one.
     */
    private Object mWriteChatIdLock = new Object();
    private List<FlowableEmitter<TagData>> mChatRoomIdEmitters = new ArrayList<>(5);

    public long getTopSid() {
        return topSid;
    }

    public long getSubSid() {
        return subSid;
    }

    /**
     * Pairs the room id with the top id it belongs to, so callers can tell which channel the id is
     * for.
     */
    public TagData getChatRoomId() {
        return new TagData(chatRoomId, topSid);
    }

    public void onJoin(long topSid, long subSid) {
        if (this.topSid != topSid) {
            chatRoomId = -1L;
            notifyWhenTopSidChanged();
        }
        this.topSid = topSid;
        this.subSid = subSid;
    }


    public void updateChatRoomId(final long topSid, final long chatRoomId) {
        // Replies for a channel that is no longer current are dropped. For example, a room id for
        // top id 100 that arrives after onJoin(200, ...) is ignored.
        if (this.topSid == topSid) {
            synchronized (mWriteChatIdLock) {
                this.chatRoomId = chatRoomId;
                notifyWhenRoomIdChanged();
            }
        }
    }

    public Flowable<TagData> getRoomIdFlowable(long topSid) {
        final long requestTopSid = topSid;
        return Flowable.create(new FlowableOnSubscribe<TagData>() {

            @Override
            public void subscribe(FlowableEmitter<TagData> emitter) throws Exception {
                // The snapshot is sent before registering, so a subscriber gets a value even if no
                // change follows. The filter below still drops it if it belongs to another top id.
                emitter.onNext(
                        new TagData(
                                chatRoomId,
                                ChannelInfoStore.this.topSid));
                synchronized (mChatRoomIdEmitters) {
                    mChatRoomIdEmitters.add(emitter);
                }
            }
        }, BackpressureStrategy.DROP)
                .filter(new Predicate<TagData>() {

                    @Override
                    public boolean test(TagData tagData) throws Exception {
                        return matches(tagData);
                    }

                    public boolean matches(TagData tagData) throws Exception {
                        return tagData.topSid == requestTopSid;
                    }
                })
                .onBackpressureDrop()
                .doFinally(new Action() {

                    @Override
                    public void run() throws Exception {
                        // Runs when any subscription ends, and prunes every cancelled emitter, not
                        // only this one.
                        MLog.debug(TAG, "rxjava doFinally");
                        removeEmitters();
                    }
                });
    }

    private void removeEmitters() {
        synchronized (mChatRoomIdEmitters) {
            // Walks backwards so removals do not shift items not yet visited.
            for (int i = mChatRoomIdEmitters.size() - 1; i >= 0; i--) {
                FlowableEmitter<TagData> emitter = mChatRoomIdEmitters.get(i);
                if (emitter == null || emitter.isCancelled()) {
                    mChatRoomIdEmitters.remove(emitter);
                }
            }
        }
    }

    private void notifyWhenRoomIdChanged() {
        synchronized (mChatRoomIdEmitters) {
            for (int i = mChatRoomIdEmitters.size() - 1; i >= 0; i--) {
                FlowableEmitter<TagData> emitter = mChatRoomIdEmitters.get(i);
                if (emitter == null || emitter.isCancelled()) {
                    mChatRoomIdEmitters.remove(emitter);
                } else {
                    emitter.onNext(new TagData(chatRoomId, topSid));
                }
            }
            MLog.debug(TAG, "notifyWhenRoomIdChanged emitters size:%d", mChatRoomIdEmitters.size());
        }
    }

    private void notifyWhenTopSidChanged() {
        synchronized (mChatRoomIdEmitters) {
            for (int i = mChatRoomIdEmitters.size() - 1; i >= 0; i--) {
                FlowableEmitter<TagData> emitter = mChatRoomIdEmitters.get(i);
                if (emitter == null || emitter.isCancelled()) {
                    mChatRoomIdEmitters.remove(emitter);
                } else {
                    emitter.onNext(new TagData(chatRoomId, topSid));
                }
            }
            MLog.debug(TAG, "notifyWhenTopSidChanged emitters size:%d", mChatRoomIdEmitters.size());
        }
    }
}
