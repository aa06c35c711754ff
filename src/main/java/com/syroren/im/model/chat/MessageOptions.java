package com.syroren.im.model.chat;

/**
 * Options of one send. The current protocol carries none of its fields, so it holds none yet.
 */
public class MessageOptions {
    public MessageOptions() {
    }
}
