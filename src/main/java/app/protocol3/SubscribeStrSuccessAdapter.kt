/*
 * Forwards a string-group subscribe success to ISubSuccess, if one was given, with seq and service
 * name unchanged.
 */
package app.protocol3

import com.lorranex.turnover.protocol.service.ISubSuccess

class SubscribeStrSuccessAdapter(private val success: ISubSuccess?) : com.irpcservice.IRPCService.ISubSuccess {
    override fun onCallback(seq: Long, serviceName: String?) {
        success?.onCallback(seq, serviceName)
    }

}
