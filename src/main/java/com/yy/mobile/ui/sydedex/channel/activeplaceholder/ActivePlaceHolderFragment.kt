/*
 * Shows the current channel's activity banners, as either a looping pager or one fixed banner.
 * When the view is created it finds the pager and the single-banner container, observes the view
 * model's banner list, and listens for channel-info broadcasts. A broadcast that reports a
 * different top/sub channel pair makes the view model query again. Each new list clears the child
 * fragments and turns every banner it can into a fragment. Several banners go into the pager,
 * which a main-thread handler moves forward every five seconds until a touch pauses it.
 */
package com.yy.mobile.ui.sydedex.channel.activeplaceholder

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer

import app.core.CoreManager

import com.trello.rxlifecycle3.android.FragmentEvent
import com.yy.mobile.framework.R
import com.yy.mobile.ui.BaseFragment
import com.yy.mobile.ui.sydedex.channel.activeplaceholder.model.CommonTextAndImageBanner
import com.yy.mobile.ui.sydedex.channel.activeplaceholder.model.IntimateTreeBanner
import com.yy.mobile.ui.sydedex.channel.activeplaceholder.model.toBountyTaskInfo
import com.yy.mobile.ui.sydedex.channel.activeplaceholder.model.toSendAllMicToEnterGroupInfo
import com.yy.mobile.ui.utils.ext.getViewModel
import com.yy.mobile.ui.utils.ext.toPx
import com.yy.mobile.ui.webview.WebViewFragment
import com.yy.mobile.ui.widget.viewpager.LoopViewPager
import com.yy.mobile.util.FP
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelActivityBanner
import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.ChannelActivityName
import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon.DataType
import com.garvato.business.sydedex.channel.MobileChannelInfo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer

import java.util.concurrent.atomic.AtomicBoolean

/**
 * 显示活动的页面
 */
class ActivePlaceHolderFragment : BaseFragment() {

    /**
     * Top and sub channel ids that banners were last queried for; both start at 0 and are only
     * replaced in updateActive when the core reports a different channel.
     */
    var mTopSid: Long = 0
    var mSuSid: Long = 0
    var loopViewPager: LoopViewPager? = null
    var singleBanner: FrameLayout? = null
    val isAutoRunning = AtomicBoolean(false)

    /**
     * Delay in milliseconds between automatic page advances, and after a touch is released.
     */
    private val runInternal = 5 * 1000L

    @SuppressLint("CheckResult")
    private fun initArg() {
        // Bound until the fragment's DESTROY event and delivered on the main thread; an error is
        // only logged and ends this subscription.
        RxUtils.instance().addObserver<MobileChannelInfo>("KEY_UPDATE_MOBILE_CHANNEL_INFO").compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<MobileChannelInfo> {
                    updateActive(it)
                }, Consumer<Throwable> {
                    MLog.info(TAG, "KEY_UPDATE_MOBILE_CHANNEL_INFO err:" + it)
                })

