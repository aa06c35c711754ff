package com.yy.mobile.ui.home.amuse

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.duowan.sydedex.R
import com.to.aboomy.banner.HolderCreator
import com.yy.lorranex.common.proto.rank.YypRank
import com.yy.mobile.image.CircleImageView
import com.yy.mobile.image.ImageManager
import com.yy.mobile.util.log.MLog

/**
 * Makes one page of the hot-rank banner: the rank's picture and name in its text colour and up to
 * three top-ranked avatars (as RVBannerMagicView shows a rank). A click hands the page's index on.
 */
class RankHolderCreator(val listener: (Int) -> Unit) : HolderCreator {

    override fun createView(context: Context?, index: Int, data: Any?): View {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_hot_chat_banner, null)
        val item = data as? YypRank.PbHotRankItem
        if (item != null) {
            val image = root.findViewById<ImageView>(R.id.banner_img)
            ImageManager.instance().loadImage(context, item.imageUrl, image, R.drawable.banner_placeholder)
            // White is the fallback, because Color.parseColor throws on an empty or unknown colour.
            var color = Color.WHITE
            try {
                color = Color.parseColor(item.textColor)
            } catch (e: Exception) {
                MLog.info(TAG, "parse color error")
            }
            root.findViewById<TextView>(R.id.tv_name)?.apply {
                setTextColor(color)
                text = item.name
            }
            root.findViewById<ImageView>(R.id.iv_arrow)?.setColorFilter(color)
            val avatars = listOf<CircleImageView?>(root.findViewById(R.id.iv_1), root.findViewById(R.id.iv_2), root.findViewById(R.id.iv_3))
            for (i in 0 until minOf(item.topsCount, avatars.size)) {
                avatars[i]?.let { ImageManager.instance().loadImage(context, item.getTops(i).url, it) }
            }
        }
        root.setOnClickListener { listener.invoke(index) }
        return root
    }

    companion object {
        const val TAG = "RankHolderCreator"
    }
}
