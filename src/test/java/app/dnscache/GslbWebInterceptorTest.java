package app.dnscache;

import android.app.Application;
import android.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The web interceptor's own requests: a redirect it follows itself. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GslbWebInterceptorTest {

    /** A POST answered with 307, which OkHttp hands back unfollowed, is sent on to the Location after its own response is closed. */
    @Test
    public void aFollowedRedirectClosesTheRedirectResponse() throws Exception {
        AtomicBoolean redirectClosed = new AtomicBoolean();
        GslbWebInterceptor.setClient(new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            Response.Builder answer = new Response.Builder().request(request).protocol(Protocol.HTTP_1_1);
            if (request.url().encodedPath().equals("/submit")) {
                ResponseBody moved = new ResponseBody() {
                    private final Buffer source = new Buffer().writeUtf8("moved");

                    @Override
                    public MediaType contentType() {
                        return MediaType.get("text/plain");
                    }

                    @Override
                    public long contentLength() {
                        return 5;
                    }

                    @Override
                    public BufferedSource source() {
                        return source;
                    }

                    @Override
                    public void close() {
                        redirectClosed.set(true);
                        super.close();
                    }
                };
                return answer.code(307).message("Temporary Redirect").header("Location", "/done").body(moved).build();
            }
            return answer.code(200).message("OK").body(ResponseBody.create(MediaType.get("text/plain"), "done")).build();
        }).build());
        DnsCache.cacheFromJson("{\"seqId\":\"7\",\"body\":\"a=1\",\"mimeType\":\"String\"}");

        Pair<Response, String> result = new GslbWebInterceptor().sendRequest("https://example.com/submit", "POST",
                Headers.of("post-seq-id", "7", "Content-Type", "text/plain"));

        assertEquals(200, result.first.code());
        assertTrue(redirectClosed.get());
    }
}
