package tv.athena.live.base

import tv.athena.annotation.ProguardKeepClass

/**
 * 类似[Result]，仅通过成功或失败作为标识。
 */
sealed class ExecuteResult {
    /**
     * 表示一次操作的成功结果。
     */
    @ProguardKeepClass
    object Success : ExecuteResult()

    /**
     * 表示一次操作的失败结果。
     *
     * @property errorCode   异常码
     * @property errorMessage   异常信息
     */
    @ProguardKeepClass
    data class Failure(val errorCode: Int = -1, val errorMessage: String = "") : ExecuteResult()
}
