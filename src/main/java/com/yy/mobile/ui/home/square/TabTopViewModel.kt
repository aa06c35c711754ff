/*
 * Drives the square tab's top strip through data-binding observables: a time-limited activity
 * banner with an optional red dot, a parent-mode entrance, and a recent-channel dialog.
 * requestTopActivityConfig fetches a result from TopActivityConfig and posts it to liveData.
 * observeTopActivityConfig must be called with a host activity so that each posted value reaches
 * handlerTopActivityUI, which fills the observables and keeps info, titles and urls for the click
 * handlers. Red-dot state persists across launches in CommonPref: it is written on banner click
 * and read when the next config arrives. Rx subscriptions are held in mDisposable and
 * disposableParentModel and disposed in onCleared.
 */
package com.yy.mobile.ui.home.square

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import api.Ret
import com.trello.rxlifecycle3.android.FragmentEvent
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.router.Router
import com.yy.mobile.router.url.UrlMapping
import com.yy.mobile.ui.home.square.h5activity.ActivityInfo
import com.yy.mobile.ui.home.square.h5activity.PeachBlossomLotteryActivity
import com.yy.mobile.util.AppHelperUtils
import com.yy.mobile.util.FP
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.ext.safeDispose
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import app.core.CoreManager
import com.garvato.business.security.ISecurityCore
import com.garvato.business.security.ParentModeModel
import com.garvato.business.statistic.IWellatoStatisticCore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.Locale

class TabTopViewModel : ViewModel() {
    /**
     * Entry behind the banner currently shown; onClickBannerView does nothing while it is null.
     */
    var info: ActivityInfo? = null
    val title = ObservableField<String>("")
    val titleTextColor = ObservableField<Int>(Color.WHITE)
    val titleBgDrawable = ObservableField<Drawable>()
    val bannerImgUrl = ObservableField<String>("")

    val redDotVisible = ObservableBoolean(false)

    val teenagerEntrance = ObservableBoolean(false)  // 父母模式入口
    val bannerLayoutVisible = ObservableBoolean(false)
    /**
     * Preference key holding the time of the last banner click, read when redPointTimes is 1.
     */
    private val KEY_TOP_ACTIVITY_DOT_TIME = "KEY_TOP_ACTIVITY_DOT_TIME"
    /**
     * Preference flag set once the banner has been clicked, read when redPointTimes is 2.
     */
    private val KEY_SHOW_TOP_ACTIVITY_DOT = "KEY_SHOW_TOP_ACTIVITY_DOT"
    private var mDisposable = CompositeDisposable()

    /**
     * Names and pages of every listed activity, handed to PeachBlossomLotteryActivity on banner
     * click.
     */
    var titles: List<String> = mutableListOf()
    var urls: List<String> = mutableListOf()
    /**
     * Last fetched result; it is null only before the first fetch, which is what makes
     * requestTopActivityConfig wait.
     */
    var config: Ret<Config>? = null
    val liveData = MutableLiveData<Ret<Config>>()

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun handlerTopActivityUI(
        info: ActivityInfo?,
        titles: List<String>,
        urls: List<String>,
        _teenagerEntrance: Boolean
    ) {
        // The parent-mode entrance wins over the banner: when it is on, the banner is hidden and
        // the activity data is ignored.
        if (_teenagerEntrance) {
            bannerLayoutVisible.set(false)
            teenagerEntrance.set(true)
            return
        }
        teenagerEntrance.set(false)
        // Each early return below leaves bannerLayoutVisible, the observables and the stored info
        // as the previous result left them.
        if (info == null) return
        if (info.os.isNullOrEmpty()) return
        if (info.os.toLowerCase(Locale.getDefault()) == "ios") return
        val currentTime = System.currentTimeMillis()
        // Show only inside the inclusive window timeBeginMs..timeEndMs, both compared against
        // epoch milliseconds.
        if (currentTime < info.timeBeginMs || currentTime > info.timeEndMs) {
            return
        }
        bannerLayoutVisible.set(true)
        try {
            val drawable = GradientDrawable()
            // cornerRadii takes x/y pairs for top-left, top-right, bottom-right and bottom-left,
            // so this background is rounded on its left side only.
            val defaultRadius = 100f
            val defaultZeroRadius = 0f
            //默认圆角半径，默认有圆角
            val radius = floatArrayOf(
                defaultRadius,
                defaultRadius,
                defaultZeroRadius,
                defaultZeroRadius,
                defaultZeroRadius,
                defaultZeroRadius,
                defaultRadius,
                defaultRadius
            )
            // Color.parseColor throws on an empty or malformed value, which sends control to the
            // default background; the text colour then keeps its previous value.
            val bgColor = Color.parseColor(info.descBgColor)
            val textColor = Color.parseColor(info.descColor)
            if (radius.any { it != defaultZeroRadius }) drawable.cornerRadii = radius
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.setColor(bgColor)
            titleTextColor.set(textColor)
            titleBgDrawable.set(drawable)
        } catch (e: Exception) {
            //默认背景
            titleBgDrawable.set(BasicConfig.getInstance().appContext.getDrawable(R.drawable.bg_top_activity_banner))
            e.printStackTrace()
        }

        title.set(info.desc)
        bannerImgUrl.set(info.banner)
        // With 1 the dot shows again once 24 hours have passed since the last click, and with no
        // click stored the time reads as 0, so it shows; with 2 it shows until the first click
        // ever. Other values never raise it, and nothing here lowers a dot already shown.
        when (info.redPointTimes) {
            1 -> {
                val time = CommonPref.instance()
                    .getLong(KEY_TOP_ACTIVITY_DOT_TIME, 0L)
                if ((System.currentTimeMillis() - time) > (24 * 3600 * 1000)) {
                    redDotVisible.set(true)
                }
            }

            2 -> {
                if (!CommonPref.instance()
                        .getBoolean(KEY_SHOW_TOP_ACTIVITY_DOT, false)
                ) {
                    redDotVisible.set(true)
                }
            }
        }
        // Stored only once the banner passes every check, so the click handlers work on the data
        // of the banner in view.
        this.titles = titles
        this.urls = urls
        this.info = info
    }

