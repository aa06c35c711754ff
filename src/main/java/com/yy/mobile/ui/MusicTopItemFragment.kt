/*
 * Shows a list of SocialUserInterestDTO items in a RecyclerView through TopMusicAdapter.
 * onViewCreated builds the adapter from the "content_list" argument, and refresh later re-reads
 * that argument and diffs it against the current list. insertInfo and remove edit the adapter
 * directly, and item clicks are forwarded to onBottomItemClickListener with their remove flag.
 * refresh, insertInfo and remove touch the lateinit adapter, so they must run only after
 * onViewCreated.
 */
package com.yy.mobile.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FixLinearLayoutManager

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.diff.BaseQuickDiffCallback
import com.yy.mobile.ui.accounts.BaseTopFragment
import com.yy.mobile.ui.accounts.OnSelectMusicClickListener
import com.yy.mobile.ui.accounts.adapter.TopMusicAdapter
import com.yy.mobile.ui.profile.user.SocialUserInterestDTO
import com.yy.mobile.util.FP

class MusicTopItemFragment : BaseTopFragment() {
    companion object {
        const val TAG = "ACGTopItemFragment"
    }
    lateinit var mTopMusicAdapter: TopMusicAdapter

    override fun refresh() {
        super.refresh()
        val data = arguments?.getParcelableArrayList<SocialUserInterestDTO>("content_list") ?: arrayListOf()
        mTopMusicAdapter.setNewDiffData(object : BaseQuickDiffCallback<SocialUserInterestDTO>(data) {

            // Items match by interestId.
            override fun areItemsTheSame(oldItem: SocialUserInterestDTO, newItem: SocialUserInterestDTO): Boolean {
                return oldItem?.interestId == newItem?.interestId
            }

            override fun areContentsTheSame(oldItem: SocialUserInterestDTO, newItem: SocialUserInterestDTO): Boolean {
                // Contents are also compared by interestId, so an item whose other fields change
                // while its id stays the same is not rebound.
                return oldItem?.interestId == newItem?.interestId
            }
        })
    }

    override fun insertInfo(info: SocialUserInterestDTO) {
        // The list is capped at three: when the adapter already holds exactly three items, a new
        // info is logged and dropped.
        if (FP.size(mTopMusicAdapter.dataList) == 3) {
            Log.d(TAG, "insertInfo 3: ")
            return
        }
        mTopMusicAdapter.addData(info)
    }

    override fun remove(info: SocialUserInterestDTO) {
        // The position is found through the equals of SocialUserInterestDTO, and that position is
        // removed.
        val indexOf = mTopMusicAdapter.dataList.indexOf(info)
        mTopMusicAdapter.remove(indexOf)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.item_select_music_top, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTopMusicAdapter = TopMusicAdapter()
        mTopMusicAdapter.setOnSelectMusicClickListener(object : OnSelectMusicClickListener {
            override fun onClickItem(info: SocialUserInterestDTO, remove: Boolean): Boolean {
                onBottomItemClickListener?.onClickItem(info, remove)
                return true
            }

        })
        mTopMusicAdapter.setNewData(arguments?.getParcelableArrayList("content_list") ?: arrayListOf())
        // The inflated layout's root must be a RecyclerView; the cast throws otherwise.
        view as RecyclerView
        view.layoutManager = FixLinearLayoutManager(context)
        view.adapter = mTopMusicAdapter
    }
}
