/*
 * Starts or stops the ImageView's frame animation only when its drawable is an AnimationDrawable.
 */
package com.yy.mobile.ui.utils.ext

import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView

/**
 * @description 启动帧动画
 * */
fun ImageView.startAnimationSafe() {
    val drawable = this.drawable
    if (drawable is AnimationDrawable) {
        drawable.start()
    }
}

/**
 * @description 停止帧动画
 * */
fun ImageView.stopAnimationSafe() {
    val drawable = this.drawable
    if (drawable is AnimationDrawable) {
        drawable.stop()
    }
    // Runs for any drawable, clearing the view's own animation too.
    clearAnimation()
}
