/*
 * Keeps static registries of listener objects and delivers named calls to them by reflection, and
 * also serves as a lookup point for core services obtained from CoreLocator. A listener joins in
 * two ways. It is registered under each ICoreClient interface its class chain declares
 * (coreClientSets, with methods cached per interface in clientMethodsByClass). It is also
 * registered under the class named by each CoreClient annotation on its public methods
 * (clientSetsByClass, with methods cached per object in clientMethodsByObject). addClient fills
 * both registries, removeClient clears both, and notifyClients runs the annotated path first and
 * then the interface path. All maps are shared static state, and several getters cache their
 * located core in a static field.
 */
package app.core;

import com.garvato.business.sydedex.IChannelRoleCore;
import android.content.Context;
import android.util.Log;

import app.auth.AuthCoreImpl;
import app.bomb.BombCore;
import app.cache.DbManager;
import app.channel.broadcast.AthBizHolder;
import app.sytato.SytaToCore;
import app.report2.ExceptionReporter;
import app.sdk.SdkInitializer;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.account.IAccountCenterCore;
import com.garvato.business.auth.IAuthCore;
import com.garvato.business.bomb.IBombCore;
import com.garvato.business.call.ITalreLorCore;
import com.garvato.business.channel.chat.IChannelMsgCore;
import com.garvato.business.ent.sydedex.IGmSvcCore;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.sydedex.ICommonBusinessStayTimeCore;
import com.garvato.business.sydedex.ISydeDexCore;
import com.garvato.business.sydedex.IHeartBeatCore;
import com.garvato.business.sydedex.keepalive.IChannelKeepAliveCore;
import com.garvato.business.im.IImLoginCore;
import com.garvato.business.sytato.ISytaToCore;
import com.garvato.business.pcu.IWellatoHeartCore;
import com.garvato.business.recent.IRecentVisitCore;
import com.garvato.business.sydedex.IChannelJoinTimeCore;
import com.garvato.business.security.ISecurityCore;
import com.garvato.business.statistic.IWellatoStatisticCore;
import com.garvato.business.statistic.StatisticReporter;
import com.garvato.business.statistic.IMetricsReportCore;
import com.garvato.business.template.ITemplateCore;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.valueuser.ITelriTorCore;
import com.garvato.common.core.IBaseCore;
import com.garvato.common.core.ICoreClient;
import com.garvato.common.media.IMediaCore;
import com.garvato.common.utils.IConnectivityCore;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 用于管理程序中所有的CoreBase实现类，and 对CoreClient接口实现类向对应的CoreBase实现类进行注册。<br>
 */
public class CoreManager {

    /**
     * Maps each interface type to its registered listeners; a set is created on first add and
     * stays in the map even after removals empty it.
     */
    public static Map<Class<? extends ICoreClient>, CopyOnWriteArraySet<ICoreClient>> coreClientSets
            = new HashMap<Class<? extends ICoreClient>, CopyOnWriteArraySet<ICoreClient>>();

    // clients registered through methods annotated with CoreEvent
    public static Map<Class<?>, CopyOnWriteArraySet<Object>> clientSetsByClass = new HashMap<Class<?>, CopyOnWriteArraySet<Object>>();
    /**
     * Holds each ICoreClient interface's public methods keyed by name only, so notification
     * matches a method by name and then by argument count.
     */
    public static Map<Class<? extends ICoreClient>, Map<String, Method>> clientMethodsByClass = new HashMap<Class<? extends ICoreClient>, Map<String, Method>>();
    /**
     * Holds each annotated listener object's annotated methods keyed by name; removeClient drops
     * the object's entry.
     */
    public static Map<Object, Map<String, Method>> clientMethodsByObject = new HashMap<Object, Map<String, Method>>();

    /**
     * Builds the name-to-method map for an interface once, and later calls for the same class do
     * no work. getMethods on an interface includes methods inherited from its superinterfaces. If
     * reflection throws, the error is logged and no entry is stored, so a later call tries again.
     */
    public static void cacheMethods(Class<? extends ICoreClient> toCacheClientClass) {
        try {
            if (clientMethodsByClass.get(toCacheClientClass) == null) {
                Method[] methods = toCacheClientClass.getMethods();
                Map<String, Method> map = new HashMap<String, Method>();
                for (Method method : methods) {
                    map.put(method.getName(), method);
                }
                clientMethodsByClass.put(toCacheClientClass, map);
            }

        } catch (Throwable e) {
            MLog.error("[CoreManager]", e);
        }
    }

