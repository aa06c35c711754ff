/*
 * Shows one page of personality tags as selectable tags in a TagView layout and reports taps to a
 * listener shared by every instance. newInstance stores the tag list as a serializable argument,
 * onCreate reads it, and each onResume copies its names into nameDataList and binds them to the
 * layout. A tap on an unselected tag reports an add and a tap on a selected tag reports a delete,
 * and additions are refused while the shared isMax flag is set. RxBus events keep the page in step
 * with outside changes: one event selects tags matching a name, one deselects them, and one
 * updates isMax.
 */
package com.yy.mobile.ui.accounts

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.duowan.sydedex.R
import com.yy.mobile.RxBus
import com.yy.mobile.aop.TimeLog
import com.yy.mobile.ui.accounts.weight.TagView
import com.yy.mobile.ui.home.event.LabelsFragmentAddRefreshEvent
import com.yy.mobile.ui.home.event.LabelsFragmentMaxClickEvent
import com.yy.mobile.ui.home.event.LabelsFragmentRefreshEvent
import com.yy.mobile.ui.personaltag.bean.PersonalityTag
import com.yy.mobile.ui.widget.pager.PagerFragment
import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog
import kotlinx.android.synthetic.main.fragmet_label_item.*
import java.io.Serializable

class LabelItemFragment : PagerFragment() {

    /**
     * Set in onCreate from the arguments; initTopLabel reads it on resume, so it must be set by
     * then.
     */
    private lateinit var contentList: List<PersonalityTag>
    /**
     * Tag names in display order; an index here is also the tag's position in labelTagLayout,
     * which the event handlers rely on.
     */
    val nameDataList: MutableList<String> = mutableListOf()
    private var currentPosition = -1

    /**
     * Called from onResume, so the binding, click listener and subscriptions are set up again on
     * each resume.
     */
    private fun initTopLabel() {
        changeTopData(contentList)
        labelTagLayout.tags = nameDataList

        labelTagLayout.setOnTagClickListener(object : TagView.OnTagClickListener {
            override fun onTagLongClick(position: Int, text: String) {}

            override fun onSelectedTagDrag(position: Int, text: String) {}

            override fun onTagCrossClick(position: Int, text: String) {}

            override fun onTagClick(position: Int, text: String) {
                MLog.info(TAG, "onTagClick position = $position")
                MLog.info(TAG, "onTagClick text = $text")
                // Selection is checked before toggling, e.g. tapping selected "A" reports
                // delete("A") and then deselects it.
                if (labelTagLayout.getTagView(position).isViewSelected) {
                    onBottomItemClickListener?.onBottomItemClickDelete(text)
                } else {
                    // Returning here skips the toggle, so the tag stays unselected and no add is
                    // reported.
                    if (isMax) {
                        toast("最多添加20个个性标签喔")
                        return
                    }
                    onBottomItemClickListener?.onBottomItemClickAdd(text)
                }
                // Runs only after the listener call, so the listener sees the tap before the
                // visual state flips.
                labelTagLayout.toggleSelectTagView(position)
            }
        })

        observeTopRefresh()
        observeSelectRefresh()
        observeMaxClick()
    }

    @SuppressLint("CheckResult")
    @TimeLog
    private fun observeMaxClick() {
        RxBus.getDefault().registerOnFragment(LabelsFragmentMaxClickEvent::class.java, this)
            .subscribe({
                MLog.info(TAG, " observeMaxClick ===${it.isMax}")
                // isMax lives in the companion, so this value applies to every LabelItemFragment,
                // not just this one.
                isMax = it.isMax
            }, {
                MLog.info(TAG, it?.message ?: "")
            })
    }

    @SuppressLint("CheckResult")
    @TimeLog
    private fun observeSelectRefresh() {
        RxBus.getDefault().registerOnFragment(LabelsFragmentAddRefreshEvent::class.java, this)
            .subscribe({
                // Empty content is ignored; every position whose name matches is selected, so
                // duplicate names are all selected.
                if (!TextUtils.isEmpty(it.content)) {
                    for (index in nameDataList.indices) {
                        MLog.info(TAG, " observeSelectRefresh ===${nameDataList[index]}")
                        if (it.content == nameDataList[index]) {
                            labelTagLayout.selectTagView(index)
                        }
                    }
                }
            }, {
                MLog.info(TAG, it?.message ?: "")
            })
    }


    @SuppressLint("CheckResult")
    @TimeLog
    private fun observeTopRefresh() {
        RxBus.getDefault().registerOnFragment(LabelsFragmentRefreshEvent::class.java, this)
                .subscribe({
                    // Counterpart of observeSelectRefresh, e.g. content "A" with names [A, B]
                    // deselects position 0.
                    if (!TextUtils.isEmpty(it.content)) {
                        for (index in nameDataList.indices) {
                            MLog.info(TAG, " list2.get(index)===${nameDataList[index]}")
                            if (it.content == nameDataList[index]) {
                                labelTagLayout.deselectTagView(index)
                            }
                        }
                    }
                }, {
                    MLog.info(TAG, it?.message ?: "")
                })
    }

    fun changeTopData(list: List<PersonalityTag>) {
        // An empty list leaves the previous names in place; otherwise names are replaced in list
        // order.
        if (!FP.empty(list)) {
            nameDataList.clear()
            for (item in list) {
                nameDataList.add(item.tagName)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // newInstance stored the list as Serializable, so it is cast back to a list of tags
            // here.
            contentList = it.getSerializable(CONTENT_LIST) as List<PersonalityTag>
            currentPosition = it.getInt(CURRENT_POSITION)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragmet_label_item, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared flag so a later instance does not start at the limit.
        isMax = false
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        initTopLabel()
    }

    /**
     * Receives the tapped tag's name, with delete for a selected tag and add for an unselected
     * one.
     */
    interface OnBottomItemClickListener {
        fun onBottomItemClickDelete(data: String)
        fun onBottomItemClickAdd(data: String)
    }

    companion object {

        const val TAG = "LabelItemFragment"

        /**
         * These keys pair the values written in newInstance with the reads in onCreate.
         */
        const val CONTENT_LIST = "cotent_list"
        const val CURRENT_POSITION = "current_position"

        /**
         * Static, so one listener serves all instances until it is replaced or set to null.
         */
        @JvmField
        var onBottomItemClickListener: OnBottomItemClickListener? = null
        @JvmField
        var isMax: Boolean = false


        fun newInstance(contentList: List<PersonalityTag>?,
                        position: Int): LabelItemFragment {
            return LabelItemFragment().apply {
                arguments = Bundle().apply {
                    // The passed list is cast to Serializable, so it must be a serializable list.
                    putSerializable(CONTENT_LIST, contentList as Serializable)
                    MLog.info(TAG, "contentList = $contentList")
                    putInt(CURRENT_POSITION, position)
                }
            }
        }

        /**
         * Same effect as assigning the companion field directly.
         */
        fun setOnBottomItemClickListener(onBottomItemClickListener: OnBottomItemClickListener?) {
            LabelItemFragment.onBottomItemClickListener = onBottomItemClickListener
        }

    }

}
