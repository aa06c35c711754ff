/*
 * Turns each inactivity popup event into an alert task on the main thread. It builds the alert
 * from the event's tips and two buttons. It also attaches four callbacks that keep the owner's
 * showing flag in step with the alert: show sets the flag, while dismiss, OK and cancel clear it.
 * The event is dropped when there is no current activity.
 */
package app.useactive

import com.yy.mobile.lifecycle.GlobalActivityManager
import com.yy.mobile.util.CommonUtils
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.MobservDiversion
import com.yy.lorranex.common.proto.YypView
import com.garvato.business.sydedex.showtask.IAppScopeShowTaskCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.service.ServiceLocator
import app.showtask.AppScopeShowTaskManager

internal class PopUpCollector(
    private val owner: UseActiveRecord
) : FlowCollector<MobservDiversion.AutoChatNoActivePopUC> {

    override suspend fun emit(value: MobservDiversion.AutoChatNoActivePopUC) {
        withContext(Dispatchers.Main) {
            val activity = GlobalActivityManager.INSTANCE.currentActivity
            // With no current activity, nothing is built or queued, and this event is lost.
            if (activity != null) {
                MLog.info(UseActiveRecord.TAG, "activity valid ${CommonUtils.checkActivityValid(activity)}")
                // Each callback is a Runnable passed through putRunnable. The alert carries
                // whatever putRunnable returns, so the runnables run later through that manager.
                YypView.Alert.newBuilder()
                    .setContent(value.tips)
                    .setAction(
                        YypView.AlertAction.newBuilder()
                            .setCancelable(1)
                            .setDismissCallback(
                                AppScopeShowTaskManager.getInstance().putRunnable(ShowFlagFalseRunnable(owner))
                            )
                            .setShowCallback(
                                AppScopeShowTaskManager.getInstance().putRunnable(ShowFlagTrueRunnable(owner))
                            )
                            .setCancelCallback(
                                AppScopeShowTaskManager.getInstance().putRunnable(CancelReplyRunnable(owner, value))
                            )
                            .setOkCallback(
                                AppScopeShowTaskManager.getInstance().putRunnable(OkReplyRunnable(owner, value))
                            )
                            .build()
                    )
                    .setOk(YypView.ViewButton.newBuilder().setText("开启").setAction(if (value.needReply) value.okUrlAction else "").build())
                    .setCancel(YypView.ViewButton.newBuilder().setAction(if (value.needReply) value.cancelUrlAction else "").setText("不需要").build())
                    .build()
                    .also {
                        // The alert is shown only after the show-task service queues it. If that
                        // service cannot be located, the built alert is discarded.
                        ServiceLocator.get(IAppScopeShowTaskCore::class.java)?.addAlertTask(it)
                    }
            }
        }
    }
}
