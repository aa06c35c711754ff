/*
 * Clears an ImageView's Glide load, doing nothing for a null view or for a context that fails the
 * validity check.
 */
@file:JvmName("IRecyclerHolderKt")

package com.yy.mobile.lm

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.yy.mobile.util.CommonUtils

fun ImageView?.safeCleanGlide() {
    if (this != null && CommonUtils.checkActivityValid(context)) {
        Glide.with(this).clear(this)
    }
}
