/*
 * Starts a share through ShareFacade, but only from an AeFragmentActivity or BaseActivity context.
 * It can first show CommonShareDialog so the user picks the channel. The dialog's listener routes
 * the chosen product back into share with the same content and listener. When no listener is
 * given, a lazily created default listener logs the result. For failure code 300001 on the three
 * WeChat products, it also shows the share_wechat_uninstall string as a toast.
 */
package com.yy.mobile.ui.share

import android.content.Context

import com.yy.mobile.config.BasicConfig
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.util.AppHelperUtils
import com.yy.mobile.util.log.MLog

import app.share.file.ShareFacade

import tv.athena.platform.components.AeFragmentActivity
import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareFailResult
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareMediaContent

/**
 * @Description share helper
 */
object ShareHelp {
    const val TAG = "ShareHelp"
    private class DefaultShareListener : IShareListener {
        override fun onShareFail(shareProduct: ShareProduct, shareFailResult: ShareFailResult) {
            MLog.info(TAG, "onShareFail %s fail: %s,%s", shareProduct, shareFailResult.getFinalCode(), shareFailResult.description)
            if (shareFailResult.getFinalCode() == 300001) {
                if (shareProduct == ShareProduct.WECHAT_FRIENDS || shareProduct == ShareProduct.WECHAT_MOMENTS || shareProduct == ShareProduct.WECHAT_FAVORITE) {
                    SingleToastUtil.showToast(BasicConfig.getInstance().appContext.getString(R.string.share_wechat_uninstall))
                }
            }
        }

        override fun onShareSuccess(shareProduct: ShareProduct) {
            MLog.info(TAG, "onShareSuccess:$shareProduct")
        }
    }

    private val defaultShareListener by lazy {
        DefaultShareListener()
    }

    @JvmStatic
    fun share(context: Context, shareProduct: ShareProduct?, shareMediaContent: ShareMediaContent, iShareListener: IShareListener? = null) {
        // A null product ends the call silently.
        shareProduct ?: return
        val fActivity = AppHelperUtils.findActivity(context)
        // The type check is made on the context passed in, not on fActivity. A wrapper context
        // therefore returns here even when an activity is found behind it.
        if (context !is AeFragmentActivity && context !is BaseActivity) {
            MLog.info(TAG, "share:no correct activity" + fActivity?.localClassName)
            return
        }
        if (AppHelperUtils.isActivityDestroyed(fActivity)) {
            return
        }
        // Without a caller listener, the shared default instance receives the result.
        ShareFacade.share(fActivity, shareProduct, shareMediaContent, iShareListener ?: defaultShareListener)
    }

    /**
     * Only a BaseActivity context shows the dialog; any other context does nothing. A null title
     * is replaced by a fixed default.
     */
    @JvmStatic
    fun showCommonShareDialog(
        context: Context,
        dialogTitle: String?,
        shareMediaContent: ShareMediaContent,
        iShareListener: IShareListener? = null
    ) {
        (context as? BaseActivity)?.let { activity ->
            if (AppHelperUtils.isActivityDestroyed(activity)) {
                // Because let is inline, this returns from showCommonShareDialog itself.
                return
            }
            CommonShareDialog.newInstance(dialogTitle ?: "分享App给朋友", object : IShareAdapterListener {
                override fun shareChannel(model: ShareChannelModel) {
                    // Passing the BaseActivity as the context lets share pass its activity type
                    // check.
                    share(activity, model.shareProduct, shareMediaContent, iShareListener)
                }
            }
            ).show(activity.supportFragmentManager, "CommonShareDialog")
        }
    }
}
