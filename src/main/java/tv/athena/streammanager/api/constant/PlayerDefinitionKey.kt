/*
 * Definition keys kept as short strings, where each value is the same text as its constant's name.
 */
package tv.athena.streammanager.api.constant

object PlayerDefinitionKey {
    /**
     * 超清
     */
    const val BD = "BD"
    /**
     * 高清
     */
    const val HD = "HD"
    /**
     * 流畅
     */
    const val SD = "SD"
    /**
     * 全高清
     */
    const val FHD = "FHD"
}
