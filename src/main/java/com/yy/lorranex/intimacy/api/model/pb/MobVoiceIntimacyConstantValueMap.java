package com.yy.lorranex.intimacy.api.model.pb;

import com.google.protobuf.Internal;

/**
 * Number-to-constant lookup that MobVoiceIntimacyConstant hands to the protobuf runtime.
 */
public class MobVoiceIntimacyConstantValueMap
        implements Internal.EnumLiteMap<MobservIntimacy.MobVoiceIntimacyConstant> {

    @Override
    public MobservIntimacy.MobVoiceIntimacyConstant findValueByNumber(int number) {
        return MobservIntimacy.MobVoiceIntimacyConstant.forNumber(number);
    }
}
