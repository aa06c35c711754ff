/*
 * Provides the attention-message API in two forms, each created lazily on first request and then
 * reused. The HTTP handler forwards every call to the Yyp handler, so both paths end in a
 * GeneralReq sent through YypRequestCenter. In both paths the reply is mapped to its data string.
 * The two calls share the "AttentionBCMessage" uri and the same flags, and differ only in their
 * extension maps.
 */
package app.channel.permission;

import app.core.CoreManager;
import app.galvilio.config.FitApiBase;
import app.galvilio.config.YypRequestCenter;

import com.garvato.business.sydedex.ISydeDexApi;
import com.garvato.business.sydedex.bean.GeneralReq;

import io.reactivex.Maybe;

import java.util.HashMap;
import java.util.Map;

public class SydeDexApiProvider extends FitApiBase<ISydeDexApi> {

    public HttpSydeDexApi httpHandler;
    public YypSydeDexApi yypHandler;

    @Override
    public ISydeDexApi getHttpHandler() {
        // Created once and kept in the field, so later calls return the same instance.
        if (httpHandler == null) {
            httpHandler = new HttpSydeDexApi();
        }

        return httpHandler;
    }

    @Override
    public ISydeDexApi getYypHandler() {
        if (yypHandler == null) {
            yypHandler = new YypSydeDexApi();
        }

        return yypHandler;
    }

    private final class HttpSydeDexApi implements ISydeDexApi {

        @Override
        public Maybe<String> sendAttentionMsg(long toUid, String toNick) {
            // Delegates instead of making an HTTP call, so toUid and toNick arrive as the sid and
            // userid parameters of the Yyp version.
            return getYypHandler().sendAttentionMsg(toUid, toNick);
        }

        @Override
        public Maybe<String> sendSingAttentionMsg(long toUid, String toNick) {
            return getYypHandler().sendSingAttentionMsg(toUid, toNick);
        }
    }

    final static class YypSydeDexApi implements ISydeDexApi {

        @Override
        public Maybe<String> sendAttentionMsg(long sid, String userid) {
            GeneralReq req = new GeneralReq();
            GeneralReq.Data data = new GeneralReq.Data();
            data.uri = "AttentionBCMessage";
            data.needSBC = true;
            data.needTBC = false;
            Map<String, String> map = new HashMap<String, String>();
            // The second argument becomes the nick entry, next to a fixed content text; needSBC is
            // true and needTBC is false.
            map.put("nick", userid);
            map.put("content", "有小粉丝【关注】了");
            data.extend = map;
            req.setData(data);
            // The explicit type arguments fix the response class, so the mapper can read its data
            // field.
            return YypRequestCenter.getInstance().<GeneralReq, com.garvato.business.strategy.service.resp.GeneralResp>sendRequest(req)
                    .map(new AttentionMsgResponseMapper(this));
        }

        @Override
        public Maybe<String> sendSingAttentionMsg(long sid, String userid) {
            GeneralReq req = new GeneralReq();
            GeneralReq.Data data = new GeneralReq.Data();
            data.uri = "AttentionBCMessage";
            data.needSBC = true;
            data.needTBC = false;
            Map<String, String> map = new HashMap<String, String>();
            map.put("nick", userid);
            // Adds the first argument as the target uid and sets type "1"; content is built from
            // the second argument, for example nick "Ann" gives "关注了 Ann".
            map.put("content", "关注了 " + userid);
            map.put("uid", sid + "");
            map.put("type", "1");
            // A missing cached login user ends in an error before any request is sent.
            if (CoreManager.getUserCore().getCacheLoginUserInfo() == null) {
                return Maybe.error(new IllegalStateException("Login user info is not available"));
            }
            // The sender's uid and nickname are read only after the login check; a null nickName
            // is written as the text "null".
            map.put("fromUid", CoreManager.getAuthCore().getUserId() + "");
            map.put("fromNick", CoreManager.getUserCore().getCacheLoginUserInfo().nickName + "");
            data.extend = map;
            req.setData(data);
            return YypRequestCenter.getInstance().<GeneralReq, com.garvato.business.strategy.service.resp.GeneralResp>sendRequest(req)
                    .map(new SingAttentionMsgResponseMapper(this));
        }
    }
}
