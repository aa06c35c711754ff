/*
 * Decides when to show two seat tips in an amusement room: a pointer to the seat of the user
 * tracked by ChannelInOutManager's join record, and a hint for the first free, unlocked seat among
 * the first nine. checkNeedShowSeatTips takes the seat list and publishes its results through
 * LiveData. The UI observes them, calls the set…Showing methods once a tip is visible, and reports
 * seat clicks back through the checkClicked methods. updateSeatLayoutDone must run after the seat
 * views are laid out: it records each seat's on-screen mic icon rectangle and uid in seatPoints,
 * attaches a scroll listener that dismisses both tips on the first scroll, and then signals
 * seatLayoutedLiveData. Dismissing the empty-seat tip writes a preference, so that tip is not
 * shown again.
 */
package com.yy.mobile.ui.sydedex.template.amuse.viewmodel

import android.graphics.Rect
import android.util.SparseArray
import android.view.View
import androidx.core.util.valueIterator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import app.auth.LoginManager
import app.channel.broadcast.ChannelInOutManager
import app.core.CoreManager
import com.yy.mobile.ui.sydedex.template.amuse.adapter.AmuseEntity
import com.yy.mobile.ui.sydedex.template.amuse.adapter.AmuseSeatAdapter
import com.yy.mobile.ui.sydedex.template.amuse.model.AmuseViewHolder
import com.yy.mobile.ui.sydedex.template.amuse.model.SeatPoint
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.garvato.business.template.ITemplateCore

/**
 * @Description 用于弹出空麦提示及用户所在麦位提示
 */
class AmuseSeatTipsViewModel : ViewModel() {
    private val mEmptySeatTipsDismissLiveData = MutableLiveData<Boolean>()
    /**
     * Only set to true by setEmptySeatTipsShowing and never reset; it gates the scroll listener.
     */
    private var mEmptySeatTipsShowed = false
    /**
     * Index of the seat that carries the empty-seat tip, or -1 when hidden; the next check also
     * reads it as the previous position, so the tip stays on one seat.
     */
    private val mEmptySeatTipsLiveData = MutableLiveData<Int>()


    private val mHereSeatTipsDismissLiveData = MutableLiveData<Boolean>()
    private val mHereSeatTipsLiveData = MutableLiveData<HereSeatTipsPosition>()
    private var mHereSeatTipsShowed = false

    /**
     * mHereSeatTipsSelectPositionLiveData 需要自动跳转到的位置
     */
    private val mHereSeatTipsSelectPositionLiveData = MutableLiveData<Int>()

    /**
     * Sentinel for a hidden tip. Since HereSeatTipsPosition is a data class, the != checks compare
     * it by value, not by identity.
     */
    val HERE_SEAT_TIPS_NOT_SHOW = HereSeatTipsPosition(0, -1, -1)

    private val mSeatLayoutedLiveData = MutableLiveData<Boolean>()

    val emptySeatTipsLiveData: LiveData<Int>
        get() = mEmptySeatTipsLiveData

    val emptySeatTipsDismissLiveData: LiveData<Boolean>
        get() = mEmptySeatTipsDismissLiveData

    val hereSeatTipsLiveData: LiveData<HereSeatTipsPosition>
        get() = mHereSeatTipsLiveData

    val hereSeatTipsDismissLiveData: LiveData<Boolean>
        get() = mHereSeatTipsDismissLiveData

    val hereSeatTipsSelectPositionLiveData: LiveData<Int>
        get() = mHereSeatTipsSelectPositionLiveData

    val seatLayoutedLiveData: LiveData<Boolean>
        get() = mSeatLayoutedLiveData

    //麦位的屏幕位置
    var seatPoints = SparseArray<SeatPoint>()

    var heartGuildViewHeight = 0        //爱心房视图高度
    var isHeartGuildSeatPoints = false  //判断是否为爱心房布局

    /**
     * 检查是否需要显示用户所在麦位提示或空麦提示
     */
    fun checkNeedShowSeatTips(data: List<AmuseEntity>): Boolean {
        // Both checks are evaluated before the OR, so each one updates its own LiveData even when
        // the other returns true.
        val show = checkNeedShowUserHereSeatTips(data)
        val show2 = checkNeedShowEmptySeatTips(data)
        return show || show2
    }

