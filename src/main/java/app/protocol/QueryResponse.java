/*
 * Base for channel query replies: it decodes a result code and a uid. When a subclass turns on
 * hasTags or hasSubs, it then fetches blobs keyed by that uid from the native SDK and takes their
 * uid lists. Subclasses call super.unmarshall first and then pop their trailing fields, so the
 * base fields always come first on the wire.
 */
package app.protocol;

import com.elretec.jni.YYSdk;

import java.util.ArrayList;
import java.util.List;

public class QueryResponse extends ChannelProtocol.ChannelResponse {
    public int resultCode;
    public long uid = 0;
    public List<Long> tagList = new ArrayList<>();
    public List<Long> subList = new ArrayList<>();

    public QueryResponse() {
        // The command type is fixed here for every subclass, because the subclasses define no
        // constructors of their own.
        cmdType = 10002;
    }

    public int getResultCode() {
        return resultCode;
    }

    @Override
    public void unmarshall(byte[] data) {
        super.unmarshall(data);

        this.resultCode = popInt();
        uid = popInt2Long();
        if (hasTags()) {
            // uid is narrowed to int for the SDK call, so uids beyond the int range lose their
            // high bits.
            byte[] bytes = YYSdk.queryInfo(1, 1, (int) uid);
            // A null reply or one shorter than 10 bytes leaves the list as it was, an empty
            // ArrayList by default.
            if (bytes != null && bytes.length >= 10) {
                SessMicInfo sessMicInfo = new SessMicInfo();
                sessMicInfo.unmarshall(bytes);
                tagList = sessMicInfo.uids;
            }
        }

        if (hasSubs()) {
            byte[] bytes = YYSdk.queryInfo(1, 2, (int) uid);
            if (bytes != null && bytes.length >= 10) {
                SessMultiMicInfo sessMicInfo = new SessMultiMicInfo();
                sessMicInfo.unmarshall(bytes);
                subList = sessMicInfo.uids;
            }
        }
    }

    /**
     * Hook read during unmarshall. Subclasses override it to enable the lookup rather than calling
     * it themselves.
     */
    public boolean hasTags() {
        return false;
    }

    public boolean hasSubs() {
        return false;
    }
}
