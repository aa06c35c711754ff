/*
 * A profile-page header view inflates its data-bound layout in the constructors, registers itself
 * for core callbacks and watches the user-info stream. The caller runs initView to attach a
 * MeTopHeaderViewModel, then initData to wire clicks, hand this view to the model as its listener,
 * look up friend, follow and blacklist state and start the model's load. The model reports back
 * through the onLoad… callbacks, which refresh the avatar, gender tag and signature hint.
 * moreMenuItems is rebuilt by initMoreMenuItems whenever friend or blacklist state changes, and
 * showMoreMenuDialog shows it. Background-wall clicks open a popup of actions; an image handed
 * back through onActivityResult is uploaded under a progress dialog that is hidden when the
 * upload-finish event arrives.
 */
package com.yy.mobile.ui.home.me.widgets

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.im.blacklist.NoOpBlacklistListener
import app.im.chat2.ImUserInfoRecord
import app.report.OffenceReportItem
import app.core.CoreClient
import app.core.CoreLocator
import app.core.CoreManager
import com.duowan.sydedex.R
import com.duowan.sydedex.databinding.LayoutMeTopHeaderBinding
import com.trello.rxlifecycle3.android.ActivityEvent
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import com.yy.mobile.aop.TimeLog
import com.yy.mobile.framework.R as FrameworkR
import com.yy.mobile.helper.ReportBuilder
import com.yy.mobile.router.Router
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.sydedex.miniyy.MiniToastUtils
import com.yy.mobile.ui.home.me.viewmodel.MeTopHeaderViewModel
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.utils.PhotoUtils
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.ui.utils.ext.cancelJobs
import com.yy.mobile.ui.utils.ext.isMe
import com.yy.mobile.ui.utils.ext.toResString
import com.yy.mobile.ui.utils.ext.toast
import com.yy.mobile.ui.widget.dialog.ButtonItem
import com.yy.mobile.ui.widget.dialog.DialogManager
import com.yy.mobile.ui.widget.dialog.TimeOutProgressDialog
import com.yy.mobile.ui.widget.userinfo.PhotoBackgroundView
import com.yy.mobile.util.AppHelperUtils
import com.yy.mobile.util.FP
import com.yy.mobile.util.NetworkUtils
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.StringUtils
import com.yy.mobile.util.YYFileUtils
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypRecommend
import com.yy.lorranex.common.proto.YypReport
import com.yy.lorranex.common.proto.YypUser
import com.garvato.business.blackList.IImBlackListCore
import com.garvato.business.follow.IFansAndAttentionCore
import com.garvato.business.im.IImFriendClient
import com.garvato.business.im.IImFriendCore
import com.garvato.business.statistic.WellatoStaticEnum
import com.garvato.business.statistic.IWellatoStatisticCore
import com.garvato.business.strategy.service.resp.QueryCalriTiaResp
import com.garvato.business.user.IUserCore
import com.garvato.business.user.UserInfo
import com.garvato.business.user.calritia.ICalriTiaCore
import com.garvato.common.core.CoreError
import com.garvato.common.view.facehelper.FaceHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import app.service.ServiceLocator
import tv.athena.live.hmr.blacklist.AthBlacklistListener

/**
 * @Description 个人界面头部
 */
