/*
 * Maps server error numbers to client codes and groups the module-3 response types. Each type is a
 * BaseResponse subclass that fixes its command type in an instance initializer and then pops its
 * own fields in a fixed order after the base header.
 */
package app.protocol;

import app.core.Response;

public class ErrorCodes {


    /**
     * Mapped inputs become 30000 plus the input, so 3 gives 30003. Any other input, such as 2 or
     * 5, gives 0.
     */
    public static int toErrorCode(int serverError) {
        switch (serverError) {
            case 1:
                return 30001;

            case 6:
                return 30006;
            case 3:
                return 30003;
            case 4:
                return 30004;
            case 7:
                return 30007;
            default:
                return 0;
        }
    }

    /**
     * This type does not override unmarshall, so the inherited unmarshall reads only the header.
     * value is set only when unmarshallValue is called.
     */
    public static class IntResultResponse extends BaseResponse {
        {
            cmdType = 1;
        }

        public void unmarshallValue(byte[] data) {
            super.unmarshall(data);

            this.value = popInt();
        }

        public int value;
    }

    /**
     * Shared base for this module: module type 3, with cmdType set by each subclass initializer.
     */
    public static class BaseResponse extends Response {

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
        }

        @Override
        public int getModuleType() {
            return 3;
        }

        public int cmdType; // 命令类型

        @Override
        public int getCmdType() {
            return cmdType;
        }
    }

    public static class StringResponse16 extends BaseResponse {
        {
            cmdType = 2;
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);

            value = popString16();
        }

        public String value;
    }

    /**
     * value starts at -1, so it reads -1 until unmarshallValue has run.
     */
    public static class IntResponse extends BaseResponse {
        {
            cmdType = 3;
            value = -1;
        }

        public void unmarshallValue(byte[] data) {
            super.unmarshall(data);

            this.value = popInt();
        }

        public int value;
    }

    public static class StringResponse extends BaseResponse {
        {
            cmdType = 4;
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);

            // Both strings are popped as UTF-8 in order, first and then second.
            this.first = popString16UTF8();
            this.second = popString16UTF8();
        }

        public String first;
        public String second;
    }

    public static class BytesPairResponse extends BaseResponse {
        {
            cmdType = 5;
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);

            // Wire order is first, second, flagA, flagB and then third, so any change must keep
            // this sequence.
            this.first = popBytes();
            this.second = popBytes();
            this.flagA = popBool();
            this.flagB = popBool();
            this.third = popBytes();
        }

        public byte[] first;
        public byte[] second;
        public boolean flagA;
        public boolean flagB;
        public byte[] third;
    }

    /**
     * Carries no payload, only the base header with command type 6.
     */
    public static class AckResponse extends BaseResponse {
        {
            cmdType = 6;
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
        }
    }
}
