package app.service.request

import tv.athena.service.api.IUnPack

/**
 * desc   : 服务请求实体
 */
class UnpackServiceRequest<K : IUnPack>(
    val context: String,
    val serviceType: Int,
    val traceId: String,
    val descption: String,
    val serverName: String,
    val funcName: String,
    val message: K,
    val serverHeader: MutableMap<String, String>
)
