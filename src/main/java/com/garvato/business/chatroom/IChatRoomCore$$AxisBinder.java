/*
 * Supplies IChatRoomCore by returning a new ChatRoomCoreImpl on every buildAxisPoint call,
 * ignoring the class argument.
 */
package com.garvato.business.chatroom;

import chat.room.impl.ChatRoomCoreImpl;

import tv.athena.core.axis.AxisProvider;

public final class IChatRoomCore$$AxisBinder implements AxisProvider<IChatRoomCore> {
  @Override
  public IChatRoomCore buildAxisPoint(Class<IChatRoomCore> axis) {
    return new ChatRoomCoreImpl();
  }
}
