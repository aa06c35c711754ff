/*
 * Shows personality tags as ViewPager pages, each page a TagContainerLayout of tag names. setData
 * first puts all tags on one page and applies a row limit; the layout then reports row boundary
 * indices, and disposePagePartition splits the names into pages along them once and redraws. Every
 * page shares mPersonalityTags: taps map a page position back to it through the page's start
 * index, and its isSelected flags restore selection when pages are rebuilt.
 */
package com.yy.mobile.ui.personaltag.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.yy.mobile.ui.accounts.weight.TagContainerLayout
import com.yy.mobile.ui.accounts.weight.TagView
import com.yy.mobile.ui.personaltag.bean.PersonalityTag
import com.yy.mobile.ui.toast.Toast
import com.yy.mobile.util.log.MLog

/**
 * mSelectedTag is only read, to cap selection; tagViewClick gets the new selection state and the
 * tapped tag, or null if the index falls outside the list.
 */
class TagPagerAdapter(private val context: Context, isDialog_: Boolean, val mSelectedTag: Set<Long>, val toast: String, private val tagViewClick: (isSelect: Boolean, tag: PersonalityTag?) -> Unit) : PagerAdapter() {

    companion object {
        const val MAX_SELECT = 20
    }

    var isDialog = isDialog_
    private var mPagePartitionListener: PagePartitionListener? = null

    /**
     * Acts only while mNotifyPagePartition is set and the reported total matches the tag list;
     * clearing the flag first stops the rebuild it triggers from partitioning again.
     */
    private fun disposePagePartition(totality: Int, rowInterval: List<Int>) {
        if (mPersonalityTags.size == totality && mNotifyPagePartition) {
            mNotifyPagePartition = false
            mDatas = partitionPage(mPersonalityTags, rowInterval)
            mSinglePageIndexList = rowInterval
            notifyDataSetChanged()
            mPagePartitionListener?.pagePartition()
        }
    }

    private fun pageData(source: List<PersonalityTag>, startIndex: Int, endIndex: Int): MutableList<String> {
        val pageData = mutableListOf<String>()
        for (i in startIndex until endIndex) {
            val item = source[i].tagName
            pageData.add(item)
        }
        return pageData
    }

    /**
     * rowInterval holds boundaries including the first start and last end, so n boundaries give
     * n-1 pages; e.g. 30 tags with [0, 12, 25, 30] give pages of 12, 13 and 5 names.
     */
    private fun partitionPage(source: List<PersonalityTag>, rowInterval: List<Int>): MutableList<MutableList<String>> {
        val pageList = mutableListOf<MutableList<String>>()
        for (i in 1 until rowInterval.size) {
            val startIndex = rowInterval[i - 1]
            val overIndex = rowInterval[i]
            pageList.add(pageData(source, startIndex, overIndex))
        }
        return pageList
    }

    private fun singlePageData(source: List<PersonalityTag>): MutableList<MutableList<String>> {
        val pageList = mutableListOf<MutableList<String>>()
        val singlePageList = mutableListOf<String>()
        source.forEach {
            singlePageList.add(it.tagName)
        }
        pageList.add(singlePageList)
        return pageList
    }

    private var mDatas: List<List<String>> = emptyList()
    private var mPersonalityTags: List<PersonalityTag> = emptyList()
    /**
     * True from setData until the first partition, while all tags sit on one page; row limits are
     * applied only then.
     */
    private var mNotifyPagePartition = true
    private val mDefaultRow = 7
    private var mPersonalTagResetRow = false
    /**
     * Start index in mPersonalityTags of each page, set by setData or by partitioning.
     */
    private lateinit var mSinglePageIndexList: List<Int>

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    /**
     * Forces every page to be rebuilt on notifyDataSetChanged, which the switch from one page to
     * many relies on.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as? View)
    }

    override fun getCount(): Int {
        return mDatas.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return LayoutInflater.from(context).inflate(R.layout.personal_tag_layout, null).run {
            val tagContainerLayout = findViewById<TagContainerLayout>(R.id.tag_container)
            container.addView(this)
            tagContainerLayout.clickRejectedMoved(true)
            tagContainerLayout.setTags(mDatas[position])

            val index = mSinglePageIndexList[position]
            // A dialog row count wins over a reset row count, which wins over the default.
            if (mNotifyPagePartition) {
                if (isDialog) {
                    tagContainerLayout.setRowCount(mDialogRow)
                } else if (mPersonalTagResetRow) {
                    tagContainerLayout.setRowCount(mResetRow)
                } else {
                    tagContainerLayout.setRowCount(mDefaultRow)
                }
            }

            tagContainerLayout.setPagePartitionLayoutListener { totality, rowInterval ->
                disposePagePartition(totality, rowInterval)
            }.setOnTagClickListener(object : TagView.OnTagClickListener {
                override fun onSelectedTagDrag(position: Int, text: String?) {
                }

                override fun onTagCrossClick(position: Int, text: String?) {
                }

                override fun onTagClick(position: Int, text: String?) {
                    val tagView = tagContainerLayout.getTagView(position)
                    if (mSelectedTag.size >= MAX_SELECT && tagView.getIsViewSelected().not()) {
                        Toast.makeText(this@TagPagerAdapter.context, toast, Toast.LENGTH_SHORT).show()
                    } else {
                        tagContainerLayout.toggleSelectTagView(position)
                        // Page start plus local position gives the tag index; with index 12,
                        // position 3 maps to tag 15.
                        val originIndex = index + position
                        MLog.error("mPersonalityTags get originIndex", mPersonalityTags.getOrNull(originIndex)?.toString())
                        // The callback runs before the tag's isSelected is updated, and receives
                        // null for an index outside the list.
                        tagViewClick(tagView.getIsViewSelected(), mPersonalityTags.getOrNull(originIndex))
                        mPersonalityTags.getOrNull(originIndex)?.isSelected = tagView.getIsViewSelected()
                    }
                }

                override fun onTagLongClick(position: Int, text: String?) {
                }
            })
            // Reapply stored selection, since page views are rebuilt from scratch on each
            // instantiation.
            mDatas[position].forEachIndexed { i, value ->
                tagContainerLayout.getTagView(i)?.run {
                    mPersonalityTags.getOrNull(index + i)?.let {
                        if (it.isSelected) selectView() else deselectView()
                    }
                }
            }
            this
        }
    }

    /**
     * A null listener keeps the previous one.
     */
    fun setData(data: List<PersonalityTag>, partitionListener: PagePartitionListener?) {
        partitionListener?.let {
            this.mPagePartitionListener = it
        }
        this.mPersonalityTags = data
        this.mNotifyPagePartition = true
        this.mDatas = singlePageData(this.mPersonalityTags)
        // One page spanning all tags until the layout reports row boundaries.
        this.mSinglePageIndexList = mutableListOf(0, this.mPersonalityTags.size)
        notifyDataSetChanged()
    }

    fun setResetData(resetRow: Int, partitionListener: PagePartitionListener?) {
        mResetRow = resetRow
        // Row counts below 3 are raised to 3; the reset row flag then stays set for later setData
        // calls.
        if (mResetRow < 3) {
            mResetRow = 3
        }
        this.mNotifyPagePartition = true
        this.mPersonalTagResetRow = true
        setData(this.mPersonalityTags, partitionListener)
    }

    private val mDialogRow = 6
    private var mResetRow = 5

    val defaultRow: Int
        get() = mDefaultRow

    fun getResetRow(): Int {
        return mResetRow
    }

    /**
     * Called after the tags are split into pages and the adapter has been notified.
     */
    fun interface PagePartitionListener {
        fun pagePartition()
    }
}
