package app.protocol;

import android.util.SparseArray;

/**
 * 会话运行时状态（会话ID、三类密钥、标志/扩展映射、活跃时间等）
 */
public class SessionState {
    // 三类密钥
    public byte[] keyA, keyB, keyC;

    // 状态标志
    public int stateFlag = 1;

    // 末次活跃时间戳（毫秒）
    public long lastActive = 0L;

    // 当前会话标识
    public long sessionId;

    // 末次的 Token
    public byte[] lastToken = null;

    // 会话状态
    public boolean isOpen = true;
    /**
     * isOpen and isClosed are separate fields, and nothing here keeps them opposite.
     */
    public boolean isClosed = false;
    // 扩展键值（键为 int slot，值为 byte[]）
    public SparseArray<byte[]> extraMap = new SparseArray<>();
}
