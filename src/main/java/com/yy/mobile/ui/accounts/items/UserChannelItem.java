/*
 * Shows one channel entry. The item holds a MobileGameInfo, a gender and a click listener, and
 * createViewHolder inflates the row into MyHolder. updateHolder fills in the score, logo, name,
 * online count and id, and registers the item itself as the row's click listener. A channel of
 * type 1 gets an amusement flag in place of the role badge, and other channels get a role avatar
 * chosen by role and gender. A click goes through ClickEventHook.clickFilterHook, whose closure
 * calls onClick_aroundBody0, which passes mInfo to the OnClickItemListener.
 */
package com.yy.mobile.ui.accounts.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import app.channel.mic.AvatarBitmaps;
import com.garvato.business.sydedex.api.MobileGameInfo;
import com.garvato.business.user.UserInfo;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class UserChannelItem extends BaseListItem implements View.OnClickListener {
    /**
     * Set by ajc$preClinit in the static initializer, before onClick can use it to build a join
     * point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private MobileGameInfo mInfo;
    private UserInfo.Gender gender;
    private OnClickItemListener mListener;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("UserChannelItem.java", UserChannelItem.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.accounts.items.UserChannelItem", "android.view.View", "v", "", "void"), 79);
    }

    public UserChannelItem(Context context, MobileGameInfo info, UserInfo.Gender gender, OnClickItemListener listener,
            int type) {
        super(context, type);
        this.mInfo = info;
        // A null gender falls back to Female, so the role avatar then uses the non-male variant.
        this.gender = gender == null ? UserInfo.Gender.Female : gender;
        this.mListener = listener;
    }

    private static class MyHolder extends ViewHolder {
        ImageView channelIcon;
        TextView channelNameTv;
        TextView onlineTv;
        TextView channelId;
        ImageView roleImg;
        TextView tvScore;
        View mAmuseFlag;

        public MyHolder(View itemView) {
            super(itemView);

            channelIcon = (ImageView) itemView.findViewById(R.id.sydedex_channelLogo);
            channelNameTv = (TextView) itemView.findViewById(R.id.sydedex_TxChannelName);
            onlineTv = (TextView) itemView.findViewById(R.id.online_num);
            roleImg = (ImageView) itemView.findViewById(R.id.channel_role_image);
            tvScore = (TextView) itemView.findViewById(R.id.tv_score);
            channelId = (TextView) itemView.findViewById(R.id.channel_id);
            mAmuseFlag = itemView.findViewById(R.id.amuse_flag);
        }
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.sydedex_favor_channel_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void updateHolder(ViewHolder holder, int position, int localId) {
        MyHolder myHolder = (MyHolder) holder;
        // 是否为娱乐头衔
        int defaultRes;
        // Type 1 uses the recreation-hall drawable as the second image fallback and hides the role
        // badge. Any other type shows the avatar for mInfo.getRole(), and the male variant is used
        // only when gender is Male.
        if (mInfo.channelType == 1L) {
            defaultRes = R.drawable.adminpic_recreationhall;
            myHolder.roleImg.setVisibility(View.GONE);
            myHolder.mAmuseFlag.setVisibility(View.VISIBLE);
        } else {
            myHolder.roleImg.setImageBitmap(AvatarBitmaps.getRoleAvatar(mInfo.getRole(), gender == UserInfo.Gender.Male));
            myHolder.roleImg.setVisibility(View.VISIBLE);
            myHolder.mAmuseFlag.setVisibility(View.GONE);
            defaultRes = R.drawable.icon_mobile_channel_logo_default;
        }

        myHolder.tvScore.setText(String.valueOf(mInfo.totalScore));
        // The default channel logo is always the first drawable argument, and only the second one,
        // defaultRes, changes with the channel type.
        ImageManager.instance()
                .loadImage(getContext(), mInfo.getThumbnailUrl(), myHolder.channelIcon,
                        R.drawable.icon_mobile_channel_logo_default, defaultRes);
        myHolder.channelNameTv.setText(mInfo.getChannelName());
        myHolder.onlineTv.setText(String.valueOf(mInfo.getOnlineNum()));
        myHolder.channelId.setText(mInfo.getChannelId());
        // The item itself is the listener. A recycled row therefore reports the item that bound it
        // most recently.
        myHolder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        ClickEventHook aspectOf = ClickEventHook.aspectOf();
        Object[] args = {this, v, joinPoint};
        // The handler body is not called directly: clickFilterHook gets the closure and decides
        // whether onClick_aroundBody0 runs.
        aspectOf.clickFilterHook(v, new AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Passes the stored MobileGameInfo, not the clicked view, to the listener, and does nothing
     * when no listener was given.
     */
    static final void onClick_aroundBody0(UserChannelItem userChannelItem, View v, JoinPoint joinPoint) {
        if (userChannelItem.mListener != null) {
            userChannelItem.mListener.onCLickItem(userChannelItem.mInfo);
        }
    }

    public interface OnClickItemListener {
        void onCLickItem(MobileGameInfo info);
    }

    /**
     * state holds the item, the view and the join point in the order built in onClick. run ignores
     * its own args and returns null.
     */
    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            UserChannelItem.onClick_aroundBody0((UserChannelItem) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
            return null;
        }
    }
}
