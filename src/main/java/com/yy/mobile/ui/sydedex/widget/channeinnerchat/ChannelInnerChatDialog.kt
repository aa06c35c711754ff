/*
 * Shows a bottom-anchored dialog that pairs a list of private-message conversations with a content
 * pane showing either a one-to-one chat or a function page (recommended users or gift records).
 * MsgPagePresenter delivers pages to getMsgListResult, which filters and de-duplicates them.
 * setData then builds adapter items, puts function entries first and selects an item. A selection
 * runs through clickUserItem into either updateChatInfo plus initChatFragment or
 * openFunctionFragment. currentFragmentType and prePosition hold what is showing and selected, and
 * they drive the highlight, the back arrow and the bounty tip. The keyboard height measured while
 * the dialog is open is saved and used on the next onStart to size the window.
 */
package com.yy.mobile.ui.sydedex.widget.channeinnerchat

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FixLinearLayoutManager
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import app.core.CoreLocator
import app.core.CoreManager
import com.yy.mobile.util.ResolutionUtils

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.duowan.sydedex.R
import com.trello.rxlifecycle3.components.support.RxDialogFragment
import com.yy.mobile.image.ImageManager
import com.yy.mobile.ui.sydedex.widget.channeinnerchat.model.BountyTipModel
import com.yy.mobile.ui.im.IMyMessageView
import com.yy.mobile.ui.im.MyMessagePresenter
import com.yy.mobile.ui.im.chat.base.PersonalChatFragment
import com.yy.mobile.ui.im.diversion.DiversionFragment
import com.yy.mobile.ui.im.diversion.GiftRecordFragment
import com.yy.mobile.ui.im.msglist.MsgPageContract
import com.yy.mobile.ui.im.msglist.MsgPagePresenter
import com.yy.mobile.ui.share.RoundRectLayout
import com.yy.mobile.ui.utils.MathUtils
import com.yy.mobile.ui.utils.ext.clickWithTrigger
import com.yy.mobile.ui.utils.ext.toPx
import com.yy.mobile.util.FP
import com.yy.mobile.util.ext.safeDispose
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.yy.lorranex.common.proto.YypNoble
import com.garvato.business.im.IImFriendCore
import com.garvato.business.im.MessageType
import com.garvato.business.im.MyMessageInfo
import com.garvato.business.user.IMedalCore
import com.garvato.business.user.IUserCore
import com.garvato.business.user.UserInfo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.dialog_channel_inner_chat.*

import tv.athena.util.common.KeyboardUtils
import tv.athena.util.common.SizeUtils

class ChannelInnerChatDialog : RxDialogFragment(), IMyMessageView, MsgPageContract.IView {
  companion object {
    const val TAG = "ChannelInnerChatDialog"
    const val CHAT_UID = "CHAT_UID"
    const val KEYBOARD_HEIGHT_PERCENT = "KEYBOARD_HEIGHT_PERCENT"

    const val TYPE_HELLO = 0
    const val TYPE_HELLO_CHAT = 1
    const val TYPE_CHAT = 2
    const val TYPE_DIVERSION = 3
    const val TYPE_DIVERSION_CHAT = 4

    const val TYPE_GIFT_RECORD = 5
    const val TYPE_GIFT_RECORD_CHAT = 6

    /**
     * A chatUid of 0 means no conversation is preselected, because setData only looks for
     * firstChatUid when it is greater than 0.
     */
    @JvmOverloads
    fun newInstance(chatUid: Long = 0L): ChannelInnerChatDialog {
      val tag = ChannelInnerChatDialog()
      val bundle = Bundle()
      bundle.putLong(CHAT_UID, chatUid)
      tag.arguments = bundle
      return tag
    }

    /**
     * Lists the only message types kept as conversation rows, both on a full refresh in setData
     * and on paging in getMsgListResult.
     */
    @JvmStatic
    val msgFilters by lazy {
      arrayListOf(
        MessageType.FriendMsg,
        MessageType.SayHello,
        MessageType.PrivateMsg,
        MessageType.Stranger
      )
    }
  }

