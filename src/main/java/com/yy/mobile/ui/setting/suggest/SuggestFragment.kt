/*
 * A feedback form screen: the user picks one problem from a list taken from the fragment
 * arguments, writes a description, and may set a date, a time, a contact and one photo.
 * onViewCreated wires the views and fills the date and time labels from the clock values captured
 * at construction. onActivityResult stores the chosen photo path, and onClick routes taps to
 * submit or to the picker dialogs. submit validates the input, joins everything into one
 * '#'-separated string, hands it to ISuggestCore and finishes the activity 1.5 seconds later. The
 * companion's callback shows the outcome and, on success, posts the raw text to a log report URL.
 */
package com.yy.mobile.ui.setting.suggest

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.config.ApiUrls
import app.core.CoreLocator
import app.core.CoreManager
import app.request.retry.RetryWithDelay

import com.bilibili.boxing.Boxing
import com.duowan.sydedex.R
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.http2.HttpManager
import com.yy.mobile.image.ImageManager
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.BaseFragment
import com.yy.mobile.ui.setting.adpater.SuggestListAdapter
import com.yy.mobile.ui.toast.Toast
import com.yy.mobile.ui.utils.ByteLengthFilter
import com.yy.mobile.ui.utils.PhotoUtils
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.ui.utils.ext.getCharacterNum
import com.yy.mobile.ui.widget.datetimepicker.DatePickerDialog
import com.yy.mobile.ui.widget.datetimepicker.RadialPickerLayout
import com.yy.mobile.ui.widget.datetimepicker.TimePickerDialog
import com.yy.mobile.ui.widget.dialog.ButtonItem
import com.yy.mobile.ui.widget.photopicker2.MediaLoader
import com.yy.mobile.util.ImeUtil
import com.yy.mobile.util.log.MLog
import com.garvato.common.setting.ISuggestCore
import com.garvato.common.setting.bean.FeedBackInfo

import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

class SuggestFragment : BaseFragment(), View.OnClickListener {

    /**
     * Its selectedPosition starts below zero until a row is tapped, and submit uses that to refuse
     * sending with no problem chosen.
     */
    private val mAdapter = SuggestListAdapter()

    /**
     * Set only by onActivityResult once a picked or taken image passes the size check; stays null
     * if no photo was chosen.
     */
    var photoPath: String? = null
    private var mSuggestItem: FeedBackInfo? = null
    private var mFromPageName: String? = null

    /**
     * Seeded once by init and only used to open the pickers and fill the first labels; choosing a
     * new date or time changes the labels, not these fields.
     */
    var year: Int = 0
    var month: Int = 0
    var day: Int = 0
    var hour: Int = 0
    var min: Int = 0

    /**
     * Built on the first tap of the photo view and reused for every later tap.
     */
    private val photoTakeItems: List<ButtonItem> by lazy {
        generatePhotoPickerItems()
    }

    private fun generatePhotoPickerItems(): List<ButtonItem> {
        val photoTakeItems = ArrayList<ButtonItem>()
        photoTakeItems.add(ButtonItem("选择手机相册",
                object : ButtonItem.OnClickListener {
                    override fun onClick() {
                        // Request code 1000 must match the gallery branch of onActivityResult,
                        // which reads the result through Boxing.
                        PhotoUtils.toPhotoPickActivityForResult(context as BaseActivity, 1000, 1)
                    }
                }))

        photoTakeItems.add(ButtonItem(getString(2131755860),
                object : ButtonItem.OnClickListener {
                    override fun onClick() {
                        // Request code 2000 must match the camera branch of onActivityResult,
                        // which reads the "portrait_clip_key" string array.
                        PhotoUtils.takePhoto(context as BaseActivity, 2000, 1, 5)
                    }
                }))
        return photoTakeItems
    }

    init {
        val c = Calendar.getInstance()
        year = c.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, which is why callers add 1 before showing it.
        month = c.get(Calendar.MONTH)
        day = c.get(Calendar.DAY_OF_MONTH)
        hour = c.get(Calendar.HOUR_OF_DAY)
        min = c.get(Calendar.MINUTE)
    }

