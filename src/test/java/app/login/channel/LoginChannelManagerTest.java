package app.login.channel;

import app.login.request.Request2;

import com.yy.platform.base.Callback;
import com.yy.platform.base.ChannelType;
import com.yy.platform.base.error.HttpError;
import com.yy.platform.base.IYYLoginLiteChannel;
import app.service.error.ServiceError;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** How a login request finds its channel: the first registered one, or the one of a given type. */
public class LoginChannelManagerTest {

    static class Channel implements IYYLoginLiteChannel {
        final ChannelType type;
        final List<Request2> sent = new ArrayList<>();
        int inits;

        Channel(ChannelType type) {
            this.type = type;
        }

        public void destroy() {}
        public long getAlignmentServerTS() { return 0; }
        public ChannelType getChannelType() { return type; }
        public long getServerTimeStampDiff() { return 0; }
        public void init() { inits++; }
        public boolean isChangeChannel(int i) { return false; }
        public long send(Request2 request, Callback callback) { sent.add(request); return sent.size(); }
    }

    private static final Callback IGNORED = new Callback() {
        public void onFail(ChannelType channelType, ServiceError serviceError, HttpError httpError, List<LoginStatus> list) {}
        public void onSuccess(ChannelType channelType, Response response, List<LoginStatus> list) {}
    };

    @After
    public void forgetChannels() {
        LoginChannelManager.channels.clear();
    }

    @Test
    public void requestsGoToTheFirstChannelAndChannelsAreFoundByType() {
        Channel service = new Channel(ChannelType.SERVICE);
        Channel http = new Channel(ChannelType.HTTP);
        LoginChannelManager.registerChannel(service);
        LoginChannelManager.registerChannel(http);
        LoginChannelManager.registerChannel(service);
        LoginChannelManager.getInstance().initChannels();

        Request2 request = new Request2();
        assertEquals(1, LoginChannelManager.getInstance().send(request, IGNORED));
        assertSame(request, service.sent.get(0));
        assertTrue(http.sent.isEmpty());
        assertEquals(1, service.inits);
        assertSame(http, LoginChannelManager.getInstance().getChannelByType(ChannelType.HTTP));
    }

    @Test
    public void aMissingChannelOrCallbackSendsNothing() {
        try {
            LoginChannelManager.getInstance().send(new Request2(), IGNORED);
            fail("no channel registered");
        } catch (IllegalArgumentException expected) {
        }
        Channel service = new Channel(ChannelType.SERVICE);
        LoginChannelManager.registerChannel(service);
        assertEquals(-1, LoginChannelManager.getInstance().sendToChannel(1, new Request2(), IGNORED));
        assertEquals(-1, LoginChannelManager.getInstance().send(new Request2(), null));
        assertTrue(service.sent.isEmpty());
    }
}