  /**
   * Computed once, in pixels. onStart uses it as the lower bound for the window height.
   */
  private val minHeight by lazy {
    2131165800.toPx() + com.yy.mobile.framework.R.dimen.dp_50.toPx() * 2
  }

  private var userAdapter: ChannelInnerChatAdapter? = null
  /**
   * Adapter position last chosen, or -1 for none. While it is -1, setData auto-selects index 0.
   */
  private var prePosition = -1
  private val messagePresenter = MyMessagePresenter(this)
  /**
   * One of the TYPE_* constants, or -1 before anything is shown. It decides early returns, tip
   * visibility and which row setData highlights.
   */
  private var currentFragmentType = -1

  private var personalChatFragment: PersonalChatFragment? = null
  private var diversionFragment: DiversionFragment? = null
  private var giftRecordFragment: GiftRecordFragment? = null

  private var medalDisposable: Disposable? = null

  //首个聊天指定uid
  private var firstChatUid = 0L

  private val mBountyTipModel by viewModels<BountyTipModel>()

  private var hasReportDiversion = false
  private var hasReportRecordGift = false

  /**
   * Dispatches on the adapter item type. 101 opens the hello page, 100 opens a chat, and 6 and 7
   * open the function pages. 100, 6 and 7 are the same values setData passes to updateSelect. A
   * chat row only updates the header and chat when its info is non-null.
   */
  private fun clickUserItem(bean: MultiItemEntity?) {
    val itemType = bean?.itemType
    if (itemType == 101) {//打招呼
      MLog.debug(TAG, "click type_say_hello_item")
      openFunctionFragment(TYPE_HELLO)
    } else if (itemType == 100) {//渠道内私信items
      val itemList = bean as? ItemTypeChat
      val myMessageInfo = itemList?.info
      myMessageInfo?.let {
        MLog.debug(TAG, "click type_im_item,info = $it")
        updateChatInfo(it)
        initChatFragment(it)
        showBountyTip(mBountyTipModel.officialTip?.value)
      }
    } else if (itemType == 6) {
      MLog.debug(TAG, "click type_diversion_item")
      openFunctionFragment(TYPE_DIVERSION)
    } else if (itemType == 7) {
      MLog.debug(TAG, "click type_gift_record_item")
      openFunctionFragment(TYPE_GIFT_RECORD)
    }
  }

  /**
   * Returns the info of the last chat row in the adapter, or null if there is none. loadMore uses
   * it as the paging cursor.
   */
  private fun findLastImItem(): MyMessageInfo? {
    userAdapter?.let {
      return it.data.findLast {
        it is ItemTypeChat
      }?.let {
        (it as? ItemTypeChat)?.info
      }
    }
    return null
  }

  /**
   * Creates each function fragment lazily and reuses it afterwards. Opening a user inside one
   * pushes an inner chat through addInnerChatFragment and tags it with the matching *_CHAT type.
   * The avatar-click intercept returns true for every click.
   */
  private fun getFunctionFragment(type: Int): Pair<Fragment, String> {
    val pair = when (type) {
      TYPE_DIVERSION -> {//官方推荐用户
        if (diversionFragment == null) {
          diversionFragment = DiversionFragment.newInstance("2") {
            addInnerChatFragment(it, TYPE_DIVERSION_CHAT)
            true
          }
          diversionFragment?.setClickAvatarIntercept {
            true
          }
        }
        Pair(diversionFragment!!, "DiversionFragment")
      }
      TYPE_GIFT_RECORD -> {
        if (giftRecordFragment == null) {
          giftRecordFragment = GiftRecordFragment.newInstance("2") {
            addInnerChatFragment(it, TYPE_GIFT_RECORD_CHAT)
            true
          }
          giftRecordFragment?.setClickAvatarIntercept {
            true
          }
        }
        Pair(giftRecordFragment!!, "GiftRecordFragment")
      }
      else -> null
    }
    return pair!!
  }

