/*
 * Holds four ordinal-indexed lookup tables: two over LocalStateType and one each over RefuseType
 * and LiveInterconnectEndType. Each maps its listed constants to ints counting up from 1 and all
 * other constants to 0. Each array is sized from its enum's values().length, so a lookup by
 * ordinal never goes out of bounds. The tables are filled once, in the static block, when the
 * class initializes.
 */
package app.sytato;

import com.yy.lpfm2.clientproto.RefuseType;
import com.yy.lpfm2.common.LiveInterconnectEndType;
import com.garvato.business.sytato.LocalStateType;

public final class SytaToEndSwitchMap {
    public static final int[] $SwitchMap$com$garvato$business$sytato$LocalStateType = new int[LocalStateType.values().length];
    public static final int[] $SwitchMap$com$garvato$business$sytato$LocalStateType$;
    public static final int[] $SwitchMap$com$yy$lpfm2$clientproto$RefuseType;
    public static final int[] $SwitchMap$com$yy$lpfm2$common$LiveInterconnectEndType;

    static {
        // STATE_INVITE_SENT maps to 1 and STATE_INVITE_RECEIVE to 2 here. The next table reverses
        // them, so each table must be read on its own.
        $SwitchMap$com$garvato$business$sytato$LocalStateType[LocalStateType.STATE_INVITE_SENT.ordinal()] = 1;
        $SwitchMap$com$garvato$business$sytato$LocalStateType[LocalStateType.STATE_INVITE_RECEIVE.ordinal()] = 2;
        $SwitchMap$com$garvato$business$sytato$LocalStateType$ = new int[LocalStateType.values().length];
        $SwitchMap$com$garvato$business$sytato$LocalStateType$[LocalStateType.STATE_INVITE_RECEIVE.ordinal()] = 1;
        $SwitchMap$com$garvato$business$sytato$LocalStateType$[LocalStateType.STATE_INVITE_SENT.ordinal()] = 2;
        $SwitchMap$com$yy$lpfm2$clientproto$RefuseType = new int[RefuseType.values().length];
        // Refusal reasons are numbered manual 1, auth system 2 and timeout 3; any other RefuseType
        // reads 0.
        $SwitchMap$com$yy$lpfm2$clientproto$RefuseType[RefuseType.RT_MANUAL_REFUSE.ordinal()] = 1;
        $SwitchMap$com$yy$lpfm2$clientproto$RefuseType[RefuseType.RT_AUTH_SYSTEM_REFUSE.ordinal()] = 2;
        $SwitchMap$com$yy$lpfm2$clientproto$RefuseType[RefuseType.RT_TIMEOUT_REFUSE.ordinal()] = 3;
        $SwitchMap$com$yy$lpfm2$common$LiveInterconnectEndType = new int[LiveInterconnectEndType.values().length];
        // End types are numbered 1 to 5 in this order. For example, LIET_PUNISH_END yields 5,
        // while an unlisted type yields 0.
        $SwitchMap$com$yy$lpfm2$common$LiveInterconnectEndType[LiveInterconnectEndType.LIET_MANUAL.ordinal()] = 1;
        $SwitchMap$com$yy$lpfm2$common$LiveInterconnectEndType[LiveInterconnectEndType.LIET_PARENT_END.ordinal()] = 2;
        $SwitchMap$com$yy$lpfm2$common$LiveInterconnectEndType[LiveInterconnectEndType.LIET_MANUAL_BY_PEER.ordinal()] = 3;
        $SwitchMap$com$yy$lpfm2$common$LiveInterconnectEndType[LiveInterconnectEndType.LIET_HEARTBEAT_TIMEOUT.ordinal()] = 4;
        $SwitchMap$com$yy$lpfm2$common$LiveInterconnectEndType[LiveInterconnectEndType.LIET_PUNISH_END.ordinal()] = 5;
    }
}
