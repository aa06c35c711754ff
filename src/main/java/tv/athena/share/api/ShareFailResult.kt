/*
 * Describes a share failure and folds its type and raw code into one final code. The raw code is
 * first normalized into a range, then offset by the type value times 100000.
 */
package tv.athena.share.api

/**
 * 分享失败结果
 *
 * @param failType  失败类型
 * @param code  错误码
 * @param description 错误描述
 */
class ShareFailResult(val failType: FailType, val code: Int, val description: String) {
    enum class FailType(val type: Int) {
        UNKNOWN(-1),
        /**
         * 调用各端原生SDK导致的分享失败
         */
        NATIVE_SDK(1),

        /**
         * 分享组件内部鉴权失败
         */
        AUTH_ARCH(2),

        /**
         * 内部分享服务错误
         */
        SHARE_ARCH(3)
    }

    /**
     * 错误码修正
     */
    private val codeModulus = 100000
    private val negativeBase = 10000

    /**
     * Example: NATIVE_SDK with code -5 gives 10000 + 5 = 10005, plus 100000, so 110005. SHARE_ARCH
     * with code 250000 gives 50000 + 300000 = 350000.
     */
    fun getFinalCode(): Int {
        return getCodeInRange() + getTypeOffset()
    }

    /**
     * 错误码范围修正，负错误码转为 10000 - code，大于等于100000的错误码截断至0~99999区间内
     */
    fun getCodeInRange(): Int {
        return when {
            code < 0 -> negativeBase - code
            code >= codeModulus -> code % codeModulus
            else -> code
        }
    }

    /**
     * 错误码偏移量，不同错误类型产生的错误码可能相同，需要偏移区分
     */
    fun getTypeOffset(): Int {
        // UNKNOWN has type -1, so its offset is -100000.
        return codeModulus * failType.type
    }

    override fun toString(): String {
        return "ShareFailResult(failType=$failType, code=$code, description='$description', fix=$codeModulus, nagative=$negativeBase)"
    }

    companion object
}
