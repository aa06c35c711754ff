package com.yy.mobile.ui.im;

import android.view.View;

import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.garvato.business.im.SysMessageInfo;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * "Clear" title-bar listener. As with the back button, ClickEventHook decides whether onClickBody
 * runs.
 */
class SystemMessageActivity$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint;
    final SystemMessageActivity activity;

    SystemMessageActivity$2(SystemMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        ClickEventHook clickEventHook = ClickEventHook.aspectOf();
        Object[] state = new Object[]{this, view, joinPoint};
        clickEventHook.clickFilterHook(view, new SystemMessageActivity$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
    }

    /**
     * Does nothing without an adapter. Otherwise it shows a confirm popup with one clear button
     * and a cancel label. Deleting happens only when the clear button is pressed.
     */
    static final void onClickBody(SystemMessageActivity$2 listener, View view, JoinPoint joinPoint) {
        if (listener.activity.mAdapter != null) {
            // The adapter's list as held when the popup opens. Its ids are read later, when the
            // clear button is pressed.
            List<SysMessageInfo> data = listener.activity.mAdapter.getData();
            List<ButtonItem> list = new ArrayList<>();
            list.add(new ButtonItem("清空记录", 0, new SystemMessageActivity$2$1(listener, data)));
            listener.activity.getDialogManager().showCommonPopupDialog("清空所有消息记录吗?", list, "取消");
        }
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SystemMessageActivity.java", SystemMessageActivity$2.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.SystemMessageActivity$2", "android.view.View", "v", "",
                        "void"), 87);
    }
}
