/*
 * Process-wide queue of streamers built from prop-use messages, with a start/stop gate, merging of
 * repeats and listener notification. produce accepts messages only after onStart and while the
 * queue holds fewer than 1000 entries. enqueue either merges a repeat into its queued twin or
 * inserts the new streamer, then notifies listeners. consume and consumeOnly mark entries with
 * consumeOnce and drop those already consumed. Every change to the queue or listener list happens
 * under lock.
 */
package app.prop;

import androidx.annotation.NonNull;

import app.core.CoreManager;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.prop.IStreamLifecycle;
import com.garvato.business.prop.IStreamerComingListener;
import com.garvato.business.revenue.UsedMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class StreamerProvider implements IStreamLifecycle {

    /**
     * Created once by getInstance with double-checked locking; volatile makes the fully built
     * instance visible to other threads.
     */
    public static volatile StreamerProvider sInstance;

    public List<StreamerInfo> streamerQueue = new ArrayList<>();

    public Object lock = new Object();

    /**
     * Starts as true, so produce drops every message until onStart is called.
     */
    public AtomicBoolean stopped = new AtomicBoolean(true);

    public StreamerFactory streamerFactory;

    public List<IStreamerComingListener> listeners = new ArrayList<>();

    public static StreamerProvider getInstance() {
        if (sInstance == null) {
            synchronized (StreamerProvider.class) {
                if (sInstance == null) {
                    sInstance = new StreamerProvider();
                }
            }
        }
        return sInstance;
    }

    public StreamerProvider() {
        this.streamerFactory = new StreamerFactory();
    }

    public void addListener(IStreamerComingListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (lock) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeListener(IStreamerComingListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (lock) {
            listeners.remove(listener);
        }
    }

    @Override
    public void onStart() {
        stopped.set(false);
    }

    @Override
    public void onStop() {
        stopped.set(true);
        clear();
    }

    public void produce(UsedMessage message) {
        if (stopped.get()) {
            return;
        }
        // Caps the queue at 1000 entries; further messages are dropped with a warning.
        if (streamerQueue.size() >= 1000) {
            MLog.warn("StreamerProvider", "produce but source max count");
            return;
        }
        if (message != null) {
            StreamerInfo streamer = streamerFactory.createStreamer(message);
            if (streamer != null) {
                enqueue(streamer);
            }
        }
    }

    /**
     * If the current streamer is queued and not yet consumed, it is marked and the queued instance
     * itself is returned rather than a copy. Example: with queue [A consumed, B fresh with combo
     * 2], no current streamer and an empty in-use list, B is marked and a copy is returned. A
     * second call removes B and then A, and returns null.
     */
    public StreamerInfo consume(StreamerInfo current, List<StreamerInfo> uesedGoodQueue) {
        synchronized (lock) {
            StreamerInfo result;
            StreamerInfo matched = findMatch(streamerQueue, current);
            if (matched != null) {
                if (!matched.consumeOnce()) {
                    MLog.debug("sqr", "consume same %d", streamerQueue.size());
                    return matched;
                }
                streamerQueue.remove(matched);
            }
            for (int i = streamerQueue.size() - 1; i >= 0; i--) {
                StreamerInfo streamer = streamerQueue.get(i);
                if (streamer == null) {
                    streamerQueue.remove(i);
                    continue;
                }
                // skip streamers that are already being shown
                if (containsMatch(streamer, uesedGoodQueue)) {
                    continue;
                }
                if (!streamer.consumeOnce()) {
                    result = streamer.copy();
                    MLog.debug("sqr", "consume next %d", streamerQueue.size());
                    return result;
                }
                streamerQueue.remove(i);
            }
            MLog.debug("sqr", "consume null %d", streamerQueue.size());
            return null;
        }
    }

    /**
     * Handles only the given streamer: a queued, unconsumed match is marked and a copy is
     * returned; an already consumed match is removed and null is returned; no match also gives
     * null.
     */
    public StreamerInfo consumeOnly(StreamerInfo current) {
        StreamerInfo result;
        synchronized (lock) {
            StreamerInfo matched = findMatch(streamerQueue, current);
            if (matched != null && matched.consumeOnce()) {
                streamerQueue.remove(matched);
                matched = null;
            }
            MLog.debug("sqr", "consumeOnly is null %b %d", matched == null, streamerQueue.size());
            if (matched != null) {
                result = matched.copy();
            } else {
                result = null;
            }
        }
        return result;
    }

    public final StreamerInfo findMatch(List<StreamerInfo> usedSource, StreamerInfo current) {
        if (current == null) {
            return null;
        }
        if (FP.empty(usedSource)) {
            return null;
        }
        for (StreamerInfo streamer : usedSource) {
            if (current.isSameStreamer(streamer)) {
                return streamer;
            }
        }
        return null;
    }

    public final boolean containsMatch(@NonNull StreamerInfo streamer, List<StreamerInfo> usedSource) {
        if (FP.empty(usedSource)) {
            return false;
        }
        for (StreamerInfo source : usedSource) {
            if (streamer.isSameStreamer(source)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A repeat is merged into every queued entry it matches and is not added itself. Listeners
     * receive a copy of the incoming streamer, not the merged entry, and are called while the lock
     * is held.
     */
    public final void enqueue(@NonNull StreamerInfo streamer) {
        synchronized (lock) {
            boolean merged = false;
            for (StreamerInfo ex : streamerQueue) {
                if (ex == null) {
                    continue;
                }
                if (streamer.isSameStreamer(ex)) {
                    merged = true;
                    ex.mergeFrom(streamer);
                }
            }
            if (!merged) {
                // the current user's own streamers go to the front
                if (streamer.isSelf()) {
                    // consume scans from the tail, so an entry placed here is reached after every
                    // entry behind it.
                    streamerQueue.add(0, streamer);
                } else {
                    streamerQueue.add(streamer);
                }
            }
            if (listeners != null && listeners.size() > 0) {
                StreamerInfo copy = streamer.copy();
                for (IStreamerComingListener listener : listeners) {
                    if (listener == null) {
                        continue;
                    }
                    // A listener is called when its isFromSytaTo matches the streamer's; while the
                    // user is in a mic room, every listener is called.
                    if (listener.isFromSytaTo() == copy.isFromSytaTo() || CoreManager.getCore(ITalreLorCore.class).isInMicRoom()) {
                        listener.onComing(copy);
                    }
                }
            }
        }
    }

    public void clear() {
        synchronized (lock) {
            streamerQueue.clear();
        }
    }

    /**
     * Only messages whose isStreamer is true become a StreamerInfo; others yield null, and produce
     * skips them.
     */
    private static final class StreamerFactory {
        public StreamerInfo createStreamer(@NonNull UsedMessage message) {
            if (message.isStreamer()) {
                return new StreamerInfo(message);
            }
            return null;
        }
    }
}
