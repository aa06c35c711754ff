/*
 * Shows a banner with an image or svga animation, an optional caption and a red dot, built from a
 * parcelable banner model passed through the arguments, and opens the banner's url on click.
 * onCreateView reads the model, then initView binds the views, renders once through updateUI and
 * collects banner updates from the shared view model. Only updates whose id matches the current
 * model replace it and trigger a re-render. The banner animation is stopped in onDestroy.
 */
package com.yy.mobile.ui.sydedex.channel.activeplaceholder

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.oss.OssThumbnailBuilder
import com.opensource.svgaplayer.SVGAImageView
import com.yy.mobile.ui.BaseFragment
import com.yy.mobile.ui.sydedex.channel.activeplaceholder.model.CommonTextAndImageBanner
import com.yy.mobile.ui.utils.ext.clickWithTrigger
import com.yy.mobile.ui.utils.ext.getViewModel
import com.yy.mobile.ui.utils.ext.jumpHalfDialogFirst
import com.yy.mobile.ui.utils.ext.playAndShow
import com.yy.mobile.ui.utils.ext.stopAndHide
import com.yy.mobile.ui.utils.ext.toPx
import com.yy.mobile.util.log.MLog
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Banner showing an image (or svga animation) with an optional text
 */
class CommonImageTextBannerFragment : BaseFragment() {


    companion object {
        const val TAG = "CommonImageBannerFragment"
        const val BUNDLE_KEY_COMMON_H5 = "BUNDLE_KEY_COMMON_H5"

        @JvmStatic
        fun getInstance(data: CommonTextAndImageBanner) =
            CommonImageTextBannerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_KEY_COMMON_H5, data)
                }
            }
    }

    private var mData: CommonTextAndImageBanner? = null
    private var banner: SVGAImageView? = null
    private var redView: View? = null
    private var tvValue: TextView? = null

    private fun initArg() {
        mData = arguments?.getParcelable(BUNDLE_KEY_COMMON_H5)
        MLog.info(TAG, "mData:$mData")
    }

    private fun initView(rootView: View) {
        if (mData == null) {
            MLog.info(TAG, "initView mData is null")
            return
        }
        // When the banner view is missing, initView returns before the red dot, the caption and
        // the update collection are set up, and banner stays null.
        banner = rootView.findViewById<SVGAImageView>(R.id.svgaimgv_ybs_banner).also {
            if (it == null) {
                return
            }
        }
        redView = rootView.findViewById(R.id.view_ybs_banner_red)
        tvValue = rootView.findViewById(R.id.tv_ybs_banner_value)
        updateUI()
        val vm = this.getViewModel(ActivePlaceHolderViewModel::class.java) ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            vm.eventFlowTextAndImageBanner.collect { bannerInfo ->
                if (mData == null || mData?.id != bannerInfo.id) {
                    return@collect
                }
                mData = bannerInfo
                updateUI()
            }
        }
    }

    /**
     * Returns false after rendering the image, caption and click handler, and true when the model
     * has no img; in that case only the red dot is updated and the caption keeps its previous
     * state.
     */
    private fun updateUI(): Boolean {
        // The dot shows only when redDot is exactly true; both false and null hide it.
        redView?.visibility = if (mData?.redDot != true) View.GONE else View.VISIBLE

        mData?.img?.let { img ->
            val widthPx = com.yy.mobile.framework.R.dimen.dp_70.toPx()
            val ossThumbnail = OssThumbnailBuilder(img).apply {
                setWidth(widthPx)
                setRadius(com.yy.mobile.framework.R.dimen.dp_6.toPx())
                setHeight(widthPx)
                enableWebp()
            }.build()
            // Any img containing ".svga" is treated as an animation and played from the raw url
            // rather than from the thumbnail.
            val isGif = img.contains(".svga")
            val text = mData?.text ?: ""
            // INVISIBLE rather than GONE keeps the caption's space in the layout when the text is
            // empty.
            tvValue?.visibility = if (text.isEmpty()) View.INVISIBLE else View.VISIBLE
            tvValue?.text = text
            mData?.txtColor.takeIf { !it.isNullOrEmpty() }?.let { string ->
                kotlin.runCatching {
                    val color = Color.parseColor(string)
                    tvValue?.setTextColor(color)
                }
            }
            // CENTER_CROP keeps the animation's aspect ratio, while FIT_XY stretches the thumbnail
            // to fill the view.
            banner?.let {
                if (isGif) {
                    it.scaleType = ImageView.ScaleType.CENTER_CROP
                } else {
                    it.scaleType = ImageView.ScaleType.FIT_XY
                }
            }
            banner.playAndShow(if (isGif) img else ossThumbnail)
            // The listener is installed again on every updateUI call and reads mData at click
            // time, so it follows the latest accepted update.
            banner?.clickWithTrigger() {
                mData?.url?.let { url ->
                    val result = kotlin.runCatching {
                        activity?.let {
                            url.jumpHalfDialogFirst(it)
                        }
                    }
                    MLog.info(TAG, "jumpUrl $url result:{${result.exceptionOrNull() ?: "suc"}}")
                }
            }
            return false
        }
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate =
            inflater.inflate(R.layout.yyland_entrance_common_image_banner, container, false)
        initArg()
        initView(inflate)
        return inflate
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the animation when the fragment is destroyed; the flow collection has already
        // ended along with the view lifecycle.
        banner?.stopAndHide()
    }

}
