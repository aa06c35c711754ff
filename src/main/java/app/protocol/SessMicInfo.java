/*
 * Decodes an id array read with popIntArray2Long into uids, followed by seqNo. Input shorter than
 * 10 bytes is ignored before super.unmarshall runs, and exceptions in the body reads are logged.
 */
package app.protocol;

import app.packet.BinaryMessage;
import com.yy.mobile.util.log.Logger2;

import java.util.ArrayList;
import java.util.List;

public class SessMicInfo extends BinaryMessage {
    public int seqNo;
    public List<Long> uids = new ArrayList<>();

    @Override
    public void unmarshall(byte[] data) {
        int header = 10;
        if (data.length < header)
            return;
        super.unmarshall(data);
        try {
            long[] lineIds = popIntArray2Long();
            seqNo = popInt();
            // uids is filled only after seqNo is read, so an exception in either read leaves the
            // list empty.
            for (long l : lineIds) {
                uids.add(l);
            }
        } catch (Exception e) {
            Logger2.log("YYSDK", "exception on SessMicInfo.unmarshall e=%s", e.toString());
        }
    }
}
