package app.im.gvp.util;

import android.app.Application;

import com.garvato.business.im.gvpprotocol.base.AtMemberMsgMethod;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A group @-message is written as a [gvp] block and read back: it is an @-message and shows its text; others show as written. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GvpMessageUtilTest {

    @Test
    public void atMessageRoundTripsAndOtherTextShowsAsWritten() {
        AtMemberMsgMethod.AtParams params = new AtMemberMsgMethod.AtParams();
        params.groupId = 7;
        params.atUids = Arrays.asList(0L, 42L);
        params.content = "@all come in";
        String message = GvpMessageUtil.createMethodMessage("atMembers", params);

        assertTrue(message.startsWith("[gvp]") && message.endsWith("[/gvp]"));
        assertTrue(GvpMessageUtil.isAtMembersMessage(message));
        assertEquals("@all come in", GvpMessageUtil.resolveShowText(message));
        AtMemberMsgMethod method = (AtMemberMsgMethod) GvpMessageUtil.extractMethod(message);
        assertEquals(Arrays.asList(0L, 42L), method.getParams().atUids);
        assertTrue(method.containsAll());

        String unknown = "[gvp]{\"payload\":{\"method\":\"nope\",\"params\":{}}}[/gvp]";
        assertFalse(GvpMessageUtil.isAtMembersMessage(unknown));
        assertEquals(unknown, GvpMessageUtil.resolveShowText(unknown));
        assertEquals("hello", GvpMessageUtil.resolveShowText("hello"));
        assertFalse(GvpMessageUtil.isAtMembersMessage("hello"));
    }
}
