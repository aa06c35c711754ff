package com.elretec.outlet;

/**
 * Channel-role records the service layer hands to the role core: a role held in one channel, a
 * role change pushed for a channel, and a channel user.
 */
public class SvcProtocol {
    public static class ChannelRole {
        public long sid;
        public int role;
    }

    public static class ChannelRoleChange {
        public long topSid;
        public long sid;
        public int role;
    }

    public static class UserInfo {
    }
}
