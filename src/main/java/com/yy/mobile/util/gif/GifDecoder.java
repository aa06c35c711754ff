package com.yy.mobile.util.gif;

import android.graphics.Bitmap;

import com.yy.mobile.util.log.MLog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Decodes a GIF (87a/89a) into full-size frames: each frame is drawn over the previous picture
 * (after that frame's disposal), with its delay in milliseconds. A broken file gives the frames
 * read so far.
 */
public class GifDecoder {
    private static final int MAX_STACK = 4096;

    private byte[] data;
    private int pos;
    private int width;
    private int height;
    private int[] globalTable;
    private int bgIndex;
    private final List<Bitmap> frames = new ArrayList<>();
    private final List<Integer> delays = new ArrayList<>();

    // graphic control state for the next image
    private int delay;
    private int dispose;
    private boolean transparency;
    private int transIndex;

    /** Reads and closes the stream; returns the number of frames. */
    public int read(InputStream in) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[16384];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            data = out.toByteArray();
            decode();
        } catch (IOException | RuntimeException e) {
            MLog.error("GifDecoder", "read failed", e);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
                // closing only
            }
        }
        return frames.size();
    }

    public int getFrameCount() {
        return frames.size();
    }

    public Bitmap getFrame(int i) {
        return i >= 0 && i < frames.size() ? frames.get(i) : null;
    }

    /** The frame's delay in ms (100 where the file gives none). */
    public int getDelay(int i) {
        return i >= 0 && i < delays.size() ? delays.get(i) : 0;
    }

    private int u8() {
        return data[pos++] & 0xff;
    }

    private int u16() {
        return u8() | (u8() << 8);
    }

    private int[] colorTable(int n) {
        int[] t = new int[n];
        for (int i = 0; i < n; i++) t[i] = 0xff000000 | (u8() << 16) | (u8() << 8) | u8();
        return t;
    }

    private void skipBlocks() {
        for (int n; (n = u8()) > 0; ) pos += n;
    }

    private void decode() {
        if (data.length < 13 || data[0] != 'G' || data[1] != 'I' || data[2] != 'F') return;
        pos = 6;
        width = u16();
        height = u16();
        int flags = u8();
        bgIndex = u8();
        pos++; // aspect ratio
        if ((flags & 0x80) != 0) globalTable = colorTable(2 << (flags & 7));
        int[] canvas = new int[width * height];
        while (pos < data.length) {
            int code = u8();
            if (code == 0x21) {
                int label = u8();
                if (label == 0xf9) {
                    u8(); // block size
                    int packed = u8();
                    dispose = (packed >> 2) & 7;
                    transparency = (packed & 1) != 0;
                    delay = u16() * 10;
                    transIndex = u8();
                    u8(); // terminator
                } else {
                    skipBlocks();
                }
            } else if (code == 0x2c) {
                int ix = u16(), iy = u16(), iw = u16(), ih = u16();
                int packed = u8();
                boolean interlace = (packed & 0x40) != 0;
                int[] table = (packed & 0x80) != 0 ? colorTable(2 << (packed & 7)) : globalTable;
                if (table == null) return;
                int[] saved = dispose == 3 ? canvas.clone() : null;
                byte[] pixels = lzw(iw * ih);
                drawImage(canvas, pixels, table, ix, iy, iw, ih, interlace);
                frames.add(Bitmap.createBitmap(canvas, width, height, Bitmap.Config.ARGB_8888));
                delays.add(delay > 0 ? delay : 100);
                if (dispose == 2) {
                    int bg = transparency ? 0 : (globalTable != null && bgIndex < globalTable.length ? globalTable[bgIndex] : 0);
                    for (int y = iy; y < Math.min(iy + ih, height); y++) {
                        Arrays.fill(canvas, y * width + ix, y * width + Math.min(ix + iw, width), bg);
                    }
                } else if (dispose == 3 && saved != null) {
                    canvas = saved;
                }
                dispose = 0;
                transparency = false;
                delay = 0;
            } else {
                break; // 0x3b trailer or unknown data
            }
        }
    }

    private void drawImage(int[] canvas, byte[] pixels, int[] table, int ix, int iy, int iw, int ih, boolean interlace) {
        int pass = 0, inc = interlace ? 8 : 1, line = 0;
        for (int i = 0; i < ih; i++) {
            int row = i;
            if (interlace) {
                if (line >= ih) {
                    pass++;
                    line = pass == 1 ? 4 : pass == 2 ? 2 : 1;
                    inc = pass == 1 ? 8 : pass == 2 ? 4 : 2;
                }
                row = line;
                line += inc;
            }
            int y = iy + row;
            if (y >= height) continue;
            for (int x = 0; x < iw; x++) {
                int cx = ix + x;
                if (cx >= width) break;
                int index = pixels[i * iw + x] & 0xff;
                if (transparency && index == transIndex) continue;
                if (index < table.length) canvas[y * width + cx] = table[index];
            }
        }
    }

    /** The image's color indexes from its LZW-coded sub-blocks. */
    private byte[] lzw(int count) {
        byte[] out = new byte[count];
        int minCode = u8();
        ByteArrayOutputStream block = new ByteArrayOutputStream();
        for (int n; (n = u8()) > 0; ) {
            block.write(data, pos, n);
            pos += n;
        }
        byte[] in = block.toByteArray();
        int clear = 1 << minCode, end = clear + 1, available = clear + 2;
        int codeSize = minCode + 1, codeMask = (1 << codeSize) - 1, old = -1, first = 0;
        short[] prefix = new short[MAX_STACK];
        byte[] suffix = new byte[MAX_STACK];
        byte[] stack = new byte[MAX_STACK + 1];
        for (int c = 0; c < clear; c++) suffix[c] = (byte) c;
        int bits = 0, datum = 0, bi = 0, top = 0, o = 0;
        while (o < count) {
            if (top == 0) {
                while (bits < codeSize) {
                    if (bi >= in.length) return out;
                    datum |= (in[bi++] & 0xff) << bits;
                    bits += 8;
                }
                int code = datum & codeMask;
                datum >>= codeSize;
                bits -= codeSize;
                if (code > available || code == end) break;
                if (code == clear) {
                    codeSize = minCode + 1;
                    codeMask = (1 << codeSize) - 1;
                    available = clear + 2;
                    old = -1;
                    continue;
                }
                if (old == -1) {
                    stack[top++] = suffix[code];
                    old = code;
                    first = code;
                    continue;
                }
                int in0 = code;
                if (code == available) {
                    stack[top++] = (byte) first;
                    code = old;
                }
                while (code > clear) {
                    stack[top++] = suffix[code];
                    code = prefix[code];
                }
                first = suffix[code] & 0xff;
                if (available >= MAX_STACK) break;
                stack[top++] = (byte) first;
                prefix[available] = (short) old;
                suffix[available] = (byte) first;
                available++;
                if ((available & codeMask) == 0 && available < MAX_STACK) {
                    codeSize++;
                    codeMask += available;
                }
                old = in0;
            }
            top--;
            out[o++] = stack[top];
        }
        return out;
    }
}
