package com.yy.mobile.ui.shotscreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.webview.JsSupportWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The overlay a screenshot brings up: its feedback entry opens the online service page and closes the overlay;
 * left untouched, the overlay closes by itself after five seconds.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class ShotScreenActivityTest extends StartedAppTestBase {

    @Test
    public void feedbackOpensTheServicePageAndTheOverlayClosesByItself() throws Exception {
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Screenshot_1.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShotScreenActivity.class)
                .putExtra(ShotScreenActivity.KEY_SHOT_SCREEN_PATH, shot.getPath());

        Activity overlay = startAfterConsent(intent);
        assertFalse(overlay.isFinishing());
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> overlay.findViewById(R.id.si_suggestion).performClick());
        Intent page = shadowOf(overlay).getNextStartedActivity();
        assertEquals(JsSupportWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("在线客服", page.getStringExtra("yywebtitle"));
        assertTrue(page.getBooleanExtra("help_suggest", false));
        assertTrue(overlay.isFinishing());
        // it leaves sliding up, out of the top of the screen
        assertTrue(AnimationUtils.loadAnimation(overlay, shadowOf(overlay).getPendingTransitionExitAnimationResourceId()) instanceof TranslateAnimation);

        Activity untouched = startAfterConsent(intent);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertFalse(untouched.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(untouched.isFinishing());
    }

    /** The overlay's in-app entry shares the screenshot into chats: it opens the chat picker titled for an image share. */
    @Test
    public void theInAppEntryOpensTheChatPickerForTheImage() throws Exception {
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Screenshot_2.png");
        try (FileOutputStream out = new FileOutputStream(shot)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        Activity overlay = startAfterConsent(new Intent(RuntimeEnvironment.getApplication(), ShotScreenActivity.class)
                .putExtra(ShotScreenActivity.KEY_SHOT_SCREEN_PATH, shot.getPath()));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> overlay.findViewById(R.id.si_yy).performClick());
        Intent picker = com.yy.mobile.RouteStart.nextStarted();
        assertEquals(com.yy.mobile.ui.component.EntrySelectorActivity.class.getName(), picker.getComponent().getClassName());
        Activity chats = startAfterConsent(picker);
        assertTrue(com.yy.mobile.RouteStart.shows(chats.getWindow().getDecorView(), "图片分享"));
        assertTrue(overlay.isFinishing());
    }
}