  //初始化聊天Fragment
  private fun initChatFragment(user: MyMessageInfo) {
    if (!user.senderUid.equals(personalChatFragment?.uid)) {
      personalChatFragment = PersonalChatFragment.newInstance(user.senderUid)
      personalChatFragment?.setChannelChatStyle()
      personalChatFragment?.setClickClearCallback {
        MLog.info(TAG, "ClickClearCallback invoke")
        prePosition = -1
        return@setClickClearCallback true
      }
    }
    currentFragmentType = TYPE_CHAT

    replaceFragment(personalChatFragment, "PersonalChatFragment")
    CoreManager.getStatisticCore().report1013_0062("1", user.unReadCount.toString())
  }

  /**
   * Saves the keyboard height as a fraction of the screen height, for example 700 px on a 2000 px
   * screen gives 0.35. Zero heights are ignored, so closing the keyboard does not overwrite the
   * last value. onStart reads the value the next time the dialog starts.
   */
  private fun initLayoutListener() {
    val screenHeight = ResolutionUtils.getScreenHeight(requireContext())
    KeyboardUtils.registerSoftInputChangedListener(activity, KeyboardUtils.OnSoftInputChangedListener {
      MLog.debug(TAG, "KeyboardUtils " + it + ",screenHeight = " + screenHeight)
      if (it <= 0) {
        return@OnSoftInputChangedListener
      }
      val inputHeightPer = it.toFloat() / screenHeight

      CommonPref.instance().putString(KEYBOARD_HEIGHT_PERCENT, inputHeightPer.toString())
    })
  }

