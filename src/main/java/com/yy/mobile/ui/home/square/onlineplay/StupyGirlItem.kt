/*
 * Shows one online player as a RecyclerView row with avatar, nickname, sex icon, a channel link
 * and a voice clip that can be played, plus a donut countdown that is shown while the clip plays.
 * onBindViewHolder fills the views from mItem and switches between the idle and playing looks
 * according to isPlaying, which outside code sets. Tapping the voice area calls playVoice, which
 * hands the URL and row position to StupyGirlVoicePlayControl. Outside code then calls
 * setCountDownTime to start a once-per-second countdown. The countdown draws on the bound
 * DonutProgress through a weak reference, and the donut's tag ties it to its item.
 */
package com.yy.mobile.ui.home.square.onlineplay

import android.Manifest
import android.content.Context
import android.support.constraint.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.duowan.sydedex.R
import com.github.lzyzsd.circleprogress.DonutProgress
import com.opensource.svgaplayer.SVGAImageView
import com.yy.mobile.permission.PermissionNeverShowInfo
import com.yy.mobile.permission.annotation.NeedPermission
import com.yy.mobile.permission.annotation.PermissionCancel
import com.yy.mobile.permission.annotation.PermissionNeverShow
import com.yy.mobile.permission.bean.PermissionCanceledInfo
import com.yy.mobile.ui.BaseActivity
import com.yy.mobile.ui.profile.user.UserHeadView
import com.yy.mobile.ui.utils.NavigationUtils
import com.yy.mobile.ui.utils.ext.setBackgroundSafe
import com.yy.mobile.ui.utils.ext.startPlaySVGA
import com.yy.mobile.ui.utils.ext.stopAnimationSafe
import com.yy.mobile.ui.widget.dialog.DialogManager
import com.yy.mobile.ui.widget.recycler.RVBaseItem
import com.yy.mobile.util.AppHelperUtils
import com.yy.mobile.util.log.MLog
import com.yy.lorranex.common.proto.YypUser

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.Flowable

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * Each instance holds one player's data and its own playback and countdown state, so this state
 * survives when RecyclerView recycles the views.
 */
class StupyGirlItem : RVBaseItem<StupyGirlItem.ViewHolder> {

    var mItem: YypUser.OnLinePlayerDataItem? = null

    /**
     * Set on every bind and cleared by stopVoicePlayProgress, so a countdown can only start while
     * this item is bound in the playing state.
     */
    private var mCountDownView: WeakReference<DonutProgress>? = null

    /**
     * Set true when a countdown starts and reset only by stopVoicePlayProgress, so
     * setCountDownTime will not restart a countdown that is running or has already reached 0.
     */
    private var isCountDown = false
    var isPlaying = false

    var mItemClickListener: ItemClickListener? = null

    constructor(context: Context, viewType: Int) : super(context, viewType)

    constructor(context: Context, viewType: Int, item: YypUser.OnLinePlayerDataItem) : super(context, viewType) {
        this.mItem = item
    }

    constructor(context: Context, viewType: Int, item: YypUser.OnLinePlayerDataItem, mItemClickListener: ItemClickListener?) : super(context, viewType) {
        this.mItem = item
        this.mItemClickListener = mItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup?): ViewHolder {
        val inflat = inflate
        val itemView = inflat!!.inflate(R.layout.item_stupy_girl, parent, false)!!
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder) {
        // The donut's tag is changed to this item here, so if the view is recycled for another
        // item, a countdown still running for this one stops drawing on it.
        mCountDownView = WeakReference(holder.donutProgressTime)
        holder.donutProgressTime.tag = this
        mItem?.let { item ->
            holder.tvContent.text = if (item.nick.isNotEmpty()) Html.fromHtml(item.nick) else ""
            holder.userHeadView?.apply {
                setAvatarSrc(0, item.userLogo)
                setOrnamentSrc(item.headUrl, null)
            }
            holder.liChannel.setOnClickListener {
                NavigationUtils.toSydeDexChannel(context, item.sid)
                mItemClickListener?.navToChannelClick(item)
            }
            // In the playing state the play icon is hidden and the countdown donut is shown in its
            // place.
            if (isPlaying) {
                holder.ivPlay.visibility = View.GONE
                holder.donutProgressTime.visibility = View.VISIBLE
                holder.ivPlay.setImageResource(R.mipmap.online_audio_pause)
                holder.liVoiceContainer.setBackgroundSafe(R.drawable.online_play_audio_play_on_bg)
                holder.ivWave.startPlaySVGA("svga/stupy_girl_voice_play_wave.svga")
            } else {
                holder.ivPlay.visibility = View.VISIBLE
                holder.donutProgressTime.visibility = View.GONE
                holder.ivPlay.setImageResource(R.mipmap.online_audio_play)
                holder.ivWave.stopAnimationSafe()
                holder.ivWave.stopAnimation(true)
                holder.ivWave.setImageResource(R.mipmap.online_audio_wave_default)
                holder.liVoiceContainer.setBackgroundSafe(R.drawable.online_play_audio_play_off_bg)
                // Stopping also clears mCountDownView. A later setCountDownTime then finds no view
                // and starts nothing until the item is bound again.
                stopVoicePlayProgress()
            }
            // One shared listener makes the play icon, donut, nickname, wave and sex icon all
            // start playback.
            val clickListener = View.OnClickListener {
                playVoice(item, holder)
            }
            holder.ivPlay.setOnClickListener(clickListener)
            holder.donutProgressTime.setOnClickListener(clickListener)
            holder.tvContent.setOnClickListener(clickListener)
            holder.ivWave.setOnClickListener(clickListener)
            holder.ivSex.setOnClickListener(clickListener)

            holder.userHeadView.setOnClickListener {
                NavigationUtils.toUserInfo(context, item.uid)
                mItemClickListener?.navToUserClick(item)
            }
            // Only sex value 1 gets the male icon, and any other value, 0 included, gets the
            // female icon.
            when (item.sex) {
                1 -> holder.ivSex.setImageResource(R.mipmap.icon_male_find_friend_card)
                else -> holder.ivSex.setImageResource(R.mipmap.icon_female_find_friend_card)
            }

        }
        // consume clicks on the item itself
        holder.itemView.setOnClickListener {

        }

    }

