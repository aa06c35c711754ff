/*
 * Footer row holding display text, reported to lists as item type 4.
 */
package com.yy.mobile.ui.personaltag.bean

class ACGFootItem(val text: String) : ACGItem() {

    companion object {
        const val FOOT_TYPE = 4
    }

    override fun getItemType(): Int = FOOT_TYPE

}
