/*
 * Runs a password login screen. On resume it loads saved accounts from the auth core, filters
 * them, fills in the first one and builds a popup list for picking or deleting an account. A login
 * from the button or from the list must first pass the privacy checkbox or its dialog, then
 * chooses a password and calls passwordLogin. A mobile-looking passport is first tried with a
 * country prefix and retried once without it. State shared with other fragments goes through an
 * activity-scoped PwdLoginViewModel, so onCreateView must run initView before initViewListener.
 */
package com.yy.mobile.ui.login

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.config.ApiUrls
import app.auth.LoginManager
import app.auth.LoginReporter
import app.core.CoreManager

import com.alibaba.android.arouter.launcher.ARouter
import com.trello.rxlifecycle3.android.FragmentEvent
import com.yy.mobile.GarvaToApp
import com.yy.mobile.framework.R
import com.yy.mobile.image.CircleImageView
import com.yy.mobile.image.ImageManager
import com.yy.mobile.ui.BaseFragment
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.ui.utils.ViewUtils
import com.yy.mobile.ui.webview.WebViewKeyBuilder
import com.yy.mobile.ui.widget.PopupView
import com.yy.mobile.ui.widget.dialog.DialogManager
import com.yy.mobile.util.AppMetaDataUtil
import com.yy.mobile.util.FP
import com.yy.mobile.util.ImeUtil
import com.yy.mobile.util.NetworkUtils
import com.yy.mobile.util.ResolutionUtils
import com.yy.mobile.util.StringUtils
import com.yy.mobile.util.TypeFaceUtils
import com.yy.mobile.util.encrypt.MisKey
import com.yy.mobile.util.log.MLog
import com.yy.platform.loginlite.IPasswordLoginCallback
import com.yy.platform.loginlite.NextVerify
import com.yy.platform.loginlite.YYInfo
import com.yy.platform.loginlite.YYLoginliteUtils
import com.garvato.business.auth.AccountInfo
import com.garvato.business.auth.IAuthClient
import com.garvato.business.auth.LoginType
import com.garvato.business.auth.ThirdType
import com.garvato.business.statistic.IWellatoStatisticCore
import com.garvato.common.core.CoreError

import java.text.MessageFormat

/**
 * Subclasses change behaviour through the open hooks (getMode, getNameInput, getLoginPassport and
 * the other history-account mappers). The base versions return their input unchanged.
 */
open class PwdLoginFragment : BaseFragment() {

    /**
     * Popup of saved accounts. It is rebuilt on every initAccountList call.
     */
    var accountList: AccountList? = null
    // 是否需要重置头像
    private var needRefrehIcon = true
    /**
     * The saved account whose name matches the name input. The name watcher or initAccountList
     * sets it, and fillAccountInfo clears it for a null or third-party account.
     */
    var currentAccount: AccountInfo? = null
    var agreeCb: CheckBox? = null
    var loginButton: TextView? = null

    private var accountInput: EditText? = null
    var rlAccountLogin: View? = null
    var ivClearText: ImageView? = null
    private var viewShowAccounts: View? = null
    var passwordInput: EditText? = null
    /**
     * All name-field access goes through this hook, so a subclass can supply a different EditText
     * and clear button.
     */
    open fun getNameInput(): EditText? = accountInput
    open fun getClearInput(): View? = ivClearText

    /**
     * The stored password last passed to showPassword, possibly null. loginAction sends it as-is
     * when the field still shows FAKE_PASSWORD.
     */
    private var mActualPass: String? = null
    /**
     * Recomputed on every read from the current field text, so it always hashes what is on screen
     * at call time.
     */
    private val securityPwd: String get() = YYLoginliteUtils.getPasswdSha1(passwordInput?.text.toString())

    /**
     * Passed to loginSuc after a successful login.
     */
    open fun getChannelLoginType(): String = "ACCOUNT_PWD"
    /**
     * Tags privacy-agreement events, so each fragment sharing the ViewModel can tell its own
     * events from the others'.
     */
    open fun getMode(): Int = 0
    /**
     * The filtered saved accounts. The popup adapter reads it at draw time, list positions index
     * into it, and account deletion removes from it.
     */
    var accountInfoList: List<AccountInfo> = ArrayList()

    var viewModel: PwdLoginViewModel? = null

