/*
 * Passes a string-group unsubscribe failure to ISubFailed, splitting Code into value and desc. A
 * null serviceName becomes empty.
 */
package app.protocol3

import com.irpcservice.Code
import com.lorranex.turnover.protocol.service.ISubFailed

class UnsubscribeStrFailedAdapter(private val failed: ISubFailed?) : com.irpcservice.IRPCService.ISubFailed {
    override fun onCallback(seq: Long, code: Code?, serviceName: String?) {
        failed?.onCallback(seq, code!!.value, code.desc, serviceName ?: "")
    }

}
