/*
 * Renders a team-invite protocol message as a chat bubble and forwards taps on it to an
 * OnMethodItemClickListener. createViewHolder swaps the standard left and right bubble contents
 * for the invite layout and wraps each side in a ChatInviteTeamItemHolder. showMessage then checks
 * the message and holder, fills the views from the InviteJoinTeamMethod params (V1 or V2 layout),
 * attaches the click listener and updates the status visuals. A click does not reach the listener
 * directly: InviteClickListener packs its arguments into a closure and hands it to the
 * ClickEventHook aspect's click filter, which decides whether the forwarding body runs.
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

import com.yy.mobile.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.richtext.media.GvpProtocolFilter;
import com.yy.mobile.ui.im.chat.ChatMsgItem;
import com.yy.mobile.ui.im.chat.OnMethodItemClickListener;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.TimeUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.im.ImMsgInfo;
import com.garvato.business.im.gvpprotocol.method.InviteJoinTeamMethod;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatInviteTeamItem<T extends ImMsgInfo> extends ChatMsgItem {
    public final static String TAG = ChatInviteTeamItem.class.getSimpleName();
    /**
     * Parsed invite whose params supply every value shown; showMessage draws nothing while this is
     * null.
     */
    public InviteJoinTeamMethod method;
    /**
     * Receives the invite method when the bubble is tapped; a null listener makes taps do nothing.
     */
    public OnMethodItemClickListener listener;

    public ChatInviteTeamItem(final Context context, T msg, final InviteJoinTeamMethod method,
                              ChatMsgItemUpdateCallback callback, OnMethodItemClickListener listener) {
        super(context, msg, callback);
        this.method = method;
        this.listener = listener;
    }

    /**
     * 邀请入队
     */
    public static class ChatInviteTeamItemHolder extends ChatHolder {
        //邀请item的包含layout
        public View senderContainer;
        public View bgView;
        public ImageView teamAvatar;
        public ImageView teamAvatarBorder;
        public TextView textTeamName;
        public TextView textTeamUserName;
        public ImageView gameLogo;
        public TextView gameName;
        public TextView startTime;

        @SuppressLint("DefaultLocale")
        private String getStartTimeStr(long createTime, int statusNormal) {
            if (statusNormal == 1) {
                return senderContainer.getContext().getString(R.string.str_invited_joined);
            } else if (createTime > 0) {
                return String.format(senderContainer.getContext().getString(R.string.str_invited_received),
                        TimeUtils.getTimeMinutesBetweenNow(createTime));
            }
            return senderContainer.getContext().getString(R.string.str_invited_received_not_time);
        }

        private void updateBg(int statusNormal) {
            // Setting a background resource can replace the view's padding with the drawable's own
            // padding, so the current padding is saved here and restored after the swap.
            int pL = bgView.getPaddingLeft();
            int pT = bgView.getPaddingTop();
            int pR = bgView.getPaddingRight();
            int pB = bgView.getPaddingBottom();
            if (statusNormal == 1) {
                // A null leftBuddy selects the "other" drawables and a non-null one the "my"
                // drawables; status 1 picks the unclickable variant, every other status the
                // clickable one.
                bgView.setBackgroundResource(leftBuddy == null ?
                        R.drawable.ic_chat_msg_other_bg_unclickable : R.drawable.ic_chat_msg_my_bg_unclickable);
            } else {
                bgView.setBackgroundResource(leftBuddy == null ?
                        R.drawable.ic_chat_msg_other_bg_clickable : R.drawable.ic_chat_msg_my_bg_clickable);
            }
            bgView.setPadding(pL, pT, pR, pB);
        }

        private void updateAvatarBorder(int statusNormal) {
            // Status 1 uses the "my team" border, every other status the "other team" border.
            teamAvatarBorder.setImageResource(statusNormal == 1 ?
                    R.drawable.ic_chat_item_my_team_avatar_bg :
                    R.drawable.ic_chat_item_other_team_avatar_bg);
        }

        private void updateStatusText(long createTime, int statusNormal) {
            startTime.setText(getStartTimeStr(createTime, statusNormal));
        }

        /**
         * This refreshes the background, then the status text, then the avatar border, all from
         * the same status value; an ended team (1) also loses its click listener.
         */
        public void updateStatus(long createTime, int statusNormal) {

            updateBg(statusNormal);

            updateStatusText(createTime, statusNormal);

            updateAvatarBorder(statusNormal);

            // This must run after setInviteClickListener, as showMessage does; in the opposite
            // order an ended invite would get its listener back and stay tappable.
            clearClickListenerIfNeed(statusNormal);
        }

        private void clearClickListener() {
            senderContainer.setOnClickListener(null);
        }

        private void clearClickListenerIfNeed(int statusNormal) {
            if (statusNormal == 1) {
                clearClickListener();
            }
        }

        public void setInviteClickListener(final InviteJoinTeamMethod method, final OnMethodItemClickListener listener) {
            // A new listener object is built on every bind and replaces whatever the container
            // held, so a recycled holder never keeps a previous message's method.
            senderContainer.setOnClickListener(new ChatInviteTeamItem.ChatInviteTeamItemHolder.InviteClickListener(this, listener, method));
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || ChatInviteTeamItemHolder.class != o.getClass())
                return false;

            ChatInviteTeamItemHolder inviteTeamItemHolder = (ChatInviteTeamItemHolder) o;
            return this.senderContainer.equals(inviteTeamItemHolder.senderContainer);
        }

        @Override
        public int hashCode() {
            return this.senderContainer.hashCode();
        }


        /**
         * Invite click listener whose click goes through the click filter aspect.
         */
        public static class InviteClickListener implements View.OnClickListener {
            /**
             * Static description of the onClick execution, built once in the static initializer
             * and reused for every join point made in onClick.
             */
            public static JoinPoint.StaticPart ajc$tjp_0 = null;
            public final ChatInviteTeamItem.ChatInviteTeamItemHolder holder;
            public final OnMethodItemClickListener val$listener;
            public final InviteJoinTeamMethod val$method;

            static {
                ajc$preClinit();
            }

            public InviteClickListener(ChatInviteTeamItem.ChatInviteTeamItemHolder holder,
                                                                 OnMethodItemClickListener listener, InviteJoinTeamMethod method) {
                this.holder = holder;
                val$listener = listener;
                val$method = method;
            }

            public static void ajc$preClinit() {
                Factory factory = new Factory("ChatInviteTeamItem.java", ChatInviteTeamItem.ChatInviteTeamItemHolder.InviteClickListener.class);
                ajc$tjp_0 = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.chat.team.ChatInviteTeamItem$ChatInviteTeamItemHolder$InviteClickListener",
                                "android.view.View", "v", "", "void"), 220);
            }

            /**
             * The real click body, reached only when the click filter lets the closure run: passes
             * the stored method to the stored listener if there is one.
             */
            public static final void onClick_aroundBody0(ChatInviteTeamItem.ChatInviteTeamItemHolder.InviteClickListener clickListener, View view,
                                                         JoinPoint point) {
                OnMethodItemClickListener listener = clickListener.val$listener;
                if (listener != null) {
                    listener.onClick(clickListener.val$method);
                }
            }

            @Override
            public void onClick(View view) {
                // Packs this listener, the view and the join point into the closure's state array
                // in that order; AjcClosure1.run casts them back by the same positions.
                JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
                ClickEventHook hook = ClickEventHook.aspectOf();
                Object[] state = {this, view, point};
                hook.clickFilterHook(view,
                        new ChatInviteTeamItem.ChatInviteTeamItemHolder.InviteClickListener.AjcClosure1(state).linkClosureAndJoinPoint(69648));
            }

            public static class AjcClosure1 extends AroundClosure {
              public AjcClosure1(Object[] args) {
            		super(args);
            	}

              @Override
              public Object run(Object[] args) {
            		// Reads the state captured in onClick rather than the args passed to run, then
            		// performs the forwarding body and returns nothing.
            		Object[] state = this.state;
            		ChatInviteTeamItem.ChatInviteTeamItemHolder.InviteClickListener.onClick_aroundBody0((ChatInviteTeamItem.ChatInviteTeamItemHolder.InviteClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
            		return null;
            	}
            }
        }
    }

    private void fillInviteTeamItemHolder(View inviteItemView, ChatInviteTeamItemHolder holder) {
        // The container passed in is the bubble's buddy layout, so the click listener covers the
        // whole bubble and the lookups below search the inflated invite children.
        holder.senderContainer = inviteItemView;
        holder.bgView = inviteItemView.findViewById(R.id.meeting_item_rl_bg);
        holder.teamAvatar = inviteItemView.findViewById(R.id.team_avatar);
        holder.teamAvatarBorder = inviteItemView.findViewById(R.id.team_avatar_bg);
        holder.textTeamName = inviteItemView.findViewById(R.id.text_team_name);
        holder.textTeamUserName = inviteItemView.findViewById(R.id.text_team_user_name);
        holder.gameLogo = inviteItemView.findViewById(R.id.game_logo);
        holder.gameName = inviteItemView.findViewById(R.id.game_name);
        holder.startTime = inviteItemView.findViewById(R.id.tv_start_time);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        ViewHolder viewHolder = super.createViewHolder(parent);

        ChatMsgItemHolder holder = (ChatMsgItemHolder) viewHolder;
        // The base holder's bubble content is removed and its red dot hidden, leaving the buddy
        // containers empty for the invite layouts.
        holder.leftHolder.leftBuddy.removeAllViews();
        holder.leftHolder.redot.setVisibility(View.GONE);

        holder.rightHolder.rightBuddy.removeAllViews();

        // With attachToRoot true, inflate returns the parent rather than the inflated root, so
        // these two views are the buddy containers themselves.
        View leftInviteItemView = LayoutInflater.from(getContext()).inflate(R.layout.chat_meeting_left_item, holder.leftHolder.leftBuddy, true);
        View rightInviteItemView = LayoutInflater.from(getContext()).inflate(R.layout.chat_meeting_right_item, holder.rightHolder.rightBuddy, true);


        // Each side's new holder is given the original side holder through update before the
        // subviews are filled in.
        ChatInviteTeamItemHolder leftTeamHolder = new ChatInviteTeamItemHolder();
        leftTeamHolder.update(holder.leftHolder);
        fillInviteTeamItemHolder(leftInviteItemView, leftTeamHolder);

        ChatInviteTeamItemHolder rightTeamHolder = new ChatInviteTeamItemHolder();
        rightTeamHolder.update(holder.rightHolder);
        fillInviteTeamItemHolder(rightInviteItemView, rightTeamHolder);

        // Replacing both sides means later code reading leftHolder or rightHolder gets invite
        // holders with their subviews set.
        holder.leftHolder = leftTeamHolder;
        holder.rightHolder = rightTeamHolder;

        return viewHolder;
    }

    @Override
    public int getViewType() {
        return 1;
    }

    @Override
    public void showMessage(final com.yy.mobile.ui.im.chat.ChatMsgItem.ChatHolder holder, final String msg, final ChatMsgItem.ChatMsgItemHolder itemHolder, ImMsgInfo imMsg, int pos) {
        MLog.debug(TAG, "showMessage pos:%d msg:%s", pos, imMsg);
        // Non-protocol text, a missing holder or method, a holder with neither buddy, or a holder
        // of another type all leave the views untouched.
        if (!GvpProtocolFilter.isGvpMessage(msg)) {
            return;
        }

        MLog.debug(TAG, "updateInviteTeamView");
        if (holder == null || method == null) {
            return;
        }

        if (holder.leftBuddy == null && holder.rightBuddy == null) {
            return;
        }

        if (!(holder instanceof ChatInviteTeamItemHolder)) {
            return;
        }

        ChatInviteTeamItemHolder inviteTeamHolder = ((ChatInviteTeamItemHolder) holder);
        if (inviteTeamHolder != null && method.getParams() != null) {

            MLog.debug(TAG, "showMessage method:%s", method);

            // Team type 0 uses V1 for version 1 and V2 for version 2, drawing nothing for other
            // versions; team type 1 always uses V2; other team types draw no content but still get
            // the listener.
            int teamType = method.getParams().teamType;
            // Holders are reused across messages and V2 hides this view for team type 1, so it is
            // made visible again before every fill.
            inviteTeamHolder.startTime.setVisibility(View.VISIBLE);
            if (teamType == 0) {
                if (method.getVersion() == 1) {
                    updateHolderForV1(inviteTeamHolder);
                } else if (method.getVersion() == 2) {
                    updateHolderForV2(inviteTeamHolder);
                }
            } else if (teamType == 1) {
                updateHolderForV2(inviteTeamHolder);
            }
            // Attached before any status update so that a status of 1 can strip it again.
            inviteTeamHolder.setInviteClickListener(method, listener);

            if (teamType == 0) {
                updateStatus(inviteTeamHolder);
            } else if (teamType == 1) {
                // Team type 1 always passes status 0, so the bubble keeps the clickable
                // background, the "received" text and its listener.
                inviteTeamHolder.updateStatus(method.getParams().createTime,
                        0);
            }
        }
    }

    private void updateHolderForV1(ChatInviteTeamItemHolder teamHolder) {
        //nick name
        teamHolder.textTeamUserName.setText(method.getParams().nick);//不需要前缀

        // V1 sets only the nick name; the avatar is loaded only when the friend core has no cached
        // info for the uid, via a request that writes into teamAvatar once the reply arrives.
        IImFriendCore imFriendCore = CoreManager.getCore(IImFriendCore.class);
        // fetch the user info when it is not cached yet
        if (imFriendCore.getUserInfo(method.getParams().uid) == null) {
            RequestUserInfoClient.requestAndUpdate(teamHolder.teamAvatar, method.getParams().uid);
        }
    }

    /**
     * 更新ChatInviteTeamItem消息
     */
    private void updateHolderForV2(ChatInviteTeamItemHolder teamHolder) {
        //team icon
        ImageManager.instance().loadImage(getContext(), method.getParams().memberLogo,
                teamHolder.teamAvatar, R.drawable.ic_launcher);

        // team name
        teamHolder.textTeamName.setText(method.getParams().name);

        int teamType = method.getParams().teamType;

        teamHolder.textTeamUserName.setText(method.getParams().memberNames);

        // The start-time line is hidden for team type 1 only; showMessage made it visible again
        // before calling this.
        if (1 == teamType) {
            teamHolder.startTime.setVisibility(View.GONE);
        }
        //game name
        if (!StringUtils.isEmpty(method.getParams().gameName)) {
            teamHolder.gameName.setText(method.getParams().gameName);
        }
        //game logo
        if (!StringUtils.isEmpty(method.getParams().gameLogo)) {
            ImageManager.instance().loadImage(getContext(), method.getParams().gameLogo,
                    teamHolder.gameLogo);
        }
    }

    private void updateStatus(ChatInviteTeamItemHolder inviteTeamHolder) {
    }
}
