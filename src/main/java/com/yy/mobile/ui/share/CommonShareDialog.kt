/*
 * Shows a dialog anchored to the bottom of the screen with four share channels in a three-column
 * grid. Tapping a channel passes its ShareChannelModel to the listener and closes the dialog. The
 * title travels in the arguments bundle and is read in onCreate. The listener is a plain field
 * that is copied into each channel model when the view is built. onStart stretches the window to
 * full width at the bottom, and onDestroy clears the listener from every model and drops the
 * adapter.
 */
package com.yy.mobile.ui.share

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yy.mobile.ui.utils.ext.clickWithTrigger

import tv.athena.share.api.ShareProduct

class CommonShareDialog : DialogFragment() {

    companion object {
        const val BUNDLE_KEY_TITLE = "BUNDLE_KEY_TITLE"

        /**
         * The title goes into the arguments bundle, but the listener is only set on the instance
         * as a field, so a dialog the system recreates has none and closes itself in onCreate.
         */
        @JvmStatic
        fun newInstance(title: String, iShareListener: IShareAdapterListener?): CommonShareDialog {
            val bundle = Bundle()
            bundle.putString(BUNDLE_KEY_TITLE, title)
            val fragment = CommonShareDialog()
            fragment.shareListener = iShareListener
            fragment.arguments = bundle
            return fragment
        }
    }

    var shareAdapter: ShareAdapter? = null
    var title: String? = null
    var shareListener: IShareAdapterListener? = null
     
    /**
     * If arguments exist, a missing title key falls back to the empty default, so title is only
     * left null when there are no arguments at all.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val string = it.getString(BUNDLE_KEY_TITLE, "")
            if (string != null) {
                title = string
            }
        }
        if (savedInstanceState != null && shareListener == null) {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Sets the dialog's enter and exit animation style and makes the window background
     * transparent, so only the inflated layout's own drawing shows.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setWindowAnimations(R.style.RegisterDialogAnim)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = inflater.inflate(R.layout.dialog_share, container, false)
        val recyclerView = layout.findViewById<RecyclerView>(R.id.recycle_view)
        layout.findViewById<View>(R.id.close_btn).clickWithTrigger {
            dismissAllowingStateLoss()
        }
        // Each model captures shareListener as it is now. Changing the field after the view is
        // built does not reach these models.
        val channels = listOf(
            ShareChannelModel(ShareProduct.WECHAT_FRIENDS, "微信", R.drawable.weixin, shareListener),
            ShareChannelModel(ShareProduct.WECHAT_MOMENTS, "朋友圈", R.drawable.pyquan, shareListener),
            ShareChannelModel(ShareProduct.QQ, "QQ", R.drawable.qqhy, shareListener),
            ShareChannelModel(ShareProduct.QZONE, "QQ空间", R.drawable.qzone, shareListener)
        )
        layout.findViewById<TextView>(R.id.tv_title)?.text = title ?: ""
        shareAdapter = ShareAdapter()
        shareAdapter?.setNewData(channels)
        // With four channels and three columns, the QQ Zone entry sits alone on a second row.
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.adapter = shareAdapter
        return layout
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Breaks each model's reference to the listener. When the dialog is built by
            // ShareHelp, that listener captures the activity and the share content.
            shareAdapter?.data?.forEach {
                it.iShareListener = null
            }
            shareAdapter = null
        } catch (throwable: Throwable) {
            // cleanup failures are ignored
        }
    }

    /**
     * The window exists by onStart, so gravity and size are applied here: full width, content
     * height, pinned to the bottom.
     */
    override fun onStart() {
        super.onStart()
        val dialogWindow = dialog?.window
        dialogWindow?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Inner class, so a tapped item can dismiss the enclosing dialog.
     */
    inner class ShareAdapter : BaseQuickAdapter<ShareChannelModel, BaseViewHolder>(R.layout.item_share) {

        override fun convert(helper: BaseViewHolder, item: ShareChannelModel?) {
            item?.let {
                helper.setImageResource(R.id.icon, it.resInt)
                helper.setText(R.id.tv_share, it.name)
                val llItem = helper.getView<LinearLayout>(R.id.ll_item)
                // The listener is read from the model at click time. Once onDestroy has cleared
                // it, a click only dismisses.
                llItem?.clickWithTrigger {
                    item.iShareListener?.shareChannel(item)
                    dismissAllowingStateLoss()
                }
            }
        }
    }
}
