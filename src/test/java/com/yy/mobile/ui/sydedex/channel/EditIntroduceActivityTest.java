package com.yy.mobile.ui.sydedex.channel;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.strategy.IServiceApiCore;
import com.garvato.business.strategy.service.resp.SetChannelIntroduceResp;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import app.core.CoreManager;
import app.galvilio.config.ServiceApiCore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Editing the introduction: the new text goes out as SetChannelIntroduceReq and the server's OK hands it back. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class EditIntroduceActivityTest extends StartedAppTestBase {

    @Test
    public void aSavedIntroductionIsHandedBackToTheCaller() throws InterruptedException {
        Activity edit = startAfterConsent(new Intent(RuntimeEnvironment.getApplication(), EditIntroduceActivity.class)
                .putExtra("isIntroduce", true).putExtra("content", "old"));
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                ((EditText) edit.findViewById(R.id.edt_input_introduce)).setText("a new introduction"));
        RouteStart.tap(edit.findViewById(R.id.tv_btn_ok));

        ServiceApiCore service = (ServiceApiCore) CoreManager.getCore(IServiceApiCore.class);
        String context = null;
        for (String key : service.pendingRequests.keySet()) {
            if (service.pendingRequests.get(key).getRequest().getUri().equals("SetChannelIntroduceReq")) {
                context = key;
            }
        }
        SetChannelIntroduceResp ok = new SetChannelIntroduceResp();
        ok.uri = "SetChannelIntroduceResp";
        ok.rescode = "0";
        ok.context = context;
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> service.onReceive(ok));

        assertTrue(edit.isFinishing());
        assertEquals(2003, shadowOf(edit).getResultCode());
        assertEquals("a new introduction", shadowOf(edit).getResultIntent().getStringExtra("introduce"));
    }
}
