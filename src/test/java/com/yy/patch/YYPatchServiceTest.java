package com.yy.patch;

import android.app.Application;
import android.content.Intent;

import org.apache.commons.compress.compressors.bzip2.BZip2CompressorOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * An incremental update merges its patch: the patch service, started with the installed APK, the new APK's path and a
 * bsdiff patch, writes the new APK and broadcasts success; a file that is no bsdiff patch is answered with a failure.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class YYPatchServiceTest {

    @Test
    public void thePatchRebuildsTheNewApkAndAWrongPatchFails() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        File old = write("old.apk", "hello world".getBytes(StandardCharsets.UTF_8));
        File newApk = new File(app.getCacheDir(), "new.apk");
        // "hello world" -> "hellp world!": 11 bytes from the old file, one of them changed, then one extra byte
        byte[] diff = new byte[11];
        diff[4] = 1;
        File patch = write("update.patch", bsdiff(new long[]{11, 1, 0}, diff, "!".getBytes(StandardCharsets.UTF_8), 12));

        assertEquals(0, merge(old, newApk, patch));
        assertEquals("hellp world!", new String(Files.readAllBytes(newApk.toPath()), StandardCharsets.UTF_8));

        assertEquals(-1, merge(old, newApk, write("wrong.patch", new byte[40])));
    }

    /** Starts the merge as the update does and runs the started service; answers the result it broadcasts. */
    private static int merge(File old, File newApk, File patch) {
        Application app = RuntimeEnvironment.getApplication();
        YYPatchService.startPatch(app, old.getPath(), newApk.getPath(), patch.getPath());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(YYPatchService.class.getName(), app.getPackageManager().resolveService(started, 0).serviceInfo.name);
        Robolectric.buildService(YYPatchService.class, started).create().get().onHandleIntent(started);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent result = sent.get(sent.size() - 1);
        assertEquals(YYPatchService.actionPatchBroadcast, result.getAction());
        return result.getIntExtra(YYPatchService.argumentResult, 1);
    }

    private static File write(String name, byte[] bytes) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    /** A bsdiff patch of one control entry: its header, then the bzip2 control, diff and extra blocks. */
    private static byte[] bsdiff(long[] control, byte[] diff, byte[] extra, long newSize) throws IOException {
        ByteArrayOutputStream ctrl = new ByteArrayOutputStream();
        for (long value : control) {
            ctrl.write(offtout(value));
        }
        byte[] ctrlBlock = bzip2(ctrl.toByteArray());
        byte[] diffBlock = bzip2(diff);
        ByteArrayOutputStream patch = new ByteArrayOutputStream();
        patch.write("BSDIFF40".getBytes(StandardCharsets.US_ASCII));
        patch.write(offtout(ctrlBlock.length));
        patch.write(offtout(diffBlock.length));
        patch.write(offtout(newSize));
        patch.write(ctrlBlock);
        patch.write(diffBlock);
        patch.write(bzip2(extra));
        return patch.toByteArray();
    }

    private static byte[] offtout(long value) {
        byte[] bytes = new byte[8];
        for (int i = 0; i < 8; i++) {
            bytes[i] = (byte) (value >>> (8 * i));
        }
        return bytes;
    }

    private static byte[] bzip2(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (BZip2CompressorOutputStream bz = new BZip2CompressorOutputStream(out)) {
            bz.write(data);
        }
        return out.toByteArray();
    }
}
