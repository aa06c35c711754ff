package app.ixroto

import app.cynerix.CyneRix
import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon
import kotlinx.coroutines.CoroutineScope

/**
 * Registered with emitFlow false, so H5 messages only reach CyneRix and never the shared flow.
 */
class H5MessageHandler(private val registry: IxroToRegistry, scope: CoroutineScope, emitFLow: Boolean) : IxroToRegistry.BaseHandler<MobservActivityCommon.H5Message>(scope, emitFLow) {

    /**
     * Always reports the message as handled.
     */
    override suspend fun realHandle(pushName: String, pbEvent: MobservActivityCommon.H5Message): Boolean {
        CyneRix.transfer(pbEvent)
        return true
    }

}
