/*
 * Shows the mic users of a channel as a horizontal strip of gift targets, with an all-mic button,
 * and keeps it in step with the GiftSelectorModel that getViewModel supplies. onCreateView keeps
 * only the ViewStub, and onActivityCreated then calls initData, which starts the model and
 * observes its LiveData on viewLifecycleOwner. A non-empty micUserList inflates the stub the first
 * time and rebinds the adapter after that. Clicks write the selection into the model, and the
 * selection comes back through curChannelUserInfo, which marks the adapter and scrolls to the
 * item. After most emissions updateAmuseBtnAllMicStyle sets the button's visibility, label and
 * colors.
 */
package com.yy.mobile.ui.gift

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import androidx.annotation.UiThread
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.duowan.sydedex.R
import com.yy.mobile.ui.utils.ext.clickWithTrigger
import com.yy.mobile.ui.utils.ext.getNotNullContext
import com.yy.mobile.ui.utils.ext.getViewModel
import com.yy.mobile.ui.utils.ext.toPx
import com.yy.mobile.util.log.MLog
import com.garvato.business.prop.IPropCore

/**
 * 礼物弹窗切换目标fragment
 */

const val TAG = "GiftSelectorFragment"

class GiftSelectorFragment : Fragment() {
    private var chooseUserViewStub: ViewStub? = null

    //选人布局
    private var chooseUserView: View? = null

    //选人适配器
    var chooseAdapter: AmuseChannelGiftChooseAdapter? = null

    //选人rv
    private var chooseRecyclerView: RecyclerView? = null

    //全麦按钮
    private var tvAllMic: TextView? = null

