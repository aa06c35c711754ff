package com.yy.lorranex.activity.bounty.api.model.pb;

import com.google.protobuf.Internal;

/**
 * The value map of MobVoiceActivityBountyConstant: delegates to forNumber, so numbers with no
 * constant yield null.
 */
final class b_2 implements Internal.EnumLiteMap<MobservActivityBounty.MobVoiceActivityBountyConstant> {
    @Override
    public MobservActivityBounty.MobVoiceActivityBountyConstant findValueByNumber(final int number) {
        return MobservActivityBounty.MobVoiceActivityBountyConstant.forNumber(number);
    }
}
