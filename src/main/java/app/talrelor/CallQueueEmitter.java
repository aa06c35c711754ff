/*
 * Updates the owner's pending call list for a new call member, emits a ref for each change, then
 * completes. All checks, edits and emissions happen while synchronized on the pending list, so
 * other code locking that list cannot change it midway.
 */
package app.talrelor;

import app.channel.stub.CallMemberInfo;
import call.member.AddedCallMemberRef;
import call.member.CallMemberRef;
import call.member.ConnectingCallMemberRef;
import call.member.RemovedCallMemberRef;

import com.garvato.business.call.bean.BaseCallInfo;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

public class CallQueueEmitter implements FlowableOnSubscribe<CallMemberRef> {

    public final CallContext owner;
    public final CallMemberInfo callInfo;

    public CallQueueEmitter(CallContext owner, CallMemberInfo callInfo) {
        this.owner = owner;
        this.callInfo = callInfo;
    }

    @Override
    public void subscribe(FlowableEmitter<CallMemberRef> emitter) throws Exception {
        synchronized (CallContext.getPendingCalls(owner)) {
            // This first case leaves the list unchanged and only signals connecting. It needs both
            // a matching current call and the member already pending; an empty list that fails it
            // gets the member added.
            if (owner.matchesCallInfo((BaseCallInfo) callInfo) &&
                    CallContext.containsCall(owner, CallContext.getPendingCalls(owner), callInfo)) {
                // 当前呼叫已在 pendingCalls 中，直接进行连接
                emitter.onNext(new ConnectingCallMemberRef(callInfo));
            } else if (CallContext.getPendingCalls(owner).isEmpty()) {
                // pendingCalls 为空，添加一个 memberInfo，直接进行连接
                CallContext.getPendingCalls(owner).add(callInfo);
                emitter.onNext(new AddedCallMemberRef(callInfo));
            } else if (owner.isIdle()) {
                // 空闲下，pendingCalls 不为空
                // 移除除首个以外的共麦，然后添加共麦进行连接
                for (int i = CallContext.getPendingCalls(owner).size() - 1; i > 0; i--) {
                    // The loop walks down to index 1, so the first entry stays. For example, idle
                    // with [A, B, C] and new D emits Removed C and Removed B, leaving [A, D]
                    // before Added D. Null entries are removed without an event.
                    CallMemberInfo memberInfo = CallContext.getPendingCalls(owner).get(i);
                    if (memberInfo != null) {
                        emitter.onNext(new RemovedCallMemberRef(memberInfo));
                    }
                    CallContext.getPendingCalls(owner).remove(i);
                }
                CallContext.getPendingCalls(owner).add(callInfo);
                emitter.onNext(new AddedCallMemberRef(callInfo));
            } else {
                // 非空闲下，清空 pendingCalls，然后添加共麦进行连接
                for (int i = CallContext.getPendingCalls(owner).size() - 1; i >= 0; i--) {
                    // The loop walks down to index 0, emptying the list. For example, busy with
                    // [A, B] and new D emits Removed B and Removed A, then the list becomes [D]
                    // and Added D follows.
                    CallMemberInfo memberInfo = CallContext.getPendingCalls(owner).get(i);
                    CallContext.getPendingCalls(owner).remove(i);
                    if (memberInfo != null) {
                        emitter.onNext(new RemovedCallMemberRef(memberInfo));
                    }
                }
                CallContext.getPendingCalls(owner).clear();
                CallContext.getPendingCalls(owner).add(callInfo);
                emitter.onNext(new AddedCallMemberRef(callInfo));
            }
            emitter.onComplete();
        }
    }
}
