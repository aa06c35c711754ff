/*
 * Turns GVP method JSON into typed Method objects and creates empty Method instances by name. A
 * lazily created singleton registers protocol version 1 and the default method names when it is
 * first built. parseMethod reads payload.method and looks up its class in MethodClassRegistry. It
 * then learns the params type from that class's generic superclass and deserializes payload and
 * params separately with Gson before joining them. newMethod uses the same registry and creates
 * the instance by reflection.
 */
package app.im.gvp.handler;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.gvpprotocol.base.Method;
import com.garvato.business.im.gvpprotocol.base.MethodProtocolV1;
import com.garvato.business.im.gvpprotocol.base.Params;
import com.garvato.business.im.gvpprotocol.handle.MethodHandler;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class MethodGvpHandler extends GvpTypedHandler<MethodProtocolV1> implements MethodHandler {
    /**
     * Filled by the first getInstance call; the constructor itself does not set it.
     */
    public static MethodGvpHandler instance;
    public MethodGvpHandler() {
        registerClass(1, MethodProtocolV1.class);
        MethodClassRegistry.registerDefaults();
    }

    /**
     * Synchronized so that concurrent first calls create only one handler.
     */
    public synchronized static MethodGvpHandler getInstance() {
        if (instance == null) {
            instance = new MethodGvpHandler();
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    @Override
    @Nullable
    public Method parseMethod(String jsonString) {
        if (StringUtils.isEmpty(jsonString)) {
            return null;
        }
        // Malformed input ends in the catch below and yields null; examples are a root that is not
        // an object, a missing payload, or a missing method field.
        try {
            JsonObject root = new JsonParser().parse(jsonString).getAsJsonObject();
            JsonObject payload = root.getAsJsonObject("payload");
            String methodName = payload.getAsJsonPrimitive("method").getAsString();
            Class<? extends Method> methodClass = MethodClassRegistry.getMethodClass(methodName);
            if (methodClass == null) {
                MLog.warn("MethodGvpHandler", "parseMethod can't find method: %s", methodName);
                return null;
            }
            JsonObject params = payload.getAsJsonObject("params");
            // Only the direct superclass is inspected: for a class declared as extending
            // Method<SomeParams>, the first type argument is SomeParams. A raw superclass falls to
            // the warning branch and null is returned.
            Type genericSuperclass = methodClass.getGenericSuperclass();
            if (genericSuperclass instanceof ParameterizedType) {
                Type paramsType = ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
                MLog.debug("MethodGvpHandler", paramsType.toString());
                Params param = (Params) com.yy.mobile.util.json.JsonParser.gson.fromJson(params, paramsType);
                // The payload object is mapped onto the method class, then params is replaced
                // by the typed object built above.
                Method method = (Method) com.yy.mobile.util.json.JsonParser.gson.fromJson(payload, methodClass);
                method.setParams(param);
                MLog.debug("MethodGvpHandler", "parseMethod new instance with method:%s", methodName);
                return method;
            } else {
                MLog.warn("MethodGvpHandler", "%s is not ParameterizedType", genericSuperclass);
            }
        } catch (Exception e) {
            MLog.error("MethodGvpHandler", "parseMethod error json:%s", e, jsonString);
        }
        return null;

    }

    /**
     * Uses the no-argument constructor and gives null for unknown names or when reflection fails.
     */
    public final Method newMethod(String methodName) {
        Class<? extends Method> aClass = MethodClassRegistry.getMethodClass(methodName);
        if (aClass != null) {
            try {
                return aClass.newInstance();
            } catch (InstantiationException e) {
                MLog.error("MethodGvpHandler", "newMethod error", e);
            } catch (IllegalAccessException e) {
                MLog.error("MethodGvpHandler", "newMethod error", e);
            }
        }
        return null;
    }

}
