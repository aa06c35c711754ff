package app.mapping;

import com.google.protobuf.GeneratedMessageLite;
import com.yy.lorranex.common.proto.Common;
import com.yy.mobile.yyprotocol.core.Uint16;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One protobuf request to the app's servers. The message goes out wrapped in a
 * {@link Common.PbMobVoiceReq} naming its class, its server and a context unique to this request; the
 * reply carries the same context back (see {@link PbResponse}). The packet's max type and server
 * come from the constants of the message's outer class (see {@link MappingHelper}).
 */
public class PbRequest<T extends GeneratedMessageLite> {

    private static final Map<String, DataConstantMap> CONSTANTS = new ConcurrentHashMap<>();

    private final T message;
    private final String context;
    private final DataConstantMap constants;

    public PbRequest(T message) {
        this.message = message;
        this.context = message.getClass().getSimpleName() + "-" + UUID.randomUUID();
        this.constants = constantsOf(message.getClass());
    }

    /**
     * Reads the outer class's constants once; a class without them gets -1 for each value.
     */
    public static DataConstantMap constantsOf(Class<?> clazz) {
        String outer = MappingHelper.outerClassName(clazz.getName());
        DataConstantMap map = CONSTANTS.get(outer);
        if (map == null) {
            DataConstantMap read = null;
            try {
                read = MappingHelper.initMapData(clazz);
            } catch (RuntimeException e) {
                // A debug build throws for a misnamed class; the request still goes out, marked -1.
            }
            map = read != null ? read : new DataConstantMap(-1, -1, -1, outer);
            CONSTANTS.put(outer, map);
        }
        return map;
    }

    public T getMessage() {
        return message;
    }

    public String getContext() {
        return context;
    }

    public String getServiceName() {
        return message.getClass().getSimpleName();
    }

    public Uint16 getMaxType() {
        return new Uint16(constants.getMax());
    }

    public Uint16 getMinType() {
        return new Uint16(Common.Type.minCommReq_VALUE);
    }

    public int getServer() {
        return constants.getServer();
    }

    /**
     * No flag is set on an ordinary request.
     */
    public int getMobFlags() {
        return 0;
    }

    public byte[] getPayload() {
        return Common.PbMobVoiceReq.newBuilder()
                .setContext(context)
                .setClzName(getServiceName())
                .setData(message.toByteString())
                .setServer(constants.getServer())
                .setOs("android")
                .build()
                .toByteArray();
    }

    @Override
    public String toString() {
        return "PbRequest{" + context + ", " + message + "}";
    }
}
