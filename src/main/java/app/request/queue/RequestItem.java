/*
 * One queued send request, either an RPC with optional business and service targets or a wrapped
 * task. Each item is stamped with its creation time and a sequence number.
 */
package app.request.queue;

import app.common.PortConfig;
import app.protocol.RpcRequest;
import app.rpc.WrapRpc;

import com.elretec.base.IBiz;
import com.elretec.outlet.ISvc;

import java.util.concurrent.atomic.AtomicInteger;

public class RequestItem {

    public static volatile AtomicInteger sequenceCounter = new AtomicInteger();

    public RpcRequest channelState;
    public IBiz biz;
    public ISvc svc;

    public long createdAt;
    public int priority;
    public long sequence;

    public WrapRpc task;

    public RequestItem(RpcRequest channelState, IBiz biz, ISvc svc) {
        this.createdAt = System.currentTimeMillis();
        // Drawn from a shared counter, so each item gets a distinct, increasing number. The queue
        // comparator orders by createdAt, not by this value.
        this.sequence = sequenceCounter.getAndIncrement();
        this.channelState = channelState;
        this.biz = biz;
        this.svc = svc;
        // Requests whose appId equals the primary port get priority 100. All other requests, and
        // every task item, keep the default 0.
        if (channelState != null && channelState.appId == PortConfig.pbPrimaryPort) {
            this.priority = 100;
        }
    }

    public int getPriority() {
        return priority;
    }

    public boolean isFresh() {
        // Fresh means under 10000 ms old. An item created at t passes at t+9999 and fails at
        // t+10000.
        return System.currentTimeMillis() - createdAt < 10000;
    }

    public RequestItem(WrapRpc task) {
        this.createdAt = System.currentTimeMillis();
        this.sequence = sequenceCounter.getAndIncrement();
        this.task = task;
    }
}
