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

const val COOL_SVGA = "svga/supply_userinfo_up_image_suc_cool.svga"
private const val TAG = "SupplyMoreUserInfo"

/**
 * -1 means no choice has been made yet. setLoginBtnBg tests sex >= 0, so only SEX_FEMALE and
 * SEX_MALE count as chosen.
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
 * Increments rather than setting 1. ObservableInt notifies only when the value changes, so each
 * repeated error rebinds and shakes the box again. Any value above 0 reads as an error.
 */
fun ObservableInt.showErrBox() {
    set(get() + 1)
}

@BindingAdapter("loadHeadUrl")
fun loadHeadUrl(view: ImageView, imageUrl: String?) {
    // A null URL leaves whatever image is already shown.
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

@BindingAdapter("playCool")
fun playCool(view: SVGAImageView, count: Int) {
    // Any positive count plays the animation once. Zero or a negative value stops and hides it.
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

@BindingAdapter("showErrorBox")
fun setInputBg(view: TextView, showErrorBox: Int) {
    val isError = showErrorBox > 0
    val bg = if (isError)
        R.drawable.supply_userinfo_input_bg_err
    else R.drawable.supply_userinfo_input_bg
    view.setBackgroundResource(bg)
    if (isError) {
        // Shakes ±0.5° for 180 ms in total.
        startShake(view, 0.5f, 180L)
    } else {
        view.clearAnimation()
    }
}

@Suppress("detektRules")
@BindingAdapter(value = ["sex", "name", "day"], requireAll = true)
fun setLoginBtnBg(view: TextView, sex: Int, name: String, day: String) {
    // The button is highlighted only when name and day are non-empty and a sex has been picked.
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

@BindingAdapter("setSexBg")
fun setSexBg(view: TextView, sex: Int) {
    // Both sex buttons share this adapter. Any view other than tv_sex_male is treated as the
    // female button.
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

fun startShake(view: View, shakeDegrees: Float, duration: Long) {
    val rotateAnimation: Animation = RotateAnimation(
        -shakeDegrees, shakeDegrees, Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    )
    // Each swing gets a tenth of the total. For 180 ms that is 18 ms, and 10 repeats give 11 runs,
    // about 198 ms.
    rotateAnimation.duration = duration / 10
    // REVERSE makes the swings alternate direction around the view's centre.
    rotateAnimation.repeatMode = Animation.REVERSE
    rotateAnimation.repeatCount = 10
    val animationSet = AnimationSet(false)
    animationSet.addAnimation(rotateAnimation)
    view.startAnimation(animationSet)
}
