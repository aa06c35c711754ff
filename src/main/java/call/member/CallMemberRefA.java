package call.member;

import app.channel.stub.CallMemberInfo;

/**
 * Adds nothing to CallMemberRef beyond a distinct class fixed to CallMemberInfo.
 */
public class CallMemberRefA extends CallMemberRef<CallMemberInfo> {
    public CallMemberRefA(CallMemberInfo callMemberInfo) { super(callMemberInfo); }
}
