/*
 * Click listener on a group row's online-count text. It opens the online-user screen for that
 * group channel. onClick never acts on the click directly. It wraps itself, the view and a join
 * point in a closure and hands the view and closure to ClickEventHook.clickFilterHook. The handler
 * body lives in onClick_aroundBody0, which the closure calls. That body reads the holder's current
 * channel and count at click time, so the listener made at bind time still sees whatever the
 * holder was last bound to. It calls the adapter's mListener.onClickNum only for a positive count,
 * a non-null channel and a set listener.
 */
package com.yy.mobile.ui.sydedex.subchannel;

import android.view.View;

import com.yy.lpfm2.clientproto.ChannelInfo;
import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// 分组在线人数点击
public class SubChannelListFragment$ChannelListAdapter$4 implements View.OnClickListener {
    /**
     * Built once in the static initializer before any instance exists; each click pairs this
     * shared static part with its own target and view in a fresh join point.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public final SubChannelListFragment.ChannelListAdapter adapter;
    public final SubChannelListFragment.ChannelListAdapter.GroupHolder holder;

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("SubChannelListFragment.java", SubChannelListFragment$ChannelListAdapter$4.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.subchannel.SubChannelListFragment$ChannelListAdapter$4", "android.view.View", "v", "", "void"), 689);
    }

    public SubChannelListFragment$ChannelListAdapter$4(SubChannelListFragment.ChannelListAdapter adapter, SubChannelListFragment.ChannelListAdapter.GroupHolder groupHolder) {
        this.adapter = adapter;
        this.holder = groupHolder;
    }

    @Override
    public void onClick(View v) {
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        SubChannelListFragment$ChannelListAdapter$4$AjcClosure1 ajcClosure1 = new SubChannelListFragment$ChannelListAdapter$4$AjcClosure1(new Object[]{this, v, Factory.makeJP(ajc$tjp_0, this, this, v)});
        // The closure is the only route to onClick_aroundBody0, so changing the listener's
        // behaviour means changing that static method, not this one.
        aspectOf.clickFilterHook(v, ajcClosure1.linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(SubChannelListFragment$ChannelListAdapter$4 clickListener, View v, JoinPoint joinPoint) {
        ChannelInfo channelInfo = clickListener.holder.getChannelInfo();
        // All three checks must pass: a group showing a count of 0, an unbound holder or an
        // adapter built without a listener makes the tap do nothing.
        if (clickListener.holder.getOnlineCount() > 0 && channelInfo != null && clickListener.adapter.mListener != null) {
            clickListener.adapter.mListener.onClickNum(channelInfo);
        }
    }
}
