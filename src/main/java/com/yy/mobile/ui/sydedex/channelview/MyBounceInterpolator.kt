/*
 * Eases an animation with a decaying sine wave that rises from 0, overshoots, and settles near 1.
 */
package com.yy.mobile.ui.sydedex.channelview

import android.view.animation.BounceInterpolator
import kotlin.math.sin

/**
 * 仿IOS 类似的 有回弹的动画
 */
class MyBounceInterpolator : BounceInterpolator() {

    var factor=0.6f//越大越类似书的动画  越小越类似于 越弹越厉害

    override fun getInterpolation(input: Float): Float {
        val f = factor
        // With factor 0.6 at input 0, the sine is -1, so the output is 0.
        var v = Math.pow(2.0, -10 * input.toDouble()) * sin((input - f / 4) * (2.0 * Math.PI) / f) + 1
        return v.toFloat()
    }
}
