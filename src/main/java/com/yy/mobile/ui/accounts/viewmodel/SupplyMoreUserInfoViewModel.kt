/*
 * Drives a screen where the user fills in nickname, gender, birthday, portrait and an optional
 * invite code before entering the main page. Top-level binding adapters turn the ViewModel's
 * observable fields into view state: error counters tint and shake inputs, a play counter runs a
 * one-shot SVGA, and sex, name and birthday text choose button styles. initData must run first,
 * because it registers the ViewModel with CoreManager so that onRequestEditUser and
 * onUploadPortrait are delivered, and it then loads config, nickname suggestions and any existing
 * profile. submit validates, optionally checks the invite code, and then saveUserInfo sends the
 * edit and navigates to main after a short delay.
 */
package com.yy.mobile.ui.accounts.viewmodel

import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableInt
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.opensource.svgaplayer.SVGAImageView
import com.yy.mobile.framework.R
import com.yy.mobile.ui.utils.ext.startPlaySVGA
import com.yy.mobile.util.log.MLog
import android.app.Activity
import android.content.Intent
import androidx.databinding.Observable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.ViewModel
import app.auth.LoginManager
import app.auth.getDisplayName
import app.tabconfig.TabConfigManager
import app.sydedex.uri.SydeDexUrls
import app.core.CoreClient
import app.core.CoreManager
import app.report2.ExceptionReporter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.yy.hiidostatis.defs.controller.OaidController
import com.yy.mobile.http.RequestError
import com.yy.mobile.http2.HttpManager
import com.yy.mobile.http2.ResponseAndRequestNew
import com.yy.mobile.task.DiversionTaskTracker
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.accounts.model.UserNicknameListApiResult
import com.yy.mobile.ui.personaltag.dialog.PersonalTagShowManager
import com.yy.mobile.ui.utils.MathUtils
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.utils.PhotoUtils
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.ui.widget.dialog.ButtonItem
import com.yy.mobile.ui.widget.dialog.TimeOutProgressDialog
import com.yy.mobile.util.AppHelperUtils
import com.yy.mobile.util.CommonUtils
import com.yy.mobile.util.FP
import com.yy.mobile.util.ImeUtil
import com.yy.mobile.util.NetworkUtils
import com.yy.mobile.util.StringUtils
import com.yy.mobile.util.TimeUtils
import com.yy.mobile.util.YYFileUtils
import com.yy.mobile.util.ext.executeMaybe
import com.yy.mobile.util.ext.safeDispose
import com.yy.mobile.util.ext.subscribeWithLog
import com.garvato.business.config.ISystemConfigCore
import com.garvato.business.user.IUserClient
import com.garvato.business.user.UserInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import tv.athena.util.common.SizeUtils

/**
 * Asset path that playCool plays after a successful portrait upload.
 */
const val COOL_SVGA = "svga/supply_userinfo_up_image_suc_cool.svga"
private const val TAG = "SupplyMoreUserInfo"

/**
 * These values are held in sex. SEX_DEFAULT means no choice yet, which setLoginBtnBg and submit
 * treat as incomplete.
 */
const val SEX_DEFAULT = -1
const val SEX_FEMALE = 0
const val SEX_MALE = 1
const val SPECIAL_DAY_OPEN = "1"

// 隐藏error 输入框
fun ObservableInt.hideErrBox() {
    set(0)
}

/**
 * Increments rather than setting 1, because ObservableInt notifies only on a changed value. Each
 * failed submit therefore re-fires the binding and shakes the box again, even when it is already
 * red.
 */
fun ObservableInt.showErrBox() {
    set(get() + 1)
}

/**
 * Skips a null URL. Glide loads the image as a bitmap with a cross-fade and falls back to the
 * default portrait on error. Exceptions thrown while starting the load are logged and swallowed.
 */
@BindingAdapter("loadHeadUrl")
fun loadHeadUrl(view: ImageView, imageUrl: String?) {
    if (imageUrl == null) return
    try {
        val fadeFactory = DrawableCrossFadeFactory.Builder()
            .setCrossFadeEnabled(true)
            .build()
        Glide.with(view.context)
            .asBitmap()
            .load(imageUrl)
            .error(R.drawable.icon_default_portrait_online)
            .transition(BitmapTransitionOptions.withCrossFade(fadeFactory))
            .into(view)
        MLog.info(TAG, "loadHeadUrl suc:%s", imageUrl)
    } catch (e: Exception) {
        MLog.debug(TAG, "loadHeadUrl $imageUrl err:", e)
    }
}

/**
 * count is bound to coolPlayCount. Any positive value shows the view and plays COOL_SVGA once
 * (loops = 1). Zero or less stops the animation and hides the view.
 */
@BindingAdapter("playCool")
fun playCool(view: SVGAImageView, count: Int) {
    val svga = count > 0
    MLog.debug(TAG, "playCool:$count")
    if (svga) {
        view.visibility = View.VISIBLE
        view.loops = 1
        view.startPlaySVGA(COOL_SVGA)
    } else {
        view.stopAnimation()
        view.visibility = View.GONE
    }
}

