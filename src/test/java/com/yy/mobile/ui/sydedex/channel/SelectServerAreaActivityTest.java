package com.yy.mobile.ui.sydedex.channel;

import android.app.Activity;
import android.content.Intent;

import com.yy.mobile.StartedAppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The server-area picker asks the mobile-channel core for the game's areas and, with no server, says it failed. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class SelectServerAreaActivityTest extends StartedAppTestBase {

    @Test
    public void theAreaQueryIsAnsweredWithItsFailureToast() {
        // As EditServerAreaActivity's area entry opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectServerAreaActivity.class);
        intent.putExtra("gameId", "1001");
        intent.putStringArrayListExtra("selectedServerAreaId", new ArrayList<String>());
        intent.putExtra("editMode", true);
        Activity picker = startAfterConsent(intent);

        assertEquals("获取游戏区服异常,请稍后再试!", ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
    }
}
