/*
 * Renders an invite-to-channel protocol message as a card with the channel logo and a line built
 * from the channel's msid, and passes taps on the card to an OnMethodItemClickListener with the
 * invite method. createViewHolder swaps the base bubbles for invite layouts held in
 * ChatInviteChannelItemHolder objects; showMessage checks the message, method and params, then
 * binds the click listener and fills the views. Taps pass through the AspectJ ClickEventHook,
 * which runs MiniChatInviteChannelItemClickClosure.onClickBody if it proceeds.
 */
package com.yy.mobile.ui.sydedex.miniyy.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.mobile.image.ImageManager;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.richtext.media.GvpProtocolFilter;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.sydedex.miniyy.base.method.MiniInviteJoinChannelMethod;
import com.yy.mobile.ui.im.chat.OnMethodItemClickListener;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.ImMsgInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MiniChatInviteChannelItem<T extends ImMsgInfo> extends MiniChatMsgItem {
    public static final String TAG = "MiniChatInviteChannelItem";

    /**
     * Produced by the factory from the message's parsed method; showMessage returns early while it
     * or its params are null.
     */
    public MiniInviteJoinChannelMethod method;
    public OnMethodItemClickListener listener;

    public static class ChatInviteChannelItemHolder extends ChatHolder {
        public ImageView channelLogo;
        public TextView channelIdTv;
        public View senderContainer;

        /**
         * Called on every showMessage, so a reused holder's previous click listener is replaced
         * with one bound to the current method and listener.
         */
        public void setInviteClickListener(final MiniInviteJoinChannelMethod method, final OnMethodItemClickListener listener) {
            senderContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // the click passes through ClickEventHook; state starts with (this, view, join point),
                    // listener and method follow for the click body
                    JoinPoint jp = Factory.makeJP(MiniChatInviteChannelItemClickClosure.clickJoinPoint, this, this, v);
                    // Inside the anonymous listener, this is the OnClickListener, not the item;
                    // the closure passes it on as the first argument of onClickBody.
                    ClickEventHook hook = ClickEventHook.aspectOf();
                    // Indexes 0 to 2 follow the common closure layout, while 3 and 4 carry the
                    // listener and method that onClickBody forwards.
                    Object[] state = {this, v, jp, listener, method};
                    hook.clickFilterHook(v, new MiniChatInviteChannelItemClickClosure(state).linkClosureAndJoinPoint(69648));
                }
            });
        }
    }

    public MiniChatInviteChannelItem(Context context, T msg, MiniInviteJoinChannelMethod method,
                                 ChatMsgItemUpdateCallback callback, OnMethodItemClickListener listener) {
        super(context, msg, callback);
        this.method = method;
        this.listener = listener;
    }

    @Override
    public int getViewType() {
        // Invite rows use view type 3, separate from image and system rows.
        return 3;
    }


    @Override
    public void showMessage(ChatHolder holderWrapper, String msgText, ChatMsgItemHolder itemHolder, ImMsgInfo msg, int pos) {
        MLog.debug(TAG, "showMessage pos:%d msg:%s", pos, msg);
        // Only protocol messages are drawn; other texts leave the holder as it was.
        if (!GvpProtocolFilter.isGvpMessage(msgText)) {
            return;
        }
        MLog.debug(TAG, "updateInviteTeamView");
        if (holderWrapper == null) {
            return;
        }

        if (method == null) {
            return;
        }

        if (holderWrapper.leftBuddy == null && holderWrapper.rightBuddy == null) {
            return;
        }

        // The instanceof check means holders not built by this class's createViewHolder are
        // skipped instead of failing a cast.
        if (holderWrapper instanceof ChatInviteChannelItemHolder) {
            ChatInviteChannelItemHolder holder = (ChatInviteChannelItemHolder) holderWrapper;
            if (holder == null || method.getParams() == null) {
                return;
            }

            MLog.debug(TAG, "showMessage method:%s", method);

            holder.setInviteClickListener(method, listener);
            updateHolder(holder);
        }
    }

    private void updateHolder(ChatInviteChannelItemHolder holder) {
        // The channel line comes from a format string filled with the params' msid.
        holder.channelIdTv.setText(getContext().getString(R.string.share_miniyy_to_some_one, method.getParams().msid));

        // The logo is loaded only when a logo URL is present, with the default portrait drawable
        // as the image manager's placeholder.
        if (!StringUtils.isEmpty(method.getParams().channelLogo)) {
            ImageManager.instance().loadImage(getContext(), method.getParams().channelLogo,
                    holder.channelLogo, R.drawable.default_portrait_item);
        }
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        // Same bubble replacement as the image row: empty both side containers and hide the left
        // red dot before inflating the invite layouts.
        ViewHolder tempHolder = super.createViewHolder(parent);
        ChatMsgItemHolder holder = (ChatMsgItemHolder) tempHolder;

        holder.leftHolder.leftBuddy.removeAllViews();
        holder.leftHolder.redot.setVisibility(View.GONE);
        holder.rightHolder.rightBuddy.removeAllViews();

        // With attachToRoot true the returned views are the buddy containers, so senderContainer
        // becomes the whole bubble area and receives the tap.
        View leftView = LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_invite_channel_item, holder.leftHolder.leftBuddy, true);
        View rightView = LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_invite_channel_item_right, holder.rightHolder.rightBuddy, true);

        ChatInviteChannelItemHolder leftHolder = new ChatInviteChannelItemHolder();
        leftHolder.update(holder.leftHolder);
        fillInviteTeamItemHolder(leftView, leftHolder);

        ChatInviteChannelItemHolder rightHolder = new ChatInviteChannelItemHolder();
        rightHolder.update(holder.rightHolder);
        fillInviteTeamItemHolder(rightView, rightHolder);

        // The invite holders replace the base side holders so showMessage finds
        // ChatInviteChannelItemHolder instances.
        holder.leftHolder = leftHolder;
        holder.rightHolder = rightHolder;

        return holder;
    }

    private void fillInviteTeamItemHolder(View v, ChatInviteChannelItemHolder holder) {
        holder.senderContainer = v;
        holder.channelLogo = (ImageView) v.findViewById(R.id.iv_channel_logo);
        holder.channelIdTv = (TextView) v.findViewById(R.id.tv_channel_id);
    }

}