/**
 * Any positive counter sets the error background and shakes the view. Zero restores the normal
 * background and clears a running animation.
 */
@BindingAdapter("showErrorBox")
fun setInputBg(view: TextView, showErrorBox: Int) {
    val isError = showErrorBox > 0
    val bg = if (isError)
        R.drawable.supply_userinfo_input_bg_err
    else R.drawable.supply_userinfo_input_bg
    view.setBackgroundResource(bg)
    if (isError) {
        startShake(view, 0.5f, 180L)
    } else {
        view.clearAnimation()
    }
}

/**
 * Styles the submit button as active only when name and day are non-empty and a sex has been
 * chosen (sex >= 0). Otherwise it uses the default background with accent text. All three
 * attributes must be bound.
 */
@Suppress("detektRules")
@BindingAdapter(value = ["sex", "name", "day"], requireAll = true)
fun setLoginBtnBg(view: TextView, sex: Int, name: String, day: String) {
    if (!TextUtils.isEmpty(name) && sex >= 0 && !TextUtils.isEmpty(
            day
        )
    ) {
        view.setBackgroundResource(R.drawable.supply_userinfo_login_btn_bg)
        view.setTextColor(ContextCompat.getColor(view.context, R.color.color_FFFFFF))
    } else {
        view.setBackgroundResource(R.drawable.supply_more_userinfo_btn_default_bg)
        view.setTextColor(ContextCompat.getColor(view.context, R.color.color_FF7519))
    }
}

/**
 * Serves both gender buttons. The view with id tv_sex_male is highlighted when sex is SEX_MALE,
 * and any other view is treated as the female button and highlighted for SEX_FEMALE. With
 * SEX_DEFAULT neither button is highlighted.
 */
@BindingAdapter("setSexBg")
fun setSexBg(view: TextView, sex: Int) {
    if (view.id == R.id.tv_sex_male) {
        val bg = if (sex == SEX_MALE) R.drawable.supply_userinfo_radio_btn_male
        else R.drawable.supply_userinfo_input_bg
        view.setBackgroundResource(bg)
        val textColor = if (sex == SEX_MALE) R.color.white
        else R.color.color_333333
        view.setTextColor(ContextCompat.getColor(view.context, textColor))
    } else {
        val bg = if (sex == SEX_FEMALE) R.drawable.supply_userinfo_radio_btn_female
        else R.drawable.supply_userinfo_input_bg
        view.setBackgroundResource(bg)
        val textColor = if (sex == SEX_FEMALE) R.color.white
        else R.color.color_333333
        view.setTextColor(ContextCompat.getColor(view.context, textColor))
    }
}

/**
 * Rocks the view between -shakeDegrees and +shakeDegrees around its centre. duration is split into
 * ten legs, and REVERSE with repeatCount 10 plays 11 legs in total. For example, 180 ms gives 18
 * ms legs, about 198 ms overall.
 */
fun startShake(view: View, shakeDegrees: Float, duration: Long) {
    val rotateAnimation: Animation = RotateAnimation(
        -shakeDegrees, shakeDegrees, Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    )
    rotateAnimation.duration = duration / 10
    rotateAnimation.repeatMode = Animation.REVERSE
    rotateAnimation.repeatCount = 10
    val animationSet = AnimationSet(false)
    animationSet.addAnimation(rotateAnimation)
    view.startAnimation(animationSet)
}

class SupplyMoreUserInfoViewModel : ViewModel() {
    /**
     * Chosen by initData. true fills blanks from the third-party login account, and false reloads
     * the saved profile.
     */
    val isFirstEdit = ObservableField<Boolean>(false)

    var headUrl = ObservableField<String>("")

    var userName = ObservableField<String>("")

    /**
     * Last name picked by randomUserName. The submit report compares it with userName to tell a
     * kept random name from a typed one.
     */
    var lastRandomUsername = ObservableField<String>("")

    /**
     * Destination passed to NavigationUtils.toMain after saving. It is filled from data.skiplink
     * of the jumpUrl or invite-code response.
     */
    var skipLink = ObservableField<String>("")

    var code = ObservableField<String>("")

    /**
     * Holds SEX_DEFAULT, SEX_FEMALE or SEX_MALE.
     */
    var sex = ObservableInt(-1)

    /**
     * Counts random-name picks since the last nickname request. randomUserName reloads at 20, and
     * loadNicknameList resets the count to 0.
     */
    val atomicInt = AtomicInteger()

    /**
     * Suggested nicknames. Each load appends to this list and never replaces earlier entries.
     */
    val nickNameList: ObservableList<String> = ObservableArrayList<String>()

    /**
     * Stops loadNicknameList from overlapping itself. It is cleared on both success and error.
     */
    val isLoadingNickname = ObservableBoolean(false)

