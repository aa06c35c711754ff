/*
 * Hosts either BombBoardNormalFragment or BombBoardResultFragment in boom_fragment_container,
 * chosen from the bomb core's game state. It observes the core's game-info LiveData for the life
 * of the view and calls updateView on each change. It also calls updateView once right after
 * inflation, so the first state shows without waiting for a change. With no game info the child is
 * removed; otherwise a running game gets the normal board and a finished one the result board.
 */
package com.yy.mobile.ui.channelgame.bomb

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.core.CoreManager
import com.renvaza.R
import com.yy.mobile.ui.BaseFragment
import com.yy.mobile.util.log.MLog

class BombBoardContainerFragment : BaseFragment() {

    companion object {

        const val TAG = "BombBoardContainerFragm"

        @JvmStatic
        fun getInstance(): BombBoardContainerFragment {
            return BombBoardContainerFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.frag_throw_boom_result, container, false)
        initArg()
        return view
    }

    private fun initArg() {
        // Observing with the view's lifecycle ties the subscription to that view, so a re-created
        // view registers afresh without duplicate callbacks.
        CoreManager.getBombCore().getGameInfoLive()?.observe(viewLifecycleOwner, Observer { pair ->
            MLog.info(TAG, "ob bomb info change ")
            updateView()
        })
        updateView()
    }

    // Shows the running board or the result board depending on the current game state.
    private fun updateView() {
        // The current value is read here instead of the observer's payload, so the direct call and
        // every change take the same path.
        val gameInfo = CoreManager.getBombCore().getGameInfoLive().value
        val oldFragment = childFragmentManager.findFragmentById(R.id.boom_fragment_container)
        // The running state comes from the core's isGameOver, not from fields of gameInfo.
        val isGameRunning = !CoreManager.getBombCore().isGameOver()
        MLog.info(TAG, "isGameRunning:$isGameRunning, gameInfo:$gameInfo ")
        // Null game info means there is nothing to show, so any existing child is removed.
        if (gameInfo == null) {
            MLog.debug(TAG, "game info is null ,oldFragment:$oldFragment")
            if (null != oldFragment) {
                childFragmentManager.beginTransaction().remove(oldFragment).commit()
            }
            return
        }
        if (isGameRunning) {
            MLog.info(TAG, "active yes")
            // Replacing only when the child's type differs keeps repeated updates in the same
            // state from re-creating the board.
            if (oldFragment !is BombBoardNormalFragment) {
                childFragmentManager.beginTransaction()
                    .replace(R.id.boom_fragment_container, BombBoardNormalFragment.getInstance())
                    .commit()
            }
        } else {
            MLog.info(TAG, "game over")
            if (oldFragment !is BombBoardResultFragment) {
                childFragmentManager.beginTransaction()
                    .replace(R.id.boom_fragment_container, BombBoardResultFragment.getInstance())
                    .commit()
            }
        }
    }

}
