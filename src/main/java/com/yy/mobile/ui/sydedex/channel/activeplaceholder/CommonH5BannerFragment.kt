/*
 * Shows one banner passed in through the fragment arguments. The image or SVGA animation is loaded
 * into the banner view, a red marker view shows whether pendingIntimacyAmount is set, and a tap
 * opens the banner's jump URL. onCreateView runs initArg, initView and initListener in that order,
 * because the other two read mData. The listener collects banner events from
 * ActivePlaceHolderViewModel while the view exists. It changes the marker only for an event whose
 * bannerImageUrl equals this banner's.
 */
package com.yy.mobile.ui.sydedex.channel.activeplaceholder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.opensource.svgaplayer.SVGAImageView
import com.yy.mobile.framework.R
import com.yy.mobile.ui.BaseFragment
import com.yy.mobile.ui.sydedex.channel.activeplaceholder.model.IntimateTreeBanner as CommonH5Banner
import com.yy.mobile.ui.utils.ext.clickWithTrigger
import com.yy.mobile.ui.utils.ext.getViewModel
import com.yy.mobile.ui.utils.ext.jumpHalfDialogFirst
import com.yy.mobile.ui.utils.ext.playAndShow
import com.yy.mobile.ui.utils.ext.toPx
import com.yy.mobile.util.log.MLog
import app.oss.OssThumbnailBuilder
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CommonH5BannerFragment : BaseFragment() {
    companion object {
        private const val BUNDLE_KEY_COMMON_H5 = "BUNDLE_KEY_COMMON_H5"
        private const val TAG = "CommonH5BannerFragment"

        /**
         * The banner goes in as a parcelable argument, so it comes back with the fragment when the
         * fragment is recreated.
         */
        @JvmStatic
        fun getInstance(
            data: CommonH5Banner
        ): CommonH5BannerFragment {
            return CommonH5BannerFragment().apply {
                val arg = Bundle()
                arg.putParcelable(BUNDLE_KEY_COMMON_H5, data)
                arguments = arg
            }
        }
    }
    private var banner: SVGAImageView? = null
    private var mData: CommonH5Banner? = null
    private var redView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(
            com.yy.mobile.R.layout.layout_h5_banner,
            container,
            false
        )
        initArg()
        initView(view)
        initListener()
        return view
    }

    private fun initArg() {
        mData = arguments?.getParcelable(BUNDLE_KEY_COMMON_H5)
        MLog.info(TAG, "mData:$mData")
    }

    private fun initListener() {
        getViewModel(ActivePlaceHolderViewModel::class.java)?.run {
            // Collection is tied to the view's lifecycle, so it stops when the view is destroyed,
            // not when the fragment is.
            viewLifecycleOwner.lifecycleScope.launch {
                eventFlowIntimateTreeBanner.collect {
                    // If this banner has no image URL, no event ever matches, and the marker keeps
                    // its initial state.
                    if (mData?.bannerImageUrl != null && mData?.bannerImageUrl == it.bannerImageUrl) {
                        MLog.info(TAG, "update redView:${it.pendingIntimacyAmount}")
                        redView?.visibility = if (it.pendingIntimacyAmount) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }


    private fun initView(rootView: View) {
        if (mData != null) {
            // When the layout lacks the banner view, setup stops here and leaves banner and
            // redView null, so later events update nothing.
            rootView.findViewById<SVGAImageView>(R.id.h5_banner_id) ?: return
            banner = rootView.findViewById(R.id.h5_banner_id)
            redView = rootView.findViewById(R.id.v_banner_red)
            redView?.visibility = if (mData?.pendingIntimacyAmount == true) View.VISIBLE else View.GONE
            // The same dimension is used for width and height, so the requested thumbnail is a
            // cropped square with rounded corners.
            mData?.bannerImageUrl?.let { url ->
                val px = R.dimen.dp_70.toPx()
                val builder = OssThumbnailBuilder(url)
                builder.setWidth(px)
                builder.setRadius(R.dimen.dp_6.toPx())
                builder.setHeight(px)
                builder.crop()
                val imgUrl = builder.build()
                // A URL containing ".svga" anywhere plays the original URL center-cropped, and any
                // other URL shows the resized thumbnail stretched with FIT_XY.
                val isSvga = url.indexOf(".svga") >= 0
                banner?.scaleType = if (isSvga) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_XY
                banner.playAndShow(if (isSvga) url else imgUrl)

                banner?.clickWithTrigger {
                    mData?.jumpUrl?.let {
                        // runCatching stops a failing jump from throwing out of the click handler,
                        // and the log then shows either the exception or "suc".
                        runCatching {
                            // If the fragment is detached, activity is null, so nothing opens but
                            // the log still reports "suc".
                            activity?.let { activity -> it.jumpHalfDialogFirst(activity) }
                        }.exceptionOrNull().also { e ->
                            MLog.info(TAG, "jumpUrl ${it} result:{${e ?: "suc"}}")
                        }
                    }
                }
            }
        } else {
            // With no banner data, no views are looked up, so the fragment shows the bare inflated
            // layout.
            MLog.info(TAG, "initView mData is null")
        }
    }
}
