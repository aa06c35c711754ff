/*
 * Wraps a prop-use message as a queued streamer with a combo count and a consumed count. Two
 * streamers are the same when sender, receiver, prop id and prop count all match. mergeFrom and
 * consumeOnce use the two counts so that StreamerProvider hands out each streamer once per combo
 * level.
 */
package app.prop;

import app.core.CoreManager;

import com.garvato.business.revenue.UsedMessage;

public class StreamerInfo {
    public int consumedCount;
    public int comboNum = 0;
    public UsedMessage usedMessage;

    public StreamerInfo(UsedMessage message) {
        this.usedMessage = message;
    }

    public boolean isSameStreamer(StreamerInfo streamer) {
        boolean same = false;
        if (streamer == null) {
            return false;
        }
        if (getUid() == streamer.getUid() && getRecvUid() == streamer.getRecvUid()
                && getPropsId() == streamer.getPropsId() && getPropsCount() == streamer.getPropsCount()) {
            same = true;
        }
        return same;
    }

    /**
     * The copy shares the UsedMessage reference but has its own counters, so consuming the copy
     * leaves the queued original's counts unchanged.
     */
    public StreamerInfo copy() {
        StreamerInfo streamer = new StreamerInfo(usedMessage);
        streamer.comboNum = comboNum;
        streamer.consumedCount = consumedCount;
        return streamer;
    }

    public int resolveComboNum() {
        if (comboNum <= 0) {
            comboNum = usedMessage.getComboNum();
            if (comboNum == 0) {
                this.comboNum = 1;
            }
        }
        return this.comboNum;
    }

    public int getPropsCount() {
        return (int) usedMessage.propsCount;
    }

    public String getPropUrl() {
        return usedMessage.propUrl;
    }

    public long getPrice() {
        return usedMessage.getPrice();
    }

    public long getPropsId() {
        return usedMessage.propsId;
    }

    public String getRecvNickName() {
        return usedMessage.recvNickName;
    }

    public long getRecvUid() {
        return usedMessage.recvUid;
    }

    public String getUserNickName() {
        return usedMessage.userNickName;
    }

    public long getUid() {
        return usedMessage.uid;
    }

    public UsedMessage getUsedMessage() {
        return usedMessage;
    }

    /**
     * Example: propsCount 66 with combo 2 gives true; propsCount 66 with combo 1, or 65 with any
     * combo, gives false.
     */
    public boolean isHighValueCombo() {
        return usedMessage.propsCount >= 66
                && resolveComboNum() > 1;
    }

    public final boolean isConsumed() {
        return resolveComboNum() <= consumedCount;
    }

    public boolean isFromSytaTo() {
        if (usedMessage != null) {
            return usedMessage.isFromSytaTo();
        }
        return false;
    }

    public boolean isSelf() {
        return CoreManager.getAuthCore().isMe(getUid());
    }


    @Override
    public String toString() {
        return "StreamerInfo{" +
                "comboNum=" + comboNum +
                ", consumeNum=" + consumedCount +
                ", mUsedMessage=" + usedMessage +
                '}';
    }

    /**
     * consumedCount is kept here, so a streamer consumed at combo 3 and merged up to combo 5
     * counts as not consumed again.
     */
    public boolean mergeFrom(StreamerInfo other) {
        if (other == null) {
            return false;
        }
        if (isSameStreamer(other) && other.resolveComboNum() > resolveComboNum()) {
            usedMessage = other.getUsedMessage();
            comboNum = other.resolveComboNum();
            return true;
        }
        return false;
    }

    // returns whether it was already consumed before this call
    public boolean consumeOnce() {
        // isConsumed must run first because it resolves comboNum before the assignment copies it.
        // Example: a fresh streamer whose message combo is 3 returns false and sets consumedCount
        // to 3; the next call returns true.
        boolean consumed = isConsumed();
        consumedCount = comboNum;
        return consumed;
    }
}
