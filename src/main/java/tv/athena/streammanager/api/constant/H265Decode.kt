/*
 * Integer levels of local H.265 support, plus a check that turns a level into a yes-or-no answer.
 */
package tv.athena.streammanager.api.constant

object H265Decode {
    /** 本端不支持H265 */
    const val H265_NO_SUPPORT = 0
    /** 本端使用软硬解 */
    const val H265_SOFT = 1
    /** 本端仅使用硬解 */
    const val H265_FORCE = 2

    /**
     * Returns true only for 1 or 2, so 0 and any unlisted value, such as 3 or -1, count as
     * unsupported.
     */
    fun isSupportH265(decode: Int): Boolean {
        return (decode == H265_SOFT || decode == H265_FORCE)
    }
}
