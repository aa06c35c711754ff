package app.galvilio.config;

import android.app.Application;
import android.os.Looper;

import app.core.CoreLocator;

import com.garvato.business.ent.sydedex.IGmSvcCore;
import com.garvato.business.strategy.YypRequest;
import com.garvato.business.strategy.service.resp.QueryCalriTiaResp;
import com.garvato.business.user.calritia.QueryCalriTiaReq;
import com.yy.mobile.config.BasicConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Map;

import io.reactivex.observers.TestObserver;

import static org.robolectric.Shadows.shadowOf;

/** Requests sent through the request center and the replies handed back to them by context. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestCenterTest {

    /** A reply that is handled while the request is still being sent reaches that request, instead of being dropped as unmatched. */
    @Test
    @SuppressWarnings("unchecked")
    public void aReplyHandledDuringTheSendReachesItsRequest() throws Exception {
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        RequestCenter center = RequestCenter.getInstance();
        QueryCalriTiaResp reply = new QueryCalriTiaResp();
        Field instances = CoreLocator.class.getDeclaredField("instances");
        instances.setAccessible(true);
        ((Map<Class<?>, Object>) instances.get(null)).put(IGmSvcCore.class, Proxy.newProxyInstance(IGmSvcCore.class.getClassLoader(),
                new Class<?>[]{IGmSvcCore.class}, (proxy, method, args) -> {
                    if (method.getName().equals("sendYyp")) {
                        reply.context = ((YypRequest<?>) args[0]).getContext();
                        center.handleResponse(reply);
                        return reply.context;
                    }
                    return null;
                }));

        TestObserver<QueryCalriTiaResp> observer = center.<QueryCalriTiaReq, QueryCalriTiaResp>sendRequest2(new QueryCalriTiaReq()).test();
        // The reply is delivered on the main thread; the request times out after 5 seconds.
        for (int i = 0; i < 300 && observer.valueCount() == 0 && observer.errorCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        observer.assertValue(reply);
    }
}
