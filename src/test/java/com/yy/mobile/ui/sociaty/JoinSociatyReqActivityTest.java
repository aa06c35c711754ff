package com.yy.mobile.ui.sociaty;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.garvato.core.sociaty.ISociatyGroupClient;
import com.garvato.core.sociaty.JoinSociatyReqInfo;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.core.CoreManager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Reviewing join requests: the list loads the guild's requests, a new request comes to the top with agree and refuse,
 * agreeing asks the core and shows its answer, and an update of the request shows its outcome in place; requests of
 * another guild are left out.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class JoinSociatyReqActivityTest extends StartedAppTestBase {

    @Test
    public void newRequestIsShownAgreedAndUpdatedInPlace() {
        Activity list = startAfterConsent(new Intent(RuntimeEnvironment.getApplication(), JoinSociatyReqActivity.class)
                .putExtra("groupId", 42L));
        View root = list.getWindow().getDecorView();
        assertTrue(RouteStart.shows(root, "入会申请"));
        assertTrue(RouteStart.shows(root, "暂无入会申请"));

        notifyRequest(42L, request(42L, 1001, "Alice", JoinSociatyReqInfo.Status.WAITING), -1L);
        notifyRequest(7L, request(7L, 1002, "Bob", JoinSociatyReqInfo.Status.WAITING), -1L);
        assertTrue(RouteStart.shows(root, "Alice\nplease"));
        assertFalse(RouteStart.shows(root, "Bob\nplease"));
        assertFalse(RouteStart.shows(root, "暂无入会申请"));

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> RouteStart.find(root, "同意").performClick());
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertNotNull(ShadowToast.getLatestToast());

        notifyRequest(42L, request(42L, 1001, "Alice", JoinSociatyReqInfo.Status.APPROVED), 0L);
        assertTrue(RouteStart.shows(root, "已同意"));
        assertFalse(RouteStart.shows(root, "同意"));
        assertNull(RouteStart.find(root, "Bob\nplease"));
    }

    @Test
    public void theFirstPageAnswerReachesTheOpenedList() {
        startAfterConsent(new Intent(RuntimeEnvironment.getApplication(), JoinSociatyReqActivity.class).putExtra("groupId", 42L));

        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("CoreManager_Event")) {
            assertFalse(log.msg, log.msg.contains("onGetJoinSociatyReqList"));
        }
    }

    private static JoinSociatyReqInfo request(long groupId, int uid, String nick, JoinSociatyReqInfo.Status status) {
        JoinSociatyReqInfo req = new JoinSociatyReqInfo();
        req.groupId = groupId;
        req.uid = uid;
        req.nick = nick;
        req.authMsg = "please";
        req.status = status;
        return req;
    }

    private static void notifyRequest(long groupId, JoinSociatyReqInfo req, long requestType) {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> CoreManager.notifyClients(ISociatyGroupClient.class,
                "onGetJoinSociatyReqList", groupId, requestType, Collections.singletonList(req)));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
    }
}
