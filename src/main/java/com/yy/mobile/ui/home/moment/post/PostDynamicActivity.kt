/*
 * Builds the screen for writing and posting a moment: text with @-mentions and emoticons, plus
 * either a voice recording or up to four images, and an optional topic, city and visibility.
 * onCreate binds the layout to a PostDynamicViewModel and observes its LiveData for the city,
 * recording state, countdown, upload dialog, auth info, post result and keyboard visibility. Taps
 * in onClick switch the bottom panel between record, image and emoticon modes, tracked in
 * currVisibility, and each switch lands 200 ms later by re-anchoring controlLayout's
 * RelativeLayout rules. isClickItem is set from a tap until that delayed block runs, so that
 * handleViewStatus does not reopen the old panel meanwhile. The release button's enabled state is
 * recomputed wherever text, images or the recording change, and a VERIFY_REQUEST_CODE result
 * continues the post through onVerifyResult.
 */
package com.yy.mobile.ui.home.moment.post

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import org.aspectj.lang.JoinPoint
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import app.core.CoreManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.bilibili.boxing.Boxing
import com.duowan.sydedex.R
import com.duowan.sydedex.databinding.ActivityPostDynamicBinding
import com.trello.rxlifecycle3.android.ActivityEvent
import com.yy.mobile.RxBus
import com.yy.mobile.richtext.RichTextManager
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.component.action.fetcher.FriendsFetcher
import com.yy.mobile.ui.component.builder.Builder
import com.yy.mobile.ui.home.moment.widgets.MomentAudioView
import com.yy.mobile.ui.home.moment.widgets.OnItemClickListener
import com.yy.mobile.ui.home.moment.widgets.TopicInfo
import com.yy.mobile.ui.home.moment.widgets.TopicSelectedView
import com.yy.mobile.ui.home.moment.widgets.VisibleSelectPopWindow
import com.yy.mobile.ui.toast.Toast
import com.yy.mobile.ui.utils.LifecycleUtils
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.utils.PhotoUtils
import com.yy.mobile.ui.utils.SingleToastUtil
import com.yy.mobile.ui.utils.ext.clickWithTrigger
import com.yy.mobile.ui.utils.ext.dp2px
import com.yy.mobile.ui.widget.InputTextActivity
import com.yy.mobile.ui.widget.MentionEditText
import com.yy.mobile.ui.widget.dialog.ButtonItem
import com.yy.mobile.ui.widget.emoticons.EmoticonsView
import com.yy.mobile.ui.widget.photopicker2.MediaLoader
import com.yy.mobile.util.FP
import com.yy.mobile.util.YYFileUtils
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref
import com.yy.spf.proto.SpfAsyncdynamic
import com.garvato.business.statistic.IWellatoStatisticCore

import io.reactivex.android.schedulers.AndroidSchedulers

import kotlinx.android.synthetic.main.activity_post_dynamic.*

@Route(path = "/GVJump/Jump/moment/post")
class PostDynamicActivity : BaseActivity(), View.OnClickListener {

    // Set in onCreate by DataBindingUtil and null before that.
    private var mDataBinding: ActivityPostDynamicBinding? = null

    // Created in onCreate and registered as a lifecycle observer. onDestroy releases it and
    // removes the observer.
    internal var mViewModel: PostDynamicViewModel? = null

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Data binding sets the content view here, so it has to run before initView and the
        // observers below touch the synthetic view references such as btnSelectCity or editView.
        mDataBinding = DataBindingUtil.setContentView<ActivityPostDynamicBinding>(this, R.layout.activity_post_dynamic)
        mViewModel = PostDynamicViewModel()
        // The view model follows this activity's lifecycle until onDestroy removes the observer.
        LifecycleUtils.addObserver(context, mViewModel)
        mDataBinding?.setViewModel(mViewModel)
        mViewModel?.initSoftInputManager(this)
        // Asks the view model to delete its record file before the recording UI is set up.
        mViewModel?.deleteRecordFile()
        initView()

        // A null or empty city leaves the button unchanged. A non-empty one becomes its label and
        // shows the close button, which the btnCityClose branch of onClick hides again.
        mViewModel?.selectCityLiveData?.observe(this, Observer { city ->
            if (!city.isNullOrEmpty()) {
                btnSelectCity.text = city
                btnCityClose.visibility = View.VISIBLE
            }
        })

        // If no cached login user exists, the audio view falls back to the non-male style.
        val isMale = CoreManager.getUserCore().getCacheLoginUserInfo()?.isMale ?: false
        momentAudioView?.setAudioViewStyle(isMale)
        // A stopped or playing recording counts as content, so the audio view is shown and the
        // release button is enabled. Any other status hides the view and lets the text alone
        // decide.
        mViewModel?.recordUIStatusLiveData?.observe(this, Observer { hasRecord ->
            if (hasRecord == PostDynamicViewModel.RECORD_STOP || hasRecord == PostDynamicViewModel.RECORD_PLAY) {
                momentAudioView?.visibility = View.VISIBLE
                btnReleaseDynamicEnable(true)
            } else {
                momentAudioView?.visibility = View.GONE
                btnReleaseDynamicEnable(editView.text.isNotEmpty())
            }
        })
        // When playback starts, the view model is told to stop recording.
        momentAudioView?.playCallBack = object : MomentAudioView.PlayCallBackAdapter() {
            override fun onPlayStart() {
                mViewModel?.stopToRecord()
            }
        }
        mViewModel?.recordTimeLiveData?.observe(this, Observer { time ->
            momentAudioView?.setTimeCountDownValue(time)
        })

        // true shows a progress dialog with an empty message. false or null dismisses the dialog
        // held by dialogManager.
        mViewModel?.showUploadProgressDialog?.observe(this, Observer { show ->
            if (show == true) {
                dialogManager.showProgressDialog(this, "")
            } else {
                dialogManager.dismissDialog()
            }
        })

