package tv.athena.streammanager.core.api;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.service.request.EmptyReplyServer;
import im.log.AthLogAdapter;
import tv.athena.streammanager.core.StreamManager;

import static org.junit.Assert.assertNull;

/** Asking the server for a stream token. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GetTokenTest {

    @Test
    public void aRequestWithoutExtendIsSentAndAnEmptyReplyGivesNoToken() throws Exception {
        assertNull(EmptyReplyServer.call(c -> {
            new StreamManager(() -> 1, "1", () -> "7", new AthLogAdapter(), EmptyReplyServer.NO_STATISTICS);
            return new GetToken(1, "1", "2", null).request(c);
        }));
    }
}
