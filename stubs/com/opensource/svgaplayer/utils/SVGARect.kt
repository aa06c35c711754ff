// Stand-in for SVGAPlayer-Android 2.5 (com.github.yyued, JitPack only): only the members this app calls; a renderer, so frames are timed and reported but not drawn.
package com.opensource.svgaplayer.utils

/** A rectangle of the animation's view box. */
class SVGARect(val x: Double, val y: Double, val width: Double, val height: Double)
