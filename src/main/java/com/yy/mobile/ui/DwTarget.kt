/*
 * A Glide CustomTarget that only logs its cleared, failed and ready events with its tag under the
 * package-level TAG. It keeps no resource, so the result of a request loaded into it must be read
 * through listeners, as downloadTarget does.
 */
package com.yy.mobile.ui

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget

import com.bumptech.glide.request.transition.Transition
import com.yy.mobile.util.log.MLog

class DwTarget<T> constructor(val tag: String) : CustomTarget<T>() {
    override fun onLoadCleared(placeholder: Drawable?) {
        MLog.info(TAG, "onLoadCleared $tag")
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        MLog.info(TAG, "onLoadFailed $tag")
    }

    override fun onResourceReady(resource: T, transition: Transition<in T>?) {
        MLog.info(TAG, "onResourceReady $tag")
    }

}
