/*
 * Routes gift-use messages into the channel chat. A message with a combo count of 1 or less goes
 * out at once. Higher combos are buffered in pendingList under lock, where repeats of the same
 * sender, receiver and prop collapse into one entry holding the highest combo seen. The first
 * buffered combo posts a delayed handler message (what 100, after 1000 ms) to GiftMsgHandler.
 * Delivery goes to the HandlerSelf set through setSystemMsgHandler when one is set, and otherwise
 * straight to IChannelChatCore.
 */
package com.garvato.business.prop;

import android.os.Handler;

import androidx.annotation.NonNull;

import app.channel.message.ChannelAtSystemMessage;
import app.channel.message.ChannelUsedMessage;
import app.prop.GiftMsgHandler;
import app.core.CoreManager;

import com.garvato.business.channel.chat.IChannelChatCore;
import com.garvato.business.revenue.UsedMessage;
import com.garvato.common.utils.SafeHandler;

import java.util.ArrayList;
import java.util.List;

public class GiftSystemMsgManager {
    public Handler mDelayHandler;
    public HandlerSelf mHandler;
    public List<ComboEntry> pendingList = new ArrayList();
    public Object lock = new Object();

    public interface HandlerSelf {
        void sendSystemMsg(@NonNull UsedMessage usedMessage);
    }

    public GiftSystemMsgManager() {
        this.mHandler = null;
        this.mDelayHandler = new SafeHandler(this, new GiftMsgHandler(this));
    }

    /**
     * Offers the message to each pending entry in order and stops at the first that accepts it.
     * When none accepts it, including a same-gift message whose combo is not higher, it becomes a
     * new entry. Example: with A to B prop 9 pending at combo 5, an incoming 8 lifts that entry to
     * 8, while an incoming 3 adds a second entry.
     */
    public final void mergeCombo(@NonNull UsedMessage message) {
        synchronized (this.lock) {
            if (this.pendingList.isEmpty()) {
                this.pendingList.add(new ComboEntry(message));
            } else {
                for (ComboEntry entry : this.pendingList) {
                    if (entry != null && entry.tryMerge(message)) {
                        return;
                    }
                }
                this.pendingList.add(new ComboEntry(message));
            }
        }
    }

    public void addMessage(@NonNull UsedMessage message) {
        // A combo count of 0 or 1 skips the buffer entirely.
        if (message.getComboNum() <= 1) {
            sendChannelMessage(message);
            return;
        }
        synchronized (this.lock) {
            // The first pending combo starts the delayed flush
            if (this.pendingList.isEmpty()) {
                this.mDelayHandler.sendEmptyMessageDelayed(100, 1000L);
            }
        }
        mergeCombo(message);
    }

    /**
     * A message whose expand origin is "payoffer" becomes an at-style system message targeting the
     * receiver, with report info built as orderName_propsId_propsCount (order N, prop 9, count 2
     * give "N_9_2"). Every other message, including one with no expand data, becomes a plain
     * ChannelUsedMessage.
     */
    public final void sendChannelMessage(@NonNull UsedMessage message) {
        HandlerSelf handlerSelf = this.mHandler;
        if (handlerSelf != null) {
            handlerSelf.sendSystemMsg(message);
        } else if (message.mExpand == null || !"payoffer".equals(message.mExpand.origin)) {
            ChannelUsedMessage channelUsedMessage = new ChannelUsedMessage();
            channelUsedMessage.usedMessage = message;
            channelUsedMessage.usedTime = message.uid;
            channelUsedMessage.timeStamp = System.currentTimeMillis();
            CoreManager.getCore(IChannelChatCore.class).addChannelMessage(channelUsedMessage);
        } else {
            String reportInfo = message.mExpand.orderName + "_" + message.mExpand.propsId + "_" + message.propsCount;
            ChannelAtSystemMessage channelAtSystemMessage = new ChannelAtSystemMessage();
            channelAtSystemMessage.usedMessage = message;
            channelAtSystemMessage.usedTime = message.uid;
            channelAtSystemMessage.setReportInfo(reportInfo);
            channelAtSystemMessage.setTargetId(message.recvUid);
            channelAtSystemMessage.timeStamp = System.currentTimeMillis();
            CoreManager.getCore(IChannelChatCore.class).addChannelMessage(channelAtSystemMessage);
            // Reports a statistics event only when the current user sent or received the gift,
            // using a different event for each side and passing the channel's top and sub sids.
            if (message.uid == CoreManager.getAuthCore().getUserId()) {
                CoreManager.getWellatoStatisticCore().reportEvent0902_0010(reportInfo, "" + message.recvUid, "" + CoreManager.getSydeDexCore().getCurrentTopSid(), "" + CoreManager.getSydeDexCore().getCurrentSubSid());
            } else if (message.recvUid == CoreManager.getAuthCore().getUserId()) {
                CoreManager.getWellatoStatisticCore().reportEvent0902_0011(reportInfo, "" + message.uid, "" + CoreManager.getSydeDexCore().getCurrentTopSid(), "" + CoreManager.getSydeDexCore().getCurrentSubSid());
            }
        }
    }

    public void setSystemMsgHandler(HandlerSelf handlerSelf) {
        this.mHandler = handlerSelf;
    }

    public static final class ComboEntry {
        public long lastUpdateTime;
        public final UsedMessage message;

        public ComboEntry(UsedMessage usedMessage) {
            this.message = usedMessage;
            this.lastUpdateTime = System.currentTimeMillis();
        }

        /**
         * An entry counts as expired 4000 ms after it was created or last merged.
         */
        public boolean isExpired() {
            return System.currentTimeMillis() - this.lastUpdateTime >= 4000L;
        }

        public boolean tryMerge(UsedMessage usedMessage) {
            if (!isSameGift(usedMessage) || usedMessage.getComboNum() <= this.message.getComboNum()) {
                return false;
            }
            this.lastUpdateTime = System.currentTimeMillis();
            this.message.setComboNum(usedMessage.getComboNum());
            return true;
        }

        public final boolean isSameGift(@NonNull UsedMessage usedMessage) {
            return this.message.uid == usedMessage.uid && this.message.recvUid == usedMessage.recvUid && this.message.propsId == usedMessage.propsId;
        }
    }
}
