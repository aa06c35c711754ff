// Stand-in for SVGAPlayer-Android 2.5 (com.github.yyued, JitPack only): only the members this app calls; a renderer, so frames are timed and reported but not drawn.
package com.opensource.svgaplayer

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import com.opensource.svgaplayer.utils.SVGARect
import org.json.JSONObject
import java.io.File

/**
 * A parsed animation: its view box, frame rate, frame count and images. Built from the JSON
 * movie spec of an unpacked SVGA 1.x file; the images are files in cacheDir named by the spec.
 */
class SVGAVideoEntity(json: JSONObject, private val cacheDir: File) {
    var antiAlias = true
    var videoSize = SVGARect(0.0, 0.0, 0.0, 0.0)
        private set
    /** Settable: the app caps known looping animations at 30 (ResMemChecker). */
    var FPS = 15
    var frames: Int = 0
        private set
    val images = HashMap<String, Bitmap>()
    private val spriteBounds = HashMap<String, Rect>()

    init {
        json.optJSONObject("movie")?.let { movie ->
            movie.optJSONObject("viewBox")?.let {
                videoSize = SVGARect(0.0, 0.0, it.optDouble("width", 0.0), it.optDouble("height", 0.0))
            }
            FPS = movie.optInt("fps", 20)
            frames = movie.optInt("frames", 0)
        }
        json.optJSONObject("images")?.let { imgs ->
            imgs.keys().forEach { key ->
                val name = imgs.optString(key)
                val file = listOf(File(cacheDir, "$name.png"), File(cacheDir, name)).firstOrNull { it.isFile }
                file?.let { BitmapFactory.decodeFile(it.absolutePath) }?.let { images[key] = it }
            }
        }
        json.optJSONArray("sprites")?.let { sprites ->
            for (i in 0 until sprites.length()) {
                val sprite = sprites.optJSONObject(i) ?: continue
                val key = sprite.optString("imageKey")
                val bounds = Rect()
                sprite.optJSONArray("frames")?.let { frames ->
                    for (f in 0 until frames.length()) {
                        val layout = frames.optJSONObject(f)?.optJSONObject("layout") ?: continue
                        val x = layout.optDouble("x", 0.0).toInt()
                        val y = layout.optDouble("y", 0.0).toInt()
                        bounds.union(x, y, x + layout.optDouble("width", 0.0).toInt(), y + layout.optDouble("height", 0.0).toInt())
                    }
                }
                spriteBounds[key] = bounds
            }
        }
    }

    /** The area (view-box units) the sprite drawing image key covers over all its frames; empty if none. */
    fun spriteBounds(imageKey: String): Rect = Rect(spriteBounds[imageKey] ?: Rect())
}
