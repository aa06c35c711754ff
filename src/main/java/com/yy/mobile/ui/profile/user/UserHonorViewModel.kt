/*
 * Backs a user's honor page with data-binding observables and listener callbacks. The constructor
 * registers with CoreManager and may set the uid, then reqData cancels earlier subscriptions and
 * starts gift, VIP card, score and channel queries, plus a balance query when the profile is the
 * signed-in user's own. Score responses get defaults filled in for missing medals before they are
 * turned into display strings, colors and gradient backgrounds. clean() must be called when done,
 * so the client is unregistered, pending Rx work is cancelled and later callbacks reach no
 * listener.
 */
package com.yy.mobile.ui.profile.user

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong

import app.config.ApiUrls
import app.core.CoreLocator
import app.core.CoreManager
import com.bumptech.glide.Glide

import com.yy.magerpage.util.ColorUtil
import com.yy.magerpage.util.LengthUtil
import com.yy.mobile.GarvaToApp
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.util.FP
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.ext.safeDispose
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.retry.RetryHandler
import com.yy.lorranex.common.proto.YypNoble.PbGetUserScoreResp
import com.yy.lorranex.common.proto.YypNoble.UserVipCard
import com.garvato.business.Env
import com.garvato.business.base.ICallBack
import com.garvato.business.config.ISystemConfigCore
import com.garvato.business.im.IImFriendCore
import com.garvato.business.prop.IPropCore
import com.garvato.business.prop.ReceivePropInfo
import com.garvato.business.revenue.IChargeCore
import com.garvato.business.strategy.IProtocol
import com.garvato.business.user.IUserCore
import com.garvato.business.user.vip.IChannelVip
import com.garvato.common.core.CoreError

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import io.reactivex.disposables.Disposable

import java.text.DecimalFormat
import java.util.ArrayList

class UserHonorViewModel(listener: UserHonorFragListener, uid: Long) {
    private val TAG: String = "UserHonorViewModel"

    val isMySelf = ObservableBoolean()
    val isFriend = ObservableBoolean()
    val isFollow = ObservableBoolean()
    val mYyid: ObservableLong = ObservableLong()
    val items: List<UserInfoBindingListItem<*, *>> = ArrayList<UserInfoBindingListItem<*, *>>()

    /**
     * Held in an observable field so clean() can drop it, and every callback reads it with a safe
     * call, so late results after clean() do nothing.
     */
    val mListener: ObservableField<UserHonorFragListener?> = ObservableField<UserHonorFragListener?>()

    /**
     * A var because a disposed CompositeDisposable disposes anything added to it at once, so
     * reqData has to build a fresh one before it adds new work.
     */
    private var mDisposable: CompositeDisposable = CompositeDisposable()

    private val receivePropInfos: MutableList<ReceivePropInfo> = ArrayList<ReceivePropInfo>()
    private val mUserVipCards: MutableList<UserVipCard> = ArrayList<UserVipCard>()
    val mUserScore: ObservableField<PbGetUserScoreResp?> = ObservableField<PbGetUserScoreResp?>()

    val mWealthColor = ObservableField<Int?>()
    val mStarShineColor = ObservableField<Int?>()
    val userId = ObservableField<Long?>()

    val mWealthScore = ObservableField<String?>("0")
    val mStarShineScore = ObservableField<String?>("0")
    val mWealthBg = ObservableField<GradientDrawable?>()
    val mStarShineBg = ObservableField<GradientDrawable?>()
    val isMember = ObservableBoolean()
    val userWealthMedal = ObservableField("")
    val userStarShineMedal = ObservableField("")
    val showTwoColumns = ObservableBoolean()
    val justifyContent = ObservableField("space_around")

    private var userAmount = 0L

    init {
        CoreManager.addClient(this)
        mListener.set(listener)
        // With a uid of zero or less, mYyid stays 0 until setUid is called with a positive id.
        if (uid > 0) {
            setUid(uid)
        }
    }


    /**
     * Scores under 1000 are printed raw, scores under 10000 are grouped, and larger scores are
     * divided by 10000 with a "w" suffix. For example, 999 gives "999", 1234 gives "1,234", 15000
     * gives "1.5w" and 12345678 gives "1,235w". Separators follow the default locale.
     */
    private fun formatScore(score: Long): String {
        if (score < 1000) {
            return String.format("%s", score)
        }

        var df: DecimalFormat
        // From 10,000,000 up, the fraction digits are dropped from the scaled value.
        if (score >= 10000000) {
            df = DecimalFormat("#,###")
        } else {
            df = DecimalFormat("#,###.###")
        }

        return if (score >= 10000) {
            String.format("%sw",df.format(score / 10000.00))
        } else {
            String.format("%s", df.format(score))
        }
    }

