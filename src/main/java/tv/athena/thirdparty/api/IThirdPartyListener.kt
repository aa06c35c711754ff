/*
 * Callbacks for how a third-party login ends: success with user info, failure with a
 * ThirdPartyFailResult and throwable, or cancellation, each tagged with the product.
 */
package tv.athena.thirdparty.api

import thirdparty.facade.ThirdPartyUserInfo

/**
 * 三方返回接口
 */
interface IThirdPartyListener {
    /**
     * 第三方登录状态监听
     *
     * @param thirdPartyUserInfo 用户信息
     */
    fun onTPLSuccess(product: ThirdPartyProduct, thirdPartyUserInfo: ThirdPartyUserInfo)

    /**
     * 第三方登录失败。
     *
     * @param result 错误信息
     */
    fun onTPLFailed(product: ThirdPartyProduct, result: ThirdPartyFailResult, throwable: Throwable)

    fun onCancel(product: ThirdPartyProduct)
}
