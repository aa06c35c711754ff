package com.syroren.im.chatroom.model.kick;

/**
 * 踢人操作的选项。The current protocol carries none of its fields, so it holds none yet.
 */
public class KickUserOptions {
    public KickUserOptions() {
    }
}
