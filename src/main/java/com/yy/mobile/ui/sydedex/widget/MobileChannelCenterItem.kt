/*
 * A clickable row that shows a banner tag's title and subtitle. On tap it reports a statistics
 * event and opens the tag's jump URL. setData stores the tag and refreshes both text views. The
 * click listener set in init reads whatever tag is stored at tap time, so a tap before setData
 * does nothing.
 */
package com.yy.mobile.ui.sydedex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.core.CoreManager

import com.duowan.sydedex.R
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.lorranex.common.proto.YypConfig

/**
 * @description: 频道管理底部Item
 *
 **/

class MobileChannelCenterItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read by the click listener when the row is tapped; while null, a tap does nothing.
     */
    var mData: YypConfig.PbAppBannerTag? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.item_mobile_channel_center, this)
        setOnClickListener {
            mData?.let {
                // A tag without a jump URL turns the tap into a no-op: no event is reported and
                // nothing opens.
                val url = it.jumpUrl ?: return@let
                val core = CoreManager.getWellatoStatisticCore()
                val sydeDexCore = CoreManager.getSydeDexCore()
                // Reports the current top channel id, the title (an empty string when null) and
                // the URL, before navigating.
                core.reportEvent1014_0006(sydeDexCore.currentTopSid.toString(), mData?.title ?: "", url)
                NavigationUtils.navTo(context, url)
            }
        }
    }

    private fun initView() {
        mData?.title?.let {
            // An empty title hides the view and a non-empty one shows it; a null title falls to
            // the run branch below and is hidden too.
            findViewById<TextView>(R.id.title).visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            findViewById<TextView>(R.id.title).text = it
        } ?: kotlin.run {
            findViewById<TextView>(R.id.title).visibility = View.GONE
        }
        mData?.subTitle?.let {
            findViewById<TextView>(R.id.subTitle).visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            findViewById<TextView>(R.id.subTitle).text = it
        } ?: kotlin.run {
            findViewById<TextView>(R.id.subTitle).visibility = View.GONE
        }
    }

    fun setData(data: YypConfig.PbAppBannerTag) {
        mData = data
        initView()
    }

}
