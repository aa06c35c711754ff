/*
 * Layout template codes: 0 is a single stream and 1 is a left-right layout.
 */
package tv.athena.streammanager.api.constant

object LayoutTemplate {
    /**
     * 单流
     */
    const val SINGLE = 0
    /**
     * 左右结构
     */
    const val LEFT_RIGHT = 1
}
