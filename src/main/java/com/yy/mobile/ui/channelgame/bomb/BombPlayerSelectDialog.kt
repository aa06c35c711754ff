/*
 * A bottom-anchored dialog fragment in which the user picks at least two mic-seat players from a
 * five-column grid, then optionally types a punishment before starting the bomb game. One dialog
 * holds two panels: the player grid shows first, showPunish swaps in the punishment editor, and
 * switchPlayerPunishment swaps back or closes. Both start buttons go through startGame, which
 * sends the uid list saved by showPunish to BombViewModel. Observers close the dialog once the
 * game starts, when the game info status is one of three listed values, or on a channel join, and
 * they refresh the grid when the mic list changes.
 */
package com.yy.mobile.ui.channelgame.bomb

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FixGridLayoutManager
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import app.core.CoreManager

import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.components.support.RxDialogFragment
import com.yy.mobile.framework.R
import com.yy.mobile.ui.channelgame.bomb.dialog.ThunderGameRuleDialog
import com.yy.mobile.ui.sydedex.template.amuse.viewmodel.ChannelGameViewModel
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.ui.utils.ext.getViewModel
import com.yy.mobile.util.FP
import com.yy.mobile.util.ImeUtil
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.activity.thunder.api.model.pb.MobservActivityThunder

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class BombPlayerSelectDialog : RxDialogFragment() {
    companion object {
        const val TAG = "BombPlayerSelectDialog"
        const val SPAN_COUNT = 5

        /**
         * Lives in the companion, so it is shared by every instance in the process; openThunder
         * sets it, and showPunish uses it as the default text when it is not empty.
         */
        var mPunishmentText: String = ""

        @JvmStatic
        fun getInstance() = BombPlayerSelectDialog()
    }

    private val bombViewModel by viewModels<BombViewModel>()
    private var bombPlayerRvItemAdapter: BombPlayerRvItemAdapter? = null

    /**
     * Becomes true once the user returns from the punishment panel to the grid; after that,
     * showPunish no longer focuses the editor, shows the keyboard or refills the text.
     */
    private var mSwitchPlayerPunishment = false
    // 是否已开始游戏
    private var started = false

    /**
     * Filled by showPunish before the punishment panel appears; startGame sends whatever is stored
     * here, so it must run after showPunish.
     */
    private var mUidList: List<Long> = arrayListOf()
    private val mPunishmentMaxLength = 15

    private lateinit var tvTitle: TextView
    private lateinit var tvPunishmentTextCount: TextView
    private lateinit var clThunderPunishment: ConstraintLayout
    private lateinit var etEditPunishment: EditText
    private lateinit var clPlayerSelect: ConstraintLayout
    private lateinit var rvBombPlayer: RecyclerView

    private var micListDisposable: Disposable? = null

    /**
     * initView runs first because the observers set up in initViewModel use the adapter it
     * creates.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_bomb_player_select, container, false)
        initView(view)
        initViewModel()
        return view
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Touching outside does not dismiss the dialog, but the back key still cancels it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)
        dialog.window?.setWindowAnimations(R.style.AppThemeDialog)
        dialog.window?.setBackgroundDrawableResource(com.yy.pushsvc.R.color.transparent)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Window gravity and size are set here rather than in onCreateDialog, giving a full-width
        // sheet at the bottom that is as tall as its content.
        dialog?.window?.also {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun closeDialog() {
        dismiss()
    }

    private fun initView(rootView: View) {
        clPlayerSelect = rootView.findViewById(R.id.cl_playerSelect)
        clThunderPunishment = rootView.findViewById(R.id.cl_thunderPunishment)
        tvTitle = rootView.findViewById(R.id.tvTitle)
        tvPunishmentTextCount = rootView.findViewById(R.id.tv_punishmentTextCount)
        etEditPunishment = rootView.findViewById<EditText>(R.id.et_editPunishment).apply {
            addTextChangedListener(object : TextWatcher {
                // Truncation calls setText, which fires this callback again with 15 characters and
                // no further cut; e.g. pasting 20 characters leaves the first 15 with the cursor
                // at the end and the counter at "15/15".
                override fun afterTextChanged(editable: Editable) {
                    val temp = editable.toString()
                    if (temp.length > mPunishmentMaxLength) {
                        etEditPunishment.setText(temp.substring(0, mPunishmentMaxLength))
                        etEditPunishment.requestFocus()
                        etEditPunishment.setSelection(etEditPunishment.text.length)
                    }
                    tvPunishmentTextCount.text = "${etEditPunishment.text.length}/$mPunishmentMaxLength"
                }

                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {

                }

                override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {

                }
            })
        }

        rootView.findViewById<View>(R.id.tv_jumpPunishmentSetting)?.setOnClickListener { jumpPunishmentSetting() }
        rootView.findViewById<View>(R.id.tv_openThunder)?.setOnClickListener { openThunder() }
        rootView.findViewById<View>(R.id.iv_rule)?.setOnClickListener { showRuleDialog() }
        // The close icon does two jobs: on the punishment panel it returns to the grid, otherwise
        // it dismisses.
        rootView.findViewById<View>(R.id.iv_close)?.setOnClickListener { switchPlayerPunishment() }
        rootView.findViewById<View>(R.id.tv_confirm)?.setOnClickListener { showPunish() }

        val adapter = BombPlayerRvItemAdapter().apply {
            setOnItemClickListener { _, _, position ->
                choosePosition(position)
            }
        }
        adapter.setEmptyView(TextView(rootView.context).apply {
            text = "麦位上暂无嘉宾"
            setTextColor(Color.parseColor("#999999"))
            textSize = 12f
            gravity = Gravity.CENTER
        })
        bombPlayerRvItemAdapter = adapter
        rvBombPlayer = rootView.findViewById<RecyclerView>(R.id.rv_bombPlayer).apply {
            layoutManager = FixGridLayoutManager(rootView.context, SPAN_COUNT)
            // Divider spacing: the dp_21 dimension is the right gap and dp_18 is the top gap
            // between rows.
            addItemDecoration(Divider(resources.getDimension(R.dimen.dp_21).toInt(), resources.getDimension(R.dimen.dp_18).toInt()))
            this.adapter = bombPlayerRvItemAdapter
            bombPlayerRvItemAdapter?.initPlayerData()
        }
    }

    @SuppressLint("CheckResult")
    private fun initViewModel() {
        // A start result marks the game as started so mic-list events stop refreshing the grid,
        // ends that subscription early and then closes.
        bombViewModel.getStartGameResultLiveData().observe(viewLifecycleOwner) {
            MLog.info(TAG, "start game result: $it")
            started = true
            micListDisposable?.run {
                if (!isDisposed) {
                    dispose()
                }
            }
            closeDialog()
        }
        CoreManager.getBombCore().getGameInfoLive().observe(viewLifecycleOwner) {
            MLog.info(TAG, "currentThunderGameInfo: $it")
            // Only these three statuses close the dialog; a null pair, a null second or any other
            // status leaves it open.
            if (it?.second?.status == MobservActivityThunder.ThunderStatus.STARTING || it?.second?.status == MobservActivityThunder.ThunderStatus.STARTED
                    || it?.second?.status == MobservActivityThunder.ThunderStatus.COUNTDOWN_STOP) {
                closeDialog()
            }
        }
        // The handle is kept so the start-result observer can end this stream before the DESTROY
        // binding does.
        micListDisposable = RxUtils.instance().addObserver<Any>("KEY_AMUSE_UPDATE_MIC_LIST")
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    MLog.info(TAG, "updatePlayerData started:$started")
                    if (!started) {
                        bombPlayerRvItemAdapter?.updatePlayerData()
                    }
                }, {
                    MLog.error(TAG, "error:$it")
                })
        // Joining a channel always closes the dialog.
        RxUtils.instance().addObserver<Any>("KEY_ON_JOIN_CHANNEL")
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    MLog.info(TAG, "KEY_ON_JOIN_CHANNEL")
                    closeDialog()
                }, {
                    MLog.error(TAG, "error:$it")
                })
    }

    /**
     * Starts with no punishment, and reports origin "1" with an empty punishment whatever the
     * editor holds.
     */
    private fun jumpPunishmentSetting() {
        reportEven0903_0007("1")
        startGame("")
    }

    private fun openThunder() {
        reportEven0903_0007("2")
        // Trimmed text is stored in the companion so the next dialog can prefill it, then sent.
        mPunishmentText = etEditPunishment.text?.toString()?.trim() ?: ""
        startGame(mPunishmentText)
    }

    /**
     * Origin "1" forces an empty reported punishment; any other origin reports the trimmed editor
     * text.
     */
    private fun reportEven0903_0007(punishmentOrigin: String) {
        var punishment = etEditPunishment.text?.toString() ?: ""
        if (punishmentOrigin == "1") {
            punishment = ""
        }
        CoreManager.getWellatoStatisticCore().reportEven0903_0007(punishmentOrigin, punishment.trim())
    }

    private fun showPunish() {
        mUidList = getUidList()
        // Fewer than two valid picks keeps the grid visible and only shows a toast.
        if (mUidList.size < 2) {
            SingleToastUtil.showToast("至少2人才可以开启甩雷")
            return
        }
        clPlayerSelect.visibility = View.GONE
        clThunderPunishment.visibility = View.VISIBLE
        tvTitle.text = getString(R.string.str_bomb_player_select_dialog_title_punishment)
        if (!mSwitchPlayerPunishment) {
            // 首次进入才自动聚焦显示键盘，后续再进都不聚焦不显示键盘
            etEditPunishment.requestFocus()
            // An empty stored text means no earlier punishment exists, so the keyboard is forced
            // open; otherwise the old text is filled in with the cursor at its end.
            if (FP.empty(mPunishmentText)) {
                // 首次进入甩雷弹窗，弹出键盘
                ImeUtil.showSoftInput(etEditPunishment, InputMethodManager.SHOW_FORCED)
            } else {
                // 不是首次进入甩雷弹窗，没有弹出键盘，把上次输入过的惩罚作为这次的默认值
                etEditPunishment.setText(mPunishmentText)
                etEditPunishment.setSelection(etEditPunishment.text.length)
            }
        }
    }

    private fun showRuleDialog() {
        // The rule dialog opens only when the shared ChannelGameViewModel exists and has a thunder
        // rule; otherwise the tap does nothing.
        val channelGameViewModel = getViewModel(ChannelGameViewModel::class.java)
        if (channelGameViewModel?.getThunderRule() != null) {
            val thunderGameRuleDialog = ThunderGameRuleDialog.newInstance("2")
            thunderGameRuleDialog.show(childFragmentManager, TAG)
        }
    }

    private fun getUidList(): List<Long> {
        // Works on a snapshot of the adapter data; e.g. items [chosen uid 10, chosen uid 0,
        // unchosen uid 5] give [10], which showPunish rejects as too few.
        val checkedDataList = FP.getSnapshot(bombPlayerRvItemAdapter?.data)
        MLog.info(TAG, "confirmSelected $checkedDataList")

        // 只获取选中的并且 uid 大于 0 的
        return checkedDataList.filter { it.isChoose && it.userId > 0 }.map {
            it.userId
        }
    }

    private fun startGame(punishmentText: String) {
        ImeUtil.hideSoftInputFromWindow(etEditPunishment)
        // A non-empty punishment gets the round-punishment prefix; an empty one is sent as an
        // empty string.
        bombViewModel.startGame(mUidList, if (punishmentText.isNotEmpty()) "本轮惩罚：$punishmentText" else "")
    }

    private fun switchPlayerPunishment() {
        if (clThunderPunishment.visibility == View.VISIBLE) {
            // 切换
            mSwitchPlayerPunishment = true
            ImeUtil.hideSoftInputFromWindow(etEditPunishment)
            clPlayerSelect.visibility = View.VISIBLE
            clThunderPunishment.visibility = View.GONE
            tvTitle.text = getString(R.string.str_bomb_player_select_dialog_title)
        } else {
            // 关闭
            closeDialog()
        }
    }

    override fun onDestroyView() {
        // The keyboard is hidden before the view goes away, since the editor may still hold focus.
        ImeUtil.hideSoftInputFromWindow(etEditPunishment)
        super.onDestroyView()
    }

    /**
     * Grid spacing for the player list; offsets depend only on the adapter position and
     * SPAN_COUNT.
     */
    class Divider(private val mRight: Int, private val mTop: Int) : RecyclerView.ItemDecoration(){
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val itemPosition = parent.getChildAdapterPosition(view)
            val row = itemPosition / SPAN_COUNT
            outRect.left = 0
            // Row 0 gets no top gap; e.g. position 7 is in row 7 / 5 = 1, so it gets mTop.
            outRect.top = if(row == 0) 0 else mTop
            // Only positions 4 and 9, the last cells of the first two rows with five columns, get
            // no right gap; every other position, including 14 and beyond, gets mRight.
            outRect.right = if (itemPosition != 4 && itemPosition != 9) mRight else 0
            outRect.bottom = 0
        }
    }
}