    fun observeTopActivityConfig(activity: FragmentActivity?) {
        activity?.let { activity ->
            liveData.observe(activity, object : Observer<Ret<Config>?> {
                override fun onChanged(ret: Ret<Config>?) {
                    // Any non-success result hides the banner and the teenager entrance, even if
                    // an earlier result showed them.
                    if (ret is Ret.Success) {
                        // A success carrying null falls back to a default ActivityInfo with empty
                        // titles and urls.
                        val config = ret.getOrNull() ?: Config(ActivityInfo(), mutableListOf(), mutableListOf())
                        handlerTopActivityUI(
                            config.info,
                            config.titles,
                            config.urls,
                            config.teenagerEntrance
                        )
                    } else {
                        bannerLayoutVisible.set(false)
                        teenagerEntrance.set(false)
                    }
                }
            })
        }
    }


    override fun onCleared() {
        super.onCleared()
        mDisposable.safeDispose()
        disposableParentModel.safeDispose()
    }

    fun onClickBannerView(view: View) {
        // Does nothing until a banner has been accepted, or when the view's context does not
        // resolve to a FragmentActivity.
        val info = info ?: return
        val activity = AppHelperUtils.findActivity(view.context)
        val mActivity: FragmentActivity = activity as? FragmentActivity ?: return
        val intent = Intent(mActivity, PeachBlossomLotteryActivity::class.java)
        intent.putStringArrayListExtra("titles", titles as ArrayList<String>)
        intent.putStringArrayListExtra("urls", urls as ArrayList<String>)
        mActivity.startActivity(intent)
        // Records the click so later handlerTopActivityUI runs keep the dot down: for 24 hours
        // when redPointTimes is 1, for good when it is 2.
        redDotVisible.set(false)
        when (info.redPointTimes) {
            1 -> CommonPref.instance().putLong(KEY_TOP_ACTIVITY_DOT_TIME, System.currentTimeMillis())
            2 -> CommonPref.instance().putBoolean(KEY_SHOW_TOP_ACTIVITY_DOT, true)
        }
    }

    /**
     * 显示最近频道弹窗
     */
    fun onClickHistoryView(view: View) {
        val activity = AppHelperUtils.findActivity(view.context)
        val mActivity: FragmentActivity = activity as? FragmentActivity ?: return
        val dialog = RecentChannelDialogFragment.newInstance()
        // Dismisses the dialog whenever a K_CLOSE_DIALOG event arrives; bindUntilEvent ends the
        // subscription when the dialog is destroyed, and mDisposable ends it if the view model is
        // cleared first.
        mDisposable.add(RxUtils.instance().addObserver<Any>("K_CLOSE_DIALOG")
            .compose(dialog.bindUntilEvent(FragmentEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                dialog.dismiss()
            })
        dialog.show(
            mActivity.supportFragmentManager,
            RecentChannelDialogFragment.javaClass.simpleName
        )
        CoreManager.getStatisticCore().reportRecentEntranceClick("1")
    }

    //青少年入口点击事件
    fun onClickTeenagerEntrance(view :View){
        // Only the subscription from the latest click is held in disposableParentModel for
        // onCleared.
        disposableParentModel = CoreManager.getCore(ISecurityCore::class.java).getParentMode()
            .subscribe({ parentModeModel: ParentModeModel ->
                MLog.info(
                    "PartyAmuseTabTopViewMod",
                    "onClickTeenagerEntrance suc"
                )
                //统计数据
                CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent0405_0001()
                // Opens openUrl when parent mode is on and closeUrl when it is off, each passed
                // through UrlMapping.getFormatJsWeb; an empty url for the current state opens
                // nothing.
                if (parentModeModel.state && !FP.empty(parentModeModel.openUrl)) {
                    Router.go(
                        UrlMapping.getFormatJsWeb(
                            parentModeModel.openUrl
                        )
                    )
                } else if (!parentModeModel.state && !FP.empty(parentModeModel.closeUrl)) {
                    Router.go(
                        UrlMapping.getFormatJsWeb(parentModeModel.closeUrl)
                    )
                }
            }) { throwable: Throwable ->
                MLog.error(
                    "PartyAmuseTabTopViewMod",
                    "onClickTeenagerEntrance err:",
                    throwable
                )
            }
    }

    var disposableParentModel: Disposable? = null


    fun requestTopActivityConfig() {
        // Runs in the shared TopActivityConfig scope on the main thread. Only a call made while
        // config is still null waits 2000 ms before fetching; later calls fetch at once, and the
        // result goes to liveData for observeTopActivityConfig.
        TopActivityConfig.mScope.launch(Dispatchers.Main) {
            if (config == null) delay(2000)
            config = TopActivityConfig.result()
            // result() returns a non-null Ret, so config is always set at this point.
            liveData.postValue(config!!)
        }
    }
}
