package com.garvato.core.im;

/**
 * The state of a conversation's latest message, as ConversationInfo stores it: the send states
 * of an outgoing message and the read states of an incoming one (ImMsgInfo's NOT_SENDED, SENDING,
 * SENDED, NOT_READ, READ).
 */
public enum ImMessageStatus {
    NOT_SENDED,
    SENDING,
    SENDED,
    NOT_READ,
    READ
}
