/*
 * Relays the facade's result events for a WeChat send back to the owning WeChatShare's listener:
 * success reports onShareSuccess, and failure and cancel report onShareFail. Each handler then
 * unregisters the facade listener that share registered.
 */
package app.share.wechat

import thirdparty.facade.ThirdPartyFacade
import thirdparty.facade.ThirdPartyUserInfo

import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareFailResult
import tv.athena.thirdparty.api.IThirdPartyListener
import tv.athena.thirdparty.api.ThirdPartyFailResult
import tv.athena.thirdparty.api.ThirdPartyProduct

class ThirdPartyCallback(val wechatShare: WeChatShare) : IThirdPartyListener {

    override fun onTPLSuccess(thirdPartyProduct: ThirdPartyProduct, userInfo: ThirdPartyUserInfo) {
        wechatShare.listener?.onShareSuccess(wechatShare.product)
        ThirdPartyFacade.removeEventListener()
    }

    override fun onTPLFailed(thirdPartyProduct: ThirdPartyProduct, result: ThirdPartyFailResult, throwable: Throwable) {
        // Failure is typed AUTH_ARCH with code 200001 and uses the same "cancel share" text as
        // onCancel; the throwable is not forwarded.
        wechatShare.listener?.onShareFail(wechatShare.product, ShareFailResult(ShareFailResult.FailType.AUTH_ARCH, 200001, "cancel share"))
        ThirdPartyFacade.removeEventListener()
    }

    override fun onCancel(thirdPartyProduct: ThirdPartyProduct) {
        wechatShare.listener?.onShareFail(wechatShare.product, ShareFailResult(ShareFailResult.FailType.SHARE_ARCH, 300005, "cancel share"))
        ThirdPartyFacade.removeEventListener()
    }
}
