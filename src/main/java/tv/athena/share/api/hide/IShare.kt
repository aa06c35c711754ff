package tv.athena.share.api.hide

import android.app.Activity
import android.content.Intent

import tv.athena.platform.components.AeFragmentActivity
import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.model.ShareMediaContent

/**
 * Platform share entry point, with overloads for a plain Activity and for AeFragmentActivity.
 * Activity results are passed in through onActivityResult with the request code, result code and
 * an optional Intent.
 */
interface IShare {

    /**
     * 调用各个平台进行分享
     * @param activity
     * @param product
     * @param content
     */
    fun share(activity: Activity, product: ShareProduct, content: ShareMediaContent, shareListener: IShareListener)

    /**
     * 用调用各个平台进行分享
     * @param activity AeFragmentActivity
     * @param product ShareProduct
     * @param content ShareMediaContent
     * @param shareListener IShareListener
     */
    fun share(activity: AeFragmentActivity, product: ShareProduct, content: ShareMediaContent, shareListener: IShareListener)

    /**
     * 处理ActivityResult
     * @param requestCode Int
     * @param resultCode Int
     * @param data Intent?
     * @return Boolean
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?):Boolean

}
