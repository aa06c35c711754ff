/*
 * Shows one page of team games as a grid of icons with names and marks the game whose id equals
 * mSelectedGameId. The constructor wraps each TeamGameInfo in a private GameInfo. onBindViewHolder
 * draws each cell and tags its item view with that GameInfo, and onClick reads the tag back and
 * passes the game id to gameClick. A click does not change the selection here: the owner sets
 * mSelectedGameId and calls notifyDataSetChanged to move the check mark.
 */
package com.yy.mobile.ui.widget.square.matchteam

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.yy.mobile.GarvaToApp
import com.yy.mobile.image.ImageManager
import com.yy.mobile.ui.widget.tagview.Utils
import com.yy.mobile.util.FP
import com.yy.mobile.util.StringUtils
import com.yy.mobile.util.log.MLog
import com.garvato.business.piazza.bean.TeamGameInfo

import java.util.ArrayList

class MatchGameAdapter(
    private val pageIndex: Int,
    list: List<TeamGameInfo>?,
    selectedGameId: String = "",
    private val gameClick: ((gameId: String) -> Unit)?
) :
    RecyclerView.Adapter<MatchGameAdapter.ViewHolder>(), View.OnClickListener {
    companion object {
        private const val TAG = "MatchGameAdapter"

        /**
         * Pixel size used for both the width and the height of every loaded icon, computed once
         * from 60dp.
         */
        private val imgWidth = Utils.dipToPx(GarvaToApp.gContext, 60f)
    }

    /**
     * Compared with each item's id while binding, so a new value shows only after the owner
     * triggers a rebind.
     */
    var mSelectedGameId: String = selectedGameId

    private var mGameList: MutableList<GameInfo> = ArrayList()

    init {
        mGameList.clear()
        // A null list gives an empty page through getSnapshot instead of failing.
        mGameList.addAll(list.getSnapshot())
        notifyDataSetChanged()
    }

    /**
     * 根据位置获取Item数据
     *
     * @param position 当前位置
     */
    private fun getItem(position: Int): GameInfo? {
        // Any position outside 0 until itemCount gives null, which isSelected treats as not
        // selected.
        val count = itemCount
        return if (position < 0 || count <= position) {
            null
        } else mGameList[position]
    }

    private fun List<TeamGameInfo>?.getSnapshot(): List<GameInfo> = this?.map {
        GameInfo(it)
    } ?: arrayListOf()


    /**
     * Needs an exact string match, and a game with no id reads as an empty string.
     */
    private fun isSelected(position: Int, gameId: String): Boolean {
        return getItem(position)?.let {
            gameId == it.id
        } == true
    }

    override fun getItemCount(): Int {
        return mGameList.size
    }

    override fun onClick(v: View?) {
        MLog.info(TAG, " onclick ")
        if (v == null) {
            return
        }
        val gameInfo = v.tag as GameInfo
        MLog.info(TAG, " onclick game=${gameInfo.name} ,id= ${gameInfo.id} ,url=${gameInfo.imageUrl}")

        gameClick?.invoke(gameInfo.id)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        MLog.info(TAG, " onBindViewHolder pos=$position")
        val item = getItem(position)
        if (item != null) {
            // The ImageView tag holds the last URL requested for it, so rebinding a cell after a
            // selection change does not reload an icon it already shows.
            if (item.imageUrl != holder.mGameImg.tag) {
                ImageManager.instance().loadImage(
                    holder.mGameImg.context,
                    item.imageUrl,
                    holder.mGameImg,
                    imgWidth,
                    imgWidth,
                    R.drawable.bg_team_game_default_icon
                )
            }
            holder.mGameImg.tag = item.imageUrl
            holder.mGameNameTv.text = item.name
        } else {
            // For a position with no item, the placeholder icon is shown and the name text is left
            // unchanged.
            holder.mGameImg.setImageResource(R.drawable.bg_team_game_default_icon)
        }
        holder.mMoreView.visibility = View.GONE
        if (isSelected(position, mSelectedGameId)) {
            holder.mCheckedView.visibility = View.VISIBLE
            holder.mShadow.visibility = View.VISIBLE
            holder.mGameNameTv.setTextColor(Color.parseColor("#7B80FF"))
        } else {
            holder.mCheckedView.visibility = View.GONE
            // INVISIBLE, unlike GONE, keeps the shadow's layout space while it is hidden.
            holder.mShadow.visibility = View.INVISIBLE
            holder.mGameNameTv.setTextColor(Color.parseColor("#333333"))
        }

        //加上点击事件
        holder.itemView.tag = item
        holder.itemView.setOnClickListener(this)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_game, parent, false))
    }

    /**
     * Equality and hash code follow the wrapped TeamGameInfo, and the id, logo and name accessors
     * fall back to an empty string.
     */
    private class GameInfo(val game: TeamGameInfo, val isOther: Boolean = false) {
        init {
            // Each non-empty list field on the caller's TeamGameInfo is replaced with a new
            // ArrayList copy of that list.
            if (FP.size(game.gameLevels) > 0) {
                game.gameLevels = ArrayList(game.gameLevels)
            }
            if (FP.size(game.quickReplys) > 0) {
                game.quickReplys = ArrayList(game.quickReplys)
            }
            if (FP.size(game.gamePartitions) > 0) {
                game.gamePartitions = ArrayList(game.gamePartitions)
            }
        }

        private fun isImageChange(aGame: TeamGameInfo): Boolean {

            return if (game.gameLogo == null) {
                aGame.gameLogo != null
            } else {
                aGame.gameLogo != null && !StringUtils.equal(aGame.gameLogo, game.gameLogo)
            }
        }

        override fun equals(o: Any?): Boolean {
            if (this === o) {
                return true
            }

            if (o == null || GameInfo::class.java != o.javaClass) {
                return false
            }

            val gameInfo = o as GameInfo

            return if (game != null) game == gameInfo.game else gameInfo.game == null
        }

        val id: String
            get() = game?.gameId ?: ""

        val imageUrl: String
            get() = game?.gameLogo ?: ""

        val name: String
            get() = game?.gameName ?: ""

        override fun hashCode(): Int {
            return if (game != null) game.hashCode() else 0
        }

        /**
         * True only when the id, name and logo are non-empty and there is at least one partition.
         */
        fun isComplete(): Boolean {
            return when {
                TextUtils.isEmpty(game?.gameId ?: return false) -> false
                TextUtils.isEmpty(game?.gameName ?: return false) -> false
                TextUtils.isEmpty(game?.gameLogo ?: return false) -> false
                FP.empty(game?.gamePartitions) -> false
                else -> true
            }
        }
    }

    /**
     * Looks up the cell's views once for each inflated item_game layout.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mGameImg: ImageView = itemView.findViewById<View>(R.id.icon) as ImageView
        val mCheckedView: View = itemView.findViewById(R.id.checked_view)
        val mMoreView: View = itemView.findViewById(R.id.tv_more)
        val mShadow: View = itemView.findViewById(R.id.view_shadow)
        val mGameNameTv: TextView = itemView.findViewById(R.id.tv_start_game_name)
    }

}
