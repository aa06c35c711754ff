/*
 * Callbacks for a takeANumber request: success with user info, or failure with a
 * ThirdPartyFailResult and throwable, each tagged with the product.
 */
package tv.athena.thirdparty.api

import thirdparty.facade.ThirdPartyUserInfo

interface IThridPartyTakeANumberListener {
    /**
     * 第三方登录状态监听
     *
     * @param thirdPartyUserInfo 用户信息
     */
    fun onTANSuccess(product: ThirdPartyProduct, thirdPartyUserInfo: ThirdPartyUserInfo)

    /**
     * 第三方登录失败。
     *
     * @param result 错误信息
     */
    fun onTANFailed(product: ThirdPartyProduct, result: ThirdPartyFailResult, throwable: Throwable)
}
