/*
 * Hosts one seat template fragment in containerLayoutId and forwards listener calls to it. The
 * fragment type follows ITemplateCore.isAmuse1Plus8: ChannelAmuseSeatFragment when it is true,
 * ChannelAmuseQueueSeatFragment otherwise, and the fragment is swapped only when that type
 * changes. initData loads the template, subscribes to channel config updates that repeat the same
 * check, and subscribes to the start event for reporting. Both subscriptions are held in
 * mDisposables. The loader observes the context's lifecycle from construction and drops its
 * references on ON_DESTROY. Call setTemplateCallback before a load, because the callback is passed
 * to the fragment only when a transaction is built.
 */
package com.yy.mobile.ui.sydedex.template

import android.content.Context
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.core.CoreManager
import com.opensource.svgaplayer.SVGAImageView
import com.yy.mobile.ui.sydedex.channel.gamecenter.TitleModel
import com.yy.mobile.ui.sydedex.template.amuse.ChannelAmuseSeatFragment
import com.yy.mobile.ui.sydedex.template.amuse.TemplateCallback
import com.yy.mobile.ui.sydedex.template.amuse.model.SeatPoint
import com.yy.mobile.ui.sydedex.template.amuse.queue.ChannelAmuseQueueSeatFragment
import com.yy.mobile.ui.utils.LifecycleUtils
import com.yy.mobile.ui.widget.emoji.EmojiPlayView
import com.yy.mobile.ui.widget.emoji.IEmojiViewQuery
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.garvato.business.channel.ChannelUserInfo
import com.garvato.business.channel.config.IChannelConfigCore
import com.garvato.business.channel.theme.IOnlineUserTheme
import com.garvato.business.template.ITemplateCore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

/**
 * Apart from reloadData, which runs initData, each delegating method does nothing or returns null
 * while no fragment has been chosen; isShowGameType returns true in that case instead.
 */
