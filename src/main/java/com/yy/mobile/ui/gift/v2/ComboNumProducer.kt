/*
 * Turns a non-negative count into a single bitmap of digit images for gift views. Each public bind
 * method picks a digit style, an optional leading "x" image and horizontal gaps, wraps them with
 * the view in a BitmapChannel, and sends it on the shared channel from a background coroutine.
 * getCombo splits a number into decimal digits, asks the request's BitmapCreator for one bitmap
 * per digit, and merges them left to right. Decoded drawables are shared by all styles through one
 * LRU cache keyed by resource id. Gift price maps to a level from 0 to 3, which selects the digit
 * colour, the "x" image and the animation asset path.
 */
package com.yy.mobile.ui.gift.v2

import android.graphics.Bitmap
import android.util.LongSparseArray
import android.util.LruCache
import android.widget.ImageView

import androidx.annotation.IntRange

import app.prop.StreamerInfo

import com.yy.mobile.GarvaToApp
import com.yy.mobile.aop.TimeLog
import com.yy.mobile.util.BitmapFactory
import com.yy.mobile.util.bitmap.BitmapUtils
import com.yy.mobile.util.log.MLog

import java.lang.ref.WeakReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

object ComboNumProducer {

    const val TAG = "ComboNumProducer"

    // Decoded digit bitmaps keyed by drawable resource id
    private val cacheBitmap by lazy { LruCache<Int, Bitmap>(50) }

    /**
     * Used only to launch the suspending channel sends, so bind callers never block.
     */
    private val mScope by lazy { CoroutineScope(Dispatchers.Default) }

    /**
     * Channel() with no capacity is a rendezvous channel. send suspends until a receiver takes the
     * request, so every pending request keeps one coroutine alive.
     */
    val channel by lazy { Channel<BitmapChannel>() } //send数字文本图片

    @JvmField
    val streamUrls = LongSparseArray<String>(4).apply {
        put(188, "gift/green_short_bg.svga")
        put(189, "gift/green_long_bg.svga")
        put(520, "gift/pink_short_bg.svga")
        put(521, "gift/pink_long_bg.svga")
        put(1314, "gift/purple_short_bg.svga")
        put(1315, "gift/purple_long_bg.svga")
    }

    @JvmStatic
    @TimeLog
    fun bindCdText(number: Int, imageView: ImageView) {
        // Countdown digits use no "x" image and no gaps. The view is held weakly, so a request
        // still waiting in the channel does not keep the view alive.
        sendChannel(BitmapChannel(number, object : BitmapCreator {
            override suspend fun getBitmap(num: Int): Bitmap? = getBitmapOrCreate(getCdNumBitmap(num))

            override suspend fun getXBitmap(): Bitmap? = null
        }, imageView = WeakReference(imageView)))
    }

    @JvmStatic
    @TimeLog
    fun bindComboText(number: Int, imageView: ImageView) {
        // Always uses level 1, the normal digits and the plain "x". The two gap values are passed
        // unchanged to BitmapUtils.mergeLeft2Right.
        bindComposeText(number, 1, intArrayOf(4, 0), imageView)
    }

    @TimeLog
    private fun bindComposeText(number: Int, level: Int, spaceXs: IntArray?, imageView: ImageView) {
        sendChannel(BitmapChannel(number, object : BitmapCreator {
            override suspend fun getBitmap(num: Int): Bitmap? = getNumBitmap(num, level)

            override suspend fun getXBitmap(): Bitmap? = ComboNumProducer.getXBitmap(level)
        }, spaceXs, WeakReference(imageView)))
    }

    @JvmStatic
    @TimeLog
    fun bindComposeText(number: Int, price: Long, imageView: ImageView) {
        // The level comes from the price. For example, price 520 gives level 2, so pink digits and
        // a pink "x" are used with no gaps.
        bindComposeText(number, getLevelByPrice(price), null, imageView)
    }

    @JvmStatic
    @TimeLog
    fun bindHighLightText(number: Int, imageView: ImageView) {
        // Highlight digits have no "x" image and a single gap value of -6 for the merge.
        sendChannel(BitmapChannel(number, object : BitmapCreator {
            override suspend fun getBitmap(num: Int): Bitmap? = getBitmapOrCreate(getHighLightNumBitmap(num))

            override suspend fun getXBitmap(): Bitmap? = null
        }, intArrayOf(-6), WeakReference(imageView)))
    }

