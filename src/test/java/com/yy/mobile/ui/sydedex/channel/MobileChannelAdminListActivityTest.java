package com.yy.mobile.ui.sydedex.channel;

import android.app.Activity;

import androidx.test.platform.app.InstrumentationRegistry;

import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.strategy.IServiceApiCore;
import com.garvato.business.strategy.service.req.QAdminListReq;
import com.garvato.business.strategy.service.resp.QueryAdminsResp;
import com.garvato.business.sydedex.channel.MobileChannelAdminInfo;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

import app.core.CoreManager;
import app.galvilio.config.ProtocolCore;
import app.galvilio.config.ServiceApiCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The channel centre's admin list asks the service for the current channel's admins and lists them. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class MobileChannelAdminListActivityTest extends StartedAppTestBase {

    @Test
    public void theChannelsAdminsAreListed() {
        ChannelInfo channel = new ChannelInfo();
        channel.topSid = 1234;
        // In the channel, as after a join.
        ReflectionHelpers.setField(CoreManager.getChannelCore(), "channelInfo", channel);
        // The server's strategy "1": requests go through the service channel.
        ProtocolCore.useHttp = false;
        Activity admins = startAfterConsent(MobileChannelAdminListActivity.class);

        ServiceApiCore service = (ServiceApiCore) CoreManager.getCore(IServiceApiCore.class);
        QueryAdminsResp reply = new QueryAdminsResp();
        for (String context : service.pendingRequests.keySet()) {
            if (service.pendingRequests.get(context).getRequest().getUri().equals("QueryAdminsReq")) {
                reply.context = context;
                assertEquals("1234", ((QAdminListReq.QAdminReqData) service.pendingRequests.get(context).getRequest().getData()).topSid);
            }
        }
        assertNotNull("no admin query went out", reply.context);
        MobileChannelAdminInfo admin = new MobileChannelAdminInfo();
        admin.uid = "7";
        admin.nick = "the admin";
        reply.data = Collections.singletonList(admin);
        reply.rescode = "0";
        reply.uri = "QueryAdminsResp";
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> service.onReceive(reply));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();

        assertNotNull(RouteStart.find(admins.getWindow().getDecorView(), "the admin"));
    }

    @Test
    public void outsideAChannelTheListClosesWithoutAnAdminQuery() {
        ReflectionHelpers.setField(CoreManager.getChannelCore(), "channelInfo", null);
        ProtocolCore.useHttp = false;
        Activity admins = startAfterConsent(MobileChannelAdminListActivity.class);

        assertTrue(admins.isFinishing());
        ServiceApiCore service = (ServiceApiCore) CoreManager.getCore(IServiceApiCore.class);
        for (String context : service.pendingRequests.keySet()) {
            assertNotEquals("QueryAdminsReq", service.pendingRequests.get(context).getRequest().getUri());
        }
    }
}
