package com.yy.mobile.ui.live;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.garvato.business.channel.live.bean.StartLiveInfo;
import com.garvato.business.channel.live.bean.StartLiveTagInfo;
import com.garvato.business.strategy.YypResponse;
import com.garvato.business.strategy.service.resp.QueryBoardTagResp;
import com.garvato.business.strategy.service.resp.ZbStartLivingResp;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.webview.JsSupportWebActivity;
import com.yy.mobile.ui.webview.JsSupportWebActivityTest;
import com.yy.mobile.util.javascript.JavaScriptInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import app.core.CoreManager;
import com.garvato.business.channel.live.ILiveCore;
import com.yy.mobile.ui.sydedex.BaseSydeDexChannelActivity;
import com.yy.mobile.ui.sydedex.SydeDexChannelActivity;
import app.galvilio.config.YypRequestCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Going live from an H5 page: the page opens the start-live dialog, which lists the live service's tags; a start without
 * a title is refused; a titled start with a tag asks the service to start, and its answer joins the started room.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class StartLiveDialogTest extends StartedAppTestBase {

    @Test
    public void aPageStartsALiveRoomUnderAPickedTag() throws InterruptedException {
        logIn(777);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JsSupportWebActivity.class);
        intent.putExtra("yyweburl", "https://example.invalid/live.html");
        intent.putExtra("webviewFeature", 17);
        Activity web = startAfterConsent(intent);
        WebView page = JsSupportWebActivityTest.find(web.getWindow().getDecorView(), WebView.class);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> ((JavaScriptInterface) shadowOf(page)
                .getJavascriptInterface("AndroidJSInterfaceV2")).invoke("ui", "showStartLiveDialog", "{\"finishActivity\":\"false\"}", null));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        StartLiveDialog dialog = (StartLiveDialog) ((FragmentActivity) web).getSupportFragmentManager().findFragmentByTag("StartLiveDialog");
        assertNotNull(dialog);

        StartLiveTagInfo sing = new StartLiveTagInfo();
        sing.tag = "唱歌";
        sing.tagColor = "#ff0000";
        QueryBoardTagResp tags = new QueryBoardTagResp();
        tags.setData(Collections.singletonList(sing));
        answer("QueryBoardTagReq", tags);
        RecyclerView tagList = dialog.getView().findViewById(R.id.rcv_live_tags);
        waitFor(() -> tagList.getChildAt(0) != null);
        assertEquals(1, tagList.getAdapter().getItemCount());
        RouteStart.click(tagList.getChildAt(0));

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                ((EditText) dialog.getView().findViewById(R.id.edit_input_live_title)).setText(""));
        RouteStart.tap(dialog.getView().findViewById(R.id.btn_start_live));
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());

        // the room's join waits for the channel service's config, which nobody answers: its timeout runs on this clock
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                ((EditText) dialog.getView().findViewById(R.id.edit_input_live_title)).setText("今晚唱歌"));
        RouteStart.tap(dialog.getView().findViewById(R.id.btn_start_live));
        StartLiveInfo started = new StartLiveInfo();
        started.id = 9;
        started.topSid = 54321;
        started.subSid = 54321;
        ZbStartLivingResp answer = new ZbStartLivingResp();
        answer.rescode = "0";
        answer.setData(started);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        answer("ZbStartLivingReq", answer);
        waitFor(() -> CoreManager.getCore(ILiveCore.class).getIsInLiving());
        clock.advanceTimeBy(25, TimeUnit.SECONDS);
        Intent room = RouteStart.nextStarted();
        assertEquals(SydeDexChannelActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("54321", room.getStringExtra(BaseSydeDexChannelActivity.SYDEDEX_CHANNEL_SID));
        assertTrue(CoreManager.getCore(ILiveCore.class).getIsInLiving());
    }

    @After
    public void resetSchedulers() {
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    /** The live service's answer to the request the app sent it, whose context starts with the request's name. */
    private static void answer(String request, YypResponse<?> response) throws InterruptedException {
        String[] asked = new String[1];
        waitFor(() -> (asked[0] = YypRequestCenter.getInstance().pendingRequests.keySet().stream()
                .filter(ctx -> ctx.startsWith(request + "-")).findFirst().orElse(null)) != null);
        assertNotNull("no request " + request, asked[0]);
        response.context = asked[0];
        YypRequestCenter.getInstance().handleResponse(response);
    }
}
