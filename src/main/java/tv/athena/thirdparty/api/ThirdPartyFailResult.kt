/*
 * Combines a failure type and a raw code into one resultCode, computed as typePart plus codePart.
 */
package tv.athena.thirdparty.api

/**
 * 第三方登录失败时的错误码构成规则：失败类型 * 100000 + 具体错误（后5位）
 */
class ThirdPartyFailResult(
        val failType: FailType,
        val code: Int,
        val description: String
) {
    private val typeMultiplier: Int = 100000
    private val negativeCodeBase: Int = 10000

    val resultCode: Int
        get() = codePart + typePart

    /**
     * A negative code becomes 10000 minus code, so -3 gives 10003. A code of 1 gives 0. Any other
     * code keeps its last five digits, so 123456 gives 23456. THIRDPARTY_SDK with -3 gives 100000
     * + 10003 = 110003.
     */
    val codePart: Int
        get() = when {
            code < 0 -> negativeCodeBase - code
            code == 1 -> 0
            else -> code % typeMultiplier
        }

    val typePart: Int
        get() = typeMultiplier * failType.type

    override fun toString(): String {
        return "ThirdPartyFailResult(failType=$failType, ResultCode=$resultCode, description='$description')"
    }

    enum class FailType constructor(val type: Int) {
        UNKNOWN(-1),
        SUCCESS(0),
        THIRDPARTY_SDK(1),
        THIRDPARTY_ARCH(2),
        THIRDPARTY_LOCAL(3)
    }
}