    /**
     * 删除ICoreClient的实现类
     */
    public static void removeCoreClient(ICoreClient client) {
        if (client == null)
            return;

        // Removes the client from every interface set, since one client may be registered under
        // several interfaces; emptied sets are left in place.
        for (Set<ICoreClient> set : coreClientSets.values()) {
            set.remove(client);
        }
    }

    public static void removeClient(Object client) {
        if (client == null) {
            return;
        }
        try {
            if (client instanceof ICoreClient) {
                removeCoreClient((ICoreClient) client);
            }
            // Both registries are cleared, but the per-interface method cache is kept because it
            // belongs to the interface, not to the client.
            for (CopyOnWriteArraySet<Object> set : clientSetsByClass.values()) {
                set.remove(client);
            }
            clientMethodsByObject.remove(client);
        } catch (Throwable e) {
            MLog.error("CoreManager", "removeClient error! " + e);
        }
    }

    /**
     * Creates the set on first use and caches the interface's methods before the duplicate check,
     * so the cache exists even for a repeated add. A client already in the set is not added again,
     * and a null class or client does nothing.
     */
    public static void addCoreClient(Class<? extends ICoreClient> clientClass, ICoreClient client) {
        if (clientClass != null && client != null) {
            CopyOnWriteArraySet<ICoreClient> set = coreClientSets.get(clientClass);
            if (set == null) {
                set = new CopyOnWriteArraySet<ICoreClient>();
                coreClientSets.put(clientClass, set);
            }
            cacheMethods(clientClass);
            if (set.contains(client)) {
                return;
            }
            set.add(client);
        }
    }

    /**
     * Returns the live registered set, or null when the class is null or nothing was ever
     * registered under it.
     */
    public static Set<ICoreClient> getClients(Class<? extends ICoreClient> clientClass) {
        if (clientClass == null) {
            return null;
        }
        return coreClientSets.get(clientClass);
    }

    /**
     * Invokes the named method on every object registered for the client class through an annotated method.
     */
    public static void notifyEventClients(Class<? extends ICoreClient> clientClass, String methodName, Object... args) {
        // A null class or a null or empty name sends nothing. Each listener is handled in turn,
        // and a listener without a method of that name is skipped. A listener whose method takes a
        // different number of parameters is logged and skipped; for example, args (7, "a") against
        // a one-parameter method skips that listener. An exception from one invocation is logged
        // with its arguments without stopping the others.
        if (clientClass != null && methodName != null && methodName.length() != 0) {
            Set<Object> clients = clientSetsByClass.get(clientClass);
            if (clients == null) {
                MLog.debug("CoreManager_Event", "core clients is null clientClz:%s", clientClass.getSimpleName());
                return;
            }
            try {
                // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners added or removed
                // during a callback do not change this pass.
                for (Object client : clients) {
                    Map<String, Method> methods = clientMethodsByObject.get(client);
                    if (methods == null) {
                        continue;
                    }
                    Method method = methods.get(methodName);
                    Class<?>[] paramTypes = null;
                    if (method != null) {
                        paramTypes = method.getParameterTypes();
                    }
                    if (method == null) {
                        continue;
                    }
                    if (paramTypes == null) {
                        MLog.error("CoreManager_Event",
                                "Can't find " + client + " has method param null for args[" + args.length + "]: " + args);
                        continue;
                    }
                    if (paramTypes.length != args.length) {
                        MLog.error("CoreManager_Event",
                                "Can't find " + client + " has Method " + methodName + " param number not matched: method("
                                + paramTypes.length + "), args(" + args.length + ")");
                        continue;
                    }
                    try {
                        method.invoke(client, args);
                    } catch (Throwable e) {
                        StringBuilder builder = new StringBuilder();
                        for (Object arg : args) {
                            if (arg != null) {
                                builder.append("," + arg.toString());
                            } else {
                                builder.append(",null");
                            }
                        }
                        MLog.error("CoreManager_Event",
                                "Notify core events method invoke error class=" + clientClass + ",method=" + methodName
                                + ",args=" + builder.toString(), e);
                    }
                }
            } catch (Throwable e) {
                MLog.error("CoreManager_Event",
                        "Notify core events error class=" + clientClass + ",method=" + methodName + ",args=" + args, e);
            }
        }
    }