    open fun initView(view: View) {
        activity?.run {
            // The provider owner is the activity, so every fragment of that activity gets the same
            // ViewModel instance.
            viewModel = ViewModelProvider(this).get(PwdLoginViewModel::class.java)
            viewModel?.apply {
                // Only a true value does anything; switchMode returns at once on false.
                switchModelLiveData.observe(viewLifecycleOwner, Observer {
                    switchMode(it)
                })
                privacyAgreeLiveData.observe(viewLifecycleOwner, Observer {
                    // When another fragment with a different mode changes the agreement, the
                    // checkbox is reloaded from the MisKey cache that fragment updated. Events
                    // carrying this fragment's own mode are ignored.
                    if(it.mode != this@PwdLoginFragment.getMode()){
                        agreeCb?.isChecked = MisKey.isPrivacyCbChecked(1)
                    }
                })
            }
        }
        rlAccountLogin = view.findViewById(R.id.rl_account_login)
        ivClearText = view.findViewById(R.id.iv_clear_text)
        accountInput = view.findViewById<View>(R.id.input_account) as EditText
        accountInput?.typeface = TypeFaceUtils.getHagoNumber()
        passwordInput = view.findViewById<View>(R.id.input_password) as EditText
        loginButton = view.findViewById<View>(R.id.btn_login) as TextView
        viewShowAccounts = view.findViewById(R.id.v_show_accounts)
        // Opens the agreement page, with the channel ID appended after '#' in the URL.
        view.findViewById<View>(R.id.tv_user_rule).setOnClickListener {
            ARouter.getInstance().build("/GVJump/Jump/jsweb").with(
                WebViewKeyBuilder.with().setWebUrl("${ApiUrls.bricksUrl}#${AppMetaDataUtil.getChannelID(context)}")
                    .setWebTitle("用户注册协议").build()).navigation()
        }
        view.findViewById<View>(R.id.tv_user_private).setOnClickListener {
            ARouter.getInstance().build("/GVJump/Jump/jsweb").with(
                WebViewKeyBuilder.with().setWebUrl("${ApiUrls.privacyPolicyUrl}#${AppMetaDataUtil.getChannelID(context)}")
                    .setWebTitle("用户隐私协议").build()).navigation()
        }
        agreeCb = view.findViewById(R.id.agree_cb)
        // The checkbox starts from the cached agreement state.
        var checked = MisKey.isPrivacyCbChecked(1)
        agreeCb?.isChecked = checked
        // Each toggle updates the cache and publishes the new state tagged with this fragment's
        // mode.
        agreeCb?.setOnCheckedChangeListener { buttonView, isChecked ->
            MisKey.updatePrivacyMemCache(isChecked, 1)
            viewModel?.privacyAgreeLiveData?.value = PwdLoginViewModel.PwdPrivacyAgree(getMode(), isChecked)
        }
        viewModel?.apply {
            // The ViewModel is seeded only when empty, so a value already published by another
            // fragment is kept.
            if(this.privacyAgreeLiveData.value == null){
                this.privacyAgreeLiveData.value = PwdLoginViewModel.PwdPrivacyAgree(this@PwdLoginFragment.getMode(), checked)
            }
        }

    }

    /**
     * Puts the cursor at the end of the filled-in name.
     */
    open fun setNameInputByHistoryAccount(info: AccountInfo) {
        getNameInput()?.apply {
            setText(info.name)
            setSelection(text.length)
        }
    }

    /**
     * Keeps accounts that have both a name and an encrypted password, in their original order.
     * Names starting with "00" that also contain "|" are dropped. Example: an account named "abc"
     * with a password is kept, "00x|y" is dropped, and "abc" without a password is dropped.
     */
    open fun filterList(list: List<AccountInfo>): List<AccountInfo> {
        val remainders = ArrayList<AccountInfo>()
        list.forEach {
            if (!it.name.isNullOrEmpty() && !it.encryptedPassword.isNullOrEmpty()) {
                if (it.name?.startsWith("00") == true && it.name?.contains("|") == true) {
                    // Skips only the current element, not the whole loop.
                    return@forEach
                }
                remainders.add(it)
            }
        }
        return remainders
    }

