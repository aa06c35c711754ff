package com.yy.mobile.ui.sydedex.channel;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.yy.mobile.ui.aop.ToastExceptionHook;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.api.GameServerArea;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Handles the confirm button and returns the adapter's selected item to the caller.
 */
class SelectFavorMobileChannelServerAreaActivity$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    final SelectFavorMobileChannelServerAreaActivity activity;

    SelectFavorMobileChannelServerAreaActivity$3(SelectFavorMobileChannelServerAreaActivity this$0) {
        this.activity = this$0;
    }

    /**
     * The body is in onClickAround and runs only if ClickEventHook.clickFilterHook proceeds the
     * closure.
     */
    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] state = {this, v, joinPoint};
        hook.clickFilterHook(v, new SelectFavorMobileChannelServerAreaActivity$3$AjcClosure3(state).linkClosureAndJoinPoint(69648));
    }

    static final void onClickAround(SelectFavorMobileChannelServerAreaActivity$3 ajc$this, View v, JoinPoint joinPoint) {
        GameServerArea serverAreaItem = ajc$this.activity.mMyChannelAdapter.getSelectedItem();
        // With nothing selected, a "请选择区服" toast is shown (duration 0 is Toast.LENGTH_SHORT) and
        // the screen stays open.
        if (serverAreaItem == null) {
            Toast toast = Toast.makeText(ajc$this.activity.getContext(), "请选择区服", 0);
            JoinPoint showJoinPoint = Factory.makeJP(ajc$tjp_0, ajc$this, toast);
            show_aroundBody1$advice(ajc$this, toast, showJoinPoint, ToastExceptionHook.aspectOf(), (ProceedingJoinPoint) showJoinPoint);
            return;
        }
        Intent i = new Intent();
        i.putExtra("serverArea", serverAreaItem.name);
        i.putExtra("serverAreaId", serverAreaItem.id);
        // 201 equals RESULT_CODE_RETURN_SELECTED_SERVER_AREA. The extras use the same keys as the
        // search path in onActivityResult, so callers read both alike.
        ajc$this.activity.setResult(201, i);
        ajc$this.activity.finish();
    }

    private static final void show_aroundBody0(SelectFavorMobileChannelServerAreaActivity$3 ajc$this, Toast toast, JoinPoint joinPoint) {
        toast.show();
    }

    /**
     * On API 25 the toast first goes to ToastExceptionHook.hookToast, and any Throwable from
     * show() is printed rather than thrown.
     */
    private static final void show_aroundBody1$advice(SelectFavorMobileChannelServerAreaActivity$3 ajc$this, Toast toast,
            JoinPoint joinPoint, ToastExceptionHook hook, ProceedingJoinPoint proceedingJoinPoint) {
        Toast target = (Toast) proceedingJoinPoint.getTarget();
        if (Build.VERSION.SDK_INT == 25) {
            MLog.info("ToastExceptionHook", "showToast() on android 7.1, hooktoast.TN.mHandler， add try catch to prevent badTokenException");
            hook.hookToast(target);
        }
        MLog.info("ToastExceptionHook", "onToastShow");
        try {
            show_aroundBody0(ajc$this, toast, proceedingJoinPoint);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SelectFavorMobileChannelServerAreaActivity.java", SelectFavorMobileChannelServerAreaActivity$3.class);
        ajc$tjp_0 = factory.makeSJP("method-call", factory.makeMethodSig("1", "show", "android.widget.Toast", "", "", "", "void"), 117);
        ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.channel.SelectFavorMobileChannelServerAreaActivity$3", "android.view.View", "v", "", "void"), 115);
    }

    static {
        ajc$preClinit();
    }
}
