/*
 * Mutable, Serializable data holder grouping a sid, a token and a connectId.
 */
package tv.athena.live.interconnect.biz.single

import java.io.Serializable

data class SytaToParam(
    var sid: String = "",
    var token: String = "",

    var connectId: String = ""

) : Serializable
