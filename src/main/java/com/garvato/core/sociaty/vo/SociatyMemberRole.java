package com.garvato.core.sociaty.vo;

/**
 * A member's role in a guild's group, with the number the guild server gives it (a member's role text).
 */
public enum SociatyMemberRole {
    MEMBER(99),
    SOCIATY_ADMIN(1),
    OWNER(0);

    private final int value;

    SociatyMemberRole(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The owner and the admins manage the guild. */
    public boolean hasAdminPower() {
        return this != MEMBER;
    }
}
