package app.protocol2

import app.proto.scene.SceneJ2
import protocol.result.ProtocolFailResult
import protocol.result.ProtocolResponse
import com.lorranex.turnover.protocol.IFail
import com.lorranex.turnover.protocol.ISuccess
import com.lorranex.turnover.protocol.service.IProtocolCallback

/**
 * A null handler means the matching outcome is quietly ignored.
 */
class ProtocolCallbackJ2(
    val successHandler: ISuccess<SceneJ2>?,
    val failHandler: IFail?
) : IProtocolCallback<SceneJ2> {

    override fun onProtocolFail(failResult: ProtocolFailResult, e: Exception?) {
        failHandler?.onFail(failResult, e)
    }

    override fun onProtocolSuccess(response: ProtocolResponse<SceneJ2>) {
        successHandler?.onSuccess(response)
    }

    /**
     * Returns a fresh empty SceneJ2 each call; no instance is shared.
     */
    override fun get(): SceneJ2 {
        return SceneJ2()
    }
}
