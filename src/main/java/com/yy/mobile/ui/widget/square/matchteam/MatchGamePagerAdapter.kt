/*
 * Splits a flat game list into ViewPager pages, each a four-column grid run by its own
 * MatchGameAdapter, and keeps one selected game across all pages. updateDataSource builds
 * pageData, picks the selected game and its page, and reports that game through gameClick. A tap
 * reaches onGameClick, which updates the selection, finds the page that holds it, refreshes the
 * old and new page adapters and then reports the game.
 */
package com.yy.mobile.ui.widget.square.matchteam

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FixGridLayoutManager

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter

import com.yy.mobile.ui.utils.Utils
import com.yy.mobile.ui.utils.ext.dp2px
import com.yy.mobile.ui.widget.square.TeamTagAdapter
import com.yy.mobile.util.log.MLog
import com.garvato.business.piazza.bean.TeamGameInfo

class MatchGamePagerAdapter(
    private val context: Context,
    selectedGameId: String?,
    private val gameClick: ((data: TeamGameInfo) -> Unit)?
) : PagerAdapter() {
    companion object {
        private const val TAG = "GamePagerAdapter"
        const val MAX_SIZE_ONE_PAGE = 8
    }

    private val layoutInflater = LayoutInflater.from(context)
    private var selectedGameId: String = selectedGameId ?: ""
    private var selectedGameName = ""
    private var selectedGameLogo = ""
    /**
     * Page holding the selected game; onGameClick reads its old value to find the page still
     * showing the previous mark.
     */
    var mCurrentSelectedPage: Int = 0

    /**
     * Holds each page's RecyclerView from instantiateItem until destroyItem, so selection changes
     * refresh only live pages.
     */
    private val pagerContainer = SparseArray<RecyclerView>()

    private fun onGameClick(gameId: String) {
        selectedGameId = gameId
        // Example: the selection was on page 0 and a game on page 1 is tapped. lastPage is 0, the
        // reset sets mCurrentSelectedPage to 1, and both adapters get the new id, so page 0 clears
        // its mark and page 1 shows it.
        mCurrentSelectedPage.let { lastPage ->
            resetCurrentSelectedPage(pageData)
            pagerContainer[lastPage]?.adapter?.let {
                it as MatchGameAdapter
                it.mSelectedGameId = selectedGameId
                it.notifyDataSetChanged()
            }
            if (mCurrentSelectedPage != lastPage) {
                pagerContainer[mCurrentSelectedPage]?.adapter?.let {
                    it as MatchGameAdapter
                    it.mSelectedGameId = selectedGameId
                    it.notifyDataSetChanged()
                }
            }
        }
        //选中之后回传选中的是哪个游戏
        data.firstOrNull { it.gameId == gameId }?.let { gameClick?.invoke(it) }
        MLog.info(TAG, "click gameId=${gameId}")
    }

    /**
     * If no page holds selectedGameId, mCurrentSelectedPage stays unchanged; if several pages hold
     * it, the last one scanned wins.
     */
    private fun resetCurrentSelectedPage(list: List<List<TeamGameInfo>>) {
        list.forEachIndexed { index, data ->
            data.forEach {
                if (it.gameId == selectedGameId) {
                    mCurrentSelectedPage = index
                }
            }
        }
    }

    private var data = mutableListOf<TeamGameInfo>()
    private val pageData = mutableListOf<List<TeamGameInfo>>()

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
        pagerContainer.remove(position)
    }

    override fun getCount(): Int {
        return pageData.size
    }
    fun getGameCount(): Int{
        return data.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Only a RecyclerView root gets a grid and is tracked in pagerContainer, but any root is
        // still added to the container.
        val view = layoutInflater.inflate(R.layout.item_game_panel, null)
        if (view is RecyclerView) {
            pagerContainer.put(position, view)

            // The page gets the selected id as it is at creation time; later changes reach it
            // through onGameClick or a full recreate.
            val adapter = MatchGameAdapter(position, pageData[position], selectedGameId, ::onGameClick)
            val layoutManager = FixGridLayoutManager(context, 4, RecyclerView.VERTICAL, false)

            view.layoutManager = layoutManager

            view.adapter = adapter
            view.addItemDecoration(
                TeamTagAdapter.GridSpacingItemDecoration(
                    4,
                    29f.dp2px(),
                    15f.dp2px(), false
                )
            )
            adapter.notifyDataSetChanged()
        }

        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getItemPosition(obj: Any): Int {
        // Makes the ViewPager recreate every page on notifyDataSetChanged, so the new pageData and
        // selection are bound to fresh adapters.
        return POSITION_NONE
    }

    fun updateDataSource(list: List<TeamGameInfo>?) {
        data.clear()
        if (list != null) {
            data.addAll(list)
        }
        mCurrentSelectedPage = 0
        val newPageData = Utils.fixedGrouping(data, MAX_SIZE_ONE_PAGE)

        var selectedGameInfo: TeamGameInfo? = null
        // return@forEachIndexed ends only the scan of the current page, so a later page with the
        // same id overrides the earlier match.
        newPageData.forEachIndexed { index, datas ->
            datas.forEach {
                if (it.gameId == selectedGameId) {
                    selectedGameInfo = it
                    mCurrentSelectedPage = index
                    selectedGameName = it.gameName
                    selectedGameLogo = it.gameLogo
                    return@forEachIndexed
                }
            }
        }
        // A selected id missing from the new list moves the selection to the first game on page 0.
        // An empty list keeps the old id and reports nothing.
        if (selectedGameInfo == null && data.isNotEmpty()) {
            mCurrentSelectedPage = 0
            selectedGameId = data[0].gameId
            selectedGameName = data[0].gameName
            selectedGameLogo = data[0].gameLogo
            selectedGameInfo = data[0]
        }

        pageData.clear()
        pageData.addAll(newPageData)
        notifyDataSetChanged()

        // 把选中的游戏回调出去
        if ( selectedGameInfo != null){
            gameClick?.invoke(selectedGameInfo!!)
        }
    }

}
