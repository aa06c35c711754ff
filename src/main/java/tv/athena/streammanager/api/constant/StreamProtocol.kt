/*
 * Integer protocol codes from 0 to 3 for the four stream protocols listed below.
 */
package tv.athena.streammanager.api.constant

object StreamProtocol {
    const val VALSF_THUNDER_BOLOT = 0
    const val VALSF_RTMP = 1
    const val VALSF_FLV = 2
    const val VALSF_HLS = 3
}
