package app.service.request

import com.google.protobuf.nano.MessageNano

/**
 * desc   : 服务请求实体
 */
class ProtoServiceRequest<T : MessageNano>(
    val context: String,
    val serviceType: Int,
    val traceId: String,
    val descption: String,
    val serverName: String,
    val funcName: String,
    val message: T,
    val serverHeader: MutableMap<String, String>
)