  /**
   * Wires the close button, the user list, item clicks and paging, then creates the page presenter
   * and requests the first page. Its result arrives in getMsgListResult.
   */
  private fun initView() {
    //圆角背景
    (view as? RoundRectLayout)?.setRound(
      SizeUtils.dp2px(12F).toFloat(), SizeUtils.dp2px(12F).toFloat(),
      0f, 0f
    )
    // Hides the chat fragment's keyboard before dismissing.
    iv_close.clickWithTrigger {
      val personalChat = childFragmentManager.findFragmentByTag("PersonalChatFragment")
      if (personalChat != null && personalChat is PersonalChatFragment) {
        personalChat.hideSoft()
      }
      dismissAllowingStateLoss()
    }
    rv_chat_user_list.layoutManager =
      FixLinearLayoutManager(context, RecyclerView.VERTICAL, false)
    (rv_chat_user_list.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

    userAdapter = ChannelInnerChatAdapter(arrayListOf())
    userAdapter?.bindToRecyclerView(rv_chat_user_list)
    // A manual click clears firstChatUid, so later refreshes no longer jump back to the
    // preselected chat.
    userAdapter?.setOnItemClickListener({ _, _, position ->
      firstChatUid = 0
      val item = userAdapter!!.getItem(position)
      userAdapter!!.updateSelectPos(position, "BG")
      clickUserItem(item)
      prePosition = position
    })
    userAdapter?.setPreLoadNumber(20)
    userAdapter?.setOnLoadMoreListener({
      loadMore()
    }, rv_chat_user_list)
    msgPagePresenter = MsgPagePresenter(this)
    msgPagePresenter!!.isRefreshChannelState = false
    msgPagePresenter?.getMsgLit()
  }

  var msgPagePresenter: MsgPagePresenter? = null

  /**
   * Only bounty anchors fetch and observe the official tip. For everyone else the tip stays unset,
   * and showBountyTip receives null.
   */
  private fun observableBountyTip() {
    val isBountyAnchor = CoreManager.getCore(IUserCore::class.java).isBountyAnchor()
    MLog.info(TAG, "observableBountyTip:$isBountyAnchor")
    if (isBountyAnchor) {
      mBountyTipModel.getOfficialTips()
      mBountyTipModel.officialTip.observe(
        this,
        Observer<String> {
          showBountyTip(it)
        })
    }
  }

  //打开统一类型的Fragment
  private fun openFunctionFragment(type: Int) {
    if (currentFragmentType == type) {
      return
    }
    resetUI()
    tv_chat_title.text = getFunctionName(type)
    iv_hello_back.clickWithTrigger {
      if (childFragmentManager.backStackEntryCount > 0) {
        childFragmentManager.popBackStackImmediate()
      } else {
        return@clickWithTrigger
      }
      iv_hello_back.visibility = View.GONE
      resetUI()
      tv_chat_title.text = getFunctionName(type)

      currentFragmentType = type

      if (TYPE_DIVERSION == type) {
        showBountyTip(mBountyTipModel.officialTip?.value)
      }
    }
    currentFragmentType = type
    getFunctionFragment(type).let {
      replaceFragment(it.first, it.second)
    }
    showBountyTip(mBountyTipModel.officialTip?.value)
  }

  /**
   * commitNowAllowingStateLoss runs synchronously, so findFragmentByTag sees the new child
   * straight away. A replaced root page never needs the back arrow, so the arrow is hidden.
   */
  private fun replaceFragment(fragment: Fragment?, fragmentTag: String?) {
    fragment?.let {
      childFragmentManager.beginTransaction().replace(R.id.fl_chat_content, it, fragmentTag)
        .commitNowAllowingStateLoss()
      iv_hello_back.visibility = View.GONE
    }
  }

  /**
   * Disposing the previous medal request stops a late result for the previous user from showing a
   * medal in the new header.
   */
  private fun resetUI() {
    medalDisposable?.safeDispose()
    riv_user_medal.visibility = View.GONE
  }

  /**
   * Highlights the row, then runs the same dispatch as a click. index must be inside the adapter
   * data.
   */
  private fun selectChatItem(index: Int) {
    MLog.info(TAG, "selectChatItem chatIndex= $index")
    userAdapter?.updateSelectPos(index)
    userAdapter?.data?.let { list ->
      clickUserItem(list[index])
      prePosition = index
    }
  }

  val itemList: List<MultiItemEntity>?
    get() = userAdapter?.data

  /**
   * The tip is visible only on the recommended-users page with a non-empty string. On every other
   * page it is hidden.
   */
  private fun showBountyTip(tipStr: String?) {
    if (TYPE_DIVERSION == currentFragmentType) {
      tv_bounty_tip?.visibility = if (FP.empty(tipStr)) View.GONE else View.VISIBLE
      tv_bounty_tip?.text = tipStr ?: ""
    } else {
      tv_bounty_tip?.visibility = View.GONE
    }
  }

  @SuppressLint("CheckResult")
  private fun updateChatInfo(user: MyMessageInfo) {
    if (MessageType.SYSTEM_MSG == user.msgType || MessageType.GroupMsg == user.msgType) {
      return
    }
    if (currentFragmentType == TYPE_CHAT && personalChatFragment?.uid == user.senderUid) {
      return
    }
    resetUI()
    val userInfo =
      CoreLocator.getCore(IImFriendCore::class.java).getUserInfo(user.senderUid)
    if (userInfo?.reserve1.isNullOrEmpty()) {
      tv_chat_title.text = user.senderName
      CoreManager.getUserCore()
        .getUser(user.senderUid, true)
        .compose(bindToLifecycle())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(Consumer<UserInfo?> {
          tv_chat_title.text = it?.nickName ?: ""
        }, Consumer<Throwable> {

        })
    } else {
      tv_chat_title.text = userInfo?.reserve1
    }

    medalDisposable = CoreManager.getCore(IMedalCore::class.java)
      .getUserMedals(user.senderUid)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .compose(bindToLifecycle())
      .subscribe(Consumer<List<YypNoble.UserMedal>> {
        if (it != null && it.isNotEmpty()) {
          MLog.info(TAG, "getUserMedals[] success = ${it[0]}")
          riv_user_medal.visibility = View.VISIBLE
          ImageManager.instance()
            .loadImage(
              riv_user_medal.context, it[0].icon, riv_user_medal, 0,
              0, false, Int.MIN_VALUE, Int.MIN_VALUE
            )
        }
      }, Consumer<Throwable> {
        MLog.error(TAG, "getUserMedals[] error", it)
      })
  }

  /**
   * Titles for the function pages. Any other type gets an empty title.
   */
  private fun getFunctionName(type: Int): String {
    return when (type) {
      TYPE_HELLO -> "打招呼"
      TYPE_DIVERSION -> "官方推荐用户"
      TYPE_GIFT_RECORD -> "近七天收礼记录"
      else -> ""
    }
  }

  /**
   * Forwards activity results to the child chat fragment when one exists and logs any exception.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    try {
      val personalChat = childFragmentManager.findFragmentByTag("PersonalChatFragment")
      if (personalChat != null && personalChat is PersonalChatFragment) {
        personalChat.onActivityResult(requestCode, resultCode, data)
      }
    } catch (e: Exception){
      MLog.error(TAG, "error",e)
    }
  }

  /**
   * Sets the dialog's window animation and a transparent window background.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog: Dialog = super.onCreateDialog(savedInstanceState)
    //设置入场动画
    dialog.window?.setWindowAnimations(R.style.Dialog)
    //设置透明背景
    dialog.window?.setBackgroundDrawableResource(R.color.transparent)
    return dialog
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.dialog_channel_inner_chat, container, false)
  }

  /**
   * Child fragments are destroyed with the view, so the cached references are cleared.
   * getFunctionFragment and initChatFragment then create new ones. This also removes the keyboard
   * listener that initLayoutListener registered.
   */
  override fun onDestroyView() {
    super.onDestroyView()
    messagePresenter.onDestroy()
    personalChatFragment = null
    diversionFragment = null
    giftRecordFragment = null
    KeyboardUtils.unregisterSoftInputChangedListener(activity)
    KeyboardUtils.fixSoftInputLeaks(activity)
  }

  /**
   * Sets the height from the saved keyboard fraction. With screenHeight 2000, a fraction of 0.3
   * (and 0.34 itself, because the first range matches first) gives 1200. A fraction of 0.5, or the
   * default "0", gives 1100. The result is then raised to minHeight if it is smaller.
   */
  override fun onStart() {
    super.onStart()
    val dialog = dialog
    val window = if (dialog != null) {
      dialog.window
    } else {
      null
    }
    window?.let {
      //底部弹出
      it.setGravity(Gravity.BOTTOM)
      val screenHeight = ResolutionUtils.getScreenHeight(requireContext())
      val inputHeightPerStr = CommonPref.instance().getString(KEYBOARD_HEIGHT_PERCENT, "0")

      val inputHeightPer = inputHeightPerStr.toFloat()

      var height: Float
      when (inputHeightPer.toDouble()) {
        in 0.1..0.34 -> {
          height = screenHeight * 0.6f
        }
        in 0.34..0.99 -> {
          height = screenHeight * 0.55f
        }

        else -> {
          height = screenHeight * 0.55f
        }
      }
      MLog.debug(
        TAG,
        "inputHeightPer = " + inputHeightPer + ",height = " + height + ",screenHeight =  " + screenHeight
      )
      if (height < minHeight) {
        height = minHeight.toFloat()
        MLog.debug(
          TAG,
          "reset height = minHeight =  " + minHeight
        )
      }
      it.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height.toInt())
    }

  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    parseParams()
    initView()
    initLayoutListener()

    // 观察是否需要展示
    observableBountyTip()
  }

