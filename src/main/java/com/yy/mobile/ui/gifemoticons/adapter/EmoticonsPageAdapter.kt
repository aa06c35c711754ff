/*
 * Supplies the pages of a sticker pager. Position 0 is always the default emoticon page, wired to
 * the chat EditText and the keyboard flag. Every later position is a detail page for the series at
 * that index, given sendUid and showType. The setters' values are copied into a fragment only when
 * getItem creates it, so set them before the pages are built. Page titles come from the series
 * names.
 */
package com.yy.mobile.ui.gifemoticons.adapter

import android.widget.EditText
import android.widget.FixedPageFragmentAdapter
import androidx.fragment.app.FragmentManager
import com.yy.mobile.ui.gifemoticons.view.EmoticonsDefaultFragment
import com.yy.mobile.ui.gifemoticons.view.EmoticonsDetailFragment
import com.yy.mobile.ui.widget.pager.PagerFragment
import com.garvato.business.intimacy.model.StickerSeries

class EmoticonsPageAdapter(fm: FragmentManager, @JvmField var list: List<StickerSeries>?) :
        FixedPageFragmentAdapter(fm) {

    companion object {
        const val TAG = "EmoticonsPageAdapter"
    }

    /**
     * Copied into each detail page when it is created. Changing it later does not reach pages that
     * already exist.
     */
    var sendUid: Long = 0
    private var mOpenChatKeyboardManager = false
    private var showType = 0
    private var editInput: EditText? = null


    override fun getCount(): Int {
        // A null list gives zero pages.
        return list?.size ?: 0
    }

    override fun getItem(position: Int): PagerFragment {
        val fragment: PagerFragment
        // Index 0 never uses list[0] for content, only its name as the title. For example, three
        // series give one default page plus detail pages for series 1 and 2.
        if (position > 0) {
            val detailFragment = EmoticonsDetailFragment.newInstance(position)
            detailFragment.setStickerSeries(list?.get(position))
            detailFragment.setSendUid(sendUid)
            detailFragment.setShowType(showType)
            fragment = detailFragment
        } else {
            val defaultFragment = EmoticonsDefaultFragment()
            defaultFragment.setEditText(editInput)
            defaultFragment.setOpenChatKeyboardManager(mOpenChatKeyboardManager)
            fragment = defaultFragment
        }
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence {
        // A series with no name, or a missing list, gives an empty title.
        return list?.get(position)?.name ?: ""
    }

    fun setEditText(editInput: EditText?) {
        this.editInput = editInput
    }

    fun setOpenChatKeyboardManager(openChatKeyboardManager: Boolean) {
        mOpenChatKeyboardManager = openChatKeyboardManager
    }

    fun setShowType(showType: Int) {
        this.showType = showType
    }
}
