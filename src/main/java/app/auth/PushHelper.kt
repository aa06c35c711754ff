/*
 * Schedules push account binding and unbinding on the shared ScheduledTask: unbinding runs without
 * delay, and binding runs after 1000 ms. The bind task then calls initPush, which creates the
 * default and low channels from the app context.
 */
package app.auth

import app.channel.keepalive.SdkAdaptUtils
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.util.asynctask.ScheduledTask

object PushHelper {
    /**
     * The object itself, for callers that reach it as PushHelper.instance.
     */
    @JvmField
    val instance: PushHelper = this

    fun scheduleUnbind(uid: Long) {
        ScheduledTask.getInstance().scheduled(AccountUnbindTask(uid))
    }

    fun scheduleBind(uid: Long) {
        ScheduledTask.getInstance().scheduledDelayed(AccountBindTask(uid), 1000L)
    }

    fun initPush() {
        SdkAdaptUtils.createDefaultChannel(BasicConfig.getInstance().getAppContext())
        SdkAdaptUtils.createLowChannel(BasicConfig.getInstance().getAppContext())
    }
}