    @TimeLog
    suspend fun createAndCacheMap(resId: Int): Bitmap? {
        // Decoding runs on whichever thread resumes the calling coroutine, and the result is
        // stored even on a cache miss that other callers race on.
        val bitmap = GarvaToApp.gContext.resources.let { BitmapFactory.decodeResource(it, resId) }
        cacheBitmap.put(resId, bitmap)
        return bitmap
    }

    @TimeLog
    suspend fun getCombo(number: Int, creator: BitmapCreator?, spaceXs: IntArray?): Bitmap? {
        // Zero still renders as the single digit "0"; only negative numbers give no bitmap.
        if (number < 0) return null

        val numberStr = number.toString()
        val size = numberStr.length

        val xBitmap = creator?.getXBitmap()
        // l is the slot offset for digits. With an "x" image, 25 becomes [x, 2, 5] in an array of
        // size 3; without one, it becomes [2, 5].
        val l = if (xBitmap != null) 1 else 0
        val bitmaps = arrayOfNulls<Bitmap>(size + l)
            .apply { if (xBitmap != null) set(0, xBitmap) }
        // With no creator there is also no "x" image, so an array of nulls, one per digit, is
        // merged.
        if (creator == null) {
            return BitmapUtils.mergeLeft2Right(bitmaps, spaceXs)
        } else {
            for (i in 0 until size) {
                // Each character of the decimal string parses to 0..9, which matches the range
                // getBitmap declares.
                val iNum = numberStr.substring(i, i + 1).toInt()
                bitmaps[i + l] = creator.getBitmap(iNum)
            }
            return BitmapUtils.mergeLeft2Right(bitmaps, spaceXs)
        }
    }

    suspend fun getBitmapOrCreate(resId: Int): Bitmap? {
        MLog.debug(TAG, "getBitmapOrCreate: size:" + cacheBitmap.size())
        // A cache hit returns at once. A miss decodes the resource and stores it for later digits
        // with the same id.
        return cacheBitmap.get(resId)
                ?: createAndCacheMap(resId)
    }

    suspend fun getNumBitmap(@IntRange(from = 0, to = 9) num: Int, level: Int): Bitmap? {
        // Levels 0 and 1, and any other value besides 2 and 3, share the normal digit set.
        return when (level) {
            2 -> getPinkNumBitmap(num)
            3 -> getPurpleNumBitmap(num)
            else -> getNormalNumBitmap(num)
        }.let { getBitmapOrCreate(it) }
    }

    suspend fun getXBitmap(level: Int) = when (level) {
        2 -> getBitmapOrCreate(R.drawable.gift_panel_combin_x_pink)
        3 -> getBitmapOrCreate(R.drawable.gift_panel_combin_x_purple)
        else -> getBitmapOrCreate(R.drawable.gift_panel_combin_x)
    }

    @JvmStatic
    fun getStreamerUrl(streamer: StreamerInfo): String? {
        val price = streamer.price
        val level = getLevelByPrice(price)
        // Prices below 66 give level 0, so no animation path is returned.
        return when (level) {
            1 -> streamUrls[if (streamer.propsCount > 1) 189 else 188]
            2 -> streamUrls[if (streamer.propsCount > 1) 521 else 520]
            3 -> streamUrls[if (streamer.propsCount > 1) 1315 else 1314]
            else -> null
        }
    }

    /**
     * Any value outside 1..9 falls back to the 0 drawable, and so do the other digit tables below.
     */
    internal fun getCdNumBitmap(@IntRange(from = 0, to = 9) num: Int) = when (num) {
        1 -> R.drawable.gift_panel_cd_tips_1
        2 -> R.drawable.gift_panel_cd_tips_2
        3 -> R.drawable.gift_panel_cd_tips_3
        4 -> R.drawable.gift_panel_cd_tips_4
        5 -> R.drawable.gift_panel_cd_tips_5
        6 -> R.drawable.gift_panel_cd_tips_6
        7 -> R.drawable.gift_panel_cd_tips_7
        8 -> R.drawable.gift_panel_cd_tips_8
        9 -> R.drawable.gift_panel_cd_tips_9
        else -> R.drawable.gift_panel_cd_tips_0
    }

