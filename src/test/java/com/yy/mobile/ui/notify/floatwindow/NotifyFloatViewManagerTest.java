package com.yy.mobile.ui.notify.floatwindow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.sytato.LocalStateType;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.call.CallIncomingActivity;
import com.yy.mobile.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.sytato.SytaToCore;
import app.sytato.SytaToModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Once the main screen is up, a received link-mic invite opens the friend-match screen for it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class NotifyFloatViewManagerTest extends StartedAppTestBase {

    @Test
    public void receivedInviteOpensFriendMatch() throws InterruptedException {
        startAfterConsent(MainActivity.class);
        // a device plays the invite's ring tone from the app's raw resource
        Context app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("android.resource://" + app.getPackageName() + "/" + R.raw.call_incoming)),
                new ShadowMediaPlayer.MediaInfo());
        SytaToModel invite = new SytaToModel("c1", LocalStateType.STATE_INVITE_RECEIVE, null, null, 7L, 1L, 7L, 30, 7L);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> SytaToCore.Companion.getPendingConnectInfo().setValue(invite));
        Intent match = null;
        for (Intent next; match == null && (next = RouteStart.nextStarted()) != null; ) {
            if (CallIncomingActivity.class.getName().equals(next.getComponent().getClassName())) {
                match = next;
            }
        }
        assertNotNull(match);
        assertEquals("c1", match.getStringExtra("connectId"));
    }
}
