/*
 * Reads the pay-offer query's response body, parses its "data" text into a PayOfferUserType and
 * stores that on the user core; any parse failure stores null instead and logs it.
 */
package app.user.core

import com.yy.mobile.http2.ResponseAndRequest
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import com.garvato.business.user.payoffer.PayOfferUserType
import io.reactivex.functions.Consumer
import org.json.JSONObject

class PayOfferTypeResponseConsumer(private val userCore: UserCoreImpl) :
    Consumer<ResponseAndRequest> {
    override fun accept(request: ResponseAndRequest) {
        // With no body, nothing is stored or logged, so the previously stored type stays.
        request.response.body?.string()?.let {
            MLog.info("UserCoreImpl", "queryPayOfferTypeResp:$it")
            try {
                val jsonObject = JSONObject(it)
                // Throws when "data" is missing; the catch below then stores null.
                val data = jsonObject.getString("data")
                val payOfferUserType =
                    JsonParser.parseJsonObject<PayOfferUserType>(data, PayOfferUserType::class.java)
                userCore.updatePayOfferUserType(payOfferUserType)
            } catch (e: Exception) {
                userCore.updatePayOfferUserType(null)
                MLog.error("UserCoreImpl", "PayOfferUserType err:", e)
            }
        }
    }

}
