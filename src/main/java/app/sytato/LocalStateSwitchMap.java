/*
 * Holds two lookup tables indexed by LocalStateType ordinal that turn selected constants into
 * small ints from 1 to 3, with 0 for every unlisted constant.
 */
package app.sytato;

import com.garvato.business.sytato.LocalStateType;

public final class LocalStateSwitchMap {
    /**
     * The array is sized from values().length, so every constant has a slot. Here
     * STATE_INVITE_RECEIVE maps to 1, STATE_INVITE_SENT to 2 and STATE_LINK_MIC to 3.
     */
    public static final int[] $SwitchMap$com$garvato$business$sytato$LocalStateType = new int[LocalStateType.values().length];
    public static final int[] $SwitchMap$com$garvato$business$sytato$LocalStateType$;

    static {
        $SwitchMap$com$garvato$business$sytato$LocalStateType[LocalStateType.STATE_INVITE_RECEIVE.ordinal()] = 1;
        $SwitchMap$com$garvato$business$sytato$LocalStateType[LocalStateType.STATE_INVITE_SENT.ordinal()] = 2;
        $SwitchMap$com$garvato$business$sytato$LocalStateType[LocalStateType.STATE_LINK_MIC.ordinal()] = 3;
        // The second table is independent of the first: STATE_INVITE_RECEIVE gets 3 here, though
        // it is 1 in the first table.
        $SwitchMap$com$garvato$business$sytato$LocalStateType$ = new int[LocalStateType.values().length];
        $SwitchMap$com$garvato$business$sytato$LocalStateType$[LocalStateType.STATE_INVITE_REJECT.ordinal()] = 1;
        $SwitchMap$com$garvato$business$sytato$LocalStateType$[LocalStateType.STATE_LINK_SYSTEM_CANCEL.ordinal()] = 2;
        $SwitchMap$com$garvato$business$sytato$LocalStateType$[LocalStateType.STATE_INVITE_RECEIVE.ordinal()] = 3;
    }
}
