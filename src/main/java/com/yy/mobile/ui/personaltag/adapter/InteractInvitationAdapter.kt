/*
 * Binds one layout per InteractInviteAnchor row, showing avatar, nickname, introduction and a
 * looping ripple animation. A voice card appears only for verified cards. A gift-price row appears
 * only when the anchor has an order and showing orders is turned on. The mIsShowOrder flag set by
 * isShowOrder is read only inside convert, so rows keep their old state until they are bound
 * again.
 */
package com.yy.mobile.ui.personaltag.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.opensource.svgaplayer.SVGAImageView
import com.yy.mobile.image.ImageManager
import com.yy.mobile.ui.home.moment.widgets.InvitationDialogAudioView
import com.yy.mobile.ui.utils.ext.nullToEmpty
import com.yy.mobile.ui.utils.ext.startPlaySVGA
import com.yy.mobile.ui.widget.PayOfferOrderLayout
import com.yy.lorranex.common.proto.MobservDiversion

class InteractInvitationAdapter : BaseQuickAdapter<MobservDiversion.InteractInviteAnchor, BaseViewHolder>(2131493306) {

    var mIsShowOrder = false

    fun isShowOrder(showOrder: Boolean) {
        mIsShowOrder = showOrder
    }

    override fun convert(helper: BaseViewHolder, item: MobservDiversion.InteractInviteAnchor?) {
        item?.apply {
            ImageManager.instance()
                .loadImage(mContext, logoUrl, helper.getView<ImageView>(2131297556), 2131231863, 2131231863)

            with(helper.getView<TextView>(2131299150)) {
                text = nick.nullToEmpty()
            }

            with(helper.getView<TextView>(2131299102)) {
                text = introduce.nullToEmpty()
            }

            with(helper.getView<SVGAImageView>(R.id.svga_ripple)) {
                startPlaySVGA("svga/interact_invitation_black_ripple.svga")
            }

            val cardInfo = cardInfo
            helper.getView<InvitationDialogAudioView>(2131297275).apply {
                // Comparing with true treats a null cardInfo or a null or false isVerify as
                // unverified, which hides the audio view.
                if (cardInfo?.isVerify == true) {
                    visibility = View.VISIBLE
                    setBgRes(
                        if (sex == 1) {
                            //男
                            2131230891
                        } else {//女
                            2131230957
                        }
                    )
                    // The second argument is the row position plus one as a Long, e.g. position 0
                    // gives 1L.
                    setVoiceUrl(cardInfo.cardUrl, helper.adapterPosition + 1L, cardInfo.duration, cardInfo.uid)
                } else {
                    visibility = View.GONE
                }
            }

            val order = order
            val layAudioLike = helper.getView<View>(2131299384)
            val payOfferLayout = helper.getView<PayOfferOrderLayout>(2131297070)
            // The price row needs both an order on the anchor and the flag; if either is missing,
            // both views are hidden so a recycled row shows no stale price.
            if (order != null && mIsShowOrder) {
                layAudioLike.visibility = View.VISIBLE
                payOfferLayout.visibility = View.VISIBLE
                var giftName = order.name.nullToEmpty()
                // The separator is added only to a non-empty name, e.g. "Rose" becomes "Rose："
                // while an empty name stays empty.
                if (!TextUtils.isEmpty(giftName)) {
                    giftName = giftName + "："
                }
                // Builds a suffix such as "x3/次" when giftNum is 3.
                val fuffix = "x" + order.giftNum + "/次"
                payOfferLayout.setValue(giftName, order.giftLogo, fuffix)
            } else {
                layAudioLike.visibility = View.GONE
                payOfferLayout.visibility = View.GONE
            }

            // These two child views report clicks through the adapter's child-click listener
            // rather than handling them here.
            helper.addOnClickListener(2131297556)
            helper.addOnClickListener(2131297564)
        }
    }

}
