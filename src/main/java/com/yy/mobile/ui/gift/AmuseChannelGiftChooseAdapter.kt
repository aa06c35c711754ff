/*
 * Shows a row of channel users as gift recipients, each with an avatar, a mic-seat badge and a
 * selected state held in AmuseChannelGiftModel.isChoose. The selection methods change isChoose
 * item by item and notify only the rows that changed, with payload 1. convertPayloads handles that
 * payload by redrawing just the selection backgrounds, while convert does the full bind. The last
 * row gets an extra end margin. viewModel gives the activity-scoped GiftSelectorModel when the
 * context resolves to a FragmentActivity.
 */
package com.yy.mobile.ui.gift

import android.widget.ImageView
import android.widget.RelativeLayout
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yy.mobile.framework.R
import com.yy.mobile.ui.utils.ext.toPx
import com.yy.mobile.util.AppHelperUtils
import com.garvato.business.channel.ChannelUserInfo

import app.oss.OssThumbnailBuilder

class AmuseChannelGiftChooseAdapter :
    BaseQuickAdapter<AmuseChannelGiftModel, BaseViewHolder>(R.layout.amuse_item_channel_gift_choose) {

    /**
     * Matches by userId. An unknown user or null data gives 0, so selecting a user who is not in
     * the list selects the first row.
     */
    fun findPosition(model: ChannelUserInfo): Int {
        var position = data?.indexOfFirst { it.userId == model.userId } ?: -1
        if (position < 0) {
            position = 0
        }
        return position
    }

    @Suppress("USELESS_CAST")
    fun chooseSinglePosition(model: ChannelUserInfo) {
        chooseSinglePosition(findPosition(model))
    }

    @Suppress("USELESS_CAST")
    fun chooseAll() {
        data?.forEachIndexed { position, item ->
            choosePosition(position, true)
        }
    }

    /**
     * Selects exactly the row at position and clears every other row, so a position outside the
     * list clears all rows.
     */
    @Suppress("USELESS_CAST")
    fun chooseSinglePosition(position: Int) {
        data?.forEachIndexed { index, item ->
            choosePosition(index, position == index)
        }
    }

    /**
     * Rows already in the wanted state are skipped, so repeated calls cause no redraw.
     */
    private fun choosePosition(position: Int, isChoose: Boolean) {
        getItem(position)?.let {
            if (it.isChoose != isChoose) {
                it.isChoose = isChoose
                // payload 1: only the choose state changed
                notifyItemChanged(position, 1)
            }
        }
    }

    private fun chooseUserView(helper: BaseViewHolder, item: AmuseChannelGiftModel) {
        helper.setBackgroundRes(
            R.id.index_view,
            if (item.isChoose) R.drawable.amuse_channel_gift_item_index_choose_bg else R.drawable.amuse_channel_gift_item_index_normal_bg
        )
        helper.setBackgroundRes(
            R.id.user_layout,
            if (item.isChoose) R.drawable.amuse_channel_gift_item_choose_bg else 0
        )
        helper.addOnClickListener(R.id.user_layout)
    }

    override fun convert(helper: BaseViewHolder, item: AmuseChannelGiftModel) {
        Glide.with(helper.itemView.context)
            .load(OssThumbnailBuilder.thumbnail160(item.hearUrl))
            .override(144, 144)
            .placeholder(R.drawable.icon_default_portrait_online)
            .into(helper.getView<ImageView>(R.id.photo))
        // Mic number 0 shows the label 主 instead of a digit.
        helper.setText(R.id.index_view, if (item.micNumber == 0) "主" else item.micNumber.toString())
        helper.setVisible(R.id.index_view, item.indexVisible)
        chooseUserView(helper, item)
        updateLayoutParams(helper)
    }

    /**
     * Only payload 1 is acted on, and other payload values are ignored. An empty payload list is
     * passed to the base implementation.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: AmuseChannelGiftModel, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            payloads.forEach { payload ->
                when (payload) {
                    1 -> {
                        chooseUserView(helper, item)
                    }
                }
            }
        } else {
            super.convertPayloads(helper, item, payloads)
        }
    }

    private fun updateLayoutParams(helper: BaseViewHolder) {
        val position = helper.adapterPosition
        helper.getView<RelativeLayout?>(R.id.user_layout)?.let {
            val layoutParams = it.layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                // Only the row at itemCount - 1 gets LAST_MARGIN_END, for example position 2 of 3.
                // Every other row is reset to 0 because recycled views may still carry the larger
                // margin.
                val newMarginEnd = if (position == itemCount - 1) LAST_MARGIN_END else 0
                layoutParams.marginEnd = newMarginEnd
            }
        }
    }

    /**
     * Looks up the model again on each read. ViewModelProvider returns the same instance for the
     * same activity. The result is null when there is no context or the activity is not a
     * FragmentActivity.
     */
    val viewModel: GiftSelectorModel?
        get() = mContext?.let { AppHelperUtils.findActivity(it) as? FragmentActivity }?.let { activity ->
            ViewModelProvider(activity).get(GiftSelectorModel::class.java)
        }

    companion object {
        val LAST_MARGIN_END = R.dimen.dp_50.toPx()

    }

}
