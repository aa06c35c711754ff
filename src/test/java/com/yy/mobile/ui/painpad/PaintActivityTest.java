package com.yy.mobile.ui.painpad;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.discovery.DiscoveryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static com.yy.mobile.RouteStart.click;
import static com.yy.mobile.RouteStart.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Draw and guess: a room number typed on the game entry opens the paint room for it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class PaintActivityTest extends StartedAppTestBase {

    @Test
    public void aTypedRoomOpensThePaintRoom() throws InterruptedException {
        Activity entry = startAfterConsent(DiscoveryActivity.class);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> ((EditText) entry.findViewById(R.id.enter_game_id)).setText("123"));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(entry.findViewById(R.id.enter_game_btn));
        Intent room = nextStarted();
        assertEquals(PaintActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("123", room.getStringExtra("sydedex_channel_sid"));

        Activity paint = startAfterConsent(room);
        assertFalse(paint.isFinishing());
        assertNotNull(paint.findViewById(R.id.paintview));
    }
}
