package app.protocol2

import app.proto.scene.SceneW
import protocol.result.ProtocolFailResult
import protocol.result.ProtocolResponse
import com.lorranex.turnover.protocol.IFail
import com.lorranex.turnover.protocol.ISuccess
import com.lorranex.turnover.protocol.service.IProtocolCallback

/**
 * A null handler means the matching outcome is quietly ignored.
 */
class ProtocolCallbackW(
    val successHandler: ISuccess<SceneW>?,
    val failHandler: IFail?
) : IProtocolCallback<SceneW> {

    override fun onProtocolFail(failResult: ProtocolFailResult, e: Exception?) {
        failHandler?.onFail(failResult, e)
    }

    override fun onProtocolSuccess(response: ProtocolResponse<SceneW>) {
        successHandler?.onSuccess(response)
    }

    /**
     * Returns a fresh empty SceneW each call; no instance is shared.
     */
    override fun get(): SceneW {
        return SceneW()
    }
}
