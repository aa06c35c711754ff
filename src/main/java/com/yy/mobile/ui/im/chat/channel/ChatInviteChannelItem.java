/*
 * A chat list item that draws a channel invitation card on either side of a conversation.
 * createViewHolder swaps the base left and right side holders for invite holders and inflates the
 * card layouts into the buddy containers. showMessage later fills the bound holder from the
 * InviteJoinChannelMethod passed to the constructor. A click on the card passes through
 * ClickEventHook before the method reaches the OnMethodItemClickListener. The params' inviteType
 * picks between a fixed-text card and one built from the channel's name, notice title and logo.
 */
package com.yy.mobile.ui.im.chat.channel;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.mobile.image.ImageManager;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.richtext.media.GvpProtocolFilter;
import com.yy.mobile.ui.im.chat.ChatMsgItem;
import com.yy.mobile.ui.im.chat.OnMethodItemClickListener;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.ImMsgInfo;
import com.garvato.business.im.gvpprotocol.method.InviteJoinChannelMethod;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatInviteChannelItem<T extends ImMsgInfo> extends ChatMsgItem {
    public static final String TAG = ChatInviteChannelItem.class.getSimpleName();
    /**
     * This is the invite payload shared by both sides; showMessage fills nothing while it or its
     * params are null.
     */
    public InviteJoinChannelMethod method;
    /**
     * This may be null, and a click on the card then does nothing.
     */
    public OnMethodItemClickListener listener;

    /**
     * Extends a side holder with the invite card's views; senderContainer holds the inflated root
     * and receives the clicks.
     */
    public static class ChatInviteChannelItemHolder extends ChatHolder {
        public ImageView channelLogo;
        public TextView channelNameTv;
        public Button enterIcon;
        public TextView enterText;
        public View senderContainer;
        public TextView tipText;
        public TextView tvNotice;

        /**
         * Replaces any earlier listener on senderContainer, so a recycled holder only forwards the
         * method and listener from its latest bind.
         */
        public void setInviteClickListener(InviteJoinChannelMethod inviteJoinChannelMethod, OnMethodItemClickListener onMethodItemClickListener) {
            this.senderContainer.setOnClickListener(new ChatInviteChannelItem.ChatInviteChannelItemHolder.InviteClickListener(this, onMethodItemClickListener, inviteJoinChannelMethod));
        }

        /**
         * Routes taps on the invite card through ClickEventHook; the handling itself is in
         * onClick_aroundBody0, which AjcClosure1 reaches.
         */
        public static class InviteClickListener implements View.OnClickListener {
            public final ChatInviteChannelItem.ChatInviteChannelItemHolder holder;
            public final OnMethodItemClickListener val$listener;
            public static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0 = null;
            public final InviteJoinChannelMethod val$method;

            static {
                // Runs when the class loads, so ajc$tjp_0 is set before makeJP reads it in
                // onClick.
                ajc$preClinit();
            }

            public static void ajc$preClinit() {
                Factory joinPointFactory = new Factory("ChatInviteChannelItem.java", ChatInviteChannelItem.ChatInviteChannelItemHolder.InviteClickListener.class);
                ajc$tjp_0 = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.chat.channel.ChatInviteChannelItem$ChatInviteChannelItemHolder$InviteClickListener", "android.view.View", "v", "", "void"), 160);
            }

            public InviteClickListener(ChatInviteChannelItem.ChatInviteChannelItemHolder chatInviteChannelItemHolder, OnMethodItemClickListener onMethodItemClickListener, InviteJoinChannelMethod inviteJoinChannelMethod) {
                this.holder = chatInviteChannelItemHolder;
                this.val$listener = onMethodItemClickListener;
                this.val$method = inviteJoinChannelMethod;
            }

            @Override
            public void onClick(View view) {
                ClickEventHook aspectOf = ClickEventHook.aspectOf();
                JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
                // The closure carries this listener, the view and the join point, and
                // clickFilterHook decides whether the wrapped body runs.
                aspectOf.clickFilterHook(view, new ChatInviteChannelItem.ChatInviteChannelItemHolder.InviteClickListener.AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
            }

            public static final void onClick_aroundBody0(ChatInviteChannelItem.ChatInviteChannelItemHolder.InviteClickListener clickListener, View view, JoinPoint joinPoint) {
                // With a null listener the click is a no-op; otherwise it receives the method
                // captured when the holder was bound, not the item's current field.
                if (clickListener.val$listener != null) {
                    OnMethodItemClickListener onMethodItemClickListener = clickListener.val$listener;
                    onMethodItemClickListener.onClick(clickListener.val$method);
                }
            }

            /**
             * Reads the state slots in the order onClick packs them: listener at 0, view at 1,
             * join point at 2. run ignores its own args.
             */
            public static class AjcClosure1 extends AroundClosure {
                public AjcClosure1(Object[] args) {
                    super(args);
                }

                @Override
                public Object run(Object[] args) {
                    ChatInviteChannelItem.ChatInviteChannelItemHolder.InviteClickListener.onClick_aroundBody0((ChatInviteChannelItem.ChatInviteChannelItemHolder.InviteClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
                    return null;
                }
            }
        }
    }

    /**
     * Stores the method and the listener for later binding; if the method is null, showMessage
     * leaves the card unfilled.
     */
    public ChatInviteChannelItem(Context context, T t, InviteJoinChannelMethod inviteJoinChannelMethod, ChatMsgItemUpdateCallback chatMsgItemUpdateCallback, OnMethodItemClickListener onMethodItemClickListener) {
        super(context, t, chatMsgItemUpdateCallback);
        this.method = inviteJoinChannelMethod;
        this.listener = onMethodItemClickListener;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup viewGroup) {
        ViewHolder createViewHolder = super.createViewHolder(viewGroup);
        ChatMsgItem.ChatMsgItemHolder chatMsgItemHolder = (ChatMsgItem.ChatMsgItemHolder) createViewHolder;
        // The base side containers are emptied so that only the invite layouts inflated below
        // remain in them.
        chatMsgItemHolder.leftHolder.leftBuddy.removeAllViews();
        // The left-side red dot is hidden for invite cards.
        chatMsgItemHolder.leftHolder.redot.setVisibility(View.GONE);
        chatMsgItemHolder.rightHolder.rightBuddy.removeAllViews();
        // With attachToRoot set to true, inflate returns the container itself, so senderContainer
        // ends up as the whole buddy container.
        View inflate = LayoutInflater.from(getContext()).inflate(2131493050, chatMsgItemHolder.leftHolder.leftBuddy, true);
        View inflate2 = LayoutInflater.from(getContext()).inflate(2131493052, chatMsgItemHolder.rightHolder.rightBuddy, true);
        ChatInviteChannelItemHolder chatInviteChannelItemHolder = new ChatInviteChannelItemHolder();
        // Each new holder is first updated from the base side holder and only then given the
        // invite views.
        chatInviteChannelItemHolder.update(chatMsgItemHolder.leftHolder);
        fillInviteTeamItemHolder(inflate, chatInviteChannelItemHolder);
        ChatInviteChannelItemHolder chatInviteChannelItemHolder2 = new ChatInviteChannelItemHolder();
        chatInviteChannelItemHolder2.update(chatMsgItemHolder.rightHolder);
        fillInviteTeamItemHolder(inflate2, chatInviteChannelItemHolder2);
        // Replacing the side holders means later binds get ChatInviteChannelItemHolder instances,
        // which showMessage needs to pass its instanceof check.
        chatMsgItemHolder.leftHolder = chatInviteChannelItemHolder;
        chatMsgItemHolder.rightHolder = chatInviteChannelItemHolder2;
        return createViewHolder;
    }

    /**
     * Both side layouts are searched with the same ids, and updateHolder writes to all six views
     * found here.
     */
    private void fillInviteTeamItemHolder(View view, ChatInviteChannelItemHolder chatInviteChannelItemHolder) {
        chatInviteChannelItemHolder.senderContainer = view;
        chatInviteChannelItemHolder.channelLogo = (ImageView) view.findViewById(2131296701);
        chatInviteChannelItemHolder.channelNameTv = (TextView) view.findViewById(2131296704);
        chatInviteChannelItemHolder.tvNotice = (TextView) view.findViewById(2131298907);
        chatInviteChannelItemHolder.tipText = (TextView) view.findViewById(2131299497);
        chatInviteChannelItemHolder.enterIcon = (Button) view.findViewById(2131296776);
        chatInviteChannelItemHolder.enterText = (TextView) view.findViewById(2131296970);
    }

    @Override
    public int getViewType() {
        return 3;
    }

    @Override
    public void showMessage(ChatHolder chatHolder, String str, ChatMsgItemHolder chatMsgItemHolder, ImMsgInfo imMsgInfo, int i) {
        MLog.debug(TAG, "showMessage pos:%d msg:%s", Integer.valueOf(i), imMsgInfo);
        // Text that GvpProtocolFilter does not recognise returns early and leaves the holder as it
        // was.
        if (!GvpProtocolFilter.isGvpMessage(str)) {
            return;
        }
        MLog.debug(TAG, "updateInviteTeamView");
        // Only a ChatInviteChannelItemHolder can be filled, because the invite views live only on
        // that type.
        if ((chatHolder == null || chatHolder.leftBuddy != null || chatHolder.rightBuddy != null) && (chatHolder instanceof ChatInviteChannelItemHolder)) {
            ChatInviteChannelItemHolder chatInviteChannelItemHolder = (ChatInviteChannelItemHolder) chatHolder;
            if (chatInviteChannelItemHolder != null && this.method != null) {
                // The params must be non-null, because updateHolder casts them to
                // InviteJoinChannelMethodParams on every access.
                if (this.method.getParams() != null) {
                    MLog.debug(TAG, "showMessage method:%s", this.method);
                    // The click listener is bound before the views are filled, so the click always
                    // carries this bind's method.
                    chatInviteChannelItemHolder.setInviteClickListener(this.method, this.listener);
                    updateHolder(chatInviteChannelItemHolder);
                }
            }
        }
    }

    /**
     * Builds one of two cards: inviteType "1" gives fixed texts, a built-in image and a hidden
     * enter button. Any other value, null included, since "1".equals(null) is false, gives the
     * channel's own name, notice and logo.
     */
    private void updateHolder(ChatInviteChannelItemHolder chatInviteChannelItemHolder) {
        String str;
        // placeholder drawable used while the channel logo loads
        int i = 2131232550;
        if ("1".equals(((InviteJoinChannelMethod.InviteJoinChannelMethodParams) this.method.getParams()).inviteType)) {
            chatInviteChannelItemHolder.tvNotice.setText("我和你之间还差一套告白特效！");
            chatInviteChannelItemHolder.tvNotice.setMaxLines(2);
            // This branch allows two lines for the notice and the name; the other branch cuts the
            // notice to one.
            chatInviteChannelItemHolder.channelNameTv.setMaxLines(2);
            chatInviteChannelItemHolder.channelNameTv.setText("我想和你一起登上告白墙");
            // Loads a bundled drawable rather than a channel logo URL.
            ImageManager.instance().loadImage(getContext(), 2131231502, chatInviteChannelItemHolder.channelLogo);
            chatInviteChannelItemHolder.tipText.setText("告白墙");
            // The enter button is hidden here and the fixed enter label in enterText is shown
            // instead.
            chatInviteChannelItemHolder.enterIcon.setVisibility(View.GONE);
            chatInviteChannelItemHolder.enterText.setText("进入房间");
            // The return keeps the channel branch from overwriting these values.
            return;
        }
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the fixed
        // greeting.
        if (!TextUtils.isEmpty(((InviteJoinChannelMethod.InviteJoinChannelMethodParams) this.method.getParams()).channelNoticeTitle)) {
            str = ((InviteJoinChannelMethod.InviteJoinChannelMethodParams) this.method.getParams()).channelNoticeTitle;
        } else {
            str = "hi，快来找我玩吧～";
        }
        // Max lines are reset on every bind, because a recycled holder may still carry the
        // two-line notice from the "1" branch.
        chatInviteChannelItemHolder.tvNotice.setMaxLines(1);
        chatInviteChannelItemHolder.channelNameTv.setMaxLines(2);
        chatInviteChannelItemHolder.tvNotice.setText(str);
        chatInviteChannelItemHolder.channelNameTv.setText(((InviteJoinChannelMethod.InviteJoinChannelMethodParams) this.method.getParams()).channelName);
        // When channelLogo is null or empty, the ImageView is left unchanged; otherwise the logo
        // loads with the placeholder i.
        if (!StringUtils.isEmpty(((InviteJoinChannelMethod.InviteJoinChannelMethodParams) this.method.getParams()).channelLogo)) {
            ImageManager.instance().loadImage(getContext(), ((InviteJoinChannelMethod.InviteJoinChannelMethodParams) this.method.getParams()).channelLogo, chatInviteChannelItemHolder.channelLogo, i);
        }
        chatInviteChannelItemHolder.tipText.setText("点击进入房间");
        chatInviteChannelItemHolder.enterIcon.setVisibility(View.VISIBLE);
        // enterText is cleared because in this branch the visible enterIcon stands in for the
        // label.
        chatInviteChannelItemHolder.enterText.setText("");
    }
}
