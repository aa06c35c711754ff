/*
 * Accepts any response and ignores it, doing nothing.
 */
package app.bomb

import app.mapping.PbResponse
import io.reactivex.functions.Consumer

object ThunderEmptyConsumer : Consumer<PbResponse> {
    override fun accept(pbResponse: PbResponse) {}
}
