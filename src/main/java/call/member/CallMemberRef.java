/*
 * Wraps one CallMemberInfo, or a subclass of it, in a final field set at construction.
 */
package call.member;

import app.channel.stub.CallMemberInfo;

public class CallMemberRef<T extends CallMemberInfo> {

    public final T member;

    public CallMemberRef(T member) {
        this.member = member;
    }
}
