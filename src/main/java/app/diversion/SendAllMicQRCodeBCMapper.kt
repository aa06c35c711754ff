/*
 * Casts a pushed PbEvent payload to YypSendAllMicToEnterGroupQRCodeBC. A payload that is null or
 * of another type makes the cast throw.
 */
package app.diversion

import app.mapping.PbEvent
import com.yy.lorranex.common.proto.MobservDiversion.YypSendAllMicToEnterGroupQRCodeBC
import io.reactivex.functions.Function

object SendAllMicQRCodeBCMapper:Function<PbEvent,YypSendAllMicToEnterGroupQRCodeBC>{
    override fun apply(it: PbEvent): YypSendAllMicToEnterGroupQRCodeBC {
        return it.data as YypSendAllMicToEnterGroupQRCodeBC
    }
}
