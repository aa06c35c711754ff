package com.yy.mobile.privacy;

import android.app.Application;

import com.yy.mobile.config.BasicConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** Before the privacy consent, start tasks wait; the first drain runs them in order, then the consent's task; later tasks run at once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrivacyQueueTest {

    @Test
    public void tasksWaitForTheConsentAndRunOnceInOrder() {
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        List<String> ran = new ArrayList<>();
        PrivacyQueue.INSTANCE.addTask(() -> ran.add("push"), "push");
        PrivacyQueue.INSTANCE.addTask(() -> ran.add("basic"), "basic");
        assertEquals(0, ran.size());

        PrivacyQueue.INSTANCE.drainTask(() -> ran.add("splash"));
        PrivacyQueue.INSTANCE.drainTask(() -> ran.add("splash"));
        PrivacyQueue.INSTANCE.addTask(() -> ran.add("late"), "late");
        assertEquals(Arrays.asList("push", "basic", "splash", "splash", "late"), ran);
    }
}
