/*
 * Renders a chat message that carries a team-invite method as an invite card. createViewHolder
 * empties the base holder's left and right buddy containers and inflates a left and a right card
 * layout into them. It then replaces both side holders with ChatInviteTeamItemHolder objects,
 * seeded by update from the originals and bound to the card views. For messages that
 * GvpProtocolFilter accepts, showMessage fills the card by team type and method version and sets a
 * click listener that forwards the method. It then sets the status: type 0 subscribes to live
 * updates, and type 1 renders an active card from createTime.
 */
package com.yy.mobile.ui.sydedex.miniyy.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.richtext.media.GvpProtocolFilter;
import com.yy.mobile.ui.sydedex.miniyy.base.method.MiniInviteJoinTeamMethod;
import com.yy.mobile.ui.im.chat.OnMethodItemClickListener;
import com.yy.mobile.ui.im.chat.team.RequestUserInfoClient;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.TimeUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.IImFriendCore;
import com.garvato.business.im.ImMsgInfo;
import app.core.CoreManager;

public class MiniChatInviteTeamItem<T extends ImMsgInfo> extends MiniChatMsgItem {
    private static final String TAG = MiniChatInviteTeamItem.class.getSimpleName();

    private MiniInviteJoinTeamMethod method;
    private OnMethodItemClickListener listener;

    public MiniChatInviteTeamItem(Context context, T msg, MiniInviteJoinTeamMethod method, ChatMsgItemUpdateCallback updateCallback, OnMethodItemClickListener listener) {
        super(context, msg, updateCallback);
        this.method = method;
        this.listener = listener;
    }

    @Override
    public int getViewType() {
        return 1;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        ViewHolder viewHolder = super.createViewHolder(parent);

        ChatMsgItemHolder chatMsgItemHolder = (ChatMsgItemHolder) viewHolder;
        // The base layout's buddy content is removed so that only the invite card is shown on each
        // side, and the left-side red dot is hidden.
        chatMsgItemHolder.leftHolder.leftBuddy.removeAllViews();
        chatMsgItemHolder.leftHolder.redot.setVisibility(View.GONE);
        chatMsgItemHolder.rightHolder.rightBuddy.removeAllViews();

        // With attachToRoot true, inflate returns the parent container, not the card, so this is
        // leftBuddy itself; findViewById later still reaches the card's children beneath it.
        View LeftInviteTeamView = LayoutInflater.from(getContext()).inflate(
                R.layout.chat_item_invite_join_team_left, chatMsgItemHolder.leftHolder.leftBuddy, true);

        View rightInviteTeamView = LayoutInflater.from(getContext()).inflate(
                R.layout.chat_item_invite_join_team_right, chatMsgItemHolder.rightHolder.rightBuddy, true);

        ChatInviteTeamItemHolder teamHolder = new ChatInviteTeamItemHolder();
        teamHolder.update(chatMsgItemHolder.leftHolder);
        fillInviteTeamItemHolder(LeftInviteTeamView, teamHolder);
        ChatInviteTeamItemHolder rightHolder = new ChatInviteTeamItemHolder();
        rightHolder.update(chatMsgItemHolder.rightHolder);
        fillInviteTeamItemHolder(rightInviteTeamView, rightHolder);

        // The invite holders replace the originals so that showMessage later receives them and
        // passes its instanceof check; without this, nothing would be drawn.
        chatMsgItemHolder.leftHolder = teamHolder;
        chatMsgItemHolder.rightHolder = rightHolder;
        return viewHolder;
    }

    private void fillInviteTeamItemHolder(View leftTeamView, ChatInviteTeamItemHolder teamHolder) {
        // senderContainer, the whole buddy container, is the click target and the identity used by
        // equals and hashCode.
        teamHolder.senderContainer = leftTeamView;
        teamHolder.bgView = leftTeamView.findViewById(R.id.invite_container);
        teamHolder.teamAvatar = (ImageView) leftTeamView.findViewById(R.id.team_avatar);
        teamHolder.teamAvatarBorder = (ImageView) leftTeamView.findViewById(R.id.team_avatar_border);
        teamHolder.textTeamName = (TextView) leftTeamView.findViewById(R.id.text_team_name);
        teamHolder.textTeamUserName = (TextView) leftTeamView.findViewById(R.id.text_team_user_name);
        teamHolder.gameLogo = (ImageView) leftTeamView.findViewById(R.id.game_logo);
        teamHolder.gameName = (TextView) leftTeamView.findViewById(R.id.game_name);
        teamHolder.startTime = (TextView) leftTeamView.findViewById(R.id.start_time);
    }

