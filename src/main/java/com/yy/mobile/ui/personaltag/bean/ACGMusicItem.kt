package com.yy.mobile.ui.personaltag.bean

/**
 * Music row, view type 3.
 */
class ACGMusicItem(val acg: InterestAcg) : ACGItem() {

    companion object {
        const val MUSIC_TYPE = 3
    }

    override val itemType: Int
        get() = MUSIC_TYPE

}
