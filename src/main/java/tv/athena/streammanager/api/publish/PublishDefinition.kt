package tv.athena.streammanager.api.publish

/**
 * @param defaultPlayerDefinitionKey 该清晰度对应的PlayerDefinition key
 * @param streamPlayType 流拉流类型
 * @param defaultDefinition 默认清晰度
 */
data class PublishDefinition(
        val startDefinitionInfoList: List<StartDefinition>,
        val defaultDefinition: Int,
        val defaultPlayerDefinitionKey: String,
        val streamPlayType: Int,
        val uid: String
)
