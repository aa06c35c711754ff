package com.yy.mobile.ui.profile.takephoto;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.test.platform.app.InstrumentationRegistry;

import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.util.YYFileUtils;
import com.yy.mobile.ui.utils.PhotoUtils;
import com.yy.mobile.ui.widget.photopicker2.ui.PhotoSelectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.OutputStream;

import static com.yy.mobile.RouteStart.nextStarted;
import static com.yy.mobile.RouteStart.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * With storage allowed, the chat's picture button starts the picture taker for several photos to send; it opens the photo picker at once, and
 * closes when the picker comes back without a photo. With the camera allowed, it starts the camera with an output URI of the
 * app's file provider, and what the camera writes there is the temp file it takes the photo from.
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

    @Test
    public void cameraWritesThroughTheFileProviderIntoTheTakersTempFile() throws Exception {
        Activity front = startAfterConsent(com.yy.mobile.ui.login.LoginActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                PhotoUtils.takePhoto(front, 2011, PictureTakerActivity.Method.CAMERA, PictureTakerActivity.Style.TAKE_PHOTO));
        PictureTakerActivity screen = (PictureTakerActivity) startAfterConsent(nextStarted());
        Intent camera = nextStarted();
        assertNotNull(camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.duowan.sydedex.file.provider", output.getAuthority());

        try (OutputStream out = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
            out.write(new byte[]{1, 2, 3});
        }
        File taken = YYFileUtils.getTempFile(screen.mCameraCapturingName);
        assertEquals(3, taken.length());
        assertFalse(screen.isFinishing());
    }
}
