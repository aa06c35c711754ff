package com.yy.mobile.ui.sydedex.channel;

import android.app.Activity;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.widget.EndlessListScrollListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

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

    @Test
    public void aNextPageThatFailsIsAskedForAgain() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectServerAreaActivity.class);
        intent.putExtra("gameId", "1001");
        Activity picker = startAfterConsent(intent);
        EndlessListScrollListener more = ReflectionHelpers.getField(picker, "mEndlessListScrollListener");
        // scrolled to the end: the next page is asked for, and the core answers with its failure
        InstrumentationRegistry.getInstrumentation().runOnMainSync(more.mListener::onLoadData);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();

        // still at page 1, so the next scroll asks for page 2 again
        assertEquals(1, (int) ReflectionHelpers.getField(picker, "curPage"));
    }
}
