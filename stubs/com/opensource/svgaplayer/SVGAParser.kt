// Stand-in for SVGAPlayer-Android 2.5 (com.github.yyued, JitPack only): only the members this app calls; a renderer, so frames are timed and reported but not drawn.
package com.opensource.svgaplayer

import java.util.concurrent.ThreadPoolExecutor

/** The parser; the app decodes through its own Glide decoder and only sets the parser's thread pool. */
class SVGAParser {
    companion object {
        internal var threadPoolExecutor: ThreadPoolExecutor? = null

        fun setThreadPoolExecutor(executor: ThreadPoolExecutor) {
            threadPoolExecutor = executor
        }
    }
}
