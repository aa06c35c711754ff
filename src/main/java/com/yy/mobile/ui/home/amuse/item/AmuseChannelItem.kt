/*
 * Binds one channel entry to a recycler row. It fills the title, online count, live text and tag,
 * and tints the tag with a rounded background. It loads the channel logo, boss logo, boss head
 * wear and live-tag images, and hides each view whose source field is null or empty. A click on
 * the row goes through ClickEventHook with an AmuseChannelItemClickClosure, which ends in
 * onClickAroundBody0 passing the bound item to onItemClick. The holder's recycle clears the Glide
 * loads on its four image views.
 */
package com.yy.mobile.ui.home.amuse.item

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.oss.OssThumbnailBuilder
import com.bumptech.glide.Glide

import com.yy.mobile.framework.R
import com.yy.mobile.image.AspectRoundCornerImageView
import com.yy.mobile.image.ImageManager
import com.yy.mobile.lm.IRecyclerHolder
import com.yy.mobile.lm.safeCleanGlide
import com.yy.mobile.ui.aop.click.ClickEventHook
import com.yy.mobile.ui.utils.ext.toPx
import com.yy.mobile.ui.widget.recycler.RVBaseItem
import com.yy.mobile.util.ResolutionUtils
import com.yy.mobile.util.log.MLog
import com.garvato.business.amuse.bean.PiazzaFunnyChannelInfo

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

class AmuseChannelItem(
    context: Context,
    val item: PiazzaFunnyChannelInfo,
    val onItemClick: (PiazzaFunnyChannelInfo) -> Unit,
    viewType: Int = 0
) : RVBaseItem<AmuseChannelItem.AmuseChannelHolder>(context, viewType) {

    override fun onBindViewHolder(holder: AmuseChannelHolder?) {
        // A null holder leaves nothing bound.
        holder ?: return

        holder.mTvTitle.text = item.channelName
        holder.mTvHot.text = item.onlineNum.toString()
        holder.mTvLiveTag.text = item.livingDesc
        holder.mTvTopic.text = item.tag

        // A missing "#" is added to tagColor on the item itself, so "FF6600" becomes "#FF6600" and
        // later binds of the same item skip the prefixing. If tagColor is null or empty, the tag
        // view's background is left as it was.
        if (!item.tagColor.isNullOrEmpty()) {
            if (!item.tagColor!!.startsWith("#")) {
                item.tagColor = "#" + item.tagColor!!
            }
            GradientDrawable().apply {
                cornerRadius = R.dimen.dp_4.toPx().toFloat()
            }.run {
                // Color.parseColor throws on a malformed string. The error is logged and the
                // drawable is still set as the background, with only its corner radius applied.
                try {
                    setColor(Color.parseColor(item.tagColor))
                } catch (e: Exception) {
                    MLog.error(this@AmuseChannelItem, "color format error!")
                }
                holder.mTvTopic.background = this
            }
        }

        val realW = ResolutionUtils.getScreenRealWidth()
        // The logo thumbnail is requested square at half the real screen width, for example
        // 540x540 on a 1080-pixel-wide screen, in WebP.
        val size = realW * 1 / 2
        val channelLogoUrl = OssThumbnailBuilder(item.channelLogo).run {
            setWidth(size)
            setHeight(size)
            enableWebp()
            build()
        }
        // Glide.with(view) ties the request to that view's lifecycle.
        Glide.with(holder.mIvChannelLogo)
            .load(channelLogoUrl)
            .into(holder.mIvChannelLogo)

        holder.mIvBossLogo.visibility = if (item.bossLogo.isNullOrEmpty()) {
            View.GONE
        } else {
            // The boss logo uses the 160 thumbnail variant, with the default online portrait as
            // the fallback drawable.
            OssThumbnailBuilder.thumbnail160(item.bossLogo).run {
                ImageManager.instance().loadImage(context, this, holder.mIvBossLogo, R.drawable.icon_default_portrait_online, true)
            }
            View.VISIBLE
        }

        // Visibility depends only on whether tag is empty; the text was already set above.
        holder.mTvTopic.visibility = if (item.tag.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        holder.mIvLiveTag.visibility = if (item.livingBgImgUrl.isNullOrEmpty()) {
            View.GONE
        } else {
            // The live-tag image is loaded at its original size, with no thumbnail resizing.
            ImageManager.instance().loadImageWithOriginalSize(context, item.livingBgImgUrl, holder.mIvLiveTag)
            View.VISIBLE
        }

        holder.mTvLiveTag.visibility = if (item.livingDesc.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        holder.mIvBossHeadWear.visibility = if (item.bossHeadUrl.isNullOrEmpty()) {
            View.GONE
        } else {
            // The head wear is converted to WebP but keeps its size, unlike the channel logo.
            ImageManager.instance().loadImage(context, OssThumbnailBuilder(item.bossHeadUrl).run {
                enableWebp()
                build()
            }, holder.mIvBossHeadWear)
            View.VISIBLE
        }

        // A new listener is set on each bind and replaces the previous one. It captures this item,
        // so a click always reports the item bound at that moment.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val jp = Factory.makeJP(onClickStaticPart, this, this, v)
                ClickEventHook.aspectOf().clickFilterHook(v, AmuseChannelItemClickClosure(arrayOf<Any?>(this@AmuseChannelItem, v, jp)).linkClosureAndJoinPoint(69648))
            }

        })
    }

    override fun onCreateViewHolder(parent: ViewGroup): AmuseChannelHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only for layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.find_item_amuse_channel, parent, false)
        return AmuseChannelHolder(view)
    }

    companion object {
        /**
         * Created once in the companion init and shared by all rows' click join points.
         */
        private val onClickStaticPart: JoinPoint.StaticPart

        init {
            val factory = Factory("AmuseChannelItem.kt", AmuseChannelItem::class.java)
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.yy.mobile.ui.home.amuse.item.AmuseChannelItem\$onBindViewHolder\$1", "android.view.View", "it", "", "void"), 89)
        }

        internal fun onClickAroundBody0(o: AmuseChannelItem, v: View, p: JoinPoint) {
            // Only the item and its callback are used; the view and join point from the closure
            // are not read.
            o.onItemClick(o.item)
        }
    }

    /**
     * Inner class, so each holder keeps a reference to the item that created it. Views are looked
     * up once, when the holder is built.
     */
    inner class AmuseChannelHolder(itemView: View) : RecyclerView.ViewHolder(itemView), IRecyclerHolder {

        var mIvChannelLogo: AspectRoundCornerImageView = itemView.findViewById(R.id.iv_channel_logo)

        var mIvBossLogo: ImageView = itemView.findViewById(R.id.iv_boss_logo)

        var mIvBossHeadWear: ImageView = itemView.findViewById(R.id.iv_boss_head_wear)

        var mIvLiveTag: ImageView = itemView.findViewById(R.id.iv_live_tag)

        var mTvTitle: TextView = itemView.findViewById(R.id.tv_title)

        var mTvHot: TextView = itemView.findViewById(R.id.tv_hot_value)

        var mTvTopic: TextView = itemView.findViewById(R.id.tv_room_topic)

        var mTvLiveTag: TextView = itemView.findViewById(R.id.tv_live_tag)

        /**
         * Clears pending and shown Glide images so a reused row does not receive an image meant
         * for an earlier item. Text views are left for the next bind to overwrite.
         */
        override fun recycle() {
            mIvChannelLogo.safeCleanGlide()
            mIvBossLogo.safeCleanGlide()
            mIvBossHeadWear.safeCleanGlide()
            mIvLiveTag.safeCleanGlide()
        }
    }
}
