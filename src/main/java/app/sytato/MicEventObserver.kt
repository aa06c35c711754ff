/*
 * Gives user feedback on link-mic state changes. It toasts on a rejected invite or a system cancel
 * when isSelfUser holds for the relevant uid, and rings on an incoming invite. It stops the ring
 * once isSytaToActive holds and the owner's half-volume flag is not set, then logs every non-null
 * change.
 */
package app.sytato

import androidx.lifecycle.Observer
import app.core.CoreManager
import app.util2.ToastUtil
import com.yy.mobile.util.log.MLog
import com.garvato.business.sytato.LocalStateType

class MicEventObserver(
    private val owner: SytaToCore,
) : Observer<SytaToModel> {
    override fun onChanged(sytaToModel: SytaToModel?) {
        sytaToModel?.let { model ->
            when (model.state) {
                LocalStateType.STATE_INVITE_REJECT -> {
                    if (isSelfUser(model.invitedUid)) {
                        ToastUtil.show("对方拒绝了你的连麦请求")
                    }
                }
                LocalStateType.STATE_LINK_SYSTEM_CANCEL -> {
                    if (isSelfUser(model.beInvitedUid)) {
                        ToastUtil.show("对方取消了连麦")
                    }
                }
                LocalStateType.STATE_INVITE_RECEIVE -> {
                    CoreManager.getMediaCore().playRingCall()
                }
                else -> {}
            }
            // Read once per change, so the ring check and the log line see the same value.
            val applyHalfVolume = owner.halfVolumeApplied.get()

            // This runs after the state switch, so an invite that rings can be silenced in the
            // same change if isSytaToActive already holds.
            if (isSytaToActive(model) && !applyHalfVolume) {
                CoreManager.getMediaCore().stopRingCall()
            }
            MLog.info("SytaToCore", "micEvent:${model.state},$applyHalfVolume,$model")
        }
    }
}