    internal fun getHighLightNumBitmap(@IntRange(from = 0, to = 9) num: Int) = when (num) {
        1 -> R.drawable.gift_back_high_light_number_1
        2 -> R.drawable.gift_back_high_light_number_2
        3 -> R.drawable.gift_back_high_light_number_3
        4 -> R.drawable.gift_back_high_light_number_4
        5 -> R.drawable.gift_back_high_light_number_5
        6 -> R.drawable.gift_back_high_light_number_6
        7 -> R.drawable.gift_back_high_light_number_7
        8 -> R.drawable.gift_back_high_light_number_8
        9 -> R.drawable.gift_back_high_light_number_9
        else -> R.drawable.gift_back_high_light_number_0
    }

    /**
     * Thresholds are inclusive. 65 gives 0, 66 gives 1, 499 gives 1, 500 gives 2, 999 gives 2 and
     * 1000 gives 3.
     */
    private fun getLevelByPrice(price: Long) = if (price >= 1000) 3
    else if (price >= 500) 2
    else if (price >= 66) 1
    else 0

    private fun getNormalNumBitmap(@IntRange(from = 0, to = 9) num: Int) = when (num) {
        1 -> R.drawable.gift_back_first_number_1
        2 -> R.drawable.gift_back_first_number_2
        3 -> R.drawable.gift_back_first_number_3
        4 -> R.drawable.gift_back_first_number_4
        5 -> R.drawable.gift_back_first_number_5
        6 -> R.drawable.gift_back_first_number_6
        7 -> R.drawable.gift_back_first_number_7
        8 -> R.drawable.gift_back_first_number_8
        9 -> R.drawable.gift_back_first_number_9
        else -> R.drawable.gift_back_first_number_0
    }

    private fun getPinkNumBitmap(@IntRange(from = 0, to = 9) num: Int) =
        when (num) {
            1 -> R.drawable.gift_back_second_number_1
            2 -> R.drawable.gift_back_second_number_2
            3 -> R.drawable.gift_back_second_number_3
            4 -> R.drawable.gift_back_second_number_4
            5 -> R.drawable.gift_back_second_number_5
            6 -> R.drawable.gift_back_second_number_6
            7 -> R.drawable.gift_back_second_number_7
            8 -> R.drawable.gift_back_second_number_8
            9 -> R.drawable.gift_back_second_number_9
            else -> R.drawable.gift_back_second_number_0
        }

    private fun getPurpleNumBitmap(@IntRange(from = 0, to = 9) num: Int) =
        when (num) {
            1 -> R.drawable.gift_back_third_number_1
            2 -> R.drawable.gift_back_third_number_2
            3 -> R.drawable.gift_back_third_number_3
            4 -> R.drawable.gift_back_third_number_4
            5 -> R.drawable.gift_back_third_number_5
            6 -> R.drawable.gift_back_third_number_6
            7 -> R.drawable.gift_back_third_number_7
            8 -> R.drawable.gift_back_third_number_8
            9 -> R.drawable.gift_back_third_number_9
            else -> R.drawable.gift_back_third_number_0
        }

    private fun sendChannel(bitmap: BitmapChannel) {
        // Every call launches its own coroutine, so with a rendezvous channel several requests can
        // be suspended in send at the same time.
        mScope.launch { channel.send(bitmap) }
    }

    fun clear() {}

    data class BitmapChannel(val number: Int,
                             val creator: BitmapCreator? = null,
                             val spaceXs: IntArray? = null,
                             val imageView: WeakReference<ImageView>? = null)

    /**
     * getCombo calls getXBitmap once, before any digit, and then calls getBitmap once for each
     * decimal digit of the number.
     */
    interface BitmapCreator {
        suspend fun getBitmap(@IntRange(from = 0, to = 9) num: Int): Bitmap?

        suspend fun getXBitmap(): Bitmap?
    }
}
