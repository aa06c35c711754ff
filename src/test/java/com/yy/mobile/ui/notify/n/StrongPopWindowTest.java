package com.yy.mobile.ui.notify.n;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.garvato.business.ent.pb.IPbServiceCore;
import com.yy.lorranex.common.proto.YypView;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.core.CoreManager;

import static org.junit.Assert.assertEquals;

/** A strong pop-up that the server pushes shows over the main screen with its text and button; its close button ends it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class StrongPopWindowTest extends StartedAppTestBase {

    @Test
    public void pushedStrongPopShowsAndCloses() throws InterruptedException {
        FragmentActivity main = (FragmentActivity) startAfterConsent(MainActivity.class);
        CoreManager.getCore(IPbServiceCore.class).testPush(YypView.StrongPopUpWindow.class, YypView.StrongPopUpWindow.newBuilder()
                .setExtensions("{\"otherUid\":5}").setContent("hello").setButton("reply").build());
        Fragment[] pop = new Fragment[1];
        waitFor(() -> (pop[0] = main.getSupportFragmentManager().findFragmentByTag("StrongPopUpWindow")) != null
                && pop[0].getView() != null && pop[0].getView().findViewById(R.id.tv_pickup) != null);
        View view = pop[0].getView();
        assertEquals("hello", ((TextView) view.findViewById(com.yy.pushsvc.R.id.tv_title)).getText().toString());
        assertEquals("reply", ((TextView) view.findViewById(R.id.tv_pickup)).getText().toString());
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> view.findViewById(R.id.ivClose).performClick());
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("StrongPopUpWindow"));
    }
}
