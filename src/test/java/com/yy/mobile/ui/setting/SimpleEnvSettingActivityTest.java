package com.yy.mobile.ui.setting;

import android.app.Activity;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.garvato.business.Env;
import com.yy.mobile.R;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The environment switch shows the current server environment; switching to the test one takes effect for requests
 * at once, is kept for the next start and restarts the app.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class SimpleEnvSettingActivityTest extends StartedAppTestBase {

    @Test
    public void switchingToTheTestEnvironmentIsShownKeptAndRestartsTheApp() {
        Activity screen = startAfterConsent(SimpleEnvSettingActivity.class);
        TextView current = screen.findViewById(R.id.title_tv);
        assertEquals("当前环境：正式", current.getText().toString());

        boolean[] restartQueued = new boolean[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            screen.findViewById(R.id.btn_env_test).performClick();
            // the app's exit is queued for 300 ms: the test takes it out of the queue, as it would end the test's process
            restartQueued[0] = ((BaseActivity) screen).getHandler().hasMessagesOrCallbacks();
            ((BaseActivity) screen).getHandler().removeCallbacksAndMessages(null);
        });
        assertTrue(restartQueued[0]);
        assertEquals("当前环境：测试", current.getText().toString());
        assertEquals(Env.PbRequestSetting.Test, Env.getInstance().getPbRequestSetting());

        Env.getInstance().init();
        assertTrue(Env.getInstance().isTestEnv());
    }
}
