package com.yy.mobile.ui.sydedex.channelmsg.showtask.tasks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.protobuf.ByteString;
import com.yy.lorranex.common.proto.YypView;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.login.LoginActivity;
import com.yy.mobile.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import app.showtask.AppScopeShowTaskManager;
import app.showtask.OpenViewTask;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A server's alert pop-up routes to the pop-up window, which shows the alert; its cancel closes the window, and the window's end frees the queue for the next pop-up. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class AppScopeWindowContainerTest extends StartedAppTestBase {

    @Test
    public void anAlertPushShowsInThePopUpWindowAndItsCancelClosesItAndFreesTheQueue() throws InterruptedException {
        YypView.Alert alert = YypView.Alert.newBuilder().setTitle("活动开始").setContent("来看看吧")
                .setOk(YypView.ViewButton.newBuilder().setText("去看看"))
                .setCancel(YypView.ViewButton.newBuilder().setText("算了")).build();
        OpenViewTask task = new OpenViewTask(YypView.OpenViewBC.newBuilder().setViewScene(1).setViewType(2)
                .setData(alert.toByteString()).build());
        AppScopeShowTaskManager.getInstance().addTask(task);
        // The splash starts the login and the pop-up queue, which shows the waiting alert.
        startAfterConsent(SplashActivity.class);
        Intent next = RouteStart.nextStarted();
        Intent route = next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName())
                ? RouteStart.nextStarted() : next;
        assertEquals(AppScopeWindowContainer.class.getName(), route.getComponent().getClassName());
        List<ActivityController<AppScopeWindowContainer>> started = new ArrayList<>();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                started.add(Robolectric.buildActivity(AppScopeWindowContainer.class, route).setup()));
        ActivityController<AppScopeWindowContainer> controller = started.get(0);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        Activity window = controller.get();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(RouteStart.shows(shown.getWindow().getDecorView(), "活动开始"));
        assertTrue(RouteStart.shows(shown.getWindow().getDecorView(), "来看看吧"));
        RouteStart.click(shown.findViewById(com.yy.mobile.framework.R.id.btn_cancel));
        assertTrue(window.isFinishing());
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> controller.pause().stop().destroy());
        assertFalse(AppScopeShowTaskManager.getInstance().getTaskMap().containsKey(task.getKey()));
    }

    @Test
    public void aPushOfAnUnknownViewTypeShowsNothingAndFreesTheQueue() throws Exception {
        OpenViewTask task = new OpenViewTask(YypView.OpenViewBC.newBuilder().setViewScene(1).setViewType(5).build());
        AppScopeShowTaskManager.getInstance().getTaskMap().put(task.getKey(), task);
        task.show();
        assertFalse(AppScopeShowTaskManager.getInstance().getTaskMap().containsKey(task.getKey()));
        assertEquals(1, task.queue.size());
    }

    @Test
    public void aPushWhosePayloadFailsToParseStillFreesTheQueueForTheNextPopUp() throws InterruptedException {
        AppScopeShowTaskManager manager = new AppScopeShowTaskManager();
        manager.startQueue();
        manager.resumeQueue();
        OpenViewTask broken = new OpenViewTask(YypView.OpenViewBC.newBuilder().setViewScene(1).setViewType(2)
                .setData(ByteString.copyFrom(new byte[]{10, 5})).build());
        OpenViewTask next = new OpenViewTask(YypView.OpenViewBC.newBuilder().setViewScene(1).setViewType(5).build());
        AppScopeShowTaskManager.getInstance().getTaskMap().put(next.getKey(), next);
        manager.addTask(broken);
        manager.addTask(next);
        waitFor(() -> !AppScopeShowTaskManager.getInstance().getTaskMap().containsKey(next.getKey()));
    }
}
