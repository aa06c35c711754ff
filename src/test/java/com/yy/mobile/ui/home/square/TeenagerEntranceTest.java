package com.yy.mobile.ui.home.square;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.duowan.sydedex.R;
import com.duowan.sydedex.databinding.ItemIndexTopBarBinding;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.http2.HttpManager;
import com.yy.mobile.ui.home.MainActivity;
import com.yy.mobile.ui.webview.JsSupportWebActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The party square's top bar shows the teenager-mode entrance when the top-activity config asks for it; a tap asks the
 * parent-mode service and opens, in the app's web screen, the page it names for the mode's current state.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class TeenagerEntranceTest extends StartedAppTestBase {

    private OkHttpClient client;

    @After
    public void restoreHttp() {
        if (client != null) {
            ReflectionHelpers.setField(HttpManager.getInstance(), "okHttpClient", client);
        }
    }

    @Test
    public void theTopBarsTeenagerEntranceOpensTheParentModePage() throws InterruptedException {
        // the config service: no top activity, but the teenager entrance; the parent-mode service: the mode is off
        client = HttpManager.getInstance().getOkHttpClient();
        ReflectionHelpers.setField(HttpManager.getInstance(), "okHttpClient", client.newBuilder().addInterceptor(chain -> {
            String url = chain.request().url().toString();
            String body = url.contains("getTopActivity") ? "{\"code\":0,\"data\":{\"list\":[],\"showYoungGuideEntrance\":true}}"
                    : url.contains("checkParentMode") ? "{\"code\":0,\"data\":{\"state\":false,\"closeUrl\":\"https://example.invalid/teen.html\"}}"
                    : null;
            return body == null ? chain.proceed(chain.request()) : new Response.Builder().request(chain.request())
                    .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("application/json"), body)).build();
        }).build());

        MainActivity main = (MainActivity) startAfterConsent(MainActivity.class);
        SystemClock.sleep(1000);
        RouteStart.click((View) main.tabContainer.childTabs.get(0));
        logIn(777);
        Fragment party = main.getSupportFragmentManager().findFragmentByTag("mIndexFragment")
                .getChildFragmentManager().findFragmentByTag("NewPartyFragment");
        ItemIndexTopBarBinding bar = DataBindingUtil.getBinding(party.getView().findViewById(R.id.app_tool_bar));
        // the config is asked for two seconds after the square opens
        SystemClock.sleep(2000);
        waitFor(() -> bar.teenagerEntranceImage.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, bar.teenagerEntranceImage.getVisibility());

        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        RouteStart.click(bar.teenagerEntranceImage);
        Intent page = RouteStart.nextStarted();
        assertEquals(JsSupportWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example.invalid/teen.html", Uri.decode(page.getStringExtra("url")));
    }
}
