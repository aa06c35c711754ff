package com.yy.mobile.ui.sydedex.channel.activeplaceholder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.yy.mobile.ui.BaseFragment
import com.yy.mobile.ui.sydedex.channel.activeplaceholder.model.IntimateTreeBanner
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.utils.ext.getViewModel
import com.yy.mobile.util.log.MLog
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The entrance of the intimate tree: its banner picture, a dot while intimacy waits to be
 * collected, and a tap opens its page. Later pushes and red-dot queries replace the banner.
 */
class IntimateTreeBannerFragment : BaseFragment() {

    companion object {
        const val TAG = "IntimateTreeBannerFragment"
        const val BUNDLE_KEY_BANNER = "KEY_INTIMATE_TREE_BANNER"

        fun getInstance(banner: IntimateTreeBanner) =
            IntimateTreeBannerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_KEY_BANNER, banner)
                }
            }
    }

    private var mBanner: IntimateTreeBanner? = null
    private var mIvBanner: ImageView? = null
    private var mRedDot: View? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.yyland_entrance_active_placeholder_intimate_tree, container, false)
        mBanner = arguments?.getParcelable(BUNDLE_KEY_BANNER)
        mIvBanner = root.findViewById(R.id.iv_intimate_tree_banner)
        mRedDot = root.findViewById(R.id.v_intimate_tree_red_dot)
        mIvBanner?.setOnClickListener {
            MLog.info(TAG, "click intimate tree :${mBanner?.jumpUrl}")
            mBanner?.jumpUrl?.takeIf { it.isNotEmpty() }?.let { NavigationUtils.navTo(requireActivity(), it) }
        }
        mBanner?.let { updateBanner(it) }
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = this.getViewModel(ActivePlaceHolderViewModel::class.java) ?: return
        viewLifecycleOwner.lifecycleScope.launch {
            vm.eventFlowIntimateTreeBanner.collect { banner ->
                updateBanner(banner)
            }
        }
    }

    fun updateBanner(banner: IntimateTreeBanner) {
        MLog.info(TAG, "updateBanner:$banner")
        mBanner = banner
        mRedDot?.visibility = if (banner.pendingIntimacyAmount) View.VISIBLE else View.GONE
        mIvBanner?.let { Glide.with(it).load(banner.bannerImageUrl).into(it) }
    }
}
