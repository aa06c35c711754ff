// Stand-in for OrangeFilter (the media SDK's beauty filter, vendor only, native): only the members this app calls.
package com.orangefilter;

/** Image helpers of the filter, done in Java here. */
public class OrangeFilterApi {
    /**
     * Shrinks an NV12 image by nearest neighbour: the luma plane, then the interleaved chroma plane. The
     * first size of each pair is the row length.
     */
    public static void nv12DownSample(byte[] src, byte[] dst, int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
        for (int y = 0; y < dstHeight; y++) {
            int sy = y * srcHeight / dstHeight;
            for (int x = 0; x < dstWidth; x++) {
                dst[y * dstWidth + x] = src[sy * srcWidth + x * srcWidth / dstWidth];
            }
        }
        int srcUv = srcWidth * srcHeight;
        int dstUv = dstWidth * dstHeight;
        for (int y = 0; y < dstHeight / 2; y++) {
            int sy = y * srcHeight / dstHeight;
            for (int x = 0; x < dstWidth / 2; x++) {
                int sx = x * srcWidth / dstWidth;
                dst[dstUv + y * dstWidth + 2 * x] = src[srcUv + sy * srcWidth + 2 * sx];
                dst[dstUv + y * dstWidth + 2 * x + 1] = src[srcUv + sy * srcWidth + 2 * sx + 1];
            }
        }
    }
}
