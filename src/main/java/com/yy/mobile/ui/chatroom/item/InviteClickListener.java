/*
 * Handles taps on the invite button by opening the chat-room invite screen for the owning item's
 * group, or by showing an error toast when data is lacking. onClick wraps itself, the view and a
 * JoinPoint into an InviteClickClosure and passes it to ClickEventHook's clickFilterHook.
 * handleClick runs when that closure is run. The toast goes through showToastAdvice, which applies
 * ToastExceptionHook's handling before show is called.
 */
package com.yy.mobile.ui.chatroom.item;

import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.yy.mobile.ui.aop.ToastExceptionHook;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.chatroom.ChatRoomStore;
import app.channel.model.ChannelLogo;
import com.garvato.business.im.ImGroupInfo;
import com.garvato.business.im.ImGroupMsgInfo;
import com.garvato.business.statistic.StatisticReporter;
import app.core.CoreManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class InviteClickListener implements View.OnClickListener {

    final ChatRoomInviteMemberItem owner;

    InviteClickListener(ChatRoomInviteMemberItem owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v){
        {
            ClickEventHook.aspectOf().clickFilterHook(v,new InviteClickClosure(new Object[]{this,v,Factory.makeJP(clickJoinPoint, this, this, v)}).linkClosureAndJoinPoint(69648));
        }
    }

    /**
     * Both static parts are set by initJoinPoints from the static block below; that block must
     * stay after these declarations, or their = null initializers would reset them.
     */
    private static JoinPoint.StaticPart toastCallPoint = null;
    private static JoinPoint.StaticPart clickJoinPoint = null;

    private static void initJoinPoints(){
        Factory factory = new Factory("ChatRoomInviteMemberItem.java", InviteClickListener.class);
        toastCallPoint = factory.makeSJP("method-call",factory.makeMethodSig("1", "show", "android.widget.Toast", "", "", "", "void"), 70);
        clickJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.chatroom.item.ChatRoomInviteMemberItem$1", "android.view.View", "v", "", "void"), 59);
    }
    static final void handleClick(InviteClickListener listener,android.view.View v,org.aspectj.lang.JoinPoint jp){

            if(listener.owner.msg != null && listener.owner.msg instanceof ImGroupMsgInfo) {
                long groupId = ((ImGroupMsgInfo) listener.owner.msg).groupId;
                String groupName = ((ImGroupMsgInfo) listener.owner.msg).nickName;
                // The logo starts as the default channel logo and is replaced only by a non-empty
                // logoUrl from the store. For example, when no group info is cached, the default
                // logo is still used.
                ImGroupInfo groupInfo = ChatRoomStore.INSTANCE.getGroupInfo(groupId);
                String groupLogo = ChannelLogo.DEFAULT_CHANNEL_LOGO;
                if (groupInfo != null && !FP.empty(groupInfo.logoUrl)) {
                    groupLogo = groupInfo.logoUrl;
                }

                // All three values are required. A groupId of 0 or an empty nickName sends the tap
                // to the log-and-toast branch. The invite statistic is reported only on the
                // navigation path.
                if (groupId > 0 && !FP.empty(groupName) && !FP.empty(groupLogo)) {
                    NavigationUtils.toChatRoomInviteActivity(listener.owner.getContext(), String.valueOf(groupId), groupName, groupLogo);
                    CoreManager.getCore(StatisticReporter.class).reportInviteClick("1");
                } else {
                    MLog.info(listener, "lack data groupId: %s groupName: %s  groupLogo: %s", groupId, groupName, groupLogo);
                    Toast toast = Toast.makeText(listener.owner.getContext(), "数据获取错误，请重试", Toast.LENGTH_LONG);
                    // The JoinPoint takes the listener as this and the toast as target;
                    // showToastAdvice reads the toast back through getTarget() for the 7.1 hook.
                    org.aspectj.lang.JoinPoint jp1 = Factory.makeJP(toastCallPoint, listener, toast);
                    showToastAdvice(listener, toast, jp1, ToastExceptionHook.aspectOf(), (ProceedingJoinPoint) jp1);

                }
            }
        }

    /**
     * ToastExceptionHook 对 Toast.show() 的环绕处理：Android 7.1 上先 hook Toast，再捕获 show() 抛出的异常
     */
        private static final void showToastAdvice(InviteClickListener listener, android.widget.Toast t, org.aspectj.lang.JoinPoint point, ToastExceptionHook toastExceptionHook, org.aspectj.lang.ProceedingJoinPoint ptr) {
           // Only on Android 7.1 (N_MR1) is the toast passed to hookToast before it is shown; on
           // other versions it is shown directly.
           android.widget.Toast toast = (android.widget.Toast) (ptr.getTarget());
           if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            com.yy.mobile.util.log.MLog.info("ToastExceptionHook", "showToast() on android 7.1, hooktoast.TN.mHandler， add try catch to prevent badTokenException");
            toastExceptionHook.hookToast(toast);
           }
           com.yy.mobile.util.log.MLog.info("ToastExceptionHook", "onToastShow");
           // Any Throwable from show() is caught and its stack trace printed, so a failing toast
           // does not propagate out of the click handler.
           try {
            showToast(listener,t,ptr);
           } catch (Throwable e) {
            e.printStackTrace();
           }


        }

    static {
        initJoinPoints();
    }
    private static final void showToast(InviteClickListener listener, Toast t1, JoinPoint jp){
        t1.show();
    }

}
