// Stand-in for SVGAPlayer-Android 2.5 (com.github.yyued, JitPack only): only the members this app calls; a renderer, so frames are timed and reported but not drawn.
package com.opensource.svgaplayer.utils.log

/** Where the player's log lines go. */
interface ILogger {
    fun verbose(tag: String, msg: String)
    fun info(tag: String, msg: String)
    fun debug(tag: String, msg: String)
    fun warn(tag: String, msg: String)
    fun error(tag: String, msg: String)
    fun error(tag: String, error: Throwable)
    fun error(tag: String, msg: String, error: Throwable)
}
