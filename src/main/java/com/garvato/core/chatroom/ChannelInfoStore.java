/*
 * Process-wide singleton holding the current top and sub channel ids and the chat room id tied to
 * the top id. onJoin records a channel and resets the room id when the top id changes.
 * updateChatRoomId accepts a room id only for the current top id. Both changes are pushed to the
 * live emitters registered by getRoomIdFlowable. Each such stream first emits the current value,
 * then later changes, filtered to one top id. Cancelled emitters are pruned from the shared list
 * when notifying and when a stream ends.
 */
package com.garvato.core.chatroom;

import com.yy.mobile.util.log.Logger2;

import io.reactivex.BackpressureStrategy;
import io.reactivex.functions.Predicate;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the current channel's sids and chat room id.
 */

public enum ChannelInfoStore {
    INSTANCE;
    private static final String TAG = "ChannelInfoStore";

    /**
     * -1 means no room id is known for the current top id.
     */
    private long chatRoomId = -1;
    private long topSid;
    private long subSid;

    /**
     * Held only while updateChatRoomId writes the room id and notifies. onJoin and subscribe do
     * not take it.
     */
    private Object mWriteChatIdLock = new Object();
    private List<FlowableEmitter<ChatRoomIdInfo>> mChatRoomIdEmitters = new ArrayList<>(5);


    public long getTopSid() {
        return topSid;
    }

    public long getSubSid() {
        return subSid;
    }

    /**
     * Returns a fresh snapshot pairing the room id with the top id it belongs to.
     */
    public ChatRoomIdInfo getChatRoomId() {
        return new ChatRoomIdInfo(chatRoomId, topSid);
    }

    public void onJoin(final long top, final long sub){
        if (this.topSid != top){
            chatRoomId = -1;
            // Notification runs before topSid is reassigned, so listeners receive -1 paired with
            // the previous top id.
            notifyWhenTopSidChanged();
        }
        this.topSid = top;
        this.subSid = sub;
    }

    public void updateChatRoomId(final long top, final long room){
        // Room ids for a top id that is no longer current are dropped. For example, with topSid 5,
        // updateChatRoomId(6, 100) changes nothing.
        if (this.topSid == top) {
            synchronized (mWriteChatIdLock) {
                this.chatRoomId = room;
                notifyWhenRoomIdChanged();
            }
        }
    }


    /**
     * The roomId argument is compared with ChatRoomIdInfo.topSid in the filter, not with the chat
     * room id.
     */
    public Flowable<ChatRoomIdInfo> getRoomIdFlowable(final long roomId){
        return Flowable.create(new FlowableOnSubscribe<ChatRoomIdInfo>() {
            @Override
            public void subscribe(FlowableEmitter<ChatRoomIdInfo> e) {
                // The current value is emitted before registering, so a subscriber gets state at
                // once and then every later change.
                e.onNext(new ChatRoomIdInfo(chatRoomId, topSid));
                mChatRoomIdEmitters.add(e);
            }
        }, BackpressureStrategy.DROP)
                .filter(new Predicate() {
                    @Override
                    public boolean test(Object bb) {
                        return ((ChatRoomIdInfo) bb).topSid == roomId;
                    }
                })
                .onBackpressureDrop()
                .doFinally(new io.reactivex.functions.Action() {
                    @Override
                    public void run() {
                        // Removes every emitter that reports cancelled, not only the one belonging
                        // to this stream.
                        Logger2.debug(TAG, "rxjava doFinally");
                        removeEmitters();
                    }
                })
                ;
    }

    private void removeEmitters(){
        // Iterating from the end keeps indices not yet visited valid while entries are removed.
        for (int i = mChatRoomIdEmitters.size() - 1; i >= 0; i--) {
            FlowableEmitter<ChatRoomIdInfo> temp = mChatRoomIdEmitters.get(i);
            if (temp == null || temp.isCancelled()) {
                mChatRoomIdEmitters.remove(temp);
            }
        }
    }

    private void notifyWhenRoomIdChanged() {
        for (int i = mChatRoomIdEmitters.size() - 1; i >= 0; i--) {
            FlowableEmitter<ChatRoomIdInfo> temp = mChatRoomIdEmitters.get(i);
            if (temp != null && !temp.isCancelled()) {
                // Live emitters get the new pair; dead ones are removed in the same pass.
                temp.onNext(new ChatRoomIdInfo(chatRoomId, topSid));
            } else {
                mChatRoomIdEmitters.remove(temp);
            }
        }
        Logger2.debug(TAG, "notifyWhenRoomIdChanged emitters size:%d", mChatRoomIdEmitters.size());
    }


    private void notifyWhenTopSidChanged() {
        for (int i = mChatRoomIdEmitters.size() - 1; i >= 0; i--) {
            FlowableEmitter<ChatRoomIdInfo> temp = mChatRoomIdEmitters.get(i);
            if (temp != null && !temp.isCancelled()) {
                // Same push as for a room id change; the pair carries the reset room id of -1.
                temp.onNext(new ChatRoomIdInfo(chatRoomId, topSid));
            } else {
                mChatRoomIdEmitters.remove(temp);
            }
        }
        Logger2.debug(TAG, "notifyWhenTopSidChanged emitters size:%d", mChatRoomIdEmitters.size());
    }

}
