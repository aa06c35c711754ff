/*
 * A bottom dialog where the user picks personality tags from a paged grid, saves them through
 * PersonalityTagViewModel and reports statistics events. The adapter callback adds or removes each
 * tag's name and ID in two sets and enables the complete button when any tag is chosen. The close
 * button, the complete button and the dialog's dismiss listener all go through saveTag, and the
 * save-result observer reports the chosen names and then dismisses. Tags are requested by
 * getAllTags, and the page indicator is rebuilt once the adapter has taken the loaded list.
 */
package com.yy.mobile.ui.login.tag

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import app.core.CoreManager
import com.trello.rxlifecycle3.components.support.RxDialogFragment
import com.yy.mobile.ui.accounts.weight.horizontalgrid.PageIndicatorView
import com.yy.mobile.ui.personaltag.adapter.TagPagerAdapter
import com.yy.mobile.ui.personaltag.bean.PersonalityTag
import com.yy.mobile.ui.personaltag.viewmodel.PersonalityTagViewModel
import com.yy.mobile.util.log.MLog
import com.yy.pushsvc.R

class WritePersonalityTagDialog : RxDialogFragment() {

    private val mViewModel: PersonalityTagViewModel by viewModels()
    /**
     * Names feed the save-result report and IDs feed the save request and the adapter's selection;
     * as sets, a repeated add or remove changes nothing.
     */
    private val mSelectedTagName = mutableSetOf<String>()
    private val mSelectedTag = mutableSetOf<Long>()
    private lateinit var mPageIndicatorView: PageIndicatorView
    private lateinit var mAdapter: TagPagerAdapter

    /**
     * Set by the first save request and never cleared here, so later saveTag calls send nothing.
     */
    private var mIsExecute: Boolean = false

    /**
     * Set by dismiss() and read by the dismiss listener.
     */
    private var mIsDismissing: Boolean = false

    /**
     * One indicator dot per adapter page, with the first page marked, matching the pager's start
     * position.
     */
    private fun initIndicator() {
        val count = mAdapter.count
        mPageIndicatorView.initIndicator(count, false, 0)
        mPageIndicatorView.setSelectedPage(0)
    }

    /**
     * Reports "2" when any tag is selected and "1" otherwise. The label keeps loaded tags whose
     * IDs are selected, joined by "_": loaded A(1), B(2), C(3) with {1, 3} selected gives "A_C".
     * With no loaded tags it is "".
     */
    private fun reportEven0404_0029(){
        val id = if (mSelectedTag.isNotEmpty()) "2" else "1"
        val list = mViewModel.mTagLiveData?.value?.takeIf { it.isNotEmpty() }?.run {
            this.filter {
                mSelectedTag.contains(it.id)
            }
        }
        val lab = list?.map {
            it.tagName
        }?.joinToString (separator = "_")?:""
        CoreManager.getWellatoStatisticCore().reportEvent0404_0029(id, lab)
    }

    /**
     * Needs a non-empty selection and no earlier request; dismissal follows from the save-result
     * observer.
     */
    private fun saveTag() {
        if (mSelectedTag.isNotEmpty() && !mIsExecute) {
            mIsExecute = true
            mViewModel.saveTagsByUserId(mSelectedTag.toList())
        }
    }

    /**
     * Every dismissal through this method reports the selection before closing.
     */
    override fun dismiss() {
        mIsDismissing = true
        reportEven0404_0029()
        super.dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Touching outside cancels the dialog, which still fires the dismiss listener below.
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.setWindowAnimations(R.style.Anim_F7BottomDialog)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_write_personality_tag, container, false)
        // The report and dismissal happen on failure as well as success. Names join in insertion
        // order, so "a" then "b" gives "a_b".
        mViewModel.mPostResultLiveData.observe(this, Observer {
            MLog.info(TAG, "save " + if (it) "suc" else "err")
            var tags = ""
            mSelectedTagName.forEach {
                tags += "${it}_"
            }
            if (tags.isNotEmpty()) {
                // drop the trailing separator
                tags = tags.dropLast(1)
            }
            CoreManager.getWellatoStatisticCore().reportEvent0506_0034("1", "1", tags, "1")
            dismiss()
        })
        view.findViewById<ImageView>(R.id.close_im).setOnClickListener {
            // With nothing selected the dialog closes at once; otherwise it saves and closes when
            // the result arrives.
            if (mSelectedTag.isEmpty()) {
                dismiss()
            } else {
                saveTag()
            }

        }
        val completeBt = view.findViewById<TextView>(R.id.write_tag_complete_bt)
        completeBt.setOnClickListener {
            saveTag()
        }
        context?.let {
            // The callback adds on isSave and removes otherwise; a null tag only refreshes the
            // button, which is enabled and dark (#333333) while any tag is selected, and grey
            // (#999999) otherwise.
            mAdapter = TagPagerAdapter(it, true, mSelectedTag, "最多的标签选择数为20个喔~") { isSave, tag ->
                tag?.let {
                    if (isSave) {
                        mSelectedTagName.add(it.tagName)
                        mSelectedTag.add(it.id)
                    } else {
                        mSelectedTagName.remove(it.tagName)
                        mSelectedTag.remove(it.id)
                    }
                }
                completeBt?.isEnabled = mSelectedTag.isNotEmpty()
                completeBt?.setTextColor(
                    Color.parseColor(
                        if (completeBt?.isEnabled == true) "#333333" else "#999999"
                    )
                )
            }
            mPageIndicatorView = view.findViewById<PageIndicatorView>(R.id.pv_label)
            val viewPager = view.findViewById<ViewPager>(R.id.view_pager)
            viewPager.adapter = mAdapter
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Keeps the indicator dot on the page the user swiped to.
                override fun onPageSelected(position: Int) {
                    mPageIndicatorView.setSelectedPage(position)
                }

            })


            // The indicator is rebuilt only in setData's completion callback, once the page count
            // reflects the new list.
            mViewModel.mTagLiveData.observe(this, {
                mAdapter.setData(it) {
                    initIndicator()
                }
            })
            mViewModel.getAllTags()
        }

        // The dialog's own dismissal saves the selection first, and calls dismiss() directly only
        // when there is nothing to save and dismiss() has not run already, as it reports 0404_0029.
        dialog?.setOnDismissListener {
            saveTag()
            if (mSelectedTag.isEmpty() && !mIsDismissing) {
                dismiss()
            }
        }
        // Reports the open event each time the view is created.
        CoreManager.getWellatoStatisticCore().reportEvent0404_0028()
        return view
    }

    override fun onStart() {
        super.onStart()
        // Anchors the window to the bottom at full width, with height wrapping the content.
        dialog?.window?.setGravity(Gravity.BOTTOM)

        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    companion object {
        fun newInstance() = WritePersonalityTagDialog()
        const val TAG = "WritePersonalityTagDialog"
    }
}