    @Override
    public void showMessage(ChatHolder leftHolder, String strMsg, ChatMsgItemHolder chatMsgItemHolder, ImMsgInfo imMsgInfo, int posion) {
        MLog.debug(TAG, "showMessage pos:%d msg:%s", posion, imMsgInfo);
        // Non-GVP messages leave the card views as they are.
        if (GvpProtocolFilter.isGvpMessage(strMsg)) {
            MLog.debug(TAG, "updateInviteTeamView");
            if (leftHolder != null && method != null && (leftHolder.leftBuddy != null || leftHolder.rightBuddy != null) && leftHolder instanceof ChatInviteTeamItemHolder) {
                ChatInviteTeamItemHolder teamHolder = (ChatInviteTeamItemHolder) leftHolder;
                // Missing params leave the card unfilled; teamHolder cannot be null after the
                // instanceof check above.
                if (teamHolder == null || method.getParams() == null) {
                    return;
                }
                MLog.debug(TAG, "showMessage method:%s", method);
                int type = method.getParams().teamType;
                // team type 0 depends on the method version, type 1 always uses the v2 layout
                if (type == 0) {
                    // A type-0 method with a version other than 1 or 2 leaves the views untouched.
                    // A teamType other than 0 or 1 fills nothing but still gets the click
                    // listener.
                    if (method.getVersion() == 1) {
                        updateHolderForV1(teamHolder);
                    } else if (method.getVersion() == 2) {
                        updateHolderForV2(teamHolder);
                    }
                } else if (type == 1) {
                    updateHolderForV2(teamHolder);
                }

                // The listener is set again on every bind because updateStatus removes it from
                // ended teams and holders are reused.
                teamHolder.setInviteClickListener(method, listener);

                if (type == 0) {
                    // This is made visible again because a type-1 bind through updateHolderForV2
                    // hides it, and the same views may be reused.
                    teamHolder.startTime.setVisibility(View.VISIBLE);
                    updateStatus(teamHolder);
                } else if (type == 1) {
                    // Type 1 does not subscribe. Status 0 renders the active card, with minutes
                    // counted from createTime.
                    teamHolder.updateStatus(method.getParams().createTime, 0);
                }
            }
        }
    }

    private void updateHolderForV2(ChatInviteTeamItemHolder teamHolder) {
        // The default logo drawable is passed for when memberLogo cannot be loaded.
        ImageManager.instance().loadImage(getContext(),
                method.getParams().memberLogo, teamHolder.teamAvatar,
                R.drawable.sociaty_default_failed_logo);
        teamHolder.textTeamName.setText(method.getParams().name);
        int type = method.getParams().teamType;
        teamHolder.textTeamUserName.setText(method.getParams().memberNames);
        if (type == 1) {
            teamHolder.startTime.setVisibility(View.GONE);
        }

        // An empty game name or logo leaves whatever the view already showed in place.
        if (!StringUtils.isEmpty(method.getParams().gameName)) {
            teamHolder.gameName.setText(method.getParams().gameName);
        }

        if (!StringUtils.isEmpty(method.getParams().gameLogo)) {
            ImageManager.instance().loadImage(getContext(),
                    method.getParams().gameLogo, teamHolder.gameLogo
            );
        }
    }

    private void updateHolderForV1(ChatInviteTeamItemHolder teamHolder) {
        // V1 sets only the nickname and, when needed, the avatar. The team name and game fields
        // are not touched.
        teamHolder.textTeamUserName.setText(method.getParams().nick);
        // If the friend core has no cached info for this uid, RequestUserInfoClient fetches it and
        // fills teamAvatar.
        if (CoreManager.getCore(IImFriendCore.class).getUserInfo(method.getParams().uid) == null) {
            RequestUserInfoClient.requestAndUpdate(teamHolder.teamAvatar, method.getParams().uid);
        }
    }

