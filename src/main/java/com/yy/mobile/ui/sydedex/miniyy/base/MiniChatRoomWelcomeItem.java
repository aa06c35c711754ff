/*
 * Renders a chat-room welcome message row with the sender's nickname and portrait, plus a welcome
 * button whose tap reports back through the item's callback. updateHolder fills the row only when
 * msg is an ImGroupMsgInfo. It sets the name, loads the portrait from the user record the callback
 * supplies, colours the button by the message's reverse1 value and attaches a WelcomeClickListener
 * holding that message. The listener routes each click through ClickEventHook.clickFilterHook with
 * an AspectJ closure. If the hook proceeds, onClick_aroundBody0 resolves the current user's
 * display name and passes it with the message to mCallback.onClickWelcome.
 */
package com.yy.mobile.ui.sydedex.miniyy.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.util.StringUtils;
import app.im.chat2.ImUserInfoRecord;
import com.garvato.business.im.ImGroupMsgInfo;
import com.garvato.business.im.ImMsgInfo;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.FP;
import com.garvato.business.user.UserInfo;
import app.core.CoreManager;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class MiniChatRoomWelcomeItem<T extends ImMsgInfo> extends MiniChatMsgItem {

    public MiniChatRoomWelcomeItem(Context context, ImMsgInfo msg, ChatMsgItemUpdateCallback callback) {
        super(context, msg, callback);
    }

    @Override
    public int getViewType() {
        // Constant view type 6 keeps this row kind apart from the invite row, which returns 4.
        return 6;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_chat_room_welcome, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void updateHolder(ViewHolder viewHolder, int itemPosition, int dividerPosition) {
        // Other holder types and non-group messages leave the row unfilled and without a click
        // listener.
        if (viewHolder instanceof MiniChatRoomWelcomeItem.MyHolder) {
            MyHolder holder = (MyHolder) viewHolder;
            if (msg != null && msg instanceof ImGroupMsgInfo) {
                final ImGroupMsgInfo info = (ImGroupMsgInfo) msg;
                holder.tvName.setText(info.nickName);
                // Without a callback, no portrait load is requested.
                if (mCallback != null) {
                    showPortrait(mCallback.getUserInfo(msg.getSendUid()), ((MyHolder) viewHolder).ivPortrait);
                }

                GradientDrawable welcomeDrawable = (GradientDrawable) holder.tvWelcome.getBackground();
                // reverse1 is parsed with StringUtils.safeParseInt, and 2 or more selects the
                // #19000000 fill; for example, "3" gives #19000000 while "1" gives #ffc600.
                if (StringUtils.safeParseInt(msg.reverse1) >= 2) {
                    welcomeDrawable.setColor(Color.parseColor("#19000000"));
                } else {
                    welcomeDrawable.setColor(Color.parseColor("#ffc600"));
                }
                // The listener captures info as bound now, and that message is what a later click
                // reports.
                holder.tvWelcome.setOnClickListener(new WelcomeClickListener(this, info));
            }
        }
    }

    /**
     * When the callback has no record for the sender, an empty URL is still passed on, so a load
     * is requested with the default portrait drawables.
     */
    private void showPortrait(ImUserInfoRecord userInfo, ImageView image) {
        if (userInfo != null) {
            showPortrait(image, userInfo.headPhotoUrl);
        } else {
            showPortrait(image, "");
        }
    }

    private void showPortrait(ImageView image, String url) {
        // icon_default_portrait_online is passed in both drawable slots of loadImage.
        ImageManager.instance().loadImage(getContext(), url,
                image, com.ixnofen.R.drawable.icon_default_portrait_online, com.ixnofen.R.drawable.icon_default_portrait_online);
    }

    public static class MyHolder extends ViewHolder {

        TextView tvName;
        CircleImageView ivPortrait;
        TextView tvWelcome;

        public MyHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            ivPortrait = (CircleImageView) itemView.findViewById(R.id.iv_portrait);
            tvWelcome = (TextView) itemView.findViewById(R.id.tv_welcome);
        }
    }

    /**
     * Welcome click listener, woven with the click filter aspect.
     */
    static class WelcomeClickListener implements android.view.View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final MiniChatRoomWelcomeItem item;
        /**
         * Message captured when the listener was created; onClickWelcome receives this value.
         */
        final /* synthetic */ ImGroupMsgInfo val$info;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("MiniChatRoomWelcomeItem.java", WelcomeClickListener.class);
            // Static descriptor of onClick's execution, built once when the class loads and reused
            // for every click's join point.
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.miniyy.base.MiniChatRoomWelcomeItem$WelcomeClickListener", "android.view.View", "v", "", "void"), 72);
        }

        WelcomeClickListener(MiniChatRoomWelcomeItem miniChatRoomWelcomeItem, ImGroupMsgInfo imGroupMsgInfo) {
            this.item = miniChatRoomWelcomeItem;
            this.val$info = imGroupMsgInfo;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            ClickEventHook aspectOf = ClickEventHook.aspectOf();
            Object[] closureState = new Object[3];
            closureState[0] = this;
            closureState[1] = view;
            closureState[2] = joinPoint;
            // The click body runs only if clickFilterHook proceeds through the closure;
            // AjcClosure1.run reads the slots in the order set above.
            aspectOf.clickFilterHook(view, new WelcomeClickListener.AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
        }

        static final void onClick_aroundBody0(WelcomeClickListener listener, View view, JoinPoint joinPoint) {
            // Without a callback, the click has no effect.
            if (listener.item.mCallback != null) {
                UserInfo userInfo = CoreManager.getUserCore().getCacheLoginUserInfo();
                // Uses the cached login user's nickname. If there is no cached user or the
                // nickname fails the FP.empty check, it falls back to the auth core's user name.
                String senderName = (userInfo == null || FP.empty(userInfo.nickName)) ? CoreManager.getAuthCore().getUserName() : userInfo.nickName;
                listener.item.mCallback.onClickWelcome(listener.val$info, senderName);
            }
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] objArr) {
                super(objArr);
            }

            @Override
            public Object run(Object[] objArr) {
                Object[] state = this.state;
                // Returns null because the wrapped onClick is void.
                WelcomeClickListener.onClick_aroundBody0((WelcomeClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
                return null;
            }
        }
    }
}
