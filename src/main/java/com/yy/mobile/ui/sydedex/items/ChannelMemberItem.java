/*
 * Renders one MobileChannelAdminInfo as a list row with avatar, nickname, role badge and
 * contribution score, and forwards row taps to an OnItemViewClickListener. Binding happens in
 * updateHolder only when mInfo is set. Taps go through ClickEventHook.clickFilterHook with a
 * closure that, when run, passes mInfo to the listener.
 */
package com.yy.mobile.ui.sydedex.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.channel.mic.AvatarBitmaps;

import com.duowan.sydedex.R;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.StringUtils;
import com.yy.pushsvc.util.StringUtil;
import com.garvato.business.sydedex.channel.MobileChannelAdminInfo;
import com.garvato.common.view.facehelper.FaceHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class ChannelMemberItem extends BaseListItem implements View.OnClickListener {
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public MobileChannelAdminInfo mInfo;
    public OnItemViewClickListener mListener;

    @Override
    public ViewHolder createViewHolder(ViewGroup viewGroup) {
        return new MyHolder(LayoutInflater.from(getContext()).inflate(2131493298, viewGroup, false));
    }

    @Override
    public int getViewType() {
        return super.getViewType();
    }

    public interface OnItemViewClickListener {
        void onItemClick(MobileChannelAdminInfo mobileChannelAdminInfo);
    }

    public ChannelMemberItem(Context context, MobileChannelAdminInfo mobileChannelAdminInfo, OnItemViewClickListener onItemViewClickListener) {
        // View type 0 is given to BaseListItem, and getViewType returns that unchanged.
        super(context, 0);
        this.mInfo = mobileChannelAdminInfo;
        this.mListener = onItemViewClickListener;
    }

    @Override
    public void updateHolder(ViewHolder viewHolder, int i, int i2) {
        super.updateHolder(viewHolder, i, i2);
        MyHolder myHolder = (MyHolder) viewHolder;
        // With no info, nothing is bound and no click listener is attached, so a reused holder
        // keeps its earlier content.
        if (this.mInfo != null) {
            myHolder.itemView.setOnClickListener(this);
            MobileChannelAdminInfo info = this.mInfo;
            String faceUrl = FaceHelper.resolveFaceUrl(info.iconUrl, StringUtils.safeParseInt(info.iconIndex));
            // The resolved URL is stored as the image tag, so re-binding a holder that already
            // shows this avatar skips the load. A null URL leaves the image as it is.
            if (faceUrl != null && !faceUrl.equals(myHolder.mHeadImg.getTag())) {
                myHolder.mHeadImg.setTag(faceUrl);
                FaceHelper.FaceType faceType = FaceHelper.FaceType.FriendFace;
                MobileChannelAdminInfo currentInfo = this.mInfo;
                FaceHelper.loadFaceWithPlaceholder(currentInfo.iconUrl, StringUtils.safeParseInt(currentInfo.iconIndex), faceType, myHolder.mHeadImg, 2131231239);
            }
            // A null or empty nick falls back to the fixed text "手机yy新人".
            if (StringUtil.isNullOrEmpty(this.mInfo.nick)) {
                myHolder.mNickNameTxt.setText("手机yy新人");
            } else {
                myHolder.mNickNameTxt.setText(this.mInfo.nick);
            }
            int displayRole = this.mInfo.getRole();
            // Role 150 is drawn with the badge for 175; every other role is passed through as is.
            if (displayRole == 150) {
                displayRole = 175;
            }
            myHolder.role.setImageBitmap(AvatarBitmaps.loadAvatar(displayRole, this.mInfo.isMale()));
            // The score is shown as the number followed by "贡献", so 120 becomes "120贡献".
            myHolder.tvScore.setText(String.valueOf(this.mInfo.totalScore) + "贡献");
        }
    }

    static {
        ajc$preClinit();
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("ChannelMemberItem.java", ChannelMemberItem.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.items.ChannelMemberItem", "android.view.View", "view", "", "void"), 76);
    }

    private class MyHolder extends ViewHolder {
        public CircleImageView mHeadImg;
        public TextView mNickNameTxt;
        public ImageView role;
        public TextView tvScore;

        public MyHolder(View view) {
            super(view);
            this.mHeadImg = (CircleImageView) view.findViewById(R.id.head_img);
            this.mNickNameTxt = (TextView) view.findViewById(R.id.nick_name_txt);
            this.role = (ImageView) view.findViewById(R.id.role);
            this.tvScore = (TextView) view.findViewById(R.id.tv_score);
        }
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, view, joinPoint};
        // The body runs only if ClickEventHook invokes the closure, which passes this item, the
        // view and the join point on to onClick_aroundBody0.
        hook.clickFilterHook(view, new AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    public static final void onClick_aroundBody0(ChannelMemberItem channelMemberItem, View view, JoinPoint joinPoint) {
        OnItemViewClickListener onItemViewClickListener = channelMemberItem.mListener;
        // With no listener a tap does nothing; otherwise the listener receives mInfo, which may be
        // null.
        if (onItemViewClickListener != null) {
            onItemViewClickListener.onItemClick(channelMemberItem.mInfo);
        }
    }

    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            ChannelMemberItem.onClick_aroundBody0((ChannelMemberItem) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
}