    /**
     *  在前9个麦位中查找空麦位
     */
    private fun checkNeedShowEmptySeatTips(data: List<AmuseEntity>): Boolean {
        val oldPosition = mEmptySeatTipsLiveData.value ?: SEAT_TIPS_NOT_SHOW
        var findEmpty = -1
        val canShowEmptyTips =
            CommonPref.instance().getBoolean(KEY_FIRST_EMPTY_MIC_TIPS, FIRST_EMPTY_MIC_TIPS_ENABLE)
        MLog.info(
            TAG, "checkNeedShowEmptySeatTips canShowEmptyTips:${canShowEmptyTips}," +
                    "oldPosition:${oldPosition}"
        )

        // Reads indices 0 through 8, so data must hold at least nine seats.
        if (canShowEmptyTips) {
            (0..8).mapTo(ArrayList()) { index ->
                data[index]
            }.forEachIndexed { index, amuseEntity ->
                if (amuseEntity.amuseSeatModel.userId == CoreManager.getAuthCore().userId) {
                    MLog.info(TAG, "user on mic")
                    emptySeatTipsDismiss()
                    return false
                }
                // While a tip is shown at oldPosition, only that seat can qualify. findEmpty
                // therefore ends as either -1 or oldPosition, and the tip never jumps to another
                // seat.
                if (findEmpty == -1 && amuseEntity.isEmptySeat && !amuseEntity.isLocked &&
                    (oldPosition == -1 || oldPosition == index)
                ) {
                    findEmpty = index
                }
            }

            val hasNoEmptyMicPosition = findEmpty == -1
            // Example: old 3 and seat 3 still free gives findEmpty 3, so nothing changes. Old -1
            // with no free seat also lands here.
            if (oldPosition == findEmpty) {
                return false
            }
            // Example: old 3, and seat 3 has since been taken, so findEmpty is -1 and the tip is
            // removed.
            if (hasNoEmptyMicPosition && oldPosition > -1) {
                MLog.info(TAG, "hasNoEmptyPosition")
                emptySeatTipsDismiss()
                return false
            }

            // Only reached when no tip was shown and a free seat was found, so this returns true.
            MLog.info(TAG, "show emptySeatPosition:$findEmpty")
            mEmptySeatTipsLiveData.value = findEmpty
            return findEmpty > -1
        } else {
            // Writes -1 only when the value is null or not already -1, so observers are not
            // re-notified with the same hidden state.
            if (mEmptySeatTipsLiveData.value == null || mEmptySeatTipsLiveData.value != -1) {
                mEmptySeatTipsLiveData.value = SEAT_TIPS_NOT_SHOW
            }
        }
        return false
    }

    fun checkClickedEmptyTipsPosition(position: Int) {
        MLog.info(
            TAG,
            "click tips position${position} ,emptyPos:${mEmptySeatTipsLiveData.value}"
        )
        if (position == mEmptySeatTipsLiveData.value) {
            emptySeatTipsDismiss()
        }
    }

    fun emptySeatTipsDismiss() {
        MLog.info(TAG, "emptySeatTipsDismiss")
        //主动取消后，不再显示
        CommonPref.instance().putBoolean(KEY_FIRST_EMPTY_MIC_TIPS, FIRST_EMPTY_MIC_TIPS_DISABLE)
        mEmptySeatTipsLiveData.value = -1
        mEmptySeatTipsDismissLiveData.value = true
    }

