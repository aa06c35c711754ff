package com.im.protocol.sociaty;

/**
 * The IM group protocol's notice that a user's role in a guild's group changed; its receivers read
 * the new role back from the guild core.
 */
public class SociatyRoleInfo {
}
