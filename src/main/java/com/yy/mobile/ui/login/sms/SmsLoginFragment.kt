/*
 * Runs a two-step SMS login screen. In step one the user gives a country code and phone number and
 * asks for a code; in step two a code input logs in as soon as it is filled. Requests go through
 * SmsLoginViewModel, and the request id it returns is kept in mRequestContext. Results come back
 * on two LiveData observers, which act only while that id is valid. Either result may ask for an
 * extra check: UdbCertificationActivity is started, and the token it returns is passed back into
 * getSms or smsLogin from onActivityResult. initParams must run before initView, because it loads
 * the saved number that initView puts into the phone field.
 */
package com.yy.mobile.ui.login.sms

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import mivero.pref.UdbLoginPref
import com.alibaba.android.arouter.launcher.ARouter
import app.config.ApiUrls
import app.auth.LoginManager
import app.auth.LoginReporter
import app.core.CoreManager

import com.trello.rxlifecycle3.android.FragmentEvent
import com.yy.mobile.ui.BaseFragment
import com.yy.mobile.ui.login.OneTouchLoginHelper
import com.yy.mobile.ui.login.UdbCertificationActivity
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.ui.utils.ViewUtils
import com.yy.mobile.ui.webview.WebViewKeyBuilder
import com.yy.mobile.ui.widget.dialog.DialogManager
import com.yy.mobile.util.AppMetaDataUtil
import com.yy.mobile.util.ImeUtil
import com.yy.mobile.util.encrypt.MisKey
import com.yy.mobile.util.log.MLog
import com.yy.mivero.ui.VerifyCodeView
import com.yy.mivero.ui.tools.CountryHelper
import com.yy.mivero.ui.widget.UdbButton
import com.yy.mivero.ui.widget.UdbEditText
import com.garvato.business.auth.IAuthClient
import com.garvato.business.auth.ThirdType
import com.garvato.business.statistic.IWellatoStatisticCore
import com.garvato.business.user.UserInfo
import com.garvato.common.core.CoreError

import io.reactivex.Flowable

import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

/**
 * Callers build it through getInstance and forward back presses to onBackPressed. Its views are
 * looked up once in initView and read by every step method after that.
 */
class SmsLoginFragment : BaseFragment() {

    var hasCallback = false
    var mHasComebackFromOther = false
    var mBtnGetSmsCode: UdbButton? = null
    var mBtnLogin: Button? = null
    private var mProgressDialog: ProgressDialog? = null

    var mEtMobile: UdbEditText? = null

    var mTvCountryName: TextView? = null
    var mTvCountryNumber: TextView? = null
    var mCountryView: View? = null

    var mBtnReGetSmsCode: UdbButton? = null
    /**
     * Line shown in step two with the country prefix and the number that the code was sent to.
     */
    private var mStep2SendPhone:TextView?=null

    /**
     * Set from the saved preference in readLastLoginMobile, then replaced by the trimmed input
     * each time getSms or smsLogin runs. It is written back to the preference only after a login
     * succeeds.
     */
    var mMobile: String? = null
    /**
     * Counts send attempts that got past validation and the network check. The statistics events
     * use it to mark a first send ("1") apart from a resend ("2").
     */
    private var mSendSmsCodeCount: Int = 0
    /**
     * Holds the id returned by the view model for the request in flight. It goes back to
     * REQUEST_CONTEXT_INVALID when the user cancels the progress dialog, and both observers ignore
     * results while it has that value.
     */
    var mRequestContext: Int = REQUEST_CONTEXT_INVALID

    private var mVerifyCodeLayout: LinearLayout? = null

    private var mVerifyCodeView: VerifyCodeView? = null

    var mEtSmsCode: UdbEditText? = null

    var mSmsCode: String? = null

    var smsLoginViewModel: SmsLoginViewModel? = null

    private var rlMobileContainer: RelativeLayout? = null

    var liAgreeContainer : LinearLayout? =null

    var liAgree : LinearLayout? =null
    var ivAgree : ImageView? =null

