/*
 * Renders a chat message that carries an InviteGameLinkMethod as a game invite card showing the
 * app logo, description and name. createViewHolder puts the game layouts into both buddy
 * containers and swaps the base holders for MyItemHolder instances. showMessage runs its guards,
 * binds the click and fills the card from the method's params. A click goes through ClickEventHook
 * and then hands the method to the OnMethodItemClickListener.
 */
package com.yy.mobile.ui.im.chat.team;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.mobile.framework.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.richtext.media.GvpProtocolFilter;
import com.yy.mobile.ui.im.chat.ChatMsgItem;
import com.yy.mobile.ui.im.chat.OnMethodItemClickListener;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.ImMsgInfo;
import com.garvato.business.im.gvpprotocol.method.InviteGameLinkMethod;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class ChatInviteGameItem<T extends ImMsgInfo> extends ChatMsgItem {

    public static final String TAG = "ChatInviteGameItem";
    /**
     * Source of the card contents and the value passed to the listener on click; nothing is shown
     * while it or its params are null.
     */
    public InviteGameLinkMethod method;
    /**
     * Target of card clicks; a null listener leaves clicks without effect.
     */
    public OnMethodItemClickListener listener;

    public ChatInviteGameItem(Context context, T msg, InviteGameLinkMethod method, OnMethodItemClickListener l, ChatMsgItemUpdateCallback callback) {
        super(context, msg, callback);
        this.method = method;
        listener = l;
    }

    /**
     * view is the buddy container returned by inflate with attachToRoot set, so the click covers
     * the whole container.
     */
    private void fillItemHolder(View view, MyItemHolder holder) {
        holder.senderContainer = view;
        holder.gameLogoImg = (ImageView) view.findViewById(R.id.img_game_logo);
        holder.gameDescTv = (TextView) view.findViewById(R.id.tv_description);
        holder.gameNameTv = (TextView) view.findViewById(R.id.tv_game_name);
        holder.gameNameTv2 = (TextView) view.findViewById(R.id.tv_game_name2);
    }

    /**
     * Params must be non-null, which showMessage checks before calling this. The logo falls back
     * to the default head icon as placeholder, and appName fills both name views.
     */
    private void updateHolder(final MyItemHolder holder) {
        InviteGameLinkMethod.MethodParams methodParams = method.getParams();

        ImageManager.instance().loadImage(getContext(), methodParams.appLogo, holder.gameLogoImg, R.drawable.default_user_head_icon);
        holder.gameDescTv.setText(methodParams.appDesc);
        holder.gameNameTv.setText(methodParams.appName);
        holder.gameNameTv2.setText(methodParams.appName);
    }

    @Override
    public void showMessage(ChatHolder chatHolder, String object, ChatMsgItemHolder msgItemHolder, ImMsgInfo msg, int position) {
        MLog.debug(TAG, "showMessage pos:%d msg:%s", position, msg);
        // The guards return silently unless the payload is a GVP message, a method exists and a
        // buddy container is present.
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
        // Only a MyItemHolder has the game views that updateHolder writes to.
        if (!(chatHolder instanceof MyItemHolder)) {
            return;
        }
        final MyItemHolder holder = (MyItemHolder) chatHolder;
        if (holder == null || method.getParams() == null) {
            return;
        }
        MLog.debug(TAG, "showMessage method:%s", method);
        // The click is rebound on each bind because a reused holder may previously have shown
        // another message.
        holder.setInviteClickListener(method, listener);
        updateHolder(holder);
    }


    @Override
    public int getViewType() {
        // Returns 8, which differs from the 9 of CallInviteItem, so the two item kinds report
        // different view types.
        return 8;
    }

    public static class MyItemHolder extends ChatHolder {
        public View senderContainer;
        public ImageView gameLogoImg;
        public TextView gameDescTv;
        public TextView gameNameTv;
        public TextView gameNameTv2;

        /**
         * Two holders are equal only if both are exactly MyItemHolder, with no subclasses, and
         * have equal senderContainer views. senderContainer must be set before equals or hashCode
         * is used.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (null != o && MyItemHolder.class == o.getClass()) {
                MyItemHolder holder = (MyItemHolder) o;
                return this.senderContainer.equals(holder.senderContainer);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Built on the same field as equals, so equal holders share a hash.
            return senderContainer.hashCode();
        }

        /**
         * Call only after fillItemHolder has set senderContainer.
         */
        public void setInviteClickListener(final InviteGameLinkMethod inviteGameLinkMethod, final OnMethodItemClickListener listener) {
            senderContainer.setOnClickListener(new ChatInviteGameItem.MyItemHolder.InviteClickListener(this, listener, inviteGameLinkMethod));
        }

        public static class InviteClickListener implements View.OnClickListener {
           public static JoinPoint.StaticPart ajc$tjp_0 = null;
           public final ChatInviteGameItem.MyItemHolder holder;
           public final OnMethodItemClickListener val$listener;
           public final InviteGameLinkMethod val$method;

           static {
              // Sets ajc$tjp_0 once when the class loads, ahead of any click.
              ajc$preClinit();
           }

           public InviteClickListener(ChatInviteGameItem.MyItemHolder holder, OnMethodItemClickListener listener, InviteGameLinkMethod method) {
              this.holder = holder;
              this.val$listener = listener;
              this.val$method = method;
           }

           /**
            * Builds the static join point that describes this listener's onClick with AspectJ's
            * Factory; every instance shares it.
            */
           public static void ajc$preClinit() {
              Factory factory = new Factory("ChatInviteGameItem.java", ChatInviteGameItem.MyItemHolder.InviteClickListener.class);
              ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.im.chat.team.ChatInviteGameItem$MyItemHolder$InviteClickListener", "android.view.View", "v", "", "void"), 151);
           }

           /**
            * The click body, run through AjcClosure1; without a listener it does nothing.
            */
           public static final void onClick_aroundBody0(ChatInviteGameItem.MyItemHolder.InviteClickListener self, View view, JoinPoint point) {
              if (self.val$listener != null) {
                 self.val$listener.onClick(self.val$method);
              }

           }

           // The click is passed through ClickEventHook, which decides whether onClick_aroundBody0 runs.
           @Override
           public void onClick(View view) {
              JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
              ClickEventHook hook = ClickEventHook.aspectOf();
              // AjcClosure1.run reads back these three values from state by position, so the order
              // must match.
              Object[] args = new Object[]{this, view, point};
              hook.clickFilterHook(view, new ChatInviteGameItem.MyItemHolder.InviteClickListener.AjcClosure1(args).linkClosureAndJoinPoint(69648));
           }

            /**
             * Lets ClickEventHook run the click body on demand using the stored state; the args
             * parameter of run is not read.
             */
            public static class AjcClosure1 extends AroundClosure {
                public AjcClosure1(Object[] args) {
                    super(args);
                }

                @Override
                public Object run(Object[] args) {
                    Object[] state = this.state;
                    ChatInviteGameItem.MyItemHolder.InviteClickListener.onClick_aroundBody0((ChatInviteGameItem.MyItemHolder.InviteClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
                    return null;
                }
            }
        }
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup viewGroup) {
        ViewHolder viewHolder = super.createViewHolder(viewGroup);
        ChatMsgItemHolder holder = (ChatMsgItemHolder) viewHolder;
        // Emptying both containers first leaves only the game layout in them, and the left red dot
        // is hidden.
        holder.leftHolder.leftBuddy.removeAllViews();
        holder.leftHolder.redot.setVisibility(View.GONE);
        holder.rightHolder.rightBuddy.removeAllViews();

        View leftView = LayoutInflater.from(getContext()).inflate(R.layout.item_chat_invite_game_left, holder.leftHolder.leftBuddy,
                true);
        View rightView = LayoutInflater.from(getContext()).inflate(R.layout.item_chat_invite_game_right,
                holder.rightHolder.rightBuddy, true);

        MyItemHolder leftHolder = new MyItemHolder();
        // Each new holder takes its base state through update before its game views are looked up.
        leftHolder.update(holder.leftHolder);
        fillItemHolder(leftView, leftHolder);

        MyItemHolder rightHolder = new MyItemHolder();
        rightHolder.update(holder.rightHolder);
        fillItemHolder(rightView, rightHolder);
        // After the swap, the holders stored on the ChatMsgItemHolder are MyItemHolder instances,
        // the type that showMessage accepts.
        holder.leftHolder = leftHolder;
        holder.rightHolder = rightHolder;
        return viewHolder;
    }
}
