/*
 * Runs every 2000 ms on mainHandler by posting itself again at the end of run. micIndex counts
 * runs, so noRoleUids roles are requested on every fourth run; pending changedUids are sent, then
 * cleared.
 */
package app.channel.permission

/**
 * 每 2 秒执行一次：
 *      1. 检查用户说话超时
 *
 * 每 8 秒执行一次：
 *      查询用户角色信息
 *
 * 查询麦位发生变动的角色信息
 *
 */
internal class PeriodicMicPollTask(
    private val controller: OnlineUserCoreImpl
) : Runnable {
    override fun run() {
        controller.apply {
            checkSpeakTimeouts()
            micIndex += 1
            if (micIndex % 4 == 0) {
                requestUserRoles(noRoleUids)
            }
            if (changedUids.isNotEmpty()) {
                notifyChangedOnlineUsers(changedUids)
                changedUids.clear()
            }
            mainHandler.postDelayed(this@PeriodicMicPollTask, 2000)
        }
    }
}
