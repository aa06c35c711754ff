/*
 * Lets a channel manager choose between two amuse-channel templates and switch the channel to the
 * chosen one. initViews wires the two item views into the `models` list and ticks the one that
 * matches the channel's current template. Clicks on an item go through selectedModel, which keeps
 * exactly one item ticked. The title bar's done button runs permission and state checks, then
 * opens a confirm dialog whose onOk hands the ticked item to SwitchTemplatePresenter. Success
 * callbacks report the old→new template statistic and close the screen.
 */
package com.yy.mobile.ui.sydedex.template.amuse

import android.view.View

import androidx.databinding.ViewDataBinding

import app.core.CoreClient
import app.core.CoreManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.yy.mobile.ui.base.BaseDetailActivity
import com.yy.mobile.ui.sydedex.template.amuse.model.AmuseSwitchTemplateModel
import com.yy.mobile.ui.sydedex.template.amuse.presenter.SwitchTemplateContract
import com.yy.mobile.ui.sydedex.template.amuse.presenter.SwitchTemplatePresenter
import com.yy.mobile.ui.widget.ChannelTemplateSwitchItemView
import com.yy.mobile.ui.widget.ChannelTemplateSwitchItemView.ItemTemplateType
import com.yy.mobile.ui.widget.SimpleTitleBar
import com.yy.mobile.ui.widget.dialog.DialogManager
import com.yy.mobile.util.NetworkUtils
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypTemplatePlay
import com.garvato.business.channel.config.IChannelConfigCore
import com.garvato.business.sydedex.ISydeDexClient
import com.garvato.business.template.ITemplateCore

/**
 * Registers this screen under the router path so it can be opened by that path rather than by
 * class.
 */
@Route(path = "/GVJump/Jump/amuse/manager_switch_template")
class ChannelAmuseSwitchTemplateActivity : BaseDetailActivity<SwitchTemplatePresenter>(), SwitchTemplateContract.IView {

    private lateinit var mAmuseTemplateItemView: ChannelTemplateSwitchItemView
    private lateinit var mOnePlusNTemplateItemView: ChannelTemplateSwitchItemView
    /**
     * Filled in initViews (amuse item first, then the 1+N item) and cleared in onDestroy; every
     * selection lookup scans this list for the ticked item.
     */
    private var models: MutableList<ChannelTemplateSwitchItemView> = mutableListOf()

    override fun getLayoutRes(): Int = R.layout.template_activity_amuse_switch_template

    override fun initTitleBar(titleBar: SimpleTitleBar?) {
        titleBar?.run {
            setTitlte("频道模板设置")
            // The done handler checks in this order: network, a ticked item, permission and
            // current play type for the two template types, then the heart-guard game. Only after
            // all pass does it ask for confirmation, because switching moves everyone off the mic.
            setRightTextBtn("完成", 16, View.OnClickListener {
                if (!NetworkUtils.checkNetworkWithNormalToast(context)) {
                    return@OnClickListener
                }
                MLog.info(TAG, " models=$models")
                // With no ticked item, `model` is null and the trailing elvis branch asks the user
                // to pick a template.
                val model: ChannelTemplateSwitchItemView? = models.find {
                    it.isCheck
                }
                model?.run {
                    mItemType?.let { itemType ->
                        when (itemType) {
                            ItemTemplateType.NEW_BASE,
                            ItemTemplateType.NEW_BASE_N -> {
                                mAmuseSwitchTemplateModel?.let { amuseSwitchTemplateModel ->
                                    if (!CoreManager.getCore(ITemplateCore::class.java).getCurrentChannelUserPrivileges().ableChangePlay) {
                                        toast("无操作权限")
                                        return@OnClickListener
                                    }

                                    // The channel's current play type decides whether the chosen
                                    // template would be a no-op.
                                    val playType = (CoreManager.getCore(IChannelConfigCore::class.java) as IChannelConfigCore).channelConfig.playType

                                    // Play type 0 always lets the switch through. Play types 1 and
                                    // 2 block it when the chosen model's mode number equals the
                                    // current play type, for example playType 2 with a mode
                                    // numbered 2. Any other play type is rejected as an invalid
                                    // parameter.
                                    when (playType) {
                                        0 -> { //传统开黑
                                            MLog.info(TAG, "传统开黑切换了")
                                        }
                                        1 -> { // 一拖八
                                            if (1 == amuseSwitchTemplateModel.mode.number) {
                                                toast("当前已经是基础模板了")
                                                return@OnClickListener
                                            }
                                        }

                                        2 -> { // 开黑组队模版
                                            if (2 == amuseSwitchTemplateModel.mode.number) {
                                                toast("当前已经是开黑组队模板了")
                                                return@OnClickListener
                                            }
                                        }

                                        else -> {
                                            MLog.info(TAG, "参数不合法 playType=$playType")
                                            toast("参数不合法")
                                            return@OnClickListener
                                        }
                                    }


                                }
                            }
                        }

                    }
                    // This check applies whatever item type is ticked, even types outside the
                    // permission branch above.
                    if (CoreManager.getSydeDexCore().getHeartCore().isHeartGameActive) {
                        toast("请先关闭频道心动守护玩法，再切换模板")
                        return@OnClickListener
                    }

                    MLog.info(TAG, "dialogManager is $dialogManager")
                    // If dialogManager is null, no dialog appears and nothing is switched.
                    dialogManager?.showOkCancelDialog("切换模板后，麦上的所有用户将会被移下麦，确定要切换模板吗？",
                            "确定", "取消", confirmSwitchTemplateDialog());
                } ?: run {
                    toast("请选择模板")
                    MLog.info(TAG, "请选择模板")
                }


            })

        }
    }

