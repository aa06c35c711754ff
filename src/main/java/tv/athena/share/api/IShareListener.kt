/*
 * Callback that reports which product a share succeeded or failed on.
 */
package tv.athena.share.api

interface IShareListener {
    fun onShareSuccess(product: ShareProduct)
    fun onShareFail(product: ShareProduct, fail: ShareFailResult)
}
