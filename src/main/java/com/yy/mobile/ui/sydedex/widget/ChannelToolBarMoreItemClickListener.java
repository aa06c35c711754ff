/*
 * Handles a click on a toolbar item icon by sending it through ClickEventHook before anything
 * happens. onClick builds an AspectJ join point from the static part set in preClinit, packs the
 * listener, view and join point into a ChannelToolBarMoreItemClickClosure, and hands it to
 * clickFilterHook. The click takes effect only when that closure runs, and running it calls
 * onClickBody. onClickBody maps type to one callback on the adapter's listener.
 */
package com.yy.mobile.ui.sydedex.widget;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ChannelToolBarMoreItemClickListener implements View.OnClickListener{

    static {
        preClinit();
    }

    // Assigned by the static initializer above; no initializer here so it is not reset afterwards.
    public static JoinPoint.StaticPart clickPoint;

    /**
     * The adapter is held rather than its listener, so the listener current at click time is the
     * one used.
     */
    public final ChannelToolBarMoreAdapter adapter;
    public final int type;

    public ChannelToolBarMoreItemClickListener(ChannelToolBarMoreAdapter adapter, int type) {
        this.adapter = adapter;
        this.type = type;
    }

    public static void preClinit() {
        // Runs once per class load; the resulting StaticPart is shared by every instance, and each
        // click only adds its own JoinPoint.
        Factory factory = new Factory("ChannelToolBarMoreAdapter.java", ChannelToolBarMoreItemClickListener.class);
        clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.widget.ChannelToolBarMoreAdapter$1", "android.view.View", "view", "", "void"), 72);
    }

    @Override
    public void onClick(View view) {
        // The listener is passed as both executing object and target, with the view as the single
        // argument.
        JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, view);

        ClickEventHook aspectOf = ClickEventHook.aspectOf();

        Object[] state = {this, view, joinPoint};
        ChannelToolBarMoreItemClickClosure clickClosure = new ChannelToolBarMoreItemClickClosure(state);
        // onClickBody is not called here; it runs only if the hook runs the linked closure.
        aspectOf.clickFilterHook(view, clickClosure.linkClosureAndJoinPoint(69648));
    }

    public static final void onClickBody(ChannelToolBarMoreItemClickListener anthor, View view, JoinPoint joinPoint) {
        if (anthor.adapter.mListener == null) {
            return;
        }

        // Types with no case, such as negative values or values above 9, reach default and are
        // dropped.
        switch (anthor.type) {
            case 0://图片
                anthor.adapter.mListener.onClickPicture();
                break;
            case 1://喇叭
                anthor.adapter.mListener.onClickBroadCast();
                break;
            case 2://连麦
                anthor.adapter.mListener.onClickLink();
                break;
            case 3:
                anthor.adapter.mListener.onClickAuction();
                break;
            case 4://变声
                anthor.adapter.mListener.onClickChangeVoice(view);
                break;
            case 5://抽奖
                anthor.adapter.mListener.onClickLottery();
                break;
            case 6:
                anthor.adapter.mListener.onClickBgSetting();
                break;
            case 7:
                anthor.adapter.mListener.onClickMusic();
                break;
            case 8:
                anthor.adapter.mListener.onClickHeart();
                break;
            case 9:
                anthor.adapter.mListener.onClickBossSeat();
                break;
            default:
                break;
        }
    }

}