    /**
     * Gives the fragment's factory, its request codes and the throttle timestamp that every
     * instance shares.
     */
    companion object {
        const val TAG = "SmsLoginFragment"

        @JvmStatic
        fun getInstance():SmsLoginFragment{
            return SmsLoginFragment()
        }
        const val REQUEST_CONTEXT_INVALID = -1

        const val COUNTRY_REQ_CODE = 100

        const val GET_SMS_VERIFY_REQ_CODE = 101
        /**
         * Start of the send countdown in milliseconds. It lives in the companion, so all instances
         * in the process share it, and a successful login resets it to 0.
         */
        const val SMS_LOGIN_VERIFY_REQ_CODE = 102 // 验证码时候返回的requestCode
        var LAST_TIME_GET_SMS_CODE = 0L
        /**
         * Length of the resend countdown in milliseconds. For example, a send at time T counts
         * down until T + 60000, which is 60 seconds.
         */
        const val TIME_INTERVAL_GET_SMS_CODE = 60000
    }

    /**
     * Restyles the get-code button on every edit of the phone field, so its look follows the
     * number's length as the user types.
     */
    private val mPhoneTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
            updateBtnGetSmsCodeStyle()
        }

        override fun afterTextChanged(editable: Editable) {

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_sms_login_uplus, container, false)
    }

    /**
     * Dismisses both dialogs before the fragment goes away, so neither one is left attached to the
     * activity window.
     */
    override fun onDestroy() {
        dialogManager.dismissDialog()
        mProgressDialog?.dismiss()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initParams()
        initView(view)
    }

    private fun initParams() {
        // Both lookups use the same owner and the same class, so the observed instance and the
        // stored smsLoginViewModel are the same object. The observers use viewLifecycleOwner,
        // which only exists once the view is created, and that is why this runs from
        // onViewCreated.
        val viewModelProvider = ViewModelProvider(this)
        viewModelProvider.get(SmsLoginViewModel::class.java).run {
            // Handles the result of a send-code request. The progress dialog is dismissed first,
            // even when the result is later dropped as stale. smsResult 1 means an extra check is
            // needed, 0 means the code was sent, and -1 means the send failed.
            smsResultLiveData.observe(viewLifecycleOwner, Observer {
                showProgressDialog(null, null)
                if (mRequestContext == REQUEST_CONTEXT_INVALID) return@Observer
                // Reported after the count has already been increased. So the first send reports
                // "1" (count 1) and any resend reports "2" (count 2 or more).
                CoreManager.getWellatoStatisticCore().reportEvent0404_0017(
                        //'1','成功；2，失败','是否成功
                        if (it.smsResult > -1) "1" else "2",
                        if (mSendSmsCodeCount > 1) "2" else "1"
                )
                MLog.info(TAG, " getsms result=" + it)
                when (it.smsResult) {
                    1 -> {
                        MLog.info(TAG, " getSms nextVerify=" + it.dynVerify)
                        mBtnReGetSmsCode?.cancelCountdown()
                        // The verify page runs the check's script; its token comes back through onActivityResult.
                        startActivityForResult(Intent(activity, UdbCertificationActivity::class.java)
                                .putExtra("function", it.dynVerify?.mDynVer ?: ""), GET_SMS_VERIFY_REQ_CODE)
                    }
                    0 -> {
                        MLog.info(TAG, "getSms success")
                        showToast(R.string.mivero_verify_code_send)
                        mEtSmsCode?.requestFocus()
                        mBtnLogin?.isEnabled = true
                        showStepTwoView()
                    }
                    -1 -> {
                        MLog.info(TAG, " getSms fail")
                        mBtnReGetSmsCode?.cancelCountdown()
                        // Result code -4 is replaced with a fixed network message. Any other
                        // failure shows the server's resDesc.
                        val errorMsg = if (it.resCode == -4) "网络不给力" else it.resDesc
                        showToast(errorMsg)
                    }
                }
            })

            // Handles the login result with the same codes: 1 asks for an extra check, 0 means
            // success, and -1 means failure. A failure is broadcast to IAuthClient listeners and
            // is also reported to the statistics.
            smsLoginResultLiveData.observe(viewLifecycleOwner, Observer {
                showProgressDialog(null, null)
                if (mRequestContext == REQUEST_CONTEXT_INVALID) return@Observer
                MLog.info("LoginManager", "sms login result=" + it)
                when (it.smsResult) {
                    1 -> {
                        LoginReporter.instance.reportLoginFail("4", it.resCode)
                        startActivityForResult(Intent(activity, UdbCertificationActivity::class.java)
                                .putExtra("function", it.dynVerify?.mDynVer ?: ""), SMS_LOGIN_VERIFY_REQ_CODE)
                    }
                    // An empty string is passed when mMobile is null, so onLoginSuccess always
                    // gets a non-null phone.
                    0 -> onLoginSuccess(mMobile ?: "", it)
                    -1 -> {
                        MLog.info("LoginManager", " sms login fail")
                        // 处理失败状态
                        val errorMsg = if (it.resCode == -4) "网络不给力" else it.resDesc
                        CoreManager.notifyClients(IAuthClient::class.java, "onUDBLoginFail",
                                CoreError(CoreError.Domain.Auth, it.codeType, errorMsg, it.resCode),
                                ThirdType.None
                        )
                        LoginReporter.instance.reportLoginFail("4", it.resCode)
                        CoreManager.getWellatoStatisticCore().reportEvent0404_0018("2")
                    }
                }
            })
        }
        smsLoginViewModel = viewModelProvider.get(SmsLoginViewModel::class.java)

        // Must come before initView, which copies mMobile into the phone field.
        readLastLoginMobile()
    }

    private fun initView(view: View?) {
        view?.let {
            rlMobileContainer = view.findViewById(R.id.rl_mobile_container)
            mVerifyCodeView = view.findViewById(R.id.verify_code_view)
            mVerifyCodeLayout = view.findViewById(R.id.ll_bottom_verify)
            ivAgree=view.findViewById(R.id.iv_agree)
            liAgree=view.findViewById(R.id.li_agree)
            liAgreeContainer=view.findViewById(R.id.li_agree_contaner)
            mEtMobile = view.findViewById<UdbEditText>(R.id.udb_rl_mobile_et)?.apply {
                bindClearButton(R.id.udb_rl_mobile_del_iv)
                setText(mMobile)
                // Delayed by 50 ms so the cursor lands after the prefilled text once the field has
                // been laid out.
                postDelayed({ setSelection(text?.length ?: 0) }, 50)
            }

            mEtMobile?.addTextChangedListener(mPhoneTextWatcher)
            mEtSmsCode = view.findViewById<UdbEditText>(R.id.udb_rl_sms_code_et)?.apply {
                bindClearButton(R.id.udb_rl_sms_code_del_iv)
            }

            mStep2SendPhone= view.findViewById(R.id.tv_step_2_send_message)

            mTvCountryName = view.findViewById(R.id.udb_rl_mobile_country_name_tv)
            mTvCountryNumber = view.findViewById(R.id.udb_rl_mobile_country_num_tv)
            mCountryView = view.findViewById(R.id.udb_country_rl)

            mBtnGetSmsCode = view.findViewById(R.id.udb_rl_get_sms_btn)

            //重新发送
            mBtnReGetSmsCode = view.findViewById(R.id.udb_rl_re_get_sms_btn)
            // Both the first send button and the resend button go through the same path, so a
            // resend repeats every validation and the privacy check.
            mBtnReGetSmsCode?.setOnClickListener { onGetSmsCodeClick(it) }

            mBtnGetSmsCode?.setOnClickListener { onGetSmsCodeClick(it) }
            mBtnLogin = view.findViewById(R.id.udb_rl_login_btn)

            mCountryView?.setOnClickListener {
                val intent = Intent(activity, CountrySelectActivity::class.java)
                startActivityForResult(intent, COUNTRY_REQ_CODE)
            }

            view.findViewById<View>(R.id.tv_protocol).setOnClickListener {
                // The channel id is added to the agreement URL as a fragment after "#". The
                // privacy link below builds its URL the same way.
                ARouter.getInstance().build("/GVJump/Jump/jsweb").with(WebViewKeyBuilder.with()
                        .setWebUrl(ApiUrls.bricksUrl + "#" + AppMetaDataUtil.getChannelID(context))
                        .setWebTitle("用户注册协议").build()).navigation()
            }
            view.findViewById<View>(R.id.tv_privacy).setOnClickListener {
                ARouter.getInstance().build("/GVJump/Jump/jsweb").with(WebViewKeyBuilder.with()
                        .setWebUrl(ApiUrls.privacyPolicyUrl + "#" + AppMetaDataUtil.getChannelID(context))
                        .setWebTitle("用户隐私协议").build()).navigation()
            }


            // 验证码框回调
            mVerifyCodeView?.setInputListener(object : VerifyCodeView.InputListener {
                // The code is copied into mEtSmsCode before onLoginClick runs. This order matters
                // because smsLogin reads the code from that field, not from the callback argument.
                override fun onInputeCompelete(content: String?) {
                    if (mEtSmsCode != null && !TextUtils.isEmpty(content)) {
                        mEtSmsCode!!.setText(content)
                    }
                    onLoginClick(null)
                    CoreManager.getCore(IWellatoStatisticCore::class.java).reportLoginType("4")
                }
            })

            showStepOneView()
            // 稍后在主线程刷新一次获取验证码按钮的样式
            Flowable.just(1).delay(60L, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe {
                updateBtnGetSmsCodeStyle()
            }

            val cb=this.view?.findViewById<CheckBox>(R.id.agree_checkbox)
            // The checkbox starts from the stored privacy flag for slot 2. Each toggle writes back
            // to the same slot.
            cb?.isChecked = MisKey.isPrivacyCbChecked(2)
            cb?.setOnCheckedChangeListener { _, isChecked -> MisKey.updatePrivacyMemCache(isChecked, 2) }
        }
    }

    /**
     * 点击获取短信验证码
     */
    fun onGetSmsCodeClick(v: View) {
        MLog.info(TAG, " onGetSmsCodeClick")
        getSms("")
    }


    /**
     * Starts a login with no token. A token is passed only when the certification activity returns
     * one.
     */
    private fun onLoginClick(v: View?) {
        MLog.info(TAG, "onLoginClick ")
        smsLogin("")
    }

    /**
     * Reports success, clears the send timestamp and saves the number before it hands the user
     * info to LoginManager. The activity closes whether loginSuc emits a user or an error, and the
     * subscription is dropped if the fragment is destroyed first. When uinfo is null, the screen
     * stays open.
     */
    private fun onLoginSuccess(phone: String, it: SmsLoginResult) {
        MLog.info(TAG, "sms login success phone=$phone")
        CoreManager.getWellatoStatisticCore().reportEvent0404_0018("1")
        showToast(R.string.mivero_login_success)
        LAST_TIME_GET_SMS_CODE = 0
        saveLastLoginMobile()
        val userinfo = it.uinfo
        if (userinfo != null) {
            LoginManager.getInstanceLazy().loginSuc(userinfo, "", phone, "sms")
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(
                            Consumer<UserInfo> { activity?.finish() },
                            Consumer<Throwable> { activity?.finish() }
                    )
        }

    }

    /**
     * Does nothing while the fragment is detached. An empty number is rejected here. When the
     * agreement box exists and is unchecked, the send is deferred until the user confirms the
     * privacy dialog, and only then is the flag stored as accepted.
     */
    private fun getSms(dynCode: String) {

        activity?.let {
            // Replaces each bracket and plus sign with "00". For example, "+86" becomes "0086",
            // which is the value verifyMobileNumFormat compares against.
            val countryNumber = mTvCountryNumber?.text.toString().trim().replace(Regex("\\(|\\)|\\+"), "00")
            mMobile = mEtMobile?.text.toString().trim { it <= ' ' }

            if (TextUtils.isEmpty(mMobile)) {
                mEtMobile?.requestFocus()
                showToast(R.string.mivero_phone_number_null)
                MLog.info(TAG, "getSms mobile empty")
                return
            }


            // 未勾选协议时先弹出隐私弹窗，确认后再继续
            val agreeCheckBox = view?.findViewById<CheckBox>(R.id.agree_checkbox)
            if (agreeCheckBox != null && !agreeCheckBox.isChecked) {
                ViewUtils.showPrivacyDialog("6", dialogManager) {
                    loginAction(dynCode, countryNumber)
                    MisKey.updatePrivacyMemCache(true, 2)
                }
            } else {
                loginAction(dynCode,countryNumber)
            }
        }
    }

    /**
     * Digits only; a mainland number (country code 0086 as the callers write +86) has 11 digits
     * starting with 1, others 4 to 15 digits.
     */
    private fun verifyMobileNumFormat(mobile: String?, countryNumber: String): Boolean {
        if (mobile.isNullOrEmpty() || !mobile.all { it.isDigit() }) return false
        return if (countryNumber == "0086") mobile.length == 11 && mobile.startsWith("1") else mobile.length in 4..15
    }

    /**
     * The shared step after the privacy check: validate the format, then, only if checkNetToast()
     * returns true, start the countdown, show the cancellable dialog and send the request.
     */
    private fun loginAction(dynCode: String, countryNumber: String) {
        MLog.info(TAG, "getSms phone=$mMobile countryNumber=$countryNumber")
        if (!verifyMobileNumFormat(mMobile, countryNumber)) {
            mEtMobile?.requestFocus()
            showToast(R.string.mivero_phone_number_der)
            MLog.info(TAG, "getSms mobile=$mMobile countryNumber=$countryNumber isNationalMobile false")
            return
        }

        if (checkNetToast()) {
            // Country prefix plus number. For example, "0086" plus an 11-digit number gives the
            // 15-character value sent to the view model.
            val mobile = countryNumber + mMobile

            LAST_TIME_GET_SMS_CODE = System.currentTimeMillis()
            mBtnReGetSmsCode?.isEnabled = false
            // The resend button stays disabled and counts down from now to now + 60000 ms. The
            // countdown is cancelled early when the result asks for a check, reports a failure, or
            // the user leaves from the back dialog.
            mBtnReGetSmsCode?.setupCountdown(LAST_TIME_GET_SMS_CODE, LAST_TIME_GET_SMS_CODE + TIME_INTERVAL_GET_SMS_CODE,
                    getString(R.string.mivero_get_sms_code_vercode), getString(R.string.mivero_get_sms_code_in_seconds),
                    Color.parseColor("#333333"), Color.parseColor("#B5B3B0"))

            val activity = activity
            showProgressDialog(if (activity != null) activity.getString(R.string.mivero_sending_code) else null, DialogInterface.OnCancelListener {
                mRequestContext = REQUEST_CONTEXT_INVALID
            })

            // Reported before the increment. The first send reports "1" (count 0), and every later
            // one reports "2".
            CoreManager.getWellatoStatisticCore().reportEvent0404_0016(if (mSendSmsCodeCount > 0) "2" else "1")
            mSendSmsCodeCount++
            mRequestContext = smsLoginViewModel?.getSms(mobile, dynCode) ?: REQUEST_CONTEXT_INVALID
        }
    }


    private fun readLastLoginMobile() {
        mMobile = UdbLoginPref.getInstance().getMobile()
    }

    private fun saveLastLoginMobile() {
        UdbLoginPref.getInstance().saveMobile(mMobile ?: "")
    }


    private fun finish() {
        val activity = activity
        activity?.finish()
    }

    /**
     * Returns true and asks for confirmation only while the step-two code layout is visible.
     * Confirming cancels the countdown and closes the activity. Returning false leaves the back
     * press to the caller.
     */
    fun onBackPressed(): Boolean {
        val activity = activity
        if (activity != null && mVerifyCodeLayout != null && mVerifyCodeLayout!!.visibility == View.VISIBLE) {

            dialogManager.showOkCancelWithTitleDialog("温馨提示",
                    "您要放弃登录吗", "确定", "取消", object : DialogManager.OkCancelDialogListener {
                override fun onCancel() {
                    dialogManager.dismissDialog()
                }

                override fun onOk() {
                    mBtnReGetSmsCode?.cancelCountdown()
                    dialogManager.dismissDialog()
                    finish()
                }
            })
            return true
        }
        return false
    }

    /**
     * A null message only dismisses a showing dialog. Any other message reuses the single dialog,
     * or creates it on first use, and shows it again with the new text and cancel listener. The
     * work is posted to the UI thread and checks again for a live activity, because the fragment
     * may detach before the runnable runs.
     */
    private fun showProgressDialog(msg: String?, cancelListener: DialogInterface.OnCancelListener?) {

        val activity = activity ?: return

        activity.runOnUiThread(Runnable {
            val act = this.activity ?: return@Runnable

            if (msg == null) {
                // cancel
                val dialog = mProgressDialog
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
                return@Runnable
            } else if (mProgressDialog == null) {
                mProgressDialog = ProgressDialog(act)
            } else if (mProgressDialog?.isShowing == true) {
                mProgressDialog?.dismiss()
            }

            mProgressDialog?.setMessage(msg)
            mProgressDialog?.setCanceledOnTouchOutside(false)
            mProgressDialog?.setCancelable(true)
            mProgressDialog?.setOnCancelListener(cancelListener)
            mProgressDialog?.show()
        })
    }



    /**
     * Only RESULT_OK results are handled. A country pick updates the prefix shown and restyles the
     * button. The two verification codes resend the original request with the returned token, or
     * with "" if none came back.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                COUNTRY_REQ_CODE -> {

                    val countryInfo = data?.getSerializableExtra("country_info") as? CountryHelper.CountryInfo
                    if (countryInfo != null) {
                        mTvCountryName?.text = countryInfo.name
                        mTvCountryNumber?.text = countryInfo.number
                        updateBtnGetSmsCodeStyle()
                    }
                }
                GET_SMS_VERIFY_REQ_CODE -> data?.let {

                    var dynCode = data.getStringExtra("token") ?: ""
                    MLog.info(TAG, "onActivityResult getsms dynCode=$dynCode")
                    getSms(dynCode)
                }

                SMS_LOGIN_VERIFY_REQ_CODE -> data?.let {
                    var dynCode = data.getStringExtra("token") ?: ""
                    MLog.info(TAG, "onActivityResult sms login dynCode=$dynCode")
                    smsLogin(dynCode)
                }
            }// 带上验证后拿到的token，来发送短信或者直接登录；

        }
    }

    /**
     * Expects initView to have found every one of these views. It shows the number input and
     * agreement, hides the step-two parts, and after 500 ms focuses the phone field and opens the
     * keyboard.
     */
    private fun showStepOneView() {
        rlMobileContainer!!.setVisibility(View.VISIBLE)
        mBtnGetSmsCode!!.setVisibility(View.VISIBLE)
        mBtnLogin!!.setVisibility(View.GONE)
        mVerifyCodeLayout!!.setVisibility(View.GONE)
        mStep2SendPhone!!.setVisibility(View.GONE)
        liAgreeContainer!!.visibility = View.VISIBLE
        if (mEtMobile != null)
        mEtMobile!!.postDelayed({
            mEtMobile?.requestFocus()
            ImeUtil.showIME(activity, mEtMobile)
        }, 500)
    }

    /**
     * Called only when a code has been sent. It swaps to the code input, hides the agreement, and
     * after 500 ms forces the soft keyboard onto the code view.
     */
    private fun showStepTwoView() {
        (activity as SmsLoginActivity?)?.setNavigationBarTitle()
        rlMobileContainer?.setVisibility(View.GONE)
        mBtnGetSmsCode?.setVisibility(View.GONE)
        mBtnLogin?.setVisibility(View.GONE)
        mVerifyCodeLayout?.setVisibility(View.VISIBLE)
        mVerifyCodeView?.setVisibility(View.VISIBLE)
        mVerifyCodeView?.postDelayed({
            mVerifyCodeView?.requestFocus()
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.showSoftInput(mVerifyCodeView, InputMethodManager.SHOW_FORCED)
        }, 500)
        liAgreeContainer?.visibility = View.GONE
        if(mStep2SendPhone!=null && !TextUtils.isEmpty(mEtMobile!!.getText().toString())){
           var countryNumber:String=mTvCountryNumber?.text?.toString()?.trim { it <= ' ' }?:""
            // "+86" is shown as it is, while other prefixes have "+" replaced with "00". For
            // example, "+1" is shown as "001" in front of the number.
            if (countryNumber != "+86") {
                countryNumber = countryNumber.replace("+", "00")
            }
            val text=countryNumber+" "+mEtMobile!!.getText().toString()
            MLog.info(TAG,"RegisterWrapFragment checkUserRegister :"+ text)
            mStep2SendPhone?.text = "验证码已发送至 $text"
            mStep2SendPhone?.visibility=View.VISIBLE
        }
    }

    /**
     * Runs its checks in this order: empty number, format, network, empty code. The first check
     * that fails focuses the field involved and returns without a request. Unlike getSms, it does
     * not check the agreement box.
     */
    private fun smsLogin(dynCode: String) {
        var countryNumber = mTvCountryNumber?.text.toString().trim().replace(Regex("\\(|\\)|\\+"), "00")
        mMobile = mEtMobile!!.text.toString().trim { it <= ' ' }
        mSmsCode = mEtSmsCode!!.text.toString().trim { it <= ' ' }

        if (TextUtils.isEmpty(mMobile)) {
            mEtMobile!!.requestFocus()
            showToast(R.string.mivero_phone_number_null)
            return
        }

        MLog.info(TAG, "getSms phone=$mMobile countryNumber=$countryNumber")
        if (!verifyMobileNumFormat(mMobile, countryNumber)) {
            mEtMobile?.requestFocus()
            showToast(R.string.mivero_phone_number_der)
            MLog.info(TAG, "getSms mobile=$mMobile countryNumber=$countryNumber isNationalMobile false")
            return
        }

        if (checkNetToast()) {

            val mobile = countryNumber + mMobile

            if (TextUtils.isEmpty(mSmsCode)) {
                mEtSmsCode!!.requestFocus()
                showToast(R.string.mivero_verify_code_null)
                return
            }

            val activity1 = activity
            showProgressDialog(if (activity1 != null) activity1.getString(R.string.mivero_login_progress_dialog_message) else null,
                    DialogInterface.OnCancelListener { mRequestContext = REQUEST_CONTEXT_INVALID })
            smsLoginViewModel?.let {
                mRequestContext = it.smsLogin(mobile, mSmsCode, dynCode)
            }
        }
    }

    /**
     * true selects the active get-code background, and false selects the disabled one.
     */
    private fun setBtnBgSkin(get: Boolean) {
        val skinRes = if (get) R.drawable.skin_login_udb_get_verify_btn else R.drawable.skin_login_index_uplus_btn_disable

        ViewUtils.setBackground(mBtnGetSmsCode!!, skinRes)
    }

    /**
     * Changes only the text colour and background of the get-code button. Clicks still go to
     * onGetSmsCodeClick, which validates on its own. The active look needs a non-empty number, 11
     * characters when the raw prefix is "+86", and an accepted agreement.
     */
    private fun updateBtnGetSmsCodeStyle() {
        activity?.also {
            it.runOnUiThread {
                val countryNumber = if (mTvCountryNumber != null) mTvCountryNumber?.text.toString().trim { it <= ' ' } else ""

                val mobile = mEtMobile!!.text.toString()

                if (!TextUtils.isEmpty(mEtMobile!!.text.toString()) && (countryNumber != "+86" || mobile.length == 11)&&OneTouchLoginHelper.isCheckedAgreement()) {
                    mBtnGetSmsCode?.setTextColor(Color.parseColor("#333333"))
                    setBtnBgSkin(true)
                } else {
                    mBtnGetSmsCode?.setTextColor(resources.getColor(R.color.color_bcbaba))
                    setBtnBgSkin(false)
                }
            }
        }
    }



    /**
     * Shows nothing while the fragment is detached. The String overload below works the same way.
     */
    private fun showToast(msgStringRes: Int) {
        val activity = activity
        activity?.let {
            SingleToastUtil.showToast(it, it.getString(msgStringRes))
        }
    }


    private fun showToast(msgString: String?) {
        val activity = activity
        activity?.let {
            SingleToastUtil.showToast(it, msgString)
        }

    }
}
