/*
 * Wraps an InterestAcg as a list row of item type 2.
 */
package com.yy.mobile.ui.personaltag.bean

class ACGNormalItem(val acg: InterestAcg) : ACGItem() {

    companion object {
        const val NORMAL_TYPE = 2
    }

    override fun getItemType(): Int = NORMAL_TYPE

}
