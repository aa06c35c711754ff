/*
 * Routes hostname resolution in the platform's bundled HTTP stack and in OkHttp through
 * GslbSdkInit.systemLookup. hook() picks, by Android version, which internal class and static
 * field hold the default resolver, and then also targets OkHttp's Dns.SYSTEM. hookDns swaps that
 * field for a dynamic proxy whose handler keeps the replaced object in raw and answers lookup
 * calls itself. Failures are logged and swallowed, so one failing target does not stop the others.
 */
package com.yy.mobile.dns;

import android.os.Build;
import android.text.TextUtils;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.http.dns.GslbSdkInit;
import com.yy.mobile.reflect.ReflectUnSeal;
import com.yy.mobile.util.log.MLog;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.util.List;

import okhttp3.Dns;

public class JavaDnsHook {

    public static final String TAG = "JavaDnsHook";

    public static void hook() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            hookDns("SYSTEM", "com.android.okhttp.Dns", new SystemDnsHandler());
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hookDns("DEFAULT", "com.android.okhttp.internal.Network", new SystemDnsHandler());
        } else {
            hookDns("DEFAULT", "com.android.okhttp.HostResolver", new SystemDnsHandler());
        }

        hookDns("SYSTEM", Dns.class.getName(), new OkDnsHandler());
    }

    public static boolean isWebViewDnsHookEnable() {
        return false;
    }

    // Replaces the static DNS field of the given class with a proxy backed by the handler
    public static void hookDns(String DnsName, String className, final SystemDnsHandler sysDnsHandler) {
        try {
            // ReflectUnSeal runs before any platform-internal class is loaded or its fields are
            // read below.
            ReflectUnSeal.unseal(BasicConfig.getInstance().getAppContext());
            Class<?> clazz;
            boolean hookSuc = false;
            clazz = Class.forName(className);
            // getFields lists only public fields, inherited ones included. The first field whose
            // name equals DnsName is replaced; if none matches, hookSuc stays false and no error
            // is raised.
            for (Field field : clazz.getFields()) {
                if (field != null && field.getName().equals(DnsName)) {
                    Object obj = field.get(null);
                    field.setAccessible(true);
                    sysDnsHandler.raw = field.get(null);
                    // The proxy implements clazz and is created in the original resolver's class
                    // loader, so it can be stored in the field in place of that object.
                    field.set(null, Proxy.newProxyInstance(
                            obj.getClass().getClassLoader(), new Class[]{clazz}, sysDnsHandler));
                    hookSuc = true;
                    break;
                }
            }
            MLog.info(TAG, "hook suc %s,%s,%s", hookSuc, className, DnsName);
        } catch (Exception e) {
            e.printStackTrace();
            MLog.error(TAG, "hook failed:" + className, e);
        }
    }

    /**
     * Answers calls on the proxy by method name. lookup returns the List from systemLookup, while
     * getAllByName and resolveInetAddresses return the same addresses as an array. The Object
     * methods are answered by the handler itself.
     */
    private static class SystemDnsHandler implements InvocationHandler {
        public static final String LOOKUP_METHOD = "lookup";
        public static final String EQUALS_METHOD = "equals";
        public static final String HASH_CODE_METHOD = "hashCode";
        public static final String STRING_METHOD = "toString";
        public static final String GET_ALL_BY_NAME_METHOD_511 = "getAllByName";
        public static final String RESOLVE_INET_ADDRESSES_METHOD_611 = "resolveInetAddresses";

        public Object raw;

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            try {
                if (TextUtils.equals(method.getName(), LOOKUP_METHOD)) {
                    // An empty host, or any method not named here, falls through and returns null.
                    if (args.length > 0 && !TextUtils.isEmpty(args[0].toString())) {
                        return GslbSdkInit.systemLookup(args[0].toString());
                    }
                } else if (TextUtils.equals(method.getName(), HASH_CODE_METHOD)) {
                    return hashCode();
                } else if (TextUtils.equals(method.getName(), EQUALS_METHOD)) {
                    // Every equals call on the proxy returns true, whatever the argument.
                    return true;
                } else if (TextUtils.equals(STRING_METHOD, method.getName())) {
                    return getClass().toString();
                } else if (TextUtils.equals(GET_ALL_BY_NAME_METHOD_511, method.getName()) ||
                        TextUtils.equals(RESOLVE_INET_ADDRESSES_METHOD_611, method.getName())) {

                    if (args.length > 0 && !TextUtils.isEmpty(args[0].toString())) {
                        List<InetAddress> addressList = GslbSdkInit.systemLookup(args[0].toString());
                        return addressList.toArray(new InetAddress[addressList.size()]);
                    }
                }
            } catch (Exception e) {
                MLog.error(TAG, "invoke failed", e);
                // Errors are logged and then rethrown to the caller of the proxied method.
                throw e;
            }

            return null;
        }
    }

    /**
     * Adds nothing, so the OkHttp Dns.SYSTEM proxy behaves exactly like the platform one.
     */
    private static class OkDnsHandler extends SystemDnsHandler {
    }

}
