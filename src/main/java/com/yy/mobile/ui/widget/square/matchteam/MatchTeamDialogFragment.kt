/*
 * Shows a bottom-sheet dialog where the user picks a game, then a zone and levels for it, and then
 * either starts a room team-up broadcast or quick matching. onCreateView reads the launch source
 * and the last used game from CommonPref before the view exists, and onViewCreated then wires the
 * buttons and lists and requests the game list. Picking a game in the pager requests that game's
 * details, fills the zone and level lists, and restores the saved selection. Either action button
 * stores the choice in VoiceChannelFragment.sMatchTeamRequire and CommonPref, pushes an RxUtils
 * event and dismisses. selectedGameId and selectedGameInfo are the shared state, set first in
 * initArgs and later by the pager callback.
 */
package com.yy.mobile.ui.widget.square.matchteam

import android.annotation.SuppressLint
import android.app.Dialog
import android.database.DataSetObserver
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FixGridLayoutManager
import android.widget.ImageButton
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import app.core.CoreManager

import com.duowan.sydedex.R
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.components.support.RxAppCompatDialogFragment
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.sydedex.VoiceChannelFragment
import com.yy.mobile.ui.login.OneTouchLoginHelper
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.ui.utils.ext.dp2px
import com.yy.mobile.ui.utils.ext.toast
import com.yy.mobile.ui.widget.dialog.DialogManager
import com.yy.mobile.ui.widget.dialog.TimeOutProgressDialog
import com.yy.mobile.ui.widget.indicator.circleindicator.CircleIndicator
import com.yy.mobile.ui.widget.square.BaseTeamDialogFragment
import com.yy.mobile.ui.widget.square.GameLevelAdapter
import com.yy.mobile.ui.widget.square.GameZoneAdapter
import com.yy.mobile.ui.widget.square.TeamTagAdapter
import com.yy.mobile.ui.widget.tagview.Utils
import com.yy.mobile.util.FP
import com.yy.mobile.util.ImeUtil
import com.yy.mobile.util.ResolutionUtils
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.json.JsonParser
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.yy.mobile.util.view.ViewUtil
import com.garvato.business.piazza.IAddPiazzaCore
import com.garvato.business.piazza.bean.GameLevel
import com.garvato.business.piazza.bean.GamePartition
import com.garvato.business.piazza.bean.TeamGameInfo
import com.garvato.business.security.ISecurityCore
import com.garvato.business.statistic.WellatoStaticEnum
import com.garvato.business.statistic.IWellatoStatisticCore

import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 选择游戏后开房间广播或快速匹配的底部弹窗
 */
class MatchTeamDialogFragment : RxAppCompatDialogFragment() {

    companion object {
        const val TAG = "MatchTeamDialogFragment"
        const val FROM = "from"
        const val FROM_MAIN = "1"                                //来自主界面

        /**
         * Creates the dialog with the launch source in its arguments, where initArgs reads it back
         * and falls back to FROM_MAIN when it is missing.
         */
        @JvmStatic
        fun newInstance(from: String): MatchTeamDialogFragment {
            return MatchTeamDialogFragment().apply {
                arguments = Bundle().apply { putString(FROM, from) }
            }
        }
    }

    /**
     * Holds a game's stored zone and levels as JSON in CommonPref under the key passed in, which
     * loadGameDetails sets to the game name.
     */
    class GamePersist {
        val levels: List<GameLevel>?
        val partition: GamePartition?
        val key: String

        constructor(gameKey: String, levels: List<GameLevel>?, partition: GamePartition?) {
            this.levels = levels
            this.partition = partition
            this.key = gameKey
        }

        /**
         * Reads the stored copy for gameKey. With nothing stored, levels is an empty list and
         * partition is GamePartition.EMPTY. If the stored text parses to nothing, both are null.
         * Otherwise an empty stored level list becomes null and the partition is copied as it is.
         */
        constructor(gameKey: String) {
            this.key = gameKey
            val strPersist = CommonPref.instance().get(key)
            if (!TextUtils.isEmpty(strPersist)) {
                val persist = JsonParser.parseJsonObject(
                    strPersist,
                    GamePersist::class.java
                )
                if (persist != null) {
                    this.levels = if (!FP.empty(persist.levels)) {
                        persist.levels
                    } else null
                    this.partition = persist.partition
                } else {
                    levels = null
                    partition = null
                }
            } else {
                levels = ArrayList()
                partition = GamePartition.EMPTY
            }
        }