    /** 检查是否需要提示目标用户所在的麦位 */
    private fun checkNeedShowUserHereSeatTips(data: List<AmuseEntity>): Boolean {
        val hereSeatExtendShowed = (mHereSeatTipsLiveData.value != null && mHereSeatTipsLiveData.value != HERE_SEAT_TIPS_NOT_SHOW)

        // With no valid join record and no tip on screen, there is no target to point at.
        if (!ChannelInOutManager.isRecordValid() && !hereSeatExtendShowed) {
            MLog.info(TAG, "Extend not Valid extend:${ChannelInOutManager.joinRecord}")
            return false
        }

        var targetUid: Long = 0

        // While a tip is shown it keeps following its original uid; otherwise the uid comes from
        // the join record.
        if (hereSeatExtendShowed) {
            targetUid = hereSeatTipsLiveData.value!!.targetUid
        } else if (ChannelInOutManager.joinRecord != null) {
            targetUid = ChannelInOutManager.joinRecord!!.uid
        }

        //查找目标用户所在的麦位
        var hereSeatPos = data.indexOfFirst {
            // The targetUid > 0 guard means a uid of 0 matches no seat.
            it.amuseSeatModel.userId == targetUid && targetUid > 0
        }

        if (hereSeatPos == -1) {
            hereSeatPos = -1
        }

        // The elvis binds tighter than ==, so a null value compares as -1 against hereSeatPos.
        val showedHere =
            if (mHereSeatTipsLiveData.value?.originalPosition ?: -1 == hereSeatPos) true else false

        //当前的位置是不是找的到
        val hasNoTargetPos  = hereSeatPos == -1

        MLog.info(
            TAG, "showed:$hereSeatExtendShowed hereSeatPos:$hereSeatPos " +
                    ",hasNoTargetPos:$hasNoTargetPos, targetUid:$targetUid"
        )

        // A shown tip is never moved here. It is hidden if the target left or changed seats, and
        // either way the method reports no new tip.
        if (hereSeatExtendShowed) {    //如果被提示后,再次判断,找不到一样要取消
            if (hasNoTargetPos || !showedHere) {
                MLog.info(
                    TAG, "showed ,but not found this time"
                )
                mHereSeatTipsLiveData.value = HERE_SEAT_TIPS_NOT_SHOW
            }
            return false
        }

        // The join record is cleared after its first use, so it produces at most one new tip.
        ChannelInOutManager.joinRecord = null

        if (hasNoTargetPos) return false

        //用于自动跳转到对应的位置
        if (hereSeatPos > 8) {
            // Example: data.size 17 gives maxRow (17-2)/4 = 3. Seat 13 gives row 12/4 = 3, the
            // last row, so positionInTips is 4 + 0 + 1 = 5. Seat 10 gives row 2, so it is 9%4 + 1
            // = 2. The +1 applies to both branches.
            val maxRow = (data.size - 2) / 4  //总行数
            val row = (hereSeatPos - 1) / 4
            val positionInTips = if (row == maxRow) {
                4 + (hereSeatPos - 1) % 4
            } else {
                (hereSeatPos - 1) % 4
            } + 1
            MLog.info(
                TAG, "targetRow:$row ,maxRow:$maxRow " +
                        "targetPositionInTips:$positionInTips"
            )
            // Shifts by one, matching the chair-at-key-0 offset that updateSeatLayoutDone uses for
            // speaker seats.
            mHereSeatTipsSelectPositionLiveData.value = hereSeatPos - 1

            mHereSeatTipsLiveData.value =
                HereSeatTipsPosition(targetUid, hereSeatPos, positionInTips)
        } else {
            // For seats 0 to 8, the tip is drawn at the seat index itself.
            mHereSeatTipsLiveData.value = HereSeatTipsPosition(targetUid, hereSeatPos, hereSeatPos)
        }
        return true
    }

    /** 点击的是提示所在的位置时关闭提示
     * */
    fun checkClickedHereTipsPosition(position: Int) {
        MLog.info(TAG, "click tips position:$position hereSeatTips pos:${mHereSeatTipsLiveData.value}")
        if (position == mHereSeatTipsLiveData.value?.originalPosition) {
            hereSeatTipsDismiss()
        }
    }

    fun hereSeatTipsDismiss() {
        MLog.info(TAG, "hereSeatTipsDismiss")
        // Unlike the empty-seat tip, no preference is written, so a later join record can show
        // this tip again.
        mHereSeatTipsLiveData.value = HERE_SEAT_TIPS_NOT_SHOW
        mHereSeatTipsDismissLiveData.value = true
    }

