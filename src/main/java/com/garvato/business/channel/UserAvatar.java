package com.garvato.business.channel;

/**
 * Users' avatars as the avatar lookup answers them.
 */
public final class UserAvatar {

    private UserAvatar() {
    }

    /** One user's avatar: the icon url, the built-in icon index and the nick. */
    public static class Info {
        public String iconUrl;
        public int iconIndex;
        public String nickName;

        public Info() {
        }

        public Info(String iconUrl, int iconIndex, String nickName) {
            this.iconUrl = iconUrl;
            this.iconIndex = iconIndex;
            this.nickName = nickName;
        }

        @Override
        public String toString() {
            return "UserAvatar.Info{iconUrl='" + iconUrl + "', iconIndex=" + iconIndex + ", nickName='" + nickName + "'}";
        }
    }
}
