/*
 * Extracts the float-screen user notice from a push event as its typed payload.
 */
package app.user.core

import com.yy.lorranex.common.proto.YypCard.PbYypFloatScreenUC
import app.mapping.PbEvent
import io.reactivex.functions.Function

object FloatScreenMapper : Function<PbEvent, PbYypFloatScreenUC> {
    override fun apply(obj: PbEvent): PbYypFloatScreenUC {
        return obj.getData<PbYypFloatScreenUC>()
    }
}
