package com.yy.mobile.ui.webview;

import android.app.Activity;

import androidx.test.platform.app.InstrumentationRegistry;

import com.garvato.business.ent.pb.IPbServiceCore;
import com.yy.lorranex.common.proto.YypView;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.sydedex.SydeDexChannelActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;

import app.core.CoreManager;

import static org.junit.Assert.assertEquals;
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

    /** Data sent before the page is ready reaches it once it is; a later send that reloads the page gives it only the new data. */
    @Test
    public void aReloadedPageGetsOnlyTheNewData() {
        List<String> given = new ArrayList<>();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            RecordingPage page = new RecordingPage(Robolectric.buildActivity(Activity.class).setup().get(), given);
            page.send("https://act.example/pk.html", "{\"round\":1}", false);
            page.resourceReady();
            page.send("https://act.example/pk.html", "{\"round\":2}", true);
            page.resourceReady();
        });
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals(List.of("{\"round\":1}", "{\"round\":2}"), given);
    }

    /** The page as the room shows it, writing down the data each animation load hands to its script. */
    static class RecordingPage extends ShowH5TaskWebView {
        final List<String> given;

        RecordingPage(Activity host, List<String> given) {
            super(host, null, 0, null, null);
            this.given = given;
        }

        @Override
        public void loadAnimation(String json) {
            given.add(json);
        }
    }
}
