/*
 * Maps six int32 wire values, 0 to 5, onto enum constants. ADAPTER uses value 0 as the proto3
 * default, and both ADAPTER and callers resolve numbers through the companion fromValue.
 */
package com.yy.lpfm2.common

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class AudioCodec(
  override val value: Int
) : WireEnum {
  AUDIO_PROFILE_DEFAULT(0),

  AUDIO_PROFILE_SPEECH_STANDARD(1),

  AUDIO_PROFILE_MUSIC_STANDARD_STEREO(2),

  AUDIO_PROFILE_MUSIC_STANDARD(3),

  AUDIO_PROFILE_MUSIC_HIGH_QUALITY_STEREO(4),

  AUDIO_PROFILE_MUSIC_HIGH_QUALITY_STEREO_192(5);

  companion object {
    /**
     * Decoding goes through fromValue, and a number it maps to null is rejected rather than turned
     * into a constant.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<AudioCodec> = object : EnumAdapter<AudioCodec>
        (
    	AudioCodec::class, 
    	Syntax.PROTO_3, 
    	AUDIO_PROFILE_DEFAULT
    )  {
    
        override fun fromValue(value: Int): AudioCodec? = AudioCodec.fromValue(value)
    }

    /**
     * The when branches must mirror the constructor values. A constant added above without a
     * branch here decodes as null, just as fromValue(6) does today.
     */
    @JvmStatic
    fun fromValue(value: Int): AudioCodec? = when(value) {
      0 -> AUDIO_PROFILE_DEFAULT
      1 -> AUDIO_PROFILE_SPEECH_STANDARD
      2 -> AUDIO_PROFILE_MUSIC_STANDARD_STEREO
      3 -> AUDIO_PROFILE_MUSIC_STANDARD
      4 -> AUDIO_PROFILE_MUSIC_HIGH_QUALITY_STEREO
      5 -> AUDIO_PROFILE_MUSIC_HIGH_QUALITY_STEREO_192
      else -> null
    }
  }
}