    /**
     * Registers the client for every ICoreClient interface of the class and of its superclasses.
     */
    @SuppressWarnings("unchecked")
    public static void registerClientInterfaces(ICoreClient client, Class<?> clz) {
        // Recursion ends when getSuperclass returns null past Object. getInterfaces gives only the
        // interfaces each class declares directly, so the client is registered under those that
        // are ICoreClient or extend it, not under their own superinterfaces. For example, class A
        // extends B implements X, with B implements Y, registers under both X and Y when both
        // extend ICoreClient.
        if (clz == null) {
            return;
        }
        Class<?>[] interfaces = clz.getInterfaces();
        for (int i = 0; i < interfaces.length; i++) {
            if (ICoreClient.class.isAssignableFrom(interfaces[i])) {
                addCoreClient((Class<? extends ICoreClient>) interfaces[i], client);
            }
        }
        registerClientInterfaces(client, clz.getSuperclass());
    }

    public static void registerCoreClient(ICoreClient client) {
        if (client == null) {
            return;
        }
        registerClientInterfaces(client, client.getClass());
    }

    /**
     * A null client is logged and ignored. An ICoreClient is registered by interface first. Then
     * every public method, inherited ones included, that carries the CoreClient annotation adds
     * the object under the annotation's coreClientClass and caches that method by name. The
     * elapsed registration time is logged in milliseconds.
     */
    public static void addClient(Object client) {
        if (client == null) {
            MLog.warn("CoreManager_Event", "Don't give me a null client");
            return;
        }
        long startTime = System.currentTimeMillis();
        if (client instanceof ICoreClient) {
            registerCoreClient((ICoreClient) client);
        }
        for (Method method : client.getClass().getMethods()) {
            CoreClient event = method.getAnnotation(CoreClient.class);
            if (event != null) {
                Class<?> clientClass = event.coreClientClass();
                if (clientClass != null) {
                    addEventClient(client, clientClass);
                    cacheEventMethod(client, clientClass, method);
                }
            }
        }
        MLog.debug("CoreManager_Event", "object %s, take time:%s", client, System.currentTimeMillis() - startTime);
    }

    public static void addEventClient(Object client, Class<?> clientClass) {
        CopyOnWriteArraySet<Object> set = clientSetsByClass.get(clientClass);
        if (set == null) {
            set = new CopyOnWriteArraySet<Object>();
            clientSetsByClass.put(clientClass, set);
        }
        // A CopyOnWriteArraySet ignores a second add of the same object, so several annotations
        // naming the same class register the object once.
        set.add(client);
    }

    public static void cacheEventMethod(Object client, Class<?> clientClass, Method method) {
        Map<String, Method> map = clientMethodsByObject.get(client);
        if (map == null) {
            map = new HashMap<String, Method>();
            clientMethodsByObject.put(client, map);
        }
        // a client may be a nested or anonymous class that this package can't reach
        method.setAccessible(true);
        // A later annotated method with the same name replaces the earlier one in this object's
        // map.
        map.put(method.getName(), method);
    }

    /**
     * Annotated listeners are notified before the null and empty checks here, since
     * notifyEventClients does its own. The interface path then resolves one Method from the
     * interface's cache and checks its parameter count once for all listeners, calling no one on a
     * mismatch. For example, notifying a two-parameter method with three args logs the counts (2
     * and 3) and invokes nothing.
     */
    public static void notifyClients(Class<? extends ICoreClient> clientClass, String methodName, Object... args) {
        notifyEventClients(clientClass, methodName, args);
        if (clientClass != null && methodName != null && methodName.length() != 0) {
            Set<ICoreClient> clients = getClients(clientClass);
            if (clients == null) {
                return;
            }
            try {
                Method method = clientMethodsByClass.get(clientClass).get(methodName);
                if (method == null) {
                    MLog.error("[CoreManager]",
                            "cannot find client method " + methodName + " for args[" + args.length + "]: "
                            + Arrays.toString(args));
                    return;
                }
                if (method.getParameterTypes() == null) {
                    MLog.error("[CoreManager]",
                            "cannot find client method  param:" + method.getParameterTypes() + " for args[" + args.length
                            + "]: " + Arrays.toString(args));
                    return;
                }
                if (method.getParameterTypes().length != args.length) {
                    MLog.error("[CoreManager]",
                            "method " + methodName + " param number not matched: method("
                            + method.getParameterTypes().length + "), args(" + args.length + ")");
                    return;
                }
                // Each listener's failure is logged and reported. In a debuggable build the thrown
                // exception leaves this loop for the outer catch, so later listeners in the set
                // are not called.
                for (Object client : clients) {
                    Log.d("[CoreManager]", "notifyMethod:" + methodName + " " + client);
                    try {
                        method.invoke(client, args);
                    } catch (Throwable e) {
                        MLog.error("[CoreManager]", "Notify clients method invoke error.", e);
                        ExceptionReporter.INSTANCE.reportErrorFiltered("old_core", "old_core", e, true, true);
                        if (BasicConfig.getInstance().isDebuggable()) {
                            throw new IllegalAccessException("\u62a5\u9519\u4e86");
                        }
                    }
                }
            } catch (Throwable e) {
                MLog.error("[CoreManager]", "Notify clients error.", e);
            }
        }
    }