    /**
     * A medal id of 0 means no medal. Each such side gets a default medal image, grey background,
     * dark font and jump URL. Sides with a nonzero id keep what the server sent. A new message is
     * built and returned.
     */
    private fun formatUserScore(scoreResp: PbGetUserScoreResp): PbGetUserScoreResp {
        var builder = scoreResp.toBuilder()
        if (builder.wealthMedalId == 0L) {
            builder.setWealthMedal("https://image.voiceapp.example/d31736826d4641f78656cc344c6e0be6.png")
            builder.setWealthBgColor("#f1f1f1")
            builder.setWealthFontColor("#333333")

            var richBank = CoreManager.getCore(
                ISystemConfigCore::class.java
            ).h5UrlConfig.richBank

            // When the config has no rich-bank URL, the fallback depends on whether requests
            // target the test environment.
            if (richBank == null) {
                var env = Env.instance()
                val defaultUrl =
                    if (env.getPbRequestSetting() == Env.PbRequestSetting.Test) ApiUrls.richBankTestUrl else ApiUrls.richBankUrl
                richBank = defaultUrl
            }

            builder.setWealthJumpUrl(richBank)
        }

        if (builder.starShineMedalId == 0L) {
            builder.setStarShineMedal("https://image.voiceapp.example/69b35a98cd80420ba1d7e5a1e0cff50c.png")
            builder.setStarShineBgColor("#f1f1f1")
            builder.setStarShineFontColor("#333333")

            val h5UrlConfig = CoreManager.getCore(
                ISystemConfigCore::class.java
            ).h5UrlConfig
            // Unlike the wealth branch, the config object is null-checked here as well, so a
            // missing config or startLevel falls back to the fixed star-level page.
            val starLevel = h5UrlConfig?.startLevel
            if (starLevel == null) {
                builder.setStarShineJumpUrl("https://m.voiceapp.example/page/star-level/")
            } else {
                builder.setStarShineJumpUrl(starLevel)
            }
        }

        return builder.build()
    }

    /**
     * Builds a top-to-bottom gradient that runs from the parsed color to 0 (fully transparent),
     * with a corner radius of 8 converted to pixels by LengthUtil.
     */
    private fun getScoreBg(color: String): GradientDrawable {
        val colors: IntArray = intArrayOf(
            ColorUtil.parseColor(
                color
            ), 0
        )
        val gradientDrawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            colors
        )
        gradientDrawable.setCornerRadius(
            LengthUtil.length2px(
                8.0,
                GarvaToApp.getContext()
            ).toFloat()
        )

