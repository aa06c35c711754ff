/*
 * Handles the fetched policy response on the main thread. A successful response's data goes to
 * savePolicyContent with isSaveAllowed true, and any other response only logs its message.
 */
package app.privacy.agreement

import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import io.reactivex.functions.Consumer

class AgreementResponseConsumer(val core: AgreementCoreImpl) : Consumer<String> {
    override fun accept(json: String) {
        // The whole body is parsed as PrivacyPolicyResponse, and its data may be null, which
        // savePolicyContent ignores.
        val privacyPolicyResponse = JsonParser.parseJsonObject(json, PrivacyPolicyResponse::class.java) as PrivacyPolicyResponse
        val privacyPolicyChangeResp = privacyPolicyResponse.data
        MLog.info(
            "AgreemenCoreImpl",
            "getAgreeContent response:%s",
            privacyPolicyChangeResp
        )
        if (privacyPolicyResponse.isSuccess) {
            core.savePolicyContent(privacyPolicyChangeResp, true)
        } else {
            MLog.error(
                "AgreemenCoreImpl",
                "getAgreeContent response:%s",
                privacyPolicyResponse.message
            )
        }
    }
}
