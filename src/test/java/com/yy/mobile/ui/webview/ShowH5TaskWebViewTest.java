package com.yy.mobile.ui.webview;

import android.app.Activity;

import com.garvato.business.ent.pb.IPbServiceCore;
import com.yy.lorranex.common.proto.YypView;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.sydedex.SydeDexChannelActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import app.core.CoreManager;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A web view that the server opens in a room (an open-view broadcast of type web) shows its page over the room. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ShowH5TaskWebViewTest extends StartedAppTestBase {

    @Test
    public void aPushedWebOpensItsPageInTheRoom() throws InterruptedException {
        Activity room = SydeDexChannelActivityTest.openRoom(12345L);
        YypView.Web web = YypView.Web.newBuilder().setType("pkweb").setUrl("https://act.example/pk.html").build();
        CoreManager.getCore(IPbServiceCore.class).testPush(YypView.OpenViewBC.class, YypView.OpenViewBC.newBuilder()
                .setViewType(3).setViewScene(0).setData(web.toByteString()).build());
        waitFor(() -> JsSupportWebActivityTest.find(room.getWindow().getDecorView(), ShowH5TaskWebView.class) != null);
        ShowH5TaskWebView page = JsSupportWebActivityTest.find(room.getWindow().getDecorView(), ShowH5TaskWebView.class);
        assertNotNull("no web view in the room", page);
        String loaded = shadowOf(page).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith("https://act.example/pk.html"));
    }
}