    /**
     * Defaults to today minus 18 years. The callback rebuilds birthdayDesc on every change, and
     * construction does not notify. So birthdayDesc stays empty, and submit's birthday check
     * fails, until birthday is set again by the picker or a loaded profile.
     */
    var birthday = ObservableField<Date>(Calendar.getInstance().apply {
        add(Calendar.YEAR, -18)
    }.time).apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                setBirthdayDesc()
            }
        })
    }

    /**
     * Stays true until an upload started on this screen succeeds. The submit report uses it to
     * tell a portrait uploaded here from one that was already present.
     */
    var firstUploadImage = ObservableBoolean(true)

    var birthdayDesc = ObservableField<String>("")

    /**
     * Only ever incremented, once per successful upload, so playCool sees a new positive value
     * each time.
     */
    var coolPlayCount = ObservableInt(0)

    /**
     * Counts uploads started by onActivityResult and is never decremented. While it is zero,
     * onUploadPortrait only fills an empty headUrl and returns.
     */
    val upPicCount = ObservableInt(0)

    /**
     * -99 means not yet answered. onRequestEditUser sets 0 on success or 1 on failure, and each
     * change fires the submit report.
     */
    var submitResult = ObservableInt(-99)

    /**
     * Error counters bound through showErrorBox. showErrBox raises a counter and hideErrBox resets
     * it to 0.
     */
    var showNameErrorBox = ObservableInt(0)

    var showCodeErrorBox = ObservableInt(0)

    var showBirthDayErrorBox = ObservableInt(0)

    /**
     * Lower bound for a birthday loaded from the profile. Dates not after it are ignored.
     */
    val minDate: Calendar by lazy {
        Calendar.getInstance().apply {
            set(1900, 1, 1)
        }
    }

    /**
     * Holds the nickname-list requests and is disposed in onCleared.
     */
    val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Shared by checkStep1 and the invite-code request in submit, so starting either one cancels
     * the other.
     */
    var validInvitedCodeDisposable: Disposable? = null

    /**
     * Debounce job for nickname reports. Each edit cancels the pending job.
     */
    var delayReport: Job? = null

    /**
     * Asks the jumpUrl endpoint for a redirect, sending uid and device identifiers. block runs on
     * the main thread after a parsed response and also after a request error, so saving goes ahead
     * either way.
     */
    private fun checkStep1(block: () -> Unit) {
        validInvitedCodeDisposable?.safeDispose()
        val url = SydeDexUrls.baseUrl() + "/activity-common/registry/jumpUrl"
        val requestParam = mutableMapOf<String, String>()
        requestParam.put("uid", CoreManager.getAuthCore().userId.toString())
        val oaid = OaidController.INSTANCE.oaid()
        requestParam.put("oaid", oaid)
        val imei = CommonUtils.getImei()
        requestParam.put("imei", imei)
        val hdid = CommonUtils.getHdid()
        requestParam.put("hdid", hdid)
        validInvitedCodeDisposable = HttpManager.getInstance().get()
            .url(url)
            .param(requestParam)
            .build()
            .executeMaybe()
            .map { (response) -> response.body!!.string() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val json = JSONObject(it)
                // A missing code is read as "0". Only code "1" leaves skipLink unchanged, and any
                // other code stores data.skiplink or "".
                if (json.optString("code", "0") != "1") {
                    val skiplink = json.optJSONObject("data")?.optString("skiplink", "") ?: ""
                    skipLink.set(skiplink)
                }
                block()
                MLog.info(TAG, "checkStep1 rsp:$it")
            }, {
                block()
                MLog.info(TAG, "checkStep1 failed: %s", it)
                ExceptionReporter.reportErrorFiltered(
                    "diversion",
                    "diversion_http_failed_jumpUrl",
                    it,
                    true,
                    true
                )
            })
    }

    /**
     * Setting isFirstEdit comes first because checkDefaultUserInfo branches on it. addClient
     * routes the IUserClient callbacks below to this instance, and onCleared removes it. The three
     * loads then run independently.
     */
    fun initData(firstEdit: Boolean) {
        this.isFirstEdit.set(firstEdit)
        CoreManager.addClient(this)
        loadSpecialDayConfig()
        loadNicknameList()
        checkDefaultUserInfo()
    }

    /**
     * Acts only for third-party logins. It fills name, portrait and sex from the login account,
     * but only where they are still empty or unset, so earlier input is kept. Sex becomes 1 only
     * for "男" or "1". Any other value, including a missing one, becomes 0.
     */
    private fun checkThirdLoginInfo() {
        if (CoreManager.getAuthCore().isThirdLoginType) {
            val info = LoginManager.instance.currentAccount
            val thirdNickName = getDisplayName(info.name)
            var url: String? = getDisplayName(info.iconUrl)
            val thirdInfoModel = LoginManager.instance.thirdInfoModel
            val thirdSex = thirdInfoModel?.sex
            val sex = if (!thirdSex.isNullOrEmpty() && (thirdSex == "男" || thirdSex == "1")) 1 else 0
            if (TextUtils.isEmpty(userName.get())) {
                userName.set(thirdNickName)
                MLog.info(
                    TAG,
                    "load by thirdInfo thirdNickName:%s",
                    thirdNickName
                )
            }
            val accountIsNewUser = LoginManager.instance.accountIsNewUser
            MLog.info(TAG, "accountIsNewUser :%s", accountIsNewUser)
            if (TextUtils.isEmpty(headUrl.get())) {
                headUrl.set(url)
                MLog.info(
                    TAG,
                    "load by thirdInfo url :%s",
                    url
                )
            }
            if (this.sex.get() < 0) {
                this.sex.set(sex)
            }
        }
    }

    private var timeOutProgressDialog: TimeOutProgressDialog? = null

    /**
     * Returns the cached dialog, or creates it once from activity with a 10000 ms timeout. With a
     * null activity it returns only an existing dialog, which is how hideProcessDialog avoids
     * creating one.
     */
    private fun getProgressDialog(activity: BaseActivity?): TimeOutProgressDialog? {
        if (timeOutProgressDialog != null) {
            return timeOutProgressDialog
        }
        if (activity == null) {
            return null
        }
        if (timeOutProgressDialog == null) {
            timeOutProgressDialog = TimeOutProgressDialog(
                activity,
                activity.getString(R.string.str_loading),
                10000L
            )
        }
        return timeOutProgressDialog
    }

    /**
     * Hides the dialog if one exists. Any error while hiding it is swallowed.
     */
    private fun hideProcessDialog() {
        try {
            getProgressDialog(null)?.hideProcessProgress()
        } catch (t: Throwable) {
            // ignore
        }
    }

    /**
     * Returns early while a load is running. Otherwise it resets atomicInt, so another 20 random
     * picks are allowed before the next reload, and appends the returned names on the main thread.
     */
    private fun loadNicknameList() {
        if (this.isLoadingNickname.get()) {
            return
        }
        this.atomicInt.set(0)
        this.isLoadingNickname.set(true)
        val params = mutableMapOf<String, String>()
        val uid = CoreManager.getAuthCore().userId
        params["uid"] = uid.toString()
        val request = HttpManager.getInstance().get()
            .url(SydeDexUrls.getNicknameListUrl())
            .param(params)
            .build()
        val dis: Disposable = request.executeMaybe(UserNicknameListApiResult::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rar: ResponseAndRequestNew<UserNicknameListApiResult>? ->
                MLog.info(TAG, "getNicknameList suc:${rar?.data?.data?.nicknameList?.size}")
                // Only a non-empty list is appended. An empty or missing list leaves the current
                // suggestions in place.
                if (rar?.data?.data?.nicknameList?.isNotEmpty() == true) {
                    nickNameList.addAll(rar.data!!.data.nicknameList)
                }
                this.isLoadingNickname.set(false)
            }, {
                this.isLoadingNickname.set(false)
                MLog.error(TAG, "loadNicknameList:", it)
            })
        compositeDisposable.add(dis)
    }

    /**
     * The result is only logged. The subscription is not stored, so onCleared does not cancel it.
     */
    private fun loadSpecialDayConfig() {
        CoreManager.getCore(ISystemConfigCore::class.java).checkSpecialDayOpen()
            .subscribeWithLog("loadSpecialDayConfig")
    }

    /**
     * Unless isSpecialDayOpen is set, sends a copy of the cached login user carrying the form's
     * nickname, birthday and gender, and the result arrives in onRequestEditUser. The finally
     * block schedules navigation 500 ms later on the view even if building or sending the edit
     * throws.
     */
    private fun saveUserInfo(view: View) {
        try {
            val systemConfigCore = CoreManager.getCore(ISystemConfigCore::class.java)
            if (!systemConfigCore.isSpecialDayOpen) {
                val oriUserInfo = CoreManager.getUserCore().getCacheLoginUserInfo()
                val copy = UserInfo(oriUserInfo).apply {
                    nickName = "${userName.get()}"
                    // The date is formatted as yyyyMMdd and parsed to an Int, so year, month and
                    // day travel as one eight-digit number. checkDefaultUserInfo splits it back
                    // the same way.
                    birthday = MathUtils.parseInt(
                        SimpleDateFormat("yyyyMMdd").format(this@SupplyMoreUserInfoViewModel.birthday.get())
                    )
                    // Any sex other than 1 is saved as Female, but submit rejects SEX_DEFAULT
                    // before this point.
                    gender =
                        if (sex.get() == 1) UserInfo.Gender.Male else UserInfo.Gender.Female
                }
                CoreManager.getUserCore().requestEditUser(copy)
            } else {
                MLog.info(TAG, "isSpecialDayOpen true no need submit userinfo")
            }
        } finally {
            view.postDelayed({
                // The literal string "null" is treated like an empty link for this step only.
                if (!skipLink.get().isNullOrEmpty() && skipLink.get() != "null") {
                    PersonalTagShowManager.invitedCodeDumpExecute()
                }
                TabConfigManager.resetTabConfigs()
                // toMain receives skipLink as it is, possibly empty. The activity is then
                // finished, and a non-empty link is tracked last.
                NavigationUtils.toMain(view.context, skipLink.get())
                AppHelperUtils.findActivity(view.context)?.finish()

                val link = skipLink.get()
                if (!link.isNullOrEmpty()) {
                    DiversionTaskTracker.trackSkipLink(link)
                }
            }, 500)
        }
    }

    /**
     * Performs the same action as changePortrait.
     */
    fun addPortrait(view: View) {
        changePortrait(view)
    }

    /**
     * Reports the tap, then offers two photo sources, but only when the view's context resolves to
     * a BaseActivity. The options start PhotoUtils.takePhoto with request codes 2010 and 2011,
     * which onActivityResult checks.
     */
    fun changePortrait(view: View) {
        CoreManager.getWellatoStatisticCore().reportEvent0404_0022("1")
        val activity = AppHelperUtils.findActivity(view.context)
        if (activity != null) {
            (activity as? BaseActivity)?.let {
                val buttonItems = ArrayList<ButtonItem>()
                val takePhoto = ButtonItem(
                    it.getString(R.string.take_pick_from_photo),
                    object : ButtonItem.OnClickListener {
                        override fun onClick() {
                            PhotoUtils.takePhoto(it, 2010, 2, 4)
                        }
                    })
                val album = ButtonItem(
                    it.getString(R.string.take_pick_from_album),
                    object : ButtonItem.OnClickListener {
                        override fun onClick() {
                            PhotoUtils.takePhoto(it, 2011, 1, 4)
                        }
                    })
                buttonItems.add(takePhoto)
                buttonItems.add(album)
                it.getDialogManager().showCommonPopupDialog(
                    null,
                    buttonItems,
                    it.getString(R.string.str_cancel)
                )
            }
        }
    }

    fun changeSex(value: Int) {
        sex.set(value)
    }

    /**
     * On a first edit, fills blanks from the third-party account. Otherwise it loads the saved
     * profile and replaces portrait and name only when they are non-empty. Sex is always replaced,
     * as 1 for Male and 0 for anything else.
     */
    fun checkDefaultUserInfo() {
        if (isFirstEdit.get() == true) {
            checkThirdLoginInfo()
            MLog.info(TAG, "checkDefaultUserInfo checkThirdLoginInfo")
        } else {
            CoreManager.getUserCore()
                .getUser(CoreManager.getAuthCore().userId)
                .subscribe({
                    it?.let { info ->
                        info.mediumUrl?.takeIf { url ->
                            url.isNotEmpty()
                        }?.let { url ->
                            headUrl.set(url)
                        }
                        info.nickName?.takeIf { nick ->
                            nick.isNotEmpty()
                        }?.let { nick ->
                            userName.set(nick)
                        }
                        sex.set(
                            if (info.gender == UserInfo.Gender.Male) {
                                1
                            } else {
                                0
                            }
                        )
                        // birthday is read as the digits yyyyMMdd: the first four digits are the
                        // year, the next two the month (minus one for Calendar) and the last two
                        // the day. Any length other than 8, a non-positive part, a parse failure
                        // caught by runCatching, or a date not after minDate leaves the default.
                        // Setting birthday also fills birthdayDesc through its callback.
                        val odBirth = Calendar.getInstance()
                        val birth = "${info.birthday}"
                        if (8 == birth.length) {
                            runCatching {
                                val yyyy = MathUtils.parseInt(birth.substring(0, 4))
                                val mm = MathUtils.parseInt(birth.substring(4, 6))
                                val dd = MathUtils.parseInt(birth.substring(6, 8))
                                if (yyyy > 0 && mm > 0 && dd > 0) {
                                    // Calendar months are zero-based
                                    odBirth.set(yyyy, mm - 1, dd)
                                    if (odBirth.time.time > minDate.time.time) {
                                        birthday.set(odBirth.time)
                                    }
                                }
                            }
                        }

                        MLog.info(
                            TAG,
                            "checkDefaultUserInfo suc ${isFirstEdit.get()}, url:${info.mediumUrl}"
                        )
                    }
                }, {
                    MLog.error(TAG, "checkDefaultUserInfo ${isFirstEdit.get()},:", it)
                })
        }
    }

    /**
     * Registers callbacks that hide error boxes as fields become valid and that send analytics.
     * Each call adds another set of callbacks, so repeated calls duplicate reports.
     */
    fun observableValChangeReport() {
        var isModNick = false
        userName.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (!TextUtils.isEmpty(userName.get())) {
                    showNameErrorBox.hideErrBox()
                }
                delayReport?.cancel()
                // Debounce: each edit cancels the previous job, and the new one waits 600 ms, so a
                // burst of typing yields one report from its last edit.
                delayReport = GlobalScope.launch {
                    delay(600)
                    // Checked after the delay so that a job cancelled just as delay resumed does
                    // not report.
                    if (!isActive) {
                        return@launch
                    }
                    withContext(Dispatchers.Main) {
                        if (TextUtils.isEmpty(userName.get())) {
                            CoreManager.getWellatoStatisticCore().reportEvent0404_0022("3")
                        } else {
                            CoreManager.getWellatoStatisticCore().reportEvent0404_0022("2")
                            showNameErrorBox.hideErrBox()
                        }
                        isModNick = true
                    }
                }
            }
        })

        // Sends one event code for male and another for any other value.
        sex.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (sex.get() == 1) {
                    CoreManager.getWellatoStatisticCore().reportEvent0404_0022("4")
                } else {
                    CoreManager.getWellatoStatisticCore().reportEvent0404_0022("5")
                }
            }
        })
        // Any edit to the invite code clears its error box, even an edit that empties it.
        code.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                showCodeErrorBox.hideErrBox()
            }
        })
        birthdayDesc.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (!TextUtils.isEmpty(birthdayDesc.get())) {
                    showBirthDayErrorBox.hideErrBox()
                }
            }
        })

        // Fires when submitResult changes, that is after onRequestEditUser. Portrait code: "1" for
        // no portrait, "2" for a portrait not uploaded here, "3" for one uploaded here. Nickname
        // code: "1" for empty, "2" when it still equals the last random name, "3" otherwise.
        submitResult.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val headsculptureReport = when {
                    !TextUtils.isEmpty(headUrl.get()) -> {
                        if (firstUploadImage.get()) {
                            "2"
                        } else {
                            "3"
                        }
                    }
                    else -> "1"
                }

                var nicknameReport = ""

                val authCore = CoreManager.getAuthCore()
                if (authCore.isThirdLoginType) {
                    val info = LoginManager.instance.currentAccount
                    val thirdNickName = getDisplayName(info.name)
                }

                nicknameReport = if (userName.get() != "") {
                    if (!TextUtils.isEmpty(lastRandomUsername.get()) && lastRandomUsername.get() == userName.get()) {
                        "2"
                    } else {
                        "3"
                    }
                } else {
                    "1"
                }
                CoreManager.getWellatoStatisticCore()
                    .reportEvent0404_0023(headsculptureReport, nicknameReport)
            }
        })

        MLog.info(TAG, "observableValChangeReport")
    }

    /**
     * Handles only RESULT_OK with data for request codes 2010 and 2011, reading the cropped image
     * path from portrait_clip_key. When offline, the file is deleted and a network toast is shown.
     * Otherwise the dialog is shown and the current user fetched. Then either an upload starts,
     * counted in upPicCount so that onUploadPortrait acts on its callback, or, with
     * isSpecialDayOpen set, the local path becomes headUrl without any upload.
     */
    fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        activity: BaseActivity
    ) {
        MLog.info(
            TAG,
            "onActivityResult:$requestCode resultCode:$resultCode"
        )
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (data == null) {
            return
        }
        if (requestCode == 2010 || requestCode == 2011) {
            val clipPath = data.getStringExtra("portrait_clip_key")
            if (!NetworkUtils.isNetworkAvailable(activity)) {
                YYFileUtils.removeFile(clipPath)
                activity.checkNetToast()
                return
            }
            if (clipPath != null) {
                if (!StringUtils.isEmpty(clipPath)) {
                    val progressDialog = getProgressDialog(activity)
                    progressDialog?.showProcessProgress()
                    CoreManager.getUserCore()
                        .getUser(CoreManager.getAuthCore().userId)
                        .subscribe({
                            MLog.info(
                                TAG,
                                "reqUploadPortrait clipPath=%s",
                                clipPath
                            )
                            if (it != null) {
                                val systemConfigCore =
                                    CoreManager.getCore(ISystemConfigCore::class.java)
                                if (!systemConfigCore.isSpecialDayOpen) {
                                    upPicCount.set(upPicCount.get() + 1)
                                    CoreManager.getUserCore().reqUploadPortrait(clipPath, it)
                                } else {
                                    headUrl.set(clipPath)
                                    hideProcessDialog()
                                    MLog.info(TAG, "isSpecialDayOpen true no need up head")
                                }
                            }
                        }, {
                            SingleToastUtil.showToast("拉取个人信息尚未完成")
                            MLog.error(TAG, "reqUploadPortrait err", it)
                        })
                } else {
                    MLog.error(
                        TAG,
                        "jnd no portrait picture info."
                    )
                }
            }
        }
    }

    /**
     * Hides and drops the dialog and unregisters from CoreManager, so no further user callbacks
     * arrive. It also disposes both request handles and cancels any pending nickname report.
     */
    override fun onCleared() {
        super.onCleared()
        hideProcessDialog()
        timeOutProgressDialog = null
        CoreManager.removeClient(this)
        validInvitedCodeDisposable?.safeDispose()
        validInvitedCodeDisposable = null
        compositeDisposable.safeDispose()
        delayReport?.cancel()
    }

    /**
     * Callback for requestEditUser. isEdit repeats submit's checks, and the cached need-edit flag
     * is cleared only when the edit succeeded and all three fields are filled. A second result
     * with the same outcome does not change submitResult, so the report does not fire again.
     */
    @CoreClient(coreClientClass = IUserClient::class)
    fun onRequestEditUser(isSuc: Boolean, msg: String?) {
        val isEdit: Boolean =
            sex.get() >= 0 && !TextUtils.isEmpty(userName.get()) && !TextUtils.isEmpty(
                birthdayDesc.get()
            )
        MLog.info(
            TAG,
            "onRequestEditUser isSuc:" + isSuc + ",msg:" + msg + ",isEdit:" + isEdit
        )
        submitResult.set(if (isSuc) 0 else 1)
        if (isSuc && isEdit) {
            LoginManager.instance.setCacheNeedEditUserInfo(false)
        }
    }

    /**
     * Always hides the dialog first. While upPicCount is zero or less, it only picks an icon URL
     * for an empty headUrl and returns. Once an upload has started here, every later callback
     * takes the second path, because the count never drops.
     */
    @CoreClient(coreClientClass = IUserClient::class)
    fun onUploadPortrait(
        clipPath: String?,
        icons: Map<String?, String?>?,
        error: RequestError?,
        errorToast: Boolean
    ) {
        hideProcessDialog()
        if (upPicCount.get() <= 0) {
            val onUploadPortraitUrl: String? = if (!icons.isNullOrEmpty()) {
                val map = LinkedHashMap<String?, String>().apply {
                    icons.forEach { (size, url) ->
                        if (!url.isNullOrEmpty()) {
                            put(size, url)
                        }
                    }
                }
                // Size keys are tried in the order 144*144, 100*100, 640*640, 60*60. Blank URLs
                // were already dropped, so a blank 144*144 alongside a non-empty 100*100 picks the
                // 100*100 one. Other keys are ignored.
                map["144*144"] ?: (map["100*100"] ?: (map["640*640"] ?: (map["60*60"])))
            } else {
                null
            }

            onUploadPortraitUrl?.let {
                val finalUrl = if (it.isNotEmpty()) {
                    it
                } else {
                    null
                }
                finalUrl?.let { url ->
                    if (headUrl.get().isNullOrEmpty()) {
                        headUrl.set(url)
                    }
                }
            }
            MLog.info(TAG, "onUploadPortrait url:$onUploadPortraitUrl")

            MLog.debug(TAG, "onUploadPortrait icons:", icons)

            MLog.info(TAG, "onUploadPortrait return:${upPicCount.get()}")
            return
        }
        // On error, the cropped file is deleted, and a toast is shown only if errorToast is set.
        if (error != null) {
            MLog.info(
                TAG,
                "on onUploadPortrait error =$error"
            )
            if (errorToast) {
                SingleToastUtil.showToast(R.string.str_portrait_uploaded_failed)
            }
            YYFileUtils.removeFile(clipPath)
        } else {
            firstUploadImage.set(false)
            MLog.info(
                TAG,
                "on onUploadPortrait response icons =$icons"
            )
            SingleToastUtil.showToast(R.string.str_portrait_uploaded_successful)
            // Bumping the counter plays the success animation through playCool.
            coolPlayCount.set(coolPlayCount.get() + 1)
            // Prefers the cached user's mediumUrl and then deletes the local crop. Without a
            // mediumUrl, the local path is shown and the file is kept.
            val userInfo = CoreManager.getUserCore().getCacheLoginUserInfo()
            if (userInfo != null && !userInfo.mediumUrl.isNullOrEmpty()) {
                headUrl.set(userInfo.mediumUrl)
                YYFileUtils.removeFile(clipPath)
            } else {
                headUrl.set(clipPath)
            }
        }
    }

    /**
     * Does nothing until suggestions are loaded. Each pick is counted, and the 20th pick since the
     * last reset triggers a reload. If a load is already running, atomicInt is not reset, so each
     * further pick retries until a load starts.
     */
    fun randomUserName() {
        if (!FP.empty(this.nickNameList)) {
            val newNickName: String = this.nickNameList.randomOrNull() ?: ""
            this.userName.set(newNickName)
            this.atomicInt.incrementAndGet()
            if (this.atomicInt.get() >= 20) {
                this.loadNicknameList()
            }
            this.lastRandomUsername.set(newNickName)
            MLog.info(
                TAG,
                "randomUserName:" + newNickName + ",atomicInt:" + this.atomicInt.get()
            )
            CoreManager.getWellatoStatisticCore().reportEvent0404_0022("7")
        }
    }

    /**
     * Hides the keyboard and opens a year-month-day picker bounded by startDate and today minus 18
     * years, starting at the current birthday. Picking a date sets birthday, whose callback
     * rebuilds birthdayDesc.
     */
    fun showBirthdayDialog(textView: View) {
        ImeUtil.hideIME(textView.context, textView, 0)
        val startDate = Calendar.getInstance()
        startDate[1900, 1] = 1
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.YEAR, -18)
        // Declared before the listeners so that the click handler can reach the picker built
        // later.
        var pvTime: TimePickerView? = null
        val onClick = View.OnClickListener { view1: View ->
            if (view1.id == R.id.tvTitleSubmit) {
                // returnData hands the selection to the OnTimeSelectListener before the dialog is
                // dismissed. Cancel only dismisses.
                pvTime?.returnData()
                pvTime?.dismiss()
                CoreManager.getWellatoStatisticCore()
                    .reportEvent0404_0022("8")
            } else if (view1.id == R.id.btnCancel) {
                pvTime?.dismiss()
            }
        }
        val listener =
            CustomListener { v: View ->
                val flPicker: View? = v.findViewById(R.id.flPicker)
                flPicker?.setMinimumHeight(SizeUtils.dp2px(550F))
                val tvSubmit: View? = v.findViewById(R.id.tvTitleSubmit)
                tvSubmit?.setOnClickListener(onClick)
                val btnCancel: View? = v.findViewById(R.id.btnCancel)
                btnCancel?.setOnClickListener(onClick)
            }
        val pvTimeBuilder = TimePickerBuilder(
            textView.context,
            OnTimeSelectListener { date: Date?, view1: View? ->
                birthday.set(date)
            })
        pvTimeBuilder.setRangDate(startDate, endDate)
        val selectedDate = Calendar.getInstance()
        selectedDate.time = birthday.get()
        pvTimeBuilder.setDate(selectedDate)
        pvTimeBuilder.setLayoutRes(
            R.layout.layout_yy_picker_date,
            listener
        )
        pvTimeBuilder.setContentTextSize(18)
        pvTimeBuilder.setItemVisibleCount(5)
        pvTimeBuilder.setType(booleanArrayOf(true, true, true, false, false, false))
        pvTimeBuilder.setLabel("年", "月", "日", "时", "分", "秒")
        pvTimeBuilder.setLineSpacingMultiplier(3.0f)
        pvTimeBuilder.setTextXOffset(0, 0, 0, 40, 0, -40)
        // Tapping outside does not dismiss the picker.
        pvTimeBuilder.setOutSideCancelable(false)
        pvTime = pvTimeBuilder.build()
        pvTime?.show()
    }

    /**
     * Validates name, sex and birthday in that order and stops at the first gap with a toast. Name
     * and birthday also raise their error counters. With no invite code, checkStep1 fetches the
     * redirect and then saves. With a code, the server checks it: code "1" means rejected, showing
     * the server message and the code error box without saving. Any other code stores
     * data.skiplink and saves, and a failed request still saves.
     */
    fun submit(view: View) {
        if (TextUtils.isEmpty(userName.get())) {
            SingleToastUtil.showToast("请先填写昵称")
            showNameErrorBox.showErrBox()
            return
        }
        if (sex.get() < 0) {
            SingleToastUtil.showToast("请先选择性别")
            return
        }
        if (TextUtils.isEmpty(birthdayDesc.get())) {
            SingleToastUtil.showToast("请先填写生日")
            showBirthDayErrorBox.showErrBox()
            return
        }

        MLog.info(TAG, "check_invite_code code:${code.get()}")
        if (TextUtils.isEmpty(code.get())) {
            checkStep1 {
                saveUserInfo(view)
            }
            return
        }

        CoreManager.getWellatoStatisticCore()
            .reportEvent0404_0022("9")

        validInvitedCodeDisposable?.safeDispose()
        val url = SydeDexUrls.baseUrl() + "activity/invited/validInvitedCode"
        val requestParam = mutableMapOf<String, String>()
        requestParam.put("uid", CoreManager.getAuthCore().userId.toString())
        requestParam.put("invitedCode", "${code.get()}")
        requestParam.put("activityId", "login")
        val oaid = OaidController.INSTANCE.oaid()
        requestParam.put("oaid", oaid)
        validInvitedCodeDisposable = HttpManager.getInstance().get()
            .url(url)
            .param(requestParam)
            .build()
            .executeMaybe()
            .map { (response) -> response.body!!.string() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val json = JSONObject(it)
                if (json.optString("code", "0") == "1") {
                    SingleToastUtil.showToast(json.optString("message", "邀请码错误"))
                    showCodeErrorBox.showErrBox()
                } else {
                    val skiplink = json.optJSONObject("data")?.optString("skiplink", "") ?: ""
                    skipLink.set(skiplink)
                    saveUserInfo(view)
                }
                MLog.info(TAG, "check_invite_code rsp:$it")
            }, {
                saveUserInfo(view)
                MLog.info(TAG, "check_invite_code failed: %s", it)
                ExceptionReporter.reportErrorFiltered(
                    "diversion",
                    "diversion_http_failed",
                    it,
                    true,
                    true
                )
            })
    }

    /**
     * Builds the age in years plus "岁" and a dash, then the getAstro result of the yyyy-MM-dd
     * text. For example, an age of 25 gives "25岁-" followed by that result. The text is never
     * empty once built, which is what submit checks.
     */
    fun setBirthdayDesc() {
        val birthdayText = SimpleDateFormat("yyyy-MM-dd").format(birthday.get())
        val age = TimeUtils.getAgeByBirth(birthday.get()).toString() + "岁"
        val astro = "-${TimeUtils.getAstro(birthdayText)}"
        birthdayDesc.set(age + astro)
    }

    companion object {
        const val TAG = "SupplyMoreUserInfo"
    }
}
