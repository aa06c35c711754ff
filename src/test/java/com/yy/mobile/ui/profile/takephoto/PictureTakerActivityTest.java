package com.yy.mobile.ui.profile.takephoto;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.utils.PhotoUtils;
import com.yy.mobile.ui.widget.photopicker2.ui.PhotoSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static com.yy.mobile.RouteStart.nextStarted;
import static com.yy.mobile.RouteStart.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * With storage allowed, the chat's picture button starts the picture taker for several photos to send; it opens the photo picker at once, and
 * closes when the picker comes back without a photo.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class PictureTakerActivityTest extends StartedAppTestBase {

    @Test
    public void pictureButtonOpensThePickerAndAnEmptyPickCloses() throws InterruptedException {
        Activity front = startAfterConsent(com.yy.mobile.ui.login.LoginActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                PhotoUtils.takePhoto(front, 2010, PictureTakerActivity.Method.GALLERY_MULTI, PictureTakerActivity.Style.TAKE_PHOTO));
        Intent taker = nextStarted();
        assertNotNull(taker);
        assertEquals(PictureTakerActivity.class.getName(), taker.getComponent().getClassName());

        PictureTakerActivity screen = (PictureTakerActivity) startAfterConsent(taker);
        assertTrue(shows(screen.getWindow().getDecorView(), "发送图片"));
        Intent picker = nextStarted();
        assertNotNull(picker);
        assertEquals(PhotoSelectActivity.class.getName(), picker.getComponent().getClassName());
        assertFalse(screen.isFinishing());

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> shadowOf(screen).receiveResult(picker, Activity.RESULT_CANCELED, null));
        assertTrue(screen.isFinishing());
    }
}