        /**
         * Serializes this whole object, key included, and overwrites any earlier entry under the
         * same key.
         */
        fun save() {
            CommonPref.instance().put(key, JsonParser.toJson(this))
        }
    }

    /**
     * Kept in step with selectedGameId: saveTeamRequire fills in its zone and levels, and it is
     * the object saved as the last used game.
     */
    private var selectedGameInfo: TeamGameInfo? = null

    private var mDialog: BottomSheetDialog? = null
    private var mDialogManager: DialogManager? = null
    private var mProgressDialog: TimeOutProgressDialog? = null

    private var mGamePagerAdapter: MatchGamePagerAdapter? = null
    private var mZoneAdapter: GameZoneAdapter? = null
    private var mLevelAdapter: GameLevelAdapter? = null   //等级

    /**
     * Height of one row of game items; -1 means not measured yet, so the pager observer inflates
     * and measures an item only once.
     */
    private var oneRowHeight: Int = -1

    /**
     * Empty means no game is chosen; both action buttons refuse to go on while it is empty.
     */
    private var selectedGameId = ""//游戏Id;
    private var from = FROM_MAIN

    private fun onSelectZoneChanged(partition: GamePartition) {}
    private fun onSelectLevelsChanged() {}



    /**
     * Passes only when a game object exists and its name is not empty; otherwise it shows the same
     * prompt as the empty-id check.
     */
    private fun checkTeamRequire(): Boolean {
        if (selectedGameInfo == null || selectedGameInfo?.gameName.isNullOrEmpty()) {
            SingleToastUtil.showToast("请选择游戏")
            return false
        }
        return true
    }

    private fun initLastGameInfo() {

    }
    private fun dismissLoading() {
        mProgressDialog?.hideProcessProgress()
    }

    /**
     * Must run before initViews, because the pager adapter is built with selectedGameId and uses
     * it as the game to preselect.
     */
    private fun initArgs() {
        arguments?.let {
            from = it.getString(FROM) ?: FROM_MAIN
        }
        val lastGameInfo = loadLastGame()
        // A stored game without an id leaves selectedGameId empty, but selectedGameInfo still
        // takes the loaded object, so the empty-id checks in the buttons still stop the actions.
        lastGameInfo?.let {
            selectedGameId = it.gameId ?: ""
        }
        selectedGameInfo = lastGameInfo
    }


    /**
     * 设置状态为STATE_EXPANDED
     */
    private fun initState_2() {
        // Looks up the bottom-sheet container inside the dialog window and forces it fully
        // expanded; this does nothing if the window or the view is absent.
        mDialog?.window?.let {
            val bottomSheet = it.findViewById<View>(com.renvaza.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.peekHeight = 1000
            }
        }
    }

