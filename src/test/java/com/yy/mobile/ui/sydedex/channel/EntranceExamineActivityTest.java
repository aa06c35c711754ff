package com.yy.mobile.ui.sydedex.channel;

import android.app.Activity;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.garvato.business.ent.protos.IGmProtocol;
import com.garvato.business.strategy.IServiceApiCore;
import com.garvato.business.strategy.YypResponse;
import com.garvato.business.strategy.model.GuildApplyInfo;
import com.garvato.business.strategy.service.resp.AgreeGuildApplyResp;
import com.garvato.business.strategy.service.resp.GetGuildApplyInfoListResp;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.core.CoreManager;
import app.galvilio.config.ServiceApiCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** Approving guild entrance requests: the list asks the service for the requests, and an agreed one shows as agreed. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class EntranceExamineActivityTest extends StartedAppTestBase {

    @Test
    public void anAgreedRequestShowsAsAgreed() throws InterruptedException {
        Activity examine = startAfterConsent(EntranceExamineActivity.class);

        GuildApplyInfo info = new GuildApplyInfo();
        info.id = 42;
        info.applyUid = 7;
        info.nickName = "applicant";
        GetGuildApplyInfoListResp list = new GetGuildApplyInfoListResp();
        list.data = Collections.singletonList(info);
        answer("GetGuildApplyInfoListReq", list);

        View agree = RouteStart.find(examine.getWindow().getDecorView(), "同意");
        assertNotNull(RouteStart.find(examine.getWindow().getDecorView(), "applicant"));
        RouteStart.tap(agree);
        answer("AgreeGuildApplyReq", new AgreeGuildApplyResp());

        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        View agreed = RouteStart.find(examine.getWindow().getDecorView(), "已同意");
        assertFalse(agreed.isEnabled());
    }

    /** The service's OK to the pending request of that name. */
    private static void answer(String request, YypResponse<?> reply) {
        ServiceApiCore service = (ServiceApiCore) CoreManager.getCore(IServiceApiCore.class);
        for (String context : service.pendingRequests.keySet()) {
            if (service.pendingRequests.get(context).getRequest().getUri().equals(request)) {
                reply.context = context;
            }
        }
        reply.rescode = "0";
        reply.uri = request.replace("Req", "Resp");
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> service.onReceive((IGmProtocol) reply));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
    }
}