        // Applies the channel already current at creation, so banners load without waiting for the
        // next broadcast.
        val gvCore = CoreManager.getSydeDexCore()
        updateActive(gvCore.currentMobileChannelInfo)
    }

    private fun initViewModel() {
        val viewModel = this@ActivePlaceHolderFragment.getViewModel(ActivePlaceHolderViewModel::class.java)
        // Tied to the view lifecycle, so no update reaches views after onDestroyView; if
        // loopViewPager was not found, an update does nothing.
        viewModel?.activeLiveData?.observe(viewLifecycleOwner, object : Observer<List<ChannelActivityBanner>> {
            override fun onChanged(t: List<ChannelActivityBanner>?) {
                loopViewPager?.let { pager ->
                    runCatching {
                        // Removes every existing child fragment synchronously before building new
                        // ones, so banners from the previous list do not stay attached beside the
                        // new ones.
                        childFragmentManager?.let { fm ->
                            fm.beginTransaction().let { trans ->
                                fm.fragments?.forEach {
                                    trans.remove(it)
                                }
                                trans.commitNowAllowingStateLoss()
                            }
                        }
                        // Any pending auto-advance from the previous list is cancelled; only the
                        // multi-banner branch starts it again.
                        stopAutoRun()
                        val frag = ArrayList<BaseFragment>()
                        // Banners that wrapToFragment cannot convert (unknown name, unparsable
                        // data, missing H5 url) are dropped, so frag can be shorter than the list.
                        t?.forEach {
                            wrapToFragment(it)?.let {
                                frag.add(it)
                            }
                        }

                        if (FP.empty(frag)) {
                            pager.visibility = View.GONE
                            singleBanner?.visibility = View.GONE
                            pager.isCycle = false
                        } else {
                            pager.visibility = View.VISIBLE
                            singleBanner?.visibility = View.GONE
                            val size = FP.size(frag)
                            // Looping is enabled only when more than one banner produced a
                            // fragment.
                            pager.isCycle = size > 1
                            if (size > 1) {
                                pager.pageMargin = R.dimen.dp_5.toPx()//设置page间间距
                                //多个活动支持无限滚动
                                t?.let {
                                    // For more than one banner, fragments for the first two usable
                                    // banners are appended again, for looping.
                                    it.asSequence().mapNotNull { b -> wrapToFragment(b) }.take(2).forEach {
                                        // The appended copies are new instances from a second
                                        // wrapToFragment call. For example, three usable banners
                                        // give five fragments, while BannerPagerAdapter reports a
                                        // count of 3.
                                        frag.add(it)
                                    }
                                }
                                MLog.info(TAG, "exitOneKeyMultiGift:${size},${FP.size(frag)}")
                                pager.visibility = View.VISIBLE
                                val adapter = BannerPagerAdapter(childFragmentManager, frag)
                                // Keeps every page, copies included, alive off-screen.
                                pager.offscreenPageLimit = FP.size(frag)
                                val cycle = FP.size(frag) > 2
                                pager.adapter = adapter
                                if (cycle) {
                                    startAutoRun()
                                    pager.currentItem = -1
                                    pager.setDispatchTouchListener(object : LoopViewPager.DispatchTouchListener {
                                        // Touching pauses auto-advance; lifting the finger or a
                                        // cancelled gesture schedules the next tick five seconds later.
                                        override fun dispatchTouchEvent(event: MotionEvent) {
                                            if (cycle) {
                                                when (event.action) {
                                                    MotionEvent.ACTION_DOWN -> {
                                                        stopAutoRun()
                                                    }
                                                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                                                        startAutoRun()
                                                    }
                                                }
                                            }
                                        }
                                    })
                                } else {
                                    pager.setDispatchTouchListener(null)
                                }
                                // The adapter is set before this notification.
                                pager.notifyDataChange()
                            } else {
                                // Exactly one usable banner: the pager is hidden and the fragment
                                // is placed directly into the single_banner container.
                                pager.visibility = View.GONE
                                frag.firstOrNull()?.let {
                                    singleBanner?.visibility = View.VISIBLE
                                    childFragmentManager.beginTransaction().replace(R.id.single_banner, it).commitAllowingStateLoss()
                                }
                            }
                        }
                        // Marks success; any exception in the block is caught and only its message
                        // is logged below.
                        true
                    }.let {
                        MLog.info(TAG, "initViewModel bindView ${it.exceptionOrNull()?.let { e -> "fail:${e.message}" } ?: it.getOrNull()}")
                    }
                }
            }
        })
    }

    /**
     * Each tick cancels any other pending tick, moves from the current item to the next one (item
     * 2 becomes 3, or 0 becomes 1 when the pager is gone), then always schedules the next tick.
     * Once started, it keeps running every five seconds until stopAutoRun is called.
     */
    private val autoRun = Runnable {
        stopAutoRun()
        val currentItem = loopViewPager?.currentItem ?: 0
        (currentItem + 1).let {
            // A failing setCurrentItem is caught, so the reschedule below still happens and the
            // failure is only logged.
            runCatching {
                loopViewPager?.setCurrentItem(it)
                it
            }
        }.also {
            startAutoRun()
            MLog.info(TAG, "setCurrentItem ${currentItem + 1} ${it.exceptionOrNull()?.let { e -> "fail:${e.message}" } ?: it.getOrNull()}")
        }
    }

    internal fun startAutoRun() {
        MLog.debug(TAG, "startAutoRun")
        // Removing first keeps at most one tick pending, so repeated calls restart the five-second
        // countdown instead of stacking ticks.
        handler.removeCallbacks(autoRun)
        handler.postDelayed(autoRun, runInternal)
    }

    internal fun stopAutoRun() {
        handler.removeCallbacks(autoRun)
        MLog.debug(TAG, "stopAutoRun")
    }

    private fun updateActive(info: MobileChannelInfo?) {
        // A null channel info is ignored and leaves the stored ids unchanged.
        info ?: return
        // Ids repeated for the same channel cause no new query; the stored ids come from the
        // core's current values, not from info.
        val isSameChannel = CoreManager.getSydeDexCore().isSameChannel(mTopSid, mSuSid)
        if (!isSameChannel) {
            mTopSid = CoreManager.getSydeDexCore().currentTopSid
            mSuSid = CoreManager.getSydeDexCore().currentSubSid
            MLog.info(TAG, "updateActive,isSameChannel:${isSameChannel}:${mTopSid},${mSuSid}")
            val viewModel = this@ActivePlaceHolderFragment.getViewModel(ActivePlaceHolderViewModel::class.java)
            viewModel?.queryActive()
        }
    }

    /**
     * Maps a banner to its fragment by activity name, or returns null when the name is unhandled
     * or the payload cannot be converted.
     */
    internal fun wrapToFragment(it: ChannelActivityBanner): BaseFragment? {
        when (it.name) {
            ChannelActivityName.SEND_ALL_MIC_TO_ENTER_GROUP -> {
                return it.data.toSendAllMicToEnterGroupInfo()?.let {
                    OneKeyMultiGiftFragment.getInstance(it)
                }
            }
            ChannelActivityName.BOUNTY_TASK -> {
                return it.data.toBountyTaskInfo()?.let {
                    BountyTaskFragment.getInstance(it)
                }
            }
            ChannelActivityName.INTIMATE_TREE -> {
                return JsonParser.parseJsonObject(it.data, IntimateTreeBanner::class.java)?.let {
                    IntimateTreeBannerFragment.getInstance(it)
                }
            }
            ChannelActivityName.ANCHOR_POINT -> {
                // ANCHOR_POINT data is parsed as a text/image banner; its type then chooses a
                // native fragment or a web view.
                return JsonParser.parseJsonObject(it.data, CommonTextAndImageBanner::class.java)?.let { banner ->
                    when (it.type) {
                        DataType.TEXT, DataType.IMG -> {
                            // The outer banner's id is copied onto the parsed object before it is
                            // handed to the fragment.
                            banner.id = it.id
                            CommonImageTextBannerFragment.getInstance(banner)
                        }
                        DataType.H5 -> {
                            // An H5 banner with no url yields null, so it is skipped.
                            banner.h5?.let {
                                Bundle().apply {
                                    putInt("webviewFeature", 1)
                                    putBoolean("is_tran", true)
                                    putBoolean("hasTitle", false)
                                    putBoolean("webRefresh", false)
                                    putBoolean("is_channel_half_window", false)
                                    putBoolean("show_progressbar", true)
                                    putString("yyweburl", it)
                                }.let {
                                    WebViewFragment.getInstance(it)
                                }
                            }
                        }
                        else -> null
                    }
                }
            }
            else -> return null
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Both views are looked up before the observers are set up, because the observers read
        // loopViewPager and singleBanner.
        val root = inflater.inflate(R.layout.fragment_gvoice_active_placeholder, container, false)
        loopViewPager = root.findViewById(R.id.loop_viewpager)
        singleBanner = root.findViewById(R.id.single_banner)
        // The banner observer is registered before initArg can trigger the first query.
        initViewModel()
        initArg()
        return root
    }

    /**
     * Serves the fragments built in initViewModel to the pager; the list may end with two looping
     * copies.
     */
    inner class BannerPagerAdapter(fm: FragmentManager, val fragments: List<BaseFragment>) : FragmentPagerAdapter(fm) {
        override fun getPageTitle(position: Int): CharSequence? {
            return null
        }

        override fun getCount(): Int {
            FP.size(fragments).let {
                // From two fragments up, the last two are left out of the count, so the appended
                // copies are not counted as pages (five fragments give 3). Fewer than two give
                // their own size.
                return if (it >= 2) it - 2 else it
            }
        }

        override fun getItem(position: Int): BaseFragment {
            // With fewer than two fragments every position maps to the first one; otherwise the
            // position is used as the index.
            val pos = if (FP.size(fragments) < 2) 0 else position
            return fragments[pos]
        }

    }

    companion object {
        /**
         * Log tag for every message from this fragment.
         */
        const val TAG = "ActivePlaceHolderFragme"

        @JvmStatic
        fun getInstance(): ActivePlaceHolderFragment {
            return ActivePlaceHolderFragment()
        }
    }


}
