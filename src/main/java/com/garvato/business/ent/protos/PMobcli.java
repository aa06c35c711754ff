/*
 * Defines the binary mobile protocol envelope: a MobPacket is a MobHead followed by an opaque
 * body, written and read with the protocol Pack and Unpack helpers. MobHead carries a service id,
 * a method id and a map of numeric header keys to string values. Its setters fill standard headers
 * such as platform, device id, version, trace id and a per-request AppData token. The key numbers
 * come from KeyEnum and the platform numbers from PlatformEnum ordinals. Writers and readers must
 * keep the same field order, since the envelope carries no field tags.
 */
package com.garvato.business.ent.protos;

import android.annotation.SuppressLint;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.guid.GuidFactory;
import com.yy.mobile.http2.TraceIdFetch;
import com.yy.mobile.util.VersionUtil;
import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.ByteStringable;
import com.yy.mobile.yyprotocol.core.MarshalContainer;
import com.yy.mobile.yyprotocol.core.Marshallable;
import com.yy.mobile.yyprotocol.core.Pack;
import com.yy.mobile.yyprotocol.core.Uint16;
import com.yy.mobile.yyprotocol.core.UnmarshalContainer;
import com.yy.mobile.yyprotocol.core.Unpack;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PMobcli {

    public static class MobPacket implements ByteStringable {
        public MobHead head;
        public byte[] body;

        public MobPacket() {
            head = new MobHead();
            body = new byte[0];
        }

        /**
         * Writes the head fields first and the body bytes last; unString reads them back in this
         * same order.
         */
        @Override
        public void toString(ByteString byteString) {
            Pack p = new Pack();
            head.marshall(p);
            p.push(body);
            byteString.setBytes(p.toBytes());
        }

        @Override
        public void unString(ByteString byteString) {
            Unpack u = new Unpack(byteString.getBytes());
            head.unmarshall(u);
            // The body is whatever bytes follow the head, so the head must be unmarshalled
            // completely before this pop.
            body = u.popBytes();
        }
    }

    @SuppressLint("UseSparseArrays")
    public static class MobHead implements Marshallable {
        public Uint16 serviceId = new Uint16(0);
        public Uint16 methodId = new Uint16(0);
        public Map<Uint16, String> headers = new HashMap<>();

        public MobHead() {
        }

        @Override
        public void marshall(Pack p) {
            // The wire order is service id, method id, then the header map, and unmarshall pops
            // them in that order.
            p.push(serviceId).push(methodId);
            MarshalContainer.marshalMapUint16String(p, headers);
        }

        @Override
        public void unmarshall(Unpack u) {
            serviceId = u.popUint16();
            methodId = u.popUint16();
            UnmarshalContainer.unmarshalMapUint16String(u, headers);
        }

        public void setSubcid(long subcid) {
            putHeader(KeyEnum.Subcid_Key.getValue(), String.valueOf(subcid));
        }

        public void setPlatform() {
            putIntHeader(KeyEnum.Platform_Key.getValue(), PlatformEnum.Android_Platform.getValue());
        }

        public void setTraceIdFromUuid() {
            final String traceId = TraceIdFetch.fetchUUID();
            putHeader(KeyEnum.TRACE_ID_KEY.getValue(), traceId);
        }

        public String getTraceId() {
            return getHeader(KeyEnum.TRACE_ID_KEY.getValue());
        }

        public void setContentType(String contentType) {
            putHeader(KeyEnum.CONTENT_TYPE_KEY.getValue(), contentType);
        }

        public void setDeviceId() {
            putHeader(KeyEnum.Deviceid_Key.getValue(), GuidFactory.getInstance().getGuid());
        }

        public void setTestEnvGroup(String groupName, int instanceId) {
            putHeader(KeyEnum.TestEnv_ToNameGroup_Key.getValue(), groupName + ":" + instanceId);
        }

        /**
         * Putting the same key again replaces the earlier value, so each header key holds one
         * string.
         */
        public void putHeader(int key, String value) {
            headers.put(new Uint16(key), value);
        }

        public void putIntHeader(int key, int value) {
            putHeader(key, String.valueOf(value));
        }

        /**
         * Lookup builds a fresh Uint16 key, so it finds entries only when Uint16 keys compare by
         * value; it returns null when the header was never set.
         */
        public String getHeader(int key) {
            return headers.get(new Uint16(key));
        }

        /**
         * A random UUID string gives each request its own AppData token, which getAppData returns
         * as the request identifier.
         */
        public void setRandomAppData() {
            String data = UUID.randomUUID().toString();
            putHeader(KeyEnum.AppData_Key.getValue(), String.valueOf(data));
        }

        public void setAppData(String data) {
            putHeader(KeyEnum.AppData_Key.getValue(), data);
        }

        /**
         * 以随机值作为 AppData；未开启追踪时追加 "-T" 后缀。
         */
        public void setAppDataTrace(boolean traceEnabled) {
            // For example, with traceEnabled false the header becomes "<uuid>-T", and
            // isTraceEnabled on that head then returns false.
            StringBuilder sb = new StringBuilder(UUID.randomUUID().toString());
            if (!traceEnabled) sb.append("-T");
            putHeader(KeyEnum.AppData_Key.getValue(), sb.toString());
        }

        /**
         * This only inspects the AppData suffix, so it is meaningful after setAppDataTrace (or
         * setAppData) has filled that header.
         */
        public boolean isTraceEnabled() {
            return !getAppData().endsWith("-T");
        }

        /**
         * @return 唯一标识请求值
         */
        public String getAppData() {
            return getHeader(KeyEnum.AppData_Key.getValue());
        }

        public void setVersion() {
            String version = VersionUtil.getLocalVer(BasicConfig.getInstance().getAppContext()).getVersionNameWithoutSnapshot();
            putHeader(KeyEnum.Version_Key.getValue(), version);
        }

        /**
         * Wire values are the ordinals, so the constants must not be reordered; Android_Platform
         * sends 1.
         */
        public enum PlatformEnum {
            Invalid_Platform,
            Android_Platform,
            IPhone_Platform,
            WPhone_Platform;

            public int getValue() {
                return this.ordinal();
            }

            /**
             * Out-of-range input is clamped rather than rejected: -3 maps to Invalid_Platform and
             * 9 maps to the last constant, WPhone_Platform.
             */
            public static PlatformEnum getPlatformEnum(int value) {
                if (value < 0) {
                    value = 0;

                } else if (value >= values().length) {
                    value = values().length - 1;
                }
                return values()[value];
            }
        }

        /**
         * Unlike PlatformEnum, these carry explicit wire numbers, so new keys can be added in any
         * order; every value fits in a uint16 header key.
         */
        public enum KeyEnum {
            Invalid_Key(0),
            Subcid_Key(1),
            Platform_Key(2),
            Deviceid_Key(3),
            LoginType_Key(4),
            AppData_Key(5),
            Version_Key(6),
            Tag_MobileActName_key(7),
            Tag_MobileAct_id(8),
            Tag_MobileJsonp_key(9),
            CONTENT_TYPE_KEY(10),
            TRACE_ID_KEY(11),

            TestEnv_ToIpPort_Key(60001),
            TestEnv_ToNameGroup_Key(60003);

            private int v = 0;

            KeyEnum(int v) {
                this.v = v;
            }

            public int getValue() {
                return v;
            }
        }

    }
}
