package com.yy.mobile.ui.sydedex.template.amuse.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.duowan.sydedex.R

private const val TAG = "AmuseSeatAdapter"

/**
 * Partial-update payload codes for seat rows. Each must stay distinct. 0x06 is not assigned here.
 */
const val PAYLOAD_AVATAR = 0X01
const val PAYLOAD_HEART_VALUE = 0X02
const val PAYLOAD_VIP_CARD = 0X03
const val PAYLOAD_USER_VALUE_TAG = 0X04
const val PAYLOAD_SPEAK = 0X05

const val PAYLOAD_ATTENTION_STATE = 0X07
const val PAYLOAD_ROLE = 0X08

const val PAYLOAD_EMPTY = 0X09

const val PAYLOAD_NOTICE = 0X0A

const val PAYLOAD_MIC_SILENCE = 0X0B

const val PAYLOAD_MIC_SHOW_FULL_GIFT = 0X0C
const val PAYLOAD_USERNAME = 0X0D
const val PAYLOAD_THUNDER_VALUE = 0X0E
const val PAYLOAD_COMMON_ANIM_VALUE = 0X0F
const val PAYLOAD_LINK_MIC_FRAME = 0X10
const val PAYLOAD_ALL = 28

/**
 * The amuse room's seat grid: one row per seat (host, boss, audience; see AmuseEntity), bound by
 * the seat kind's binding through AmuseSeatBindingProxy. A full bind draws the whole seat; a
 * PAYLOAD_* bind redraws only that part, so speaking, hearts or roles change without the avatar
 * reloading. An empty seat shows its placeholder (bindView's bindEmptyView does that).
 */
class AmuseSeatAdapter(data: List<AmuseEntity>) : BaseMultiItemQuickAdapter<AmuseEntity, BaseViewHolder>(data) {

    private val binding = AmuseSeatBindingProxy()
    private var itemTypes: List<Int> = emptyList()

    /** Registers the seat kinds this grid shows; every kind uses the seat row layout. */
    fun initItemTypes(types: List<Int>) {
        itemTypes = types.toList()
        types.forEach { addItemType(it, R.layout.item_amuse_seat) }
    }

    override fun convert(helper: BaseViewHolder, item: AmuseEntity) {
        binding.bindView(helper, item)
    }

    override fun convertPayloads(helper: BaseViewHolder, item: AmuseEntity, payloads: List<Any>) {
        val proxy = binding.getViewBidingProxy(item)
        payloads.forEach { payload ->
            when (payload) {
                PAYLOAD_AVATAR -> proxy.bindUserIcon(helper, item)
                PAYLOAD_HEART_VALUE -> proxy.bindHeartView(helper, item)
                PAYLOAD_VIP_CARD -> proxy.bindVipCardView(helper, item)
                PAYLOAD_USER_VALUE_TAG -> proxy.bindUserValueTagView(helper, item)
                PAYLOAD_SPEAK -> proxy.bindSpeakerView(helper, item)
                PAYLOAD_ATTENTION_STATE -> proxy.bindAttentionView(helper, item)
                PAYLOAD_ROLE -> proxy.bindUserRoleView(helper, item)
                PAYLOAD_EMPTY -> proxy.bindEmptyView(helper, item)
                PAYLOAD_NOTICE -> proxy.bindNoticeView(helper, item)
                PAYLOAD_MIC_SILENCE -> proxy.bindMicSilence(helper, item)
                PAYLOAD_MIC_SHOW_FULL_GIFT -> proxy.showReceivedGiftAnimation(helper, item)
                PAYLOAD_USERNAME -> proxy.bindUserName(helper, item)
                PAYLOAD_THUNDER_VALUE -> proxy.bindThunderView(helper, item)
                PAYLOAD_COMMON_ANIM_VALUE -> proxy.playCommonAnimation(helper, item)
                PAYLOAD_LINK_MIC_FRAME -> {
                    proxy.playSytaToMiddleAnim(helper, item)
                    proxy.playSytaToUserFrameAnim(helper, item)
                }
                else -> binding.bindView(helper, item)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        seatOf(holder)?.let { binding.onViewAttachedToWindow(holder, it) }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        seatOf(holder)?.let { binding.onViewDetachedToWindow(holder, it) }
    }

    /**
     * Replaces the seats with list and redraws only the rows that changed. The queue grid (only
     * audience seats) matches rows by seat index, the others by mic id.
     */
    fun setNewDiffData(list: List<AmuseEntity>) {
        val newList = list.toMutableList()
        if (itemTypes == listOf(AUDIENCE)) {
            setNewDiffData(DiffQueueAmuseCallback(newList))
        } else {
            setNewDiffData(DiffAmuseCallback(newList))
        }
    }

    /** Redraws one seat, or one part of it when payload is a PAYLOAD_* code; a bad index is ignored. */
    fun notifyItemChangedProxy(index: Int, payload: Int) {
        if (index in 0 until data.size) {
            notifyItemChanged(index + headerLayoutCount, payload)
        }
    }

    /** Redraws count seats from start (clipped to the grid) with the same payload. */
    fun notifyItemRangeChangedProxy(start: Int, count: Int, payload: Any) {
        val from = start.coerceAtLeast(0)
        val to = (start + count).coerceAtMost(data.size)
        if (to > from) {
            notifyItemRangeChanged(from + headerLayoutCount, to - from, payload)
        }
    }

    /** The grid position of the seat that uid sits on, or -1. */
    fun getUserItemPosition(uid: Long): Int {
        return data.indexOfFirst { it.amuseSeatModel.userId == uid }
    }

    private fun seatOf(holder: BaseViewHolder): AmuseEntity? {
        val position = holder.adapterPosition - headerLayoutCount
        return getItem(position)
    }
}
