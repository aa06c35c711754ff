/*
 * Sends a stored bind-phone response into a producer channel whenever MainActivity resumes; every
 * other lifecycle event does nothing. Each resume launches a new job on the core's scope and
 * writes it to jobRef, replacing the previous reference, so jobRef holds only the most recent send
 * job.
 */
package app.security

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.yy.mobile.ui.home.MainActivity
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypBindPhone
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.ProducerScope

class RegisterAuthLifecycleCallback(
    val core: SecurityCoreImpl,
    val channel: ProducerScope<YypBindPhone.YypCheckIfNeedBindPhoneResp?>,
    val jobRef: Ref.ObjectRef<Job?>,
    val resp: YypBindPhone.YypCheckIfNeedBindPhoneResp?
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {
        if (activity is MainActivity) {
            jobRef.element = core.scope.launch {
                // Returns before logging or sending if the job was cancelled before it began.
                ensureActive()
                MLog.info(core.TAG, "check activity resume")
                // Each resume sends the same response again, and the send suspends until the
                // channel accepts it.
                channel.send(resp)
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity?) {}

    override fun onActivityPaused(activity: Activity?) {}

    override fun onActivityStopped(activity: Activity?) {}

    override fun onActivitySaveInstanceState(activity: Activity?, outBundle: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity?) {}
}
