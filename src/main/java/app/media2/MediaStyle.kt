package app.media2

import app.thunder.stream.ThunderRoomManager
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref

/**
 * The voice effect chosen in the channel voice panel (-1 to 3). It is kept under "media_style",
 * the key the panel reads back, and applied to the engine as its sound effect.
 */
class MediaStyle {

    fun setStyle(style: Int) {
        CommonPref.instance().putInt(KEY_MEDIA_STYLE, style)
        apply(style)
    }

    fun applyCurrentStyle() {
        apply(CommonPref.instance().getInt(KEY_MEDIA_STYLE, DEFAULT_STYLE))
    }

    private fun apply(style: Int) {
        val result = ThunderRoomManager.thunderEngine.setSoundEffect(style)
        MLog.info("MediaCore", "setMusicStyle:$style result=$result")
    }

    companion object {
        private const val KEY_MEDIA_STYLE = "media_style"
        private const val DEFAULT_STYLE = -1
    }
}
