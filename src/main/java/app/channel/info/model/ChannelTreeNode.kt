package app.channel.info.model

/**
 * 频道树节点
 */
class ChannelTreeNode(
    val item: ChannelLiveState,
    val children: List<ChannelTreeNode>? = null
)
