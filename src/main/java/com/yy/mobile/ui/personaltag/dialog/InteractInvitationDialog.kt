/*
 * Shows a dialog-style fragment listing interaction invitations from anchors, fed by a view model
 * whose LiveData drives a paged refresh list. onCreateView sizes the content and wires the
 * listeners and the observer, then after 300 ms darkens the backdrop and asks for the first page.
 * Refresh and retry reload from scratch, while load-more sends the uids already shown so they are
 * excluded. mFirstLoadData decides whether a result replaces or extends the list, and mDataList
 * mirrors what is shown. Clicks open a chat, toggle a voice card or enter the anchor's channel,
 * and statistics events are reported on open, on clicks and on close.
 */
package com.yy.mobile.ui.personaltag.dialog

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.core.CoreManager
import app.channel.broadcast.EnterChannelExtend

import com.opensource.svgaplayer.SVGAImageView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.ui.home.moment.widgets.InvitationDialogAudioView
import com.yy.mobile.ui.personaltag.adapter.InteractInvitationAdapter
import com.yy.mobile.ui.personaltag.viewmodel.InteractInvitationViewModel
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.utils.ext.stopAnimationSafe
import com.yy.mobile.ui.utils.ext.toast
import com.yy.mobile.util.FP
import com.yy.mobile.util.NetworkUtils
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.MobservDiversion
import com.yy.pushsvc.R
import com.garvato.business.sydedex.joinchannel.EnterChannelFrom
import com.garvato.business.statistic.WellatoStaticEnum.CheckBindPhoneFromType
import com.garvato.business.statistic.WellatoStaticEnum.JoinChannelFromType
import com.garvato.business.statistic.IWellatoStatisticCore
import com.garvato.business.user.IUserCore

import java.util.Collections
import java.util.HashMap

import org.json.JSONObject

class InteractInvitationDialog : Fragment() {
    companion object {
        const val TAG = "InteractInvitationDialog"

        const val EXPOSURE = "exposure"

        /**
         * Exposure values are forwarded unchanged to reportEvent0901_0019. EXPOSURE_AUTO_KEY is
         * also the default when no argument is given.
         */
        const val EXPOSURE_AUTO_KEY = "1"
        const val EXPOSURE_MANUAL_KEY = "2"

        /**
         * Location codes are the first argument of reportEvent0901_0020.
         * CLICK_LOCATION_CLOSE_DIALOG selects the variant that sends every other field as null.
         */
        const val CLICK_LOCATION_ENTER_CHANNEL = "1"
        const val CLICK_LOCATION_ENTER_IM = "2"
        const val CLICK_LOCATION_CLOSE_DIALOG = "3"
        const val CLICK_LOCATION_PLAY_VOICE = "4"
        const val CLICK_LOCATION_STOP_VOICE = "5"

        fun newInstance(exposure: String): InteractInvitationDialog {
            val fragment = InteractInvitationDialog()
            fragment.arguments = Bundle().apply { putString(EXPOSURE, exposure) }
            return fragment
        }
    }

    private val mViewModel by viewModels<InteractInvitationViewModel>()

    private lateinit var mRefreshView: SmartRefreshLayout
    private lateinit var viewEmptyData: View

    private lateinit var ivClose: ImageView
    private lateinit var ivNoData: ImageView
    private lateinit var tvNoData: TextView
    private lateinit var tvRetry: TextView
    private lateinit var mRecyclerView: RecyclerView

    /**
     * Overwritten in onCreateView only when the arguments contain EXPOSURE.
     */
    private var exposure = EXPOSURE_AUTO_KEY

    private lateinit var mAdapter: InteractInvitationAdapter
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment. Its
     * delayed callback is never removed, so it checks mIsDestroyView itself.
     */
    private val mHandler = Handler()

    /**
     * When true, the next result replaces the list. When false, the result is appended.
     */
    private var mFirstLoadData = true
    /**
     * Holds the items currently shown, and is the source of the uid exclusion list for load-more.
     */
    private var mDataList = mutableListOf<MobservDiversion.InteractInviteAnchor>()
    /**
     * Makes sure reportEvent0901_0021 sends at most one report per fragment instance.
     */
    private var mExposureAnchor = true
    /**
     * Holds the last position whose voice card was toggled, or -1 for none. releaseResource stops
     * the player only in that row.
     */
    private var recordVoicePosition = -1