        return gradientDrawable
    }

    /**
     * The balance is fetched on the io scheduler and stored on the main thread. Errors are only
     * logged and leave userAmount unchanged.
     */
    private fun queryMyDiamonds() {
        mDisposable.add(
            CoreManager.getCore(IChargeCore::class.java).getBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { amount ->
                        MLog.info(TAG, "getBalance response: %s", amount)
                        userAmount = amount
                    }, { throwable ->
                        MLog.info(
                            TAG,
                            "queryMyDiamonds throwable: %s",
                            throwable
                        )
                    })
        )
    }

    @SuppressLint("CheckResult")
    private fun reqUserGift() {
        // The request is retried through RetryHandler(2, TAG), and the subscription goes into
        // mDisposable so reqData and clean() can cancel it.
        var disposable = CoreManager.getCore(IPropCore::class.java).queryRecGiftCount(
            mYyid.get()
        ).subscribeOn(
            Schedulers.io()
        ).retryWhen(
            RetryHandler(2, TAG)
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(
            { response ->
                MLog.debug(TAG, "queryMyReceiveGiftByNum response: %s", response.recvPropsList)

                // A response that is not successful is ignored, so the listener keeps whatever
                // gift data it had before.
                if (response.isSuccess) {
                    receivePropInfos.clear()
                    receivePropInfos.addAll(response.recvPropsList);

                    // If any gifts have a positive count, all of them are sent with true.
                    // Otherwise the first four raw entries are sent with false. For example, six
                    // gifts with counts 0,0,3,0,1,0 send the two positive ones, while six zero
                    // counts send the first four.
                    var filterData = mutableListOf<ReceivePropInfo>()
                    for (info in receivePropInfos) {
                        if (info.count > 0) {
                            filterData.add(info)
                        }
                    }

                    val list: MutableList<ReceivePropInfo> = java.util.ArrayList<ReceivePropInfo>()
                    val listSize = kotlin.math.min(receivePropInfos.size, 4)
                    if (filterData.size == 0) {
                        for (i in 0 until listSize) {
                            if (receivePropInfos[i] != null) {
                                list.add(receivePropInfos[i])
                            }
                        }

                        mListener.get()?.onGiftDataUpdate(list, false)
                    } else {
                        mListener.get()?.onGiftDataUpdate(filterData, true)
                    }
                }
            }
        ) { throwable ->
            MLog.info(TAG, "queryMyReceiveGiftByNum throwable: %s", throwable)
        }

        mDisposable.add(disposable)
    }

    private fun reqUserVipCards() {
        val iUserVip = CoreManager.getCore(IChannelVip::class.java)
        // This call is callback-based and is not tracked in mDisposable, so clean() does not
        // cancel it. A failure keeps the previous card list.
        iUserVip.getUserVipCardsByUid(mYyid.get(), 1, 4, object : ICallBack<List<UserVipCard>> {
            override fun onSuccessed(model: List<UserVipCard>) {
                mUserVipCards.clear()
                mUserVipCards.addAll(model)
                mListener.get()?.onCardDataUpdate(mUserVipCards)
            }

            override fun onFailed(msg: String) {
            }
        })

        // The entrance-view statistic is reported on every call, whatever the result of the card
        // query.
        CoreManager.getWellatoStatisticCore().reportVipCardBagEntranceViewed(mYyid.get().toString())
    }

    /**
     * After this the disposable is dead. Calling reqData again creates a new one, but the client
     * is no longer registered with CoreManager.
     */
    fun clean() {
        CoreManager.removeClient(this)
        mDisposable.dispose()
        mListener.set(null)
    }

    private var updateUIDisposable: Disposable? = null

    fun destroy() {
        updateUIDisposable?.safeDispose()
    }

    fun loadImage(view: ImageView, imageUrl: String?) {
        Glide.with(view.context).load(imageUrl).into(view)
    }

    /**
     * Nothing is reported or opened for an empty URL. If userId was never set, the reported id is
     * the string "null".
     */
    fun medalJump(medalId: Long, jumpUrl: String?) {
        if (FP.empty(jumpUrl)) return
        CoreManager.getWellatoStatisticCore().reportEvent0506_0019(medalId.toString(), userId.get().toString())
        NavigationUtils.navTo(GarvaToApp.getContext(), jumpUrl)
    }

    @SuppressLint("CheckResult")
    fun reqData() {
        // Cancels every request still running from a previous reqData before the new ones start.
        mDisposable.dispose()
        mDisposable = CompositeDisposable()
        reqUserGift()
        reqUserVipCards()

        // Retried through RetryHandler(3, ...). Errors go to RxUtils.errorConsumer, so on failure
        // the observables keep their earlier values, including the "0" scores.
        mDisposable.add(
            CoreManager.getCore(IUserCore::class.java).getUserScore(mYyid.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(RetryHandler(3, "USER_DIALOG_SCORE"))
                .subscribe(
                    {  resp ->
                        var userScore = formatUserScore(resp)

                        mUserScore.set(userScore)
                        userWealthMedal.set(userScore.wealthMedal)
                        userStarShineMedal.set(userScore.starShineMedal)

                        // Backgrounds and font colors come from the defaulted response, so missing
                        // medals still get the grey and dark defaults.
                        mStarShineBg.set(getScoreBg(userScore.starShineBgColor))
                        mWealthBg.set(getScoreBg(userScore.wealthBgColor))

                        mWealthColor.set(
                            ColorUtil.parseColor(
                                userScore.wealthFontColor
                            )
                        )
                        mStarShineColor.set(
                            ColorUtil.parseColor(
                                userScore.starShineFontColor
                            )
                        )

                        mWealthScore.set(formatScore(userScore.wealthScore))
                        mStarShineScore.set(formatScore(userScore.starShineScore))
                        // A successful score response always switches to two columns and tells the
                        // listener to show the account level.
                        showTwoColumns.set(true)
                        justifyContent.set("space_around")
                        mListener.get()?.onShowAccountLevel(true)
                    }, RxUtils.errorConsumer("getUserScore")
                )
        )

        val myId = ArrayList<Long>(1)
        myId.add(mYyid.get())
        // No subscribeOn is applied here, so the query runs on the Maybe's own scheduler. An empty
        // Maybe completes without calling either consumer, and then the listener gets no update.
        mDisposable.add(
            CoreManager.getCore(IProtocol::class.java)
                .queryAllMyChannelMaybe(mYyid.get(), TAG)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mListener.get()?.updateAllMyChannelList(it.getData(), null as CoreError?)
                }, {
                    // Failures are reported as a CoreError with code 1002 and no data.
                    mListener.get()
                        ?.updateAllMyChannelList(null, CoreError(null, 1002))
                })
        )

        // The diamond balance is queried only when the viewed uid is the signed-in user's.
        if (mYyid.get() == CoreManager.getAuthCore().getUserId()) {
            queryMyDiamonds()
        }
    }

    /**
     * Non-positive ids are ignored. isMySelf and isFriend are computed once here and are not
     * refreshed later. This does not start any query, so reqData must be called afterwards to load
     * data.
     */
    fun setUid(uid: Long) {
        if (uid > 0) {
            mYyid.set(uid)
            userId.set(uid)
            isMySelf.set((mYyid.get()?.equals(CoreManager.getAuthCore().userId))!!)
            isFriend.set(CoreLocator.locate(IImFriendCore::class.java).isMyFriend(mYyid.get()))
            MLog.info(
                this, "get yyuid:%s isMyself:%s  isFriend:%s  isFollow:%s",
                mYyid.get(), isMySelf.get(), isFriend.get(), isFollow.get()
            )
        }
    }
}
