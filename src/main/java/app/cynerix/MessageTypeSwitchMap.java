/*
 * Gives each MobservActivityCommon.MessageType constant a switch index by ordinal: UNI_CAST 1,
 * BROD_CAST 2, GROUP_CAST 3, and any other constant the array's default 0.
 */
package app.cynerix;

import com.yy.lorranex.activity.common.api.model.pb.MobservActivityCommon;

public final class MessageTypeSwitchMap {

    // Maps MobservActivityCommon.MessageType ordinals to switch case indices
    public static final int[] MESSAGE_TYPE = new int[MobservActivityCommon.MessageType.values().length];

    static {
        MESSAGE_TYPE[MobservActivityCommon.MessageType.UNI_CAST.ordinal()] = 1;
        MESSAGE_TYPE[MobservActivityCommon.MessageType.BROD_CAST.ordinal()] = 2;
        MESSAGE_TYPE[MobservActivityCommon.MessageType.GROUP_CAST.ordinal()] = 3;
    }
}
