/*
 * Wraps one seat model with its list item type and derives seat flags from it. The companion maps
 * positions to item types and builds lists of placeholder seats. Both depend on whether the
 * template core reports 1+8 mode.
 */
package com.yy.mobile.ui.sydedex.template.amuse.adapter

import app.core.CoreManager

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.yy.mobile.aop.TimeLog
import com.yy.mobile.ui.sydedex.template.amuse.model.AmuseSeatModel
import com.yy.lorranex.common.proto.YypTemplateMic

class AmuseEntity(
    private val itemType: Int, val amuseSeatModel: AmuseSeatModel
) :
    MultiItemEntity {
    override fun getItemType(): Int = itemType

    /**
     * A seat counts as empty when its userId is zero or negative.
     */
    val isEmptySeat: Boolean
        get() = amuseSeatModel.userId <= 0

    val isLocked get() = amuseSeatModel.micStatus == YypTemplateMic.MicStatus.LOCKED

    val isIllegalPlaySytaToUserFrame: Boolean
        get() {
            return itemType != CHAIR
        }

    /**
     * 1+8模式取mid，否则取index；
     * 非主持位中序号大于1且除以4余数不为1时返回true
     */
    val isIllegalPlaySytaToMiddleFrame: Boolean
        get() {
            // Example: index 5 gives 5 % 4 = 1, so false; index 6 gives true; indices 0 and 1 are
            // false because they are not above 1.
            return when (itemType) {
                CHAIR -> false
                else -> {
                    (if (isAmuse1Plus8()) amuseSeatModel.mid else amuseSeatModel.index).let {
                        it % 4 != 1 && it > 1
                    }
                }
            }
        }

    override fun toString(): String {
        return "AmuseEntity(itemType=$itemType, amuseSeatModel=$amuseSeatModel)"
    }

    companion object {
        fun getItemType(position: Int): Int {
            return when (position) {
                SEAT_START -> CHAIR
                SEAT_BOSS -> if (isAmuse1Plus8()) BOSS else AUDIENCE
                else -> AUDIENCE
            }
        }

        //  获取最大麦位
        private fun getMaxSeatIndex(endSize: Int): Int {
            // In 1+8 mode the cap is 8; otherwise endSize is clamped to between 8 and 998, so 12
            // gives 12 and 3 gives 8.
            return when {
                isAmuse1Plus8() -> SEAT_BOSS
                endSize > MAX_SEAT_INDEX -> MAX_SEAT_INDEX
                endSize > SEAT_BOSS -> endSize
                else -> SEAT_BOSS
            }
        }

        private fun isAmuse1Plus8(): Boolean {
            return CoreManager.getTemplateCore().isAmuse1Plus8()
        }

        @TimeLog
        fun getEmptyModel(endSize: Int): MutableList<AmuseEntity> {
            val emptyList = mutableListOf<AmuseEntity>()
            val maxSeatIndex = getMaxSeatIndex(endSize)
            // Builds maxSeatIndex + 1 entries with blank seat models, for example 9 for the
            // default call, with position 0 typed CHAIR.
            return if (maxSeatIndex >= 0) {
                (0..maxSeatIndex).forEach {
                    emptyList.add(AmuseEntity(getItemType(it), AmuseSeatModel()))
                }
                emptyList
            } else {
                emptyList
            }
        }

        fun getEmptyModel() = getEmptyModel(SEAT_BOSS)
    }
}
