/*
 * Lets the logged-in user pick one of three shout buttons (all-server, PK, channel), type a remark
 * and pay for a shout through IPropCore. Clicking a button folds the other two and records it in
 * mSelectedShoutBtn. The send text maps that selection to a money type and calls consumeWallets.
 * On attach it queries the three wallets to fill each button's tip and hint, and listens for
 * PkStatus to show or hide the PK button; a successful consume refreshes the same text from the
 * returned wallet. All three subscriptions live in Disposable fields that are disposed on detach.
 */
package com.yy.mobile.ui.sydedex.channelview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.core.CoreManager
import com.duowan.sydedex.R
import com.trello.rxlifecycle3.components.support.RxFragmentActivity
import com.yy.mobile.ui.gift.ChargeDialog
import com.yy.mobile.ui.toast.Toast
import com.yy.mobile.ui.utils.ext.getLimitLen
import com.yy.mobile.util.AppHelperUtils
import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypBindPhone
import com.yy.lorranex.common.proto.YypMoney
import com.garvato.business.channel.event.PkStatus
import com.garvato.business.ent.pb.NetThrowable
import com.garvato.business.prop.IPropCore
import com.garvato.business.security.ISecurityCore
import com.garvato.business.statistic.WellatoStaticEnum
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Manage 全频道喊话、频道喊话按钮的点击 消费点币等
 */

class ChannelShoutBtnList : LinearLayout {
    val TAG = "ChannelShoutBtnList"
    /**
     * PkStatus subscription created by listenPkStatus on attach and disposed on detach.
     */
    private var openPkListener: Disposable? = null
    /**
     * Optional callback for each consume result, set by the owner; it may stay null.
     */
    var mListener: ShoutClickedListener? = null
    /**
     * Currently unfolded button, compared by identity against findViewById results. It decides the
     * money type sent and the charge amount offered on failure.
     */
    private var mSelectedShoutBtn: ChannelShoutBtn? = null
    /**
     * Nickname read once at construction from the cached login info, or empty if there is none; it
     * is prefixed to every remark.
     */
    private var mUserName = ""


    private var mContext: Context? = null

    /**
     * Each field holds at most one request; starting a new one disposes the previous one, so a
     * stale result cannot update the buttons.
     */
    private var queryWallets: Disposable? = null
    private var consumeWallets: Disposable? = null

    /**
     * All three constructors call initView, so the layout and click handling exist however the
     * view is created.
     */
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    /**
     * Result callback for a send; onSendFailed receives the throwable message, or an empty string
     * when there is none.
     */
    interface ShoutClickedListener {
        fun onSendSuccess()
        //失败返回msg
        fun onSendFailed(msg: String)
    }

    /**
     * Empties the input box inside the button matching the money type after a successful send;
     * other money types are ignored.
     */
    private fun clearEditText(moneyType: YypMoney.MoneyType) {
        when (moneyType) {
            YypMoney.MoneyType.SID_PICK -> {
                val shoutBtnView = findViewById<ChannelShoutBtn>(R.id.channelShoutBtn)
                shoutBtnView.findViewById<EditText>(R.id.inputBox).setText("")
            }

            YypMoney.MoneyType.PK_PICK -> {
                val shoutBtnView = findViewById<ChannelShoutBtn>(R.id.pkShoutBtn)
                shoutBtnView.findViewById<EditText>(R.id.inputBox).setText("")
            }

            YypMoney.MoneyType.FULL_OF_SERVER_PICK -> {
                val shoutBtnView = findViewById<ChannelShoutBtn>(R.id.allChannelShoutBtn)
                shoutBtnView.findViewById<EditText>(R.id.inputBox).setText("")
            }
            else -> {
            }
        }
    }

