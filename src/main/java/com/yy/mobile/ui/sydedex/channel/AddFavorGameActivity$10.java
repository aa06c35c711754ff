package com.yy.mobile.ui.sydedex.channel;

import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.yy.mobile.ui.aop.ToastExceptionHook;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.api.GameNewInfo;
import com.garvato.business.sydedex.api.MobileChannelApi;
import com.garvato.business.user.UserInfo;
import app.core.CoreManager;

import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Confirm-button listener. It sends the selected games of the visible mode's list to saveMyGame.
 */
class AddFavorGameActivity$10 implements View.OnClickListener {
    final AddFavorGameActivity activity;

    AddFavorGameActivity$10(AddFavorGameActivity addFavorGameActivity) {
        super();
        activity = addFavorGameActivity;
    }

    /**
     * Same toast wrapping as the activity's: the API 25 hook, then any throwable from show() is
     * swallowed.
     */
    private static final void showToastAdvice(AddFavorGameActivity$10 listener, Toast toast, JoinPoint joinpoint, ToastExceptionHook toastexceptionhook,
                                              ProceedingJoinPoint proceedingjoinpoint) {
        Toast targetToast = (Toast) proceedingjoinpoint.getTarget();
        if (Build.VERSION.SDK_INT == 25) {
            MLog.info("ToastExceptionHook", "showToast() on android 7.1, hooktoast.TN.mHandler\uFF0C add try catch to prevent badTokenException");
            toastexceptionhook.hookToast(targetToast);
        }
        MLog.info("ToastExceptionHook", "onToastShow");
        try {
            showToastBody(listener, toast, proceedingjoinpoint);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    private static final void showToastBody(AddFavorGameActivity$10 listener, Toast toast, JoinPoint joinpoint) {
		toast.show();
    }


    private static void initJoinPoints() {
		Factory factory = new Factory("AddFavorGameActivity.java", AddFavorGameActivity$10.class);
		showToastJoinPoint = factory.makeSJP("method-call",factory.makeMethodSig("1","show","android.widget.Toast","","","","void"),337);
		onClickJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.yy.mobile.ui.sydedex.channel.AddFavorGameActivity$10","android.view.View","v","","void"),330);
	}
    private static JoinPoint.StaticPart showToastJoinPoint;
    private static JoinPoint.StaticPart onClickJoinPoint;
	static {
		initJoinPoints();
	}
	
    /**
     * ClickEventHook.clickFilterHook decides whether the body runs. The array order this, view,
     * joinpoint must match AjcClosure3.run.
     */
    public void onClick( View view) {
        JoinPoint joinpoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        ClickEventHook.aspectOf().clickFilterHook(view,
                                                  new AddFavorGameActivity$10$AjcClosure3(
                                                  new Object[] {
                                                      this, view, joinpoint
                                                  }
                                                  ).linkClosureAndJoinPoint(69648));
    }

    static  final void onClick_aroundBody2(AddFavorGameActivity$10 listener, View view, JoinPoint joinpoint) {
        List list;
        if (listener.activity.isSearchMode) {
            list = listener.activity.addSearchFavorGameAdapter.getSelectedFavorGameList();
        } else {
            list = listener.activity.addFavorGameAdapter.getSelectedFavorGameList();
        }
        if (list == null || list.size() <= 0) {
            Toast toast = Toast.makeText(listener.activity.getContext(), "\u8BF7\u9009\u62E9\u8981\u5173\u6CE8\u7684\u6E38\u620F", 0);
            JoinPoint toastJoinPoint = Factory.makeJP(showToastJoinPoint, listener, toast);
            showToastAdvice(listener, toast, toastJoinPoint, ToastExceptionHook.aspectOf(), (ProceedingJoinPoint) toastJoinPoint);
            return;
        }
        // Login is checked before user info; either missing case shows the login dialog.
        if (!listener.activity.isLogined()) {
            listener.activity.showLoginDialog();
            return;
        }
        UserInfo userinfo = CoreManager.getUserCore().getCacheLoginUserInfo();
        if (userinfo == null) {

            listener.activity.showLoginDialog();
            return;
        }
        // With nothing selected, this returns without a request.
        if (list == null || list.size() <= 0) {
            return;
        }
        // Builds a JSON array with one entry per selected game
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("[");
        boolean flag = true;
        Iterator iterator = list.iterator();


        GameNewInfo gamenewinfo;
        // flag keeps the first entry free of a leading comma. Example: ids "a" and "b" with uid 7
        // give [{"gamesLibraryId": "a","opType": "0","uid": "7"},{"gamesLibraryId": "b","opType":
        // "0","uid": "7"}].
        do {
            if (!iterator.hasNext()) {
                break;
            }
            gamenewinfo = (GameNewInfo) iterator.next();
            if (flag) {
                flag = false;
                stringbuilder.append("{");
            } else {
                stringbuilder.append(",{");
            }
            stringbuilder.append((new StringBuilder()).append("\"gamesLibraryId\": \"")
                                 .append(gamenewinfo.gamesLibraryId).append("\",").toString());
            stringbuilder.append("\"opType\": \"0\",");
            stringbuilder.append((new StringBuilder()).append("\"uid\": \"")
                                 .append(userinfo.userId)
                                 .append("\"").toString());
            stringbuilder.append("}");

        } while (true);
        stringbuilder.append("]");
        // Loading stays visible until a save callback on the activity hides it.
        listener.activity.showLoading();
        CoreManager.getClient(MobileChannelApi.class).saveMyGame(stringbuilder.toString(), 0);
        return;
    }
}
