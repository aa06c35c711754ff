/*
 * Gate for incoming call events: for each CallMemberRef it subscribes to ISecurityCore's
 * parent-mode cache and hands the ref, together with the call info stored at construction, to
 * callImpl.handleCallEvent. This happens only when the cached state is false; when the state is
 * true, the event is dropped without a log. Each event opens a new subscription to the cache.
 */
package app.talrelor;

import app.channel.stub.CallMemberInfo;
import call.member.CallMemberRef;
import app.core.CoreManager;

import com.garvato.business.call.TalreLorCallImpl;
import com.garvato.business.security.ISecurityCore;
import com.garvato.business.security.ParentModeModel;

import io.reactivex.functions.Consumer;

public class ParentModeCheckConsumer implements Consumer<CallMemberRef> {
    public final CallMemberInfo callInfo;

    public final TalreLorCallImpl callImpl;

    public ParentModeCheckConsumer(TalreLorCallImpl talreLorCall, CallMemberInfo info) {
        this.callImpl = talreLorCall;
        this.callInfo = info;
    }

    @Override
    public void accept(CallMemberRef callMemberRef) throws Exception {
        CoreManager.getCore(ISecurityCore.class).getParentModeCache().subscribe(new Consumer<ParentModeModel>() {
            @Override
            public void accept(ParentModeModel parentMode) {
                // 家长模式关闭时才处理来电
                if (!parentMode.getState()) {
                    callImpl.handleCallEvent(callMemberRef, callInfo);
                }
            }
        });
    }
}
