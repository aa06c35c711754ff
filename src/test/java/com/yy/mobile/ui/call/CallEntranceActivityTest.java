package com.yy.mobile.ui.call;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.garvato.business.ent.pb.IPbServiceCore;
import com.yy.lorranex.common.proto.link.YypLink;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.permission.PermissionRequestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.core.CoreManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The random-match entrance opens on its main page; starting a match shows the matching page's countdown, closing it goes
 * back; the back key on the matching page also stops the match and goes back to the main page instead of leaving. A
 * match confirmation opens the call room, also after a confirmation carrying call id 0 was dropped. Its location request
 * opens the permission screen by its action, whose description dialog's cancel tells the entrance.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class CallEntranceActivityTest extends StartedAppTestBase {

    @Test
    public void startingAMatchShowsTheCountdownAndClosingItReturnsToTheEntrance() {
        Activity entrance = startAfterConsent(CallEntranceActivity.class);
        assertNull(entrance.findViewById(com.duowan.sydedex.R.id.tv_time));

        RouteStart.click(entrance.findViewById(com.duowan.sydedex.R.id.match_call));
        TextView countdown = entrance.findViewById(com.duowan.sydedex.R.id.tv_time);
        assertTrue(countdown.getText().toString(), countdown.getText().toString().matches("匹配中，预计等待(60|59|58)s"));

        RouteStart.click(entrance.findViewById(com.duowan.sydedex.R.id.close_btn));
        assertNull(entrance.findViewById(com.duowan.sydedex.R.id.tv_time));
        assertNotNull(entrance.findViewById(com.duowan.sydedex.R.id.match_call));

        RouteStart.click(entrance.findViewById(com.duowan.sydedex.R.id.match_call));
        assertNotNull(entrance.findViewById(com.duowan.sydedex.R.id.tv_time));
        InstrumentationRegistry.getInstrumentation().runOnMainSync(entrance::onBackPressed);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertNull(entrance.findViewById(com.duowan.sydedex.R.id.tv_time));
        assertFalse(entrance.isFinishing());
    }

    @Test
    public void aMatchConfirmationAfterOneCarryingCallIdZeroStillOpensTheCallRoom() throws InterruptedException {
        Activity entrance = startAfterConsent(CallEntranceActivity.class);
        RouteStart.click(entrance.findViewById(com.duowan.sydedex.R.id.match_call));

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            IPbServiceCore pb = CoreManager.getCore(IPbServiceCore.class);
            pb.testPush(YypLink.PbLinkRandomMatchACKNotice.class, YypLink.PbLinkRandomMatchACKNotice.newBuilder()
                    .setCallId(0).setLikeUid(4242).setSid(8888).build());
            pb.testPush(YypLink.PbLinkRandomMatchACKNotice.class, YypLink.PbLinkRandomMatchACKNotice.newBuilder()
                    .setCallId(7).setLikeUid(4242).setSid(8888).setLikeNickname("Ann").build());
        });

        Intent room = RouteStart.nextStarted();
        while (room != null && (room.getComponent() == null || !CallRoomActivity.class.getName().equals(room.getComponent().getClassName()))) {
            room = RouteStart.nextStarted();
        }
        assertNotNull(room);
        assertEquals(4242L, room.getLongExtra("toUid", 0));
        assertTrue(entrance.isFinishing());
    }

    @Test
    public void theLocationRequestOpensThePermissionScreenWhoseCancelTellsTheEntrance() throws InterruptedException {
        startAfterConsent(CallEntranceActivity.class);
        Intent request = RouteStart.nextStarted();
        assertEquals("com.duowan.intent.action.permission", request.getAction());
        assertEquals(PermissionRequestActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(request, 0).activityInfo.name);
        Activity permission = startAfterConsent(new Intent(request).setClassName(RuntimeEnvironment.getApplication(),
                PermissionRequestActivity.class.getName()));
        Dialog desc = ShadowDialog.getLatestDialog();
        assertTrue(RouteStart.shows(desc.getWindow().getDecorView(), "是否允许app使用地理位置"));
        RouteStart.click(desc.findViewById(com.duowan.sydedex.R.id.btn_cancel));
        assertEquals("取消授权", ShadowToast.getTextOfLatestToast());
        assertTrue(permission.isFinishing());
    }

    /** With location already allowed, the permission screen opened by the entrance asks nothing and closes at once. */
    @Test
    public void withLocationAllowedThePermissionScreenClosesAtOnce() throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        startAfterConsent(CallEntranceActivity.class);
        Intent request = RouteStart.nextStarted();
        Activity permission = startAfterConsent(new Intent(request).setClassName(RuntimeEnvironment.getApplication(),
                PermissionRequestActivity.class.getName()));
        assertTrue(permission.isFinishing());
    }
}
