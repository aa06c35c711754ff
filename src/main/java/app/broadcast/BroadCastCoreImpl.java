/*
 * Starts a team broadcast in one step, either by an HTTP GET whose reply BroadCastActionCallback
 * parses or by delegating to IServiceApiCore. The four static call helpers all forward their
 * arguments unchanged to owner.notifyCoreClients, and they are the path by which the callback
 * reaches observers.
 */
package app.broadcast;

import app.core.CoreManager;
import app.sydedex.uri.SydeDexUrls;

import com.yy.mobile.http2.HttpManager;
import com.yy.mobile.http2.builder.HttpGetRequestBuilder;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.strategy.IProtocol;
import com.garvato.business.strategy.IServiceApiCore;

import java.util.HashMap;
import java.util.Map;

/**
 * 一键开播服务
 *
 */
public class BroadCastCoreImpl extends BroadCastCoreImpl2{

    public static void callOneStartTeam(BroadCastCoreImpl owner, Class clz, String method, Object[] args) {
        owner.notifyCoreClients(clz, method, args);
    }

    public static void callOneStartTeamFailed(BroadCastCoreImpl owner, Class clz, String method, Object[] args) {
        owner.notifyCoreClients(clz, method, args);
    }

    public static void callOneStartTeamFailedOnException(BroadCastCoreImpl owner, Class clz, String method, Object[] args) {
        owner.notifyCoreClients(clz, method, args);
    }

    public static void callOneStartTeamFailedOnError(BroadCastCoreImpl owner, Class clz, String method, Object[] args) {
        owner.notifyCoreClients(clz, method, args);
    }

    @Override
    public void oneStartTeamAction(String nick) {
        MLog.debug("BroadCastCoreImpl", "oneStartTeamAction nick: %s", nick);
        // getHttpSys chooses the route. When true, the GET carries nickName, the logged-in uid and
        // a fixed version string, and the result arrives later through the callback. When false,
        // the nick goes to IServiceApiCore and nothing here reports back.
        if(CoreManager.getCore(IProtocol.class).getHttpSys()) {
            String url = SydeDexUrls.appBaseUrl().concat("teamGoAction.action");
            Map<String, String> param = new HashMap<>();
            param.put("nickName", nick);
            param.put("uid", String.valueOf(CoreManager.getAuthCore().getUserId()));
            param.put("version", "7.17.7");

            HttpGetRequestBuilder getRequestBuilder = HttpManager.getInstance()
                    .get()
                    .url(url);

            getRequestBuilder.param(param)
                    .build()
                    .execute(new BroadCastActionCallback(this));
        } else{
            CoreManager.getCore(IServiceApiCore.class).oneStartTeamAction(nick);
        }

    }

}
