package app.protocol;

import app.packet.Event2;

/**
 * The events of the signal SDK's login module (category 0), each under the event type that
 * LoginEventHandler reads it for. The SDK's native side writes them; the ones whose fields nobody
 * reads carry only the message header.
 */
public class LoginMessage {

    /** An event of the login module. */
    public static class LoginEvent extends Event2 {
        @Override
        public int getCategory() {
            return 0;
        }
    }

    /** The login result (event 40): the header's resCode (200 on success) and the login status. */
    public static class LoginResponse extends LoginEvent {
        public int status;

        @Override
        public int getType() {
            return 40;
        }

        @Override
        public int getMessageId() {
            return 110004;
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            status = popInt();
        }
    }

    /** The answer to a ping with data (event 10005): when it was sent, when the SDK got it, and its data; resTime is set on arrival. */
    public static class PingResponse extends LoginEvent {
        public long reqTime;
        public long cppRecvTime;
        public long resTime;
        public byte[] data;

        @Override
        public int getType() {
            return 10005;
        }

        @Override
        public int getMessageId() {
            return 110005;
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            reqTime = popInt64();
            cppRecvTime = popInt64();
            this.data = popBytes32();
        }
    }

    /** The answer to a query (event 10002): its body alone, without a message header. */
    public static class QueryResponse extends LoginEvent {
        public byte[] content;

        @Override
        public int getType() {
            return 10002;
        }

        public void unmarshallContent(byte[] data) {
            content = data;
        }
    }

    /** A line of the SDK's own log (event 6); SignalClient raises it for each of its log lines. */
    public static class TextSignal extends LoginEvent {
        public String text;

        @Override
        public int getType() {
            return 6;
        }

        @Override
        public void unmarshall(byte[] data) {
            super.unmarshall(data);
            text = popString16UTF8();
        }
    }

    public static class Signal extends LoginEvent {
        @Override
        public int getType() {
            return 2;
        }
    }

    public static class PongData extends LoginEvent {
        @Override
        public int getType() {
            return 999;
        }
    }

    public static class SystemInfoBroadcast extends LoginEvent {
        @Override
        public int getType() {
            return 10004;
        }
    }

    public static class Token extends LoginEvent {
        @Override
        public int getType() {
            return 7;
        }
    }

    public static class UserInfo extends LoginEvent {
        @Override
        public int getType() {
            return 8;
        }
    }

    public static class RedirectOut extends LoginEvent {
        @Override
        public int getType() {
            return 11;
        }
    }

    public static class OfflineMsg extends LoginEvent {
        @Override
        public int getType() {
            return 29;
        }
    }

    public static class AppRegInfo extends LoginEvent {
        @Override
        public int getType() {
            return 12;
        }
    }

    public static class LineStatus extends LoginEvent {
        @Override
        public int getType() {
            return 1000;
        }
    }

    public static class DwInfo extends LoginEvent {
        @Override
        public int getType() {
            return 13;
        }
    }

    public static class LineStatus2 extends LoginEvent {
        @Override
        public int getType() {
            return 15;
        }
    }

    public static class BroadcastEvent extends LoginEvent {
        @Override
        public int getType() {
            return 16;
        }
    }

    public static class BroadcastInfo extends LoginEvent {
        @Override
        public int getType() {
            return 17;
        }
    }

    public static class NoticeAck extends LoginEvent {
        @Override
        public int getType() {
            return 18;
        }
    }

    public static class NoticeAgg extends LoginEvent {
        @Override
        public int getType() {
            return 19;
        }
    }

    public static class BeInvited extends LoginEvent {
        @Override
        public int getType() {
            return 20;
        }
    }

    public static class IpToLocation extends LoginEvent {
        @Override
        public int getType() {
            return 22;
        }
    }

    public static class AliasModify extends LoginEvent {
        @Override
        public int getType() {
            return 23;
        }
    }

    public static class Roles extends LoginEvent {
        @Override
        public int getType() {
            return 31;
        }
    }

    public static class Presence2 extends LoginEvent {
        @Override
        public int getType() {
            return 10011;
        }
    }

    public static class UsersSubInfo extends LoginEvent {
        @Override
        public int getType() {
            return 32;
        }
    }

    public static class CheckUserAuthToken extends LoginEvent {
        @Override
        public int getType() {
            return 80;
        }
    }

    public static class CheckUserAuthExtraData extends LoginEvent {
        @Override
        public int getType() {
            return 81;
        }
    }

    public static class AppSubInfo extends LoginEvent {
        @Override
        public int getType() {
            return 10013;
        }
    }

    public static class AppJoinInfo extends LoginEvent {
        @Override
        public int getType() {
            return 10014;
        }
    }

    public static class PreGetDwLine extends LoginEvent {
        @Override
        public int getType() {
            return 10015;
        }
    }

    public static class SessionInfo extends LoginEvent {
        @Override
        public int getType() {
            return 50;
        }
    }

    public static class KickOut extends LoginEvent {
        @Override
        public int getType() {
            return 10006;
        }
    }
}
