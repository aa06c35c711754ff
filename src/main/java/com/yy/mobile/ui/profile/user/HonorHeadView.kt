/*
 * Builds the honor section of a user profile. It inflates its layout and wires a four-column grid
 * of VIP cards plus three entry rows (gifts, channels, card bag) to statistics reports and
 * navigation. It then fills the gift, card and wealth/star-shine medal views from a
 * UserHonorViewModel. setViewModel must run before initGiftTitle, onShowAccountLevel or any tap on
 * the entry rows, because each of them reads the lateinit view model. Between calls the view keeps
 * only the card adapter and the view model; all displayed data is pushed in through the public
 * update methods.
 */
package com.yy.mobile.ui.profile.user

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.core.CoreManager

import com.duowan.sydedex.R
import com.google.android.flexbox.AlignContent
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.yy.mobile.router.Router
import com.yy.mobile.ui.accounts.gift.VipCardAdapter
import com.yy.mobile.ui.home.me.widgets.HagoNumberTextView
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.webview.WebViewKeyBuilder
import com.yy.mobile.util.TimeUtils
import com.yy.lorranex.common.proto.YypNoble
import com.garvato.business.config.ISystemConfigCore
import com.garvato.business.prop.ReceivePropInfo
import com.garvato.business.statistic.IWellatoStatisticCore

import com.alibaba.android.arouter.launcher.ARouter

