/*
 * Builds the emoticon panel as a ViewPager with one page per sticker series, plus a horizontal tab
 * row. Each emission of chatEmoticonsList drops series that have no stickers and adds a blank
 * StickerSeries at the front, or as the only entry when none are left. It then rebuilds the pager
 * adapter, the page listener and the tabs from that list, so tab i always matches page i. Swiping
 * updates the tabs through onPageSelected, tapping a tab moves the pager, and currentPosition
 * keeps the selection across rebuilds. The setters must run before data arrives, because their
 * values are copied into the adapter only on a rebuild.
 */
package com.yy.mobile.ui.gifemoticons.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import app.core.CoreManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yy.mobile.ui.gifemoticons.adapter.EmoticonsPageAdapter
import com.yy.mobile.ui.gifemoticons.adapter.EmoticonsTabAdapter
import com.yy.mobile.ui.gifemoticons.model.EmoticonsTabModel
import com.yy.mobile.util.FP
import com.garvato.business.intimacy.IIntimacyCore
import com.garvato.business.intimacy.model.StickerSeries

class EmoticonsMainFragment : Fragment() {

    private var emoticonsViewPager: ViewPager? = null
    private var emoticonsRv: RecyclerView? = null
    private var emoticonsPageAdapter: EmoticonsPageAdapter? = null
    private var emoticonsTabAdapter: EmoticonsTabAdapter? = null
    /**
     * Index of the shown page and of the highlighted tab; it survives rebuilds and is reset to 0
     * only when no series has stickers.
     */
    private var currentPosition = 0
    private var mOpenChatKeyboardManager = false
    private var sendUid: Long = 0
    private var showType: Int = 0

    private var editInput: EditText? = null

    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    var fragments: MutableList<Fragment> = ArrayList()

    companion object {
        fun newInstance() = EmoticonsMainFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_emoticons_main_fragment, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emoticonsViewPager = view.findViewById(R.id.emoticonsViewPager)
        emoticonsRv = view.findViewById(R.id.emoticonsRv)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each emission rebuilds the pager adapter and the tabs, then restores the last page.
        // The previous page listener is removed before a new one is added.
        CoreManager.getCore(IIntimacyCore::class.java).chatEmoticonsList.observe(
            viewLifecycleOwner,
            Observer {
                initEmoticonsData(ArrayList(it))
                // Returns to the page that was showing before the rebuild, without animation.
                emoticonsViewPager?.setCurrentItem(currentPosition,false)
            })
    }

    private fun initEmoticonsData(
        list: ArrayList<StickerSeries>
    ) {
        val data =
            list.filter { item -> !FP.empty(item.sticker) }.toMutableList()//剔除所有没有数据的表情
        // With no usable series the pager still gets one page, [blank]; otherwise the blank goes
        // first, so series [A, empty B, C] become [blank, A, C].
        if (FP.empty(data)) {//没有一套可用的表情
            currentPosition = 0
            data.add(StickerSeries())
        } else {//有可用表情
            data.add(0, StickerSeries())
        }
        emoticonsPageAdapter = EmoticonsPageAdapter(childFragmentManager, data)
        emoticonsPageAdapter?.setEditText(editInput)
        emoticonsPageAdapter?.setOpenChatKeyboardManager(mOpenChatKeyboardManager)
        emoticonsPageAdapter?.sendUid = sendUid
        emoticonsPageAdapter?.setShowType(showType)
        emoticonsViewPager?.adapter = emoticonsPageAdapter
        // Keeps every page alive, so [blank, A, C] gives a limit of 3 and no page is recreated
        // while swiping.
        emoticonsViewPager?.offscreenPageLimit = data.size
        // Every rebuild adds a listener, so the previous one is removed first, leaving a single
        // listener to fire per page change.
        pageChangeListener?.let { emoticonsViewPager?.removeOnPageChangeListener(it) }
        val listener = object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentPosition = position
                updateTabData(currentPosition)
            }

        }
        pageChangeListener = listener
        emoticonsViewPager?.addOnPageChangeListener(listener)

        val tabData: MutableList<EmoticonsTabModel> = java.util.ArrayList<EmoticonsTabModel>()
        data.apply {
            var size = data.size
            for (i in 0 until size) {
                val model = EmoticonsTabModel()
                // Tab fields come from the series at the same index, so a tab position is also a
                // page position.
                if (data[i] != null) {
                    model.id = data[i].id
                    model.name = data[i].name
                    model.icon = data[i].icon
                }
                if (i == currentPosition) {
                    model.isSelect = true
                }
                tabData.add(model)
            }
            emoticonsTabAdapter = EmoticonsTabAdapter()
            emoticonsRv?.setHasFixedSize(true)
            emoticonsRv?.adapter = emoticonsTabAdapter
            emoticonsRv?.layoutManager = GridLayoutManager(activity, 1).apply {
                orientation = GridLayoutManager.HORIZONTAL
            }
            emoticonsTabAdapter?.setNewData(tabData)
            emoticonsTabAdapter?.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener{
                override fun onItemClick(
                    adapter: BaseQuickAdapter<Any, BaseViewHolder>?,
                    view: View?,
                    position: Int
                ) {
                    // setCurrentItem also fires onPageSelected when the page changes, and that
                    // repeats the same tab update.
                    currentPosition = position
                    updateTabData(position)
                    emoticonsViewPager?.setCurrentItem(position,false)
                }
            })
        }
    }

    fun setEditText(editText: EditText) {
        editInput = editText
    }

    fun setOpenChatKeyboardManager(state: Boolean) {
        mOpenChatKeyboardManager = state
    }

    fun setSendUid(sendUid: Long) {
        this.sendUid = sendUid
    }

    fun setShowType(showType: Int) {
        this.showType = showType
    }

    /**
     * Marks only the tab at position as selected and redraws the row; a position outside the list
     * leaves no tab selected.
     */
    fun updateTabData(position: Int) {
        // The cast fails while emoticonsTabAdapter is still null, so this must run only after
        // initEmoticonsData has built the tabs.
        val listData = emoticonsTabAdapter?.data as MutableList<EmoticonsTabModel>
        listData.run {
            var size = size
            for (i in 0 until size) {
                listData[i].isSelect = i == position
            }
        }
        emoticonsTabAdapter?.notifyDataSetChanged()
    }

}
