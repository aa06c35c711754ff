// Stand-in for SVGAPlayer-Android 2.5 (com.github.yyued, JitPack only): only the members this app calls; a renderer, so frames are timed and reported but not drawn.
package com.opensource.svgaplayer

/** Told of an SVGAImageView's animation. */
interface SVGACallback {
    fun onPause()
    fun onFinished()
    fun onRepeat()
    fun onStep(frame: Int, percentage: Double)
}
