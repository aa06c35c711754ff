/*
 * Abstract base for channel message events that adds nothing to ProtoPacket.
 */
package com.yy.event;

import com.bratevik.base.ProtoPacket;

public abstract class YYChannelMsgBase extends ProtoPacket{
}
