/*
 * Handles the consent upload response on the main thread. It stores newer policy content and a
 * newer release time, then refetches the latest policy whether or not the response succeeded.
 */
package app.privacy.agreement

import com.yy.hiidostatis.api.WellatoSDK
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

class UploadResponseConsumer(val core: AgreementCoreImpl) : Consumer<String> {
    override fun accept(json: String) {
        val privacyPolicyResponse = JsonParser.parseJsonObject(json, PrivacyPolicyResponse::class.java) as PrivacyPolicyResponse
        val privacyPolicyChangeResp = privacyPolicyResponse.data
        MLog.info(
            "AgreemenCoreImpl",
            "uploadAgreeAllow response:%s",
            privacyPolicyChangeResp?.changeContent
        )
        if (privacyPolicyResponse.isSuccess) {
            // Passing false leaves the privacy-change-allowed flag as it is, unlike the fetch
            // path.
            core.savePolicyContent(privacyPolicyChangeResp, false)
            val oldRelealseTime: Long = core.changePrivacyAllowedTime
            // Null data counts as release time 0.
            val newReleaserTime =
                if (privacyPolicyChangeResp != null) privacyPolicyChangeResp.releaseTime else 0L
            // The allowed time only moves forward: with 0 stored and 150 in the response, 150 is
            // stored, and the next uploadAgreeAllow sends it as releaseTime.
            if (oldRelealseTime < newReleaserTime) {
                MLog.info(
                    "AgreemenCoreImpl",
                    "uploadAgreeAllow updateChangePrivacyAllowedTime:%s",
                    newReleaserTime
                )
                core.updateChangePrivacyAllowedTime(newReleaserTime)
            }
        } else {
            MLog.error(
                "AgreemenCoreImpl",
                "uploadAgreeAllow response:%s",
                privacyPolicyResponse.message
            )
        }
        // Runs after both success and failure responses, so each upload answer triggers a fresh
        // policy fetch.
        val wellatoId = WellatoSDK.instance().getHdid(core.context)
        core.getAgreeContent(wellatoId)
    }
}