    /**
     * Runs from onViewCreated, so requireView() is valid throughout; it ends by requesting the
     * game list, which fills the pager through the observer below.
     */
    private fun initViews() {
        requireView().findViewById<TextView>(
            R.id.btn_start_team
        ).setOnClickListener {
            MLog.info(
                TAG, "click 去房间发广播 selectedGameId=$selectedGameId from=$from"
            )
            // Statistics go out before any check, so a click is counted even when it stops at the
            // phone or game checks; "2" marks this button and "1" the match button.
            CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent0114_0002("2", from)
            CoreManager.getCore(IWellatoStatisticCore::class.java).reportStartTeamEntrance(3, 0, 0, 0)
            // If the bind-phone status was never fetched, the fetch is started again and this
            // click is dropped; the user must press again later.
            if (!CoreManager.getCore(ISecurityCore::class.java).isRequestBindPhoneNumStatusSuc) {
                CoreManager.getCore(ISecurityCore::class.java).requestBindPhoneNumStatus()
                this.toast("手机校验配置失败")
                return@setOnClickListener
            }
            //检查是否需要绑定手机号
            if (checkNeedBindPhone("绑定手机号后才可以发送房间广播哟～")) {
                return@setOnClickListener
            }
            if (selectedGameId.isEmpty()) {
                SingleToastUtil.showToast("请选择游戏")
                return@setOnClickListener
            }

            // saveTeamRequire must run before the slogan is read, because it writes the
            // "slogan"+gameName entry that is read next.
            if (checkTeamRequire()) {
                saveTeamRequire()
                if (checkNeedBindPhone("绑定手机号后才可以发送房间广播哟～")) {
                    return@setOnClickListener
                }
                // For example, zone "A" and level "B" saved a moment earlier give the text
                // "AB求组队", which is sent with the event.
                val tagName = CommonPref.instance().getString(
                    "slogan" + (selectedGameInfo?.gameName ?: "")
                )
                RxUtils.instance().push("k_team_up_action", tagName)

                dismiss()
            }
        }
        requireView().findViewById<TextView>(
            R.id.btn_match_team
        ).setOnClickListener {
            MLog.info(
                TAG, "click 快速匹配 selectedGameId=$selectedGameId"
            )

            CoreManager.getCore(IWellatoStatisticCore::class.java).reportEvent0114_0002("1", from)

            if (selectedGameId.isEmpty()) {
                SingleToastUtil.showToast("请选择游戏")
                return@setOnClickListener
            }
            if (checkTeamRequire()) {
                saveTeamRequire()
                // Unlike the broadcast button, this path has no bind-phone checks; it saves the
                // selection and posts the match event with the value 1.
                RxUtils.instance().push("k_match_team_action", 1)
                dismiss()
            }
        }
        //关闭按钮
        requireView().findViewById<ImageButton>(R.id.btn_cancel)
                .setOnClickListener {
                    dismiss()
                }

        // The callback runs when the user taps a game: it updates the selected id, object and
        // title, then asks for that game's zones and levels.
        val adapter = MatchGamePagerAdapter(
            requireContext(),
            selectedGameId
        ) { teamGameInfo ->
            selectedGameId = teamGameInfo.gameId
            selectedGameInfo = teamGameInfo
           requireView().findViewById<TextView>(R.id.game_name_tv).text = "选择游戏·${selectedGameInfo?.gameName}"
            requestGameDetailsById(
                teamGameInfo.gameId,
                teamGameInfo.gameName,
                teamGameInfo.gameLogo
            )

        }
        // Resizes the pager each time the game list changes. No games hides the pager and
        // indicator. More than 4 games gives two rows of height, otherwise one. The indicator
        // shows only above 8 games, so 6 games gives two rows with no indicator, and 10 gives two
        // rows with the indicator.
        adapter.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() {
                super.onChanged()
                val count = mGamePagerAdapter?.getGameCount() ?: 0
                if (count == 0) {
                    requireView().findViewById<ViewPager>(R.id.vp_start_game).visibility = View.GONE
                    requireView().findViewById<CircleIndicator>(R.id.game_page_indicator).visibility = View.GONE
                } else {
                    if (count > 8) {
                        requireView().findViewById<CircleIndicator>(R.id.game_page_indicator).visibility = View.VISIBLE
                    } else {
                        requireView().findViewById<CircleIndicator>(R.id.game_page_indicator).visibility = View.GONE
                    }
                    requireView().findViewById<ViewPager>(R.id.vp_start_game).visibility = View.VISIBLE
                    val vpLayoutParams = requireView().findViewById<ViewPager>(R.id.vp_start_game).layoutParams
                    if (oneRowHeight < 0) {
                        //单行游戏项布局
                        val inflate = LayoutInflater.from(requireView().findViewById<ViewPager>(R.id.vp_start_game).context).inflate(2131493661, null)
                        val measureWH = ViewUtil.getMeasureWH(inflate)
                        // The measured item height plus 15dp, for example 60px + 45px = 105px on a
                        // 3x screen; this is computed once and reused for every later change.
                        oneRowHeight = measureWH[1] + 15f.dp2px()  //自带15dp 间距
                    }
                    vpLayoutParams.height = if (count > 4) {
                        2 * oneRowHeight
                    } else {
                        oneRowHeight
                    }
                    requireView().findViewById<ViewPager>(R.id.vp_start_game).layoutParams = vpLayoutParams

                }
            }
        })
        // The field is set before the pager gets the adapter, because the observer above reads the
        // count through mGamePagerAdapter.
        mGamePagerAdapter = adapter
        requireView().findViewById<ViewPager>(R.id.vp_start_game).adapter = mGamePagerAdapter

        requireView().findViewById<CircleIndicator>(R.id.game_page_indicator).setViewPager(requireView().findViewById<ViewPager>(R.id.vp_start_game))
        // The indicator's own observer is registered as well, so its dot count follows later
        // updates to the data.
        mGamePagerAdapter?.registerDataSetObserver(requireView().findViewById<CircleIndicator>(R.id.game_page_indicator).dataSetObserver)

        mZoneAdapter = GameZoneAdapter(true, object : GameZoneAdapter.OnClickItemListener {
            override fun onClickItem(partition: GamePartition) {
                onSelectZoneChanged(partition)
            }
        })
        requireView().findViewById<RecyclerView>(R.id.rv_game_zone).apply {
            this.adapter = mZoneAdapter
            // A 4-column grid with 5dp and 15dp spacing; nested scrolling is turned off so the
            // list does not scroll apart from the bottom sheet.
            addItemDecoration(TeamTagAdapter.GridSpacingItemDecoration(4, ResolutionUtils.dip2px(context, 5f), ResolutionUtils.dip2px(context, 15f), false))
            layoutManager = FixGridLayoutManager(context, 4)
            isNestedScrollingEnabled = false
        }
        mLevelAdapter = GameLevelAdapter(true,
                object : GameLevelAdapter.OnClickItemListener {
                    override fun onClickItem(item: GameLevel) {
                        onSelectLevelsChanged()
                    }
                })
        requireView().findViewById<RecyclerView>(R.id.rv_game_level).apply {
            this.adapter = mLevelAdapter
            // Change animations are off so that redrawing selected level chips does not
            // cross-fade.
            if (itemAnimator is DefaultItemAnimator) {
                (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            }
            // A transparent 15dp-square drawable acts only as gap spacing between wrapped level
            // chips, both between items and between rows.
            val mDivider = FlexboxItemDecoration(context)
            mDivider.setDrawable(GradientDrawable().apply {
                setSize(Utils.dipToPx(context, 15f), Utils.dipToPx(context, 15f))
            })
            mDivider.setOrientation(FlexboxItemDecoration.BOTH)
            addItemDecoration(mDivider)
            layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP).apply {
                alignItems = AlignItems.STRETCH
            }
            isNestedScrollingEnabled = false
        }

        reqTeamGameList()
        initLastGameInfo()
    }

    @SuppressLint("CheckResult")
    private fun reqTeamGameList() {
        // Bound to the fragment lifecycle; results are handled on the main thread, where the
        // adapter and the view are touched.
        CoreManager.getCore(IAddPiazzaCore::class.java).getTeamConfigGames()
            .compose(bindToLifecycle())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // After the data is replaced, the pager jumps without animation to the page the
                // adapter marks as holding the selected game.
                mGamePagerAdapter?.apply {
                    updateDataSource(it)
                    //加载完成后，滑动到选中的page
                    requireView().findViewById<ViewPager>(R.id.vp_start_game).setCurrentItem(mCurrentSelectedPage, false)
                }
            }) {
               showLoadFail()
                MLog.error(
                    TAG,
                    "reqTeamGameList",
                    it
                )
            }
    }

    /**
     * Offers a retry that calls reqTeamGameList again. Nothing is shown when the fragment is
     * detached, the activity is finishing, or the host is not a BaseActivity.
     */
    private fun showLoadFail() {
        val activity = activity
        if (activity != null && !activity.isFinishing) {
            if (activity is BaseActivity) {
                activity.dialogManager.showHighLightOkWithTitle(
                    "提示",
                    "获取标签失败，请稍后重试", "重试", "取消", false, object : DialogManager.OkCancelDialogListener {
                        override fun onCancel() {
                            MLog.debug(TAG, "cancel reload")
                        }

                        override fun onOk() {
                            reqTeamGameList()
                        }
                    }
                )
            }
        }
    }


    /**
     * Results can arrive out of order when the user switches games quickly, so a response is
     * applied only if its id still matches selectedGameId; the subscription ends at DESTROY.
     */
    @SuppressLint("CheckResult")
    private fun requestGameDetailsById(gameId: String, gameName: String, gameLogo: String) {
        MLog.info(TAG, "requestGameDetailsById id=$gameId,name=$gameName,logo=$gameLogo ")
        CoreManager.getCore(IAddPiazzaCore::class.java).getGameDetails(gameId, gameName, gameLogo)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribe({
                MLog.info(TAG, "requestGameDetailsById")
                if (gameId == selectedGameId) {
                    onGetGameDetails(it)
                }
            }) {
                SingleToastUtil.showToast("获取失败，请稍后重试")
                MLog.error(TAG, "requestGameDetailsById", it)
            }
    }


    /**
     * The lists are filled first so that loadGameDetails can then mark the saved selection in the
     * new data.
     */
    private fun onGetGameDetails(game: TeamGameInfo) {
        showGameZone(game.getZones())
        showGameLevel(game.getLevels())

        loadGameDetails(game)
    }

    /**
     * Restores the saved selection stored under the game name. Only the first of several saved
     * levels is selected, so a saved list of [A, B, C] selects [A]. A list with zero or one level,
     * or null, is passed through unchanged.
     */
    private fun loadGameDetails(game: TeamGameInfo) {
        val difficulty = GamePersist(game.gameName)
        mZoneAdapter?.updateSelected(difficulty.partition)
        difficulty.levels?.apply {
            if (this.size > 1) {
                //取第一个级别作为默认选中
                mLevelAdapter?.selectedLevels(mutableListOf(this[0]))
            } else {
                mLevelAdapter?.selectedLevels(difficulty.levels)

            }
        } ?: kotlin.run {
            mLevelAdapter?.selectedLevels(difficulty.levels)

        }
    }

    /**
     * This fixed key is shared by saveUsedGame, which writes it, and loadLastGame, which reads it.
     */
    private fun getLastGameTag(): String {
        return "teamTag"
    }

    /**
     * Returns null when nothing is stored or when parsing throws; the raw stored string is logged
     * in that case.
     */
    private fun loadLastGame(): TeamGameInfo? {
        val lastGame = CommonPref.instance().get(getLastGameTag())
        if (TextUtils.isEmpty(lastGame)) {
            return null
        }
        return try {
            JsonParser.parseJsonObject(
                lastGame, TeamGameInfo::class.java
            )
        } catch (e: Exception) {
            MLog.error(
                TAG,
                "load last game %s",
                lastGame
            )
            null
        }
    }

    /**
     * An empty list clears the adapter and hides both the title and the list, so no stale zones
     * from an earlier game stay visible.
     */
    private fun showGameZone(zoneList: List<GamePartition>) {

        if (FP.empty(zoneList)) {
            mZoneAdapter?.replaceData(arrayListOf<GamePartition>())
            requireView().findViewById<TextView>(R.id.game_zone_tv)?.visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_game_zone)?.visibility = View.GONE
        } else {
            mZoneAdapter?.replaceData(zoneList)
            requireView().findViewById<TextView>(R.id.game_zone_tv)?.visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rv_game_zone)?.visibility = View.VISIBLE
        }
    }

    /**
     * Same rule as for zones: empty clears and hides, non-empty replaces the data and shows.
     */
    private fun showGameLevel(levelList: List<GameLevel>) {

        if (FP.empty(levelList)) {
            mLevelAdapter?.replaceData(arrayListOf<GameLevel>())
            requireView().findViewById<TextView>(R.id.game_level_tv)?.visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_game_level)?.visibility = View.GONE
        } else {
            mLevelAdapter?.replaceData(levelList)
            requireView().findViewById<TextView>(R.id.game_level_tv)?.visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.rv_game_level)?.visibility = View.VISIBLE
        }
    }

    private fun getLayoutId(): Int {
        return 2131493512
    }

    /**
     * 绑定手机号
     */
    fun checkNeedBindPhone(msg: String): Boolean {
        // Returns false when the fragment is not attached to an activity, which lets the caller go
        // on; otherwise the helper decides and returns true when the caller must stop.
        activity ?: return false
        return OneTouchLoginHelper.checkIfNeedBindPhone(
            requireActivity(),
            msg,
            true,
            WellatoStaticEnum.CheckBindPhoneFromType.ENUM_8
        )
    }

    /**
     * Reads the zone and level back from sMatchTeamRequire, so it must run after saveTeamRequire
     * has assigned it. With both empty the slogan is gameName+"求组队"; otherwise it is zone and
     * level joined, without the game name.
     */
    private fun saveGameSelected(gameInfo: TeamGameInfo) {
        val zone = VoiceChannelFragment.sMatchTeamRequire.getGameZone()
        val level = VoiceChannelFragment.sMatchTeamRequire.getGameLevelName()
        val zoneEmpty = FP.empty(zone)
        val levelEmpty = FP.empty(level)
        var reply: String
        reply = if (zoneEmpty && levelEmpty) {
            "${gameInfo.gameName}求组队"
        } else {
            val sb = StringBuilder()
            if (!zoneEmpty) sb.append(zone)
            if (!levelEmpty) sb.append(level)
            sb.append("求组队")
            sb.toString()
        }
        saveSlogan(gameInfo.gameName, reply)
        saveUsedGame(gameInfo)
        saveGameDetails(gameInfo)
    }

    /**
     * Only the name, id and logo are stored, so the game loaded at the next launch carries no zone
     * or level data.
     */
    private fun saveUsedGame(gameInfo: TeamGameInfo) {
        val gTeamGameInfo = TeamGameInfo(gameInfo.gameName, gameInfo.gameId, gameInfo.gameLogo)
        CommonPref.instance().put(
            getLastGameTag(),
            JsonParser.toJson(gTeamGameInfo)
        )
    }

    /**
     * Saves only the first partition and the level list, and writes nothing when both are null.
     */
    private fun saveGameDetails(gameInfo: TeamGameInfo) {
        val levels = gameInfo.gameLevels
        val zone = if (!FP.empty(gameInfo.gamePartitions)) {
            gameInfo.gamePartitions[0]
        } else {
            null
        }
        MLog.info(
            TAG,
            "Save team up game info success"
        )
        if (levels != null || zone != null) {
            val persist = BaseTeamDialogFragment.GamePersist(gameInfo.gameName, levels, zone)
            persist.save()
        }
    }

    //保存用作展示的标签
    private fun saveSlogan(gameName: String, reply: String) {
        CommonPref.instance().put("slogan" + gameName, reply)
    }

    /**
     * 保存要发送的TeamInfo，目前是点击展示的时候保存这个，即使这个展示没有发送，也会保存在这个地方
     */
    private fun saveTeamRequire() {
        selectedGameInfo?.run {
            mZoneAdapter?.getSelectedZone()?.let {
                gamePartitions = arrayListOf<GamePartition>().apply {
                    add(
                        it
                    )
                }
            }
            mLevelAdapter?.getSelectedLevels()?.let {
                gameLevels = arrayListOf<GameLevel>().apply { addAll(it) }
            }
            VoiceChannelFragment.sMatchTeamRequire = MatchTeamRequire(
                this,
                mZoneAdapter?.getSelectedZone()?.partitionName,
                mLevelAdapter?.getSingleSelectedLevelId(),
                mLevelAdapter?.getSingleSelectedLevelName()
            )
            saveGameSelected(this)
        }

    }


    /**
     * The subclass re-applies the expanded state in every onStart, so the sheet opens fully
     * expanded each time it is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mDialog = object : BottomSheetDialog(requireContext(), theme) {
            override fun onStart() {
                super.onStart()
                initState_2()
            }
        }
        return mDialog!!
    }

    /**
     * Registers this fragment with CoreManager; onDestroyView removes it, which keeps the two
     * calls paired over each view lifetime.
     */
    override fun onCreateView(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        bundle: Bundle?
    ): View {
        isCancelable = true
        val view = layoutInflater.inflate(getLayoutId(), parent, false)
        initArgs()
        CoreManager.addClient(this)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        CoreManager.removeClient(this)

    }

    /**
     * Hides any progress dialog first, then dismisses with state loss allowed, so a call after the
     * activity has saved its state does not throw.
     */
    override fun dismiss() {
        dismissLoading()
        dismissAllowingStateLoss()
    }

    override fun onDetach() {
        super.onDetach()
        ImeUtil.hideIME(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }


    /**
     * Removes this instance from the manager before showing it again under TAG; any exception from
     * the transaction is logged and the dialog is not shown.
     */
    fun show(manager: FragmentManager) {
        try {
            val ft = manager.beginTransaction()
            ft.remove(this)
            ft.commit()
            super.show(manager, TAG)
        } catch (e: Exception) {
            MLog.error(TAG, "show start team", e)
        }
    }

    /**
     * Created on first use with the current context and reused after that.
     */
    fun getDialogManager(): DialogManager {
        if (null == mDialogManager) {
            mDialogManager = DialogManager(context)
        }
        return mDialogManager!!
    }

    /**
     * Replaces the arguments. Only initArgs reads them, so the new source applies only when a view
     * is created later.
     */
    fun updateFrom(from: String) {
        arguments = Bundle().apply { putString(FROM, from) }
    }


}