    public static IWellatoStatisticCore wellatoStatisticCore;

    /**
     * The core is cached after the first non-null result, while a null from CoreLocator leaves the
     * field null so the next call locates again. The alias getters further down return this same
     * instance.
     */
    public static IWellatoStatisticCore getWellatoStatisticCore() {
        if (wellatoStatisticCore == null) {
            wellatoStatisticCore = CoreLocator.locate(IWellatoStatisticCore.class);
        }
        return wellatoStatisticCore;
    }

    public static <T extends IBaseCore> T getCore(Class<T> coreClz) {
        return CoreLocator.locate(coreClz);
    }

    public static <T> T getService(Class<T> serviceClz) {
        return CoreLocator.locate(serviceClz);
    }

    /**
     * Relative paths, e.g. "sydedex/im/image" where the separator is "/".
     */
    public static final String imDirPath = "sydedex" + File.separator + "im";
    public static final String imageDirPath = imDirPath + File.separator + "image";
    public static final String voiceDirPath = imDirPath + File.separator + "voice";
    public static Context getAppContext() {
        return BasicConfig.getInstance().getAppContext();
    }

    public static IImLoginCore imLoginCore;
    /**
     * Synchronized on the CoreManager class, unlike the other caching getters, so two threads
     * cannot run the check-and-locate at the same time.
     */
    public static synchronized IImLoginCore getImLoginCore() {
        if (imLoginCore == null) {
            imLoginCore = CoreLocator.locate(IImLoginCore.class);
        }
        return imLoginCore;
    }

    /**
     * Null when the located implementation is not a SytaToCore.
     */
    public static SytaToCore getSytaToCore() {
        ISytaToCore sytaToCoreInterface = CoreLocator.locate(ISytaToCore.class);
        if (sytaToCoreInterface instanceof SytaToCore)
            return (SytaToCore) sytaToCoreInterface;
        return null;
    }

    /**
     * Located fresh on each call, and null both when nothing is located and when the
     * implementation is another IBombCore type.
     */
    public static BombCore getBombCore() {
        IBombCore bombCoreInterface = CoreLocator.locate(IBombCore.class);
        if (bombCoreInterface instanceof BombCore)
            return (BombCore) bombCoreInterface;
        return null;
    }

    public static IRecentVisitCore recentVisitCore;

    public static IRecentVisitCore getRecentVisitCore() {
        if (recentVisitCore == null) {
            recentVisitCore = CoreLocator.locate(IRecentVisitCore.class);
        }
        return recentVisitCore;
    }

    /**
     * Alias that returns the cached recent-visit core.
     */
    public static IRecentVisitCore getRecentChannelCore() {
        return getRecentVisitCore();
    }

    public static IChannelJoinTimeCore getChannelTimerCore() {
        return CoreLocator.locate(IChannelJoinTimeCore.class);
    }

    /**
     * Same uncached lookup as getMicCore and getMicLinkCore, with no downcast, unlike
     * getSytaToCore.
     */
    public static ISytaToCore getMicConnectCore() {
        return CoreLocator.locate(ISytaToCore.class);
    }

    public static IChannelRoleCore getChannelRoleCore() {
        return CoreLocator.locate(IChannelRoleCore.class);
    }

    /**
     * Accepts any type, not just IBaseCore as getCore does.
     */
    public static <T> T getClient(Class<T> clientClz) {
        return CoreLocator.locate(clientClz);
    }

    public static IMetricsReportCore metricsReportCore;

    public static IMetricsReportCore getMetricsReportCore() {
        if (metricsReportCore == null) {
            metricsReportCore = CoreLocator.locate(IMetricsReportCore.class);
        }
        return metricsReportCore;
    }

    public static ITemplateCore getTemplateCore() {
        return CoreLocator.locate(ITemplateCore.class);
    }

    public static IUserCore userCore;

    public static IUserCore getUserCore() {
        if (userCore == null) {
            userCore = CoreLocator.locate(IUserCore.class);
        }
        return userCore;
    }

