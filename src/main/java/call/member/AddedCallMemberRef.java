package call.member;

import app.channel.stub.CallMemberInfo;

/**
 * Adds nothing to CallMemberRef beyond a distinct class fixed to CallMemberInfo.
 */
public class AddedCallMemberRef extends CallMemberRef<CallMemberInfo> {
    public AddedCallMemberRef(CallMemberInfo callMemberInfo) { super(callMemberInfo); }
}
