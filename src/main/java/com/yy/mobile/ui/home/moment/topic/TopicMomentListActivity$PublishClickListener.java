package com.yy.mobile.ui.home.moment.topic;

import android.view.View;

import app.core.CoreManager;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.MathUtils;
import com.yy.mobile.ui.utils.NavigationUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Clicks go through ClickEventHook.clickFilterHook, which receives a closure that runs
 * onClickBody. The hook decides whether the body runs.
 */
public class TopicMomentListActivity$PublishClickListener implements View.OnClickListener {
    /**
     * The Join point.
     */
    public static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        // The join point must exist before the first click builds a JoinPoint from it.
        initJoinPoints();
    }

    /**
     * Creates the static join point for onClick.
     */
    public static void initJoinPoints() {
        Factory factory = new Factory("TopicMomentListActivity.java", TopicMomentListActivity$PublishClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.home.moment.topic.TopicMomentListActivity$3", "android.view.View", "v", "", "void"), 191);
    }

    public final TopicMomentListActivity activity;

    public TopicMomentListActivity$PublishClickListener(TopicMomentListActivity topicMomentListActivity) {
        this.activity = topicMomentListActivity;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        ClickEventHook clickEventHook = ClickEventHook.aspectOf();

        // The order {listener, view, joinPoint} must match how
        // TopicMomentListActivity$PublishClickClosure unpacks the array.
        Object[] state = new Object[]{this, v, joinPoint};
        TopicMomentListActivity$PublishClickClosure publishClosure =
                new TopicMomentListActivity$PublishClickClosure(state);
        clickEventHook.clickFilterHook(v, publishClosure.linkClosureAndJoinPoint(69648));
    }

    /**
     * Without network, nothing is reported and there is no navigation. Otherwise the click is
     * reported, then the post screen opens with the activity's current topic values, which may
     * already include title and cover filled in from the server.
     */
    public static final void onClickBody(TopicMomentListActivity$PublishClickListener listener, View v, JoinPoint pjp) {
        if (!listener.activity.checkNetToast()) {
            return;
        }
        CoreManager.getWellatoStatisticCore().reportEvent0602_0003("3");
        NavigationUtils.toPostDynamicActivity(
                listener.activity,
                MathUtils.parseLong(listener.activity.topicId),
                listener.activity.title,
                listener.activity.coverUrl
        );
    }
}