  /**
   * Reads the preselected chat uid. Without arguments firstChatUid stays 0.
   */
  fun parseParams() {
    arguments?.let {
      firstChatUid = it.getLong(CHAT_UID, 0L)
    }
  }

  /**
   * Builds rows from copies of the allowed messages. reserve holds sendTime and unReadGiftMsgCount
   * is parsed from reserve2. Function entries go in front, diversion before gift record, and each
   * statistic is reported once per dialog instance. An empty list shows the no-data view and
   * returns before any selection is made.
   */
  override fun setData(mList: MutableList<out MyMessageInfo>?) {

    MLog.debug(TAG, "setData[] size = ${mList?.size}")
    val items = ArrayList<MultiItemEntity>()
    if (mList != null && mList.isNotEmpty()) {
      val filterTypeList = mList.filter {
        msgFilters.contains(it.msgType)
      }
      for (myMessageInfo in filterTypeList) {
        MLog.debug(TAG, "setData myMessageInfo:%s", myMessageInfo)
        val itemTypeChat = ItemTypeChat(myMessageInfo.copy()).apply {
          reserve = myMessageInfo.sendTime
          unReadGiftMsgCount = MathUtils.parseInt(myMessageInfo.reserve2)
        }
        items.add(itemTypeChat)
      }
    }
    try {
      items.sortWith(Comparator { o1, o2 ->
        if (o1 !is ItemTypeEmpty || o2 !is ItemTypeEmpty) {
          return@Comparator 0
        }

        if (o1.unReadGiftMsgCount <= 0 && o2.unReadGiftMsgCount <= 0) {
          o2.reserve.compareTo(o1.reserve)
        } else if (o1.unReadGiftMsgCount > 0 && o2.unReadGiftMsgCount > 0) {
          o2.reserve.compareTo(o1.reserve)
        } else if (o1.unReadGiftMsgCount > 0) {
          -1
        } else {
          1
        }
      })
    } catch (e: Exception) {
      MLog.error(TAG, "sort error", e)
    }
    val functionItems = ArrayList<MultiItemEntity>()

    if (CoreManager.getCore(IUserCore::class.java).isOfficialRecommendAnchor()) {
      functionItems.add(ItemTypeDiversion())
      if (!hasReportDiversion) {
        hasReportDiversion = true
        CoreManager.getStatisticCore().reportEvent0310_0001("2")
      }
    }
    if (CoreManager.getCore(IUserCore::class.java).isContractAnchor()) {
      functionItems.add(ItemTypeGiftRecord())
      if (!hasReportRecordGift) {
        hasReportRecordGift = true
        CoreManager.getStatisticCore().reportEvent0311_0001("2")
      }
    }
    items.addAll(0, functionItems)
    if (items.isEmpty()) {
      ll_no_data_container.visibility = View.VISIBLE
      return
    } else {
      ll_no_data_container.visibility = View.GONE
      if (items.isNotEmpty()) {
        userAdapter?.setNewDiffData(DiffChannelInnerDialogMsgListCallback(items))
      }
    }

    // Prefers the chat of firstChatUid. Otherwise it selects index 0, which may be a function
    // entry, but only while nothing is selected yet.
    val firstChatIndex = items.takeIf { firstChatUid > 0 }?.indexOfFirst {
      val info = (it as? ItemTypeChat)?.info
      (it is ItemTypeChat) && (info?.senderUid == firstChatUid)
    } ?: -1
    if (firstChatIndex >= 0) {//指定了聊天页面
      selectChatItem(firstChatIndex)
      MLog.info(TAG, "selectChatItem firstChatIndex= $firstChatIndex,firstChatUid=$firstChatUid")
    } else {
      if (prePosition.toInt() == -1) {
        selectChatItem(0)
      }
    }

    // Re-applies the highlight for whatever is showing, because setNewDiffData may have moved
    // rows.
    when (currentFragmentType) {
      TYPE_CHAT -> {//聊天界面
        userAdapter?.updateSelect(100, personalChatFragment?.uid ?: 0L)
        iv_hello_back.visibility = View.GONE
      }
      TYPE_DIVERSION, TYPE_DIVERSION_CHAT -> {
        userAdapter?.updateSelect(6)
      }
      TYPE_GIFT_RECORD, TYPE_GIFT_RECORD_CHAT -> {
        userAdapter?.updateSelect(7)
      }
      else -> {
        MLog.error(TAG, "异常情况 currentFragmentType = $currentFragmentType")
      }
    }
    // Paging is enabled only when this batch has at least 20 rows.
    userAdapter?.setEnableLoadMore(FP.size(items) >= 20)
  }