    /**
     * Depends on the views assigned in initView, so it must run after it.
     */
    private fun initViewListener() {
        getNameInput()?.apply {
            setOnClickListener {
                getNameInput()?.setCursorVisible(true)
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                }

                // Every name edit clears the password and the head image, then fills in the first
                // saved account whose name matches the input. Passing false to fillAccountInfo
                // stops it from rewriting the name field inside its own watcher.
                override fun afterTextChanged(editable: Editable) {
                    // Clearing the password here also fires the password watcher.
                    passwordInput?.setText("")
                    resetHeadImg()
                    for (info in accountInfoList) {
                        if (StringUtils.isEmpty(info.name)) {
                            continue
                        }
                        if (passportEquals(editable.toString(), info.name)) {
                            currentAccount = info
                            fillAccountInfo(currentAccount, false)
                            showUserIcon(info)
                            break
                        }
                    }
                    // The clear button is visible only while the name field has text.
                    if (getNameInput()?.text.toString().isNotEmpty()) {
                        getClearInput()?.visibility = View.VISIBLE
                    } else {
                        getClearInput()?.visibility = View.GONE
                    }
                    changeButtonState()
                }
            })
        }
        passwordInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                changeButtonState()
            }
        })
        // errMsg is set only on invalid input, and that path returns, so loginAction is always
        // called with null from this listener.
        loginButton?.setOnClickListener {
            var errMsg: String? = null
            if (!checkInputValid()) {
                errMsg = getString(R.string.mobile_net_login_back)
                SingleToastUtil.showToast(context, errMsg)
                return@setOnClickListener
            }
            // The checkbox is looked up again from the root view rather than read from agreeCb.
            val cb: CheckBox? = view?.findViewById(R.id.agree_cb)
            if (cb!=null && !cb.isChecked) {
                // The dialog type is "4" or "5" depending on viewModel.currentType, and "4" when
                // there is no ViewModel. Confirming logs in first, then records the agreement.
                viewModel?.run {
                    ViewUtils.showPrivacyDialog(
                        if (currentType) "4" else "5", dialogManager, object : ViewUtils.OnOkClick {
                            override fun onOkClick() {
                                loginAction(errMsg)
                                // Changing isChecked also fires the checkbox listener whenever the
                                // value actually changes.
                                agreeCb?.isChecked = true
                                MisKey.updatePrivacyMemCache(true, 1)
                                viewModel?.privacyAgreeLiveData?.value = PwdLoginViewModel.PwdPrivacyAgree(this@PwdLoginFragment.getMode(), true)
                            }
                        })
                } ?: kotlin.run {
                    ViewUtils.showPrivacyDialog(
                        "4", dialogManager, object : ViewUtils.OnOkClick {
                            override fun onOkClick() {
                                loginAction(errMsg)
                                agreeCb?.isChecked = true
                                MisKey.updatePrivacyMemCache(true, 1)
                                viewModel?.privacyAgreeLiveData?.value = PwdLoginViewModel.PwdPrivacyAgree(this@PwdLoginFragment.getMode(), true)
                            }
                        })
                }

                return@setOnClickListener
            }
            loginAction(errMsg)
        }
        getClearInput()?.setOnClickListener {
            resetInput()
        }
    }

    /**
     * Clears both inputs, which fires the name watcher, then rebuilds the account list.
     */
    open fun switchMode(accountLogin: Boolean) {
        if (!accountLogin) {
            return
        }
        resetInput()
        initAccountList()
    }

    open fun getItemNameByHistoryAccount(passport: String?): String? {
        return passport
    }

    open fun getLoginNameByHistoryAccount(name: String): String {
        return name
    }

    open fun getLoginPassport(name: String): String {
        return name
    }

    open fun getPassportToSave(name: String): String = name
    open fun getLoginPassportByHistoryAccount(passport: String): String = passport

    /**
     * True only when a stored password was filled in and the field still shows exactly the
     * placeholder. Typing anything else makes the typed text the source of the password.
     */
    private fun isFakePwd() = !mActualPass.isNullOrEmpty() && FAKE_PASSWORD == passwordInput?.text.toString()

    /**
     * Reports the login type before any check. It stops if checkNetToast returns false. If a user
     * is already logged in, this call only logs out and starts no login.
     */
    protected fun loginAction(errMsg: String?) {
        reportLoginType(pickReportLoginType())
        if (activity != null) ImeUtil.hideIME(activity!!)
        if (!checkNetToast()) {
            return
        }
        val coreImpl = CoreManager.getAuthCore()
        if (coreImpl.isLogined) {
            coreImpl.logout(true)
        } else {
            if (errMsg == null) {
                val accountName = getNameInput()?.text.toString().trim()
                val passportToLogin = getLoginPassport(accountName)
                // Example: a 40-char stored value shows as the placeholder, isFakePwd is true, and
                // the stored value is sent. A stored "abc" is shown as-is, isFakePwd is false, and
                // the hash of the field text "abc" is sent.
                val password = mActualPass?.let {
                    //mActualPass不为空，判断是不是假密码，否则登录输入框中的密码
                    if (isFakePwd()) it else securityPwd
                } ?: run {
                    //mActualPass为空，直接使用输入框中的密码
                    securityPwd
                }
                loginByPwd(accountName, passportToLogin, password)
                // The spinner is hidden again by the login callbacks or by onLoginFail.
                showLoadingProgressBar()
            }
        }
    }

    /**
     * Convenience overload that also rewrites the name field.
     */
    fun fillAccountInfo(info: AccountInfo) {
        fillAccountInfo(info, true)
    }

    /**
     * Used both for the start-of-login report and for LoginReporter on failure.
     */
    open fun pickReportLoginType(): String = "1"
    /**
     * Publishes the type to the shared ViewModel and to the statistic core.
     */
    private fun reportLoginType(loginType: String) {
        viewModel?.loginTypeLiveData?.value = loginType
        CoreManager.getCore(IWellatoStatisticCore::class.java).reportLoginType(loginType)
    }

    /**
     * A null or third-party account clears currentAccount and leaves the inputs untouched.
     * Otherwise the password goes through showPassword, so mActualPass tracks what is shown.
     */
    fun fillAccountInfo(info: AccountInfo?, needRefreshName: Boolean) {
        if (info == null || info.loginType === LoginType.ThirParty) {
            currentAccount = null
            return
        }
        if (needRefreshName) {
            setNameInputByHistoryAccount(info)
        }
        showPassword(info.encryptedPassword)
    }

    private fun setBtnBgSkin(isEnable: Boolean) {
        val backgroundResID = if (isEnable) R.drawable.im_send_btn_bg else R.drawable.gv_login_btn_gray_corner_bg
        loginButton?.let { ViewUtils.setBackground(it, backgroundResID) }
    }

    /**
     * Requires both views to exist and both texts to be non-empty according to
     * StringUtils.isEmpty.
     */
    protected fun checkInputValid(): Boolean {
        val nameInput = getNameInput()
        return nameInput != null && passwordInput != null &&
                !StringUtils.isEmpty(nameInput.text.toString()) &&
                !StringUtils.isEmpty(passwordInput!!.text.toString())
    }

   /**
    * Changes only the button's look. The click listener repeats its own checks whatever this
    * shows. The enabled look also requires OneTouchLoginHelper.isCheckedAgreement().
    */
   fun changeButtonState() {
        if (getNameInput()?.text.toString().isNotEmpty() &&
                passwordInput?.text.toString().isNotEmpty() &&
                OneTouchLoginHelper.isCheckedAgreement()
        ) {
            loginButton?.setTextColor(Color.parseColor("#333333"))
            setBtnBgSkin(true)
        } else {
            loginButton?.setTextColor(resources.getColor(R.color.gray_999))
            // This later call sets the final colour, so the disabled text ends up white.
            loginButton?.setTextColor(Color.WHITE)
            setBtnBgSkin(false)
        }
    }

    protected fun showLoadingProgressBar() {
        viewModel?.showLoadingProgressBarLiveData?.value = true
    }

    protected fun hideLoadingProgressBar() {
        viewModel?.showLoadingProgressBarLiveData?.value = false
    }

    /**
     * Empty results are filtered out, so an empty answer leaves accountInfoList and the popup as
     * they were. The subscription ends at PAUSE, so a result arriving after pause is dropped.
     */
    open fun doOnResume() {
        CoreManager.getAuthCore().requestAllAccounts()
                .filter{
                    !FP.empty(it)
                }
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe({
                    // filterList may still return an empty list, in which case initAccountList
                    // hides the account arrow.
                    accountInfoList = filterList(it)
                    MLog.info(TAG, "requestAllAccounts thread:%s,size:%s", Thread.currentThread().name, FP.size(accountInfoList))
                    initAccountList()
                }, {
                    MLog.error(TAG, "requestAllAccounts err:", it)
                })
    }

    /**
     * 初始化所有的账号
     */
    fun initAccountList() {
        if (accountInfoList.isNotEmpty()) {
            // The first account is filled in only when the password is empty, so a typed password
            // is kept. Filling the name fires the name watcher, which clears the password and
            // refills it from the matching account before showPassword runs again.
            if (TextUtils.isEmpty(passwordInput?.text)) {
                // 密码为空时默认填入存储的第一个账号
                currentAccount = accountInfoList[0]
                fillAccountInfo(currentAccount!!)
                showUserIcon(accountInfoList[0])
            }
            val nameInput: EditText? = getNameInput()
            // An open popup is dismissed before its replacement is created, so an old one is not
            // left showing.
            if (accountList?.isShow() == true) {
                accountList?.dismiss()
            }
            accountList = null
            accountList = AccountList(activity, object : SelectAccountListener {
                // Only asks for confirmation; AccountOnClickListener.onOk does the actual
                // deletion. The title given to the dialog is replaced afterwards with the
                // delete_account string.
                override fun onRemove(index: Int) {
                    val accountInfo = if (index < accountInfoList.size) accountInfoList[index] else null
                    if (accountInfo == null) {
                        return
                    }
                    val title = GarvaToApp.getContext().getString(R.string.delete_account)
                    val content = MessageFormat.format(GarvaToApp.getContext().getString(
                            R.string.delete_account_tip), accountInfo.name)
                    val listener = AccountOnClickListener(accountInfo)
                    dialogManager.showOkCancelWithTitleDialog("清除账号", content, resources.getString(
                            R.string.confirm), resources.getString(R.string.cancel), listener)
                    dialogManager.dialog.setTitle(title)

                }

                // An out-of-range index is ignored. The network is checked before anything is
                // filled in, so an offline tap only shows the settings dialog.
                override fun onSelect(index: Int) {
                    if (index >= accountInfoList.size) {
                        return
                    }
                    val selectAccountInfo = accountInfoList[index] ?: return
                    if (activity != null)
                        ImeUtil.hideIME(activity!!)

                    if (!NetworkUtils.isNetworkAvailable(GarvaToApp.getContext())) {
                        showNetErrorDialog()
                        return
                    }

                    setNameInputByHistoryAccount(selectAccountInfo)
                    showPassword(selectAccountInfo.encryptedPassword)
                    loginBySelectAccount(selectAccountInfo)
                }
            })
            viewShowAccounts!!.visibility = View.VISIBLE
            viewShowAccounts!!.setOnClickListener {
                // The vertical offset is minus 3 dp converted to pixels at the name input's
                // density.
                val paddingBottom: Int = ResolutionUtils.convertDpToPixel(3f, nameInput?.context).toInt()
                if (activity != null)
                    accountList!!.show(nameInput, -paddingBottom, 10)
            }
        } else {
            viewShowAccounts!!.visibility = View.GONE
        }
    }

    /**
     * Confirming opens the system network settings.
     */
    private fun showNetErrorDialog() {
        if (activity != null)
            dialogManager.showOkCancelDialog(resources.getString(
                    R.string.network_error), resources.getString(R.string.wifi_setting_suggest),
                    resources.getString(R.string.setting_network), object : DialogManager.OkCancelDialogListener {

                override fun onCancel() {}

                override fun onOk() {
                    NetworkUtils.openNetworkConfig(GarvaToApp.getContext())
                }
            })
    }

    /**
     * Uses the same privacy gate as the login button. The selection is published to
     * loginGoBySelectAccountLiveData before the password check, so observers see it even when no
     * login follows. The stored encrypted password is sent as-is, without hashing.
     */
    fun loginBySelectAccount(info: AccountInfo) {
        val cb: CheckBox? = view?.findViewById(R.id.agree_cb)
        if (cb!=null && !cb.isChecked) {
            viewModel?.run {
                ViewUtils.showPrivacyDialog(
                    if (currentType) "4" else "5", dialogManager, object : ViewUtils.OnOkClick {
                        override fun onOkClick() {
                            viewModel?.loginGoBySelectAccountLiveData?.value = info
                            if (FP.empty(info.encryptedPassword)) {
                                return
                            }
                            // A null name becomes an empty string before trimming.
                            val historyAccount: String = info.name ?: ""
                            val accountName = historyAccount.trim()
                            MLog.info(TAG, " loginBySelectAccount name=%s", accountName)
                            val passportToLogin = getLoginNameByHistoryAccount(accountName)
                            val passport = getLoginPassportByHistoryAccount(accountName)
                            loginByPwd(passportToLogin, passport, info.encryptedPassword)
                            agreeCb?.isChecked = true
                            MisKey.updatePrivacyMemCache(true, 1)
                            viewModel?.privacyAgreeLiveData?.value = PwdLoginViewModel.PwdPrivacyAgree(this@PwdLoginFragment.getMode(), true)
                        }
                    })
            } ?: kotlin.run {
                ViewUtils.showPrivacyDialog(
                    "4", dialogManager, object : ViewUtils.OnOkClick {
                        override fun onOkClick() {
                            viewModel?.loginGoBySelectAccountLiveData?.value = info
                            if (FP.empty(info.encryptedPassword)) {
                                return
                            }
                            val historyAccount: String = info.name ?: ""
                            val accountName = historyAccount.trim()
                            MLog.info(TAG, " loginBySelectAccount name=%s", accountName)
                            val passportToLogin = getLoginNameByHistoryAccount(accountName)
                            val passport = getLoginPassportByHistoryAccount(accountName)
                            loginByPwd(passportToLogin, passport, info.encryptedPassword)
                            agreeCb?.isChecked = true
                            MisKey.updatePrivacyMemCache(true, 1)
                            viewModel?.privacyAgreeLiveData?.value = PwdLoginViewModel.PwdPrivacyAgree(this@PwdLoginFragment.getMode(), true)
                        }
                    })
            }
            return
        }
        viewModel?.loginGoBySelectAccountLiveData?.value = info
        if (FP.empty(info.encryptedPassword)) {
            return
        }
        val historyAccount: String = info.name ?: ""
        val accountName = historyAccount.trim()
        MLog.info(TAG, " loginBySelectAccount name=%s", accountName)
        val passportToLogin = getLoginNameByHistoryAccount(accountName)
        val passport = getLoginPassportByHistoryAccount(accountName)
        loginByPwd(passportToLogin, passport, info.encryptedPassword)
    }

    /**
     * Publishes the account for the head image and arms needRefrehIcon, so the next resetHeadImg
     * posts a reset.
     */
    fun showUserIcon(account: AccountInfo) {
        viewModel?.fillAccountLiveData?.value = account
        needRefrehIcon = true
    }

    /**
     * Example: a 40-char stored value shows the placeholder, "abc" is shown as-is, and null
     * empties the field. mActualPass is updated in every case, null included.
     */
    fun showPassword(password: String?) {
        password?.apply {
            if (length > 20) {
                passwordInput?.setText(FAKE_PASSWORD)
            } else {
                passwordInput?.setText(password)
            }
        } ?: run {
            passwordInput?.setText(password)
        }
        mActualPass = password
    }

    fun showEmptyAccount() {
        passwordInput?.setText("")
        resetHeadImg()
    }

    /**
     * Posts at most one reset per showUserIcon. Example: after an icon is shown, the first edit
     * posts 1 and disarms the flag, and later edits post nothing.
     */
    fun resetHeadImg() {
        if (needRefrehIcon) {
            needRefrehIcon = false
            viewModel?.resetHeadImgLiveData?.value = 1
        }
    }

    /**
     * initView must come first, because initViewListener uses the views and ViewModel it sets.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.gv_account_login, container, false)!!
        initView(view)
        initViewListener()
        return view
    }

    /**
     * Both indices are positions in accountInfoList.
     */
    interface SelectAccountListener {
        fun onRemove(index: Int)
        fun onSelect(index: Int)
    }

    /**
     * PopupView的子类，负责显示所有的账号
     */
    inner class AccountList(activity: Activity?, val listener: SelectAccountListener)
        : PopupView(activity) {

        var listView: ListView? = null

        /**
         * Inflates the popup content once, when the popup is constructed.
         */
        init {
            inflater(R.layout.account_list_view)
        }

        /**
         * The popup width is copied from account_container in the hosting activity, so that view
         * must already be laid out for the width to be non-zero.
         */
        override fun createPopup() {
            super.createPopup()

            // 计算菜单宽度与账号输入区域一致
            val nameInput = uiAct!!.findViewById<View>(R.id.account_container)
            val width = nameInput.width
            mPopup.width = width
            mPopup.height = WindowManager.LayoutParams.WRAP_CONTENT

            // popupWindow的背景
            val c = GarvaToApp.getContext()
            mPopup.setBackgroundDrawable(c.resources.getDrawable(R.drawable.bg_account_list))

            listView = view.findViewById<View>(R.id.account_list_view) as ListView
            // Selecting a row runs the select logic and then closes the popup.
            listView!!.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
                listener.onSelect(position)
                this.dismiss()
            }
            // The row count follows accountInfoList at draw time. Click handling uses only
            // positions, so getItem and getItemId are never consulted.
            listView!!.adapter = object : BaseAdapter() {
                override fun getItem(position: Int): Any {
                    return Any()
                }

                override fun getItemId(position: Int): Long {
                    return 0
                }

                override fun getCount(): Int {
                    return accountInfoList.size
                }

                // A new row view is inflated on every call; convertView is not reused.
                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val inflater = GarvaToApp.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val accountLayout = inflater.inflate(R.layout.account_layout,
                            parent, false)
                    if (position < accountInfoList.size) {
                        val accountInfo = accountInfoList[position]
                        val userIcon = accountLayout.findViewById<View>(R.id.account_item_user_icon) as CircleImageView
                        ImageManager.instance().loadImage(context, accountInfo.iconUrl, userIcon,
                                R.drawable.icon_default_portrait_online, R.drawable.icon_default_portrait_online)

                        val accountName = accountLayout.findViewById<View>(R.id.account_name) as TextView
                        val name = getItemNameByHistoryAccount(accountInfo.name)

                        accountName.text = name
                    }
                    // Each row's remove button reports its own position to onRemove.
                    accountLayout.findViewById<View>(R.id.account_remove)
                            .setOnClickListener { listener.onRemove(position) }
                    return accountLayout
                }

            }
        }
    }

    /**
     * Runs on confirmation of an account removal. Its order of steps updates the core, then the
     * inputs, then the local list.
     */
    private inner class AccountOnClickListener internal constructor(private val refInfo: AccountInfo) : DialogManager.OkCancelDialogListener {

        override fun onCancel() {}

        override fun onOk() {
            // After deleting from the core, the last-login record is also cleared when it has the
            // same userId.
            CoreManager.getAuthCore().deleteAccount(refInfo)

            // 删除的是上次登录的账号时清除记录
            val lastAccount = CoreManager.getAuthCore().lastLoginAccount
            if (lastAccount != null && refInfo.userId == lastAccount.userId) {
                CoreManager.getAuthCore().clearLastLoginAccount()
            }
            //删除的账号正好是输入框账号就清空
            if(passportEquals(getNameInput()?.text.toString(),refInfo.name)){
                showEmptyAccount()
            }
            // If the current account has the same name, the user is logged out and that
            // AccountInfo object is reset.
            if (currentAccount != null) {
                // 重置缓存
                val info = currentAccount!!
                if (StringUtils.equal(refInfo.name, info.name, false) || StringUtils.equal(refInfo.name,
                    info.name, false)) {
                    CoreManager.getAuthCore().logout(true)
                    info.reset()
                }
            }
            accountList?.dismiss()
            (accountInfoList as MutableList<AccountInfo>).remove(refInfo)
            // The deleted account has already been removed from the local list here, so the
            // rebuild below hides the arrow once no accounts remain.
            MLog.info(TAG, "initAccountList delete thread:%s,size:%s", Thread.currentThread().name ,FP.size(accountInfoList))
            initAccountList()
        }
    }

    /**
     * Closes the popup if it is still showing. The reference is dropped only in that case.
     */
    override fun onDestroy() {
        super.onDestroy()
        MLog.info(this, "onDestroy")
        accountList?.apply {
            if (isShow()) {
                dismiss()
                accountList = null
            }
        }
    }

    /**
     * Reloads saved accounts each time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        doOnResume()
    }

    /**
     * Only the input is trimmed, of every char up to ' '. Example: " abc " matches "abc", but
     * "abc" does not match "ABC" or " abc".
     */
    open fun passportEquals(inputName: String, passport: String): Boolean = inputName.trim { it <= ' ' } == passport

    /**
     * Clearing the name fires its watcher, which also clears the password and head image. Focus
     * then moves to the name field.
     */
    fun resetInput() {
        passwordInput?.setText("")
        getNameInput()?.apply {
            setText("")
            requestFocus()
        }
    }

    /**
     * Example: "13800000000" matches. "0013800000000" fails on length. "" passes isDigitsOnly but
     * fails the length check.
     */
    protected fun matchCNMobile(inputPassport: String) = TextUtils.isDigitsOnly(inputPassport) && inputPassport.length == 11 && inputPassport.startsWith("1")

    /**
     * For codes 2000 and 2001 the password field is also cleared. Every code hides the spinner.
     */
    override fun onLoginFail(err: CoreError, thirdType: ThirdType?) {
        super.onLoginFail(err, thirdType)
        MLog.info(TAG, "onLoginFailed ${err.code}")
        hideLoadingProgressBar()
        when (err.code) {
            2000 ->{
                passwordInput?.setText("")
            }
            2001->{
                passwordInput?.setText("")
            }
        }
    }

    /**
     * signalLoginOut is called first. With retry true, a passport that matches matchCNMobile is
     * sent as "0086" plus the number; otherwise it is sent unchanged. Example: "13800000000" is
     * first sent as "008613800000000". A failure with resCode 3 calls this again with retry false,
     * which sends "13800000000" and cannot retry again.
     */
    protected fun loginByPwd(name: String, passport: String, password: String, retry: Boolean = true) {
        MLog.info(TAG, "loginByPwd: name=%s ,passport=%s", name, passport)
        LoginManager.getInstanceLazy().signalLoginOut()
        val passportToUse = passport.takeIf {
            !matchCNMobile(passport) || !retry
        } ?: ("0086" + passport)
        LoginManager.getAuthCore().passwordLogin(passportToUse, password, "", false,
                false, object : IPasswordLoginCallback{
                    // The password saved is the one sent, with the passport from
                    // getPassportToSave(name). The spinner is hidden on both success and error,
                    // and the chain ends at DESTROY.
                    override fun onSuccess(requestId: Int, yyInfo: YYInfo) {
                        MLog.info(TAG, "onSuccess yyInfo:$yyInfo")
                        LoginManager.getInstanceLazy().loginSuc(yyInfo, password, getPassportToSave(name), getChannelLoginType())
                                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                                .subscribe({ userInfo ->
                                    hideLoadingProgressBar()
                                    MLog.info(TAG, "loginSuc,userInfo:$userInfo")
                                }, { error ->
                                    hideLoadingProgressBar()
                                    MLog.error(TAG, "loginFail,err:", error)
                                })
                    }

                    // Any further verification step is only logged and ends the spinner; nothing
                    // here continues it.
                    override fun onNext(requestId: Int, codeType: Int, msg: String, nextVerify: NextVerify) {
                        MLog.info(TAG, "onNext:$msg")
                        hideLoadingProgressBar()
                    }

                    // Logs the failure before deciding whether to retry.
                    override fun onFail(requestId: Int, codeType: Int, resCode: Int, resDesc: String?) {
                        MLog.info(TAG, "loginByPwd fail,passport=$passport,codeType:$codeType,resCode:$resCode,resDes:$resDesc")
                        // Only the first attempt for a mobile-style passport is retried. Any other
                        // failure is passed to IAuthClient listeners as a CoreError and reported
                        // with pickReportLoginType.
                        if (resCode == 3 && matchCNMobile(passport) && retry) {
                            MLog.info(TAG, " match cn mobile, retry login with cn area")
                            loginByPwd(name, passport, password, false)
                        }else{
                            CoreManager.notifyClients(IAuthClient::class.java,
                                "onUDBLoginFail", CoreError(CoreError.Domain.Auth, codeType, resDesc, resCode),
                                    ThirdType.None)
                            hideLoadingProgressBar()
                            LoginReporter.reportLoginFail(pickReportLoginType(), resCode)
                        }
                    }
                })
    }

    companion object {
        const val TAG = "PwdLoginFragment"
        const val COUNTRY_REQ_CODE: Int = 100
        /**
         * Placeholder shown instead of stored passwords longer than 20 chars. It is compared in
         * isFakePwd.
         */
        const val FAKE_PASSWORD = "00011178"

        @JvmStatic
        fun getInstance(): PwdLoginFragment {
            return PwdLoginFragment()
        }
    }
}