    /**
     * Both items must be initialised before their check boxes are set, because
     * updateSelectedItemType reads the ticked state through `models`.
     */
    override fun initViews(root: View?, viewDataBinding: ViewDataBinding?) {
        initAmuseTemplateItem(root)
        initOnePlusNTemplateItem(root)
        val isAmuse1Plus8 = CoreManager.getCore(ITemplateCore::class.java).isAmuse1Plus8()
        val isAmuse1PlusN = CoreManager.getCore(ITemplateCore::class.java).isAmuse1PlusN()
        mAmuseTemplateItemView.setCheckBoxStatus(isAmuse1Plus8)
        mOnePlusNTemplateItemView.setCheckBoxStatus(isAmuse1PlusN)
        updateSelectedItemType()
        // Records the template ticked on entry, so the statistic can report it later as the "from"
        // value.
        mPreModifyTemplateItemType = mCurSelectedItemType

    }

    /**
     * onOk checks the network again and reads the ticked item from `models` at confirm time rather
     * than reusing the one found on click.
     */
    private fun confirmSwitchTemplateDialog() =
            object : DialogManager.OkCancelDialogListener {
                override fun onOk() {
                    if (!NetworkUtils.checkNetworkWithNormalToast(context)) {
                        return
                    }
                    val model: ChannelTemplateSwitchItemView? = models.find {
                        it.isCheck
                    }

                    model?.run {
                        mItemType?.let {
                            switchTemplate(model, false)
                        }

                    }

                }

                override fun onCancel() {
                }
            }

    /**
     * The model's `mode` is sent as the target template; `quickOpenAmuse` is false on the only
     * shown call path.
     */
    private fun switchTemplate(model: ChannelTemplateSwitchItemView, quickOpenAmuse: Boolean) {
        model.mAmuseSwitchTemplateModel?.run {
                mPresenter.switchTemplate(CoreManager.getAuthCore().userId, mode, this, quickOpenAmuse)
        }
    }

    private fun initOnePlusNTemplateItem(root: View?) {
        mOnePlusNTemplateItemView = findViewById(R.id.one_plus_n_template)
        models.add(mOnePlusNTemplateItemView)
        mOnePlusNTemplateItemView.mItemType = ItemTemplateType.NEW_BASE_N
        // The item's model takes its title and description from the view, plus the PlayType the
        // presenter will switch to.
        mOnePlusNTemplateItemView.mAmuseSwitchTemplateModel = AmuseSwitchTemplateModel(mOnePlusNTemplateItemView.mTitle, mOnePlusNTemplateItemView.mDescription, false, YypTemplatePlay.PlayType.NEW_BASE_N)
        mOnePlusNTemplateItemView.setOnClickListener {
            selectedModel(mOnePlusNTemplateItemView)
        }
    }

    private fun initAmuseTemplateItem(root: View?) {
        mAmuseTemplateItemView = findViewById(R.id.amuse_template)
        mAmuseTemplateItemView.mItemType = ItemTemplateType.NEW_BASE
        mAmuseTemplateItemView.mAmuseSwitchTemplateModel = AmuseSwitchTemplateModel(mAmuseTemplateItemView.mTitle, mAmuseTemplateItemView.mDescription, false, YypTemplatePlay.PlayType.NEW_BASE)
        models.add(mAmuseTemplateItemView)
        mAmuseTemplateItemView.setOnClickListener {
            selectedModel(mAmuseTemplateItemView)
        }
    }