    /**
     * Pads values below 10 with a leading zero, e.g. 7 becomes "07" and 12 stays "12", so labels
     * keep a fixed width.
     */
    private fun getFormatDate(data: Int): String {
        var dataStr = ""
        dataStr = if (data < 10) {
            "0$data"
        } else {
            "$data"
        }
        return dataStr
    }

    /**
     * Carriage returns, newlines and '#' become spaces because submit uses '#' as the field
     * separator in the feedback string.
     */
    private fun replaceWrap(tmp: String): String {
        return if (!TextUtils.isEmpty(tmp)) {
            tmp.replace('\r', ' ').replace('\n', ' ').replace('#', ' ')
        } else tmp
    }

    fun setDateText(year: Int, month: Int, day: Int) {
        val date_str = getFormatDate(month)
        val day_str = getFormatDate(day)
        val tv_date = requireView().findViewById(R.id.tv_date) as TextView
        // Expects a month that is already 1-based, e.g. (y, 3, 7) shows "y-03-07 >".
        tv_date.text = year.toString() + "-" + date_str + "-" + day_str + " >"
    }

    fun setTimeText(hour: Int, min: Int) {
        val hour_str = getFormatDate(hour)
        val min_str = getFormatDate(min)
        val tv_time = requireView().findViewById(R.id.tv_time) as TextView
        // For hour 9 and minute 5 this shows "09点05分 >"; submit later cuts the last character off
        // this text.
        tv_time.text = "${hour_str}点${min_str}分 >"
    }