class MeTopHeaderView : ConstraintLayout, LifecycleObserver,
    PhotoBackgroundView.BackgroundClickedListener, IMeTopHeadViewListener {

    /**
     * Assigned by init, which both constructors call, so it is set once construction finishes.
     */
    lateinit var mBinding: LayoutMeTopHeaderBinding
    /**
     * Null until initView runs; most methods check it first and do nothing when it is absent.
     */
    private var mViewModel: MeTopHeaderViewModel? = null

    private var mIsInMainTAB: Boolean = false
    /**
     * Receives the nickname when the blacklist menu item is tapped, and the new blacklist state
     * after each lookup or change.
     */
    var onBlackListItemClickListener: OnBlackListItemClickListener? = null

    var onCancelFollowClickListener: OnCancelFollowClickListener? = null
    /**
     * Set through setQueryUserListener and cleared in onDestroyView; onLoadMyPortraitBg passes it
     * the current user.
     */
    private var mQueryUserListener: QueryUserListener? = null

    /**
     * Shared menu list: initMoreMenuItems clears and refills it, showMoreMenuDialog shows it, and
     * the blacklist result callbacks edit one item's label in place.
     */
    private val moreMenuItems = mutableListOf<ButtonItem>()
    /**
     * Time of the last accepted report tap, used to allow at most one report per 2000 ms.
     */
    private var reportTime: Long = 0L


    companion object {
        const val TAG = "MeTopHeaderView"
    }

    /**
     * Both constructors take an AttributeSet and run init, so the binding and registrations exist
     * on either path.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)

    }

    /**
     * Returns a photo report item for the wall picture on display, or null when
     * getCurrentBackgroundId is not positive. That covers id 0 (mapped to -1) and the -1 and -2
     * ids that onPicClicked treats as placeholders.
     */
    private fun buildBackgroundReportItem(): OffenceReportItem? {
        return if (getCurrentBackgroundId() > 0) {
            OffenceReportItem(
                YypReport.PbOffenceReportType.PHOTO,
                getCurrentBackgroundId().toString(),
                YypReport.PbOffenceItemKey.K_USER_BACKGROUND,
                getCurrentBackgroundUrl()
            )
        } else {
            null
        }
    }

    /**
     * 获取当前背景墙id
     *
     * @return id
     */
    private fun getCurrentBackgroundId(): Long {
        // An id of 0 becomes -1, so buildBackgroundReportItem's "> 0" test rejects it.
        return if (mBinding.photoBackgroundView.backgrounds.id == 0L) -1 else mBinding.photoBackgroundView.backgrounds.id
    }


    /**
     * 获取当前背景墙url
     *
     * @return url
     */
    private fun getCurrentBackgroundUrl(): String {
        // Paired with getCurrentBackgroundId: id 0 yields an empty url.
        return if (mBinding.photoBackgroundView.backgrounds.id == 0L) "" else mBinding.photoBackgroundView.backgrounds.url
    }

    /**
     * 弹窗
     */
    private fun getDialogManager(): DialogManager? {
        // Returns null when the context does not lead to a BaseActivity.
        val act = AppHelperUtils.findActivity(context)
        if (act is BaseActivity) {
            return act.dialogManager
        }
        return null
    }

    /**
     * Builds the wall-photo action list. Camera and gallery are added only when an activity is
     * found, and "view large" and "delete" only when isFirstShow is false. For example, the owner
     * tapping a placeholder gets two items, and tapping a real photo gets four.
     */
    private fun getMenuItems(
        isFirstShow: Boolean,
        photo: YypUser.PhotoBackground
    ): List<ButtonItem> {
        val items: MutableList<ButtonItem> = ArrayList()
        val activity = AppHelperUtils.findActivity(context)
        if (activity != null) {
            items.add(
                ButtonItem(
                    R.string.photo_from_camera.toResString()
                ) {
                    PhotoUtils.takePhoto(
                        activity,
                        2012,
                        2,
                        4
                    )
                }
            )

            items.add(
                ButtonItem(
                    R.string.image_gallery.toResString()
                ) {
                    PhotoUtils.takePhoto(
                        activity,
                        2013,
                        1,
                        1
                    )
                }
            )
        }
        if (!isFirstShow) {
            // Records a background-open statistic for the owner's own photo before opening the
            // full-size view at index 0.
            val lookBigPic = ButtonItem("查看大图") {
                CoreManager.getWellatoStatisticCore()
                    .openPhotoBackground("1", "", "1")
                NavigationUtils.toPhotoDisplay(
                    context,
                    photo.url,
                    0
                )
            }
            val deleteWall =
                ButtonItem("删除背景墙") { showDeletePhotoConfirmDialog() }
            // The delete item gets a highlight colour, and it still goes through
            // showDeletePhotoConfirmDialog before anything is removed.
            deleteWall.color = Color.parseColor("#FF4A00")
            items.add(lookBigPic)
            items.add(deleteWall)
        }
        return items
    }

    /**
     * Created on first use and then reused, so the upload-finish handler hides the same dialog
     * that processPath showed.
     */
    private var mTimeOutProgressDialog: TimeOutProgressDialog? = null
    private fun getTimeOutProgressDialog(): TimeOutProgressDialog? {
        if (mTimeOutProgressDialog == null) {
            mTimeOutProgressDialog = TimeOutProgressDialog(context, "正在上传", 10000)
        }
        return mTimeOutProgressDialog
    }

    @TimeLog
    private fun init(context: Context) {
        // Inflates with attachToRoot true, so the layout's views become children of this view;
        // this must come before any use of mBinding.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_me_top_header,
            this,
            true
        )
        // Registers for the @CoreClient friend notifications below; onDestroyView removes it.
        CoreManager.addClient(this)

        initUploadImageListener()
        // observeForever is not tied to a lifecycle, so onDestroyView must remove this observer.
        // userInfoObserver is a property initializer, which runs before the constructor body calls
        // init, so it is non-null here.
        ServiceLocator.getService(IUserCore::class.java)!!.observeUserInfo().observeForever(userInfoObserver)
    }

    /**
     * Listens for the upload-finish event until the activity is destroyed. The subscription is
     * made only when the host is an RxFragmentActivity.
     */
    private fun initUploadImageListener() {
        val activity: Activity? = AppHelperUtils.findActivity(context)
        if (activity != null && activity is RxFragmentActivity) {
            RxUtils.instance()
                .addObserver<Boolean>("K_UPLOAD_FINISH")
                .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Boolean> {
                    override fun accept(isSuccess: Boolean) {
                        // A toast appears only on success, but the progress dialog is hidden
                        // whatever the result.
                        if (isSuccess) {
                            this@MeTopHeaderView.toast("上传成功")
                        }
                        MLog.info(
                            TAG,
                            "K_UPLOAD_FINISH is suc " + isSuccess
                        )
                        if (getTimeOutProgressDialog() != null) {
                            getTimeOutProgressDialog()!!.hideProcessProgress()
                        }
                    }
                })
        }
    }

    /**
     * Called from initData, so each call replaces the earlier click handlers.
     */
    private fun initViewClickListener() {
        mBinding.maskView.setOnClickListener { view ->
            if (mViewModel != null) {
                // Tapping the avatar mask records whose avatar it is: type "1" with an empty id
                // for one's own profile, otherwise type "2" with the shown uid. It then opens the
                // 640 icon, or a fixed default image when that url is empty.
                val backgrounds = mViewModel!!.mCurUser.get()
                if (backgrounds != null) {
                    val type: String
                    val eid: String
                    if (mViewModel!!.isMySelf.get()) {
                        type = "1"
                        eid = ""
                    } else {
                        type = "2"
                        eid = mViewModel!!.mYyid.get().toString()
                    }
                    CoreManager.getWellatoStatisticCore()
                        .openPhotoBackground(type, eid, "2")
                    NavigationUtils.toPhotoDisplay(
                        context,
                        if (TextUtils.isEmpty(backgrounds.iconUrl_640_640)) "https://images.example/default_portrait.png" else backgrounds.iconUrl_640_640,
                        backgrounds.iconIndex
                    )
                }
            }
        }

        //查看用户资料
        mBinding.heartUserAvatar.setOnClickListener { view ->
            val firstUid = mViewModel?.mHeartUser?.get()?.userId
            // Records the source and then routes to the heart user's profile page by uid.
            CoreManager.getWellatoStatisticCore()
                .openUserInfoFrom("6", firstUid.toString())
            val url = String.format("/GVJump/Jump/user/user_info?uid=%s&passed=%s", firstUid, 1)
            Router.go(url)
        }

        mBinding.inChannelLayout.setOnClickListener { view ->
            if (mViewModel != null) {
                // Does nothing unless the model holds the user's current channel info. When it
                // does, it records join statistics, enters the top and sub channel, and records
                // the entry.
                val channelInfo = mViewModel!!.userInChannelInfo.get()
                if (channelInfo != null) {
                    CoreManager.getCore(IWellatoStatisticCore::class.java)
                        .reportJoinChannelByUser("detail")
                    CoreManager.getCore(IWellatoStatisticCore::class.java)
                        .reportJoinChannelFrom(WellatoStaticEnum.JoinChannelFromType.ENUM_9, channelInfo.topSid)
                    NavigationUtils.toSydeDexChannel(
                        context,
                        channelInfo.topSid,
                        channelInfo.subSid
                    )
                    CoreManager.getWellatoStatisticCore()
                        .reportEnterChannelFromUserInfo(mViewModel!!.mYyid.get().toString(), channelInfo.topSid.toString(), channelInfo.subSid.toString())
                }
            }
        }
    }

    /**
     * Builds and sends a user report only after the role and skill list arrives, so the report
     * contains those entries. Nothing is sent when the host is not an RxFragmentActivity.
     */
    @SuppressLint("checkResult")
    private fun reportUser(viewModel: MeTopHeaderViewModel) {
        //角色技能接口异步，导致拼装举报数据时还没结束，所以需要写在内部
        val activity: Activity? = AppHelperUtils.findActivity(context)
        if (activity != null && activity is RxFragmentActivity) {
            CoreManager.getCore(ICalriTiaCore::class.java)
                    .getAll(viewModel.mYyid.get(), 100)
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(object : Consumer<List<QueryCalriTiaResp.Info>> {
                        override fun accept(resp: List<QueryCalriTiaResp.Info>) {
                            val items = ArrayList<OffenceReportItem>()
                            for (myinfo in resp) {
                                // Entries of type 1 are reported as game role and all others as
                                // skill, each as word items.
                                if (myinfo.type == 1) {
                                    items.add(OffenceReportItem(
                                            YypReport.PbOffenceReportType.WORD,
                                            YypReport.PbOffenceItemKey.K_USER_GAME_ROLE,
                                            myinfo.text)
                                    )

                                } else {

                                    items.add(OffenceReportItem(
                                            YypReport.PbOffenceReportType.WORD,
                                            YypReport.PbOffenceItemKey.K_USER_SKILL,
                                            myinfo.text)
                                    )
                                }
                            }

                            // Items are added in a fixed order: nickname, the role and skill
                            // entries, portrait, the background item (null when no real wall photo
                            // is shown), and an empty chat-context item.
                            ReportBuilder()
                                    .uid(viewModel.mYyid.get())
                                    .scene(YypReport.PbOffenceReportScene.S_USER_INFO)
                                    .addItem(OffenceReportItem(
                                            YypReport.PbOffenceReportType.WORD,
                                            YypReport.PbOffenceItemKey.K_USER_NICK,
                                            viewModel.userNick.get())
                                    )
                                    .addItems(items)
                                    .addItem(OffenceReportItem(
                                            YypReport.PbOffenceReportType.PHOTO,
                                            YypReport.PbOffenceItemKey.K_USER_LOGO,
                                            viewModel.userPortrait.get())
                                    )
                                    .addItem(buildBackgroundReportItem())
                                    .addItem(OffenceReportItem(
                                            YypReport.PbOffenceReportType.CHAT,
                                            YypReport.PbOffenceItemKey.K_CHAT_CONTEXT,
                                            ""))
                                    .build()
                                    .offenceReportUser()
                        }
                    })
        }

    }

    /**
     * Applies the signature only when the update belongs to the logged-in user. A null UserInfo or
     * signature clears it to an empty string.
     */
    private fun requestDetailUserInfo(uid: Long, userInfo: UserInfo?) {
        if (uid.isMe()){
            userInfo.apply {
                mViewModel?.userSign?.set(this?.signature ?: "")
            }
        }

    }

    /**
     * Sends each user-info emission to requestDetailUserInfo.
     */
    private val userInfoObserver = object : Observer<UserInfo> {
        override fun onChanged(userInfo: UserInfo) {
            requestDetailUserInfo(userInfo.userId, userInfo)
        }
    }

    /**
     * Shows a confirm dialog only after the network check passes. Confirming deletes the friend;
     * the friend flag and menu are reset by onDeleteFriendNotify rather than here.
     */
    private fun showDeleteFriendDialog(uid: Long) {
        if (MiniToastUtils.checkNetToast(context)) {
            getDialogManager()!!.showOkCancelDialog(
                R.string.str_sure_delete_friend.toResString(),
                true,
                object : DialogManager.OkCancelDialogListener {
                    override fun onOk() {
                        CoreLocator.getCore(IImFriendCore::class.java).deleteFriend(uid,null)
                    }

                    override fun onCancel() {}
                })
        }
    }

    /**
     * 删除背景墙图片
     */
    private fun showDeletePhotoConfirmDialog() {
        // Removes the wall photo only after the user confirms; cancel does nothing.
        getDialogManager()!!.showOkCancelColorDialog("确认要删除该图片？",
            "确认",
            Color.parseColor("#fff43531"),
            "取消",
            0,
            false,
            object : DialogManager.OkCancelDialogListener {
                override fun onOk() {
                    mBinding.photoBackgroundView.deletePhoto()
                }

                override fun onCancel() {}
            })
    }

    /**
     * 在这个里面调用数据
     */
    fun initData() {
        // Only the click handlers and the blacklist listener are set up when initView has not yet
        // supplied a model.
        MLog.info(TAG, "initData")
        initViewClickListener()
        if (null != mViewModel ) {
            // Makes this view the model's listener, so the onLoad… callbacks below receive its
            // results.
            mViewModel?.mListener?.set(this)
            mBinding.photoBackgroundView.setUid(mViewModel!!.mYyid.get())
            // The profile counts as one's own when the shown uid equals the logged-in uid.
            val isMySelf = mViewModel!!.mYyid.get() == CoreManager.getAuthCore().userId
            mViewModel!!.isMySelf.set(isMySelf)
            mViewModel!!.isFriend.set(CoreLocator.getCore(IImFriendCore::class.java).isMyFriend(mViewModel!!.mYyid.get()))
            var activity: Activity? = AppHelperUtils.findActivity(context)

            // The follow state is queried on the io scheduler and set on the main thread, and only
            // under an RxFragmentActivity, bound to its DESTROY.
            if (activity != null && activity is RxFragmentActivity) {
                CoreManager
                    .getCore(IFansAndAttentionCore::class.java)
                    .isInAttentionList(mViewModel!!.mYyid.get())
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess(object : Consumer<Boolean> {
                        override fun accept(isFollow: Boolean) {
                            mViewModel!!.isFollow.set(isFollow)
                        }
                    })
                    .subscribe()
            }
            // The async blacklist lookup sets the model flag, tells the listener and rebuilds the
            // menu; the code and errorMsg arguments are not read. The returned job is kept so
            // onDestroyView can cancel it.
            var job = CoreLocator.getCore(IImBlackListCore::class.java).isBlocked(
                    mViewModel?.mYyid!!.get(),
                        object : com.garvato.business.blackList.Consumer<Boolean> {
                        override fun accept(blocked: Boolean, code: Int, errorMsg: String) {
                            mViewModel?.setInBlackList(blocked)
                            onBlackListItemClickListener?.setIsInBlackList(blocked)
                            initMoreMenuItems()
                        }
                    }
            )
            jobs.add(job)

            // Starts the model's data load once the self, friend and follow flags have been set.
            mViewModel!!.reqData()
        } else {
            MLog.info(TAG, "initData mBinding or mViewModel is null")
        }
        // Registered even when there is no model; onDestroyView removes it.
        CoreLocator.getCore(IImBlackListCore::class.java).addBlacklistListener(mBlacklistListener)
    }

    /**
     * 初始化更多menuItems
     */
    fun initMoreMenuItems() {
        // Rebuilds the menu from the current model state and does nothing without a model. The
        // order is: unfollow (only when followed and not blacklisted), blacklist toggle, report,
        // delete friend (when a friend), set remark (when a friend record exists). A followed,
        // unblocked friend with a record gets five items.
        mViewModel?.let { model ->
            moreMenuItems.clear()
            if (model.isCancelFollow() && !model.isInBlackList()) {
                val cancleFollow = ButtonItem(R.string.str_cancel_attention.toResString()) {
                    onCancelFollowClickListener?.onCancelFollow()
                }
                moreMenuItems.add(cancleFollow)
            }
            // The label follows the current state; putOrRemoveBlacklistImpl later swaps this text
            // in place.
            val onBlackListClick = ButtonItem(if (model.isInBlackList()) "取消拉黑" else "拉黑") {
                onBlackListItemClickListener?.onClick(model.userNick.get())
            }
            moreMenuItems.add(onBlackListClick)
            val onReportClick = ButtonItem(R.string.str_report.toResString()) {
                if (!NetworkUtils.checkNetworkWithNormalToast(context)) {
                    return@ButtonItem
                }
                if (mViewModel != null) {
                    val fragUid: Long = model.mYyid.get()
                    // Throttled by reportTime. For example, a tap at 10000 ms passes, one at 11500
                    // is ignored (1500 < 2000) and one at 12000 passes. The time is stored before
                    // the uid check, so a tap with a non-positive uid still starts a new window.
                    if (isLogined() && System.currentTimeMillis() - reportTime >= 2000L) {
                        reportTime = System.currentTimeMillis()
                        if (fragUid <= 0) return@ButtonItem
                        reportUser(model)
                    }
                }
            }
            moreMenuItems.add(onReportClick)
            //删除好友
            if (model.isFriend.get()) {
                val onDeleteFriendClick = ButtonItem(R.string.str_del_attention.toResString(), ButtonItem.OnClickListener {
                    if (!NetworkUtils.checkNetworkWithNormalToast(context)) {
                        return@OnClickListener
                    }
                    if (mViewModel != null) {
                        showDeleteFriendDialog(model.mYyid.get())
                    } else {
                        MLog.warn("NUserInfoFragment", "view model is invalid...")
                    }
                })
                moreMenuItems.add(onDeleteFriendClick)
            }
            //设置备注
            val friendUid: Long = model.mYyid.get()
            // The remark item needs both a cached IM record and a positive isMyFriend check.
            val userInfo: ImUserInfoRecord? =
                CoreLocator.getCore(IImFriendCore::class.java).getUserInfo(friendUid)
            if (userInfo != null && CoreManager.getCore(IImFriendCore::class.java)
                    .isMyFriend(friendUid)
            ) {
                val onSetRemarkClick = ButtonItem("设置备注", ButtonItem.OnClickListener {
                    // Reads the record again at tap time, so the dialog opens with the current
                    // remark, or empty when there is none.
                    val userInfo1: ImUserInfoRecord? = CoreLocator
                        .getCore(IImFriendCore::class.java).getUserInfo(friendUid)
                    getDialogManager()?.showEditRemarkNameDialog(
                        object : DialogManager.OnInputPasswordClickListener {
                            override fun onOk(password: String) {
                                // The password argument carries the remark text typed into the
                                // edit dialog; it is saved and recorded only when the network
                                // check passes.
                                if (!NetworkUtils.checkNetworkWithNormalToast(context)) {
                                    return
                                }
                                CoreManager.getCore(IImFriendCore::class.java)
                                    .updateMyRemark(friendUid, password)
                                CoreManager.getCore(IWellatoStatisticCore::class.java)
                                    .reportEditImRemark(CoreManager.getAuthCore().userId, friendUid, password)
                            }

                            override fun onCancel() {}
                        },
                        userInfo1?.reserve1 ?: ""
                    )
                })
                moreMenuItems.add(onSetRemarkClick)
            }
        }
    }

    /**
     * 在这个里面布局初始化
     */
    fun initView(viewModel: MeTopHeaderViewModel, isInMainTab: Boolean) {
        // Must run before initData, which reads mViewModel. Binds the model and shows the
        // signature hint only in the main tab.
        mViewModel = viewModel
        mBinding.setViewModel(viewModel)
        mIsInMainTAB = isInMainTab
        mBinding.userSignText.hint = if (isInMainTab) "点击输入个性签名" else ""
        mBinding.photoBackgroundView.setListener(this)


        // A horizontal medal row; a null itemAnimator turns off item change animations.
        mBinding.medalRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.medalRecyclerView.itemAnimator = null
        MLog.info(TAG, "mBinding.medalRecyclerView.height == " + mBinding.medalRecyclerView.height)
    }

    /**
     * Logs the header's height (and its medal row's) as the page's app bar moves.
     */
    fun observeMeHeaderHeight() {
        // Only writes the current heights to the debug log; it changes no state.
        MLog.debug(TAG, "header height == " + height + ", medalRecyclerView.height == " + mBinding.medalRecyclerView.height)
    }

    override fun onClickUserValueTag(tag: YypRecommend.ValuableTag?) {
        // A null tag is ignored; otherwise the tag's type value picks the dialog content.
        if (null == tag) return
        getDialogManager()!!.showValueUserDialog(tag.valuableTypeValue)
    }

    /**
     * 是否登陆上了
     */
    fun isLogined(): Boolean {
        return CoreManager.getAuthCore().isDisconnectButHaveLogined
    }

    /**
     * Ignores any result other than RESULT_OK. The same key is read as an array and as a string; a
     * non-empty array wins and only its first path is used.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != Activity.RESULT_OK) {
            MLog.info(TAG, "return is not ok,resultCode=%d", resultCode)
            return
        }

        if (data != null) {
            val fileList = data.getStringArrayExtra("portrait_clip_key")
            val uri = data.getStringExtra("portrait_clip_key")
            if (fileList != null && fileList.isNotEmpty()) {
                processPath(fileList[0])
            } else if (!FP.empty(uri)) {
                processPath(uri)
            }
        }
    }

    /**
     * 处理选取或裁剪后的图片路径，无网络时删除该文件，否则上传为背景墙图片
     */
    private fun processPath(photoPath: String) {
        // With no network, a non-empty file is deleted and nothing is uploaded. An empty path
        // falls through to the error log below.
        if (!NetworkUtils.checkNetworkWithNormalToast(context) && !FP.empty(photoPath)) {
            YYFileUtils.removeFile(photoPath)
            return
        }
        if (!FP.empty(photoPath)) {
            // The dialog shown here stays up until the upload-finish event hides it.
            getTimeOutProgressDialog()?.showProcessProgress()
            mBinding.photoBackgroundView.uploadPhoto(photoPath)
        } else {
            MLog.error(this, "no portrait picture info.")
        }
    }

    /**
     * Reacts only when the added friend is the uid shown here: it sets the friend flag and
     * rebuilds the menu so the friend-only items appear.
     */
    @CoreClient(coreClientClass = IImFriendClient::class)
    fun onAddFriendNotify(friendUid: Long) {
        if (mViewModel != null && friendUid == mViewModel!!.mYyid.get()) {
            mViewModel?.isFriend?.set(true)
            initMoreMenuItems()
        }
    }

    @CoreClient(coreClientClass = IImFriendClient::class)
    fun onDeleteFriendNotify(deleteBySelf: Boolean, friendUid: Long, error: CoreError?) {
        // Only a delete notice for the uid shown here resets the friend flag and rebuilds the menu.
        if (mViewModel != null && friendUid == mViewModel!!.mYyid.get()) {
            mViewModel?.isFriend?.set(false)
            initMoreMenuItems()
        }
    }

    /**
     * Undoes what init and initData registered: the core client, the blacklist listener, the
     * pending blacklist jobs and the forever user-info observer. It also clears the model's
     * listener and the diamond and user listeners.
     */
    fun onDestroyView() {
        // Finds the wall view by id and lets it release its own resources.
        findViewById<View>(R.id.top_image)?.let { photoBackgroundView ->
            (photoBackgroundView as PhotoBackgroundView).onDestroyView()
        }
        mQueryUserListener = null
        CoreManager.removeClient(this)
        mViewModel?.clean()
        mViewModel?.mListener?.set(null)
        setQueryDiamondListener(null)
        CoreLocator.getCore(IImBlackListCore::class.java).removeBlacklistListener(mBlacklistListener)
        jobs.cancelJobs()
        ServiceLocator.getService(IUserCore::class.java)!!.observeUserInfo()
            .removeObserver(userInfoObserver)
    }

    interface QueryUserListener {
        fun loadUserSuc(userInfo: UserInfo)
    }

    fun setQueryUserListener(queryUserListener: QueryUserListener) {
        mQueryUserListener = queryUserListener
    }

    /**
     * An empty svga url stops the mask animation; any other value starts it.
     */
    override fun onLoadMyPortrait(ornamentSrc: String?, svgaUrl: String?) {
        mBinding.maskView.setOrnamentSrc(ornamentSrc, svgaUrl)
        if (StringUtils.isEmpty(svgaUrl)) {
            mBinding.maskView.stopSpeak()
        } else {
            mBinding.maskView.startSpeak()
        }
    }

    /**
     * Passes the current user to mQueryUserListener and rebinds the model so bound views pick up
     * new values. Gender 1 gets the boy icon and background; any other value gets the girl ones.
     */
    override fun onLoadMyPortraitBg(portraitUrl: String?, portraitIndex: Int) {
        MLog.info(
            TAG,
            "onLoadMyPortraitBg portraitUrl:" + portraitUrl + ",portraitIndex:" + portraitIndex
        )
        mBinding.maskView.setAvatarSrc(portraitIndex, portraitUrl)
        if (mViewModel != null) {
            val user = mViewModel!!.mCurUser.get()
            if (user != null) {
                if (null != mQueryUserListener) {
                    mQueryUserListener!!.loadUserSuc(user)
                }
            }
            mBinding.setViewModel(mViewModel)
            if (mViewModel!!.mCurrentGender.get() == 1) {
                mBinding.tvSex.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_user_gender_boy,
                    0,
                    0,
                    0
                )
                mBinding.tvSex.background =
                    context.getDrawable(R.drawable.bg_me_page_header_view_boy_flag)
            } else {
                mBinding.tvSex.setCompoundDrawablesWithIntrinsicBounds(
                    R.mipmap.ic_user_gender_girl,
                    0,
                    0,
                    0
                )
                mBinding.tvSex.background =
                    context.getDrawable(R.drawable.bg_me_page_header_view_girl_flag)
            }
            mBinding.tvSex.text = mViewModel!!.userAge.get()
            // The signature hint is shown only while the signature is empty.
            mBinding.userSignText.hint =
                if (TextUtils.isEmpty(mViewModel!!.userSign.get())) "点击输入个性签名" else ""
        }
    }

    /**
     * The url argument is not used; the face is loaded from the model's heart user, and nothing
     * happens when that user is null.
     */
    override fun onLoadHeardPortrait(portraitUrl: String?) {
        if (mViewModel != null) {
            val userinfo = mViewModel!!.mHeartUser.get()
            if (userinfo != null) {
                userinfo.apply {
                    FaceHelper.loadUserFace(this, mBinding.heartUserAvatar)
                } ?: kotlin.run {
                    mBinding.heartUserAvatar.setImageResource(FrameworkR.drawable.icon_default_portrait_online)
                    MLog.warn("NUserInfoFragment", "loadUserPortrait user info is null....")
                }
            }
        }
    }

    // 背景墙图片点击
    override fun onPicClicked(photo: YypUser.PhotoBackground?) {
        // Ids -1 and -2 mark placeholders. The owner sees the full menu for real photos and only
        // camera and gallery for placeholders. Other viewers: -2 is ignored, while -1 still opens
        // the display with source "2" instead of "1".
        if (photo != null) {
            if (mViewModel!!.isMySelf.get()) {
                if (photo.id != -1L && photo.id != -2L) {
                    getDialogManager()!!.showCommonPopupDialog(
                        "背景墙图片", getMenuItems(
                            false, photo
                        ), "取消"
                    )
                } else {
                    getDialogManager()!!.showCommonPopupDialog(
                        "背景墙图片", getMenuItems(
                            true, photo
                        ), "取消"
                    )
                }
            } else {
                if (photo.id == -2L) {
                    return
                }
                CoreManager.getWellatoStatisticCore()
                    .openPhotoBackground(
                        "2",
                        mViewModel!!.mYyid.get().toString(), if (photo.id == -1L) "2" else "1"
                    )
                NavigationUtils.toPhotoDisplay(
                    mViewModel!!.mYyid.get(),
                    context,
                    photo.url,
                    0,
                    photo.id
                )
            }
        }
    }

    /**
     * 设置钻石数查询监听
     */
    fun setQueryDiamondListener(queryDiamondListener: QueryDiamondListener?) {
        // Forwards the listener to the model and does nothing before initView.
        if (mViewModel != null) {
            mViewModel!!.setQueryDiamondListener(queryDiamondListener)
        }
    }

    fun showMoreMenuDialog() {
        // The popup is shown only when initMoreMenuItems has filled the list.
        if (!FP.empty(moreMenuItems)) {
            getDialogManager()?.showCommonPopupDialog(null, moreMenuItems, R.string.cancel.toResString())
        } else {
            MLog.warn("NUserInfoFragment", "more menu is empty...")
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
    }

    /**
     * Calls the model's blacklist toggle. On success it updates the flag and listener, then
     * relabels the first menu item whose text contains the blacklist label, which matches both the
     * add and the remove labels. Only that label changes; the unfollow item stays as it was until
     * initMoreMenuItems runs again.
     */
    fun putOrRemoveBlacklistImpl(){
        if(mViewModel!=null){
            mViewModel!!.putOrRemoveBlacklist(object:MeTopHeaderViewModel.BlackListCallBack{
                override fun addBlackListResult(isSuccess: Boolean) {
                    if(isSuccess){
                        SingleToastUtil.showToast("拉黑成功")
                        mViewModel?.setInBlackList(true)
                        onBlackListItemClickListener?.setIsInBlackList(true)
                        var tempItems = arrayListOf<ButtonItem>()
                        moreMenuItems.forEach {
                            if (it.mText.toString().contains("拉黑")) {
                                tempItems.add(it)
                            }
                        }
                        if (!tempItems.isNullOrEmpty()) {
                            (tempItems[0]).mText = "取消拉黑"
                        }
                    }else{
                        SingleToastUtil.showToast("添加黑名单失败")
                    }
                }

                override fun removeBlackListResult(isSuccess: Boolean) {
                    if (isSuccess) {
                        SingleToastUtil.showToast("取消拉黑成功")
                        mViewModel?.setInBlackList(false)
                        onBlackListItemClickListener?.setIsInBlackList(false)
                        var tempItems = arrayListOf<ButtonItem>()
                        moreMenuItems.forEach {
                            if(it.mText.toString().contains("拉黑")){
                                tempItems.add(it)
                            }
                        }
                        if(!tempItems.isNullOrEmpty()){
                            (tempItems[0]).mText = "拉黑"
                        }
                    } else {
                        SingleToastUtil.showToast("从黑名单中移除失败")
                    }
                }
            })
        }

    }

    /**
     * Implemented by the host to run the blacklist action and follow its state.
     */
    interface OnBlackListItemClickListener {
        fun onClick(nickName: String?)
        fun setIsInBlackList(isInBlackList: Boolean)
    }

    /**
     * Called when the unfollow menu item is tapped.
     */
    interface OnCancelFollowClickListener {
        fun onCancelFollow()
    }


    /**
     * Handed to the model through setQueryDiamondListener.
     */
    interface QueryDiamondListener {
        fun showDiamond(diamond: Long)
    }

    /**
     * Asks the model to reload the heart user, avatar, medals and fan or follow counts; does
     * nothing before initView.
     */
    fun reFreshData(){
        mViewModel?.refreshHeartUser()
        mViewModel?.refreshAvatar()
        mViewModel?.requestUserMedal()
        mViewModel?.queryFansAndAttentionNum()
    }

    // 黑名单监听
    private val mBlacklistListener: AthBlacklistListener = object : NoOpBlacklistListener() {
        // Handles only unblock events: it clears the flag, tells the listener and rebuilds the
        // menu. The uid is not compared with the shown user.
        override fun onUnblockUser(uid: Long) {
            super.onUnblockUser(uid)
            mViewModel?.setInBlackList(false)
            onBlackListItemClickListener?.setIsInBlackList(false)
            initMoreMenuItems()
        }
    }

    /**
     * Collects the blacklist lookup jobs from initData so onDestroyView can cancel them all.
     */
    private val jobs: MutableList<Job> by lazy { mutableListOf<Job>() }
}
