/*
 * Base voice-channel fragment that feeds view-model and core LiveData streams into abstract UI
 * hooks that subclasses implement. In onViewCreated it observes the sub-channel name, the guest
 * mic switch, the current game list, the bomb game info and the user's role, all bound to
 * viewLifecycleOwner so they stop with the view. It also hosts a bomb animation child fragment
 * whose callbacks hand seat lookups and animations back to the subclass and its template loader.
 * Mode changes run the view model's suspending call in the lifecycle scope, and the online count
 * is observed only when listenOnlineNumber is called.
 */
package com.yy.mobile.ui.sydedex

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import app.core.CoreManager
import app.bomb.ThunderStatusUtils
import app.channel.state.switchSubChannelLive
import com.yy.mobile.ui.channelgame.bomb.BombAnimationFragment
import com.yy.mobile.ui.channelgame.bomb.IBombCallBack
import com.yy.mobile.ui.sydedex.template.TemplateLoader
import com.yy.mobile.ui.sydedex.template.amuse.model.SeatPoint
import com.yy.mobile.ui.sydedex.template.amuse.viewmodel.ChannelGameViewModel
import com.yy.mobile.ui.utils.ext.getViewModel
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon
import com.yy.lorranex.activity.thunder.api.model.pb.MobservActivityThunder
import com.yy.lorranex.common.proto.YypBindPhone
import com.garvato.business.security.ISecurityCore
import com.garvato.business.statistic.WellatoStaticEnum.CheckBindPhoneFromType
import com.garvato.business.template.ITemplateCore
import kotlinx.coroutines.ensureActive
import io.reactivex.schedulers.Schedulers
import tv.athena.live.base.Result

abstract class VoiceChannelFragmentKt : BaseChannelFragment() {

    val TAG = "VoiceChannelFragmentKt"

    /**
     * Scoped to this fragment by viewModels(), so its LiveData outlive view recreation and are
     * observed again in each onViewCreated.
     */
    private val mViewModel: VoiceChannelViewModel by viewModels()

    //炸弹特效
    var bombAnimationFragment: BombAnimationFragment? = null

    var channelViewModel: ChannelGameViewModel? = null

    abstract fun getTemplateLoader(): TemplateLoader?

    fun doChangeChannelMode(subChannelId: String) {

        lifecycleScope.launchWhenResumed {
            // Suspends until the repository answers; any Failure, including "not in channel", is
            // silently ignored.
            val result = mViewModel.changeChannelMode(2, subChannelId)
            if (result is Result.Success) {
                // Throws if the coroutine was cancelled while waiting, so the success hook never
                // runs after the lifecycle has ended.
                this.ensureActive()
                changeChannelModeSuccess()
            }
        }
    }

    private fun updateCurrentChannelUserPrivileges() {
        // Fire-and-forget request on the IO scheduler; the outcome is only logged and the
        // subscription is not kept.
        CoreManager.getCore(ITemplateCore::class.java)
            .getChannelUserPrivileges(CoreManager.getAuthCore().userId)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { MLog.debug(TAG, "updateCurrentChannelUserPrivileges getChannelUserPrivileges success") },
                { MLog.debug(TAG, "updateCurrentChannelUserPrivileges getChannelUserPrivileges err:${it.message}") })
    }

    /**
     * 统一管理监听房间在线人数，如果不需要在线人数不要调用该接口
     */
    fun listenOnlineNumber() {
        // Must be called once the view exists, since viewLifecycleOwner is not available before
        // that; null counts are skipped.
        mViewModel.onlineCount.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                updateOnlineNumber(it)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mViewModel.subChannelName.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                updateSubChannelName(it)
            }
        })

        mViewModel.isWhiteRoleApplyMic.observe(viewLifecycleOwner, Observer {
            // Any emission of the switch, including the first, refreshes privileges; the switch
            // value itself is not read.
            updateCurrentChannelUserPrivileges()
            MLog.info(TAG, "禁止游客抢麦开关变化")
        })

        channelViewModel = this.getViewModel(ChannelGameViewModel::class.java)
        channelViewModel?.currentGameList?.observe(viewLifecycleOwner, Observer {
            var isThunderFist = false

            it?.gamesList?.apply {
                // The game with the highest micScorePriority decides. For example, A with priority
                // 3 and THUNDER with priority 5 gives true; an empty or null list leaves false.
                isThunderFist = maxByOrNull { it.micScorePriority }?.let {
                    it.name == MobservActivityCommon.ChannelGameName.THUNDER
                } ?: false
            }
            MLog.info(TAG, "set thunderFist:$isThunderFist")

            // Observers run on the main thread, so setting value directly is allowed here.
            CoreManager.getBombCore()?.getThunderFirstLive()?.value = isThunderFist
        })

        //底部炸弹特效
        if (bombAnimationFragment == null) {
            bombAnimationFragment = BombAnimationFragment().apply {
                setCallBack(object : IBombCallBack {
                    override fun getUserSeatPoints(uid: List<Long>): MutableList<SeatPoint> {
                        // Copies the list into a mutable one, as the subclass's getUserSeatPoints
                        // expects.
                        return this@VoiceChannelFragmentKt.getUserSeatPoints(uid.toMutableList())
                    }

                    override fun playCommonAnimation(uidList: List<Long>, svgaUrl: String) {
                        getTemplateLoader()?.playCommonAnimation(uidList, svgaUrl)
                    }

                    override fun refreshDynamicOrnamentView(uidList: List<Long>) {
                        getTemplateLoader()?.refreshDynamicOrnamentView(uidList)
                    }
                })
            }
            // Allows the commit even after state has been saved, at the risk of the transaction
            // being lost on restore.
            childFragmentManager.beginTransaction()
                .replace(R.id.view_animation_container, bombAnimationFragment!!)
                .commitAllowingStateLoss()
        }

        val viewAnimationContainer = rootView.findViewById<FrameLayout>(R.id.view_animation_container)
        CoreManager.getBombCore()?.getGameInfoLive()?.observe(viewLifecycleOwner, Observer {
            it?.apply {
                thunderGameBroadcast(this.first, this.second)
                // The animation container is shown only while the thunder game status is running,
                // and hidden otherwise, including when no game info is present.
                if (ThunderStatusUtils.isRunningStatus(second?.status)) {
                    viewAnimationContainer.visibility = View.VISIBLE
                } else {
                    viewAnimationContainer.visibility = View.GONE
                }
            }
        })

        // Role is re-read on each sub-channel switch, and distinctUntilChanged stops a repeated
        // role from prompting the auth check again.
        switchSubChannelLive { sessionHelper.getRoleLiveData() }
            .distinctUntilChanged()
            .observe(viewLifecycleOwner, Observer {
                MLog.info(TAG, "handleAuthScene role $" + it?.ordinal)
                // Only channel owners go through the phone-binding identity check.
                if (it != null && it.isOwner) {
                    CoreManager.getCore(ISecurityCore::class.java)
                        .handleAuthScene(
                            requireActivity(),
                            YypBindPhone.IdentityAuthSceneType.CHANNEL_OW,
                            CheckBindPhoneFromType.ENUM_5
                        )
                }
            })
    }


    // 发送雷劫游戏开启广播
    abstract fun thunderGameBroadcast(first: Boolean, second: MobservActivityThunder.ThunderGameInfo?)

    abstract fun updateSubChannelName(subChannelName: String)

    abstract fun updateOnlineNumber(onlineNumber: Int)

    /**
     * Called only after a successful mode change while the coroutine is still active.
     */
    abstract fun changeChannelModeSuccess()
}
