/*
 * Section heading row carrying a title string, reported as item type 1.
 */
package com.yy.mobile.ui.personaltag.bean

class ACGTitleItem(val title: String): ACGItem() {


    companion object {
        const val TITTLE_TYPE = 1
    }

    override fun getItemType(): Int = TITTLE_TYPE
}
