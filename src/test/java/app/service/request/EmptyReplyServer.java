package app.service.request;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import app.channel.ChannelModule;
import app.util2.AppContextHolder;
import im.log.AthLogAdapter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import tv.athena.live.base.statistics.IStatistics;
import tv.athena.live.impl.service.AthServiceSupport;
import tv.athena.service.api.IDataCallback;
import tv.athena.service.api.hide.IService;

/** For tests: a server that answers every request with an empty reply, and a suspend call run against it. */
public final class EmptyReplyServer {

    /** Statistics that report nothing, for setting up the service modules. */
    public static final IStatistics NO_STATISTICS = new IStatistics() {
        @Override public void reportReturnCode(int sCode, String uri, long time, String code, HashMap<String, String> more) { }
        @Override public void report(String eventId, String labelId, kotlin.jvm.functions.Function1<? super Map<String, String>, kotlin.Unit> add) { }
        @Override public void reportCustom(String act, Map<String, String> content) { }
    };

    private EmptyReplyServer() { }

    /** Sets up the service modules with that server, starts the call with a continuation and returns what it ends with. */
    public static Object call(Function<Continuation<Object>, Object> start) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ChannelModule.instance.init("1", () -> 7L, app, new AthLogAdapter(), NO_STATISTICS);
        AppContextHolder.setAppContext(app);
        AthServiceSupport.INSTANCE.initialize(app, "1", "1");
        ServiceManager.INSTANCE.setService((IService) Proxy.newProxyInstance(IService.class.getClassLoader(), new Class<?>[]{IService.class}, (proxy, method, args) -> {
            if (method.getName().equals("send") && args.length == 8) {
                ((IDataCallback) args[7]).onMessageSuccess(new RawServiceRequest("", 0, "", "", "", new byte[0], "", "", new HashMap<>()));
            }
            return null;
        }));

        CompletableFuture<Object> reply = new CompletableFuture<>();
        Object direct = start.apply(new Continuation<Object>() {
            @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            @Override public void resumeWith(Object result) { reply.complete(result); }
        });
        // A reply that comes before the call suspends is returned at once.
        if (direct != IntrinsicsKt.getCOROUTINE_SUSPENDED()) reply.complete(direct);
        return reply.get(10, TimeUnit.SECONDS);
    }
}
