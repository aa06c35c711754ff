/*
 * Singleton Function1 usable wherever a one-argument Unit-returning lambda fits.
 */
package tv.athena.httpadapter

/**
 * 默认的空成功回调
 */
object HttpWrapperSuccess : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
    }
}