    private fun submit() {
        // Checks run in order and stop at the first failure, so a missing network, missing views,
        // an invalid activity or no chosen row each return before anything is sent.
        if (!checkNetToast()) {
            return
        }
        if (requireView().findViewById<EditText>(R.id.edt_suggest) == null) {
            return
        }
        if (requireView().findViewById<EditText>(R.id.edt_contact) == null) {
            return
        }
        if (!checkActivityValid()) return

        if (mAdapter.selectedPosition < 0) {
            toast("请从列表中选择一个问题")
            return
        }

        var contact = (requireView().findViewById(R.id.edt_contact) as EditText).text.toString().trim { it <= ' ' }

        var suggest = (requireView().findViewById(R.id.edt_suggest) as EditText).text.toString().trim { it <= ' ' }
        MLog.debug(activity, "suggest_txt =$suggest")

        //去掉内容中非法字符
        suggest = replaceWrap(suggest)
        contact = replaceWrap(contact)

        // The length test runs after trimming and replacing, so five characters of real content
        // are needed.
        if (suggest.length < 5) {
            toast(getString(2131755790, 5))
            return
        }

        val selectedPosition = mAdapter.selectedPosition
        // Drops the final character of each label to remove the trailing ">" added by setDateText
        // and setTimeText, then joins date and time with a space.
        val dateTime = (requireView().findViewById(R.id.tv_date) as TextView).text.subSequence(0, (requireView().findViewById(R.id.tv_date) as TextView).text.length - 1).toString() + " " + (requireView().findViewById(R.id.tv_time) as TextView).text.subSequence(0, (requireView().findViewById(R.id.tv_time) as TextView).text.length - 1)
        // Produces "#title#option#dateTime#text", or with a page name
        // "#title#option#page#dateTime#text"; the option lookup is safe here because
        // selectedPosition was checked to be non-negative.
        val from = if (mFromPageName.isNullOrEmpty()) {
            "#" + mSuggestItem?.title + "#" + mSuggestItem?.options?.get(selectedPosition)?.content + "#" + dateTime + "#" + suggest
        } else {
            "#" + mSuggestItem?.title + "#" + mSuggestItem?.options?.get(selectedPosition)?.content + "#" + mFromPageName + "#" + dateTime + "#" + suggest
        }

        // The button is turned off before sending so repeated taps cannot start a second
        // submission; nothing re-enables it because the activity is finished shortly after.
        requireView().findViewById<Button>(R.id.btn_commit).isEnabled = false
        requireView().findViewById<Button>(R.id.btn_commit).isClickable = false
        val suggestCore = CoreLocator.getCore(ISuggestCore::class.java)
        var hasReason = "1"
        var hasUrl = "1"
        var hasPhoto = "1"
        if (TextUtils.isEmpty(from)) hasReason = "2"
        if (TextUtils.isEmpty(photoPath)) hasUrl = "2"
        if (TextUtils.isEmpty(contact)) hasPhoto = "2"
        CoreManager.getWellatoStatisticCore().reportEvent0514_0004(hasReason, hasUrl, hasPhoto)

        // The callback gets the raw field text, not the cleaned string, so the log upload carries
        // the original newlines and '#' characters.
        suggestCore.sendFeedback(from, contact, null, photoPath, feedCallback((requireView().findViewById(R.id.edt_suggest) as EditText).text?.toString() ?: ""))
        SingleToastUtil.showToast("正在提交您的反馈，请不要退出${getString(com.syroren.im.R.string.app_name)}")
        ImeUtil.hideIME(activity)
        // The activity closes 1.5 seconds after sending, whether or not the callback has run by
        // then.
        handler.postDelayed(Runnable {
            activity?.setResult(2000)
            activity?.finish()
        }, 1500)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // With no arguments both stay null, the list gets null data and no problem can be
            // picked, so submit can never pass its selection check.
            mSuggestItem = bundle.getParcelable("extra_suggest_item")
            mFromPageName = bundle.getString("login_page")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(2131493168, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireView().findViewById(R.id.edt_suggest) as EditText).filters = arrayOf<InputFilter>(ByteLengthFilter(400))

        (requireView().findViewById(R.id.edt_suggest) as EditText).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                (requireView().findViewById<TextView>(R.id.tv_num)).text = "" + s.toString().getCharacterNum() / 2 + "/200"
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        (requireView().findViewById<Button>(R.id.btn_commit)).setOnClickListener(this)

        val rv = requireView().findViewById(R.id.rv_item) as RecyclerView
        (requireView().findViewById(R.id.rv_item) as RecyclerView).layoutManager = LinearLayoutManager(context)
        (requireView().findViewById(R.id.rv_item) as RecyclerView).adapter = mAdapter
        mAdapter.setNewData(mSuggestItem?.options)
        // Only the index is stored; the row's content is read from mSuggestItem when submitting.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.selectedPosition = position
        }
        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        decoration.setDrawable(ContextCompat.getDrawable(context!!, 2131232337)!!)
        rv.addItemDecoration(decoration)

