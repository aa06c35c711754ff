package com.garvato.core.im;

/**
 * 功能 ：消息实体
 *
 */
public class ImMessage {
}
