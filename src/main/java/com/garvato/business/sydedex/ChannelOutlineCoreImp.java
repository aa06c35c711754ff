/*
 * Manages the user's favourite channel list over the login session. Collect and remove calls send
 * a ModSListReq with an add or remove flag. A handler on the main looper receives the login
 * replies for messages 10017 and 10018 and turns them into onFavorChannel and onRevertFavorChannel
 * notifications to ISydeDexClient. Silent collects tag the request context so the matching reply
 * can report that it was silent.
 */
package com.garvato.business.sydedex;

import android.os.Looper;

import com.yy.mobile.YYHandler;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.link.ChannelLinkListener;
import app.core.CoreBase;
import app.core.CoreManager;
import com.bratevik.outlet.IProtoMgr;
import com.bratevik.outlet.LoginEvent;
import com.bratevik.outlet.LoginRequest;

public class ChannelOutlineCoreImp extends CoreBase implements ChannelOutlineCore {

    private YYHandler handler;

    public ChannelOutlineCoreImp() {
        // The login module is told to deliver its events to handlerMgr, and the handler is then
        // added there, so replies reach ChannelHandler on the main thread.
        IProtoMgr.instance().getLogin().watch(handlerMgr);
        handler = new ChannelHandler(Looper.getMainLooper());
        handlerMgr.add(handler);

        CoreManager.addClient(new ChannelLinkListener());
    }

    private class ChannelHandler extends YYHandler {

        public ChannelHandler(Looper looper) {
            super(looper);
        }

        @MessageHandler(message = 10017)
        public void onAddChannelSList(LoginEvent.ETAddSListRes et) {
            // A null reply is still forwarded, so clients receive a failure notification instead
            // of nothing.
            if (et == null) {
                MLog.info("collectChannel", "onAddChannelSList et == null");
            } else {
                MLog.info("collectChannel", "onAddChannelSList:et.sid=%s,et.nick=%s,et.asid=%s,et.bLimit=%s,et.pid=%s",
                        et.sid, et.nick, et.asid, et.bLimit, et.pid);
            }
            onAddSListResult(et);
        }

        @MessageHandler(message = 10018)
        public void onRemoveChannelSList(LoginEvent.ETRemoveSListRes et) {
            MLog.debug("频道收藏", "取消收藏返回");
            if (et == null) {
                // On failure the channel id is reported as 0 because there is no reply to read it
                // from.
                notifyClients(ISydeDexClient.class, "onRevertFavorChannel", false, 0);
            } else {
                notifyClients(ISydeDexClient.class, "onRevertFavorChannel", true, (long) et.sid);
            }
        }

    }

    private void onAddSListResult(LoginEvent.ETAddSListRes et) {
        if (et == null) {
            notifyClients(ISydeDexClient.class, "onFavorChannel", false, 0L, false);
        } else {
            // The context set by collectChannelSilently returns on the reply, so clients can tell
            // silent adds apart, e.g. by skipping a user prompt.
            boolean silence = "SILENCE_CONTEXT".equals(et.getCtx());
            notifyClients(ISydeDexClient.class, "onFavorChannel", true, (long) et.sid, silence);
        }
    }

    @Override
    public void collectChannel(long sid) {
        // Id 0 is skipped, so no request is sent and no callback follows.
        if (sid != 0) {
            // The id is cast to int for the request, so only values in int range reach the server
            // unchanged.
            LoginRequest.ModSListReq req = new LoginRequest.ModSListReq((int) sid, true);
            IProtoMgr.instance().getSess().sendRequest(req);
        }
    }

    public void collectChannelSilently(long sid) {
        if (sid != 0) {
            LoginRequest.ModSListReq req = new LoginRequest.ModSListReq((int) sid, true);
            req.setCtx("SILENCE_CONTEXT");
            IProtoMgr.instance().getSess().sendRequest(req);
        }
    }

    @Override
    public void collectChannels(long[] sids) {
        if (sids == null || sids.length == 0) {
            return;
        }
        // Each id is collected silently as its own request, so clients get one onFavorChannel call
        // per reply with silence set to true.
        for (long sid : sids) {
            collectChannelSilently(sid);
        }
    }

    @Override
    public void removeChannel(long sid) {
        LoginRequest.ModSListReq req = new LoginRequest.ModSListReq((int) sid, false);
        IProtoMgr.instance().getSess().sendRequest(req);
    }
}
