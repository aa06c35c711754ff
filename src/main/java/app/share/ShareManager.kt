/*
 * Central entry point for sharing: it picks a handler per product, routes activity results, and
 * records click, success, cancel and failure statistics before passing outcomes on to the caller's
 * listener. A share call stores the caller's listener, reports a click, registers the result
 * interceptor on the activity, and then hands itself to the handler as listener. Every outcome
 * therefore passes through onShareFail or onShareSuccess first. Handler and listener are each held
 * in a single field, so a later share replaces the earlier listener.
 */
package app.share

import android.app.Activity
import android.content.Intent
import app.share.file.ShareFacade
import app.share.qq.QQShare
import app.share.qq.QZoneShareChannel
import app.share.wechat.SessionShare
import app.share.wechat.TimelineShare
import app.share.wechat.WeChatShare
import app.util2.StatsReporter
import tv.athena.platform.components.AeFragmentActivity
import tv.athena.share.api.IShareActivity
import tv.athena.share.api.IShareListener
import tv.athena.share.api.ShareFailResult
import tv.athena.share.api.ShareProduct
import tv.athena.share.api.hide.IShare
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.share.impl.copy.CopyShare
import tv.athena.share.impl.dingding.DingDingShareOfJava
import tv.athena.share.impl.facebook.FacebookShare
import tv.athena.share.impl.instagram.InstagramShare
import tv.athena.share.impl.line.LineShare
import tv.athena.share.impl.messenger.MessengerShare
import tv.athena.share.impl.reddit.RedditShare
import tv.athena.share.impl.snapchat.SnapchatShare
import tv.athena.share.impl.twitter.TwitterShare
import tv.athena.share.impl.vk.VKShare
import tv.athena.share.impl.weibo.WeiBoShare
import tv.athena.share.impl.whatsapp.WhatsAppShare

object ShareManager : IShare, IShareListener {

    /**
     * One dispatcher instance is registered on each activity used for sharing, and it receives
     * every result passed to onActivityResult.
     */
    private val interceptor = ActivityResultDispatcher()
    /**
     * Last handler created; createShare reuses it while the product stays the same.
     */
    internal var currentShare: ShareHandler? = null
    /**
     * Listener of the most recent share call; outcomes of an earlier share that arrive later also
     * go to it.
     */
    internal var externalListener: IShareListener? = null

    private var eventId = 50229

    override fun share(
        activity: AeFragmentActivity,
        product: ShareProduct,
        content: ShareMediaContent,
        shareListener: IShareListener
    ) {
        // The cast selects the Activity overload rather than this one, so the call does not
        // recurse.
        share(activity as Activity, product, content, shareListener)
    }

    override fun share(
        activity: Activity,
        product: ShareProduct,
        content: ShareMediaContent,
        shareListener: IShareListener
    ) {

        // Runs first so that an unsupported activity throws before any listener is stored or any
        // statistic is reported.
        val shareActivity = toShareActivity(activity)

        externalListener = shareListener
        StatsReporter.report(eventId, "share${product.key}", "click", 1)

        shareActivity.registerActivityResultInterceptor(interceptor)

        val share = createShare(product)
        // Passes this object rather than the caller's listener, so statistics are recorded before
        // results are forwarded.
        share?.share(activity, this, content)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // A null data intent is replaced by an empty one, because the dispatcher takes a non-null
        // Intent.
        return interceptor.onActivityResult(requestCode, resultCode, data ?: Intent())
    }

    override fun onShareFail(product: ShareProduct, fail: ShareFailResult) {
        // code 300005 is reported as a cancellation, everything else as a failure
        if (fail.code == 300005) {
            StatsReporter.report(eventId, "share${product.key}", "cancel", 1)
        } else {
            StatsReporter.report(eventId, "share${product.key}", "fail", 1)
        }
        // Forwarded only after the statistic is recorded; nothing is forwarded if no share has set
        // a listener.
        externalListener?.onShareFail(product, fail)
    }

    override fun onShareSuccess(product: ShareProduct) {
        StatsReporter.report(eventId, "share${product.key}", "suc", 1)
        externalListener?.onShareSuccess(product)
    }

    fun register() {
        // Installs this object in both holders, so share calls made through either one reach the
        // same instance and its statistics.
        ShareFacade.shareApi = this
        ShareApiHolder.shareApi = this
    }

    fun createShare(product: ShareProduct): ShareHandler? {
        val _api = currentShare

        // reuse the cached handler while it serves the same product
        if (_api != null && _api.product == product) {
            // Example: two WEIBO shares in a row use one WeiBoShare, and a following QQ share
            // replaces it with a new QQShare.
            return _api
        }

        // Every branch assigns currentShare, and the else branch falls back to the system chooser,
        // so the result is never null here.
        when (product) {
            ShareProduct.LINE -> {
                currentShare = LineShare(product)
            }
            ShareProduct.WEIBO -> {
                currentShare = WeiBoShare(product)
            }
            ShareProduct.TWITTER -> {
                currentShare = TwitterShare(product)
            }
            ShareProduct.SNAPCHAT -> {
                currentShare = SnapchatShare(product)
            }
            ShareProduct.INSTAGRAM -> {
                currentShare = InstagramShare(product)
            }
            ShareProduct.WHATSAPP -> {
                currentShare = WhatsAppShare(product)
            }

            ShareProduct.REDDIT -> {
                currentShare = RedditShare(product)
            }
            ShareProduct.SYSTEM -> {
                currentShare = SystemShare(product)
            }
            ShareProduct.COPY -> {
                currentShare = CopyShare(product)
            }
            ShareProduct.FACEBOOK -> {
                currentShare = FacebookShare(product)
            }
            ShareProduct.MESSENGER -> {
                currentShare = MessengerShare(product)
            }
            ShareProduct.VK -> {
                currentShare = VKShare(product)
            }
            ShareProduct.QZONE -> {
                currentShare = QZoneShareChannel(product)
            }
            ShareProduct.APP -> {
                currentShare = ProductShareHandler(product)
            }
            ShareProduct.DINGDING -> {
                currentShare = DingDingShareOfJava(product)
            }
            ShareProduct.WECHAT_FRIENDS -> {
                currentShare = WeChatShare(product)
            }
            ShareProduct.WECHAT_MOMENTS -> {
                currentShare = SessionShare(product)
            }
            ShareProduct.WECHAT_FAVORITE -> {
                currentShare = TimelineShare(product)
            }
            ShareProduct.QQ -> {
                currentShare = QQShare(product)
            }
            else -> {
                currentShare = SystemShare(product)
            }
        }
        return currentShare
    }

    fun toShareActivity(activity: Activity): IShareActivity {
        // An activity of neither kind is rejected with an IllegalArgumentException.
        if (activity !is AeFragmentActivity && activity !is IShareActivity) {
            throw IllegalArgumentException("activity must extends AeFragmentActivity or implements IShareActivity ")
        }

        // AeFragmentActivity is checked first, so an activity of both kinds is wrapped in the
        // adapter rather than used directly.
        val shareActivity = if (activity is AeFragmentActivity) {
            ShareActivityAdapter(activity)
        } else {
            activity as IShareActivity
        }

        return shareActivity
    }
}
