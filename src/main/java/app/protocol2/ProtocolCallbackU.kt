package app.protocol2

import app.proto.scene.SceneU
import protocol.result.ProtocolFailResult
import protocol.result.ProtocolResponse
import com.lorranex.turnover.protocol.IFail
import com.lorranex.turnover.protocol.ISuccess
import com.lorranex.turnover.protocol.service.IProtocolCallback

/**
 * A null handler means the matching outcome is quietly ignored.
 */
class ProtocolCallbackU(
    val successHandler: ISuccess<SceneU>?,
    val failHandler: IFail?
) : IProtocolCallback<SceneU> {

    override fun onProtocolFail(failResult: ProtocolFailResult, e: Exception?) {
        failHandler?.onFail(failResult, e)
    }

    override fun onProtocolSuccess(response: ProtocolResponse<SceneU>) {
        successHandler?.onSuccess(response)
    }

    /**
     * Returns a fresh empty SceneU each call; no instance is shared.
     */
    override fun get(): SceneU {
        return SceneU()
    }
}
