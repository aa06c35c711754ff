package com.garvato.core.sociaty.vo;

/**
 * Reads a guild role from the number the guild server gives it.
 */
public class SociatyRoleHelper {

    /** The role of that number; MEMBER for any number that is no owner's or admin's. */
    public static SociatyMemberRole fromValue(int value) {
        for (SociatyMemberRole role : SociatyMemberRole.values()) {
            if (role.getValue() == value) {
                return role;
            }
        }
        return SociatyMemberRole.MEMBER;
    }
}
