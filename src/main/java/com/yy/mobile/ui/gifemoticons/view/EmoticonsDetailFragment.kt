/*
 * Shows one sticker series as a four-column grid and acts on taps: a locked sticker opens its
 * jumpUrl with the peer uid appended, and an unlocked one is sent to that peer as a GIF emoji
 * message. The host sets sendUid, showType and the series before the view is made. onCreateView
 * then builds the grid at once unless the lazyLoadEmoji config entry is present, in which case
 * lazyLoadData builds it. isLoadData limits initData to one run per view, and updates from
 * chatEmoticonsChange copy new lock states onto the stickers already in the adapter.
 */
package com.yy.mobile.ui.gifemoticons.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.core.CoreManager

import com.yy.mobile.ui.gifemoticons.adapter.EmoticonsItemAdapter
import com.yy.mobile.ui.gifemoticons.viewmodel.EmoticonsDetailViewModel
import com.yy.mobile.ui.im.chat.calvitia.HalfWebViewDialog
import com.yy.mobile.ui.im.chat.calvitia.CalviTiaDialog
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.utils.ext.dp2px
import com.yy.mobile.ui.widget.pager.PagerFragment
import com.yy.mobile.ui.widget.photopicker2.view.SpacesItemDecoration
import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog
import com.garvato.business.config.ISystemConfigCore
import com.garvato.business.im.IIm1v1Core
import com.garvato.business.im.model.GifEmojiModel
import com.garvato.business.im.calvitia.ICalviTiaCore
import com.garvato.business.intimacy.IIntimacyCore
import com.garvato.business.intimacy.model.Sticker
import com.garvato.business.intimacy.model.StickerSeries

class EmoticonsDetailFragment : PagerFragment() {
    private var emoticonsRv: RecyclerView? = null
    private var emoticonsPageAdapter: EmoticonsItemAdapter? = null
    private var stickerSeries: StickerSeries? = null
    /**
     * Zero means no peer, and taps on unlocked stickers then send nothing. The same value goes to
     * the view model in onCreateView and is appended to jump URLs.
     */
    private var sendUid: Long = 0
    /**
     * A value of 2 selects 15dp grid spacing and opens jump URLs in a half-screen web dialog; any
     * other value uses 20dp and full navigation.
     */
    private var showType: Int = 0
    private var viewModel: EmoticonsDetailViewModel? = null
    private var columnCount = 1
    private var isLoadData = false

