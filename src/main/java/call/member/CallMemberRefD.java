package call.member;

import app.channel.stub.CallMemberInfo;

/**
 * Another distinct wrapper type around one CallMemberInfo, with no added state.
 */
public class CallMemberRefD extends CallMemberRef<CallMemberInfo> {
    public CallMemberRefD(CallMemberInfo member) { super(member); }
}
