/*
 * RxJava mapping step that passes each emitted value, together with a PK gift tip message captured
 * at construction, to VoiceChannelFragment.returnPkGiftTip. It then emits that same captured
 * message, whatever the input was.
 */
package app.sydedex.pk;

import com.yy.mobile.ui.sydedex.VoiceChannelFragment;
import com.yy.lorranex.common.proto.YypRoomPlayPk;

import io.reactivex.functions.Function;

public final class PkGiftTipFunction implements Function<Object, YypRoomPlayPk.PbYypPkGiftTipBC> {
    private final YypRoomPlayPk.PbYypPkGiftTipBC pbYypPkGiftTipBC;

    public PkGiftTipFunction(final YypRoomPlayPk.PbYypPkGiftTipBC pbYypPkGiftTipBC) {
        this.pbYypPkGiftTipBC = pbYypPkGiftTipBC;
    }

    @Override
    public final YypRoomPlayPk.PbYypPkGiftTipBC apply(final Object o) throws Exception {
        YypRoomPlayPk.PbYypPkGiftTipBC pbYypPkGiftTipBC = this.pbYypPkGiftTipBC;
        VoiceChannelFragment.returnPkGiftTip(pbYypPkGiftTipBC, o);
        return pbYypPkGiftTipBC;
    }
}
