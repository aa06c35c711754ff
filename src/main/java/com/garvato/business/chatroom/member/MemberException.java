/*
 * Checked exception for member-list failures; the no-argument form supplies a default message.
 */
package com.garvato.business.chatroom.member;

public class MemberException extends Exception {
    public MemberException(String message) {
        super(message);
    }

    public MemberException() {
        super("拉取成员列表失败");
    }
}
