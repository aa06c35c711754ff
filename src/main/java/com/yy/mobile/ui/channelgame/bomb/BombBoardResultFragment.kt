/*
 * Renders the end-of-round result board for the bomb channel game: the winner and loser avatars,
 * names and scores, or a message for a tie or a round nobody won. onCreateView binds the views,
 * then initArg subscribes to the bomb core's game-info LiveData and to a privileges event. Each
 * trigger re-runs updateView or showGameAgainBtn, which read current state from CoreManager rather
 * than using the emitted value. The game-again button posts a close-board event and opens the
 * player select dialog. mBoardBgResId remembers the background already applied.
 */
package com.yy.mobile.ui.channelgame.bomb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer

import app.core.CoreManager

import com.trello.rxlifecycle3.android.FragmentEvent
import com.yy.mobile.ui.BaseFragment
import com.yy.mobile.ui.channelgame.bomb.dialog.ThunderGameRuleDialog
import com.yy.mobile.ui.sydedex.template.amuse.viewmodel.ChannelGameViewModel
import com.yy.mobile.ui.profile.user.UserHeadView
import com.yy.mobile.ui.utils.ext.getViewModel
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.activity.thunder.api.model.pb.MobservActivityThunder

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.functions.Consumer

/**
 * Holds view references as nullable fields, so every update goes through safe calls and silently
 * does nothing before the views are bound.
 */
class BombBoardResultFragment : BaseFragment() {
    companion object {
        const val TAG = "BombBoardResultFragment"

        @JvmStatic
        fun getInstance(): BombBoardResultFragment {
            return BombBoardResultFragment()
        }
    }

    private var tvBoardTitle: TextView? = null
    private var ivWinnerAvatar: UserHeadView? = null
    private var tvWinnerName: TextView? = null
    private var tvWinnerScore: TextView? = null
    private var ivLoseAvatar: UserHeadView? = null
    private var tvLoseName: TextView? = null
    private var tvLoseScore: TextView? = null
    private var ivResultBoardBg: ImageView? = null
    private var tvResultMsg: TextView? = null
    private var tvGameAgain: TextView? = null
    /**
     * Starts at 0, which no Android resource ID equals, so the first round that has stoppedInfo
     * always sets the background image.
     */
    private var mBoardBgResId = 0

