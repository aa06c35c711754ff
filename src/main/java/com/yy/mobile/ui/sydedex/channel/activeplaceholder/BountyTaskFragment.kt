/*
 * Shows a bounty amount taken from a parcelable task info passed through the arguments, and opens
 * the task's url when the entrance view is clicked. onCreateView reads the argument before
 * building the view. initView then fills in the amount, wires the click and starts collecting
 * bounty updates from the shared view model. Each update replaces the stored task info and
 * re-renders the amount. When no task info was passed, initView stops early, so no click handler
 * or update collection is set up.
 */
package com.yy.mobile.ui.sydedex.channel.activeplaceholder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.yy.mobile.ui.BaseFragment
import com.yy.mobile.ui.sydedex.channel.activeplaceholder.model.BountyTaskInfo
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.utils.ext.getViewModel
import com.yy.mobile.util.log.MLog
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The entrance of bounty task
 */
class BountyTaskFragment : BaseFragment() {


    companion object {
        const val TAG = "BountyTaskFragment"
        const val BUNDLE_KEY_TASK_INFO = "KEY_TASK_INFO"

        /**
         * Stores the task info under BUNDLE_KEY_TASK_INFO, which initArg reads back when the view
         * is created.
         */
        fun getInstance(taskInfo: BountyTaskInfo) =
            BountyTaskFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_KEY_TASK_INFO, taskInfo)
                }
            }
    }

    private var mTaskInfo: BountyTaskInfo? = null
    private var mSvgaBountyEntrance: View? = null

    private var mTvBountySum: TextView? = null

    private fun initArg() {
        mTaskInfo = arguments?.getParcelable(BUNDLE_KEY_TASK_INFO)
        MLog.info(TAG, "mTaskInfo:$mTaskInfo")
        if (mTaskInfo == null) {
            MLog.info(TAG, "mTaskInfo is null")
        }
    }

    private fun initView(rootView: View) {
        if (mTaskInfo == null) {
            MLog.info(TAG, "initView mTaskInfo is null")
            return
        }
        mTvBountySum = rootView.findViewById(R.id.tv_bounty_sum)
        // A missing totalGold becomes 0f, which updateBounty shows as "0.0" because it is neither
        // negative nor above the cap.
        updateBounty(mTaskInfo?.totalGold ?: 0f)

        mSvgaBountyEntrance = rootView.findViewById(R.id.svga_entrance_bounty)
        mSvgaBountyEntrance?.setOnClickListener {
            MLog.info(TAG, "click bounty entrance :${mTaskInfo?.url}")
            mTaskInfo?.let { taskInfo ->
                NavigationUtils.navTo(requireActivity(), taskInfo.url)
            }
        }
        val vm = this.getViewModel(ActivePlaceHolderViewModel::class.java) ?: return
        // The collection is tied to the view lifecycle, so it ends when the view is destroyed, and
        // each new view starts its own collection in initView.
        viewLifecycleOwner.lifecycleScope.launch {
            vm.eventFlowBountyBanner.collect { bannerInfo ->
                updateTaskInfo(bannerInfo)
            }
        }
    }

    private fun updateBounty(newValue: Float) {
        MLog.info(TAG, "updateBounty:$newValue")
        // For example, -3f shows "0", 150000f shows "10w+", and 12.5f shows its Float text "12.5".
        val str = when {
            newValue < 0 -> "0"
            newValue > 99999.9 -> "10w+"
            else -> "${newValue}"
        }
        mTvBountySum?.text = str
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate =
            inflater.inflate(R.layout.yyland_entrance_active_placeholder_bounty_task, container, false)
        initArg()
        initView(inflate)
        return inflate
    }

    /**
     * Can run before the view exists or after initView returned early; then only mTaskInfo
     * changes, because mTvBountySum is still null and no text is set.
     */
    fun updateTaskInfo(taskInfo: BountyTaskInfo) {
        MLog.info(TAG, "oldTaskInfo:$mTaskInfo updateTaskInfo:$taskInfo")
        mTaskInfo = taskInfo
        updateBounty(mTaskInfo?.totalGold ?: 0f)
    }
}