    private var mIsDestroyView = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView: View = inflater.inflate(R.layout.fragment_interact_invitation, container, false)
        val rootConstraintLayout = rootView.findViewById<ConstraintLayout>(R.id.clContent)
        val layoutParams = rootConstraintLayout.layoutParams
        // getHeight gives 5/7 of the screen height, or MATCH_PARENT when the height is unknown.
        layoutParams.height = getHeight()
        rootConstraintLayout.layoutParams = layoutParams
        // A tap on the backdrop outside clContent dismisses the dialog through
        // PersonalTagShowManager.
        rootView.setOnClickListener {
            PersonalTagShowManager.dismissInteractInvitationDialog(activity)
        }
        rootConstraintLayout.setOnClickListener {
            // Consume clicks on the content so they do not dismiss the dialog
        }
        arguments?.run {
            if (containsKey(EXPOSURE)) {
                exposure = getString(EXPOSURE)!!
            }
        }

        mRefreshView = rootView.findViewById(R.id.refreshView)
        mRecyclerView = rootView.findViewById(R.id.rv_interactInvitation)
        ivClose = rootView.findViewById(R.id.iv_close)
        viewEmptyData = rootView.findViewById(R.id.view_emptyData)
        ivNoData = viewEmptyData.findViewById(R.id.iv_noData)
        tvNoData = viewEmptyData.findViewById(R.id.tv_noData)
        tvRetry = viewEmptyData.findViewById(R.id.tv_retry)
        // The adapter, listeners, observer and delayed load are set up only when a context is
        // attached.
        context?.run {
            mAdapter = InteractInvitationAdapter()
            mRecyclerView.layoutManager = LinearLayoutManager(this)
            mRecyclerView.adapter = mAdapter
            mAdapter.setNewData(mDataList)
            initListener()

            mViewModel.mInteractInvitationList.observe(viewLifecycleOwner, Observer { dataList ->
                mRefreshView.finishRefresh()
                mRefreshView.finishLoadMore()
                // Reads the view model flag when each result arrives, so the order display follows
                // the latest response.
                mAdapter.isShowOrder(mViewModel.mIsShowOrder)
                if (mFirstLoadData) {
                    // Stops any playing voice and avatar animations from the old rows without
                    // reporting a close, because those rows are about to be replaced.
                    releaseResource(false)
                    mDataList.clear()
                    disposeNoData(FP.empty(dataList))
                    mAdapter.setNewData(dataList)
                } else {
                    // On append, the empty view is hidden even when the page is empty. An empty
                    // page only marks the layout as having no more data.
                    disposeNoData(false)
                    if (FP.empty(dataList)) {
                        mRefreshView.setNoMoreData(true)
                    }
                    mAdapter.addData(dataList)
                }
                // After a replace, this leaves mDataList equal to the new page. For example, a
                // first page of 10 followed by a page of 5 gives 15 uids to exclude on the next
                // load-more.
                mDataList.addAll(dataList)
            })

            // The 300 ms delay postpones both the backdrop dim and the first request. The guard
            // skips both if the view was destroyed in the meantime.
            mHandler.postDelayed({
                if (!mIsDestroyView) {
                    rootView.setBackgroundColor(resources.getColor(R.color.color_two_million_percent_black))
                    mViewModel.getInteractInvitationData(Collections.emptyList())
                }
            }, 300)
        }
        // The exposure report runs even when no context was attached.
        reportEvent0901_0019(exposure)
        return rootView
    }

    private fun initListener() {

        mRefreshView.setEnableRefresh(true)
        mRefreshView.setEnableLoadMore(true)
        mRefreshView.autoRefresh()
        mRefreshView.setOnRefreshListener {
            mFirstLoadData = true
            mViewModel.getInteractInvitationData(Collections.emptyList())
        }
        mRefreshView.setOnLoadMoreListener {
            // If nothing is shown yet, a load-more result is treated as a first load, so it
            // replaces the list instead of appending.
            mFirstLoadData = mDataList.isNullOrEmpty()
            val exceptList = mutableListOf<Long>().apply {
                mDataList.forEach {
                    add(it.uid)
                }
            }
            mViewModel.getInteractInvitationData(exceptList)
        }

        ivClose.setOnClickListener {
            PersonalTagShowManager.dismissInteractInvitationDialog(activity)
        }
        tvRetry.setOnClickListener {
            mFirstLoadData = true
            mViewModel.getInteractInvitationData(Collections.emptyList())
        }

        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = mAdapter.getItem(position)
            when (view.id) {
                R.id.iv_im -> {
                    clickEventReport(CLICK_LOCATION_ENTER_IM, item)
                    reportEvent0901_0021()
                    NavigationUtils.toStrangerChat(context, item?.uid, CheckBindPhoneFromType.ENUM_17)
                }
                R.id.play_layout -> {
                    // Only verified cards play audio. Any other card treats a tap on the play area
                    // like a row tap and enters the channel.
                    if (item?.cardInfo?.isVerify == true) {
                        recordVoicePosition = position
                        val voiceAudio = mAdapter.getViewByPosition(mRecyclerView, position, R.id.voice_play) as InvitationDialogAudioView
                        // The state is read before playVoice toggles playback, so a card that is
                        // currently playing reports STOP and an idle card reports PLAY.
                        if (voiceAudio.isPlayingItem()) {
                            clickEventReport(CLICK_LOCATION_STOP_VOICE, item)
                        } else {
                            clickEventReport(CLICK_LOCATION_PLAY_VOICE, item)
                        }
                        voiceAudio.playVoice(item.cardInfo.cardUrl, (position + 1).toLong())

                    } else {
                        enterChannel(position)
                    }
                }
            }
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            enterChannel(position)
        }
    }

    /**
     * Shows or hides the empty view. When the strict network check fails, it shows the offline
     * image, the error text and the retry button; otherwise it shows the plain empty-list text
     * without retry.
     */
    private fun disposeNoData(isShow: Boolean) {
        if (isShow) {
            viewEmptyData.visibility = View.VISIBLE
            if (!NetworkUtils.isNetworkStrictlyAvailable(context)) {
                tvRetry.visibility = View.VISIBLE
                ivNoData.setImageResource(R.drawable.icon_no_data_no_network)
                tvNoData.text = resources.getString(R.string.dialog_network_error)
            } else {
                tvRetry.visibility = View.GONE
                ivNoData.setImageResource(R.drawable.bg_default)
                tvNoData.text = resources.getString(R.string.default_list_is_empty)
            }
        } else {
            viewEmptyData.visibility = View.GONE
        }
    }

    private fun enterChannel(position: Int) {
        reportEvent0901_0021()
        // Ignores positions past the adapter's item count and null items. When the network is
        // unavailable, it shows a toast and does not navigate.
        if (position < mAdapter.itemCount && mAdapter.getItem(position) != null) {
            if (!NetworkUtils.isNetworkAvailable(activity)) {
                toast(requireActivity().getString(R.string.network_not_available))
                return
            }
            mAdapter.getItem(position)?.run {
                clickEventReport(CLICK_LOCATION_ENTER_CHANNEL, this)
                val map = hashMapOf<String, Any>("uid" to uid, "from" to EnterChannelFrom.INTERACT_INVITATION_DIALOG.ordinal)
                val giftMap = HashMap<String, String>()
                // String templates turn a null order or field into the text "null". With no order,
                // the JSON is {"giftId":"null","orderId":"null",...}.
                giftMap["giftId"] = "${order?.giftId}"
                giftMap["orderId"] = "${order?.orderId}"
                giftMap["orderName"] = "${order?.name}"
                giftMap["giftNum"] = "${order?.giftNum}"
                map["context"] = JSONObject(giftMap as Map<String, String>).toString()
                currentSid.let {
                    // The sid is passed both directly and inside EnterChannelExtend together with
                    // the map. The join is then reported under source ENUM_40.
                    NavigationUtils.toSydeDexChannel(context, it, currentSsid, EnterChannelExtend(it, currentSsid, map))
                    CoreManager.getCore(IWellatoStatisticCore::class.java).reportJoinChannelFrom(JoinChannelFromType.ENUM_40, currentSid)
                }
            }
        }
    }

    /**
     * Reports a close click and the anchor list once. releaseResource(true) calls this from
     * onDestroyView.
     */
    fun uploadEventReport() {
        clickEventReport(CLICK_LOCATION_CLOSE_DIALOG, null)
        reportEvent0901_0021()
    }

    /**
     * @param location 点击区域
     */
    private fun clickEventReport(location: String, data: MobservDiversion.InteractInviteAnchor?) {
        // For other locations, each field is stringified, so a null item produces "null" strings
        // and a null introduce.
        if (location == CLICK_LOCATION_CLOSE_DIALOG) {
            CoreManager.getStatisticCore().reportEvent0901_0020(location, null, null, null, null, null, null)
        } else {
            CoreManager.getStatisticCore().reportEvent0901_0020(location, data?.uid.toString(),
                    data?.currentSid.toString(), data?.currentSsid.toString(), data?.sex.toString(),
                    "${data?.order?.name}_${data?.order?.orderId}_${data?.order?.giftNum}", data?.introduce)
        }
    }


    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // On the exit transition, the dimmed backdrop is cleared first, unless the view is already
        // destroyed.
        if (!enter && !mIsDestroyView) {
            view?.setBackgroundColor(resources.getColor(R.color.transparent))
        }
        MLog.info(TAG, "onCreateAnimation transit = $transit  enter = $enter  nextAnim = $nextAnim")
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun onDestroyView() {
        // Set before releasing, so that the pending delayed load and later animation callbacks see
        // the view as gone.
        mIsDestroyView = true
        releaseResource(true)
        super.onDestroyView()
    }

    private fun releaseResource(eventReport: Boolean) {
        // Does nothing before the adapter exists, and that includes skipping the close report.
        // Rows that are not laid out return null from getViewByPosition and are skipped.
        if (::mAdapter.isInitialized) mAdapter.let {
            val size = it.data?.takeIf { it.isNotEmpty() }?.size
            if (size != null) {
                for (i in 0 until size) {
                    if (recordVoicePosition == i) {
                        val voiceAudio = it.getViewByPosition(mRecyclerView, i, R.id.voice_play)
                        if (voiceAudio != null && voiceAudio is InvitationDialogAudioView) {
                            voiceAudio.stopPlay()
                        }
                    }
                    it.getViewByPosition(mRecyclerView, i, R.id.anchor_avatar)?.run {
                        if (this is SVGAImageView) {
                            stopAnimationSafe()
                        }
                    }
                }
            }
            if (eventReport) {
                uploadEventReport()
            }
        }
    }

    /**
     * 获取弹层高度
     */
    fun getHeight(): Int {
        val basicConfig: BasicConfig = BasicConfig.getInstance()
        val appContext: Context = basicConfig.appContext
        val resources: Resources = appContext.resources
        val dm = resources.displayMetrics
        val deviceHeight: Int = dm.heightPixels
        return if (deviceHeight <= 0) {
            FrameLayout.LayoutParams.MATCH_PARENT
        } else {
            val height = deviceHeight * 5 / 7
            height
        }
    }

    private fun reportEvent0901_0019(exposure: String) {
        // The user role is "1" only when getPayOfferUserType() returns 1, and "2" otherwise.
        val userRole = if (CoreManager.getCore(IUserCore::class.java).getPayOfferUserType() != 1) "2" else "1"
        CoreManager.getStatisticCore().reportEvent0901_0019(exposure, userRole)
    }

    private fun reportEvent0901_0021() {
        // Joins the uids of all adapter items with '_', for example "11_22_33" for uids 11, 22 and
        // 33. Only the first call made with a non-empty list reports. This can be triggered by a
        // chat click, a channel entry or a close.
        mAdapter.data.takeIf { it is MutableList }?.run {
            if (isNotEmpty() && mExposureAnchor) {
                mExposureAnchor = false
                var ssidInfo = ""
                for (i in 0 until size) {
                    ssidInfo = ssidInfo.plus((get(i) as MobservDiversion.InteractInviteAnchor).uid)
                    if (i != size - 1) {
                        ssidInfo = ssidInfo.plus('_')
                    }
                }
                CoreManager.getStatisticCore().reportEvent0901_0021(ssidInfo)
            }
        }
    }
}