    /**
     * 消耗点币
     */
    internal fun consumeWallets(moneyType: YypMoney.MoneyType, number: Long, remark: String) {
        // Drops any earlier consume request so only the latest send reports back.
        consumeWallets?.apply {
            if (!isDisposed) {
                dispose()
            }
        }
        // If handleAuthScene returns true, the send stops here and nothing is charged.
        if (CoreManager.getCore(ISecurityCore::class.java).handleAuthScene(context, YypBindPhone.IdentityAuthSceneType.RECHARGE_AND_GIFT,
                WellatoStaticEnum.CheckBindPhoneFromType.ENUM_34)) {
            MLog.info(TAG, "consumeWallets ENUM_33 handleAuthScene")
            //需要手机绑定 先走绑定手机流程
            return
        }
        // The remark length is checked before any request: an 11-character remark shows the toast
        // and returns, while exactly 10 goes through.
        if (remark.length > 10) {
            Toast.makeText(context, "喊话限制10个中文字符哦", Toast.LENGTH_SHORT).show()
            return
        }
        // The message is the nickname passed through getLimitLen(6), a full-width colon, then the
        // remark; the send click always passes number 1.
        consumeWallets = CoreManager.getCore(IPropCore::class.java)
                .consumeMoney(moneyType, number, "${mUserName.getLimitLen(6)} ： $remark")
                .subscribe({
                    // On success it reports the money type number minus one, result "1" and the
                    // current top and sub channel ids. It then notifies the listener, clears that
                    // button's input and redraws its tip and hint from the returned wallet.
                    CoreManager.getWellatoStatisticCore().clickPkShoutBtn((moneyType.number - 1).toString(), "1", CoreManager.getSydeDexCore().getCurrentTopSid().toString(), CoreManager.getSydeDexCore().getCurrentSubSid().toString())
                    mListener?.onSendSuccess()
                    clearEditText(moneyType)
                    initShoutBtnView(it)
                }, {
                    // On failure it reports the same statistic with the error message in place of
                    // "1", falling back to the default failure text.
                    CoreManager.getWellatoStatisticCore().clickPkShoutBtn((moneyType.number - 1).toString(), it.message ?: "喊话失败", CoreManager.getSydeDexCore().getCurrentTopSid().toString(), CoreManager.getSydeDexCore().getCurrentSubSid().toString())
                    mListener?.onSendFailed(it.message ?: "")
                    Toast.makeText(context, it.message ?: "喊话失败", Toast.LENGTH_SHORT).show()
                    if (it is NetThrowable) {
                        MLog.info(TAG, "Consume Error, NetThrowable: $it")
                        // The charge dialog opens only for a NetThrowable with code 1101, and only
                        // when the context resolves to an RxFragmentActivity whose fragment
                        // manager can host it.
                        if (it.code == 1101) {
                            AppHelperUtils.findActivity(context)?.let {
                                if (it is RxFragmentActivity) {
                                    val showChargeDialog = getConsumeAmount()
                                    // A zero amount skips the dialog.
                                    if (showChargeDialog > 0) {
                                        ChargeDialog.newInstance(showChargeDialog, true, 1)
                                                .show(it.supportFragmentManager, "ChargeDialog")
                                        MLog.info(TAG, "ChargeDialog show amount: $showChargeDialog")
                                    }
                                }
                            }
                        }
                    }
                    MLog.info(TAG, "Consume Error, msg: ${it.message}")
                })
    }

    /**
     * Picks the charge amount from the selection: 5000 for all-server, 100 for channel, and 0 for
     * anything else, including PK.
     */
    private fun getConsumeAmount(): Int {
        var amount = 0
        if (mSelectedShoutBtn == findViewById<ChannelShoutBtn>(R.id.allChannelShoutBtn)) {
            amount = 5000
        } else if (mSelectedShoutBtn == findViewById<ChannelShoutBtn>(R.id.pkShoutBtn)) {
        } else if (mSelectedShoutBtn == findViewById<ChannelShoutBtn>(R.id.channelShoutBtn)) {
            amount = 100
        }
        return amount
    }

    /**
     * Formats a wallet count for a button tip: 0 gives an empty string and 3 gives "(3)".
     */
    private fun getTipStr(count: Long): String {
        if (count == 0L) {
            return ""
        } else {
            return "($count)"
        }
    }

    /**
     * Routes a wallet to its button by moneyId: the tip gets the label plus the count suffix and
     * the hint gets the price. For example, moneyId 3 with val 2 sets the PK tip to "PK(2)". A
     * null wallet or any other id changes nothing.
     */
    private fun initShoutBtnView(wallet: YypMoney.Wallet?) {
        val moneyId = wallet?.moneyId
        if (moneyId == 2) {//2频道喊话
            findViewById<ChannelShoutBtn>(R.id.channelShoutBtn).setTip("频道${getTipStr(wallet!!.`val`)}")
            findViewById<ChannelShoutBtn>(R.id.channelShoutBtn).setHint("${wallet!!.price}钻触发频道喊话")
        } else if (moneyId == 3) {//3PK喊话
            findViewById<ChannelShoutBtn>(R.id.pkShoutBtn).setTip("PK${getTipStr(wallet!!.`val`)}")
            findViewById<ChannelShoutBtn>(R.id.pkShoutBtn).setHint("${wallet!!.price}钻触发PK频道喊话")
        } else if (moneyId == 4) {//4全服喊话
            findViewById<ChannelShoutBtn>(R.id.allChannelShoutBtn).setTip("全服${getTipStr(wallet!!.`val`)}")
            findViewById<ChannelShoutBtn>(R.id.allChannelShoutBtn).setHint("${wallet!!.price}钻触发全服喊话")
        }
    }