    private void updateStatus(ChatInviteTeamItemHolder teamHolder) {
        // The countersign is passed as a string, together with createTime, so that status changes
        // for this team reach this holder through the factory.
        MiniTeamStatusObserverFactory.subcribeStatus(teamHolder, String.valueOf(method.getParams().countersign), method.getParams().createTime);
    }

    /**
     * Holds the card views for one side of an invite message and applies its status styling, text
     * and clickability.
     */
    public static class ChatInviteTeamItemHolder extends ChatHolder {
        ImageView teamAvatar;
        ImageView teamAvatarBorder;
        TextView textTeamName;
        TextView textTeamUserName;
        ImageView gameLogo;
        TextView gameName;
        TextView startTime;
        View bgView;
        View senderContainer;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChatInviteTeamItemHolder that = (ChatInviteTeamItemHolder) o;
            // Two holders are equal exactly when they wrap the same container view. This matters
            // wherever they are kept in hashed collections.
            return senderContainer.equals(that.senderContainer);

        }

        @Override
        public int hashCode() {
            return senderContainer.hashCode();
        }

        private void clearClickListenerIfNeed(int status) {
            if (status == 1) {
                // Only status 1 removes the click target. Other statuses leave the current
                // listener in place.
                clearClickListener();
            }
        }

        private void clearClickListener() {
            senderContainer.setOnClickListener(null);
        }

        public void setInviteClickListener(final MiniInviteJoinTeamMethod method, final OnMethodItemClickListener listener) {
            this.senderContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A null listener makes taps do nothing.
                            if (listener != null) {
                                listener.onClick(method);
                            }
                        }
                    }
            );
        }

        // status 1 means the team has ended
        public void updateStatus(long operateTime, int status) {
            updateBg(status);
            updateStatusText(operateTime, status);
            updateAvatarBorder(status);
            clearClickListenerIfNeed(status);
        }

        private void updateBg(int status) {
            int paddingLeft = bgView.getPaddingLeft();
            int paddingTop = bgView.getPaddingTop();
            int paddingRight = bgView.getPaddingRight();
            int paddingBottom = bgView.getPaddingBottom();
            if (status == 1) {
                // A holder whose leftBuddy is null gets the "mine" background, otherwise the
                // "together" one. Each has an invalid variant for ended teams.
                bgView.setBackgroundResource(leftBuddy == null ?
                        R.drawable.bg_chat_invite_team_mine_invalid :
                        R.drawable.bg_chat_invite_team_together_invalid);
            } else {
                bgView.setBackgroundResource(leftBuddy == null ?
                        R.drawable.bg_chat_invite_team_mine :
                        R.drawable.bg_chat_invite_team_together);
            }
            // setting a background resource resets the padding
            bgView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }

        private void updateStatusText(long operateTime, int status) {
            startTime.setText(getStartTimeStr(operateTime, status));
        }

        private void updateAvatarBorder(int status) {
            // The border switches to the invalid drawable only for status 1.
            teamAvatarBorder.setImageResource(status == 1
                    ? R.drawable.bg_chat_invite_team_avatar_invalid : R.drawable.bg_chat_invite_team_avatar);
        }

        private String getStartTimeStr(long operateTime, int status) {
            if (status == 1) {
                return senderContainer.getContext().getString(R.string.team_status_end);
            }

            // For example, an operateTime from 10 minutes ago gives a diff of 10, formatted into
            // the minutes string. A zero or negative time means there is nothing to measure from,
            // so the plain started text is used.
            if (operateTime > 0) {
                long diff = TimeUtils.getTimeMinutesBetweenNow(operateTime);
                return String.format(senderContainer.getContext().getString(R.string.team_status_started_mins), diff);
            } else {
                return senderContainer.getContext().getString(R.string.team_status_started);
            }
        }
    }
}
