/*
 * Shows the in-channel bomb (thunder) game board: the game title and countdown, the prize and
 * punishment avatar slots, the bottom tip line and a stop button for users with thunder
 * privileges. onCreateView binds the views in initView, then initArg subscribes to the bomb core's
 * game-info and countdown LiveData, the view model's game list and two Rx bus keys, and draws the
 * first state. Game-info changes drive updateView and setBottomTips, game-list changes drive
 * updateGameConfig, and a countdown that reaches zero schedules a delayed result query. The status
 * field keeps the last status drawn, so title styling is redrawn only when the status changes.
 */
package com.yy.mobile.ui.channelgame.bomb

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import app.channel.mic.callback.CenteredImageSpan
import app.core.CoreManager
import com.trello.rxlifecycle3.android.FragmentEvent
import com.yy.mobile.framework.R
import com.yy.mobile.ui.BaseFragment
import com.yy.mobile.ui.channelgame.bomb.dialog.ThunderGameRuleDialog
import com.yy.mobile.ui.channelgame.bomb.model.toBombPrizePunishConfig
import com.yy.mobile.ui.sydedex.template.amuse.viewmodel.ChannelGameViewModel
import com.yy.mobile.ui.profile.user.UserHeadView
import com.yy.mobile.ui.utils.ext.getViewModel
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon
import com.yy.lorranex.activity.thunder.api.model.pb.MobservActivityThunder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BombBoardNormalFragment: BaseFragment() {

    private var flBoardTitle: FrameLayout? = null
    private var tvBoardTitle: TextView? = null
    private var tvBoardPunish: TextView? = null
    private var tvBottomTips: TextView? = null
    private var ivLv1Prize: UserHeadView? = null
    private var ivLv2Prize: UserHeadView? = null
    private var ivLv3Prize: UserHeadView? = null
    private var tvLv1Score: TextView? = null
    private var tvLv2Score: TextView? = null
    private var tvLv3Score: TextView? = null
    private var ivPunishEffect: UserHeadView? = null
    private var tvPunishEffect: TextView? = null
    private var ivPunishAvatar: UserHeadView? = null
    private var tvPunishAvatar: TextView? = null

    private var ivBoardBg: ImageView? = null
    private var tvStopGame: TextView? = null

    /**
     * Fixed slots that updateGameConfig indexes into: three prize levels and two punishment slots
     * (effect, avatar); extra config entries beyond these sizes are skipped.
     */
    private val ivPrizeList = arrayOfNulls<UserHeadView>(3)
    private val tvPrizeList = arrayOfNulls<TextView>(3)
    private val ivPunishList = arrayOfNulls<UserHeadView>(2)
    private val tvPunishList = arrayOfNulls<TextView>(2)

    /**
     * Holds the pending 5-second result query so a new game-info push can cancel it before it
     * fires.
     */
    private var countDownJob: Job? = null
    private var queryResultJob: Job? = null

    /**
     * Runs the delayed result query; it is cancelled in onDestroy, which also stops any query
     * still waiting.
     */
    private val mainScope = MainScope()
    /**
     * Last status applied by updateView; it starts null, so the first game info always counts as a
     * change. setStopBtnText reads this field rather than the live value.
     */
    private var status: MobservActivityThunder.ThunderStatus? = null
    
    companion object {
        const val TAG = "BombBoardNormalFragment"
        @JvmStatic
        fun getInstance(): BombBoardNormalFragment {
            return BombBoardNormalFragment()
        }
    }

    private fun initView(view: View) {

        // The rules entry may be absent from the layout, hence the null-safe listener.
        view.findViewById<View>(R.id.ll_rule).let {
            it?.setOnClickListener {
                showRule()
            }
        }

        tvBottomTips = view.findViewById(R.id.tv_bottom_tips)
        setBottomTips()

        flBoardTitle = view.findViewById(R.id.fl_board_title)
        tvBoardTitle = view.findViewById(R.id.tv_board_title)
        tvBoardPunish = view.findViewById(R.id.tv_board_punish)
        ivLv1Prize = view.findViewById(R.id.iv_lv1_prize)
        ivLv2Prize = view.findViewById(R.id.iv_lv2_prize)
        ivLv3Prize = view.findViewById(R.id.iv_lv3_prize)
        ivPrizeList[0] = ivLv1Prize
        ivPrizeList[1] = ivLv2Prize
        ivPrizeList[2] = ivLv3Prize
        tvLv1Score = view.findViewById(R.id.tv_lv1_score)
        tvLv2Score = view.findViewById(R.id.tv_lv2_score)
        tvLv3Score = view.findViewById(R.id.tv_lv3_score)
        tvPrizeList[0] = tvLv1Score
        tvPrizeList[1] = tvLv2Score
        tvPrizeList[2] = tvLv3Score

        ivPunishEffect = view.findViewById(R.id.iv_punish_effect)
        tvPunishEffect = view.findViewById(R.id.tv_punish_effect)
        ivPunishAvatar = view.findViewById(R.id.iv_punish_avatar)
        tvPunishAvatar = view.findViewById(R.id.tv_punish_avatar)
        ivPunishList[0] = ivPunishEffect
        ivPunishList[1] = ivPunishAvatar
        tvPunishList[0] = tvPunishEffect
        tvPunishList[1] = tvPunishAvatar

        ivBoardBg = view.findViewById(R.id.iv_board_bg)
        // consume touches so they don't reach views underneath the board
        ivBoardBg?.setOnTouchListener { v, event -> true }
        tvStopGame = view.findViewById(R.id.tv_stop_game)
        // Thunder privilege decides both stop-button visibility and board background here;
        // refreshViewByPrivileges repeats the same logic when privileges change later.
        val ableAdmin = CoreManager.getTemplateCore().isAbleThunder()
        tvStopGame?.apply {
            visibility = if (ableAdmin) View.VISIBLE else View.GONE
            if (ableAdmin) {
                setOnClickListener {
                    askConfirm()
                }
            }
        }

        ivBoardBg?.setImageResource(
            if (ableAdmin)
                R.drawable.login_edt_background
            else R.drawable.iv_bomb_board_normal_bg
        )
        MLog.info(TAG, "iniView ableAdmin:$ableAdmin")
    }

    private fun initArg() {
        // LiveData observers are tied to viewLifecycleOwner, and the Rx subscriptions below last
        // until the fragment's DESTROY_VIEW event, so a recreated view subscribes only once.
        CoreManager.getBombCore().getCountDownLive().observe(viewLifecycleOwner, Observer {
            it?.run {
                MLog.info(TAG, "ob bomb info retainTime:${it}")
                // Countdown ticks are ignored unless the game is in COUNTDOWN_STOP. At zero or
                // below, a result query is also scheduled, and the title switches to the
                // settlement text.
                if (CoreManager.getBombCore().getGameInfoLive().value?.second?.status == MobservActivityThunder.ThunderStatus.COUNTDOWN_STOP) {
                    // 结束计时
                    if (this <= 0) {
                        queryGameResult()
                    }
                    startCountDown(this)
                }
            }
        })
        CoreManager.getBombCore().getGameInfoLive().observe(viewLifecycleOwner, Observer {
            MLog.info(TAG, "ob bomb info change")
            // Any new game info cancels a pending result query, since fresher data has arrived and
            // the delayed request is no longer needed.
            queryResultJob?.cancel()
            queryResultJob = null
            updateView()
            setBottomTips()
        })

        // The game list carries the prize and punishment config, so every list update re-applies
        // avatars, descriptions and the stop-button text.
        getViewModel(ChannelGameViewModel::class.java)?.run {
            currentGameList?.observe(viewLifecycleOwner, Observer {
                MLog.info(TAG, "ob game list info:${it}")
                updateGameConfig()
            })
        }

        RxUtils.instance().addObserver<Any>("KEY_UPDATE_USER_PRIVILEGES")
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                refreshViewByPrivileges()
            }, Consumer {
                MLog.error(TAG, "KEY_UPDATE_USER_PRIVILEGES:", it)
            })

        RxUtils.instance().addObserver<Any>("KEY_BOMB_ASK_CONFIRM")
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                // The game may have changed state while confirmation was pending, so the stop is
                // sent only while the game is still STARTING or STARTED.
                if (CoreManager.getBombCore().getGameInfoLive().value?.second?.status in listOf(MobservActivityThunder.ThunderStatus.STARTING, MobservActivityThunder.ThunderStatus.STARTED)) {
                    stopGame()
                }
            }, Consumer {
                MLog.error(TAG, "KEY_BOMB_ASK_CONFIRM:", it)
            })

        // 界面初始化
        updateView()
        // Initial draw from whatever LiveData already holds; updateView returns early if no game
        // info has arrived yet.
        updateGameConfig()
    }

    private fun refreshViewByPrivileges() {
        val ableAdmin = CoreManager.getTemplateCore().isAbleThunder()
        MLog.info(TAG, "refreshViewByPrivileges status:${CoreManager.getBombCore().getGameInfoLive().value?.second?.status} gameId:${CoreManager.getBombCore().getGameInfoLive().value?.second?.gameId},ableAdmin:$ableAdmin")
        // The punishment text is shown when the game marks it visible or the viewer has thunder
        // privileges, otherwise it is cleared; nothing changes when there is no game info.
        CoreManager.getBombCore().getGameInfoLive().value?.second?.run {
            tvBoardPunish?.setText(
                if (contentVisible || ableAdmin) content else ""
            )
        }

        ivBoardBg?.setImageResource(
            if (ableAdmin)
                R.drawable.login_edt_background
            else R.drawable.iv_bomb_board_normal_bg
        )

        setStopBtnText()
        tvStopGame?.apply {
            visibility = if (ableAdmin) View.VISIBLE else View.GONE
            if (ableAdmin) {
                setOnClickListener {
                    askConfirm()
                }
            }
        }
    }

    private fun startCountDown(retainTime: Int) {
        // Positive seconds show the remaining-time text, for example 12 gives "结束甩雷 12s"; zero or
        // less shows the settlement text.
        tvBoardTitle?.text = if (retainTime > 0) {
            "结束甩雷 ${retainTime}s"
        } else {
            "游戏结算中"
        }
    }

    /**
     * Chooses the tip wording by game state. While a game is running or counting down, the text
     * depends on whether the current user is among the players: a non-player gets the rescue
     * prompt, and a player gets the receive-gift wording. In any other state, the default wording
     * is kept.
     */
    private fun setBottomTips() {
        val status = CoreManager.getBombCore().getGameInfoLive().value?.second?.status
        var tips = "送1钻石礼物即可+1雷神值"
        var punish = "，赢家达到条件激活对应排面"
        if (status == MobservActivityThunder.ThunderStatus.STARTED
            || status == MobservActivityThunder.ThunderStatus.STARTING
            || status == MobservActivityThunder.ThunderStatus.COUNTDOWN_STOP) {
            if (CoreManager.getBombCore().getGameInfoLive().value?.second?.playersList?.firstOrNull { 
                it.uid == CoreManager.getAuthCore().userId
            } == null) {
                punish = "，快去救救Ta吧！"
            } else {
                tips = "收1钻石礼物即可加1雷神值"
                punish = "，快召集老板拯救你！"
            }
        }

        val builder = SpannableStringBuilder()
        // dp_10 is converted to whole pixels and used as both the width and height of the diamond
        // icon.
        val iconRadius = requireContext()
            .resources
            .getDimension(R.dimen.dp_10)
            .toInt()

        val drawable = requireContext().getDrawable(R.drawable.channel_game_gift_diamond)
        drawable?.setBounds(0, 0, iconRadius, iconRadius)
        val imageSpan = CenteredImageSpan(drawable)

        // The "[icon]" placeholder is appended so the image span has characters to cover. With the
        // default tips of 13 characters, the span runs from index 13 to 19 and replaces the
        // placeholder with the diamond icon.
        builder.append("${tips}[icon]")

        builder.setSpan(
            imageSpan,
            "${tips}".length,
            "${tips}[icon]".length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        builder.append("${punish}")

        tvBottomTips?.text = builder
    }

    private fun setStopBtnText() {
        // getCountDownTime returns 0 when no config is loaded, so the plain stop label is used. A
        // configured 30 gives "30s后结束". During COUNTDOWN_STOP, the counting-down label overrides
        // both.
        val stopCountDown = getCountDownTime()
        val stopText = if (stopCountDown <= 0) {
            "结束"
        } else {
            "${stopCountDown}s后结束"
        }
        tvStopGame?.text = if (status == MobservActivityThunder.ThunderStatus.COUNTDOWN_STOP) "正在倒计时" else stopText
    }

    /**
     * Does nothing until the game list contains the thunder game with a parseable config. Each
     * avatar slot gets its ornament URL, starts its animation and gets its description text.
     */
    private fun updateGameConfig() {
        findBombGame()?.gameConfig?.toBombPrizePunishConfig()?.run {
            setStopBtnText()
            winnerAvatars?.forEachIndexed { index, config ->
                if (index > 2) return@forEachIndexed
                ivPrizeList[index]?.setOrnamentSrc("", config.avatarUrl)
                ivPrizeList[index]?.startSpeak()
                tvPrizeList[index]?.text = config.description
            }

            loserAvatars?.forEachIndexed { index, config ->
                if (index > 1) return
                ivPunishList[index]?.setOrnamentSrc("", config.avatarUrl)
                ivPunishList[index]?.startSpeak()
                tvPunishList[index]?.text = config.description
            }
        }
    }

    private fun updateView() {
        val bombInfo = CoreManager.getBombCore().getGameInfoLive().value?.second
        val ableAdmin = CoreManager.getTemplateCore().isAbleThunder()
        val pushInfo = bombInfo?.run {
            bombInfo
        } ?: return

        tvBoardPunish?.let {
            it.text = if (pushInfo.contentVisible || ableAdmin) pushInfo.content else ""
        }

        MLog.info(TAG, "old status:$status ,new status:${pushInfo.status}")
        // Title background, icon and text are redrawn only on a status transition. Repeated pushes
        // with the same status only refresh the punishment text above.
        if (status != pushInfo.status) {
            status = pushInfo.status
            when(status) {
                MobservActivityThunder.ThunderStatus.STARTING,
                MobservActivityThunder.ThunderStatus.STARTED -> {
                    flBoardTitle?.setBackgroundResource(R.drawable.iv_bomb_board_title)
                    tvBoardTitle?.let {
                        it.text = "甩雷进行中"
                        it.setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.iv_bomb_board_title_icon,
                            0,
                            0,
                            0
                        )
                    }
                }

                MobservActivityThunder.ThunderStatus.COUNTDOWN_STOP -> {
                    flBoardTitle?.setBackgroundResource(R.drawable.iv_bomb_board_title_punish)
                    tvBoardTitle?.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                }

                MobservActivityThunder.ThunderStatus.STOPPED -> {
                    // STOPPED and unknown statuses both show the settlement text; STOPPED also
                    // cancels countDownJob if one is set.
                    countDownJob?.cancel()
                    tvBoardTitle?.text = "游戏结算中"
                }

                else -> {
                    tvBoardTitle?.text = "游戏结算中"
                }
            }
            setStopBtnText()
        }
        // While STARTING, each game-info push re-requests the channel game list, outside the
        // status-change check, so the config is fetched again.
        if (status == MobservActivityThunder.ThunderStatus.STARTING) {
            getViewModel(ChannelGameViewModel::class.java)?.requestChannelGame()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initView must run before initArg, because initArg's first updateView and
        // updateGameConfig write into the views that initView looks up.
        return inflater.inflate(R.layout.fragment_bomb_board_normal, container, false).run {
            initView(this)
            initArg()
            this
        }
    }

    /**
     * Finds the thunder entry in the view model's current game list. It returns null when the view
     * model, the list or that entry is missing.
     */
    private fun findBombGame(): MobservActivityCommon.ChannelGame? =
        getViewModel(ChannelGameViewModel::class.java)
            ?.currentGameList
            ?.value
            ?.gamesList?.find {
                it.name == MobservActivityCommon.ChannelGameName.THUNDER
            }

    private fun getCountDownTime() : Int {
        val countdownSecond = findBombGame()?.gameConfig?.toBombPrizePunishConfig()?.countDownSecond ?: 0
        MLog.info(TAG, "countDownSecond:$countdownSecond")
        return countdownSecond
    }

    private fun queryGameResult() {
        // No query is scheduled if the bomb core already reports the game over. Otherwise the
        // thunder info is re-requested after 5000 ms, unless a game-info change cancels the job
        // first.
        if (CoreManager.getBombCore().isGameOver()) return
        queryResultJob = mainScope.launch {
            delay(5000)
            MLog.info(TAG, "queryGameResult")
            CoreManager.getBombCore().requestThunderInfo()
        }
    }

    private fun stopGame() {
        MLog.info(TAG, "stopGame")
        CoreManager.getBombCore().stopGame()
    }

    internal fun askConfirm() {
        MLog.info(TAG, "askConfirm status:${CoreManager.getBombCore().getGameInfoLive().value?.second?.status}" +
                " gameId:${CoreManager.getBombCore().getGameInfoLive().value?.second?.gameId}")
        // Confirmation is offered only while the game is STARTED or STARTING. In any other state,
        // or with no game info, nothing is shown.
        CoreManager.getBombCore().getGameInfoLive().value?.second?.status?.takeIf {
            it == MobservActivityThunder.ThunderStatus.STARTED
            || (CoreManager.getBombCore().getGameInfoLive().value?.second?.status
                    ?: MobservActivityThunder.ThunderStatus.STOPPED) == MobservActivityThunder.ThunderStatus.STARTING
        }?.run {
            // The dialog text uses the same countdown rule as the stop button: 0 asks to end now,
            // and for example 20 asks to end in 20s.
            val stopCountDown = getCountDownTime()
            val stopText = if (stopCountDown <= 0) {
                "确认结束甩雷吗？"
            } else {
                "确认在${stopCountDown}s后结束甩雷吗？"
            }
            BombBoardAskDialog.getInstance(stopText)
                .show(childFragmentManager, "BombBoardAskDialog")
        }
    }

    internal fun showRule() {
        // The rule dialog opens only when the view model returns non-null thunder rule data.
        getViewModel(ChannelGameViewModel::class.java)?.getThunderRule()?.run {
            ThunderGameRuleDialog.newInstance("2").show(childFragmentManager, "ThunderGameRuleDialog")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope stops any result query still in its 5-second delay. The avatar
        // slots then stop the animations that updateGameConfig started.
        mainScope.cancel()
        ivPrizeList.forEach {
            it?.stopSpeak()
        }

        ivPunishList.forEach {
            it?.stopSpeak()
        }
    }
}
