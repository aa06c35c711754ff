/*
 * Forwards SceneMessage protocol results to an optional IFail or ISuccess, and creates an empty
 * SceneMessage through get().
 */
package app.protocol2

import app.proto.scene.SceneMessage
import protocol.result.ProtocolFailResult
import protocol.result.ProtocolResponse
import com.lorranex.turnover.protocol.IFail
import com.lorranex.turnover.protocol.ISuccess
import com.lorranex.turnover.protocol.service.IProtocolCallback

class ProtocolCallbackY(
    val successHandler: ISuccess<SceneMessage>?,
    val failHandler: IFail?
) : IProtocolCallback<SceneMessage> {

    override fun onProtocolFail(failResult: ProtocolFailResult, e: Exception?) {
        failHandler?.onFail(failResult, e)
    }

    override fun onProtocolSuccess(response: ProtocolResponse<SceneMessage>) {
        successHandler?.onSuccess(response)
    }

    /**
     * Builds a new empty SceneMessage on every call, so callers never share an instance.
     */
    override fun get(): SceneMessage {
        return SceneMessage()
    }
}
