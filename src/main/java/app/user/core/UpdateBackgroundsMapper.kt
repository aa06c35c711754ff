/*
 * Reads the resulting backgrounds out of an update-background protobuf response as a mutable list;
 * a message of any other type fails the cast with ClassCastException.
 */
package app.user.core

import com.yy.lorranex.common.proto.YypUser.PbUpdateBackgroundResp
import com.yy.lorranex.common.proto.YypUser.PhotoBackground
import app.mapping.PbResponse

import io.reactivex.functions.Function

internal object UpdateBackgroundsMapper : Function<PbResponse, MutableList<PhotoBackground>> {
    override fun apply(pbResponse: PbResponse): MutableList<PhotoBackground> {
        return (pbResponse.getMessage() as PbUpdateBackgroundResp).backgroundsList
    }
}
