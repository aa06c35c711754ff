/*
 * A ConstraintLayout popup that sends the currently selected gift to a group of receivers in one
 * multi-user request and shows how many mic users (other than the current user) it covers.
 * initView inflates the layout, sets up the click handler, and subscribes to mic-list updates and
 * gift-list reloads, holding them in rxListenerDisposable. show(true, giftId) stores the gift id,
 * binds its price and icon, and plays the enter animation; show(false) plays the exit animation
 * and cancels a pending send. Send results reach OnSendGiftSuccess or OnSendGiftFailed on the main
 * thread, which show feedback and report statistics; detaching disposes every subscription.
 */
package com.yy.mobile.ui.sydedex.channelview

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import app.core.CoreManager
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import com.yy.mobile.RxBus
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.image.ImageManager
import com.yy.mobile.ui.gift.ChargeDialog
import com.yy.mobile.ui.gift.GiftUserManager
import com.yy.mobile.ui.gift.LackOfPinkDiamondDialog
import com.yy.mobile.ui.gift.SendGiftEvent
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.ui.utils.ext.toast
import com.yy.mobile.util.AppHelperUtils
import com.yy.mobile.util.FP
import com.yy.mobile.util.NetworkUtils
import com.yy.mobile.util.ResolutionUtils
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.garvato.business.channel.IChannelMicCore
import com.garvato.business.prop.IPropCore
import com.garvato.business.prop.PropsModel
import com.garvato.business.revenue.BaseRevenueResponse
import com.garvato.business.revenue.ConsumeMultiUserRequest
import com.garvato.business.revenue.IChargeCore
import com.garvato.business.revenue.RevenueUserInfo
import com.garvato.business.statistic.IMetricsReportCore
import com.garvato.business.template.ITemplateCore
import com.garvato.business.user.IUserCore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class OneKeyMultiGiftView : ConstraintLayout {

    companion object {

        const val TAG = "OneKeyMultiGiftView"
    }

    /**
     * Holds the long-lived mic-list and gift-list subscriptions made in initView;
     * onDetachedFromWindow disposes it, so those listeners end with the view.
     */
    private val rxListenerDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Success-rate reporter shared by both send consumers; each send gets one send() call, "0" for
     * code 1 and a code or error string otherwise.
     */
    private val reporter: IMetricsReportCore.ISuccessRateReporter by lazy {
        CoreManager.getCore(IMetricsReportCore::class.java).keyEventReporter("android:SendGift")
    }

    val screenHeight: Int by lazy {
        ResolutionUtils.getPhoneHeight(BasicConfig.getInstance().appContext)
    }

    /**
     * Set once at the end of initView's setup; every UI update goes through this nullable
     * reference.
     */
    private var oneKeyMultiGiftViewHolder: OneKeyMultiGiftViewHolder? = null

    /**
     * Built on first access and cached, so the holder must already be set (initView does this in
     * every constructor); if it were still null here, the animation would stay null for the view's
     * lifetime.
     */
    private val enterAnimation: ObjectAnimator? by lazy {
        oneKeyMultiGiftViewHolder?.run {
            ObjectAnimator().apply {
                target = container
                addListener(object : Animator.AnimatorListener {

                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationStart(animation: Animator?) {
                        // Visibility is set when the animation starts rather than before it, so
                        // the view appears already at scale 0 and grows in.
                        this@OneKeyMultiGiftView.visibility = View.VISIBLE
                    }
                })
                // Scales both axes and fades alpha from 0 to 1 together on the container over 350
                // ms.
                setValues(
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f, 1.0f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f, 1.0f),
                    PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f)
                )
                duration = 350
            }
        }
    }

    val goneAnimation: ObjectAnimator? by lazy {
        oneKeyMultiGiftViewHolder?.run {
            ObjectAnimator().apply {
                target = container
                addListener(object : Animator.AnimatorListener {

                    override fun onAnimationRepeat(animation: Animator?) {
                    }

                    override fun onAnimationEnd(animation: Animator?) {
                        // The view is only hidden once the shrink finishes, so isShow() keeps
                        // returning true during the exit animation.
                        this@OneKeyMultiGiftView.visibility = View.GONE
                    }

                    override fun onAnimationCancel(animation: Animator?) {
                    }

                    override fun onAnimationStart(animation: Animator?) {
                    }
                })
                setValues(
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 0.0f),
                    PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 0.0f),
                    PropertyValuesHolder.ofFloat(View.ALPHA, 1.0f, 0.0f)
                )
                duration = 350
            }
        }
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Called from every constructor; inflating with this as root attaches the layout directly to
     * the view.
     */
    fun initView() {
        val view = View.inflate(context, R.layout.layout_guoqing_one_key_gift, this)
        val holder = OneKeyMultiGiftViewHolder(view)

        holder.container.setOnClickListener {
            // Click guard chain: each failed check shows feedback or reloads data and returns
            // before any request is built.
            if (!NetworkUtils.checkNetworkWithNormalToast(view.context)) {
                return@setOnClickListener
            }
            // An empty receiver list means nobody but the sender qualifies, hence the "cannot send
            // to yourself" toast.
            val receiverUsrs = GiftUserManager.getRevenueUsers()
            if (FP.empty(receiverUsrs)) {
                // 无法给自己送礼
                holder.toast("无法给自己送礼")
                return@setOnClickListener
            }
            val amusePlayType = CoreManager.getCore(ITemplateCore::class.java).isAmusePlayType()

            MLog.info(TAG, "isAmuseType $amusePlayType")
            if (!amusePlayType) {
                // 当前模式不支持送全麦
                holder.toast("当前模式不支持送全麦")
                return@setOnClickListener
            }
            MLog.info(TAG, "onclick one key multi gift: $mCurrentGiftId")
            // mCurrentGiftId comes from show(); if its prop model is not cached yet, a reload is
            // requested and this click is dropped, and the gift-list observer below rebinds the
            // view once the list arrives.
            val propInfo =
                CoreManager.getCore(IPropCore::class.java).getPropModel(mCurrentGiftId)
            if (propInfo == null) {
                CoreManager.getCore(IPropCore::class.java).reloadPropList()
                MLog.info(TAG, "onclick one key multi gift but propInfo is null")
                return@setOnClickListener
            }
            val uid = CoreManager.getAuthCore().userId
            val sid = CoreManager.getSydeDexCore().currentTopSid
            val ssid = CoreManager.getSydeDexCore().currentSubSid
            val nickName =
                CoreManager.getCore(IUserCore::class.java).getCacheLoginUserInfo()?.nickName
                    ?: ""
            // Count is fixed at 1 per receiver; the same receiver list is passed to both consumers
            // so reporting uses the real receiver count.
            val success = OnSendGiftSuccess(
                propInfo,
                1,
                uid,
                receiverUsrs!!,
                sid,
                ssid,
                reporter
            )
            val failed = OnSendGiftFailed(reporter, propInfo, receiverUsrs)

            val showPayOfferUserFlag = CoreManager.getUserCore().getShowPayOfferUserFlag()
            val payOfferUserTypeIcon = CoreManager.getUserCore().getPayOfferUserTypeIcon()
            // The three empty strings are passed as-is; the last two arguments carry the current
            // user's pay-offer flag and icon.
            val params = ConsumeMultiUserRequest(
                propInfo,
                1,
                uid,
                sid,
                ssid,
                nickName,
                receiverUsrs!!,
                "",
                "",
                "",
                showPayOfferUserFlag,
                payOfferUserTypeIcon
            )
            // Disposing the previous send before subscribing drops any result still pending from
            // an earlier click, so only the latest request's result is handled.
            optDisposable?.dispose()
            optDisposable = CoreManager.getCore(IChargeCore::class.java).sendMultiGift(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    success,
                    failed
                )
        }
        this.oneKeyMultiGiftViewHolder = holder
        val uid = CoreManager.getAuthCore().userId
        // Initial count shown at inflate time; later counts come from the mic-list update event
        // below.
        val sumMic = getMicUserCount()
        oneKeyMultiGiftViewHolder?.tvNum?.run {
            text = "${sumMic}人"
        }
        rxListenerDisposable.add(
            RxUtils.instance().addObserver<Any>("KEY_AMUSE_UPDATE_MIC_LIST")
                .compose(RxUtils.applyFlowableSchedulers())
                .subscribe({
                    // Recounts on every mic-list update, excluding the current user; e.g. three
                    // occupied seats including yourself shows "2人".
                    val size = FP.size(CoreManager.getCore(ITemplateCore::class.java).getCurrentChannelMicListWithoutEmpty().orEmpty().filter { it.uid != uid })
                    MLog.info(TAG, "KEY_AMUSE_UPDATE_MIC_LIST size:$size")
                    oneKeyMultiGiftViewHolder?.tvNum?.run {
                        text = "${size}人"
                    }
                }, {
                    MLog.error(TAG, "KEY_AMUSE_UPDATE_MIC_LIST err:", it)
                })
        )

        rxListenerDisposable.add(
            CoreManager.getCore(IPropCore::class.java).giftListObservable
                .compose(RxUtils.applyObservableSchedulers())
                .subscribe({
                    // Rebinds only when a gift has been selected via show(), because the default
                    // id 0 is treated as no selection.
                    if (mCurrentGiftId > 0) {
                        val propInfo =
                            CoreManager.getCore(IPropCore::class.java)
                                .getPropModel(mCurrentGiftId)
                        propInfo?.let {
                            bindView(propInfo)
                        }
                        MLog.info(TAG, "giftListObservable bindView")

                    }
                }, {
                    MLog.error(TAG, "giftListObservable err:", it)
                })
        )
    }

    /**
     * Counts mic users excluding the current user, reading the template mic list in amuse play
     * type and IChannelMicCore's list otherwise.
     */
    private fun getMicUserCount(): Int {
        val uid = CoreManager.getAuthCore().userId

        return if (CoreManager.getTemplateCore().isAmusePlayType()) {
            FP.size(CoreManager.getTemplateCore().getCurrentChannelMicListWithoutEmpty().orEmpty().filter { it.uid != uid })
        } else {
            FP.size(CoreManager.getCore(IChannelMicCore::class.java).micUserList.filter {
                it.userId != uid
            })
        }
    }

    /**
     * The in-flight send subscription; replaced per click and disposed on hide or detach.
     */
    private var optDisposable: Disposable? = null

    /**
     * Shows the gift's diamond price and loads its static icon at 144×144, using the default gift
     * icon as both placeholder and error image.
     */
    private fun bindView(propInfo: PropsModel) {
        oneKeyMultiGiftViewHolder?.run {
            tvDiamond.text = propInfo.diamondPrice.toString()
            ImageManager.instance().loadImage(
                context,
                propInfo.staticIcon,
                ivCar,
                R.drawable.default_gift_icon,
                R.drawable.default_gift_icon,
                false,
                144,
                144
            )
        }
    }

    /**
     * Selected gift id, set in show(true); 0 until a gift is chosen.
     */
    private var mCurrentGiftId: Long = 0

    /**
     * Handles the server response of one multi-gift send; fields are captured at click time so
     * later changes to the selection do not affect it.
     */
    inner class OnSendGiftSuccess(
        val propInfo: PropsModel,
        val count: Int,
        val senderUid: Long,
        val receiveUsers: List<RevenueUserInfo>,
        val sid: Long,
        val subSid: Long,
        val reporter: IMetricsReportCore.ISuccessRateReporter
    ) :
        Consumer<BaseRevenueResponse> {

        override fun accept(response: BaseRevenueResponse) {
            MLog.info(
                "ChannelGiftDialog",
                "sendGift response result: %d",
                response
            )
            val code = response.result
            reportSendGift(this.propInfo, code, FP.size(receiveUsers))
            // Dialogs need a FragmentManager, which is only taken from an RxFragmentActivity; with
            // any other or no activity, fm stays null and the -3 dialogs are skipped.
            var activity: Activity? = AppHelperUtils.findActivity(context)
            var fm: FragmentManager? = null
            if (activity != null) {
                if (activity !is RxFragmentActivity) {
                    activity = null
                }
                fm = activity?.let {
                    (it as RxFragmentActivity).supportFragmentManager
                }
            }
            // Only code 1 posts a SendGiftEvent on RxBus; every other code produces a toast or
            // dialog instead.
            when (code) {
                1 -> {
                    val price = this.propInfo.diamondPrice.times(count)
                    RxBus.getDefault().post(
                        SendGiftEvent(
                            this.propInfo, senderUid,
                            receiveUsers, sid, subSid, this.count, this.propInfo.diamondPrice, null
                        )
                    )
                }
                -3 -> {
                    // The currency type decides which dialog appears: type 43 gets
                    // LackOfPinkDiamondDialog, any other type gets ChargeDialog.
                    if (this.propInfo.currencyType == 43) {
                        if (fm != null) {
                            LackOfPinkDiamondDialog.newInstance()
                                .show(fm, "ChargeDialog")
                        }
                    } else {
                        if (fm != null) {
                            // The dialog receives the total for the whole send: with diamondPrice
                            // 10 and 3 receivers, ChargeDialog gets 30.
                            val diamondPrice = this.propInfo.diamondPrice.times(1)
                            val receiveNum = FP.size(receiveUsers)
                            MLog.info(
                                "ChannelGiftDialog",
                                "ChargeDialog show num = 1,diamondPrice = $diamondPrice,receiveNum = $receiveNum"
                            )
                            ChargeDialog.newInstance(diamondPrice * receiveNum, true, 1)
                                .show(fm, "ChargeDialog")
                        }
                    }
                }
                -12 -> {
                    SingleToastUtil.showToast("该礼物列表已下架")
                }
                -6 -> {
                    SingleToastUtil.showToast("数量不足或未知原因，无法送全麦")
                }
                -505 -> SingleToastUtil.showToast("操作太频繁，请稍后再试")
                -604 -> {
                    // For -604 the server's own message is shown; prefixing "" turns a null
                    // message into the text "null" rather than failing.
                    MLog.info("ChannelGiftDialog", "" + response.message)
                    SingleToastUtil.showToast("" + response.message)
                }
                else -> {
                    SingleToastUtil.showToast("礼物赠送失败")
                }
            }
            // E.g. code -505 sends "Code_-505" and code 1 sends "0".
            reporter.send(if (code == 1) "0" else "Code_$code")
            // Last argument: empty for code 1, "1" for -3, "2" for every other code.
            CoreManager.getWellatoStatisticCore().reportEvent1013_0075(
                CoreManager.getSydeDexCore().currentTopSid.toString(),
                FP.size(receiveUsers).toString(),
                if (code == 1) "1" else "2",
                when (code) {
                    1 -> ""
                    -3 -> "1"
                    else -> "2"
                }
            )
        }
    }

    /**
     * Handles errors thrown by the send stream itself; it runs instead of OnSendGiftSuccess, never
     * alongside it.
     */
    inner class OnSendGiftFailed :
        Consumer<Throwable> {

        var propInfo: PropsModel? = null

        var receiveUsers: List<RevenueUserInfo>? = null

        private var reporter: IMetricsReportCore.ISuccessRateReporter

        constructor(reporter: IMetricsReportCore.ISuccessRateReporter) {
            this.reporter = reporter
        }

        constructor(
            reporter: IMetricsReportCore.ISuccessRateReporter,
            propInfo: PropsModel?,
            receiveUsers: List<RevenueUserInfo>?
        ) {
            this.reporter = reporter
            this.propInfo = propInfo
            this.receiveUsers = receiveUsers
        }

        override fun accept(throwable: Throwable) {
            // Passes code 3, which reportSendGift maps to result "2" and reason "3".
            reportSendGift(this.propInfo, 3, FP.size(receiveUsers))
            MLog.info("ChannelGiftDialog", "sendGift throwable: %s", throwable)
            SingleToastUtil.showToast("礼物赠送失败")
            // Reports the throwable's message, so a null message yields "error_null".
            reporter.send("error_" + throwable.message)
            CoreManager.getWellatoStatisticCore().reportEvent1013_0075(
                CoreManager.getSydeDexCore().currentTopSid.toString(),
                FP.size(receiveUsers).toString(),
                "2",
                "2"
            )
        }

    }

    /**
     * Builds the 1013_0067 event; for example a -3 response for 3 receivers reports receiver "2",
     * result "2", reason "1".
     */
    fun reportSendGift(propInfo: PropsModel?, code: Int, receiveUsersSize: Int) {
        //礼物上报
        val reportType = CoreManager.getCore(ITemplateCore::class.java).getReoprtType()
        // "2" for more than one receiver, "1" for one or none.
        val receiver = if (receiveUsersSize > 1) "2" else "1"
        // Gift id is "0" when no prop model is available.
        val giftId = if (propInfo == null) "0" else propInfo.getPropsId().toString()
        val result = if (code == 1) "1" else "2"
        var reason = when (code) {
            -3 -> {
                "1"
            }
            -6 -> "2"
            2 -> "2"
            else -> "3"
        }
        // Code 1 always reports an empty reason, overriding the else branch's "3".
        reason = if (code == 1) "" else reason
        CoreManager.getWellatoStatisticCore().reportEvent1013_0067(
            reportType,
            receiver,
            giftId,
            result,
            reason
        )
    }

    /**
     * True during the exit animation too, since GONE is only set when it ends.
     */
    fun isShow(): Boolean {
        return this.visibility == View.VISIBLE
    }

    @JvmOverloads
    fun show(
        show: Boolean,
        giftId: Long = 0
    ) {
        if (show) {
            // A second show(true) while visible is ignored, so it keeps the original gift id and
            // does not restart the animation.
            if (isShow()) {
                MLog.info(TAG, "already show")
                return
            }
            // If the prop model is missing, the view shows old or empty data until the gift-list
            // observer rebinds it.
            mCurrentGiftId = giftId
            val propInfo =
                CoreManager.getCore(IPropCore::class.java).getPropModel(mCurrentGiftId)
            propInfo?.let {
                bindView(propInfo)
            }
            MLog.info(TAG, "show mCurrentGiftId=$mCurrentGiftId")
            if (isEnableAnimation()) {
                oneKeyMultiGiftViewHolder?.run {
                    enterAnimation?.start()
                }
            } else {
                visibility = View.VISIBLE
            }
            // Reports the 1013_0073 event with the top channel id and the current mic count on
            // each accepted show.
            CoreManager.getWellatoStatisticCore().reportEvent1013_0073(CoreManager.getSydeDexCore().currentTopSid.toString(), getMicUserCount().toString())
        } else {
            // Hiding also cancels any pending send, so a response arriving after hide produces no
            // toast or dialog.
            goneAnimation?.start()
            optDisposable?.dispose()
        }
    }

    fun isEnableAnimation(): Boolean {
        return true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After this the CompositeDisposable is disposed and will not accept new subscriptions, so
        // initView must not run again on this instance.
        rxListenerDisposable.dispose()
        optDisposable?.dispose()
        oneKeyMultiGiftViewHolder?.container?.clearAnimation()
        this.clearAnimation()
    }
}
