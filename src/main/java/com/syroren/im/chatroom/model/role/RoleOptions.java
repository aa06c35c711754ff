package com.syroren.im.chatroom.model.role;

/**
 * 设置/删除用户角色的选项。The current protocol carries none of its fields, so it holds none yet.
 */
public class RoleOptions {
    public RoleOptions() {
    }
}
