/*
 * Forwards each of the four SVGACallback events to the wrapped callback when it is non-null;
 * subclasses can override single events.
 */
package com.yy.mobile.ui.utils.ext

import com.opensource.svgaplayer.SVGACallback

open class SvgaImageViewCallBack(val callback: SVGACallback?) : SVGACallback {

    override fun onFinished() {
        callback?.onFinished()
    }

    override fun onPause() {
        callback?.onPause()
    }

    override fun onRepeat() {
        callback?.onRepeat()
    }

    override fun onStep(frame: Int, percentage: Double) {
        callback?.onStep(frame, percentage)
    }
}
