package com.yy.mobile.ui.common;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.test.platform.app.InstrumentationRegistry;

import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.utils.NavigationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static com.yy.mobile.RouteStart.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/** A photo opens full screen: the app's navigation starts the viewer with the photo's path, and the viewer shows it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class PhotoDisplayActivityTest extends StartedAppTestBase {

    @Test
    public void photoOpensFullScreenAndShows() throws Exception {
        android.app.Activity front = startAfterConsent(com.yy.mobile.ui.login.LoginActivity.class);
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(app.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> NavigationUtils.toPhotoDisplay(front, photo.getAbsolutePath(), 0));
        Intent display = nextStarted();
        assertNotNull(display);
        PhotoDisplayActivity viewer = (PhotoDisplayActivity) startAfterConsent(display);
        assertFalse(viewer.isFinishing());
        assertEquals(photo.getAbsolutePath(), viewer.mPhotoUrl);
        waitFor(() -> viewer.mPhoto.getDrawable() != null);
        assertNotNull(viewer.mPhoto.getDrawable());
        assertEquals(40, viewer.mPhoto.getDrawable().getIntrinsicWidth());
    }
}