  /**
   * Adds the dialog under TAG and commits synchronously.
   */
  fun show(fragmentActivity: FragmentActivity) {
    fragmentActivity.supportFragmentManager.let {
      val ft = it.beginTransaction()
      ft.add(this, TAG)
      ft.commitNowAllowingStateLoss()
    }
  }

  override fun adapterNotify() {
  }

  override fun isShareTicket(): Boolean {
    return false
  }

  override fun hideStatus() {

  }

  override fun showNoData(resid: Int, stringResid: Int) {
    MLog.debug(TAG, "showNoData[]")
  }

  override fun showLoading() {
    MLog.debug(TAG, "showLoading[]")
  }

  override fun updateInChannel(uidList: List<Long>) {
  }

  //添加内部聊天Fragment
  private fun addInnerChatFragment(myMessageInfo: MyMessageInfo, fromType: Int = TYPE_CHAT) {
    personalChatFragment = PersonalChatFragment.newInstance(myMessageInfo.senderUid)
    personalChatFragment?.setChannelChatStyle()
    personalChatFragment?.setClickSendCallback {
      currentFragmentType = fromType
      return@setClickSendCallback true
    }
    val fragmentManager = childFragmentManager
    val fragmentTransaction = fragmentManager.beginTransaction()
    fragmentTransaction.add(R.id.fl_chat_content, personalChatFragment!!, "PersonalChatFragment")
    fragmentTransaction.addToBackStack("PersonalChatFragment")
    fragmentTransaction.commit()
    val back = requireView().findViewById<ImageView>(R.id.iv_hello_back)
    back.visibility = View.VISIBLE
    updateChatInfo(myMessageInfo)
    showBountyTip("")
  }

