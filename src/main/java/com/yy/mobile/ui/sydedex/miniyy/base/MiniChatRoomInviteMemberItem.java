/*
 * Renders the chat-room invite message row in the mini chat list and, when its invite button is
 * tapped, opens the chat-room invite screen for the message's group. updateHolder recolours the
 * button and attaches an InviteClickListener. That listener's onClick wraps its real body in an
 * AspectJ join point and closure and passes both to ClickEventHook.clickFilterHook, which decides
 * whether onClick_aroundBody2 runs. That body reads the group id and name from the ImGroupMsgInfo
 * and the logo from ChatRoomStore. It then either navigates or shows an error toast through the
 * ToastExceptionHook advice.
 */
package com.yy.mobile.ui.sydedex.miniyy.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.list.ViewHolder;
import com.garvato.business.im.ImMsgInfo;
import android.os.Build;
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
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class MiniChatRoomInviteMemberItem<T extends ImMsgInfo> extends MiniChatMsgItem {

    public MiniChatRoomInviteMemberItem(Context context, ImMsgInfo msg, ChatMsgItemUpdateCallback callback) {
        super(context, msg, callback);
    }

    @Override
    public int getViewType() {
        // Constant view type 4 identifies this row kind; the welcome row returns 6.
        return 4;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        // attachToRoot is false, so the view is only inflated against parent's layout params and
        // is not added to parent by this call.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_room_invite, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void updateHolder(ViewHolder viewHolder, int itemPosition, int dividerPosition) {
        // A holder of any other type is ignored, so nothing is bound in that case.
        if (viewHolder instanceof MyHolder) {
            MyHolder holder = (MyHolder) viewHolder;

            // The cast requires the tv_invite background to be a GradientDrawable; setColor
            // changes only its fill, so the shape from the layout is kept.
            GradientDrawable inviteDrawable = (GradientDrawable) holder.tvInvite.getBackground();
            inviteDrawable.setColor(Color.parseColor("#ffc600"));

            // A new listener replaces the previous one on every bind, so a recycled holder always
            // acts for the item bound last.
            holder.tvInvite.setOnClickListener(new InviteClickListener(this));
        }
    }

    public static class MyHolder extends ViewHolder {

        TextView tvInvite;

        public MyHolder(View itemView) {
            super(itemView);
            tvInvite = (TextView) itemView.findViewById(R.id.tv_invite);
        }
    }

    /**
     * Invite click listener, woven with the click filter and toast exception aspects.
     */
    static class InviteClickListener implements android.view.View.OnClickListener {
        /**
         * Static join-point descriptors built once in ajc$preClinit: ajc$tjp_0 describes the
         * Toast.show call and ajc$tjp_1 the execution of onClick.
         */
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        private static JoinPoint.StaticPart ajc$tjp_1 = null;
        /**
         * Row item whose msg and context the click body reads.
         */
        final MiniChatRoomInviteMemberItem item;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("MiniChatRoomInviteMemberItem.java", InviteClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-call", factory.makeMethodSig("1", "show", "android.widget.Toast", "", "", "", "void"), 67);
            ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.miniyy.base.MiniChatRoomInviteMemberItem$InviteClickListener", "android.view.View", "v", "", "void"), 56);
        }

        InviteClickListener(MiniChatRoomInviteMemberItem miniChatRoomInviteMemberItem) {
            this.item = miniChatRoomInviteMemberItem;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            // The join point records this listener as both this and target, with the clicked view
            // as its argument, for the aspect to inspect.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, view);
            ClickEventHook aspectOf = ClickEventHook.aspectOf();
            // Slot order must match what InviteClickListener.AjcClosure3.run reads back.
            Object[] closureState = new Object[3];
            closureState[0] = this;
            closureState[1] = view;
            closureState[2] = joinPoint;
            // The click body runs only if clickFilterHook proceeds through the closure;
            // AjcClosure3.run then calls onClick_aroundBody2 with the three saved slots.
            aspectOf.clickFilterHook(view, new InviteClickListener.AjcClosure3(closureState).linkClosureAndJoinPoint(69648));
        }

        static final void onClick_aroundBody2(InviteClickListener listener, View view, JoinPoint joinPoint) {
            // Clicks on rows whose msg is not an ImGroupMsgInfo do nothing.
            if (listener.item.msg != null && (listener.item.msg instanceof ImGroupMsgInfo)) {
                long groupId = ((ImGroupMsgInfo) listener.item.msg).groupId;
                String groupName = ((ImGroupMsgInfo) listener.item.msg).nickName;
                ImGroupInfo groupInfo = ChatRoomStore.INSTANCE.getGroupInfo(groupId);
                // Starts from DEFAULT_CHANNEL_LOGO and replaces it only when the store has group
                // info whose logoUrl passes the FP.empty check, so missing group info alone does
                // not block navigation.
                String groupLogo = ChannelLogo.DEFAULT_CHANNEL_LOGO;
                if (groupInfo != null && !FP.empty(groupInfo.logoUrl)) {
                    groupLogo = groupInfo.logoUrl;
                }
                // A non-positive group id, or a name or logo failing the FP.empty check, logs the
                // three values and shows a long error toast instead of navigating; for example,
                // groupId 0 with a valid name stops here.
                if (groupId <= 0 || FP.empty(groupName) || FP.empty(groupLogo)) {
                    MLog.info(listener, "lack data groupId: %s groupName: %s  groupLogo: %s", Long.valueOf(groupId), groupName, groupLogo);
                    Toast toast = Toast.makeText(listener.item.getContext(), "数据获取错误，请重试", Toast.LENGTH_LONG);
                    JoinPoint showJoinPoint = Factory.makeJP(ajc$tjp_0, listener, toast);
                    // The toast goes through show_aroundBody1$advice, not toast.show(), so the
                    // ToastExceptionHook handling applies; the same join point is passed both as a
                    // JoinPoint and cast as a ProceedingJoinPoint.
                    show_aroundBody1$advice(listener, toast, showJoinPoint, ToastExceptionHook.aspectOf(), (ProceedingJoinPoint) showJoinPoint);
                    return;
                }
                // The group id is passed as its decimal string; for example, 1234L becomes "1234".
                NavigationUtils.toChatRoomInviteActivity(listener.item.getContext(), String.valueOf(groupId), groupName, groupLogo);
            }
        }

        /**
         * Runs the ToastExceptionHook logic around the show call: on API level 25 only, it first
         * calls hookToast on the target toast. It then shows the toast and catches any Throwable,
         * printing its stack trace, so a failing show never reaches the click handler.
         */
        private static final void show_aroundBody1$advice(InviteClickListener listener, Toast toast, JoinPoint joinPoint, ToastExceptionHook toastExceptionHook, ProceedingJoinPoint proceedingJoinPoint) {
            Toast targetToast = (Toast) proceedingJoinPoint.getTarget();
            if (Build.VERSION.SDK_INT == 25) {
                MLog.info("ToastExceptionHook", "showToast() on android 7.1, hooktoast.TN.mHandler， add try catch to prevent badTokenException");
                toastExceptionHook.hookToast(targetToast);
            }
            MLog.info("ToastExceptionHook", "onToastShow");
            try {
                show_aroundBody0(listener, toast, proceedingJoinPoint);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }

        private static final void show_aroundBody0(InviteClickListener listener, Toast toast, JoinPoint joinPoint) {
            toast.show();
        }

        public static class AjcClosure3 extends AroundClosure {
            public AjcClosure3(Object[] objArr) {
                super(objArr);
            }

            @Override
            public Object run(Object[] objArr) {
                Object[] state = this.state;
                // Returns null because the wrapped onClick is void.
                InviteClickListener.onClick_aroundBody2((InviteClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }
}
