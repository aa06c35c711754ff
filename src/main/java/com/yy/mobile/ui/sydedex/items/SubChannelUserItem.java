/*
 * Shows one MobileChannelAdminInfo as a list row with avatar, nickname and role icon, and
 * registers the item as the row's click listener. A click does not run a body directly. onClick
 * builds an AspectJ join point from the static part prepared in the static initializer, then hands
 * ClickEventHook a closure. If that closure is run, it calls the empty onClick_aroundBody0 with
 * the item, the view and the join point.
 */
package com.yy.mobile.ui.sydedex.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.channel.mic.AvatarBitmaps;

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

public class SubChannelUserItem extends BaseListItem implements View.OnClickListener {
    /**
     * Filled by ajc$preClinit from the static block, so it is already set before any instance
     * exists and before any onClick can use it.
     */
    public static JoinPoint.StaticPart ajc$tjp_0 = null;
    public MobileChannelAdminInfo mInfo;

    static {
        ajc$preClinit();
    }

    public SubChannelUserItem(Context context, MobileChannelAdminInfo info) {
        // The view type is always 0 for this item, and getViewType just returns that base value.
        super(context,0);
        this.mInfo = info;
    }

    public static void ajc$preClinit() {
        Factory factory = new Factory("SubChannelUserItem.java", SubChannelUserItem.class);
        // Records onClick's signature, meaning its declaring class, one View parameter named view
        // and a void return, as a method-execution static part.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.sydedex.items.SubChannelUserItem",
                        "android.view.View", "view", "", "void"), 72);
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup viewGroup) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.subchannel_user_item_layout, viewGroup, false);
        return new MyHolder(v);
    }

    @Override
    public int getViewType() {
        return super.getViewType();
    }

    // ClickEventHook filters the click before the (empty) click body runs
    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] args = {this, view, joinPoint};
        // The args order (item, view, join point) must match the casts in
        // AjcClosure1.run.
        hook.clickFilterHook(view, new AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @Override
    public void updateHolder(ViewHolder holder, int dat, int pos) {
        super.updateHolder(holder, dat, pos);
        MyHolder hol = (MyHolder)holder;
        if(mInfo != null){
            // The listener is attached only when mInfo is present, so a row without info gets no
            // click handling from this item.
            hol.itemView.setOnClickListener(this);
            String key = FaceHelper.resolveFaceUrl(mInfo.iconUrl,StringUtils.safeParseInt(mInfo.iconIndex));
            // The resolved face URL is stored as the image view's tag. A rebind with the same key
            // skips the reload, and a null key loads nothing.
            if(key != null && !key.equals(hol.mHeadImg.getTag())){
                hol.mHeadImg.setTag(key);
                FaceHelper.loadFaceWithPlaceholder(mInfo.iconUrl, StringUtils.safeParseInt(mInfo.iconIndex), FaceHelper.FaceType.FriendFace, hol.mHeadImg,R.drawable.default_portrait);
            }
            // A null or empty nick falls back to a fixed default nickname string.
            if(StringUtil.isNullOrEmpty(mInfo.nick)){
                hol.mNickNameTxt.setText("手机lumo新人");
            }else{
                hol.mNickNameTxt.setText(mInfo.nick);
            }
            // The role bitmap depends on both the member's role and isMale.
            hol.role.setImageBitmap(AvatarBitmaps.getRoleAvatar(mInfo.getRole(),mInfo.isMale()));
        }

    }

    public static final void onClick_aroundBody0(SubChannelUserItem item, View view, JoinPoint joinPoint) {}

    private class MyHolder extends ViewHolder{
        public CircleImageView mHeadImg;
        public TextView mNickNameTxt;
        public ImageView role;
        public MyHolder(View v) {
            super(v);
            mHeadImg =(CircleImageView) v.findViewById(R.id.sc_user_head);
            mNickNameTxt = (TextView)v.findViewById(R.id.sc_user_nick);
            role = v.findViewById(R.id.sc_use_role);
        }
    }

    public static class AjcClosure1 extends AroundClosure {
        public AjcClosure1(Object[] args) {
            super(args);
        }

        @Override
        public Object run(Object[] args) {
            Object[] state = this.state;
            SubChannelUserItem.onClick_aroundBody0((SubChannelUserItem) state[0], (View) state[1], (JoinPoint) state[2]);
            return null;
        }
    }
}
