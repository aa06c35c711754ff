package com.garvato.business.im.event;

/**
 * Posted on RxBus when the user's add-friend verification policy changed: the policy's type
 * (1 no verification, 2 verification, 3 a score, 4 a question to answer).
 */
public class FriendVerificationPolicyEvent {
    private final int policy;

    public FriendVerificationPolicyEvent(int policy) {
        this.policy = policy;
    }

    public int getPolicy() {
        return policy;
    }

    @Override
    public String toString() {
        return "FriendVerificationPolicyEvent{policy=" + policy + '}';
    }
}
