package app.mapping;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;

import java.lang.reflect.Method;

/**
 * Turns the class name and bytes that a reply or push carries back into its protobuf message.
 */
final class PbMessages {

    private PbMessages() {
    }

    /**
     * clzName is a simple name inside the outer class registered for the server value, or a full
     * class name. Returns null when the class is unknown or the bytes do not parse.
     */
    static GeneratedMessageLite parse(String clzName, int server, ByteString data) {
        Class<?> clazz = find(clzName, server);
        if (clazz == null) {
            return null;
        }
        try {
            Method parseFrom = clazz.getMethod("parseFrom", byte[].class);
            return (GeneratedMessageLite) parseFrom.invoke(null, (Object) data.toByteArray());
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    static Class<?> find(String clzName, int server) {
        if (clzName == null || clzName.isEmpty()) {
            return null;
        }
        String outer = MappingMaps.getServerToClassName().get(server);
        String[] names = outer != null
                ? new String[]{outer + "$" + clzName, clzName}
                : new String[]{clzName};
        for (String name : names) {
            try {
                return Class.forName(name);
            } catch (ClassNotFoundException | LinkageError e) {
                // tries the next form
            }
        }
        return null;
    }
}
