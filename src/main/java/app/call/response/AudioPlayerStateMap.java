/*
 * Maps each AudioPlayerState ordinal to a small case number: End gives 1, Stop gives 2, and every
 * other state stays 0. A constant missing at run time is skipped by catching NoSuchFieldError, so
 * its slot also stays 0.
 */
package app.call.response;

import com.garvato.common.thunder.audio.AudioPlayerState;

// Ordinal lookup table used by switches over AudioPlayerState.
public class AudioPlayerStateMap {
    public static final int[] $SwitchMap$com$garvato$common$thunder$audio$AudioPlayerState = new int[AudioPlayerState.values().length];

    static {
        try {
            $SwitchMap$com$garvato$common$thunder$audio$AudioPlayerState[AudioPlayerState.End.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$garvato$common$thunder$audio$AudioPlayerState[AudioPlayerState.Stop.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
