/*
 * Specializes CallMemberRef to plain CallMemberInfo and adds no fields or behaviour.
 */
package call.member;

import app.channel.stub.CallMemberInfo;

public class RemovedCallMemberRef extends CallMemberRef<CallMemberInfo> {
    public RemovedCallMemberRef(CallMemberInfo member) { super(member); }
}