    /**
     * Holds the pageType value seen last, so the pageType observer can tell when the page moves
     * into or out of INTERACTIVE. It stays null until the first emission.
     */
    var lastPagerType: IPropCore.PropPagerType? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.amuse_dialog_gift_bottom_select_target_layout, container, false).apply {
            // Only the stub is kept here, so the choose-user layout is inflated only once there
            // are mic users to show.
            chooseUserViewStub = findViewById(R.id.view_stub_choose_user_layout)
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initData()
    }

    private fun bindChooseUserView() {
        // requireView throws when there is no view, but these binders run only from observers tied
        // to viewLifecycleOwner.
        requireView().findViewById<TextView>(R.id.tvEmptyTip).visibility = View.GONE
        checkInitChooseUserView()
        chooseUserView?.visibility = View.VISIBLE
    }

    private fun bindEmptyUserView() {
        requireView().findViewById<TextView>(R.id.tvEmptyTip).visibility = View.VISIBLE
        // chooseUserView is still null if the list has never been non-empty, and the safe call
        // then does nothing.
        chooseUserView?.visibility = View.GONE
    }

    //初始化选人UI
    @UiThread
    fun checkInitChooseUserView() {
        // apply returns its receiver, so this is null only before the first inflation. A ViewStub
        // can be inflated once, so later calls go to reBindView instead.
        if (chooseUserView?.apply { reBindView() } == null) {
            initChooseUserView()
        }
    }

    /**
     * 重新绑定选人数据
     */
    fun reBindView() {
        // Rebuilds every item from the current micUserList with nothing chosen, and hides the
        // index in single type. If the list value is null, the adapter keeps its old data.
        this.getViewModel(GiftSelectorModel::class.java)?.run {
            micUserList?.value?.run {
                map {
                    AmuseChannelGiftModel(
                        userId = it.userId,
                        hearUrl = it.logo,
                        micNumber = it.amuseMicId,
                        isChoose = false,
                        userName = it.name,
                        indexVisible = !isSingleType()
                    )
                }
            }?.apply {
                chooseAdapter?.setNewData(this)
            }
        }
    }

    private fun initChooseUserView() {
        chooseUserView = chooseUserViewStub!!.inflate().apply {
            val model = this@GiftSelectorFragment.getViewModel(GiftSelectorModel::class.java)
            tvAllMic = findViewById(R.id.tv_always_gift_panel_hold_mic_allMic)
            // Starting label only, because updateAmuseBtnAllMicStyle overwrites it after each
            // micUserList emission.
            tvAllMic?.text = "全麦(${model?.micUserList?.value?.size})"
            chooseAdapter = AmuseChannelGiftChooseAdapter().apply {
                setNewData(model?.micUserList?.value?.map {
                    AmuseChannelGiftModel(
                        userId = it.userId,
                        hearUrl = it.logo,
                        micNumber = it.amuseMicId,
                        isChoose = false,
                        userName = it.name,
                        indexVisible = !(model?.isSingleType() ?: false)
                    )
                })

                // Item clicks do nothing in single type. Otherwise the clicked position becomes
                // the only target, and the adapter is updated later through curChannelUserInfo.
                setOnItemChildClickListener { _, _, position ->
                    viewModel?.run {
                        if (isSingleType()) {
                            return@run
                        }
                        setChooseSingle(position)
                    }
                }
            }
            chooseRecyclerView = findViewById<RecyclerView>(R.id.rv_choose_target).apply {
                adapter = chooseAdapter
                layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)

                //item间距
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // Every item gets a 12dp left inset, the first one included.
                        outRect.left = com.yy.mobile.framework.R.dimen.dp_12.toPx()
                    }
                })
            }
            // Toggles the choice. When all mics are selected, a click keeps only position 0;
            // otherwise it selects all.
            tvAllMic?.clickWithTrigger {
                val viewModel = this@GiftSelectorFragment.getViewModel(GiftSelectorModel::class.java)
                viewModel?.run {
                    if (isCurAllMic()) {
                        setChooseSingle(0)
                    } else {
                        setChooseAll()
                    }
                }
            }
        }
    }

    //初始化数据
    fun initData() {
        this.getViewModel(GiftSelectorModel::class.java)?.run {
            // The model is set up before the observers are attached, so their first emissions
            // reflect its initialized state.
            initData()

            //更新目标
            micUserList.observe(viewLifecycleOwner, Observer {
                if (it.isNullOrEmpty()){
                    bindEmptyUserView()
                }else{
                    bindChooseUserView()
                }
                updateAmuseBtnAllMicStyle()
            })
            curChannelUserInfo.observe(viewLifecycleOwner, Observer {
                updateAmuseBtnAllMicStyle()
                //全麦还是选人
                chooseAdapter?.run {
                    // A userId of 0 or more means one chosen user: for example, userId 5 is looked
                    // up, marked as chosen and scrolled into view. A negative userId means all
                    // mics are chosen.
                    if (it.userId >= 0) {
                        val targetPosition = findPosition(it)
                        //选中为单选模式
                        chooseSinglePosition(it)
                        //滚动到选中的位置
                        scrollToPosition(targetPosition)
                    } else {
                        chooseAll()
                    }
                }

            })


            channelType.observe(viewLifecycleOwner, Observer {
                updateAmuseBtnAllMicStyle()
            })


            currentGift.observe(viewLifecycleOwner, Observer {
                updateAmuseBtnAllMicStyle()
                //取出缓存的用户
                this@GiftSelectorFragment.getViewModel(GiftSelectorModel::class.java)?.recoverLastCacheSelectorUser()
            })

            pageType.observe(viewLifecycleOwner, Observer {
                //切换到互动页时只保留前9个麦上用户，切走时恢复
                val originalMicUserListSize =
                    this@GiftSelectorFragment.getViewModel(GiftSelectorModel::class.java)?.originalMicUserList?.size ?: 0
                // The list changes only when the page moves into or out of INTERACTIVE, the model
                // is not single type, and there are more than 9 original users. With 12 users,
                // entering INTERACTIVE trims the list to the first 9 and leaving it restores all
                // 12. With 9 or fewer users the list is never touched.
                if (!isSingleType() && listOf(lastPagerType, it).contains(IPropCore.PropPagerType.INTERACTIVE) && originalMicUserListSize > 9) {
                    if (it == IPropCore.PropPagerType.INTERACTIVE) {//互动
                        micUserList.value = originalMicUserList.take(9)
                    } else {
                        micUserList.value = originalMicUserList
                    }
                }
                // This is recorded after the comparison, so the next emission compares against
                // this page.
                lastPagerType = it

                updateAmuseBtnAllMicStyle()

                //取出缓存的用户
                this@GiftSelectorFragment.getViewModel(GiftSelectorModel::class.java)?.recoverLastCacheSelectorUser()
            })

            //单人模式下选中该用户
            chatUserInfo.observe(viewLifecycleOwner, Observer {
                // A chat user is taken as the target only in single type; otherwise emissions are
                // ignored.
                if (isSingleType()) {
                    initChatUserData()
                    setChooseSingle(it)
                }
            })

        }
    }

    //调整显示区域
    private fun scrollToPosition(position: Int) {
        (chooseRecyclerView?.layoutManager as? LinearLayoutManager)?.run {
            // SNAP_TO_START lines the target item up with the leading edge of the strip instead of
            // scrolling it only until it is visible.
            object : LinearSmoothScroller(context) {
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }

                override fun getHorizontalSnapPreference(): Int {
                    //设置SNAP_TO_START来触发滚动
                    return SNAP_TO_START
                }
            }.apply {
                //设置要滚动到的item位置
                targetPosition = position
                //使用startSmoothScroll来开始滚动
                startSmoothScroll(this)
            }
        }
    }

    //计算全麦或者选人的状态
    private fun updateAmuseBtnAllMicStyle() {
            val viewModel = this.getViewModel(GiftSelectorModel::class.java)
            viewModel?.run {
                // All-mic needs at least two users on the mic, so a single user hides the button.
                val hasAllMic = (micUserList.value?.size ?: 0) >= 2
                MLog.info(
                    TAG,
                    "updateAmuseBtnAllMicStyle ${channelType.value}," +
                            hasAllMic
                )
                //包裹里的魔法礼物没有全麦功能
                val isPackageProp = pageType.value == IPropCore.PropPagerType.PACKAGE
                // The magic flag matters only on the PACKAGE page; a magic gift on another page
                // does not hide the button through this check.
                val isMagicProp = isPackageProp && (currentGift.value?.isMagic ?: false)

                //以下情况不显示按钮：频道类型为2或3、魔法礼物页、麦序人数小于2人、包裹里的魔法礼物
                if (channelType.value == 3 || channelType.value == 2 || pageType.value == IPropCore.PropPagerType.MAGIC||!hasAllMic  || isMagicProp) {
                    tvAllMic?.visibility = View.GONE
                } else {
                    tvAllMic?.visibility = View.VISIBLE
                    // On INTERACTIVE the label counts the trimmed list, for example "前9麦" when
                    // there are 12 users. Elsewhere it shows the full count as "全麦(12)".
                    tvAllMic?.text =
                        if (pageType.value == IPropCore.PropPagerType.INTERACTIVE) {
                            "前${micUserList?.value?.size}麦"
                        } else {
                            "全麦(${micUserList?.value?.size})"
                        }
                    // The background and text color both follow isCurAllMic, so the button looks
                    // selected only while all mics are the target.
                    val selectAllMic = isCurAllMic()
                    tvAllMic?.setBackgroundResource(if (selectAllMic) R.drawable.amuse_gift_bottom_choose_bg_selected else R.drawable.amuse_gift_bottom_choose_bg_unselected)
                    val allMicTextColor =
                        if (selectAllMic) R.color.gift_color_110 else R.color.gift_color_120
                    tvAllMic?.setTextColor(ContextCompat.getColor(this@GiftSelectorFragment.getNotNullContext(), allMicTextColor))
                }
            }

    }
}
