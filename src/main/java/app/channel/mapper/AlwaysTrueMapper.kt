/*
 * Turns any response into true; the message is read but its value is dropped, so only the
 * response's arrival counts.
 */
package app.channel.mapper

import app.mapping.PbResponse
import io.reactivex.functions.Function

internal object AlwaysTrueMapper : Function<PbResponse, Boolean> {
    override fun apply(it: PbResponse): Boolean {
        it.getMessage()
        return true
    }
}
