/*
 * When the consent upload fails, refetches the latest policy with the id from WellatoSDK getHdid,
 * then logs the error message.
 */
package app.privacy.agreement

import com.yy.hiidostatis.api.WellatoSDK
import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

class UploadErrorConsumer(val core: AgreementCoreImpl) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        val wellatoId = WellatoSDK.instance().getHdid(core.context)
        core.getAgreeContent(wellatoId)
        MLog.error("AgreemenCoreImpl", "uploadAgreeAllow error:%s", throwable.message)
    }
}
