/*
 * Marks a role request's progress and the channel's text chat state.
 */
package app.channel.permission

sealed class RoleState {
    object Initial : RoleState()
    object Pending : RoleState()
    object Done : RoleState()
    // 频道文字发言状态
    object TextEnabled : RoleState()
    object TextDisabled : RoleState()
    object GuestTextDisabled : RoleState()

}