        // Adds 1 to turn the zero-based month from init into the displayed month.
        setDateText(year, month + 1, day)
        setTimeText(hour, min)
        (requireView().findViewById<TextView>(R.id.tv_date)).setOnClickListener(this)
        (requireView().findViewById<TextView>(R.id.tv_time)).setOnClickListener(this)
        (requireView().findViewById<ImageView>(R.id.iv_photo)).setOnClickListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            MLog.info(this, "return is not ok,resultCode=%d", resultCode)
            return
        }
        // Only the two request codes used by the picker items are handled; a cancelled result,
        // another code or missing data leaves photoPath unchanged.
        if (!(requestCode == 1000 || requestCode == 2000)) return
        if (data == null) return
        if (requestCode == 1000) {
            val selectedPath = MediaLoader.mediaToPathList(Boxing.getResult(data))
            val paths = selectedPath
            // Anything other than exactly one path is ignored, so the earlier photo stays.
            if (paths != null && paths.size == 1) {
                val file = File(paths[0])
                // PHOTO_MAX_SIZE is 5 * 1024 * 1024 = 5242880 bytes, so the toast shows 5; a
                // larger file is refused and the earlier photo kept.
                if (file.length() > PHOTO_MAX_SIZE) {
                    Toast.makeText(BasicConfig.getInstance().appContext, "图片大小不能超过" + PHOTO_MAX_SIZE / 1024 / 1024 + "M", Toast.LENGTH_SHORT).show()
                    return
                }
                photoPath = paths[0]
                ImageManager.instance().loadImage(context, file, requireView().findViewById<ImageView>(R.id.iv_photo))
            }
        } else if (requestCode == 2000) {
            val clipPortraitPaths = data.getStringArrayExtra("portrait_clip_key")
            if (clipPortraitPaths != null && clipPortraitPaths.size == 1) {
                val file = File(clipPortraitPaths[0])
                if (file.length() > PHOTO_MAX_SIZE) {
                    Toast.makeText(BasicConfig.getInstance().appContext, "图片大小不能超过" + PHOTO_MAX_SIZE / 1024 / 1024 + "M", Toast.LENGTH_SHORT).show()
                    return
                }
                photoPath = clipPortraitPaths[0]
                ImageManager.instance().loadImage(context, file, requireView().findViewById<ImageView>(R.id.iv_photo))
            }
        }
    }

    override fun onClick(v: View?) {
        // Each branch compares the clicked view with the view found by its id, so only the four
        // views registered in onViewCreated match.
        when (v) {
            requireView().findViewById<Button>(R.id.btn_commit) -> {
                submit()
            }
            requireView().findViewById<TextView>(R.id.tv_date) -> {
                // Opens at the date captured in init, with a zero-based month; the callback adds 1
                // before showing it.
                val now = DatePickerDialog.newInstance(object : DatePickerDialog.OnDateSetListener {
                    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
                        setDateText(year, monthOfYear + 1, dayOfMonth)
                    }
                }, year, month, day, false)
                now.show(childFragmentManager, TAG)
            }
            requireView().findViewById<TextView>(R.id.tv_time) -> {
                val timePickerDialog = TimePickerDialog.newInstance(object : TimePickerDialog.OnTimeSetListener {
                    override fun onTimeSet(view: RadialPickerLayout?, hourOfDay: Int, minute: Int) {
                        setTimeText(hourOfDay, minute)
                    }
                }, hour, min, true)
                // The dialog is told not to close on a single tap of the minute, so the user
                // confirms the time explicitly.
                timePickerDialog.setCloseOnSingleTapMinute(false)
                timePickerDialog.show(childFragmentManager, TAG)
            }
            requireView().findViewById<ImageView>(R.id.iv_photo) -> {
                // Shows the lazily built gallery and camera items in a common popup.
                dialogManager.showCommonPopupDialog(null, photoTakeItems, getString(2131755667))
            }
            else -> {
            }
        }
    }

    companion object {
        const val TAG = "SuggestFragment"

        fun newInstance(): SuggestFragment {
            return SuggestFragment()
        }

        /**
         * Shared by both image branches of onActivityResult, in bytes.
         */
        const val PHOTO_MAX_SIZE: Int = 5 * 1024 * 1024

        /**
         * Kept in the companion so the callback holds no reference to the fragment, which may
         * already be finished when the result arrives.
         */
        fun feedCallback(message: String?): ISuggestCore.SuggestCallback {
            return object : ISuggestCore.SuggestCallback {
                override fun onError(e: Exception) {
                    // Only a toast is shown on failure; the form is not restored, since the
                    // activity closes anyway.
                    SingleToastUtil.showToast("反馈失败")
                }

                // After a successful submit, the feedback text is also sent to the log report address
                override fun onSuccess() {
                    SingleToastUtil.showToast("反馈成功")
                    val uploadLogUrl = HttpManager.getInstance().get().url(ApiUrls.reportLogUrl)
                    val params = HashMap<String, String>()
                    params["fromUid"] = CoreManager.getAuthCore().userId.toString()
                    params["message"] = message ?: ""
                    // Both subscriber lambdas are empty, so the outcome of the log upload is never
                    // shown to the user.
                    uploadLogUrl.param(params).build().execute()
                        .retryWhen(RetryWithDelay(3, 500))
                        .subscribe({ s -> }, { ex -> })
                }
            }
        }
    }
}
