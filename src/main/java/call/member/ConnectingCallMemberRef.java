package call.member;

import app.channel.stub.CallMemberInfo;

/**
 * Has the same shape as AddedCallMemberRef. Only the class itself differs, and it is fixed to
 * CallMemberInfo.
 */
public class ConnectingCallMemberRef extends CallMemberRef<CallMemberInfo> {
    public ConnectingCallMemberRef(CallMemberInfo callMemberInfo) {
        super(callMemberInfo);
    }
}
