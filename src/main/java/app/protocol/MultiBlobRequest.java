/*
 * Builds a category 1 request that carries sessionId, clientSeq, flags and int-keyed byte blobs.
 * These are pushed before TokenRequest's requestId, token and extraInfo.
 */
package app.protocol;

import android.util.SparseArray;

public class MultiBlobRequest extends TokenRequest {
    public int flags = 0;
    /**
     * A second putBlob with the same key replaces the earlier blob, and putBlob never stores a
     * null value.
     */
    public SparseArray<byte[]> blobs = new SparseArray<>();
    public long sessionId;
    public long clientSeq;

    public MultiBlobRequest(long requestId, long sessionId, long clientSeq) {
        this.requestId = requestId;
        this.sessionId = sessionId;
        this.clientSeq = clientSeq;
    }

    public MultiBlobRequest(long requestId, long sessionId, long clientSeq, int flags) {
        this.requestId = requestId;
        this.sessionId = sessionId;
        this.clientSeq = clientSeq;
        this.flags = flags;
    }

    public void putBlob(int key, byte[] value) {
        if (value == null)
            return;
        blobs.put(key, value);
    }

    @Override
    public byte[] marshall() {
        pushInt(sessionId);
        pushInt(clientSeq);
        pushInt(flags);
        // Writes a count and then key/bytes pairs in SparseArray index order, which is ascending
        // key order; for example, keys 7 and 2 go out as 2 and then 7.
        int N = blobs.size();
        pushInt(N);
        for (int i = 0; i < N; ++i) {
            int key = blobs.keyAt(i);
            pushInt(key);
            pushBytes(blobs.get(key));
        }
        return super.marshall();
    }

    @Override
    public int getCategory() {
        return 1;
    }
}