    /**
     * Steps run in this order: the keep-alive core is told of process exit, databases close, the
     * log is flushed after the last debug line, and the SDK is released last.
     */
    public static void onAppTerminate() {
        getCore(IChannelKeepAliveCore.class).notifyProcessExit();
        DbManager.closeAll();
        MLog.debug("zs", "zs---IProtoMgr.instance().deInit()--onTerminate()");
        MLog.flush();
        SdkInitializer.release();
    }

    /**
     * Locates a fixed list of cores at startup and discards each return value, except that
     * getAuthCore also fills the authCore cache. The stay-time core is located a second time so
     * observableCommonStayTimeNotify can be called on it, and the channel business from
     * AthBizHolder is fetched last.
     */
    public static void initCores() {
        CoreLocator.locate(IConnectivityCore.class);
        getAuthCore();
        CoreLocator.locate(IGmSvcCore.class);

        getCore(IMetricsReportCore.class);
        getCore(IWellatoHeartCore.class);
        getCore(IPbServiceCore.class);
        getCore(ISecurityCore.class);
        getCore(IHeartBeatCore.class);
        getCore(ITelriTorCore.class);
        getCore(ICommonBusinessStayTimeCore.class);
        getCore(ICommonBusinessStayTimeCore.class).observableCommonStayTimeNotify();
        CoreManager.getCore(IChannelMsgCore.class);
        CoreManager.getCore(ITalreLorCore.class);
        AthBizHolder.INSTANCE.getChannelBiz();
    }

    public static AuthCoreImpl authCore;

    public static AuthCoreImpl getAuthCore() {
        if (authCore == null) {
            // The cast throws ClassCastException if the located IAuthCore is another
            // implementation; getAccountCore and getLoginInfo share this cached instance.
            authCore = (AuthCoreImpl) CoreLocator.locate(IAuthCore.class);
        }
        return authCore;
    }

    public static ISydeDexCore sydeDexCore;

    public static ISydeDexCore getSydeDexCore() {
        if (sydeDexCore == null) {
            sydeDexCore = CoreLocator.locate(ISydeDexCore.class);
        }
        return sydeDexCore;
    }

    /**
     * Alias of getSydeDexCore that shares its cached instance.
     */
    public static ISydeDexCore getChannelCore() {
        return getSydeDexCore();
    }

    public static IWellatoStatisticCore getStatisticCore() {
        return getWellatoStatisticCore();
    }

    /**
     * registerClient and register both delegate to addClient, and unregister delegates to
     * removeClient. Repeating a registration still leaves each set with one entry.
     */
    public static void registerClient(Object client) {
        addClient(client);
    }

    public static void register(Object client) {
        addClient(client);
    }

    public static void unregister(Object client) {
        removeClient(client);
    }

    public static IWellatoStatisticCore getEventReportCore() {
        return getWellatoStatisticCore();
    }

    public static IWellatoStatisticCore getReportCore() {
        return getWellatoStatisticCore();
    }

    public static IWellatoStatisticCore getReporter() {
        return getWellatoStatisticCore();
    }

    /** The screens' click counters (StatisticReporter), under the names the home lists call them by. */
    public static StatisticReporter getStatisticReporter() {
        return StatisticReporter.getInstance();
    }

    /**
     * Returns the same StatisticReporter singleton as getStatisticReporter, not the
     * IWellatoStatisticCore.
     */
    public static StatisticReporter getWellatoCore() {
        return StatisticReporter.getInstance();
    }

    /**
     * Returns the cached AuthCoreImpl typed as IAuthCore, while getLoginInfo returns the same
     * object with its concrete type.
     */
    public static IAuthCore getAccountCore() {
        return getAuthCore();
    }

    public static AuthCoreImpl getLoginInfo() {
        return getAuthCore();
    }

    public static ISytaToCore getMicCore() {
        return CoreLocator.locate(ISytaToCore.class);
    }

    public static ISytaToCore getMicLinkCore() {
        return CoreLocator.locate(ISytaToCore.class);
    }

    public static IMediaCore mediaCore;

    public static IMediaCore getMediaCore() {
        if (mediaCore == null) {
            mediaCore = CoreLocator.locate(IMediaCore.class);
        }
        return mediaCore;
    }

    public static IAccountCenterCore accountCenterCore;

    public static IAccountCenterCore getAccountCenterCore() {
        if (accountCenterCore == null) {
            accountCenterCore = CoreLocator.locate(IAccountCenterCore.class);
        }
        return accountCenterCore;
    }

}