    /**
     * The current selection, updated by selectedModel and updateSelectedItemType; it stays null
     * until an item with a non-null type is ticked.
     */
    private var mCurSelectedItemType: ItemTemplateType? = null
    private var mPreModifyTemplateItemType: ItemTemplateType? = null

    /**
     * Maps NEW_BASE to 2 and NEW_BASE_N to 3; any other value falls back to the initial 2.
     */
    private fun getStatisticsKey(itemType: ItemTemplateType): Int {
        var key = 2
        when (itemType) {

            ItemTemplateType.NEW_BASE -> key = 2
            ItemTemplateType.NEW_BASE_N -> key = 3
        }
        return key
    }

    /**
     * Reports only when both the starting and the current type are known and channel info exists.
     * For example, switching from NEW_BASE to NEW_BASE_N sends "2", "3" and the channel's top sid.
     */
    private fun reportEvent1013_0099Statistics() {
        mCurSelectedItemType?.let { itemTemplateType: ItemTemplateType ->
            mPreModifyTemplateItemType?.let {
                CoreManager.getSydeDexCore().currentChannelInfo?.let {
                    val key1 = "${getStatisticsKey(mPreModifyTemplateItemType!!)}"

                    val key2 = "${getStatisticsKey(itemTemplateType)}"
                    val key3 = "${it.topSid}"

                    MLog.info(TAG, "reportEvent1013_0099Statistics: key1:%s,key2:%s,key3:%s", key1, key2, key3)
                    CoreManager.getWellatoStatisticCore().reportEvent1013_0099(key1, key2, key3)
                }
            }

        }
    }

    /**
     * Unticks every ticked item before ticking the clicked one, so at most one stays ticked. An
     * item whose type is null leaves mCurSelectedItemType unchanged.
     */
    fun selectedModel(itemView: ChannelTemplateSwitchItemView) {
        models.filter {
            it.isCheck
        }.forEach {
            it.setCheckBoxStatus(false)

        }
        itemView.setCheckBoxStatus(true)

        itemView.mItemType?.let {
            mCurSelectedItemType = it
        }

    }

    /**
     * If more than one item is ticked, the last in `models` order wins, which is the 1+N item. If
     * none is ticked, the type stays null and no 0099 statistic is sent later.
     */
    private fun updateSelectedItemType() {

        models.filter {
            it.isCheck
        }.forEach {
            it.mItemType?.let {
                mCurSelectedItemType = it
            }
        }

    }

    override fun createPresenter(): SwitchTemplatePresenter {
        return SwitchTemplatePresenter(this)
    }

    companion object {
        const val TAG = "ChannelAmuseSwitchTemplateActivity"
    }

    /**
     * On success, NEW_BASE sends a separate 0050 event with the current top and sub sid, and any
     * other play type clears the channel mic list. Both paths then report the 0099 statistic, show
     * a toast and close the screen.
     */
    override fun switchTemplateSuc(uid: Long, playType: YypTemplatePlay.PlayType, model: AmuseSwitchTemplateModel) {
        MLog.info(TAG, "switchTemplateSuc uid = $uid,playType = $playType,model = $model")
        if (playType == YypTemplatePlay.PlayType.NEW_BASE) {
            CoreManager.getWellatoStatisticCore().reportEvent1013_0050("2","${CoreManager.getSydeDexCore().currentTopSid}","${CoreManager.getSydeDexCore().currentSubSid}")
        } else {
            CoreManager.getCore(ITemplateCore::class.java).clearChannelMicList()
        }
        reportEvent1013_0099Statistics()
        toastOfficial("切换成功")
        finish()
    }

    /**
     * Drops the item-view references held in `models` once the activity is torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (models.isNotEmpty()) {
            models.clear()
        }
    }

    /**
     * Core-client callback for a failed mode change; the validity check stops a toast on a
     * finishing or destroyed activity.
     */
    @CoreClient(coreClientClass = ISydeDexClient::class)
    fun onChangeMobileChannelModeFail() {
        if (!checkActivityValid()) return
        toast("修改频道模式失败")
    }

    /**
     * Core-client callback for a successful mode change; it reports the same 0099 statistic as
     * switchTemplateSuc and closes the screen without a toast.
     */
    @CoreClient(coreClientClass = ISydeDexClient::class)
    fun changeChannelModeSuccess() {
        reportEvent1013_0099Statistics()
        finish()
    }

}
