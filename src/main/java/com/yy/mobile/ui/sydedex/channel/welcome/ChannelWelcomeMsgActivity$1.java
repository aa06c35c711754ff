package com.yy.mobile.ui.sydedex.channel.welcome;

import android.text.TextUtils;
import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;

import org.aspectj.runtime.reflect.Factory;

import org.aspectj.lang.JoinPoint;

/**
 * Done-button listener. It holds the activity so it can read the text and call the presenter.
 */
public class ChannelWelcomeMsgActivity$1 implements View.OnClickListener {

    public final ChannelWelcomeMsgActivity activity;

    public ChannelWelcomeMsgActivity$1(ChannelWelcomeMsgActivity activity) {
        this.activity = activity;
    }

    public static JoinPoint.StaticPart joinPointStaticPart = null;

    static {
        initJoinPoints();
    }

    /**
     * Builds the static descriptor of onClick once, when the class loads. onClick hands it to
     * every join point.
     */
    public static void initJoinPoints() {
        Factory mAjc$Factory = new Factory("ChannelWelcomeMsgActivity.java", ChannelWelcomeMsgActivity$1.class);
        joinPointStaticPart = mAjc$Factory.makeSJP("method-execution",
                mAjc$Factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.welcome.ChannelWelcomeMsgActivity$1", "android.view.View", "view", "", "void"), 46);
    }

    public static final void onClick_aroundBody0(ChannelWelcomeMsgActivity$1 channelWelcomeMsgActivity$1, View view, JoinPoint joinPoint) {
        // TextUtils.isEmpty rejects null and "". Text made only of spaces still passes.
        if (TextUtils.isEmpty(channelWelcomeMsgActivity$1.activity.mChannelNoticeViewModel.welcome.get())) {
            channelWelcomeMsgActivity$1.activity.toast("请输入欢迎语");
            return;
        }
        // The dialog is shown before the request and is hidden in both save callbacks of the
        // activity.
        channelWelcomeMsgActivity$1.activity.showProcessDialog();
        channelWelcomeMsgActivity$1.activity.mPresenter.saveChannelWelcomeMsg(channelWelcomeMsgActivity$1.activity.mChannelNoticeViewModel.welcome.get());
    }

    @Override
    public void onClick(View view) {
        // The click goes through ClickEventHook with a closure over this listener, the view and
        // the join point. The body runs only when that closure is run.
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
        ClickEventHook.aspectOf().clickFilterHook(view, new ChannelWelcomeMsgActivity$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
