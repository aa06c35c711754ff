/*
 * A bottom-anchored dialog that hosts a WebViewFragment and closes when the page asks it to, or
 * after a charge succeeds. newInstance stores two URLs in the arguments: the parsed one with a
 * chargeId query parameter added, and the raw one. onCreate reads both back, onCreateView embeds
 * the web page, and onStart sizes the window. onViewCreated subscribes to ChargeResult events, and
 * onDestroy disposes that subscription. Every dismissal pushes EVENT_CLOSE_HALF_WEB_DIALOG with
 * the loaded URL.
 */
package com.yy.mobile.ui.im.chat.calvitia

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import app.charge.ChargeResult
import app.core.CoreManager

import com.yy.mobile.aop.TimeLog
import com.yy.mobile.ui.utils.ext.isFullScreen
import com.yy.mobile.ui.utils.ext.parseUrl
import com.yy.mobile.ui.webview.AttachWebDialogUtil
import com.yy.mobile.ui.webview.WebViewFragment
import com.yy.mobile.util.FP
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.ext.safeDispose
import com.yy.mobile.util.log.MLog
import com.yy.pushsvc.R
import com.garvato.business.im.calvitia.ICalviTiaCore
import com.garvato.business.showtasks.interf.IPageClose

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class HalfWebViewDialog : DialogFragment() {

    /**
     * The processed URL, which is loaded into the web fragment and carried by the close event.
     */
    var url: String? = null
    var fullScreen = false
    /**
     * This flag is not saved in the arguments. newInstance(webUrl, chargeId) leaves it at true,
     * while the three-argument newInstance defaults it to false.
     */
    var closeAfterChargeSuc = true
    /**
     * Assigned in onViewCreated and disposed in onDestroy.
     */
    var disposable: Disposable ? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MLog.info(TAG, "onCreate")
        // Because the default is "", url becomes "" when the key is missing. It stays null only
        // when there are no arguments at all.
        arguments?.getString(BUNDLE_KEY_URL, "")?.let {
            url = it
        }
        // Full screen is decided from the raw URL, not from the one with chargeId added. Reading
        // it here restores the flag after the fragment is recreated.
        fullScreen = arguments?.getString(BUNDLE_KEY_WEB_URL)?.isFullScreen ?: false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The transparent background leaves only the inflated layout visible.
        dialog.window?.setWindowAnimations(R.style.anim_chat_btn_dialog)
        dialog.window?.let {
            it.setBackgroundDrawableResource(R.color.transparent)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_half_webview_dialog, container, false)
        // These keys configure the WebViewFragment. The page URL is passed under "yyweburl".
        val params = Bundle()
        params.putInt("webviewFeature", 1)
        params.putBoolean("is_tran", true)
        params.putBoolean("hasTitle", false)
        params.putBoolean("webRefresh", false)
        params.putBoolean("is_channel_half_window", false)
        params.putBoolean("show_progressbar", true)
        params.putString("yyweburl", url)
        var webFragment = WebViewFragment.getInstance(params)
        // Both close requests dismiss this dialog and return true to report the request as
        // handled.
        webFragment.setPageClose(object : IPageClose {
            override fun closeHalfWindow(): Boolean {
                MLog.info(TAG, "closeHalfWindow")
                dismiss()
                return true
            }
            override fun closePopWindow(): Boolean {
                MLog.info(TAG, "closePopWindow")
                dismiss()
                return true
            }
        })
        // The web page goes into the child manager, so its lifecycle follows this dialog's.
        childFragmentManager.beginTransaction().replace(R.id.fl_container, webFragment).commit()
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        MLog.info(TAG, "onDestroy")
        disposable?.safeDispose()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, including cancel and the charge-success path. It sends ""
        // if url is null.
        RxUtils.instance().push(EVENT_CLOSE_HALF_WEB_DIALOG, url ?: "")
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val window = it.window
            if (window != null) {
                // The window is full width and anchored to the bottom. Its height is either full
                // screen or AttachWebDialogUtil.getChannelWebHeight(url).
                window.setGravity(Gravity.BOTTOM)
                window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    if (fullScreen) WindowManager.LayoutParams.MATCH_PARENT else AttachWebDialogUtil.getChannelWebHeight(url)
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every ChargeResult event triggers the handler, because its content is never inspected.
        // Delivery is switched to the main thread before the fragment and view-model calls.
        disposable = RxUtils.instance()
            .addObserver<ChargeResult>(ChargeResult::class.java.name)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                    // runCatching swallows a failure at any step. The log reports dismissal as
                    // closeAfterChargeSuc && success.
                    runCatching {
                        if (closeAfterChargeSuc) {
                            var model = CalviTiaDialog.getViewModel(activity)
                            model?.firstChargeSuc?.set(true)
                            CoreManager.getCore(ICalviTiaCore::class.java).getFirstConsume()?.let { i ->
                                i.chargeSuc?.set(true)
                            }
                            // This removes the dialog by the "HalfWebViewDialog" tag with
                            // commitAllowingStateLoss, so the tag must match the one used when
                            // showing it.
                            var fm = activity?.supportFragmentManager
                            var f = fm?.findFragmentByTag("HalfWebViewDialog")
                            f?.let { f ->
                                fm?.beginTransaction()?.remove(f)?.commitAllowingStateLoss()
                            }
                            dismiss()
                        }
                    }.let {
                        MLog.info(TAG, "ChannelGiftDialogShowEvent suc," + closeAfterChargeSuc + ",dismiss:" + (closeAfterChargeSuc && it.isSuccess))
                    }
            }, {
                MLog.error(TAG, "CurrencyChargeMessageEvent err:", it)
            })
    }

    companion object {
        const val TAG = "HalfWebViewDialog"
        const val EVENT_CLOSE_HALF_WEB_DIALOG = "EVENT_CLOSE_HALF_WEB_DIALOG"
        const val BUNDLE_KEY_URL = "BUNDLE_KEY_URL"
        const val BUNDLE_KEY_WEB_URL = "BUNDLE_KEY_WEB_URL"

        @TimeLog
        fun isShow(activity: Activity): Boolean {
            // The return true is a non-local return from isShow. The result is false for a
            // non-Fragment activity, for an invisible first HalfWebViewDialog, or when an
            // exception occurs. Only the first matching fragment is checked.
            return runCatching {
                (activity as? FragmentActivity)?.let { activity ->
                    activity.supportFragmentManager.fragments.firstOrNull {
                        it is HalfWebViewDialog
                    }
                        ?.let {
                            if (it.isVisible) {
                                return true
                            }
                        }
                }
                return false
            }.getOrDefault(false)
        }

        fun newInstance(webUrl: String, isCancelable: Boolean = true, closeAfterChargeSuc: Boolean = false): HalfWebViewDialog {
            // The chargeId is 0 in this path.
            return newInstance(webUrl, 0).apply {
                this.isCancelable = isCancelable
                this.closeAfterChargeSuc = closeAfterChargeSuc
            }
        }

        fun newInstance(webUrl: String, chargeId: Int): HalfWebViewDialog {
            var realUrl = webUrl.parseUrl()
            if (!FP.empty(realUrl)) {
                try {
                    var builder = realUrl?.toHttpUrlOrNull()?.newBuilder()
                    builder?.addQueryParameter("chargeId", chargeId.toString())
                    builder?.build()?.toUri()?.toString()?.apply { realUrl = this }
                    MLog.info(TAG, "addQueryParameter suc:" + chargeId)
                } catch (e: Exception) {
                    MLog.error(TAG, "addQueryParameter:" + chargeId+ ",err:", e)
                }
            }

            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_URL, realUrl)
            bundle.putString(BUNDLE_KEY_WEB_URL, webUrl)
            return HalfWebViewDialog().apply {
                // fullScreen is set right away so it is usable before onCreate, and it is set
                // again from the arguments there.
                this.fullScreen = webUrl.isFullScreen ?: false
                arguments = bundle
            }
        }

    }
}
