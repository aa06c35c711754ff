package com.yy.mobile.ui.sydedex.channel.welcome;

import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.databinding.ActivityChannelWelcomeEditBinding;
import com.yy.mobile.RouteStart;
import com.yy.mobile.StartedAppTestBase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The welcome text editor: Done with no text asks for one; Done with a text sends it, and when the channel service does
 * not answer the editor says so and stays open with the text.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ChannelWelcomeMsgActivityTest extends StartedAppTestBase {

    @After
    public void resetSchedulers() {
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    @Test
    public void doneAsksForATextThenSendsItAndStaysOpenWhenUnanswered() throws InterruptedException {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        ChannelWelcomeMsgActivity editor = (ChannelWelcomeMsgActivity) startAfterConsent(ChannelWelcomeMsgActivity.class);
        View done = RouteStart.find(editor.getWindow().getDecorView(), "完成");

        RouteStart.click(done);
        assertEquals("请输入欢迎语", ShadowToast.getTextOfLatestToast());

        ActivityChannelWelcomeEditBinding binding = (ActivityChannelWelcomeEditBinding) editor.mViewDataBinding;
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> binding.welcomeEdit.setText("欢迎来玩"));
        RouteStart.tap(done);
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
        assertEquals("请求超时，请重试", ShadowToast.getTextOfLatestToast());
        assertFalse(editor.isFinishing());
        assertEquals("欢迎来玩", editor.mChannelNoticeViewModel.welcome.get());
    }
}
