package call.member;

import app.channel.stub.CallMemberInfo;

/**
 * Has the same shape as CallMemberRefA. Only the class itself differs, and it is fixed to
 * CallMemberInfo.
 */
public class CallMemberRefC extends CallMemberRef<CallMemberInfo> {
    public CallMemberRefC(CallMemberInfo callMemberInfo) {
        super(callMemberInfo);
    }
}
