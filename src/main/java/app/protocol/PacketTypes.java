/*
 * Defines the records decoded from incoming packets and the table that turns a record's type code
 * into a message id. Every record extends BaseRecord, which reads a type int after the Event2
 * fields and reports category 4; each subclass then reads its own fields after it. An instance
 * initializer sets a default type for each subclass, but unmarshall replaces it with the decoded
 * type, so getType and getMessageId follow the data.
 */
package app.protocol;

import android.util.SparseArray;

import app.packet.Event2;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class PacketTypes {


    // Translates a raw type code; unknown codes map to 0.
    public static int mapType(int type) {
        // Most codes map to themselves; code 4 becomes 3, and code 2 has no case, so it yields 0.
        switch (type) {
            case 1: return 1;
            case 4: return 3;
            case 5: return 5;
            case 6: return 6;
            case 7: return 7;
            case 8: return 8;
            case 9: return 9;
            case 10: return 10;
        }
        return 0;
    }

    public static class BaseRecord extends Event2 {
        public int type;

        @Override
        public int getType() {
            return type;
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            // Read right after super.unmarshall, so the type int comes before every subclass
            // field.
            type = popInt();
        }

        @Override
        public int getCategory() {
            return 4;
        }

        /** The service message code (YYMessage.SvcMessage) that the record's type maps to. */
        @Override
        public int getMessageId() {
            return mapType(type);
        }
    }

    public static class BlobRecord extends BaseRecord {
        public int code;
        public byte[] payload;
        public byte[] signature;

        {
            type = 1;
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            // The layout after the type is code, payload, two ignored ints and then signature;
            // without the two popInt calls, signature would be read from the ints' position.
            code = popInt();
            payload = popBytes32();
            // two int fields that are read and skipped
            popInt();
            popInt();
            signature = popBytes32();
        }
    }

    public static class CodeRecord extends BaseRecord {
        public int code;
        public int subCode;

        {
            // With this default, mapType gives message id 3.
            type = 4;
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            code = popInt();
            subCode = popInt();
        }
    }

    public static class IntArraysRecord extends BaseRecord {
        public int[] first;
        public int[] second;

        {
            // Code 2 has no case in mapType, so this record's message id is 0 unless the decoded
            // type differs.
            type = 2;
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            first = popIntArray();
            second = popIntArray();
        }
    }

    public static class TextRecord extends BaseRecord {
        public String text;
        public int count;

        {
            type = 5;
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            text = popString16UTF8();
            count = popInt();
        }
    }


    public static class BytesRecord extends BaseRecord {
        public long firstId;
        public long secondId;
        public int code;
        public byte[] payload;
        public int length;

        {
            type = 6;
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            firstId = popInt2Long();
            secondId = popInt2Long();
            code = popInt();
            payload = popBytes();
            length = popInt();
        }
    }

    public static class ExtendedBytesRecord extends BytesRecord {
        public long extraId;

        {
            type = 7;
        }

        @Override
        public void unmarshall(byte[] data) {
            // All BytesRecord fields are read first, so extraId follows the trailing length int.
            super.unmarshall(data);
            extraId = popInt2Long();
        }
    }

    public static class SessionRecord extends BaseRecord {
        public long sessionId;
        public long startTime;
        public long endTime;
        public int status;

        {
            type = 8;
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            sessionId = popInt2Long();
            startTime = popInt2Long();
            endTime = popInt2Long();
            status = popInt();
        }
    }

    public static class TextDataResponse extends BaseRecord {
        public long ownerId;
        public long channelId;
        public long userId;
        public long timestamp;
        public String nickname;
        public String message;
        public SparseArray<byte[]> extraBlobs =new SparseArray<>();

        {
            type = 9;
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            ownerId = popInt2Long();
            channelId = popInt2Long();
            userId = popInt2Long();
            timestamp = popInt2Long();
            // Both byte arrays are popped before either is decoded, so the blob count is read at
            // the same position whatever the decoding does.
            byte[] nickBytes = popBytes();
            byte[] msgBytes = popBytes();

            try {
                // UTF-8 and UTF-16LE are charsets every Java platform must support, so the catch
                // is not expected to run.
                message = new String(msgBytes,  "utf-8");
                nickname = new String(nickBytes, "utf-16LE");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // A count N is followed by N key/bytes pairs; pairs with null bytes are skipped, so
            // extraBlobs can hold fewer than N entries, and a repeated key keeps the last value.
            int N = popInt();
            for (int i = 0; i < N; ++i) {
                int key = popInt();
                byte[] blobs = popBytes();
                if (blobs != null) {
                    extraBlobs.put(key, blobs);
                }
            }
        }
    }


    public static class IdNamePair {
        public long id;
        public String name;
    }

    public static class ExtendedInfoResponse extends BaseRecord {
        public String title;
        public int category;
        public String owner;
        public long createTime;
        public IdNamePair[] items;

        {
            type = 10;
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            title = popString16UTF8();
            category = popInt();
            owner = popString16UTF8();
            createTime = popInt64();
            int N = popInt();
            // Items are gathered in a list and copied to an array, so items is an empty array, not
            // null, when N is 0 or negative.
            List<IdNamePair> list = new ArrayList<>();
            for (int i = 0; i < N; ++i) {
                IdNamePair item = new IdNamePair();
                item.id = popInt64();
                item.name = popString16UTF8();
                list.add(item);
            }
            items = list.toArray(new IdNamePair[0]);
        }
    }
}
