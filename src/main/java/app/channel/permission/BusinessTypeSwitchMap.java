/*
 * Holds a lookup table from each BusinessType constant's ordinal to a small integer. The table is
 * filled once when the class loads, so a switch can branch on these fixed integers.
 */
package app.channel.permission;

import com.yy.lorranex.common.proto.MobservBase;

// Maps BusinessType ordinals to switch case indices.
public final class BusinessTypeSwitchMap {
    /**
     * The array has one slot per enum constant. Any constant not assigned below keeps the default
     * 0, which matches none of the assigned values 1 to 3.
     */
    public static final int[] $SwitchMap$com$yy$lorranex$common$proto$MobservBase$BusinessType = new int[MobservBase.BusinessType.values().length];

    static {
        $SwitchMap$com$yy$lorranex$common$proto$MobservBase$BusinessType[MobservBase.BusinessType.UNRECOGNIZED.ordinal()] = 1;
        $SwitchMap$com$yy$lorranex$common$proto$MobservBase$BusinessType[MobservBase.BusinessType.calviTia.ordinal()] = 2;
        $SwitchMap$com$yy$lorranex$common$proto$MobservBase$BusinessType[MobservBase.BusinessType.BACKEND_CUSTOM.ordinal()] = 3;
    }
}