class HonorHeadView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by setViewModel and read by the click handlers and update methods, so using any of
     * those first throws for an uninitialized lateinit property.
     */
    private lateinit var mViewModel: UserHonorViewModel
    /**
     * Created once in initGiftView and shared by the grid and onCardDataUpdate, which pushes new
     * card lists into it.
     */
    private var mCardAdapter: VipCardAdapter? = null

    /**
     * initView must come first, because initGiftView looks up the grid and entry rows that the
     * inflation adds to this view.
     */
    init {
        initView()
        initGiftView()
    }

    private fun initGiftView() {
        findViewById<GridView>(R.id.honor_gv_card).numColumns = 4
        mCardAdapter = VipCardAdapter(context)
        findViewById<GridView>(R.id.honor_gv_card).adapter = mCardAdapter
        // A tapped card opens its room's channel, then reports the click with the card id,
        // formatted expiry, owner uid, room id and background image URL.
        findViewById<GridView>(R.id.honor_gv_card).onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val data = mCardAdapter?.getItem(position)!!
                if (data != null) {
                    NavigationUtils.toSydeDexChannel(context, data.roomId, 0)
                    // A non-positive expiry time is reported as an empty string instead of a
                    // formatted date.
                    val date = if (data.expireTime <= 0) "" else TimeUtils.getTimeStringFromMillis(data.expireTime)
                    CoreManager.getWellatoStatisticCore().reportVipCardBagInsideClicked(
                            data.cardId.toString(), date, data.uid.toString(), data.roomId.toString(), data.bgImgUrl)
                }
            }
        }
        // Reports a self or visitor click (a visitor report also carries the viewed user's id) and
        // sends category "1" for self or "2" otherwise. It then routes to the received-gift list
        // for the viewed uid.
        findViewById<ConstraintLayout>(R.id.root_gift_cl).setOnClickListener {
            if (mViewModel.isMySelf.get()) {
                CoreManager.getCore(IWellatoStatisticCore::class.java).reportMyGiftEntranceClicked()
            } else {
                CoreManager.getCore(IWellatoStatisticCore::class.java).reportMyGiftEntranceClickedByOthers(mViewModel.mYyid.get().toString())
            }
            val categoryType = if (mViewModel.isMySelf.get()) {
                "1"
            } else {
                "2"
            }
            CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent0506_0027(
                    categoryType,
                    mViewModel.mYyid.get().toString())
            val url = String.format("/GVJump/Jump/user/receive_gift_list?uid=%s", (mViewModel.mYyid.get().toString()))
            Router.go(url)
        }
        // Uses the same self/visitor split for reporting, then opens the member-channel list for
        // the viewed uid.
        findViewById<RelativeLayout>(R.id.item_channel).setOnClickListener {
            if (mViewModel.isMySelf.get()) {
                CoreManager.getCore(IWellatoStatisticCore::class.java).reportMyChannelEntranceClicked("1")
            } else {
                CoreManager.getCore(IWellatoStatisticCore::class.java).reportMyChannelEntranceClickedByOthers("1", mViewModel.mYyid.get().toString())
            }
            val url = String.format("/GVJump/Jump/user/member_channels?uid=%s", mViewModel.mYyid.get())
            Router.go(url)
        }
        // Appends the viewed uid directly to the configured web URL and opens the result through
        // the web page route.
        findViewById<RelativeLayout>(R.id.item_card).setOnClickListener {
            CoreManager.getWellatoStatisticCore().reportVipCardBagEntranceClicked(mViewModel.mYyid.get().toString())
            val url = CoreManager.getCore(ISystemConfigCore::class.java).getH5UrlConfigByKey("channel_vip_pack_url")
            ARouter.getInstance().build("/GVJump/Jump/jsweb")
                    .with(WebViewKeyBuilder.with()
                            .setWebUrl(url + mViewModel.mYyid.get())
                            .setWebTitle("贵宾卡包").build())
                    .navigation()
        }
    }

    private fun initView() {
        // Inflates with attachToRoot true, so the layout's views become children of this
        // LinearLayout and the later findViewById lookups find them.
        LayoutInflater.from(context).inflate(2131493219, this, true)
    }


    /**
     * One test, a non-empty list and isReal, decides both whether the count message is used and
     * whether it gets highlighted. Otherwise a fixed hint is shown unstyled.
     */
    fun initGiftTitle(mGifts: List<ReceivePropInfo>, isReal: Boolean) {
        val mGiftContent: CharSequence = if (mGifts.size > 0 && isReal) {
            String.format("共点亮了%d款礼物", mGifts.size)
        } else {
            "收到1钻石礼物就可点亮礼物图标哦~"
        }
        val spannableString = SpannableStringBuilder(mGiftContent)
        if (mGifts.size > 0 && isReal) { // 收到礼物,且真实有数据
            // The count follows a four-character prefix, so the span covers exactly its digits.
            // For 12 gifts, "12" has two digits and the span runs from 4 to 6.
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#FF9523")), 4, 4 + mGifts.size.toString().length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        // The title depends only on whether the viewed profile belongs to the current user.
        findViewById<TextView>(R.id.item_gift_text).text = if (mViewModel.isMySelf.get()) {
            "我的礼物"
        } else {
            "TA的礼物"
        }
        findViewById<TextView>(R.id.item_gift_tip).text = if (mGifts.size > 0 && isReal) spannableString else mGiftContent
        findViewById<ImageView>(R.id.item_title_enter).visibility = View.VISIBLE
    }


    /**
     * A non-empty list goes into the adapter and shows both the grid and the card-bag row. An
     * empty list hides both without clearing the adapter.
     */
    fun onCardDataUpdate(items: List<YypNoble.UserVipCard>?) {
        if (items?.size!! > 0) {
            mCardAdapter?.setDatas(items)
            findViewById<GridView>(R.id.honor_gv_card).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.item_card).visibility = View.VISIBLE
        } else {
            findViewById<GridView>(R.id.honor_gv_card).visibility = View.GONE
            findViewById<RelativeLayout>(R.id.item_card).visibility = View.GONE
        }
    }

    /**
     * When isShow is false, only the wealth title and content are hidden and no other view in the
     * section is bound.
     */
    fun onShowAccountLevel(isShow: Boolean) {
        findViewById<TextView>(R.id.item_wealth_text).visibility = if (isShow) View.VISIBLE else View.GONE
        findViewById<View>(R.id.item_wealth_content).visibility = if (isShow) View.VISIBLE else View.GONE
        if (isShow) {
            val parent = findViewById<FlexboxLayout>(R.id.honorFlexboxLayout)
            parent?.run {
                // In two-column mode the flexbox items are spread across the row; otherwise they
                // are packed to the start.
                if (mViewModel.showTwoColumns.get()!!) {
                    justifyContent = JustifyContent.SPACE_AROUND
                    alignContent = AlignContent.SPACE_BETWEEN
                } else {
                    justifyContent = JustifyContent.FLEX_START
                    alignContent = AlignContent.FLEX_START
                }
            }

            // medalJump gets type 1 for wealth and 2 for star shine, along with the matching jump
            // URL from the current score object.
            findViewById<RelativeLayout>(R.id.wealthLayout).setOnClickListener {
                mViewModel.medalJump(1, mViewModel.mUserScore.get()?.wealthJumpUrl)
            }
            // Background, medal image, level, score text and color are copied from the view
            // model's observable fields once per call, so later changes show only after
            // onShowAccountLevel runs again.
            findViewById<View>(R.id.wealthBg).background = mViewModel.mWealthBg.get()
            mViewModel.loadImage(findViewById<ImageView>(R.id.userWealthMedal), mViewModel.userWealthMedal.get())
            findViewById<TextView>(R.id.userWealthlevel).text = "LV${mViewModel.mUserScore.get()?.wealthLevel}"

            findViewById<HagoNumberTextView>(R.id.userWealthNum).text = mViewModel.mWealthScore.get()
            findViewById<HagoNumberTextView>(R.id.userWealthNum).setTextColor(mViewModel.mWealthColor.get()!!)



            findViewById<RelativeLayout>(R.id.starShineLayout).setOnClickListener {
                //1 代表财富勋章 2代表光环勋章
                mViewModel.medalJump(2, mViewModel.mUserScore.get()?.starShineJumpUrl)
            }
            // Binds the star-shine fields the same way the wealth block binds its own.
            findViewById<View>(R.id.mStarShineBg).background = mViewModel.mStarShineBg.get()
            mViewModel.loadImage(findViewById<ImageView>(R.id.userStarShineMedal), mViewModel.userStarShineMedal.get())

            findViewById<TextView>(R.id.starShineLevel).text = "LV${mViewModel.mUserScore.get()?.starShineLevel}"
            findViewById<HagoNumberTextView>(R.id.StarShineNum).text = mViewModel.mStarShineScore.get()
            findViewById<HagoNumberTextView>(R.id.StarShineNum).setTextColor(mViewModel.mStarShineColor.get()!!)
        }
    }

    /**
     * Must be called before the other public methods and before any entry row is tapped.
     */
    fun setViewModel(viewModel: UserHonorViewModel) {
        mViewModel = viewModel
    }

}
