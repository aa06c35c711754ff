package com.yy.mobile.ui.widget.photopicker2.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.test.platform.app.InstrumentationRegistry;

import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.profile.takephoto.PictureTakerActivity;
import com.yy.mobile.ui.utils.PhotoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static com.yy.mobile.RouteStart.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The picker that the picture taker opens for several photos offers up to nine, and its done button waits for a pick. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class PhotoSelectActivityTest extends StartedAppTestBase {

    @Test
    public void multiPhotoPickerOffersNineAndWaitsForAPick() throws InterruptedException {
        Activity front = startAfterConsent(com.yy.mobile.ui.login.LoginActivity.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                PhotoUtils.takePhoto(front, 2010, PictureTakerActivity.Method.GALLERY_MULTI, PictureTakerActivity.Style.TAKE_PHOTO));
        startAfterConsent(nextStarted());
        Intent pickerIntent = nextStarted();
        assertNotNull(pickerIntent);

        PhotoSelectActivity picker = (PhotoSelectActivity) startAfterConsent(pickerIntent);
        assertFalse(picker.isFinishing());
        Button done = findButton(picker.mPickerFragment.getView());
        assertNotNull(done);
        assertEquals(View.VISIBLE, done.getVisibility());
        assertEquals("完成(0/9)", done.getText().toString());
        assertFalse(done.isEnabled());
    }

    private static Button findButton(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
