/*
 * Single background thread that drains the shared priority queue of RequestItems and sends them,
 * but only while the channel flag is true. setChannelState updates the flag and, when it becomes
 * true, signals the condition that processNext waits on while the flag is false. Each loop pass
 * either waits once or takes and handles one item, dropping items that are no longer fresh. quit2
 * sets quitting and then interrupts, and run returns only for an interrupt seen with quitting set.
 */
package app.request.queue;

import android.os.Process;

import app.protocol.RpcRequest;
import app.protocol.SdkFacade;

import com.yy.mobile.util.log.MLog;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class RequestDispatcher extends Thread {

    private static final String TAG = "RequestQueue";

    public final PriorityBlockingQueue<RequestItem> queue;

    /**
     * Static, so every dispatcher instance reads and writes one shared flag.
     */
    public static final AtomicBoolean channelReady = new AtomicBoolean(false);

    public ReentrantLock lock = new ReentrantLock();
    public Condition condition = lock.newCondition();

    public volatile boolean quitting = false;

    public RequestDispatcher(PriorityBlockingQueue<RequestItem> queue) {
        super("RequestDispatcher");
        this.queue = queue;
    }

    /**
     * Setting false only stores the flag, so the next processNext pass will block. Only a change
     * to true wakes the waiter.
     */
    public void setChannelState(boolean isOn) {
        MLog.info(TAG, "setChannelState %s", isOn);
        channelReady.set(isOn);
        if (!isOn) {
            return;
        }
        try {
            MLog.debug(TAG, "signal %s", isOn);
            lock.lock();
            try {
                condition.signal();
            } finally {
                lock.unlock();
            }
        } catch (Exception e) {
            MLog.error(TAG, "setChannelState signal err :", e);
        }
    }

    public boolean isChannelReady() {
        return channelReady.get();
    }

    public final void processNext() throws InterruptedException {
        if (!isChannelReady()) {
            try {
                MLog.debug(TAG, "await");
                lock.lock();
                try {
                    // Rechecked under the lock so that a signal sent between the first check and
                    // lock acquisition is not lost, which would leave the thread waiting until the
                    // next connect.
                    if (!isChannelReady()) {
                        condition.await();
                    }
                } finally {
                    lock.unlock();
                }
            } catch (InterruptedException e) {
                throw e;
            } catch (Exception e) {
                MLog.error(TAG, "condition.await err :", e);
            }
        } else {
            // take blocks until an item arrives. The channel flag is read before the take, not
            // after it.
            RequestItem take = queue.take();
            // Items taken 10 seconds or more after creation are discarded unsent.
            if (!take.isFresh()) {
                MLog.error(TAG, "ignore timeout req ");
                return;
            }

            // Dispatch order: a wrapped task goes first, then the item's own service, then its
            // business object, and last the default service through sendRequest.
            if (take.task != null) {
                take.task.reallyRequest();
                return;
            }

            RpcRequest channelState = take.channelState;
            if (channelState != null) {
                if (take.svc != null) {
                    take.svc.rpc(channelState);
                } else if (take.biz != null) {
                    take.biz.sendRequest(channelState);
                } else {
                    sendRequest(channelState);
                }
            }
        }
    }

    /**
     * Setting quitting before the interrupt lets run tell this stop apart from other interrupts.
     */
    public void quit2() {
        quitting = true;
        interrupt();
    }

    @Override
    public void run() {
        MLog.info(TAG, "start new dispatcher");
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        while (true) {
            try {
                processNext();
            } catch (InterruptedException e) {
                // Restores the interrupt flag before exiting. Any other interrupt is logged and
                // the loop continues.
                if (quitting) {
                    Thread.currentThread().interrupt();
                    return;
                }
                MLog.error(TAG, "Ignoring spurious interrupt of CacheDispatcher thread; "
                        + "use quit() to terminate it");
            }
        }
    }

    /**
     * Failures are logged rather than thrown, so a failing send does not end the dispatch loop.
     * The logged size excludes the item already taken.
     */
    public void sendRequest(RpcRequest rpcRequest) throws InterruptedException {
        try {
            SdkFacade.getInstance().getSvcService().rpc(rpcRequest);
            MLog.info(TAG, "sendRequest size:" + queue.size());
        } catch (Exception e) {
            MLog.error(TAG, "sendRequest error", e);
        }
    }

}
