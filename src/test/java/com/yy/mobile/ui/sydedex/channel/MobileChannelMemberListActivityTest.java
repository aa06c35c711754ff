package com.yy.mobile.ui.sydedex.channel;

import androidx.test.platform.app.InstrumentationRegistry;

import com.garvato.business.channel.ChannelInfo;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.http2.HttpManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import app.core.CoreManager;
import app.galvilio.config.ProtocolCore;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Under the server's HTTP strategy, the member list's "top 50" option lists the users the channel API answers with. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MobileChannelMemberListActivityTest extends StartedAppTestBase {

    private OkHttpClient client;

    @After
    public void restoreHttp() {
        ProtocolCore.useHttp = false;
        if (client != null) {
            ReflectionHelpers.setField(HttpManager.getInstance(), "okHttpClient", client);
        }
    }

    @Test
    public void theTopFiftyAnsweredOverHttpAreListed() throws InterruptedException {
        ChannelInfo channel = new ChannelInfo();
        channel.topSid = 1234;
        ReflectionHelpers.setField(CoreManager.getChannelCore(), "channelInfo", channel);
        ProtocolCore.useHttp = true;
        client = HttpManager.getInstance().getOkHttpClient();
        ReflectionHelpers.setField(HttpManager.getInstance(), "okHttpClient", client.newBuilder().addInterceptor(chain ->
                !chain.request().url().toString().contains("queryUserScoreTop50") ? chain.proceed(chain.request())
                        : new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                        .body(ResponseBody.create(MediaType.parse("application/json"),
                                "{\"result\":0,\"data\":[{\"uid\":\"7\",\"nick\":\"the top user\",\"jifen\":\"90\"}]}")).build()).build());

        MobileChannelMemberListActivity members = (MobileChannelMemberListActivity) startAfterConsent(MobileChannelMemberListActivity.class);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> members.requestData(1));
        waitFor(() -> members.selectIndex == 1);

        assertEquals(1, members.mMemberList.size());
        assertNotNull(RouteStart.find(members.getWindow().getDecorView(), "the top user"));
    }
}
