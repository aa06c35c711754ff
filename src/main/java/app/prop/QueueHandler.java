/*
 * Main-thread handler for a FullAnimatorQueue: after the base class handling, it runs the queue's
 * next task on NEXT_MSG and does nothing more for any other code.
 */
package app.prop;

import android.os.Looper;
import android.os.Message;

import com.yy.mobile.util.SafeDispatchHandler;

public class QueueHandler extends SafeDispatchHandler {

    public final FullAnimatorQueue queue;

    public QueueHandler(FullAnimatorQueue queue, Looper looper) {
        super(looper);
        this.queue = queue;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == FullAnimatorQueue.NEXT_MSG) {
            FullAnimatorQueue.runNext(queue);
        }
    }
}
