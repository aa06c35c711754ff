/*
 * Like SessMicInfo but without the sequence number: an id array read with popIntArray2Long is
 * appended to uids, and exceptions are logged.
 */
package app.protocol;

import app.packet.BinaryMessage;
import com.yy.mobile.util.log.Logger2;

import java.util.ArrayList;
import java.util.List;

public class SessMultiMicInfo extends BinaryMessage {
    public List<Long> uids = new ArrayList<>();

    @Override
    public void unmarshall(byte[] data) {
        int header = 10;
        // The check comes before super.unmarshall, so data shorter than 10 bytes leaves the object
        // at its defaults with uids empty.
        if (data.length < header)
            return;
        super.unmarshall(data);
        try {
            long[] lineIds = popIntArray2Long();
            for (long l : lineIds) {
                uids.add(l);
            }
        } catch (Exception e) {
            Logger2.log("YYSDK", "exception on SessMutiMicInfo.unmarshall e=%s", e.toString());
        }
    }
}
