/*
 * Maps an RxJava protobuf response to the photo background list carried in its body.
 */
package app.user.core

import app.mapping.PbResponse

import com.yy.lorranex.common.proto.YypUser

import io.reactivex.functions.Function

object BackgroundListMapper : Function<PbResponse, List<YypUser.PhotoBackground>> {
    override fun apply(t: PbResponse): List<YypUser.PhotoBackground> {
        // Any body other than a background-update response throws ClassCastException and fails the
        // stream.
        return (t.body() as YypUser.PbUpdateBackgroundResp).backgroundsList
    }
}
