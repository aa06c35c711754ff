package com.garvato.core.sociaty.vo;

/**
 * A member's role in a guild's group.
 */
public enum SociatyMemberRole {
    MEMBER,
    SOCIATY_ADMIN,
    OWNER
}
