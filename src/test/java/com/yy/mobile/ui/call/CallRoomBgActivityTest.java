package com.yy.mobile.ui.call;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.duowan.sydedex.R;
import com.garvato.business.call.bean.CallBgInfo;
import com.garvato.business.strategy.service.resp.PrivateCallBgImgResp;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import app.galvilio.config.YypRequestCenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The call-room background screen lists the backgrounds the service sends; tapping one other than the current marks it and enables confirm. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class CallRoomBgActivityTest extends StartedAppTestBase {

    @Test
    public void tappingAnotherBackgroundMarksItAndEnablesConfirm() throws InterruptedException {
        Activity screen = startAfterConsent(new Intent(RuntimeEnvironment.getApplication(), CallRoomBgActivity.class)
                .putExtra("toUid", 4242L).putExtra("currentBg", "bg1.jpg"));
        String[] asked = new String[1];
        waitFor(() -> (asked[0] = YypRequestCenter.getInstance().pendingRequests.keySet().stream()
                .filter(context -> context.startsWith("PrivateCallBgImgReq-")).findFirst().orElse(null)) != null);
        List<CallBgInfo> bgs = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            CallBgInfo bg = new CallBgInfo();
            bg.name = "背景" + i;
            bg.bgImg = "bg" + i + ".jpg";
            bgs.add(bg);
        }
        PrivateCallBgImgResp answer = new PrivateCallBgImgResp();
        answer.context = asked[0];
        answer.rescode = "0";
        answer.data = bgs;
        YypRequestCenter.getInstance().dispatchResponse(answer);
        GridView grid = screen.findViewById(R.id.gridView1);
        waitFor(() -> grid.getChildCount() == 2);
        View confirm = RouteStart.find(screen.findViewById(R.id.simpleTitleBar1), "确定");
        assertFalse(confirm.isEnabled());

        View second = grid.getChildAt(1);
        RouteStart.tap(second.findViewById(R.id.iv_bg));

        assertTrue(confirm.isEnabled());
        assertTrue(second.findViewById(R.id.lockimg).isSelected());
    }
}
