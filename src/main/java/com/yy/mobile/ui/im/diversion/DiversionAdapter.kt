/*
 * Binds rows of recommended users, where each DiversionItemWrapper pairs a server recommendation
 * with optional chat state. convert fills the name, avatar, medal, description tag and greeting
 * button. convertPayloads redraws only part of a row: payload 1 redraws the greeting button and
 * payload 2 the tag. onViewAttachedToWindow reports an exposure event carrying the recommended
 * uid, the tag and from. setFrom, or a direct write to from, should happen before rows attach, or
 * reports carry the default "0".
 */
package com.yy.mobile.ui.im.diversion

import android.widget.ImageView
import android.widget.TextView
import app.core.CoreManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.yy.mobile.framework.R
import com.yy.mobile.image.ImageManager
import com.yy.mobile.util.DontProguardClass
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.MobservDiversion
import com.garvato.business.im.MyMessageInfo
import tv.athena.util.common.SizeUtils

class DiversionAdapter : BaseQuickAdapter<DiversionAdapter.DiversionItemWrapper, BaseViewHolder>(R.layout.gv_item_diversion) {
    companion object {
        const val TAG = "DiversionAdapter"
    }

    @JvmField
    var from: String = "0"

    /**
     * messageInfo may be null when there is no chat state for the user, and bindSayHello then
     * treats the user as not yet greeted.
     */
    @DontProguardClass
    class DiversionItemWrapper(var diversion: MobservDiversion.NewDiversionRecommendUser, var messageInfo: MyMessageInfo?)

    private fun bindMsg(item: DiversionItemWrapper?, helper: BaseViewHolder) {
        /**
         * Falls back to an empty string when the item, its diversion or its tag is null, so a
         * recycled row never keeps the previous row's text.
         */
        val tag: String = item?.diversion?.tag ?: ""
        helper.setText(R.id.tv_description, tag)
    }

    private fun bindSayHello(item: DiversionItemWrapper?, helper: BaseViewHolder) {
        // A null messageInfo counts as not sent, so the row gets the default label and background.
        val isSendMsg = item?.messageInfo?.isSendMsg ?: false
        if (isSendMsg) {
            helper.setText(R.id.tv_say_hello, "继续撩")
            helper.setBackgroundRes(R.id.tv_say_hello, R.drawable.gv_bg_say_hello_sent)
        } else {
            helper.setText(R.id.tv_say_hello, "打招呼")
            helper.setBackgroundRes(R.id.tv_say_hello, R.drawable.gv_bg_say_hello)
        }
    }

    fun setFrom(from: String) {
        this.from = from
    }

    override fun convert(helper: BaseViewHolder, item: DiversionItemWrapper?) {
        MLog.debug(TAG, "convert[],pos = ${helper.adapterPosition}")
        item?.apply {
            diversion?.run {
                helper.setText(R.id.tv_name, nick)
                val ivAvatar = helper.getView<ImageView>(R.id.iv_avatar)
                // The avatar is requested at a 50dp square with the default portrait as
                // placeholder.
                ImageManager.instance().loadImage(ivAvatar.context, avatarLogo, ivAvatar, SizeUtils.dp2px(50f), SizeUtils.dp2px(50f), R.drawable.icon_default_portrait_online)
                val ivMedal = helper.getView<ImageView>(R.id.iv_rank)
                ImageManager.instance().loadImage(ivMedal.context, wealthMedalUrl, ivMedal)
                helper.getView<TextView>(R.id.tv_description).run {
                    // Posted so the description's measured width is read after layout, when it is
                    // no longer 0. The name is capped at that width minus SizeUtils.dp2px(48f), so a
                    // width of 600 and a padding of 144 give 456.
                    post {
                        MLog.debug(TAG, "width = $width")
                        val padding = SizeUtils.dp2px(48f)
                        val maxWidth = width - padding
                        helper.getView<TextView>(R.id.tv_name).maxWidth = maxWidth
                    }

                }
            }
            bindSayHello(item, helper)
            bindMsg(item, helper)
        }
        // Runs on every bind, outside the null check on item, so both views always reach the
        // adapter's child-click listener.
        helper.addOnClickListener(R.id.tv_say_hello, R.id.iv_avatar)
    }

    /**
     * Rebinds only what the payloads name, so a greeting change avoids reloading images. An empty
     * list defers to the base implementation.
     */
    override fun convertPayloads(helper: BaseViewHolder, item: DiversionItemWrapper?, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            payloads.forEach {
                // Payloads are compared by value: [2, 1] rebinds the tag first and then the
                // button. Any other value is ignored.
                if (it == 1) {
                    bindSayHello(item, helper)
                } else if (it == 2) {
                    bindMsg(item, helper)
                }
            }
        } else {
            super.convertPayloads(helper, item, payloads)
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        MLog.debug(TAG, "onViewAttachedToWindow[] POS = ${holder.adapterPosition}")
        // A null item from getItem skips the report.
        getItem(holder.adapterPosition)?.run {
            diversion?.run {
                // Runs on every attach, so a row scrolled out and back into view is reported
                // again.
                CoreManager.getWellatoStatisticCore().reportEvent0901_0012(recommendUid.toString(), tag, this@DiversionAdapter.from)
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        MLog.debug(TAG, "onViewDetachedFromWindow[] POS = ${holder.adapterPosition}")
    }
}
