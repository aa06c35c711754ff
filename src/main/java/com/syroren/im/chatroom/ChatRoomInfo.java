package com.syroren.im.chatroom;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Immutable basic info of a room. Only name is expected to be non-null; the other fields may be
 * null.
 */
public final class ChatRoomInfo {
    /**
     * Keys of the map used by the deprecated changeBasicInfo and onBasicInfoChanged.
     */
    public enum BasicInfoType {
        Name,
        Description,
        Bulletin,
        AppExtra,
    }
    public final String name;
    public final String description;
    public final String bulletin;
    public final String appExtra;

    /**
     * @param name 聊天室名称
     * @param description 聊天室描述, nullable
     * @param bulletin 聊天室公告, nullable
     * @param appExtra app extra, nullable
     */
    public ChatRoomInfo(@NonNull String name, @Nullable String description,
                        @Nullable String bulletin, @Nullable String appExtra) {
        this.name = name;
        this.description = description;
        this.bulletin = bulletin;
        this.appExtra = appExtra;
    }

    /**
     * @return The name of the ChatRoom
     **/
    public String getName () { return this.name; }

    /**
     * @return The introduction of the ChatRoom
     **/
    public String getDescription () { return this.description; }

    /**
     * @return The bulletin of the ChatRoom
     **/
    public String getBulletin() {
        return this.bulletin;
    }

    public String getAppExtra() {
        return this.appExtra;
    }
}
