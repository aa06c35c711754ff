/*
 * Keeps a process-wide registry of services keyed by class and drives their lifecycle. The
 * registry fills lazily: the first get on an empty map finds module loader classes under a package
 * by reflection, creates each loader, and registers and initializes the services it returns.
 * openServices sorts services by serviceSort in ascending order and opens them one at a time, each
 * completion starting the next. Before every step it checks that the client is not closing and
 * that the request still belongs to the current context. A failure closes the services already
 * opened, in reverse; closeServices closes everything in descending order.
 */
package com.syroren.im._internals.utility;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.syroren.im.ErrorEnum;
import com.syroren.im.HMR;
import com.syroren.im._internals.log.Log;
import com.syroren.im._internals.log.Trace;
import com.syroren.im.model.RequestId;
import com.syroren.im.model.completion.OnFailure;
import com.syroren.im.model.completion.OnSuccess;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ServiceProvider {
    public static final String TAG = "ServiceProvider";

    /**
     * Loaders are created with newInstance, so each needs a no-argument constructor that can be
     * reached. initModule runs before getServices is asked for the module's services.
     */
    public interface ModuleLoader {
        void initModule();

        void deInitModule();

        Map<Class, Service> getServices();
    }

    /**
     * Holds each loader once its initModule has returned.
     */
    public static final Set<ModuleLoader> loaders = new HashSet<>();
    /**
     * A register call with a key that is already present replaces that entry. HashMap iteration
     * order is unspecified, and get's first-match scan depends on it.
     */
    public static final HashMap<Class, Service> services = new HashMap<>();

    /**
     * initService runs right after registration. openService must call its completion's success or
     * failure, or the open chain stops.
     */
    public interface Service {
        void initService();

        /**
         * 排序值, 服务按升序依次打开, 按降序依次关闭
         */
        int serviceSort();

        void openService(@NonNull HMRCompletion completion);

        void closeService();
    }

    /**
     * Closing counts as well as Closed, so an open chain in progress aborts as soon as shutdown
     * starts.
     */
    public static boolean isCloseState() {
        return HMR.getState() == HMR.State.Closing || HMR.getState() == HMR.State.Closed;
    }

    /**
     * A null class logs and returns null. An empty map triggers loading under the fixed package.
     * The first entry whose key is the requested type, or a subtype of it, wins. If two keys
     * implement the same interface, either one may be returned.
     */
    @SuppressWarnings("unchecked")
    public static <Interface> Interface get(Class<Interface> interfaceClass) {
        if (interfaceClass == null) {
            Log.e(TAG, Trace.method("get").info("Exception", "null"));
            return null;
        }
        if (services.isEmpty()) {
            loadServicesIfNeeded("com.syroren.im");
        }
        for (Map.Entry<Class, Service> entry : services.entrySet()) {
            if (interfaceClass.isAssignableFrom(entry.getKey())) {
                return (Interface) entry.getValue();
            }
        }
        Interface service = (Interface) services.get(interfaceClass);
        // When nothing matches, the error is logged and the caller gets null.
        if (service == null) {
            Log.e(TAG, Trace.method("get").info("Service Not Found:", interfaceClass.getName()));
        }
        return service;
    }

    /**
     * This does not call initService; only the loader path does that.
     */
    public static void register(Class<?> cls, Service service) {
        services.put(cls, service);
    }

    /**
     * Set after the attempt even when it threw, so a failed or empty scan is not repeated.
     */
    public static boolean isLoaded;

    public static void loadServicesIfNeeded(String searchPath) {
        if (isLoaded) return;

        // Keeps classes whose simple name starts with "SP" and ends with "ModuleLoader". For
        // example, "a.b.SPChatModuleLoader" becomes "SPChatModuleLoader", which is accepted. A
        // name with no dot gives lastIndexOf -1, so the whole string is tested.
        Set<Class<?>> moduleLoaderClasses = ReflectionExt.loadClasses(searchPath, Object.class, new ReflectionExt.Filter() {
            public boolean shouldAccept(String name) {
                String className = name.substring(name.lastIndexOf(".") + 1);
                return className.startsWith("SP") && className.endsWith("ModuleLoader");
            }
        });
        // handle ModuleLoader classes
        try {
            // An exception from one loader skips the loaders after it. Services registered before
            // it stay registered.
            registerServicesByModuleLoaders(moduleLoaderClasses);
        } catch (Exception e) {
            Log.e(TAG, Trace.method("loadServicesIfNeeded").msg("Fail loading services" + e.getLocalizedMessage()));
        }

        isLoaded = true;
    }

    @SuppressWarnings("unchecked")
    public static void registerServicesByModuleLoaders(Set<Class<?>> loaderClasses) throws InstantiationException, IllegalAccessException {
        for (Class<?> loaderClass : loaderClasses) {
            // The unchecked cast does not stop a non-loader class here; the assignment throws
            // ClassCastException instead, and the caller's catch handles it.
            ModuleLoader moduleLoader = ((Class<ModuleLoader>) loaderClass).newInstance();
            moduleLoader.initModule();
            loaders.add(moduleLoader);

            // handle Service classes if have any
            Map<Class, Service> serviceClasses = moduleLoader.getServices();
            for (Map.Entry<Class, Service> entry : serviceClasses.entrySet()) {
                ServiceProvider.register(entry.getKey(), entry.getValue());
                entry.getValue().initService();
            }
        }
    }

    public static List<Service> sortServices() {
        // Sorts a copy so the map itself is untouched. Collections.sort is stable, so equal sort
        // values keep the map's iteration order.
        List<Service> allServices = new ArrayList<>(services.values());
        for (Service service : allServices) {
            service.serviceSort();
        }
        Collections.sort(allServices, new Comparator<Service>() {
            @Override
            public int compare(Service s1, Service s2) {
                // Ascending order: values 20 and 10 give 10 first, so the service returning 10
                // opens first.
                return s1.serviceSort() - s2.serviceSort();
            }
        });
        return allServices;
    }

    public static String namesForServices(List<Service> allServices) {
        List<String> names = new ArrayList<>();
        for (Service service : allServices) {
            names.add(service.getClass().getSimpleName());
        }
        // For logging, e.g. services A and B give "A, B".
        return TextUtils.join(", ", names);
    }

    public static void openServices(HMRCompletion completion) {
        List<Service> allServices = sortServices();
        Log.i(TAG, Trace.method("openServices").msg(namesForServices(allServices)));
        openServices(allServices, 0, completion);
    }

    /**
     * Recursive step. atPosition is the index to open next, and every step reuses the caller's
     * completion for the final result.
     */
    public static void openServices(final List<Service> allServices, final int atPosition, final HMRCompletion completion) {
        // Checked before every step, including the one that would report success. A logout between
        // steps therefore ends the chain with BAD_USER_ERROR.
        if (isCloseState() || !HMRContext.isCurrentContext(completion.getRequestId())) {
            Trace trace = Trace.method("login1").msg("Terminal by logout").info("state", HMR.getState());
            RequestId id = HMRContext.contextId;
            // Logs 0 when there is no current context.
            Log.i(TAG, trace.info("currentContext", id == null ? 0L : id.getId()).info("requestId", completion.getRequestId().getId()));
            CompletionUtils.dispatchFailure(completion, new com.syroren.im.Error(ErrorEnum.BAD_USER_ERROR, "Terminal by logout"));
            return;
        }
        // An index past the end means every service opened. An empty list succeeds at once.
        if (atPosition >= allServices.size()) {
            CompletionUtils.dispatchSuccess(completion);
        } else {
            final Service service = allServices.get(atPosition);
            // The child completion carries the same request id, so the next step's context check
            // compares the same id.
            service.openService(new HMRCompletion(completion.getRequestId()).onSuccess(new OnSuccess() {
                @Override
                public void onSuccess() {
                    Log.d(TAG, String.format("openService | Success - %s", service.getClass().getSimpleName()));
                    openServices(allServices, atPosition + 1, completion);
                }
            }).onFailure(new OnFailure() {
                @Override
                public void onFailure(com.syroren.im.Error error) {
                    Log.e(TAG, Trace.method("openService").msg("Failed - %s, error: %s", service.getClass().getSimpleName(), error));
                    // 失败则关闭已成功打开的服务
                    for (int i = atPosition - 1; i >= 0; i--) {
                        allServices.get(i).closeService();
                        Log.i(TAG, Trace.method("[rollback]closeService").msg(allServices.get(i).getClass().getSimpleName()));
                    }
                    CompletionUtils.dispatchFailure(completion, error);
                }
            }));
        }
    }

    public static void closeServices() {
        List<Service> allServices = sortServices();
        Log.i(TAG, Trace.method("closeServices").msg(namesForServices(allServices)));
        // Reverses the ascending list: sort values 1, 5, 9 close as 9, 5, 1. There is no state or
        // context check, and every registered service is closed.
        Collections.reverse(allServices);
        for (Service service : allServices) {
            service.closeService();
            Log.i(TAG, Trace.method("closeService").msg(service.getClass().getSimpleName()));
        }
    }
}