    companion object {
        const val TAG = "EmoticonsDetailFragment"
        const val ARG_COLUMN_COUNT = "column-count"

        fun newInstance(columnCount: Int): EmoticonsDetailFragment {
            val fragment = EmoticonsDetailFragment()
            val args = Bundle()
            args.putInt(ARG_COLUMN_COUNT, columnCount)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Copies lock from each new sticker onto every old sticker with the same id and leaves all
     * other fields alone; new stickers with no old match are not added. For example, old ids [1,
     * 2] plus a new sticker 2 with lock false unlock sticker 2 in place. The adapter's own list is
     * changed, so the caller must notify the adapter.
     */
    private fun changeEmoticons(
        old: MutableList<Sticker>?,
        now: List<Sticker>?
    ) {
        now?.forEach { oItem ->
            old?.forEach { maintItem ->
                if (oItem.id == maintItem.id && oItem.lock != null) {
                    maintItem.lock = oItem.lock
                }
            }
        }
    }

    /**
     * Only the series whose id equals this page's stickerSeries id is merged; the other series in
     * the update belong to other pages, and an empty update changes nothing.
     */
    private fun changeEmoticonsSeries(
        newData: List<StickerSeries>?
    ) {
        val oldData = emoticonsPageAdapter?.data
        if (!FP.empty(newData)) {
            newData?.let {
                it.forEach { item ->
                    val itemId = item.id
                    if (itemId == stickerSeries?.id) {
                        changeEmoticons(oldData, item.sticker)
                    }
                }
            }
        }
    }

    private fun initData() {
        // Set first so that lazyLoadData and onCreateView never build the grid twice. It is
        // cleared in onDestroyView and onDestroy.
        isLoadData = true
        emoticonsPageAdapter = EmoticonsItemAdapter()
        emoticonsRv?.adapter = emoticonsPageAdapter
        emoticonsRv?.layoutManager = GridLayoutManager(activity, 4).apply {
            orientation = GridLayoutManager.VERTICAL
        }
        // Each call adds one more decoration, so initData must run only once per RecyclerView,
        // which isLoadData ensures until the view is destroyed.
        emoticonsRv?.addItemDecoration(
            SpacesItemDecoration(
                if (showType == 2) 15f.dp2px() else 20f.dp2px(),
                4
            )
        )
        emoticonsPageAdapter?.setShowType(showType)
        emoticonsPageAdapter?.setNewData(stickerSeries?.sticker)
        emoticonsPageAdapter?.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position)
            (item as? Sticker)?.let {item ->
                if (item.lock) {
                    // When the relationship is blocked, the tap ends with a toast before any URL
                    // is opened.
                    val isBlacked = viewModel?.isBlocked() ?: false
                    MLog.info(TAG, "getIsBlack : ", isBlacked)
                    if (isBlacked) {
                        this@EmoticonsDetailFragment.toast(this@EmoticonsDetailFragment.activity?.getString(R.string.string_intimacy_blacked))
                        return@let
                    }
                    // The uid is appended as text, so a jumpUrl ending in "uid=" with sendUid 123
                    // becomes "uid=123".
                    if (!TextUtils.isEmpty(item.jumpUrl)) {
                        if (showType == 2) {
                            this@EmoticonsDetailFragment.activity?.supportFragmentManager?.let {
                                HalfWebViewDialog.newInstance(item.jumpUrl + sendUid, true, false).show(it, "")
                            }
                        } else {
                            NavigationUtils.navTo(
                                this@EmoticonsDetailFragment.activity,
                                item.jumpUrl + sendUid
                            )
                        }
                    }
                } else {
                    if (sendUid > 0) {
                        if (CoreManager.getCore(ICalviTiaCore::class.java).isLockSendMsg(
                                sendUid
                            )
                        ) {
                            // The dialog is shown without returning, so the message below is still
                            // sent.
                            CalviTiaDialog.showDialog(this@EmoticonsDetailFragment.activity, true, "3")
                        }
                        // The sticker's icon URL, or an empty string when it is null, is
                        // serialized as the payload that goes with the fixed text.
                        val model = GifEmojiModel()
                        model.gifEomjiUrl = item.icon ?: ""
                        CoreManager.getCore(IIm1v1Core::class.java).send1v1ClientSysMsgWithActionType(
                            sendUid,
                            "当前版本不支持，请升级",
                            GifEmojiModel.serialize(model)
                        )
                    }
                }
            }
        }
        // viewLifecycleOwner needs an existing view, so initData may only run between onCreateView
        // and onDestroyView; the observer is removed together with the view.
        CoreManager.getCore(IIntimacyCore::class.java).chatEmoticonsChange.observe(
            viewLifecycleOwner,
            Observer {
                changeEmoticonsSeries(it)
                emoticonsPageAdapter?.notifyDataSetChanged()
            })
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        if (!isLoadData) {
            initData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            columnCount = it.getInt(ARG_COLUMN_COUNT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = inflater.inflate(R.layout.fragment_emoticons_detail, container, false)
        emoticonsRv = view.findViewById<RecyclerView>(R.id.emoticons_rv)
        // The view model is scoped to this fragment, and init receives sendUid as it is now, so
        // setSendUid must come before the view is created.
        viewModel = ViewModelProvider(this@EmoticonsDetailFragment)[EmoticonsDetailViewModel::class.java]
        viewModel?.init(sendUid)
        // Without the lazyLoadEmoji entry the grid is built immediately; with it, building waits
        // for lazyLoadData.
        if (!CoreManager.getCore(ISystemConfigCore::class.java).containsSomething(
                "android_common_config",
                "lazyLoadEmoji"
            )
        ) {
            if (!isLoadData)
                initData()
        }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        isLoadData = false
    }

    fun setSendUid(sendUid: Long) {
        this.sendUid = sendUid
    }

    fun setShowType(showType: Int) {
        this.showType = showType
    }

    fun setStickerSeries(stickerSeries: StickerSeries?) {
        this.stickerSeries = stickerSeries
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that a recreated view, whose new RecyclerView has no adapter yet, gets built
        // again.
        isLoadData = false
    }

}
