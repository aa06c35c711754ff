/*
 * Carries the error parts reported by the sdk, server and arch layers, along with a description, a
 * request id and an optional trace id. resultCode starts at 0 and can be set later. ErrorCodes and
 * FailType hold the fixed codes and kinds.
 */
package tv.athena.service.api

/**
 * 错误结果
 */
class ServiceFailResult(val sdkResult : Int,
         val svrResult : Int,
         val archResult : Int,
         val description: String,
         val requestId: Long,
         val traceId : String = "") {

    // 综合错误码，默认为 0
    var resultCode = 0
    val sdkCodeBase = 100000
    val svrCodeBase = 10000

    object ErrorCodes {
        const val SUCCESS_CODE = 200200
        const val REDIRECT_CODE = 200300
        const val FORBIDDEN_CODE = 200403
        const val TIMEOUT_CODE = 200408
        const val NOT_ACCEPTABLE_CODE = 200406
        const val CONFLICT_CODE = 200409

        /**
         * Unlike the constants above, defaultCode is mutable and shared by every user of
         * ErrorCodes.
         */
        var defaultCode = 800001
    }

    enum class FailType(val type: Int) {
        UNKNOWN(-1),

        SUCCESS(0),

        // sdk failed
        SERVICE_SDK(1),

        // server failed
        SERVICE_SERVER(2),

        // arch failed
        SERVICE_ARCH(8)
    }


    companion object {
    }

    override fun toString(): String {
        return "ServiceFailResult(sdkResult[sdkResCode]=$sdkResult, svrResult[srvResCode]=$svrResult, archResult=$archResult, getResultCode='$resultCode', description='$description')"
    }
}
