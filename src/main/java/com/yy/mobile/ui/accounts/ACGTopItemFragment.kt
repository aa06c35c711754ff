/*
 * Shows one page of selected interest items in a five-column grid, fed with its slice of the list
 * through the CONTENT_LIST argument bundle. onViewCreated builds the adapter from those arguments
 * and forwards item clicks to onBottomItemClickListener. refresh re-reads the arguments after the
 * pager adapter replaces them, while insertInfo and remove edit the shown list directly.
 * mTopAdapter is only assigned in onViewCreated, so those three calls must come after the view
 * exists.
 */
package com.yy.mobile.ui.accounts

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FixGridLayoutManager

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.yy.mobile.ui.accounts.adapter.TopACGAdapter
import com.yy.mobile.ui.profile.user.SocialUserInterestDTO

class ACGTopItemFragment : BaseTopFragment() {
    lateinit var mTopAdapter:TopACGAdapter

    companion object {
        const val TAG = "ACGTopItemFragment"
    }

    override fun insertInfo(info: SocialUserInterestDTO) {
        // A page already holding ten items ignores the insert and only logs it.
        if (mTopAdapter.itemCount == 10) {
            Log.d(TAG, "insertInfo 10: ")
            return
        }
        mTopAdapter.addData(info)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.leb_accounts_bottom_layout, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTopAdapter = TopACGAdapter()
        mTopAdapter.setOnSelectClickListener(object : OnSelectMusicClickListener {
            override fun onClickItem(info: SocialUserInterestDTO, remove: Boolean): Boolean {
                // Passes the remove flag through unchanged and reports the click as handled
                // whatever the listener does.
                onBottomItemClickListener?.onClickItem(info, remove)
                return true
            }
        })
        // Missing arguments or a missing list fall back to an empty list, so the grid starts
        // empty.
        val contentList = arguments?.getParcelableArrayList<SocialUserInterestDTO>(CONTENT_LIST)?: arrayListOf<SocialUserInterestDTO>()
        mTopAdapter.setNewData(contentList)
        (view as RecyclerView).run {
            // Five columns per row, so ten items fill two rows.
            val mLayoutManager = FixGridLayoutManager(this@ACGTopItemFragment.context, 5)
            setLayoutManager(mLayoutManager)
            adapter = mTopAdapter
        }
    }

    override fun refresh() {
        super.refresh()
        val contentList = arguments?.getParcelableArrayList<SocialUserInterestDTO>(CONTENT_LIST)?: arrayListOf<SocialUserInterestDTO>()
        // Diffs the new slice against the current data; items with equal interestId count as the
        // same and unchanged, so only additions, removals and moves are applied.
        mTopAdapter.setNewDiffData(object : BaseQuickDiffCallback<SocialUserInterestDTO>(contentList) {
            override fun areItemsTheSame(oldItem: SocialUserInterestDTO, newItem: SocialUserInterestDTO): Boolean {
                return oldItem.interestId == newItem.interestId
            }

            override fun areContentsTheSame(oldItem: SocialUserInterestDTO, newItem: SocialUserInterestDTO): Boolean {
                return oldItem.interestId == newItem.interestId
            }
        })
    }

    override fun remove(info: SocialUserInterestDTO) {
        // The item is located by equals on the DTO, the same lookup ACGViewPagerAdapter.removeInfo
        // uses on its content list.
        val inddddddex = mTopAdapter.data.indexOf(info)
        Log.d(TAG, "remove indddddex:${inddddddex}")
        mTopAdapter.remove(inddddddex)
    }
}