    private fun initView(context: Context) {
        mContext = context
        val userInfo = CoreManager.getUserCore().getCacheLoginUserInfo()
        mUserName = userInfo?.nickName ?: ""
        // Children are inflated into this layout itself, so the findViewById calls below find the
        // three buttons and the send text.
        LayoutInflater.from(mContext).inflate(2131493946, this)
        // The default selection is the all-server button, before any click.
        mSelectedShoutBtn = findViewById<ChannelShoutBtn>(R.id.allChannelShoutBtn)
        // Each button click folds the other two, unfolds itself and becomes the selection.
        findViewById<ChannelShoutBtn>(R.id.allChannelShoutBtn).setOnClickListener {
            findViewById<ChannelShoutBtn>(R.id.pkShoutBtn).fold()
            findViewById<ChannelShoutBtn>(R.id.channelShoutBtn).fold()
            findViewById<ChannelShoutBtn>(R.id.allChannelShoutBtn).unfold()
            mSelectedShoutBtn = findViewById<ChannelShoutBtn>(R.id.allChannelShoutBtn)
        }
        findViewById<ChannelShoutBtn>(R.id.pkShoutBtn).setOnClickListener {
            findViewById<ChannelShoutBtn>(R.id.allChannelShoutBtn).fold()
            findViewById<ChannelShoutBtn>(R.id.channelShoutBtn).fold()
            findViewById<ChannelShoutBtn>(R.id.pkShoutBtn).unfold()
            mSelectedShoutBtn = findViewById<ChannelShoutBtn>(R.id.pkShoutBtn)
        }
        findViewById<ChannelShoutBtn>(R.id.channelShoutBtn).setOnClickListener {
            findViewById<ChannelShoutBtn>(R.id.allChannelShoutBtn).fold()
            findViewById<ChannelShoutBtn>(R.id.pkShoutBtn).fold()
            findViewById<ChannelShoutBtn>(R.id.channelShoutBtn).unfold()
            mSelectedShoutBtn = findViewById<ChannelShoutBtn>(R.id.channelShoutBtn)
        }
        // Send maps the selection to its money type and input text, using an empty string for null
        // input; a selection matching no branch sends nothing.
        findViewById<TextView>(R.id.sendShoutMsg).setOnClickListener {
            when (mSelectedShoutBtn) {
                findViewById<ChannelShoutBtn>(R.id.allChannelShoutBtn) -> {
                    consumeWallets(YypMoney.MoneyType.FULL_OF_SERVER_PICK, 1, findViewById<ChannelShoutBtn>(R.id.allChannelShoutBtn).getInputText() ?: "")
                }
                findViewById<ChannelShoutBtn>(R.id.pkShoutBtn) -> {
                    consumeWallets(YypMoney.MoneyType.PK_PICK, 1, findViewById<ChannelShoutBtn>(R.id.pkShoutBtn).getInputText()
                            ?: "")
                }
                findViewById<ChannelShoutBtn>(R.id.channelShoutBtn) -> {
                    consumeWallets(YypMoney.MoneyType.SID_PICK, 1, findViewById<ChannelShoutBtn>(R.id.channelShoutBtn).getInputText()
                            ?: "")
                }
            }
        }
    }

    /**
     * 开始PK 则显示PKbtn
     */
    private fun listenPkStatus() {
        // Observed on the main thread because the handler changes views.
        openPkListener = RxUtils.instance().addObserverStick(PkStatus::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    val status = it as PkStatus
                    // During PK the PK button is shown. Any other status hides it and resets the
                    // selection to the all-server button, so a hidden button cannot stay selected.
                    if (status == PkStatus.PK_ING) {
                        findViewById<ChannelShoutBtn>(R.id.pkShoutBtn).visibility = View.VISIBLE
                    } else {
                        findViewById<ChannelShoutBtn>(R.id.pkShoutBtn).visibility = View.GONE
                        findViewById<ChannelShoutBtn>(R.id.pkShoutBtn).fold()
                        findViewById<ChannelShoutBtn>(R.id.channelShoutBtn).fold()
                        findViewById<ChannelShoutBtn>(R.id.allChannelShoutBtn).unfold()
                        mSelectedShoutBtn = findViewById<ChannelShoutBtn>(R.id.allChannelShoutBtn)
                    }
                    findViewById<ChannelShoutBtn>(R.id.pkShoutBtn).visibility = if (status == PkStatus.PK_ING) View.VISIBLE else View.GONE
                }
    }

    /**
     * 查询钱包
     */
    private fun queryWallets() {
        queryWallets?.apply {
            if (!isDisposed) {
                dispose()
            }
        }
        // Requests the channel, PK and all-server wallets together; each returned wallet updates
        // its own button. A failure is only logged, leaving the text as it was.
        queryWallets = CoreManager.getCore(IPropCore::class.java)
                .getWallets(listOf<YypMoney.MoneyType>(YypMoney.MoneyType.SID_PICK, YypMoney.MoneyType.PK_PICK, YypMoney.MoneyType.FULL_OF_SERVER_PICK))
                .subscribe({
                    it.forEach {
                        initShoutBtnView(it)
                    }
                }, {
                    MLog.info(TAG, "Query Error, msg: ${it.message}")
                })
    }

    /**
     * Attach starts the wallet query and the PK subscription; because detach disposes them, each
     * reattach starts fresh ones.
     */
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        queryWallets()
        listenPkStatus()
    }

    /**
     * Disposes all three subscriptions so no callback touches this view after it leaves the
     * window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        queryWallets?.apply {
            if (!isDisposed) {
                dispose()
            }
        }
        consumeWallets?.apply {
            if (!isDisposed) {
                dispose()
            }
        }
        openPkListener?.apply {
            if (!isDisposed) {
                dispose()
            }
        }
    }

    /**
     * Delegates focus to the selected button's input box; nothing happens when there is no
     * selection.
     */
    fun requestEditFocus() {
        mSelectedShoutBtn?.requestEditTextFocus()
    }
}