    /**
     * Lazy, so every call sees the same instance; this lets the remove-then-add in
     * updateSeatLayoutDone avoid double registration.
     */
    private val scrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fires on the first non-idle scroll state after either tip has been shown.
                // firstCheckScroll is never reset, so this happens once per ViewModel.
                if ((mEmptySeatTipsShowed || mHereSeatTipsShowed) && firstCheckScroll &&
                    newState != RecyclerView.SCROLL_STATE_IDLE
                ) {
                    firstCheckScroll = false
                    MLog.info(TAG, "firstCheckScroll")
                    emptySeatTipsDismiss()
                    hereSeatTipsDismiss()
                }
            }
        }
    }

    /** 当任何的滑动操作,立即清除掉弹框 */
    private var firstCheckScroll = true

    fun setHereSeatTipsShowing() {
        mHereSeatTipsShowed = true
    }

    fun setEmptySeatTipsShowing() {
        mEmptySeatTipsShowed = true
    }

    fun updateSeatLayoutDone(amuseViewHolder: AmuseViewHolder?, chairUid: Long = 0) {
        MLog.info(TAG, "updateSeatLayoutDone viewHolder:${amuseViewHolder} ,seatPoints.size:${seatPoints.size()}")
        //处理滚动状态监听
        amuseViewHolder?.speakerList?.removeOnScrollListener(scrollListener)
        amuseViewHolder?.speakerList?.addOnScrollListener(scrollListener)

        //重置麦位信息
        seatPoints.clear()

        //判断是否为爱心房布局
        isHeartGuildSeatPoints = CoreManager.getSydeDexCore().heartCore.isHeartGameActive

        // In the 1+8 layout, the first nine speaker-list children become keys 0 to 8. Otherwise
        // the chair is key 0 and speaker child i is key i+1. The uid comes from the adapter item
        // at the child's adapter position, or 0 when there is none; a child without mic_icon
        // stores a null point.
        if (CoreManager.getCore(ITemplateCore::class.java).isAmuse1Plus8()) {
            //遍历初始化
            for (index in 0..8) {
                amuseViewHolder?.speakerList?.let { speakerList ->
                    speakerList.getChildAt(index)?.let { seatView ->
                        val uid: Long =
                            (speakerList.adapter as AmuseSeatAdapter).getItem(speakerList.getChildAdapterPosition(seatView))?.amuseSeatModel?.userId
                                ?: 0
                        seatPoints.put(
                            index, seatView.findViewById<View>(R.id.mic_icon)?.let {
                                val rect = Rect()
                                // Fills rect with the icon's visible area in screen coordinates.
                                it.getGlobalVisibleRect(rect)
                                SeatPoint(rect, true, uid)
                            }
                        )
                    }
                }
            }
        } else {
            seatPoints.put(0,
                amuseViewHolder?.chairViewHolder?.getView<View>(R.id.mic_icon)?.let {
                    val rect = Rect()
                    it.getGlobalVisibleRect(rect)
                    SeatPoint(rect, true, chairUid)
                })
            amuseViewHolder?.speakerList?.let { speakerList ->
                //遍历初始化
                (0..speakerList.childCount - 1).forEach { index ->
                    speakerList.getChildAt(index)?.let { seatView ->
                        val uid: Long =
                            (speakerList.adapter as AmuseSeatAdapter).getItem(speakerList.getChildAdapterPosition(seatView))?.amuseSeatModel?.userId
                                ?: 0
                        seatPoints.put(
                            index + 1, seatView.findViewById<View>(R.id.mic_icon)?.let {
                                val rect = Rect()
                                it.getGlobalVisibleRect(rect)
                                SeatPoint(rect, true, uid)
                            }
                        )
                    }
                }
            }
        }

        // Measured once, while the height is still 0, from the second speaker child as the gap
        // between the bottoms of amuseHot and amuseHotHideText. If those views are absent, both
        // rects stay empty, the height stays 0, and the next layout pass measures again.
        if (isHeartGuildSeatPoints && heartGuildViewHeight == 0) {
            val rect1 = Rect()
            amuseViewHolder?.speakerList?.getChildAt(1)?.findViewById<View>(R.id.amuseHot)?.getGlobalVisibleRect(rect1)

            val rect2 = Rect()
            amuseViewHolder?.speakerList?.getChildAt(1)?.findViewById<View>(R.id.amuseHotHideText)?.getGlobalVisibleRect(rect2)

            heartGuildViewHeight = rect1.bottom - rect2.bottom
        }
        MLog.info(TAG, "heartGuildViewHeight:$heartGuildViewHeight ,isHeartGuildSeatPoints:$isHeartGuildSeatPoints")
        // Emitted after seatPoints is rebuilt, so observers can place tips from fresh coordinates.
        mSeatLayoutedLiveData.value = true
    }

    /**
     * A key with no entry returns null.
     */
    fun getSeatPoint(position: Int) = seatPoints[position]

    /**
     * Returns the first stored point with a matching uid. Seats recorded with uid 0 match a target
     * of 0.
     */
    fun getSeatPoint(targetUid: Long): SeatPoint? {
        seatPoints.valueIterator().forEach {
            if (it != null && targetUid == it.uid) {
                return it
            }
        }
        return null
    }

    /**
     * originalPosition is the seat index in the data list; tipsPosition is where the tip is drawn.
     */
    data class HereSeatTipsPosition(val targetUid: Long, val originalPosition: Int, val tipsPosition: Int)
    companion object {
        const val TAG = "AmuseSeatViewModel"
        const val SEAT_TIPS_NOT_SHOW = -1
        const val KEY_FIRST_EMPTY_MIC_TIPS = "key_first_empty_mic_tips"
        const val FIRST_EMPTY_MIC_TIPS_ENABLE = true
        const val FIRST_EMPTY_MIC_TIPS_DISABLE = false
    }
}
