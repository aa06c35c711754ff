package app.service.request

/**
 * desc   : 服务请求实体
 */
class RawServiceRequest(
    val context: String,
    val serviceType: Int,
    val descption: String,
    val serverName: String,
    val funcName: String,
    val message: ByteArray,
    val prototype: String,
    val traceId: String,
    val serverHeader: MutableMap<String, String>
)
