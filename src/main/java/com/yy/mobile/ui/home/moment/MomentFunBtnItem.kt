/*
 * Shows a row of function buttons as a nested RecyclerView built from the tag list mTags. refresh
 * copies new tags into that same list, and the next bind passes it to the inner adapter. The
 * layout depends on the tag count: fewer than three tags use a two-column grid, and three or more
 * scroll horizontally. The inner adapter is created on the first bind that has tags and is reused
 * after that. A click on a tag navigates to its URL and reports a statistics event.
 */
package com.yy.mobile.ui.home.moment

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FixGridLayoutManager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.widget.recycler.RVBaseItem
import com.yy.mobile.util.FP
import com.garvato.business.amuse.bean.TopTagInfo
import com.garvato.business.statistic.IWellatoStatisticCore

import app.core.CoreManager

/**
 * mTags is handed to the inner adapter on every bind, so refresh edits this list in place instead
 * of replacing it.
 */
class MomentFunBtnItem constructor(
    val mContext: Context,
    var mTags: MutableList<TopTagInfo>?,
    val mType: Int = -1, val viewType: Int
) : RVBaseItem<MomentFunBtnItem.ViewHolder>(mContext, viewType) {
    /**
     * Created lazily on the first bind that has tags and kept for the life of this item, so the
     * click listener is attached once and later binds only push new data.
     */
    private var mSquareFunAdapter: MomentFunItemAdapter? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var funBtnRecyclerView: RecyclerView = itemView.findViewById(R.id.fun_btn)
    }

    /**
     * Clears mTags and copies item into it; if mTags is null nothing happens, and a null item
     * leaves the list empty. The view shows the change only after the next bind.
     */
    fun refresh(item: MutableList<out TopTagInfo>?) {       //功能区更新数据
        val oldItem = mTags
        oldItem?.apply {
            clear()
            item?.also {
                it.forEach {itt->
                    oldItem?.add(itt)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder) {                                                //绑定数据
        holder.funBtnRecyclerView?.let { rv ->
            if (FP.size(mTags) > 0) {
                rv.visibility = View.VISIBLE
                // One or two tags use a two-column grid, and three or more use a horizontal list;
                // for example, 5 tags scroll horizontally. MomentFunItemAdapter uses the same
                // threshold of 3 to size its cells.
                rv.layoutManager = if (FP.size(mTags) < 3) FixGridLayoutManager(rv.context, 2)
                else LinearLayoutManager(rv.context, LinearLayoutManager.HORIZONTAL, false)
                if (mSquareFunAdapter == null) {
                    mSquareFunAdapter = MomentFunItemAdapter().also { rvadapter ->
                        rvadapter.setEnableLoadMore(false)                                            //关闭加载
                        rvadapter.setOnItemClickListener { adapter, view, position ->            //绑定item点击事件
                            val item = adapter?.getItem(position) as? TopTagInfo
                            item?.let { itm ->
                                if (!FP.empty(itm.url)) {
                                    // This one URL also reports an extra entrance click before the
                                    // shared navigation below.
                                    if ("yygamevoice://GVJump/Jump/channel/join_match" == itm.url) {
                                        CoreManager.getCore(IWellatoStatisticCore::class.java)
                                            .reportSingGameEntranceClicked("1")
                                    }
                                    NavigationUtils.navTo(rv.context, itm.url)
                                }
                                // Reported for every clicked tag, even one without a URL; null or
                                // empty fields are sent as empty strings.
                                CoreManager.getWellatoStatisticCore().reportEvent0602_0044(
                                    if (TextUtils.isEmpty(itm.tagName)) "" else itm.tagName,
                                    if (TextUtils.isEmpty(itm.subName)) "" else itm.subName,
                                    if (TextUtils.isEmpty(itm.url)) "" else itm.url
                                )
                            }
                        }
                    }
                }
                // The adapter is set only when it differs, so rebinds do not reset the
                // RecyclerView; setNewData then pushes the current mTags.
                if (rv.adapter !== mSquareFunAdapter) rv.adapter = mSquareFunAdapter
                mSquareFunAdapter?.setNewData(mTags)
            } else {
                rv.visibility = View.GONE
            }
        }
    }

    /**
     * inflate comes from the base item and is asserted non-null here.
     */
    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        return ViewHolder(inflate!!.inflate(R.layout.layout_home_venue_item_fun, parent, false))
    }
}
