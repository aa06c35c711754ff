package com.yy.mobile.ui.sydedex.channel.pk;

import android.view.View;

import app.core.CoreManager;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.garvato.business.sydedex.api.PkChannelInfo;
import com.garvato.business.statistic.IWellatoStatisticCore;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for one row's operator button. It holds the item that was bound, and each click
 * passes through ClickEventHook first.
 */
public class PkInviteListAdapter$1 implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final PkInviteListAdapter this$0;
    public final PkChannelInfo val$info;

    static {
        ajc$preClinit();
    }

    public PkInviteListAdapter$1(PkInviteListAdapter adapter, PkChannelInfo info) {
        this.this$0 = adapter;
        this.val$info = info;
    }

    /**
     * Built once in the static initializer, so ajc$tjp_0 is set before any click.
     */
    public static void ajc$preClinit() {
        Factory factory = new Factory("PkInviteListAdapter.java", PkInviteListAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.pk.PkInviteListAdapter$1",
                        "android.view.View", "v", "", "void"), 271);
    }

    /**
     * enAble is false while any invite is pending. Status 1 invites, or reports an error if an
     * invite is pending. Statuses 2 and 3 report statistics and an error only when no invite is
     * pending, and otherwise do nothing. Status 4 always cancels.
     */
    public static final void onClick_aroundBody0(PkInviteListAdapter$1 clickListener, View view, JoinPoint point) {
        boolean enAble = !clickListener.this$0.isInviting();
        PkInviteListAdapter.OnClildeItemClickListener listener = clickListener.this$0.listener;
        PkChannelInfo info = clickListener.val$info;
        if (listener != null) {
            switch (info.getStatus()) {
                case 1: //可发起邀请
                    if (enAble) {
                        listener.onInvite(info);
                    } else {
                        listener.onError("一次只能邀请一个人哦");
                    }
                    break;
                case 2: //无人开播
                    if (enAble) {
                        CoreManager.getCore(IWellatoStatisticCore.class).reportDirectPkInviteClickEvent(5,
                                info.getSid(),
                                info.getSsid());
                        listener.onError("无人开播");
                    }
                    break;
                case 3: //对决中
                    if (enAble) {
                        CoreManager.getCore(IWellatoStatisticCore.class).reportDirectPkInviteClickEvent(4,
                                info.getSid(),
                                info.getSsid());
                        // The countdown is formatted with %s, so 12 gives "对决中，请稍等（12）".
                        listener.onError(String.format("对决中，请稍等（%s）", info.getCountDown()));
                    }
                    break;
                case 4: //取消邀请
                    listener.onCancel(info);
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] state = {this, view, point};
        // 点击经过 ClickEventHook 过滤后再执行
        hook.clickFilterHook(view, new PkInviteListAdapter$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }
}