    private fun initArg() {
        val bombCore = CoreManager.getBombCore()
        // Tied to the view lifecycle, so the observer stops at view destruction. LiveData only
        // delivers once the view is at least started, and then also delivers the current value, so
        // updateView can run twice on open.
        bombCore.getGameInfoLive().observe(viewLifecycleOwner, Observer {
            MLog.info(TAG, "ob bomb info change")
            updateView()
        })
        // Privileges can change while the board is open, so the game-again button is re-evaluated
        // on each change. The subscription is dropped on DESTROY_VIEW and runs on the main thread
        // because it touches views.
        RxUtils.instance()
            .addObserver<Any>("KEY_UPDATE_USER_PRIVILEGES") //更新权限发生变化
            .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                showGameAgainBtn()
            }, Consumer { throwable ->
                MLog.error(TAG, "KEY_UPDATE_USER_PRIVILEGES:", throwable)
            })

        // Populates the board right away instead of waiting for the LiveData observer to become
        // active.
        updateView()
    }

    private fun initView(view: View) {
        view.findViewById<View>(R.id.iv_rule)?.setOnClickListener {
            showRule()
        }
        tvBoardTitle = view.findViewById(R.id.tv_result_board_title)
        ivWinnerAvatar = view.findViewById(R.id.iv_winner_avatar)
        tvWinnerName = view.findViewById(R.id.tv_winner_name)
        tvWinnerScore = view.findViewById(R.id.tv_winner_score)
        ivLoseAvatar = view.findViewById(R.id.iv_lose_avatar)
        tvLoseName = view.findViewById(R.id.tv_lose_name)
        tvLoseScore = view.findViewById(R.id.tv_lose_score)
        ivResultBoardBg = view.findViewById(R.id.iv_result_board_bg)
        ivResultBoardBg?.setOnTouchListener { _, _ ->
            //只消费一下，不让点穿
            true
        }
        tvResultMsg = view.findViewById(R.id.tv_result_msg)
        tvGameAgain = view.findViewById(R.id.tv_game_again)
        // Posts the close event before showing the next dialog. The dialog goes on the activity's
        // fragment manager, not this fragment's child manager, so it is not tied to this board's
        // lifetime.
        tvGameAgain?.setOnClickListener {
            RxUtils.instance()
                .push("KEY_CLOSE_BOMB_BOARD", true)
            // requireActivity throws if the fragment is no longer attached when the click arrives.
            requireActivity().let {
                BombPlayerSelectDialog.getInstance().show(
                    it.supportFragmentManager,
                    "BombPlayerSelectDialog"
                )
            }
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden button takes no layout space.
     */
    private fun showGameAgainBtn() {
        val tc = CoreManager.getTemplateCore()
        val b = tc.isAbleThunder()
        MLog.info(TAG, "ableAdmin:$b")
        tvGameAgain?.visibility = if (b) View.VISIBLE else View.GONE
    }

    /**
     * Uses INVISIBLE rather than GONE, so the avatar, name and score slots keep their space and
     * the board layout does not shift between results.
     */
    private fun showPlayers(isShow: Boolean) {
        if (isShow) {
            ivWinnerAvatar?.visibility = View.VISIBLE
            tvWinnerName?.visibility = View.VISIBLE
            tvWinnerScore?.visibility = View.VISIBLE
            ivLoseAvatar?.visibility = View.VISIBLE
            tvLoseName?.visibility = View.VISIBLE
            tvLoseScore?.visibility = View.VISIBLE
        } else {
            ivWinnerAvatar?.visibility = View.INVISIBLE
            tvWinnerName?.visibility = View.INVISIBLE
            tvWinnerScore?.visibility = View.INVISIBLE
            ivLoseAvatar?.visibility = View.INVISIBLE
            tvLoseName?.visibility = View.INVISIBLE
            tvLoseScore?.visibility = View.INVISIBLE
        }
    }

    /**
     * Opens the rules dialog only when the view model is found and getThunderRule returns
     * non-null. The returned rule object itself is not passed to the dialog.
     */
    internal fun showRule() {
        val viewModel = getViewModel(ChannelGameViewModel::class.java)
        if (viewModel != null) {
            viewModel.getThunderRule()?.apply {
                val dialog = ThunderGameRuleDialog.newInstance("2")
                dialog.show(childFragmentManager, "ThunderGameRuleDialog")
            }
        }
    }

    /**
     * Reads the latest game info from the bomb core. If the value or its stoppedInfo is null,
     * nothing is touched and the views keep whatever the previous update set.
     */
    private fun updateView() {
        showGameAgainBtn()
        val bombCore = CoreManager.getBombCore()
        val value = bombCore?.getGameInfoLive()?.value
        MLog.info(TAG, "updateView info:$value")
        if (value != null) {
            val boardBgResId: Int
            val stoppedInfo = value.second?.stoppedInfo
            if (stoppedInfo != null) {
                when (stoppedInfo.result) {
                    MobservActivityThunder.GameResult.NORMAL -> {
                        showPlayers(true)
                        tvResultMsg?.text = ""
                        tvResultMsg?.visibility = View.GONE
                        //成爆方
                        val winnerAvatar = stoppedInfo.winnerAvatar
                        if (winnerAvatar != null) {
                            // The avatar is only set when winnerAvatar is present; otherwise the
                            // previous avatar image stays in place.
                            ivWinnerAvatar?.setAvatarSrc(0, stoppedInfo.winnerLogo)
                            ivWinnerAvatar?.setOrnamentSrc("", winnerAvatar.avatarUrl)
                        }
                        tvWinnerName?.text = stoppedInfo.winnerNick
                        val playersList = value.second?.playersList
                        // Linear search of playersList for the winner's uid. A missing player, a
                        // null list or a score of zero or less all show "0". For example, a score
                        // of -3 shows "0" and a score of 12 shows "12".
                        var winnerPlayer: MobservActivityThunder.ThunderPlayer? = null
                        playersList?.let {
                            for (player in it) {
                                if (player.uid == stoppedInfo.winnerUid) {
                                    winnerPlayer = player
                                    break
                                }
                            }
                        }
                        tvWinnerScore?.text = if (winnerPlayer != null && winnerPlayer!!.score > 0)
                            winnerPlayer!!.score.toString() else "0"
                        //接爆方
                        val loserAvatar = stoppedInfo.loserAvatar
                        if (loserAvatar != null) {
                            ivLoseAvatar?.setAvatarSrc(0, stoppedInfo.loserLogo)
                            ivLoseAvatar?.setOrnamentSrc("", loserAvatar.avatarUrl)
                        }
                        tvLoseName?.text = stoppedInfo.loserNick
                        val playersList1 = value.second?.playersList
                        // Same lookup as for the winner, matched on loserUid, with the same
                        // non-positive-to-"0" rule.
                        var loserPlayer: MobservActivityThunder.ThunderPlayer? = null
                        playersList1?.let {
                            for (player in it) {
                                if (player.uid == stoppedInfo.loserUid) {
                                    loserPlayer = player
                                    break
                                }
                            }
                        }
                        tvLoseScore?.text = if (loserPlayer != null && loserPlayer!!.score > 0)
                            loserPlayer!!.score.toString() else "0"
                    }
                    // A tie hides both player slots and shows only the message.
                    MobservActivityThunder.GameResult.TIE -> {
                        showPlayers(false)
                        tvResultMsg?.text = "本轮平局，旗鼓相当！"
                        tvResultMsg?.visibility = View.VISIBLE
                    }
                    // One winner with no loser: the winner is filled as in NORMAL, and the loser
                    // slot shows the default avatar and a placeholder name.
                    MobservActivityThunder.GameResult.ONE_WINNER -> {
                        showPlayers(true)
                        //成爆方
                        val winnerAvatar = stoppedInfo.winnerAvatar
                        if (winnerAvatar != null) {
                            ivWinnerAvatar?.setAvatarSrc(0, stoppedInfo.winnerLogo)
                            ivWinnerAvatar?.setOrnamentSrc("", winnerAvatar.avatarUrl)
                        }
                        tvWinnerName?.text = stoppedInfo.winnerNick
                        val playersList = value.second?.playersList
                        var winnerPlayer: MobservActivityThunder.ThunderPlayer? = null
                        playersList?.let {
                            for (player in it) {
                                if (player.uid == stoppedInfo.winnerUid) {
                                    winnerPlayer = player
                                    break
                                }
                            }
                        }
                        tvWinnerScore?.text = if (winnerPlayer != null && winnerPlayer!!.score > 0)
                            winnerPlayer!!.score.toString() else "0"
                        //接爆方---虚位以待
                        tvResultMsg?.text = ""
                        tvResultMsg?.visibility = View.GONE
                        // The ornament is cleared so an ornament left over from an earlier round
                        // does not stay over the default avatar.
                        ivLoseAvatar?.setOrnamentSrc("", "")
                        ivLoseAvatar?.setAvatarSrc(R.drawable.ic_avatar_default)
                        tvLoseName?.text = "虚位以待"
                        // Must come after showPlayers(true), which has just made the loser score
                        // visible again.
                        tvLoseScore?.visibility = View.INVISIBLE
                    }
                    else -> {
                        tvResultMsg?.text = "遗憾！本轮无人破蛋！"
                        tvResultMsg?.visibility = View.VISIBLE
                        showPlayers(false)
                    }
                }
                // NORMAL uses the first board background and every other result uses the second.
                boardBgResId =
                    if (stoppedInfo.result == MobservActivityThunder.GameResult.NORMAL)
                        R.drawable.bg_result_board_1 else R.drawable.bg_result_board_2
                // Calls setImageResource only when the background actually changes, which avoids
                // reloading the same drawable on each LiveData emission.
                if (mBoardBgResId != boardBgResId) {
                    mBoardBgResId = boardBgResId
                    ivResultBoardBg?.setImageResource(boardBgResId)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val v = inflater.inflate(R.layout.fragment_bomb_board_res, container, false)
        // initView must run before initArg: initArg's first updateView writes into the bound view
        // fields, and in the other order every write would be skipped by the null-safe calls.
        initView(v)
        initArg()
        return v
    }

}
