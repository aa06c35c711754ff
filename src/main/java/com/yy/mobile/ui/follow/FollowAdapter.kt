/*
 * Shows channel users as avatar rows with checkboxes and tracks which user ids are selected. All
 * users start selected. Tapping a row toggles its id and its checkbox, then tells callBack whether
 * any id is still selected. Binding reads the selection to set each checkbox, so recycled holders
 * show the right state.
 */
package com.yy.mobile.ui.follow

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yy.magerpage.util.LengthUtil
import com.garvato.business.channel.ChannelUserInfo

class FollowAdapter(val context: Context, val list: List<ChannelUserInfo>,
                    val callBack: ((boolean:Boolean) -> Unit))
        :RecyclerView.Adapter<FollowItemHolder>(){
    private var selectUids:ArrayList<Long> = arrayListOf()

    /**
     * Every user starts selected, so callBack is not called until the first tap.
     */
    init {
        for (info in list){
            selectUids.add(info.userId)
        }
    }

    override fun getItemCount():Int = list.size

    /**
     * Returns the adapter's own list rather than a copy, so later taps change what callers hold.
     */
    fun getSelectUid(): List<Long> = selectUids

    override fun onBindViewHolder(holder: FollowItemHolder, position: Int) {
        var data = list[position]
        holder.headView.setAvatarSrc(data.logoIndex, data.logo)
        holder.headView.setBorderColor("#ffffff")
        holder.headView.setBorderWidth(LengthUtil.length2px(2.0,context))
        holder.headView.tag = data.userId
        com.yy.mobile.util.log.MLog.info("FollowAdapter","info.logoIndex = "+ data.logoIndex +"  info.logo = "+data.logo)
        // The box is checked exactly when the user's uid is selected.
        holder.checkBox.isChecked = data.userId in selectUids
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowItemHolder {
        var view  = LayoutInflater.from(context).inflate(R.layout.item_follow_guide,parent,false)
        var itemHolder =  FollowItemHolder(view)

        view.setOnClickListener {
            // The uid comes from the tag set in onBindViewHolder, so a click relies on the holder
            // having been bound.
            val uid = itemHolder.headView.tag as Long
            val isChecked = itemHolder.checkBox.isChecked
            if(isChecked){
                selectUids.remove(uid)
                itemHolder.checkBox.isChecked = false
            }else {
                selectUids.add(uid)
                itemHolder.checkBox.isChecked = true
            }

           // Passes true while at least one uid is selected, and false once the last one is
           // deselected.
           callBack.invoke(if(selectUids.size <= 0) false else true)
        }
        return itemHolder
    }
}