        // Auth info is handled by a separate Observer class that receives this activity.
        mViewModel?.authInfoLiveData?.observe(this, PostDynamicActivityOnCreate6(this))
        // Only an explicit true closes the screen. false or null keeps it open.
        mViewModel?.dynamicPostResult?.observe(this, Observer { success ->
            if (success == true) {
                finish()
            }
        })

        // Friend selections come in as AtSubmitActionEvent on RxBus. The subscription ends at
        // ActivityEvent.DESTROY, and errors are only logged.
        RxBus.getDefault().register(AtSubmitActionEvent::class.java)
                .compose(bindUntilEvent<AtSubmitActionEvent>(ActivityEvent.DESTROY))
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({ event ->
                    handleAtFriends(event)
                }, { throwable ->
                    MLog.error(TAG, "handle AtSubmitActionEvent error: %s", throwable)
                })

        // Only the first element of the pair is read, and a null pair counts as keyboard hidden.
        mViewModel?.softIntLiveData?.observe(this, Observer { isShow ->
            handleViewStatus(isShow?.first == true)
        })
        val intent = intent
        // Preselects a topic when the launching intent carries one.
        initDefaultTopic(intent)
    }

    // Leaving the foreground stops both audio playback and any recording in progress.
    override fun onStop() {
        super.onStop()
        MomentAudioView.stopPlayAudio()
        mViewModel?.stopToRecord()
    }

    // Runs after a successful verification. It passes the token, the strategy and a copy of
    // editView's current mentions back to the view model, and returns early when checkNetToast
    // reports no network.
    private fun onVerifyResult(token: String, verifyStrategy: Int) {

        if (!checkNetToast()) {
            return
        }
        val atUserInfoList = atUserInfoSet.toMutableList()
        mViewModel?.postDynamicImplAfterVerify(token, verifyStrategy, atUserInfoList)
    }

    // Chooses the branch by identity (===) against the views registered in initView.
    override fun onClick(v: View) {

        if (v === photoTipClose) {
            photoTipLayout.visibility = View.INVISIBLE
            CommonPref.instance().putBoolean(IS_SHOW_PHOTO_TIP, true)
        } else if (v === btnFinish) {
            // Unsaved content means non-empty text, an existing record file or at least one image.
            // In that case exit needs confirmation in a dialog; otherwise the screen finishes
            // directly.
            if (editView.text.toString().isNotEmpty() || (mViewModel != null && mViewModel!!.hasRecordFile()) || (photoAdapter?.getImageList() != null && photoAdapter!!.getImageList().isNotEmpty())) {
                reportEvent0602_0034()
                SwitchImageConfirmDialog(this@PostDynamicActivity, "", "退出后不会保存已编辑的内容，是否退出？", object : OnEnterListener {
                    override fun onEnter() {
                        // The exit event reports "2" when the release button is enabled and "1"
                        // otherwise.
                        val text = if (btnReleaseDynamic.isEnabled) "2" else "1"
                        CoreManager.getWellatoStatisticCore().reportEvent0602_0035(text)
                        finish()
                    }

                    override fun onCancel() {

                    }
                }).show()
            } else {
                val text = if (btnReleaseDynamic.isEnabled) "2" else "1"
                CoreManager.getWellatoStatisticCore().reportEvent0602_0035(text)
                finish()
            }
        } else if (v === btnSelectCity) {//选择城市
            mViewModel?.selectCity()

        } else if (v === btnCityClose) {

            // Only the button label, close button and background are reset here.
            // selectCityLiveData is left as it is.
            btnSelectCity.text = "添加地点"
            btnCityClose.visibility = View.GONE
            selectCityLayout.setBackgroundResource(0)

        } else if (v === btnSelectTopic) {//选择话题
            CoreManager.getWellatoStatisticCore().reportEvent0602_0020("4")
            // The picker opens with the topics currently shown in topicView, and OnClick1 receives
            // the picker's result.
            mTopicSelectedView = TopicSelectedView(this@PostDynamicActivity, topicView.getSelectedTopics(), OnClick1(this@PostDynamicActivity))
            mTopicSelectedView?.show()

        } else if (v === visibleSelect) {//设置可见
            CoreManager.getWellatoStatisticCore().reportEvent0602_0020("5")
            // popWindow is created in initView with the label current at that time.
            popWindow?.showAsDropDown(visibleSelect.text.toString())
        } else if (v === btnRecord) {//录音
            CoreManager.getWellatoStatisticCore().reportEvent0602_0020("1")
            mViewModel?.hideSoftInput(editView)
            // Tapping the panel that is already active only hides the keyboard.
            if (currVisibility == RECORD) {
                return
            }

            // Blocks handleViewStatus from reopening a panel while the delayed show is pending.
            // showRecordLayout clears the flag once its delay has run.
            isClickItem = true
            // 如果从表情切换过来，不进行上报
            if (currVisibility != EXP) {
                CoreManager.getWellatoStatisticCore().reportEvent0602_0030("2")
            }
            // Images and audio exclude each other. With images attached, the switch has to be
            // confirmed and clears them first.
            if (photoAdapter?.getImageList() != null && photoAdapter!!.getImageList().isNotEmpty()) {

                SwitchImageConfirmDialog(this@PostDynamicActivity, "切换音频模式", "你已上传了图片，切换成音频后将不保存图片，是否要切换成发送音频动态？", object : OnEnterListener {
                    override fun onEnter() {
                        //移除图片
                        photoAdapter?.clearImageList()

                        mViewModel?.hideSoftInput(editView)

                        hideDynamicPhotoLayout()
                        hideEmoticonsView()

                        showRecordLayout()
                        // 如果从表情切换过来,不进行上报
                        if (currVisibility != EXP) {
                            CoreManager.getWellatoStatisticCore().reportEvent0602_0031("2")
                        }
                    }

                    override fun onCancel() {

                    }
                }).show()

            } else {
                mViewModel?.hideSoftInput(editView)
                hideDynamicPhotoLayout()
                hideEmoticonsView()
                showRecordLayout()
                if (currVisibility != EXP) {
                    CoreManager.getWellatoStatisticCore().reportEvent0602_0031("2")
                }
            }
        } else if (v === btnPic) {//相册
            CoreManager.getWellatoStatisticCore().reportEvent0602_0020("2")
            mViewModel?.hideSoftInput(editView)
            if (currVisibility == IMAGE) {
                return
            }

            isClickItem = true
            // 如果从表情切换回来,不进行上报
            if (currVisibility != EXP) {
                CoreManager.getWellatoStatisticCore().reportEvent0602_0030("1")
            }
            // The reverse case: an existing recording must be confirmed away and is cleared via
            // clearRecord before the image panel opens.
            if (mViewModel != null && !mViewModel!!.hasRecordFile()) {
                mViewModel?.hideSoftInput(editView)
                hideRecordLayout()
                hideEmoticonsView()
                showDynamicPhotoLayout()
                // 如果从表情切换过来,不进行上报
                if (currVisibility != EXP) {
                    CoreManager.getWellatoStatisticCore().reportEvent0602_0031("1")
                }
            } else {

                SwitchImageConfirmDialog(this@PostDynamicActivity, "切换图片模式", "你已录好了声音，切换成图片后将不保存原音频，是否要切换成发送图片动态？", object : OnEnterListener {
                    override fun onEnter() {
                        //删除录音文件
                        mViewModel?.clearRecord()
                        mViewModel?.hideSoftInput(editView)

                        hideRecordLayout()
                        hideEmoticonsView()
                        showDynamicPhotoLayout()
                        //如果是从表情切换过来，不进行上报
                        if (currVisibility != EXP) {
                            CoreManager.getWellatoStatisticCore().reportEvent0602_0031("1")
                        }
                    }

                    override fun onCancel() {

                    }
                }).show()
            }
        } else if (v === btnExp) {//表情
            CoreManager.getWellatoStatisticCore().reportEvent0602_0020("3")
            mViewModel?.hideSoftInput(editView)

            // The emoticon panel works alongside images or audio, so no confirmation or clearing
            // is needed.
            if (currVisibility == EXP) {
                return
            }

            isClickItem = true
            mViewModel?.hideSoftInput(editView)
            hideRecordLayout()
            hideDynamicPhotoLayout()
            showEmoticonsView()
        } else if (v === btnAt) {//@好友
            CoreManager.getWellatoStatisticCore().reportDynamicPostAtFriendClickEvent(1)
            // Opens the friend picker with a plain AtSubmitAction. The @-typing path in initView
            // passes true instead.
            Builder.getBuilder()
                    .setContext(this@PostDynamicActivity)
                    .setResultFetcher(FriendsFetcher())
                    .setConfirmAction(AtSubmitAction())
                    .build()
        } else if (v === audioDelete) {//删除语音
            // After the audio is deleted, the edit area returns to its default height. It is
            // shrunk again if a visible topicView would overlap its bottom.
            mViewModel?.isCallbackOnStop = false
            mViewModel?.clearRecord()
            CoreManager.getWellatoStatisticCore().reportEvent0602_0021("7")
            resetEditViewLayoutParams()
            // Adding translationY gives the topic view's drawn position rather than its laid-out
            // one.
            val top = topicView.top.toFloat() + topicView.translationY
            if (topicView.visibility == View.VISIBLE) {
                if (editViewLayout.bottom > top) {
                    changeEditViewLayoutParams(top)
                }
            }
        }
    }

    private var widthPerWord = 0f
    // Created in initEmoticonsView. Null before that, which the hide checks allow for.
    private var emoticonsView: EmoticonsView? = null // 表情控件

    // After each edit it applies emoticon spans, updates the release button and shows a counter of
    // characters over the limit.
    inner class TextWatcherImpl : TextWatcher {
        /**
         * Measured with InputTextActivity.calculateLength on the trimmed text.
         */
        private var maxLen = MAX_LENGTH
        /**
         * Makes the over-limit event report once per watcher, even if the text drops below the
         * limit and goes over it again.
         */
        private var isReport = false

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

        }

        /**
         * Only emoticon rich-text processing is requested.
         */
        private val features = object : ArrayList<RichTextManager.Feature>() {
            init {
                add(RichTextManager.Feature.EMOTICON)
            }
        }

        override fun afterTextChanged(editable: Editable) {
            if (editable.isNotEmpty()) {
                // Rich-text processing is skipped for empty text.
                RichTextManager.getInstance().getSpannableString(context, editable, features)
            }
            // A shown recording keeps the button enabled and attached images leave its state
            // unchanged; otherwise it follows whether there is text.
            if (momentAudioView.visibility == View.GONE) {
                // With the audio view hidden, the text decides only when no images are attached.
                // Attached images leave the button state as it was.
                if (photoAdapter?.getImageList() == null || photoAdapter!!.getImageList().isEmpty()) {
                    btnReleaseDynamicEnable(editable.isNotEmpty())
                }

            } else {
                btnReleaseDynamicEnable(true)
            }

            // Example: with maxLen 240 and a trimmed length of 245, the tip shows "-5". At exactly
            // 240 it is hidden.
            if (editView.text.isNotEmpty()) {
                val sourceContent = editView.text.toString()
                val realContent = sourceContent.trim()
                val length = InputTextActivity.calculateLength(realContent).toInt()
                if (length > maxLen) {

                    if (!isReport) {
                        isReport = true
                        CoreManager.getWellatoStatisticCore().reportEvent0602_0032()
                    }
                    tvCountTips.text = "-" + (length - maxLen)
                    tvCountTips.visibility = View.VISIBLE
                } else {
                    tvCountTips.visibility = View.GONE
                }
            } else {
                tvCountTips.visibility = View.GONE
            }
        }

    }

    // The state change, the icon swap and re-anchoring controlLayout all run inside the delayed
    // block. So currVisibility and isClickItem change 200 ms after this call, not at once.
    internal fun showEmoticonsView() {


        emoticonLayout?.postDelayed({
            currVisibility = EXP
            emoticonsView?.visibility = View.VISIBLE
            btnRecord?.setImageResource(R.drawable.ic_moment_voice_inactive)
            btnExp?.setImageResource(R.drawable.ic_moment_exp_activated)
            btnPic?.setImageResource(R.drawable.ic_moment_pic_inactive)

            // Both rules are removed first, so controlLayout carries only the ABOVE anchor to the
            // panel being shown.
            controlLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            controlLayoutParams.removeRule(RelativeLayout.ABOVE)
            controlLayoutParams.addRule(RelativeLayout.ABOVE, R.id.emoticonLayout)

            isClickItem = false
        }, 200)
    }

    internal fun showDynamicPhotoLayout() {

        dynamicPhotoLayout.postDelayed({

            currVisibility = IMAGE

            dynamicPhotoLayout?.visibility = View.VISIBLE
            btnRecord?.setImageResource(R.drawable.ic_moment_voice_inactive)
            btnExp?.setImageResource(R.drawable.ic_moment_exp_inactive)
            btnPic?.setImageResource(R.drawable.ic_moment_pic_activated)

            controlLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            controlLayoutParams.removeRule(RelativeLayout.ABOVE)
            controlLayoutParams.addRule(RelativeLayout.ABOVE, R.id.dynamicPhotoLayout)
            isClickItem = false
        }, 200)
        // The tip check runs right away, outside the delayed block, so it does not wait for the
        // panel to appear.
        if (photoAdapter?.getImageList() != null && photoAdapter!!.getImageList().isNotEmpty()) {
            showPhotoTip()
        }

        //如果已经显示过，则直接隐藏
        val show = CommonPref.instance().getBoolean(IS_SHOW_PHOTO_TIP, false)
        if (show) {
            photoTipLayout.visibility = View.INVISIBLE
        }
    }

    // Shows the drag tip at most once: only when CommonPref has no record of it and at least two
    // images exist. Example: with one image it returns without recording anything, so adding a
    // second image later can still show it.
    private fun showPhotoTip() {
        //如果已经显示过，则直接隐藏
        val show = CommonPref.instance().getBoolean(IS_SHOW_PHOTO_TIP, false)
        if (show) {
            photoTipLayout.visibility = View.INVISIBLE
            return
        }

        if (photoAdapter?.getImageList() == null || photoAdapter!!.getImageList().size < 2) {
            return
        }

        photoTipLayout.visibility = View.VISIBLE
        //记录已显示
        CommonPref.instance().putBoolean(IS_SHOW_PHOTO_TIP, true)
    }

    // Unlike the other two show methods, this one adds ABOVE without removing a previous ABOVE
    // rule first.
    internal fun showRecordLayout() {
        recordLayout?.postDelayed({
            currVisibility = RECORD
            recordLayout?.visibility = View.VISIBLE
            btnRecord?.setImageResource(R.drawable.ic_moment_voice_activated)
            btnPic?.setImageResource(R.drawable.ic_moment_pic_inactive)
            btnExp?.setImageResource(R.drawable.ic_moment_exp_inactive)

            controlLayoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            controlLayoutParams.addRule(RelativeLayout.ABOVE, R.id.recordLayout)
            isClickItem = false
        }, 200)
    }

    internal fun hideRecordLayout() {
        // Acts only when the panel is visible, so calling it for a hidden panel changes no rules.
        if (recordLayout.visibility == View.VISIBLE) {
            recordLayout.visibility = View.GONE
            btnRecord?.setImageResource(R.drawable.ic_moment_voice_inactive)
            controlLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }
    }

    internal fun hideDynamicPhotoLayout() {

        if (dynamicPhotoLayout != null && dynamicPhotoLayout.visibility == View.VISIBLE) {
            dynamicPhotoLayout?.visibility = View.GONE
            btnPic?.setImageResource(R.drawable.ic_moment_pic_inactive)
            controlLayoutParams.removeRule(RelativeLayout.ABOVE)
            controlLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }
    }

    internal fun hideEmoticonsView() {

        if (emoticonsView != null && emoticonsView!!.visibility == View.VISIBLE) {
            emoticonsView?.visibility = View.GONE
            controlLayoutParams.removeRule(RelativeLayout.ABOVE)
            controlLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        }
    }

    private var portraitSettingBtnItems: MutableList<ButtonItem>? = null

    // Sets up a four-column image grid with an add cell and a close button per image. It also
    // builds the album/camera chooser that onAddImage shows. Every entry point refuses to go past
    // four images.
    private fun initDynamicPhotoLayout() {

        dynamicPhoto.layoutManager = GridLayoutManager(this, 4)
        photoAdapter = DynamicPhotoAdapter(this@PostDynamicActivity, object : OnHolderClickListener {

            override fun onAddImage() {
                // The add cell is refused with a toast once four images are attached.
                if ((photoAdapter?.getImageList()?.size ?: 0) >= 4) {
                    SingleToastUtil.showToast("最多选择4张图片")
                    return
                }

                CoreManager.getWellatoStatisticCore().reportEvent0602_0022((photoAdapter?.getImageList()?.size ?: 0).toString())
                // portraitSettingBtnItems is filled at the end of this method, before any add
                // click can happen.
                dialogManager.showCommonPopupDialog(null, portraitSettingBtnItems, getString(R.string.portrait_setting))
            }

            override fun onCloseImage(position: Int) {
                photoAdapter?.removeImage(position)
                // Removing an image keeps the button enabled if text or other images remain.
                btnReleaseDynamicEnable(editView.text.toString().isNotEmpty() || (photoAdapter?.getImageList()?.size ?: 0) > 0)
            }

            // Opens the full-screen viewer at the image whose path equals url. With duplicate
            // paths the last match wins, and with no match it opens at index 0.
            override fun onImageClick(position: Int, url: String) {
                photoAdapter?.apply {
                    val list = getImageList()
                    if (list != null) {
                        var currentIndex = 0
                        val pathList = ArrayList<String>()
                        for ((index, imageInfo) in list.withIndex()) {
                            pathList.add(imageInfo.path)
                            if (url == imageInfo.path) {
                                currentIndex = index
                            }
                        }
                        NavigationUtils.toPhotoViewPagerDisPlay(this@PostDynamicActivity.context, pathList, currentIndex, false)
                    }
                }
            }
        })
        dynamicPhoto.addItemDecoration(SpaceGridItemDecoration(2f.dp2px(), 4))
        dynamicPhoto.adapter = photoAdapter
        // Dragging is started by hand from the long-click listener below, since
        // isLongPressDragEnabled returns false.
        mItemTouchHelper.attachToRecyclerView(dynamicPhoto)

        dynamicPhoto.addOnItemTouchListener(object : OnRecyclerItemClickListener(dynamicPhoto) {
            override fun onItemLongClick(vh: RecyclerView.ViewHolder) {
                // Only items of type 1, the image cells, may be dragged.
                if (photoAdapter != null && photoAdapter!!.getAllDataList()[vh.layoutPosition].type == 1) {
                    //仅图片项可拖拽
                    mItemTouchHelper.startDrag(vh)
                }
            }
        })

        portraitSettingBtnItems = ArrayList()
        portraitSettingBtnItems?.add(ButtonItem("选择手机相册", object : ButtonItem.OnClickListener {
            override fun onClick() {
                // Example: with 3 images the picker may add 1 more, and with 4 it refuses with a
                // toast.
                val canShowAddImageCount = 4 - (photoAdapter?.getImageList()?.size ?: 0)
                if (canShowAddImageCount == 0) {
                    SingleToastUtil.showToast("最多选择4张图片")
                    return
                }
                CoreManager.getWellatoStatisticCore().reportEvent0602_0023("1")

                PhotoUtils.toPhotoPickActivityForResult(this@PostDynamicActivity.context as BaseActivity, SELECT_PHOTO_REQUEST_CODE, canShowAddImageCount)
            }
        }))
        portraitSettingBtnItems?.add(ButtonItem(getString(R.string.take_photos), object : ButtonItem.OnClickListener {
            override fun onClick() {
                if ((photoAdapter?.getImageList()?.size ?: 0) >= 4) {
                    SingleToastUtil.showToast("最多选择4张图片")
                    return
                }
                CoreManager.getWellatoStatisticCore().reportEvent0602_0023("2")
                // The captured photo comes back in onActivityResult under
                // CAMERA_PHOTO_REQUEST_CODE.
                PhotoUtils.takePhoto(this@PostDynamicActivity, CAMERA_PHOTO_REQUEST_CODE, 1, 5)
            }
        }))
    }

    // Looked up on each access and returns the live params object, so adding or removing rules
    // changes controlLayout directly.
    private val controlLayoutParams: RelativeLayout.LayoutParams
        get() {
            val rowLeftContent1 = findViewById<View>(R.id.controlLayout) as LinearLayout
            return rowLeftContent1.layoutParams as RelativeLayout.LayoutParams
        }

    // Same idea as controlLayoutParams, but for the ScrollView that wraps the text box.
    private val editViewLayoutLayoutParams: RelativeLayout.LayoutParams
        get() {
            val groupAvatar = findViewById<View>(R.id.editViewLayout) as ScrollView
            return groupAvatar.layoutParams as RelativeLayout.LayoutParams
        }

    private fun initEmoticonsView() {
        val emoticonsParent = findViewById<View>(R.id.emoticonLayout)// 获取表情页面
        // The panel inserts emoticons into editView, and its callbacks are left empty.
        emoticonsView = EmoticonsView(this, emoticonsParent, { }, editView)
        emoticonsView?.setOnEmoticonInputListener { }
        emoticonsView?.goneLine()
    }

    private fun initView() {
        // Routes every listed view's click to onClick.
        setViewOnClickListeners(this, btnFinish, btnSelectCity, btnCityClose, visibleSelect, btnSelectTopic, btnSelectCity, btnRecord, btnPic, btnExp, btnAt, photoTipClose, audioDelete)

        // clickWithTrigger throttles taps to one per 1500 ms. This check measures the full text,
        // while the counter tip measures trimmed text.
        btnReleaseDynamic.clickWithTrigger(1500, {
            if (checkNetToast()) {
                val length = InputTextActivity.calculateLength(editView.text.toString())
                if (length.toInt() > 240) {
                    toast("最多只能输入240个字!")
                    return@clickWithTrigger
                }
                val pathList = mutableListOf<String>()

                photoAdapter?.getImageList()?.forEach {
                    pathList.add(it.path)
                }

                val atUserInfoSet = atUserInfoSet

                // Audio mode is read from the audio view's visibility, and the mentions come from
                // editView's live mention list, copied here.
                mViewModel?.postDynamic(momentAudioView.visibility == View.VISIBLE,
                        editView.text.toString(),
                        pathList,
                        topicView.getSelectedTopics().toMutableList(),
                        visibleType,
                        atUserInfoSet.toMutableList())
            }
        })

        val visibleContent = visibleSelect.text.toString()

        popWindow = VisibleSelectPopWindow(visibleContent, visibleLayout, object : OnItemClickListener {
            override fun onSelect(content: String) {

                visibleSelect.text = content

                // A label matching none of these three leaves visibleType unchanged while still
                // updating the text.
                when (content) {
                    "好友可见" -> {
                        visibleType = SpfAsyncdynamic.VisibleType.FRIENDS_VISIBLE
                        CoreManager.getWellatoStatisticCore().reportEvent0602_0028("2")
                    }
                    "所有人可见" -> {
                        visibleType = SpfAsyncdynamic.VisibleType.ALL_VISIBLE
                        CoreManager.getWellatoStatisticCore().reportEvent0602_0028("1")
                    }
                    "仅自己可见" -> {
                        visibleType = SpfAsyncdynamic.VisibleType.PRIVATE_VISIBLE
                        CoreManager.getWellatoStatisticCore().reportEvent0602_0028("3")
                    }

                }
            }
        })

        editView.setMentionTextColor(Color.parseColor("#4E9FFD"))
        // Mentions are marked by a leading "@".
        editView.setPattern("@", "")

        // Typing "@" opens the same friend picker as btnAt, but with AtSubmitAction(true).
        editView.setOnMentionInputListener(object : MentionEditText.OnMentionInputListener {
            override fun onMentionCharacterInput(content: String?) {
                CoreManager.getWellatoStatisticCore().reportDynamicPostAtFriendClickEvent(2)
                Builder.getBuilder()
                        .setContext(this@PostDynamicActivity)
                        .setResultFetcher(FriendsFetcher())
                        .setConfirmAction(AtSubmitAction(true))
                        .build()
            }
        })

        // Touching the text closes any open panel. Returning false keeps the EditText's own touch
        // handling.
        editView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {

                if (event?.action == MotionEvent.ACTION_DOWN) {
                    hideRecordLayout()
                    hideDynamicPhotoLayout()
                    hideEmoticonsView()
                }
                return false
            }
        })

        // Any touch on the root closes the visibility popup without consuming the touch.
        rootView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                popWindow?.dismiss()
                return false
            }
        })


        editView.addTextChangedListener(TextWatcherImpl())


        initDynamicPhotoLayout()

        initEmoticonsView()
    }

    // Drag-only reordering of image cells. onMove only animates through notifyItemMoved and
    // records where the drag started. The data list is swapped once, in onSelectedChanged, when
    // the drag ends.
    private val mItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {

        var isMove = false
        var fromPosition = 0
        var targetPosition = 0
        // true marks the start of a new drag, so fromPosition is captured only at the first move.
        var isReset = true
        var actionState = 0
        override fun getMovementFlags(recyclerView: RecyclerView,
                                      viewHolder: RecyclerView.ViewHolder): Int {
            // 允许上下左右拖拽，不支持滑动
            val dragFlags = ItemTouchHelper.Callback.makeMovementFlags(
                    ItemTouchHelper.UP or ItemTouchHelper.DOWN or
                            ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)
            return dragFlags
        }

        override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            targetPosition = target.adapterPosition
            if (photoAdapter == null) {
                return false
            }
            // Cells of type 0 are not images and are refused as drop targets.
            if (photoAdapter!!.getAllDataList()[targetPosition].type == 0) {
                return false
            }
            // 正常交换
            if (isReset) {
                fromPosition = viewHolder.adapterPosition
                isReset = false
            }
            isMove = true
            photoAdapter?.notifyItemMoved(viewHolder.adapterPosition, target.adapterPosition)
            return true
        }

        override fun isLongPressDragEnabled(): Boolean {
            return false
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            this.actionState = actionState
            val count = photoAdapter?.getAllDataList()?.size ?: 0
            // If the last target turned out to be a type 0 cell, position 1 is used instead. The
            // count check keeps the index inside the list.
            if (photoAdapter != null && count > targetPosition && photoAdapter!!.getAllDataList()[targetPosition].type == 0) {
                targetPosition = 1
            }
            // Example: dragging the image at 0 over 1 and then 2 records from 0 and target 2.
            // swapList(0, 2) then runs once at ACTION_STATE_IDLE, and the flags are reset for the
            // next drag.
            if (isMove && actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                photoAdapter?.swapList(fromPosition, targetPosition)
                isReset = true
                isMove = false
            }
        }

    })

    internal var popWindow: VisibleSelectPopWindow? = null

    // Defaults to everyone. Changed only by the popup in initView.
    private var visibleType: SpfAsyncdynamic.VisibleType = SpfAsyncdynamic.VisibleType.ALL_VISIBLE

    internal var isSoftInputShow = false
    // Holds RECORD, IMAGE or EXP. It is assigned only inside the delayed blocks of the show
    // methods.
    internal var currVisibility = RECORD // 记录当前控制页面的状态

    // Reacts to keyboard visibility. When the keyboard hides, it reopens the current mode's panel;
    // when it shows, it only highlights that mode's button. It does nothing while a tap-driven
    // switch is pending.
    internal fun handleViewStatus(isShow: Boolean) {
        if (isClickItem) {
            return
        }

        when (currVisibility) {
            RECORD -> if (!isShow) {
                showRecordLayout()
            } else {
                btnRecord?.setImageResource(R.drawable.ic_moment_voice_activated)
            }

            IMAGE -> if (!isShow) {
                showDynamicPhotoLayout()
            } else {
                btnPic?.setImageResource(R.drawable.ic_moment_pic_activated)
            }

            EXP -> if (!isShow) {
                showEmoticonsView()
            } else {
                btnExp?.setImageResource(R.drawable.ic_moment_exp_activated)
            }
        }
    }

    internal var photoAdapter: DynamicPhotoAdapter? = null

    private var mTopicSelectedView: TopicSelectedView? = null

    // True from a panel tap until the delayed show block clears it.
    internal var isClickItem: Boolean = false

    public override fun onDestroy() {
        super.onDestroy()
        // Release runs before the lifecycle observer is removed.
        mViewModel?.release()
        LifecycleUtils.removeObserver(context, mViewModel)
    }

    // Background, text color and isEnabled are always set together, so the look matches the state.
    internal fun btnReleaseDynamicEnable(enable: Boolean) {
        btnReleaseDynamic.setBackgroundResource(if (enable) R.drawable.release_btn_bg else R.drawable.release_btn_unable_bg)
        btnReleaseDynamic.setTextColor(Color.parseColor(if (enable) "#333333" else "#FFBBBBBB"))
        btnReleaseDynamic.isEnabled = enable
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are logged and ignored for all request codes.
        if (resultCode != Activity.RESULT_OK) {
            MLog.info(this, "return is not ok,resultCode=%d", resultCode)
            return
        }

        if (requestCode == SELECT_PHOTO_REQUEST_CODE && data != null) {
            // The button follows whether the picker returned any paths, and the paths go to
            // setImageList.
            val pathList = MediaLoader.mediaToPathList(Boxing.getResult(data))
            btnReleaseDynamicEnable(pathList.isNotEmpty())
            photoAdapter?.setImageList(pathList)
            if (photoAdapter?.getImageList() != null && photoAdapter!!.getImageList().isNotEmpty()) {
                showPhotoTip()
            }
        }

        if (requestCode == CAMERA_PHOTO_REQUEST_CODE && data != null) {
            // Only the first path under "portrait_clip_key" is used. Without a network the file is
            // deleted and nothing is added.
            val stringArrayExtra = data.getStringArrayExtra("portrait_clip_key")
            if (stringArrayExtra?.isNotEmpty() == true) {
                val path = stringArrayExtra[0]
                if (!isNetworkAvailable()) {
                    YYFileUtils.removeFile(path)
                    checkNetToast()
                    return
                }
                photoAdapter?.addImage(path)
                if (photoAdapter?.getImageList() != null && photoAdapter!!.getImageList().isNotEmpty()) {
                    showPhotoTip()
                }
                btnReleaseDynamicEnable(!photoAdapter?.getImageList().isNullOrEmpty())
            }
        }

        when (requestCode) {
            VERIFY_REQUEST_CODE
            -> if ((data != null)) {
                val verifyResult = data.getBooleanExtra("verifyResult", false)
                if (!verifyResult) {
                    Toast.makeText(context, "验证失败，请稍后重试", Toast.LENGTH_SHORT).show()
                } else {
                    val verifyToken = data.getStringExtra("verifyToken")
                    // -1 is passed when no strategy came back.
                    val verifyStrategy = data.getIntExtra("verifyStrategy", -1)
                    onVerifyResult(verifyToken, verifyStrategy)
                }
            }
        }

    }

    // Mirrors btnFinish, but with nothing to lose it hands off to super.onBackPressed instead of
    // calling finish.
    override fun onBackPressed() {

        if (editView.text.toString().isNotEmpty() || (mViewModel != null && mViewModel!!.hasRecordFile()) || (photoAdapter?.getImageList() != null && photoAdapter!!.getImageList().isNotEmpty())) {
            //dialog提示
            reportEvent0602_0034()

            SwitchImageConfirmDialog(this@PostDynamicActivity, "", "退出后不会保存已编辑的内容，是否退出？", object : OnEnterListener {
                override fun onEnter() {
                    val text = if (btnReleaseDynamic.isEnabled) "2" else "1"
                    CoreManager.getWellatoStatisticCore().reportEvent0602_0035(text)
                    finish()
                }

                override fun onCancel() {

                }
            }).show()
        } else {
            val text = if (btnReleaseDynamic.isEnabled) "2" else "1"
            CoreManager.getWellatoStatisticCore().reportEvent0602_0035(text)
            super.onBackPressed()
        }
    }

    // Key: audio shown with text "1" or without "3", images with text "2" or without "4", and "5"
    // when neither audio nor images are present.
    private fun reportEvent0602_0034() {

        val key: String

        if (momentAudioView.visibility == View.VISIBLE) {
            //音频参数填写
            key = if (editView.text.toString().isNotEmpty()) { //有填写
                "1"
            } else {
                "3"
            }
        } else if (photoAdapter?.getImageList() != null && photoAdapter!!.getImageList().isNotEmpty()) {
            //图片参数填写
            key = if (editView.text.toString().isNotEmpty()) { //有填写
                "2"
            } else {
                "4"
            }

        } else {
            //参数未填写
            key = "5"
        }
        CoreManager.getWellatoStatisticCore().reportEvent0602_0034(key)
    }

    // Returns editView's live mention list. Callers copy it with toMutableList before passing it
    // on.
    private val atUserInfoSet: List<SpfAsyncdynamic.AtUserInfo>
        get() = editView.mentionList

    // Inserts "@name " for each picked friend at the cursor and moves the stored positions of
    // later mentions by the inserted length. Example: with the cursor at 5 and picks "Ann" and
    // "Bo", the text gets "@Ann @Bo ", new entries sit at 5 (length 5) and 10 (length 4), and
    // later mentions move right by 9.
    internal fun handleAtFriends(event: AtSubmitActionEvent) {
        val atUserInfoList = ArrayList<SpfAsyncdynamic.AtUserInfo>()
        val atList = editView.mentionList
        val content = editView?.text.toString()
        val sb = StringBuilder(content)
        var select = editView.selectionStart
        // 由输入@触发时，先删除已输入的@
        if (event.fromInput && content.endsWith("@") && !FP.empty(event.items)) {
            sb.delete(select - 1, select)
            select--
        }
        // 找到插入位置之后需要后移的第一个@信息
        var index = 0
        if (atList != null) {
            for (i in atList.size - 1 downTo 0) {
                if (select > atList[i].position) {
                    index = i + 1
                    break
                }
                if (i > 0 && select < atList[i].position && select > atList[i - 1].position + atList[i - 1].length) {
                    index = i
                    break
                }
            }
        }
        var insertContent = ""
        if (event.items != null) {
            for (item in event.items) {
                val atUserInfo = SpfAsyncdynamic.AtUserInfo.newBuilder()
                        .setAvatarUrl(item.logoUrl ?: "")
                        .setNickName(item.title ?: "")
                        .setUid(item.id)
                        .setPosition(select + insertContent.length)
                        .setLength(item.title.length + 2)
                        .build()
                atUserInfoList.add(atUserInfo)
                insertContent = insertContent + "@" + item.title + " "
            }
        }
        // With the cursor at the end of the text, no existing mention moves.
        if (sb.length == select) {
            index = FP.size(atList)
        }
        sb.replace(select, select, insertContent)
        // Only mentions from index on are shifted, and their length is recomputed as name length
        // plus 2.
        for (i in index until FP.size(atList)) {
            val builder = atList[i].toBuilder()
            builder.setPosition(insertContent.length + builder.position)
            builder.setLength(builder.nickName.length + 2)
            atList[i] = builder.build()
        }
        editView.addFilterRange(atUserInfoList, index)
        editView?.setText(sb)
        // Posted so it runs after setText. The cursor lands just before the trailing space of the
        // last insertion, clamped to 0 and the text length.
        editView?.post {
            val start = 0.coerceAtLeast(select + insertContent.length - 1)
            val selection = start.coerceAtMost(editView.text.length)
            editView?.setSelection(selection)
        }
        // Friend ids are joined by "_", for example "12_34".
        if (event.items.isNotEmpty()) {
            val uids = StringBuilder()
            for (info in event.items) {
                uids.append(info.id.toString())
                uids.append("_")
            }
            if (uids.isNotEmpty()) {
                uids.deleteCharAt(uids.length - 1)
            }
            CoreManager.getCore(IWellatoStatisticCore::class.java).reportDynamicPostAtFriendCommitEvent(uids.toString())
        }
    }

    // Shrinks the edit area so its bottom moves up to i. Example: bottom 600 and i 520 reduce the
    // height by 80 px.
    internal fun changeEditViewLayoutParams(i: Float) {
        val height = editViewLayout.bottom - i
        editViewLayoutLayoutParams.height = (editViewLayoutLayoutParams.height - height).toInt()
        editViewLayout.requestLayout()
    }

    internal fun resetEditViewLayoutParams() {
        val layoutParams = editViewLayout.layoutParams as RelativeLayout.LayoutParams
        // requestLayout is called only when the height actually differs from 157 dp.
        if (layoutParams.height != 157f.dp2px()) {
            layoutParams.height = 157f.dp2px()
            editViewLayout.requestLayout()
        }
    }

    private fun setDefaultTopicList(topicId: Long, title: String, coverUrl: String) {
        // Ids of zero or below add no topic.
        if (topicId <= 0) {
            return
        }
        val topicList = mutableListOf<TopicInfo>()
        val topic = SpfAsyncdynamic.TopicBaseInfo.newBuilder()
                .setTitle(title)
                .setTopicId(topicId)
                .setCoverUrl(coverUrl)
                .build()
        // The single topic goes to the view model as a one-item list.
        val topicInfo = TopicInfo(topic, true)
        topicList.add(topicInfo)
        mViewModel?.updateTopicList(topicList)
    }

    private fun initDefaultTopic(intent: Intent) {
        // No extras means no default topic. Missing keys fall back to 0 and "", and the id check
        // in setDefaultTopicList then drops them.
        val bundle = intent.extras ?: return

        val topicId = bundle.getLong(BUNDLE_KEY_TOPIC_ID, 0)
        val topicTitle = bundle.getString(BUNDLE_KEY_TOPIC_TITLE, "")
        val topicUrl = bundle.getString(BUNDLE_KEY_TOPIC_URL, "")

        setDefaultTopicList(topicId, topicTitle, topicUrl)
    }

    companion object {
        const val TAG = "PostDynamicActivity"
        /**
         * EXP, IMAGE and RECORD are the values of currVisibility.
         */
        const val EXP = 2
        const val IMAGE = 1
        const val RECORD = 0

        /**
         * The three request codes let onActivityResult tell gallery, camera and verification
         * results apart.
         */
        const val SELECT_PHOTO_REQUEST_CODE = 1000
        const val CAMERA_PHOTO_REQUEST_CODE = 2000
        const val VERIFY_REQUEST_CODE = 3000

        const val IS_SHOW_PHOTO_TIP = "IS_SHOW_PHOTO_TIP"

        const val BUNDLE_KEY_TOPIC_ID = "BUNDLE_KEY_TOPIC_ID"
        const val BUNDLE_KEY_TOPIC_TITLE = "BUNDLE_KEY_TOPIC_TITLE"
        const val BUNDLE_KEY_TOPIC_URL = "BUNDLE_KEY_TOPIC_URL"
        /**
         * The limit for the counter tip in TextWatcherImpl. The release click checks its own
         * literal 240.
         */
        const val MAX_LENGTH = 240

        // Bodies of the woven join points (AjcClosure1/3/5/7): each runs the activity's own method.
        @JvmStatic
        fun onCreate_aroundBody0(activity: PostDynamicActivity, savedInstanceState: Bundle?, joinPoint: JoinPoint) =
            activity.onCreate(savedInstanceState)

        /**
         * A null view is dropped here, because onClick takes a non-null View.
         */
        @JvmStatic
        fun onClick_aroundBody2(activity: PostDynamicActivity, v: View?, joinPoint: JoinPoint) {
            if (v != null) activity.onClick(v)
        }

        @JvmStatic
        fun onStop_aroundBody4(activity: PostDynamicActivity, joinPoint: JoinPoint) = activity.onStop()

        @JvmStatic
        fun onDestroy_aroundBody6(activity: PostDynamicActivity, joinPoint: JoinPoint) = activity.onDestroy()
    }

    // Applies the same vertical translation to every view in the array.
    internal fun setViewTranslationY(viewArray: Array<View>, translationY: Float) {
        for (view in viewArray) {
            view.translationY = translationY
        }
    }
}
