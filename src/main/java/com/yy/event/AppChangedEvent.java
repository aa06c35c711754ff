/*
 * Event type with no fields of its own, carrying only what YYChannelMsgBase and ProtoPacket
 * define.
 */
package com.yy.event;

public class AppChangedEvent extends YYChannelMsgBase{
}
