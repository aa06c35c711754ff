/*
 * Starts the register identity-auth scene in response to each bind-phone check result, but only
 * when MainActivity is the visible screen; the response content itself is not read. The cancelled
 * flag on SecurityCoreImpl is shared with other collectors, so once it is set, any later emission
 * is logged and dropped.
 */
package app.security

import com.yy.mobile.GarvaToApp
import com.yy.mobile.ui.home.MainActivity
import com.yy.mobile.ui.personaltag.dialog.PersonalTagShowManager
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypBindPhone
import com.garvato.business.statistic.WellatoStaticEnum
import kotlinx.coroutines.flow.FlowCollector

class AuthSceneCollector(val core: SecurityCoreImpl) : FlowCollector<YypBindPhone.YypCheckIfNeedBindPhoneResp?> {
    override suspend fun emit(it: YypBindPhone.YypCheckIfNeedBindPhoneResp?) {
        if (core.cancelled.get()) {
            MLog.info(core.TAG, "alreadyHandleRegisterAuth 3")
            return
        }
        when (val activity = GarvaToApp.getCurrentVisibleActivity()) {
            is MainActivity -> {
                // The flag is set before the scene runs. If another screen is visible, the flag
                // stays clear, so a later emission can still start the scene.
                core.cancelled.set(true)
                val handleAuth = core.handleAuthScene(
                    activity,
                    YypBindPhone.IdentityAuthSceneType.REGISTER,
                    WellatoStaticEnum.CheckBindPhoneFromType.ENUM_35
                )
                MLog.info(core.TAG, "alreadyHandleRegisterAuth set true,$handleAuth")
                // Falls back to the personal tag prompts when no auth scene was shown.
                if (!handleAuth) {
                    PersonalTagShowManager.showWriteTagDialog(activity)
                    PersonalTagShowManager.checkIsAutoInteractInvite(activity)
                }
            }
            else -> {
            }
        }
    }
}
