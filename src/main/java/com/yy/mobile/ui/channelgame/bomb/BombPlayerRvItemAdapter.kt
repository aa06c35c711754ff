/*
 * Shows seated players as rows with a head image, a seat label and a name, and lets each row's
 * selection be toggled. initPlayerData builds rows from the current channel mic list with every
 * row selected. updatePlayerData rebuilds rows from the same source, carries each existing user's
 * selection over by userId, and hands the sorted list to DiffPlayerCallback. A selection toggle
 * sends the PAYLOAD_CHOOSE_USER partial update, so only the seat label's styling is redrawn and
 * the head image is not reloaded.
 */
package com.yy.mobile.ui.channelgame.bomb

import android.graphics.Color
import android.widget.ImageView
import app.core.CoreManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yy.mobile.framework.R
import com.yy.mobile.util.log.MLog

/**
 * Payload marker for notifyItemChanged; convertPayloads redraws only the selection styling when it
 * sees this value.
 */
const val PAYLOAD_CHOOSE_USER = 1

class BombPlayerRvItemAdapter : BaseQuickAdapter<BombPlayerModel, BaseViewHolder>(R.layout.layout_bomb_user_item_view) {

    override fun convert(helper: BaseViewHolder, item: BombPlayerModel) {
        val context = helper.itemView.context
        Glide.with(context)
                .load(item.hearUrl)
                .override(144, 144)
                .placeholder(R.drawable.icon_default_portrait_online)
                .into(helper.getView<ImageView>(R.id.iv_player_head))
        // Seat 0 gets a fixed text label in place of the digit, so in non-amuse mode the first
        // list entry always shows that label.
        helper.setText(R.id.tv_player_number, if (item.micNumber == 0) "主" else item.micNumber.toString())
        helper.setVisible(R.id.tv_player_number, item.indexVisible)
        helper.setText(R.id.tv_player_name, item.userName)
        chooseUserView(helper, item)
    }

    /**
     * Any payload other than PAYLOAD_CHOOSE_USER is ignored. An empty payload list falls back to
     * the base class bind.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: BombPlayerModel, payloads: MutableList<Any>) {
        when {
            payloads.isNotEmpty() -> payloads.forEach {
                if (it == PAYLOAD_CHOOSE_USER) {
                    chooseUserView(helper, item)
                }
            }
            else -> super.convertPayloads(helper, item, payloads)
        }
    }

    /**
     * Background and text colour both follow isChoose, so both must be set on every bind to undo
     * recycled row state.
     */
    private fun chooseUserView(helper: BaseViewHolder, item: BombPlayerModel) {
        helper.setBackgroundRes(R.id.tv_player_number, if (item.isChoose) R.drawable.bg_bomb_user_selected else R.drawable.bg_bomb_user_not_selected)
        helper.setTextColor(R.id.tv_player_number, if (item.isChoose) Color.WHITE else Color.parseColor("#856FF7"))
    }

    /**
     * Flips the current state, so tapping a selected row unselects it. A position with no item
     * does nothing.
     */
    fun choosePosition(position: Int) {
        getItem(position)?.let {
            it.isChoose = !it.isChoose
            MLog.info(TAG, "player:$it")
            notifyItemChanged(position, PAYLOAD_CHOOSE_USER)
        }
    }

    fun initPlayerData() {
        val templateCore = CoreManager.getTemplateCore()
        // A null mic list leaves current rows untouched, and so does an empty one.
        val micList = templateCore.getCurrentChannelMicListWithoutEmpty() ?: return
        if (micList.isNotEmpty()) {
            val list = arrayListOf<BombPlayerModel>()
            val amuse1Plus8 = templateCore.isAmuse1Plus8()
            // only the first nine seats are taken
            run loop@{
                // The index check runs after the add, so indexes 0 through 8 are kept: a 12-entry
                // mic list yields 9 rows.
                micList.forEachIndexed { index, it ->
                    list.add(BombPlayerModel(it.uid, it.headUrl, micNumber = if (amuse1Plus8) it.mid else index, isChoose = true, userName = it.userName))
                    if (index >= 8) {
                        return@loop
                    }
                }
            }
            if (list.size > 1) {
                // Sorting by micNumber orders the rows by seat, which matters when mid values
                // arrive out of order.
                list.sortBy { it.micNumber }
            }
            setNewData(list)
        }
    }

    fun updatePlayerData() {
        val templateCore = CoreManager.getTemplateCore()
        val micList = templateCore.getCurrentChannelMicListWithoutEmpty() ?: return
        if (micList.isNotEmpty()) {
            val amuse1Plus8 = templateCore.isAmuse1Plus8()
            // Keyed by uid: if a uid appears twice, the later seat's data wins but the row keeps
            // the key's first insertion position.
            val map = linkedMapOf<Long, BombPlayerModel>()
            // only the first nine seats are taken
            run loop@{
                micList.forEachIndexed { index, it ->
                    map[it.uid] = BombPlayerModel(it.uid, it.headUrl, micNumber = if (amuse1Plus8) it.mid else index, isChoose = false, userName = it.userName)
                    if (index >= 8) {
                        return@loop
                    }
                }
            }
            // On first fill there is nothing to diff, and every row stays unselected, unlike
            // initPlayerData.
            if (data.isNullOrEmpty()) {
                setNewData(map.values.toMutableList())
            } else {
                data.forEach {
                    // Users who just joined stay unselected, and users who left have no map entry,
                    // so they drop out.
                    map[it.userId]?.isChoose = it.isChoose
                }
                val list = map.values.toMutableList()
                if (list.size > 1) {
                    list.sortBy { it.micNumber }
                }
                MLog.info(TAG, "updatePlayerData:$list")
                // Rows are matched by seat number, so a different user in the same seat counts as
                // a changed row rather than a move.
                setNewDiffData(DiffPlayerCallback(list))
            }
        } else if (!data.isNullOrEmpty()) {
            // Clears the rows only when some are shown, which avoids a needless reset when the
            // list is already empty.
            MLog.info(TAG, "updatePlayerData: empty")
            setNewData(arrayListOf())
        }
    }
}
