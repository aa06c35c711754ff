/*
 * Maps protobuf request classes to Hydra service and function names, and function names back to
 * response classes. Small fixed tables are checked first, with naming conventions as the fallback.
 * It also converts Hydra reply and broadcast messages into BlobRecords carrying the inner payload
 * and the trace id. RpcNameMapper exposes the same conversions as static methods.
 */
package app.rpc

import app.core.CoreManager
import app.protocol.PacketTypes
import com.irpcservice.Message
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.relationship.SpfRelationshipchain
import com.yy.lorranex.model.pb.SyyyRpcService
import com.yy.spf.proto.SpfAsyncdynamic

/**
 * Maps a service name to the outer proto class that holds its messages. The class name is matched
 * as a substring of request class names and also used as the prefix for reflective response
 * lookups.
 */
private val serviceClasses = mapOf(
    "SpfAsyncDynamic" to SpfAsyncdynamic::class.java.name,
    "spfRelationshipChain" to SpfRelationshipchain::class.java.name,
)


private val transportTypes = mapOf(
    "SpfAsyncDynamic" to "yrpc",
    "spfRelationshipChain" to "protobuf",
)

/**
 * Overrides for request classes whose function name does not follow the strip-"Req" rule.
 */
private val requestFunctions = mapOf(
    SpfAsyncdynamic.GetDynamicInfoDetailReq::class.java.name to "getDynamicsDetail",
)

/**
 * Explicit response classes, checked before reflection in findResponseClass.
 */
private val responseClasses = mapOf(
    "getDynamicsDetail" to SpfAsyncdynamic.GetDynamicInfoDetailResp::class.java,
)

/**
 * The service name is the first serviceClasses key whose class name occurs in this class's name,
 * or empty if none does. For example, a GetDynamicInfoDetailReq nested in SpfAsyncdynamic yields
 * SpfAsyncDynamic.
 */
internal fun Class<*>.getFunNameMap(): Pair<String, String> {
    // 服务名
    var serviceName =
        serviceClasses.filter { this.name.contains(it.value) }.keys.firstOrNull() ?: ""
    if (requestFunctions.containsKey(this.name)) {
        return Pair(serviceName, requestFunctions[this.name] ?: "")
    }
    // Example: FooBarReq becomes fooBar. A simple name with no "Req" after index 0, such as Ping,
    // is kept whole and becomes ping.
    return Pair(serviceName, "${simpleName.first().lowercaseChar()}${simpleName.substring(1, simpleName.indexOf("Req").takeIf { it > 0 }?: simpleName.length)}")
}

internal fun Message.respToETSvcData(): PacketTypes.BlobRecord? {
    runCatching {
        // The body is the wrapper response. Its data field becomes the payload, and the message
        // trace id is stored as UTF-8 bytes in signature.
        val rsp = SyyyRpcService.Mgvoice_PbSvcResp.parseFrom( this.body.data)
        val etSvcData = PacketTypes.BlobRecord().apply {
            this.payload = rsp.data.toByteArray()
            this.signature =
                this@respToETSvcData.traceId.toByteArray(
                    Charsets.UTF_8
                )
        }

        // This returns from the whole function inside the lambda, so onSuccess is not reached
        // normally. A parse exception is logged instead and null is returned.
        return etSvcData
    }.onFailure {
        MLog.error("ImMyMessageCoreImplKt", "bcToETSvcData err:", it)
    }.onSuccess {
        return it
    }
    return null
}

internal fun findResponseClass(serviceName: String, functionName: String): Class<*>? {
    if (responseClasses.containsKey(functionName)){
        return responseClasses[functionName]
    }

    val namespace = serviceClasses[serviceName]
    val spec = namespace?.let {
        runCatching {
            // Example: service spfRelationshipChain with function getFoo loads the nested class
            // GetFooResp of SpfRelationshipchain. A missing class gives null rather than an
            // exception.
            Class.forName("$it\$${functionName.first().uppercaseChar()}${functionName.substring(1)}Resp")
        }.getOrNull()
    }
    return spec
}

internal fun getTransportType(serviceName: String): String {
    // An unknown service gives an empty string.
    return transportTypes[serviceName] ?: ""
}

internal fun Message.bcToETSvcData(): PacketTypes.BlobRecord? {
    runCatching {
        val rsp = SyyyRpcService.Mgvoice_PbSvcCast.parseFrom(this.body.data)
        // Broadcasts whose exuids list holds the signed-in user's id are dropped with a null
        // result, so the user does not receive their own broadcast.
        if (rsp.exuidsList != null && rsp.exuidsList.contains(CoreManager.getAuthCore().userId)) {
            MLog.debug("ImMyMessageCoreImplKt", "filter bc mySelf")
            return null
        } else {
            val etSvcData = PacketTypes.BlobRecord().apply {
                this.payload = rsp.data.toByteArray()
                this.signature =
                    this@bcToETSvcData.traceId.toByteArray(
                        Charsets.UTF_8
                    )
            }

            return etSvcData
        }
    }.onFailure {
        MLog.error("ImMyMessageCoreImplKt", "bcToETSvcData err:", it)
    }.onSuccess {
        return it
    }
    return null
}

/**
 * The same mappings under the names the RPC callbacks and the pb service call them by.
 */
object RpcNameMapper {
    @JvmStatic
    fun getFunNamePair(clazz: Class<*>): Pair<String, String> = clazz.getFunNameMap()

    @JvmStatic
    fun respToEtSvcData(message: Message): PacketTypes.BlobRecord? = message.respToETSvcData()

    @JvmStatic
    fun castToEtSvcData(message: Message): PacketTypes.BlobRecord? = message.bcToETSvcData()
}
