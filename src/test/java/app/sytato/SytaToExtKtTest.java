package app.sytato;

import com.garvato.business.sydedex.newcode.utils.SydeDexException;
import com.garvato.business.sytato.LocalStateType;
import com.yy.lpfm2.clientproto.RefuseType;
import com.yy.lpfm2.common.LiveInterconnectEndType;
import com.yy.lpfm2.common.LiveInterconnectExpCode;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The voice call's state rules: how a link ends or an invite is refused, when a call is busy, and the texts a call shows. */
public class SytaToExtKtTest {

    @Test
    public void endsAndRefusalsGiveCallStatesAndBusyMeansPendingOrLinked() {
        assertEquals(LocalStateType.STATE_INVITE_HEART_TIMEOUT, SytaToExtKt.toStateFromEndType(LiveInterconnectEndType.LIET_HEARTBEAT_TIMEOUT));
        assertEquals(LocalStateType.STATE_LINK_PUNISH_END, SytaToExtKt.toStateFromEndType(LiveInterconnectEndType.LIET_PUNISH_END));
        assertEquals(LocalStateType.STATE_CLOSE, SytaToExtKt.toStateFromEndType(null));
        assertEquals(LocalStateType.STATE_INVITE_REJECT, SytaToExtKt.toStateFromRefuse(RefuseType.RT_MANUAL_REFUSE));
        assertEquals(LocalStateType.STATE_LINK_SYSTEM_REFUSE, SytaToExtKt.toStateFromRefuse(RefuseType.RT_AUTH_SYSTEM_REFUSE));
        assertEquals(LocalStateType.STATE_INVITE_TIMEOUT, SytaToExtKt.toStateFromRefuse(RefuseType.RT_TIMEOUT_REFUSE));
        assertEquals(LocalStateType.STATE_LINK_OTHER_FAIL, SytaToExtKt.toStateFromRefuse(RefuseType.RT_END_LIVE_REFUSE));

        assertTrue(SytaToExtKt.isSytaToBusy(model(LocalStateType.STATE_INVITE_RECEIVE)));
        assertTrue(SytaToExtKt.isSytaToBusy(model(LocalStateType.STATE_LINK_MIC)));
        assertFalse(SytaToExtKt.isSytaToBusy(model(LocalStateType.STATE_CLOSE)));
        assertFalse(SytaToExtKt.isSytaToBusy(null));
        assertFalse(SytaToExtKt.isIdleState(LocalStateType.STATE_INVITE_SENT));
        assertTrue(SytaToExtKt.isIdleState(LocalStateType.STATE_INVITE_REJECT));
    }

    @Test
    public void callDurationAndErrorTexts() {
        assertEquals("", SytaToExtKt.formatDuration(0));
        assertEquals("00:45", SytaToExtKt.formatDuration(45));
        assertEquals("02:05", SytaToExtKt.formatDuration(125));
        assertEquals("01:02:05", SytaToExtKt.formatDuration(3725));

        int connecting = LiveInterconnectExpCode.INVITE_RET_INVITEE_IS_CONNECTING.getValue();
        assertEquals("被邀请人在连麦中", SytaToExtKt.getBizErrorTextWithExtras(new SydeDexException(connecting, "", null, null)));
        assertEquals("server says", SytaToExtKt.getBizErrorTextWithExtras(new SydeDexException(connecting, "server says", null, null)));
        assertEquals("邀请失败", SytaToExtKt.getBizErrorTextWithExtras(new SydeDexException(-1, "", null, null)));
        assertEquals("连麦已满", SytaToExtKt.getBizErrorText(
                new SydeDexException(LiveInterconnectExpCode.REPLY_RET_CONNECT_FULL.getValue(), "", null, null)));
        assertEquals("操作失败", SytaToExtKt.getBizErrorText(new IllegalStateException()));
    }

    private static SytaToModel model(LocalStateType state) {
        return new SytaToModel("c1", state, null, null, null, 0, 0, null, null);
    }
}
