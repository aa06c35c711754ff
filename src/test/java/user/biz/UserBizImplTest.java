package user.biz;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.service.request.EmptyReplyServer;
import tv.athena.live.base.Result;

import static org.junit.Assert.assertTrue;

/** Asking the server for a user's info: a reply that carries no status ends the call with a failure. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserBizImplTest {

    @Test
    public void aReplyWithoutStatusEndsTheCallWithAFailure() throws Exception {
        assertTrue(EmptyReplyServer.call(c -> new UserBizImpl().getUserInfo(5, c)) instanceof Result.Failure);
    }
}