    @NeedPermission(permissions = [Manifest.permission.WRITE_EXTERNAL_STORAGE])
    private fun playVoice(mItem: YypUser.OnLinePlayerDataItem, holder: ViewHolder) {
        val url = mItem.voiceUrl
        // adapterPosition is read at click time, so it is the row's current position and not the
        // one it had when bound.
        StupyGirlVoicePlayControl.playVoice(url, holder.adapterPosition)
        mItemClickListener?.playVoiceUrlClick(mItem)
    }

    /**
     * Does nothing unless the context resolves to a BaseActivity that has a dialogManager. OK
     * opens the app's system settings, and Cancel dismisses the dialog.
     */
    @PermissionNeverShow
    fun showOpenSettingDialog(permissionNeverShowInfo: PermissionNeverShowInfo) {
        val activity = AppHelperUtils.findActivity(context)
        activity?.let {
            if (it is BaseActivity) {
                it.dialogManager?.let {
                    it.showOkCancelDialog(context.getString(R.string.str_sd_manager_fail),
                            it.context.getString(R.string.str_setting),
                            it.context.getString(R.string.btn_cancel),
                            object : DialogManager.OkCancelDialogListener {
                                override fun onCancel() {
                                    // Here `it` is the dialogManager from the enclosing let, not
                                    // the activity.
                                    it.dismissDialog()
                                }

                                override fun onOk() {
                                    NavigationUtils.startAppSettings(context)
                                }
                            })

                }
            }
        }
    }

    /**
     * Shows a short toast when the permission request is cancelled.
     */
    @PermissionCancel
    fun showCancelToast(info: PermissionCanceledInfo) {
        Toast.makeText(context, "授权失败", Toast.LENGTH_SHORT).show()
    }


    /**
     * Declared as an inner class, which ties every holder to the item that created it.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val userHeadView: UserHeadView = itemView.findViewById(R.id.ornament_container)
        val tvContent: TextView = itemView.findViewById(com.yy.bl.base.R.id.tv_content)
        val ivPlay: ImageView = itemView.findViewById(R.id.img_play)
        val ivWave: SVGAImageView = itemView.findViewById(R.id.img_wave)
        val ivSex: ImageView = itemView.findViewById(R.id.img_sex)
        val liVoiceContainer: ConstraintLayout = itemView.findViewById(R.id.li_voice_container)

        // 倒计时控件
        val donutProgressTime: DonutProgress = itemView.findViewById(R.id.donut_progress_time)
        val liChannel:LinearLayout = itemView.findViewById(R.id.ll_channel)
    }

    /**
     * The subscription of the running countdown, which is disposed before a new one starts and on
     * stop.
     */
    private var mDiaposable: Disposable? = null
    private fun startVoicePlayProgress(countDownTime: Int, progressBar: DonutProgress?) {
        var sendTime = countDownTime
        if (progressBar != null) {
            // The maximum is set from the raw argument, before negatives are clamped to 0 below.
            progressBar.setMax(sendTime)
        }
        if (countDownTime < 0) {
            sendTime = 0
        }
        val timeRest = sendTime
        // Disposes any earlier countdown first, so only one subscription per item updates the
        // donut.
        stopVoicePlayProgress()
        // interval emits 0, 1, 2 and so on each second, starting immediately. map turns each tick
        // into seconds remaining, and take stops after timeRest + 1 values. For example,
        // countDownTime 3 emits 3, 2, 1 and 0 over about three seconds, and an input of -5 emits
        // just 0. observeOn moves the view updates to the main thread.
        mDiaposable = Flowable.interval(0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(Function<Long, Int> { change -> timeRest - change.toInt() })
                .take((timeRest + 1).toLong())
                .subscribe(Consumer<Int> { t ->
                    MLog.info("zhangsan", "onNext " + t)
                    if (t == null) {
                        return@Consumer
                    }
                    val timeRest = t!!.toInt()

                    // Only draws if the donut still belongs to this item, because a recycled view
                    // carries another item's tag.
                    if (progressBar != null && progressBar.tag === this@StupyGirlItem) {
                        progressBar.setProgress(timeRest * 1.0f)
                        progressBar.setText("" + timeRest)
                    }
                })
        isCountDown = true

    }

    /**
     * Entry point for the countdown. It is ignored while a countdown is marked as running or when
     * the donut has been released or cleared.
     */
    fun setCountDownTime(countDownTime: Int) {
        if (!isCountDown) {
            if (mCountDownView != null) {
                val progressBar = mCountDownView!!.get()
                if (progressBar != null) {
                    startVoicePlayProgress(countDownTime, progressBar)
                }
            }
        }

    }

    /**
     * Resets the flag, cancels the timer and drops the view reference, so setCountDownTime needs a
     * new bind before it can start again.
     */
    private fun stopVoicePlayProgress() {
        isCountDown = false
        mDiaposable?.dispose()
        if (mCountDownView != null) {
            mCountDownView!!.clear()
        }
        MLog.info("zhangsan", "stopVoiewPlayProgress")
    }
}