  /**
   * Requests the page after the last chat row, using its sendTime and the number parsed from
   * reserve2. With no chat rows nothing is requested.
   */
  fun loadMore() {
    val myMessageInfo = findLastImItem()
    myMessageInfo?.let {
      msgPagePresenter?.getMsgLit(true, 0, it.sendTime,
          MathUtils.parseLong(it.reserve2))
    }
  }

  /**
   * Always ends the load-more spinner first, and keeps the current list when the request failed.
   * An empty first page goes to setData(null), which shows the no-data view only if there are also
   * no function entries. An empty later page turns paging off.
   */
  override fun getMsgListResult(isLoadMore: Boolean, isSuc: Boolean, data: List<MyMessageInfo>?,
                                mException: Throwable?) {
    userAdapter?.loadMoreComplete()
    if (!isSuc) {
      return
    }
    if (data.isNullOrEmpty()) {
      if(!isLoadMore) {
        setData(null)
        return
      }
      userAdapter?.setEnableLoadMore(false)
      return
    }
    // 去除重复
    val originSenderUids = itemList?.filterIsInstance<ItemTypeChat>()?.map { itemTypeChat ->
      itemTypeChat.info!!.senderUid
    }
    val itemList = data.filter {
      originSenderUids?.contains(it.senderUid) != true
    }.filter {
      msgFilters.contains(it.msgType)
    }
    // Load-more rows are appended as they are, without the reordering or selection that setData
    // applies. Paging stays on only while a page adds new rows.
    if (isLoadMore) {
      val hasData = itemList.isNotEmpty()
      userAdapter?.setEnableLoadMore(hasData)
      MLog.debug(TAG, "getMsgListResult ${userAdapter?.itemCount},${FP.size(data)},${FP.size(itemList)}")
      if (hasData) {
        userAdapter?.addData(itemList.map {
          ItemTypeChat(it.copy()).apply {
            reserve = it.sendTime
            unReadGiftMsgCount = MathUtils.parseInt(it.reserve2)
          }
        })
      }
    } else {
      setData(itemList.toMutableList())
    }
  }

}
