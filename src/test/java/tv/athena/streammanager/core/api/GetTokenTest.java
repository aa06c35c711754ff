package tv.athena.streammanager.core.api;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import app.service.request.EmptyReplyServer;
import im.log.AthLogAdapter;
import tv.athena.live.base.statistics.IStatistics;
import tv.athena.streammanager.core.StreamManager;

import static org.junit.Assert.assertNull;

/** Asking the server for a stream token. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GetTokenTest {

    @Test
    public void aRequestWithoutExtendIsSentAndAnEmptyReplyGivesNoToken() throws Exception {
        assertNull(EmptyReplyServer.call(c -> {
            new StreamManager(() -> 1, "1", () -> "7", new AthLogAdapter(), new IStatistics() {
                @Override public void reportReturnCode(int sCode, String uri, long time, String code, HashMap<String, String> more) { }
                @Override public void report(String eventId, String labelId, kotlin.jvm.functions.Function1<? super Map<String, String>, kotlin.Unit> add) { }
                @Override public void reportCustom(String act, Map<String, String> content) { }
            });
            return new GetToken(1, "1", "2", null).request(c);
        }));
    }
}
