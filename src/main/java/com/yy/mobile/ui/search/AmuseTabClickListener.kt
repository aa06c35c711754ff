/*
 * Callback interface that hands the clicked PiazzaFunnyChannelInfo to its implementer.
 */
package com.yy.mobile.ui.search

import com.garvato.business.amuse.bean.PiazzaFunnyChannelInfo

interface AmuseTabClickListener {
    fun onAmuseClick(amuseData: PiazzaFunnyChannelInfo)
}
