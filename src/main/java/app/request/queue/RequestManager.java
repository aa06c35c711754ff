/*
 * Process-wide holder of the request priority queue and the dispatcher thread that drains it.
 * start launches the dispatcher, subscribes to connection-state changes and sets the channel flag
 * from the current state. The add methods enqueue items for the dispatcher to send later.
 */
package app.request.queue;

import app.auth.HydraHelper;
import app.protocol.RpcRequest;
import app.rpc.WrapRpc;

import com.elretec.base.IBiz;
import com.elretec.outlet.ISvc;
import com.yy.mobile.util.log.MLog;

import java.util.concurrent.PriorityBlockingQueue;

public class RequestManager {

    private static final String TAG = "RequestQueue";

    public final RequestDispatcher dispatcher;
    public final PriorityBlockingQueue<RequestItem> queue;

    public RequestManager() {
        // Higher priority comes out first, and equal priorities go by creation time, earliest
        // first. For example, a priority-100 item created later still precedes a priority-0 item.
        queue = new PriorityBlockingQueue<>(10, (o1, o2) -> {
            if (o1.getPriority() == o2.getPriority()) {
                return o1.createdAt == o2.createdAt ? 0 : (o1.createdAt < o2.createdAt ? -1 : 1);
            } else {
                return o1.getPriority() >= o2.getPriority() ? -1 : 1;
            }
        });
        dispatcher = new RequestDispatcher(queue);
    }

    public static RequestDispatcher getDispatcher(RequestManager manager) {
        return manager.dispatcher;
    }

    public void start() {
        startDispatcher();
        // observeForever registers the observer with no lifecycle owner, and nothing here removes
        // it.
        HydraHelper.getConnectionStateLive().observeForever(new ChannelStateObserver(this));
        // Reads the current value directly so the flag matches the connection state as soon as
        // start returns.
        dispatcher.setChannelState(HydraHelper.isConnectedState(HydraHelper.getConnectionStateLive().getValue()));
    }

    public void startDispatcher() {
        stopDispatcher();
        MLog.info(TAG, "start");
        dispatcher.start();
    }

    public void stopDispatcher() {
        dispatcher.quit2();
    }

    public static RequestManager getInstance() {
        return InstanceHolder.instance;
    }

    public void add(RpcRequest rpcRequest, IBiz biz, ISvc svc) {
        // Null requests are ignored. The log shows the channel flag and the queue size before the
        // add.
        if (rpcRequest != null) {
            MLog.info(TAG, "add channelState:%s,size: %s", dispatcher.isChannelReady(), queue.size());
            queue.add(new RequestItem(rpcRequest, biz, svc));
        }
    }

    public void add(WrapRpc task) {
        if (task != null) {
            MLog.info(TAG, "add channelState:%s,size: %s", dispatcher.isChannelReady(), queue.size());
            queue.add(new RequestItem(task));
        }
    }

    public void add(RpcRequest rpcRequest) {
        add(rpcRequest, null, null);
    }

    /**
     * The singleton is created by JVM class initialization on the first getInstance call.
     */
    private static class InstanceHolder {
        public static RequestManager instance = new RequestManager();
    }

}
