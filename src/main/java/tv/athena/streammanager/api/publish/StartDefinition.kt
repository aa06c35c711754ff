/*
 * Pairs an integer definition with its player definition key string, such as HD.
 */
package tv.athena.streammanager.api.publish

data class StartDefinition(
        /** 清晰度 */
        val definition: Int,
        val playerDefinitionKey: String
)
