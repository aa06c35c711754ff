/*
 * Builds a lookup from each AudioPlayerState ordinal to a case index from 1 to 7, so switch code
 * can branch on player state through plain ints.
 */
package app.media2;

import com.garvato.common.thunder.audio.AudioPlayerState;

/**
 * Maps AudioPlayerState ordinals to switch case indices.
 */
public final class AudioStateSwitchMap {
    /**
     * The array is sized to every enum constant, and any constant not assigned in the static block
     * keeps 0, which matches none of the indices 1 to 7.
     */
    public static final int[] $SwitchMap$com$garvato$common$thunder$audio$AudioPlayerState = new int[AudioPlayerState.values().length];

    static {
        $SwitchMap$com$garvato$common$thunder$audio$AudioPlayerState[AudioPlayerState.Open.ordinal()] = 1;
        $SwitchMap$com$garvato$common$thunder$audio$AudioPlayerState[AudioPlayerState.Play.ordinal()] = 2;
        $SwitchMap$com$garvato$common$thunder$audio$AudioPlayerState[AudioPlayerState.Stop.ordinal()] = 3;
        $SwitchMap$com$garvato$common$thunder$audio$AudioPlayerState[AudioPlayerState.Resume.ordinal()] = 4;
        $SwitchMap$com$garvato$common$thunder$audio$AudioPlayerState[AudioPlayerState.Pause.ordinal()] = 5;
        $SwitchMap$com$garvato$common$thunder$audio$AudioPlayerState[AudioPlayerState.SeekComplete.ordinal()] = 6;
        $SwitchMap$com$garvato$common$thunder$audio$AudioPlayerState[AudioPlayerState.End.ordinal()] = 7;
    }
}
