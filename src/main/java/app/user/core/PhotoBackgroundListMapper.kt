/*
 * Extracts the background list from a protobuf photo-background response; the message must be a
 * PbPhotoBackgroundResp or the cast throws ClassCastException.
 */
package app.user.core

import com.yy.lorranex.common.proto.YypUser.PbPhotoBackgroundResp
import com.yy.lorranex.common.proto.YypUser.PhotoBackground
import app.mapping.PbResponse

import io.reactivex.functions.Function

internal object PhotoBackgroundListMapper : Function<PbResponse, List<PhotoBackground>> {
    override fun apply(pbResponse: PbResponse): List<PhotoBackground> {
        return (pbResponse.getMessage() as PbPhotoBackgroundResp).backgroundsList
    }
}
