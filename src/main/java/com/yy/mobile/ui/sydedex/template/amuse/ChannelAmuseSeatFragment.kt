/*
 * Eight-seat version of the amuse seat grid on top of BaseAmuseSeatFragment. It supplies the
 * layout, an adapter with item types 1 to 3, and a grid where position 0 takes 4 spans and every
 * other position takes 1. Mic lists that look like 1+N data are dropped before the base class sees
 * them. Role changes patch one seat in place and redraw it with payload 8.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import androidx.recyclerview.widget.GridLayoutManager

import com.duowan.sydedex.R
import com.yy.mobile.ui.sydedex.template.amuse.adapter.AmuseEntity
import com.yy.mobile.ui.sydedex.template.amuse.adapter.AmuseSeatAdapter
import com.yy.mobile.util.FP
import com.yy.mobile.util.log.MLog

class ChannelAmuseSeatFragment : BaseAmuseSeatFragment() {

    init {
        TAG = "ChannelAmuseSeatFragment"
    }

    override fun getLayoutResId(): Int {
        return R.layout.frg_channel_amuse_seat_layout
    }

    override fun initDefaultAmuseSeatAdapter(): AmuseSeatAdapter {
        val amuseSeatAdapter = AmuseSeatAdapter(getDefaultOrCacheModel())
        amuseSeatAdapter.initItemTypes(arrayListOf(1, 2, 3))
        return amuseSeatAdapter
    }

    override fun updateChairView(payload: Int) {
        // The chair view is always adapter position 0 and is redrawn with the payload that was
        // passed in.
        amuseSeatAdapter?.notifyItemChangedProxy(0, payload)
    }

    override fun updateChannelMicList(data: List<AmuseEntity>) {
        // item type 2 at index 8 means the list holds 1+N data
        if (FP.size(data) > 8 && data.get(8).itemType == 2) {
            MLog.info(TAG, "updateChannelMicList is 1+N data")
            return;
        }
        super.updateChannelMicList(data)
    }

    override fun updateUserRole(uid: Long, roleId: Int) {
        val data = amuseSeatAdapter?.data ?: return
        // Only the first seat whose user matches uid is updated; when none matches, nothing
        // changes.
        val model = data.find {
            it.amuseSeatModel.userId == uid
        }
        model?.run {
            MLog.info(TAG, "updateUserRole uid:$uid, oldRoleId:${amuseSeatModel.roleId}roleId:$roleId")
            amuseSeatModel.roleId = roleId
            amuseSeatAdapter?.notifyItemChangedProxy(data.indexOf(this), 8)
        }
    }

    override fun getGirdSpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position <= 0) {
                    4
                } else {
                    1
                }
            }
        }
    }
}
