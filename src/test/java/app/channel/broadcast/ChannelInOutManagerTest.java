package app.channel.broadcast;

import android.app.Application;

import app.core.CoreManager;

import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.sydedex.ISydeDexCore;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Before a join: no top channel is refused (3000), the channel one is already in is refused (3001), sub 0 means the top channel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelInOutManagerTest {

    @Test
    public void joinIsCheckedAgainstTheCurrentChannel() {
        ChannelInOutManager manager = ChannelInOutManager.INSTANCE;
        ChannelInfo current = new ChannelInfo();
        current.topSid = 100;
        current.subSid = 150;

        assertEquals(3000, manager.checkJoinState(current, 0, 150).code);
        assertEquals(3001, manager.checkJoinState(current, 100, 150).code);
        assertEquals(3001, manager.checkJoinState(current, 100, 0).code);
        assertNull(manager.checkJoinState(current, 100, 200));
        assertNull(manager.checkJoinState(current, 101, 150));
        assertNull(manager.checkJoinState(null, 100, 150));

        assertEquals(100, manager.resolveSid(100, 0));
        assertEquals(5, manager.resolveSid(100, 5));
        assertEquals(0, manager.resolveSid(0, 0));
    }

    @Test
    public void subChannelChangeSendsTheContextAndThePassword() {
        ChannelInfo current = new ChannelInfo();
        current.topSid = 100;
        current.subSid = 150;
        List<Object> sent = new ArrayList<>();
        CoreManager.sydeDexCore = (ISydeDexCore) Proxy.newProxyInstance(ISydeDexCore.class.getClassLoader(),
                new Class<?>[]{ISydeDexCore.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getCurrentChannelInfo": return current;
                        case "getCurrentTopSid": return 100L;
                        case "changeSubChannel": sent.addAll(Arrays.asList(args)); return null;
                        default: return null;
                    }
                });
        try {
            ChannelInOutManager.INSTANCE.joinMicChannel(100, 200, "secret");
        } finally {
            CoreManager.sydeDexCore = null;
        }
        // SydeDexCoreImpl.changeSubChannel takes (topSid, subSid, forAction, clear, password).
        assertEquals(Arrays.asList(100L, 200L, "mic_union", false, "secret"), sent);
    }
}
