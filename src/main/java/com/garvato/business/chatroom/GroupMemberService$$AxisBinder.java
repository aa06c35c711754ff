package com.garvato.business.chatroom;

import tv.athena.core.axis.AxisProvider;

public final class GroupMemberService$$AxisBinder implements AxisProvider<GroupMemberService> {
  @Override
  public GroupMemberService buildAxisPoint(Class<GroupMemberService> axis) {
    return new GroupMemberServiceImpl();
  }
}
