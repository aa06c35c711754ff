package com.yy.patch;

import org.apache.commons.compress.compressors.bzip2.BZip2CompressorInputStream;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

/**
 * Applies a bsdiff (BSDIFF40) patch: builds newFile from oldFile and patchFile. The patch holds a
 * header (magic, the lengths of its bzip2-compressed control and diff blocks, the new file's size)
 * and then the control, diff and extra blocks.
 */
public final class YYPatch {

    private YYPatch() {
    }

    /**
     * Returns 0 when newFile was written, -1 when the patch is not a bsdiff patch or does not fit.
     */
    public static int patch(String oldFile, String newFile, String patchFile) throws IOException {
        byte[] old = Files.readAllBytes(new File(oldFile).toPath());
        byte[] patch = Files.readAllBytes(new File(patchFile).toPath());
        if (patch.length < 32 || !"BSDIFF40".equals(new String(patch, 0, 8, "US-ASCII"))) {
            return -1;
        }
        long ctrlLen = offtin(patch, 8);
        long diffLen = offtin(patch, 16);
        long newSize = offtin(patch, 24);
        if (ctrlLen < 0 || diffLen < 0 || newSize < 0 || newSize > Integer.MAX_VALUE
                || 32 + ctrlLen + diffLen > patch.length) {
            return -1;
        }
        byte[] out = new byte[(int) newSize];
        try (DataInputStream ctrl = block(patch, 32, ctrlLen);
             DataInputStream diff = block(patch, 32 + ctrlLen, diffLen);
             DataInputStream extra = block(patch, 32 + ctrlLen + diffLen, patch.length - 32 - ctrlLen - diffLen)) {
            byte[] buf = new byte[8];
            int newPos = 0;
            long oldPos = 0;
            while (newPos < newSize) {
                long[] c = new long[3];
                for (int i = 0; i < 3; i++) {
                    ctrl.readFully(buf);
                    c[i] = offtin(buf, 0);
                }
                if (c[0] < 0 || c[1] < 0 || newPos + c[0] > newSize) {
                    return -1;
                }
                diff.readFully(out, newPos, (int) c[0]);
                for (int i = 0; i < c[0]; i++) {
                    long at = oldPos + i;
                    if (at >= 0 && at < old.length) {
                        out[newPos + i] += old[(int) at];
                    }
                }
                newPos += (int) c[0];
                oldPos += c[0];
                if (newPos + c[1] > newSize) {
                    return -1;
                }
                extra.readFully(out, newPos, (int) c[1]);
                newPos += (int) c[1];
                oldPos += c[2];
            }
        }
        try (FileOutputStream fos = new FileOutputStream(newFile)) {
            fos.write(out);
        }
        return 0;
    }

    private static DataInputStream block(byte[] patch, long from, long length) throws IOException {
        InputStream in = new ByteArrayInputStream(patch, (int) from, (int) length);
        return new DataInputStream(new BZip2CompressorInputStream(in));
    }

    /** A bsdiff offset: 8 bytes little-endian, the top bit of the last one being the sign. */
    private static long offtin(byte[] b, int at) {
        long y = b[at + 7] & 0x7F;
        for (int i = 6; i >= 0; i--) {
            y = (y << 8) | (b[at + i] & 0xFF);
        }
        return (b[at + 7] & 0x80) != 0 ? -y : y;
    }
}
