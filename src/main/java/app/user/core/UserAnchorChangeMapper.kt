/*
 * Extracts the anchor-change user notice from a push event as its typed payload.
 */
package app.user.core

import com.yy.lorranex.common.proto.YypBindPhone.UserAnchorChangeUC
import app.mapping.PbEvent
import io.reactivex.functions.Function

object UserAnchorChangeMapper : Function<PbEvent, UserAnchorChangeUC> {
    override fun apply(obj: PbEvent): UserAnchorChangeUC {
        return obj.getData<UserAnchorChangeUC>()
    }
}
