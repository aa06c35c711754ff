/*
 * Byte-string form of a mobile head followed by a raw payload. toString marshals the head and then
 * pushes the payload bytes, and unString reads them back in the same order, so the two must change
 * together. A new instance holds an empty head and a zero-length payload.
 */
package app.protocol.head;

import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.ByteStringable;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Unpack;
import com.garvato.business.ent.protos.PMobcli;

public class HeadedPayload implements ByteStringable {

    public PMobcli.MobHead mobHead;
    public byte[] payload;

    public HeadedPayload() {
        mobHead = new PMobcli.MobHead();
        payload = new byte[0];
    }

    @Override
    public void toString(ByteString byteString) {
        Pack pack = new Pack();
        mobHead.marshall(pack);
        pack.push(payload);
        byteString.setBytes(pack.toBytes());
    }

    @Override
    public void unString(ByteString byteString) {
        Unpack unpack = new Unpack(byteString.getBytes());
        mobHead.unmarshall(unpack);
        // The payload is popped only after the head has consumed its fields from the unpack.
        payload = unpack.popBytes();
    }
}
