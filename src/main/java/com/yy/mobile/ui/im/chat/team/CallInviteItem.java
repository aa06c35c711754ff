/*
 * Renders a chat message that carries an InviteAmuseMethod as an invite bubble on either side of
 * the conversation. createViewHolder replaces the base left and right holders with
 * CallInviteItemHolder instances built on the invite layouts. showMessage then validates the
 * payload and holder, binds the click to the method, and fills in the nickname text and the
 * avatar. A click is routed through ClickEventHook before it reaches the OnMethodItemClickListener
 * with the method.
 */
package com.yy.mobile.ui.im.chat.team;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.CoreManager;

import com.yy.mobile.framework.R;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.richtext.media.GvpProtocolFilter;
import com.yy.mobile.ui.im.chat.ChatMsgItem;
import com.yy.mobile.ui.im.chat.OnMethodItemClickListener;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.ImMsgInfo;
import com.garvato.business.im.gvpprotocol.method.InviteAmuseMethod;
import com.garvato.business.user.IUserCore;
import com.garvato.business.user.UserInfo;
import com.garvato.common.view.facehelper.FaceHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class CallInviteItem<T extends ImMsgInfo> extends ChatMsgItem {

    public static final String TAG = "CallInviteItem";
    /**
     * Invite data that this item shows and hands to the listener on click; showMessage does
     * nothing while it or its params are null.
     */
    public InviteAmuseMethod method;
    /**
     * Receives the method when the bubble is clicked; when it is null, clicks do nothing.
     */
    public OnMethodItemClickListener listener;

    public CallInviteItem(Context context, T msg, InviteAmuseMethod method, ChatMsgItemUpdateCallback callback, OnMethodItemClickListener l) {
        super(context, msg, callback);
        this.method = method;
        listener = l;
    }

    /**
     * createViewHolder inflates with attachToRoot set, so view here is the buddy container itself.
     * The whole container therefore becomes the click target, and the child views are looked up
     * inside it.
     */
    private void fillInviteTeamItemHolder(View view, CallInviteItemHolder holder) {
        holder.senderContainer = view;
        holder.userLogo = (ImageView) view.findViewById(R.id.img_user);
        holder.userNickName = (TextView) view.findViewById(R.id.tv_user_name);
        holder.titleView = (TextView) view.findViewById(R.id.tv_title);
    }

    /**
     * The Disposable returned by subscribe is not kept, hence the CheckResult suppression.
     */
    @SuppressLint("CheckResult")
    private void updateHolder(final CallInviteItemHolder holder) {

        // The nickname is cut to its first five characters: "abcdefg" (7 chars) becomes "abcde..."
        // ahead of the invite text, while "abc" is used whole. An empty nick leaves the text view
        // as it was.
        if (!StringUtils.isEmpty(method.getParams().nick)) {
            if (method.getParams().nick.length() > 5) {
                holder.userNickName.setText(String.format("%s...邀请你一起聊天", method.getParams().nick.substring(0, 5)));
            } else {
                holder.userNickName.setText(String.format("%s邀请你一起聊天", method.getParams().nick));
            }
        }


        // The user is fetched by uid and the result is handled on the main thread because it
        // touches views. The avatar loads only when the user and its iconUrl are non-empty, with a
        // default portrait as placeholder; a failed lookup is ignored.
        CoreManager.getCore(IUserCore.class).getUser(method.getParams().uid)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<UserInfo>() {
            @Override
            public void accept(UserInfo userinfo) throws Exception {
                if (userinfo != null && !StringUtils.isEmpty(userinfo.iconUrl)) {
                    FaceHelper.loadFaceWithPlaceholder(userinfo.iconUrl,
                            userinfo.iconIndex, FaceHelper.FaceType.FriendFace, holder.userLogo, R.drawable.icon_default_portrait_online);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });

        // The title is cleared on every bind.
        holder.titleView.setText("");
    }

    @Override
    public void showMessage(ChatHolder chatHolder, String object, ChatMsgItemHolder msgItemHolder, ImMsgInfo msg, int position) {
        MLog.debug(TAG, "showMessage pos:%d msg:%s", position, msg);
        // Each guard returns silently: the payload must be a GVP message, a method must exist, and
        // at least one buddy container must be present.
        if (!GvpProtocolFilter.isGvpMessage(object)) {
            return;
        }
        MLog.debug(TAG, "updateInviteTeamView");
        if (chatHolder == null || method == null) {
            return;
        }
        if (chatHolder.leftBuddy == null && chatHolder.rightBuddy == null) {
            return;
        }
        // Only holders of this item's own type have the invite views that updateHolder writes to.
        if (!(chatHolder instanceof CallInviteItemHolder)) {
            return;
        }
        final CallInviteItemHolder holder = (CallInviteItemHolder) chatHolder;
        if (holder == null || method.getParams() == null) {
            return;
        }
        MLog.debug(TAG, "showMessage method:%s", method);
        // The listener is rebound on each bind because a holder can be reused for another message,
        // so the click stays tied to this item's method.
        holder.setInviteClickListener(method, listener);
        updateHolder(holder);
    }


    /**
     * Returns 9, which differs from the 8 of ChatInviteGameItem, so the two item kinds report
     * different view types.
     */
    @Override
    public int getViewType() {
        return 9;
    }

    /**
     * One side of the invite bubble, adding the container, avatar, nickname and title views to the
     * base ChatHolder.
     */
    public static class CallInviteItemHolder extends ChatMsgItem.ChatHolder {
        public View senderContainer;
        public ImageView userLogo;
        public TextView userNickName;
        public TextView titleView;

        /**
         * senderContainer must already be set by fillInviteTeamItemHolder, or this call fails.
         */
        public void setInviteClickListener(final InviteAmuseMethod inviteAmuseMethod, final OnMethodItemClickListener listener) {
            senderContainer.setOnClickListener(new CallInviteItem.CallInviteItemHolder.InviteBubbleClickListener(this, listener, inviteAmuseMethod));
        }

        /**
         * Click handler carrying the listener and method captured when the click was bound.
         */
        public static class InviteBubbleClickListener implements View.OnClickListener {
           public static JoinPoint.StaticPart ajc$tjp_0 = null;
           public final CallInviteItem.CallInviteItemHolder holder;
           public final OnMethodItemClickListener val$listener;
           public final InviteAmuseMethod val$method;

           static {
              // Runs at class load, so ajc$tjp_0 is set before any onClick builds a join point
              // from it.
              ajc$preClinit();
           }

           public InviteBubbleClickListener(CallInviteItem.CallInviteItemHolder holder, OnMethodItemClickListener listener, InviteAmuseMethod method) {
              this.holder = holder;
              this.val$listener = listener;
              this.val$method = method;
           }

           /**
            * Uses AspectJ's Factory to describe the execution of this class's onClick as a static
            * join point, shared by every instance.
            */
           public static void ajc$preClinit() {
              Factory factory = new Factory("CallInviteItem.java", CallInviteItem.CallInviteItemHolder.InviteBubbleClickListener.class);
              ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.chat.team.CallInviteItem$CallInviteItemHolder$InviteBubbleClickListener", "android.view.View", "view", "", "void"), 158);
           }

           /**
            * The real click work, reached through AjcClosure1.run; a null listener makes the click
            * a no-op.
            */
           public static final void onClick_aroundBody0(CallInviteItem.CallInviteItemHolder.InviteBubbleClickListener self, View view, JoinPoint point) {
              if (self.val$listener != null) {
                 self.val$listener.onClick(self.val$method);
              }

           }

           // The click is passed through ClickEventHook, which decides whether onClick_aroundBody0 runs.
           @Override
           public void onClick(View view) {
              JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
              ClickEventHook hook = ClickEventHook.aspectOf();
              // The order listener, view, join point is the order in which AjcClosure1.run reads
              // them back from state.
              Object[] args = new Object[]{this, view, point};
              hook.clickFilterHook(view, new CallInviteItem.CallInviteItemHolder.InviteBubbleClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
           }

            /**
             * Holds the captured arguments so ClickEventHook can run the click body later; run
             * ignores its args parameter and reads the values from state.
             */
            public static class AjcClosure1 extends AroundClosure {
                public AjcClosure1(Object[] args) {
                    super(args);
                }

                @Override
                public Object run(Object[] args) {
                    Object[] state = this.state;
                    CallInviteItem.CallInviteItemHolder.InviteBubbleClickListener.onClick_aroundBody0((CallInviteItem.CallInviteItemHolder.InviteBubbleClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
                    return null;
                }
            }
        }
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup viewGroup) {
        ViewHolder viewHolder = super.createViewHolder(viewGroup);
        ChatMsgItemHolder holder = (ChatMsgItemHolder) viewHolder;
        // Clearing both buddy containers first leaves only the invite layout in them, and the left
        // red dot is hidden for this item.
        holder.leftHolder.leftBuddy.removeAllViews();
        holder.leftHolder.redot.setVisibility(View.GONE);
        holder.rightHolder.rightBuddy.removeAllViews();

        View leftView = LayoutInflater.from(getContext()).inflate(R.layout.item_chat_invite_team_left, holder.leftHolder.leftBuddy,
                true);
        View rightView = LayoutInflater.from(getContext()).inflate(R.layout.item_chat_invite_team_right,
                holder.rightHolder.rightBuddy, true);

        CallInviteItemHolder leftHolder = new CallInviteItemHolder();
        // The new holder is first brought up to date from the base holder through update, and then
        // its invite views are filled in.
        leftHolder.update(holder.leftHolder);
        fillInviteTeamItemHolder(leftView, leftHolder);

        CallInviteItemHolder rightHolder = new CallInviteItemHolder();
        rightHolder.update(holder.rightHolder);
        fillInviteTeamItemHolder(rightView, rightHolder);
        // Storing the new holders on the ChatMsgItemHolder makes the holders kept there the type
        // that showMessage checks for.
        holder.leftHolder = leftHolder;
        holder.rightHolder = rightHolder;
        return viewHolder;
    }
}
