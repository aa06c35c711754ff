package com.yy.mobile.ui.qrcode;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.duowan.sydedex.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.ui.widget.SimpleRightTextTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The scanner's album entry: a picture picked from the album is decoded by the app's decoder; a code that is no
 * link and not the app's own opens the result screen, which shows its text.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeScanActivityTest extends StartedAppTestBase {

    @Test
    public void aPickedPictureIsDecodedAndItsTextShown() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity scan = startAfterConsent(QrCodeScanActivity.class);
        SimpleRightTextTitleBar title = scan.findViewById(R.id.title_bar);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> title.getRightText().performClick());
        ShadowActivity.IntentForResult picker = shadowOf(scan).getNextStartedActivityForResult();
        assertNotNull("the album picker was not opened", picker);
        assertEquals(QrCodeScanActivity.REQUEST_SELECT_PICTURE, picker.requestCode);
        assertEquals(picker.intent, shadowOf(scan).getNextStartedActivity());

        File picture = qrPicture("座位号 12，暗号：晚安");
        ArrayList<ImageMedia> picked = new ArrayList<>();
        picked.add(new ImageMedia("1", picture.getPath()));
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                shadowOf(scan).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra(Boxing.EXTRA_RESULT, picked)));
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(scan).getNextStartedActivity()) != null);
        Intent result = started[0];
        assertNotNull("nothing was decoded", result);
        assertEquals(QrResultActivity.class.getName(), result.getComponent().getClassName());

        Activity shown = startAfterConsent(result);
        assertEquals("座位号 12，暗号：晚安", ((EditText) shown.findViewById(R.id.text_view)).getText().toString());
    }

    /** A code holding a link opens it in the browser; a picture without a code tells so and opens nothing. */
    @Test
    public void aLinkOpensTheBrowserAndAPictureWithoutCodeIsToldSo() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity scan = startAfterConsent(QrCodeScanActivity.class);

        Intent browser = pick(scan, qrPicture("https://www.example.org/event?id=7"));
        assertNotNull(browser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.org/event?id=7", browser.getDataString());

        File blank = new File(RuntimeEnvironment.getApplication().getCacheDir(), "blank.png");
        Bitmap white = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(blank)) {
            white.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertNull(pick(scan, blank));
        assertEquals("很抱歉，没有可识别二维码", ShadowToast.getTextOfLatestToast());
    }

    /** A screen over the scanner pauses it without stopping it; when the scanner shows again, so does its camera. */
    @Test
    public void theCameraComesBackAfterAPause() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity scan = startAfterConsent(QrCodeScanActivity.class);
        CheckBox flashlight = scan.findViewById(R.id.cb_flashlight);
        assertTrue(flashlight.isEnabled());
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(scan);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(scan);
        });
        assertTrue(flashlight.isEnabled());
    }

    /** Picks the picture in the album the scanner opens; the screen the decoded code opens, or null. */
    private static Intent pick(Activity scan, File picture) throws InterruptedException {
        Thread.sleep(600);
        SimpleRightTextTitleBar title = scan.findViewById(R.id.title_bar);
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> title.getRightText().performClick());
        ShadowActivity.IntentForResult picker = shadowOf(scan).getNextStartedActivityForResult();
        shadowOf(scan).getNextStartedActivity();
        ArrayList<ImageMedia> picked = new ArrayList<>();
        picked.add(new ImageMedia("1", picture.getPath()));
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                shadowOf(scan).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra(Boxing.EXTRA_RESULT, picked)));
        Intent next = null;
        for (int i = 0; i < 30 && next == null; i++) {
            Thread.sleep(100);
            InstrumentationRegistry.getInstrumentation().waitForIdleSync();
            next = shadowOf(scan).getNextStartedActivity();
        }
        return next;
    }

    /** A picture file holding a QR code of the text, as a phone's album would. */
    private static File qrPicture(String text) throws Exception {
        java.util.Map<com.google.zxing.EncodeHintType, Object> hints = new java.util.EnumMap<>(com.google.zxing.EncodeHintType.class);
        hints.put(com.google.zxing.EncodeHintType.CHARACTER_SET, "UTF-8");
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300, hints);
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
