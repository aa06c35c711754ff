/*
 * Wraps an InterestAcg as a list row of item type 3.
 */
package com.yy.mobile.ui.personaltag.bean

class ACGMusicItem(val acg: InterestAcg) : ACGItem() {

    companion object {
        const val MUSIC_TYPE = 3
    }

    override fun getItemType(): Int = MUSIC_TYPE

}
