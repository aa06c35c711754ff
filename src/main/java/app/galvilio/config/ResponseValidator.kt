/*
 * An open RequestCenter subclass whose dispatchResponse only calls the parent.
 */
package app.galvilio.config

import com.garvato.business.strategy.YypResponse

open class ResponseValidator: RequestCenter() {
    override fun dispatchResponse(response: YypResponse<*>) {
        super.dispatchResponse(response)
    }
}
