package app.protocol;

import android.util.SparseArray;

/**
 *  包体原始二进制数据（主体）
 */
public class RawData {
    /**
     * Both fields start null until assigned.
     */
    public byte[] rawBytes;
    // 包体扩展键值（键为 slot，值为 byte[]）
    public SparseArray<byte[]> rawMap;
}
