/*
 * Sends requests to add or remove favorite channels through the session protocol and turns the
 * login-layer replies into ISydeDexClient callbacks. The constructor builds a main-looper handler,
 * has it watch login events and registers it with CoreManager, so replies for event types 10017
 * (add) and 10018 (remove) reach it. Silent adds tag the request with a context string. When an
 * add reply's context equals that string, onFavorChannel gets true as its third argument.
 */
package com.garvato.core.sydedex;

import android.os.Looper;

import com.yy.mobile.MainHandler;
import com.yy.mobile.util.log.Logger2;
import app.core.CoreBase;
import app.core.CoreManager;
import com.garvato.core.sydedex.link.SydeDexLink;
import com.bratevik.outlet.IProtoMgr;
import com.bratevik.outlet.LoginEvent;
import com.bratevik.outlet.LoginRequest;

/**
 * 对频道收藏/取消收藏功能接口的封装
 */
public class ChannelOutlineCoreImp extends CoreBase implements IChannelOutline {

    private MainHandler handler;

    /**
     * The handler is created first because both the login watcher and CoreManager take it. A
     * SydeDexLink client is also registered, one per instance of this class.
     */
    public ChannelOutlineCoreImp() {
        handler = new ChannelHandler(Looper.getMainLooper());
        IProtoMgr.instance().getLogin().watch(handler);
        CoreManager.addHandler(handler);
        CoreManager.addClient(new SydeDexLink());
    }

    /**
     * A null event is reported as a failed add with sid 0 and silence false. Otherwise the reply's
     * sid is passed on, and silence is true only when the reply's context equals SILENCE_CONTEXT.
     */
    private void handleAddResult(LoginEvent.ETAddSListRes et) {
        if (et == null) {
            notifyClients(ISydeDexClient.class, "onFavorChannel", false, 0L, false);
        }else{
            boolean silence =  SILENCE_CONTEXT.equals(et.getCtx());
            notifyClients(ISydeDexClient.class, "onFavorChannel", true, et.sid, silence);
        }
    }


    private class ChannelHandler extends MainHandler {

        public ChannelHandler(Looper looper) {
            super(looper);
        }

        @MainHandler.Handle(eventType = 10017)
        public void onAddChannelSList(LoginEvent.ETAddSListRes et) {
            Logger2.debug("频道收藏", "收藏返回");
            handleAddResult(et);
        }

        @MainHandler.Handle(eventType = 10018)
        public void onRemoveChannelSList(LoginEvent.ETRemoveSListRes et) {
            Logger2.debug("频道收藏", "取消收藏返回");
            // Same null handling as for adds: failure with sid 0. The remove callback has no
            // silence argument.
            if (et == null){
                notifyClients(ISydeDexClient.class, "onRevertFavorChannel", false, 0);
            }else{
                notifyClients(ISydeDexClient.class, "onRevertFavorChannel", true, et.sid);
            }
        }
    }

    /**
     * Context attached to silent add requests and compared against the add reply's context in
     * handleAddResult.
     */
    private final String SILENCE_CONTEXT = "SILENCE_CONTEXT";

    @Override
    public void addFavorChannel(long sid) {
        // A sid of 0 is skipped and no request is sent.
        if (sid != 0) {
            // The request takes an int, so the long sid is narrowed by the cast and only its low
            // 32 bits are kept.
            LoginRequest.ModSListReq req = new LoginRequest.ModSListReq((int) sid, true);
            IProtoMgr.instance().getSess().sendRequest(req);
        }
    }

    public void addFavorChannelSilently(long sid) {
        if (sid != 0) {
            LoginRequest.ModSListReq req = new LoginRequest.ModSListReq((int) sid, true);
            req.setCtx(SILENCE_CONTEXT);
            IProtoMgr.instance().getSess().sendRequest(req);
        }
    }

    @Override
    public void addFavorChannels(long[] sids) {
        // A null or empty array returns without sending anything. Every sid goes through the
        // silent path, so bulk adds come back flagged as silent and zero sids are skipped.
        if (sids == null || sids.length == 0) { return; }
        for (long sid : sids) {
            addFavorChannelSilently(sid);
        }
    }

    @Override
    public void removeFavorChannel(long sid) {
        // No zero check here: a remove request is sent for any sid, with the same narrowing to
        // int.
        LoginRequest.ModSListReq req = new LoginRequest.ModSListReq((int) sid, false);
        IProtoMgr.instance().getSess().sendRequest(req);
    }
}