class TemplateLoader(context: Context?, fragmentManager: FragmentManager?, @IdRes val containerLayoutId: Int) : LifecycleObserver,
    GamePlayListener, OperationListener, RefreshListener, ThemeListener, IEmojiViewQuery, Template, IBombListener {

    /**
     * onDestroy calls clear, which disposes the subscriptions but keeps the container usable, so a
     * later initData can still add to it.
     */
    private val mDisposables by lazy {
        CompositeDisposable()
    }

    var context: Context? = null
    private var fragmentManager: FragmentManager? = null
    private var templateFragment: TemplateWrap? = null
    private var templateCallback: TemplateCallback? = null

    init {
        this.context = context
        this.fragmentManager = fragmentManager
        // The context must not be null, or the !! throws; this registration is what makes
        // onDestroy run.
        LifecycleUtils.addObserver(context!!, this)
    }

    private fun observableConfigChangeBc() {
        // Each config update runs loadTemplate on the main thread, so a changed isAmuse1Plus8
        // result swaps the fragment. An error is only logged, and under RxJava rules it ends this
        // subscription.
        val disposable = CoreManager.getCore(IChannelConfigCore::class.java).onChannelConfigUpdateFirst()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    loadTemplate()
                    MLog.info(TAG, "observableChangeBc receive $it")
                }, Consumer {
                    MLog.info(TAG, "observableChangeBc err $it")
                })
        mDisposables.add(disposable)
    }

    /**
     * 配置是否就绪，目前始终返回 true
     */
    private fun checkTemplateConfigReady(): Boolean {
        return true
    }

    /**
     * Stores a new fragment and returns true only when the current one is of the wrong type.
     * Example: with isAmuse1Plus8 true and a ChannelAmuseQueueSeatFragment in place, a new
     * ChannelAmuseSeatFragment is assigned and true is returned, and a second call then returns
     * false. The field changes before any transaction is built.
     */
    private fun checkTemplateChange(): Boolean {
        if (CoreManager.getCore(ITemplateCore::class.java).isAmuse1Plus8()) {
            if (templateFragment is ChannelAmuseSeatFragment) {
                return false
            }
            templateFragment = ChannelAmuseSeatFragment()
        } else {
            if (templateFragment is ChannelAmuseQueueSeatFragment) {
                return false
            }
            templateFragment = ChannelAmuseQueueSeatFragment()
        }
        return true
    }

    private fun loadTemplate() {
        if (!checkTemplateConfigReady()) {
            return
        }
        if (!checkTemplateChange()) {
            return
        }
        loadTemplateReally()
    }

    /**
     * Does nothing when fragmentManager is null, as after onDestroy, or when no fragment has been
     * chosen.
     */
    private fun loadTemplateReally() {
        fragmentManager?.let {
            val transaction = it.beginTransaction()?.takeIf { templateFragment != null } ?: return@let
            // The callback is set on every load, so a replacement fragment receives it too.
            val fragment = templateFragment?.also { fragment -> fragment.setCallback(templateCallback) } ?: return@let
            transaction.replace(containerLayoutId, fragment)
            // commitAllowingStateLoss lets the swap happen after the host has saved its state
            // without throwing, but the change may be lost if that saved state is restored.
            transaction.commitAllowingStateLoss()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun onDestroy() {
        LifecycleUtils.removeObserver(context, this)
        context = null
        fragmentManager = null
        templateCallback = null
        mDisposables.clear()
    }

    /**
     * Each call adds another config subscription and another report subscription to mDisposables,
     * so calling this twice sends two reports per start event.
     */
    fun initData() {
        observableConfigChangeBc()
        loadTemplate()
        reportAmuseUse()
    }

    private fun reportAmuseUse() {
        // Reports only while isAmuse1Plus8 is true, and sends the current top and sub sids as
        // strings.
        val disposable = RxUtils.instance().addObserverStick(KEY_START_AMUSE).subscribe {
            if (CoreManager.getTemplateCore().isAmuse1Plus8()) {
                val sydeDexCore = CoreManager.getSydeDexCore()
                val topSid = sydeDexCore.getCurrentTopSid()
                val subSid = sydeDexCore.getCurrentSubSid()
                CoreManager.getWellatoStatisticCore().reportEvent1013_0050("1", topSid.toString(), subSid.toString())
            }
        }
        mDisposables.add(disposable)
    }

    override fun reloadData() {
        // With no fragment yet, reloading falls back to the full initData setup, including its
        // subscriptions.
        templateFragment?.let {
            it.reloadData()
        } ?: initData()
    }

    override fun setTheme(themeListener: IOnlineUserTheme) {
        templateFragment?.setTheme(themeListener)
    }

    override fun showMoreMicSeat() {
        templateFragment?.showMoreMicSeat()
    }

    override fun hideMoreMicSeat() {
        templateFragment?.hideMoreMicSeat()
    }

    override fun onClickBossSeat(userInfo: ChannelUserInfo?) {
        templateFragment?.onClickBossSeat(userInfo)
    }

    override fun onLongClickSeatUser(info: ChannelUserInfo?) {
        templateFragment?.onLongClickSeatUser(info)
    }

    override fun updateHeartValue() {
        // 具体逻辑交给对应的模板执行
        templateFragment?.updateHeartValue()
    }

    override fun onClickViewChannelUserOnline() {
        templateFragment?.onClickViewChannelUserOnline()
    }

    override fun onClickOnMicUpAndDown() {
        templateFragment?.onClickOnMicUpAndDown()
    }

    override fun toggleMicState() {
        templateFragment?.toggleMicState()
    }

    override fun onClickEmptyMicSeat() {
        templateFragment?.onClickEmptyMicSeat()
    }

    override fun onClickViewSubChannels() {
        templateFragment?.onClickViewSubChannels()
    }

    override fun onClickSeatNotEmptyUser(user: ChannelUserInfo?) {
        templateFragment?.onClickSeatNotEmptyUser(user)
    }

    override fun onClickMic(join: Boolean) {
        templateFragment?.onClickMic(join)
    }

    override fun getUserSeatPoint(uid: Long): SeatPoint? {
        return templateFragment?.getUserSeatPoint(uid)
    }

    override fun refreshDynamicOrnamentView(uidList: List<Long>) {
        templateFragment?.refreshDynamicOrnamentView(uidList)
    }

    override fun playCommonAnimation(uidList: List<Long>?, svgaUrl: String?) {
        templateFragment?.playCommonAnimation(uidList, svgaUrl)
    }

    override fun getInteractView(uid: Long): SVGAImageView? {
        return templateFragment?.getInteractView(uid)
    }

    override fun getEmojiView(uid: Long): EmojiPlayView? {
        return templateFragment?.getEmojiView(uid)
    }

    override fun getOnlineEmojiViews(): List<EmojiPlayView>? {
        return templateFragment?.getOnlineEmojiViews()
    }

    override fun isShowGameType(gameType: TitleModel.GameType): Boolean {
        // Shows every game type while no template fragment exists.
        return templateFragment?.isShowGameType(gameType) ?: true
    }

    fun setTemplateCallback(callback: TemplateCallback) {
        templateCallback = callback
    }

    companion object {
        const val TAG = "TemplateLoader"
        /**
         * Event key that reportAmuseUse subscribes to.
         */
        const val KEY_START_AMUSE = "KEY_START_AMUSE"
    }
}
