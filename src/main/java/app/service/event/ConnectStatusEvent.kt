package app.service.event

import tv.athena.core.sly.SlyMessage
import tv.athena.service.api.ConnectStatus

/**
 * desc   : 连接状态事件
 */
class ConnectStatusEvent(
    val status: ConnectStatus
) : SlyMessage
