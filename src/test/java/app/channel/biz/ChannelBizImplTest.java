package app.channel.biz;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.service.request.EmptyReplyServer;
import tv.athena.live.base.Result;

import static org.junit.Assert.assertTrue;

/** Asking the server for a channel: a reply that carries no status ends the call with a failure. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelBizImplTest {

    @Test
    public void aReplyWithoutStatusEndsGetChannelWithAFailure() throws Exception {
        assertTrue(EmptyReplyServer.call(c -> new ChannelBizImpl().getChannel("12345", "12345", c)) instanceof Result.Failure);
    }
}
