/*
 * Binds one signed-in member record to a list row, filling the avatar, nickname, role badge, sign
 * flags and day counts. The listener comes from the constructor and can be replaced later with
 * setListener. Taps go through AspectJ: onClick wraps the item, view and join point in a
 * ClickClosure and passes it to ClickEventHook's click filter. If the filter runs the closure,
 * onClickBody gives the record to the listener. The static block prepares the join point
 * descriptor before any click.
 */
package com.yy.mobile.ui.channel.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.channel.mic.AvatarBitmaps;

import com.yy.mobile.framework.R;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.api.SignedListApiResult;
import com.garvato.business.user.UserInfo;
import com.garvato.common.view.facehelper.FaceHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * @description：签到用户的list item
 * @file:com.yy.mobile.ui.channel.items.SignedMemberItem
 */
public class SignedMemberItem extends BaseListItem implements View.OnClickListener {
    /**
     * Describes the execution of onClick. initStaticParts fills it from the static block, and
     * onClick passes it to Factory.makeJP.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initStaticParts();
    }

    @Override
    public void onClick(View v) {
        // the click goes through the click filter before onClickBody runs
        JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] state = {this, v, point};
        hook.clickFilterHook(v, new ClickClosure(state).linkClosureAndJoinPoint(69648));
    }

    public interface OnItemClickListener {
        void onClick(SignedListApiResult.SignedRecord sr);
    }

    public SignedListApiResult.SignedRecord record;
    /**
     * When false, updateHolder passes role 100 to AvatarBitmaps instead of the record's own role.
     */
    public boolean isShowRole = true;

    public OnItemClickListener listener;

    public SignedMemberItem(Context context,SignedListApiResult.SignedRecord record,OnItemClickListener l) {
        // Every row of this kind uses item type 0.
        super(context, 0);
        this.record = record;
        this.listener = l;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        MLog.debug(this,"createViewHolder");
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_signed_member, parent, false);
        return new ItemHolder(view);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void updateHolder(ViewHolder holder0, int position, int itemType) {
        super.updateHolder(holder0, position, itemType);
        final ItemHolder holder = (ItemHolder)holder0;
        // With a null record the holder keeps its previous contents, and no click listener is
        // attached in this bind.
        if(record == null) return;

        if(record.user != null) {
            FaceHelper.loadFaceWithPlaceholder(record.user.iconUrl,record.user.iconIndex,FaceHelper.FaceType.FriendFace,
                    holder.avatarImg, R.drawable.icon_default_portrait_online);
            holder.nickTv.setText(record.user.nickName);
        }else{
            holder.avatarImg.setImageResource(R.drawable.icon_default_portrait_online);
            holder.nickTv.setText("");
        }

        int role = record.role;
        if(!isShowRole) role = 100;

        boolean isMale = record.user == null ? false : (record.user.gender == UserInfo.Gender.Male);
        holder.roleImg.setImageBitmap(AvatarBitmaps.getRoleAvatar(role,isMale));
        // signFlag 1 selects the flag view; any other value deselects it, so a reused view keeps
        // no stale state.
        holder.signedFlag.setSelected(record.signFlag == 1);
        // Both visibility and selection are reset in each branch, so a reused holder never keeps a
        // first-sign mark from an earlier record.
        if(record.firstSignFlag == 1){
            holder.firstSignedFlag.setVisibility(View.VISIBLE);
            holder.firstSignedFlag.setSelected(true);
        }else{
            holder.firstSignedFlag.setVisibility(View.GONE);
            holder.firstSignedFlag.setSelected(false);
        }
        // Attached only once the record is known to be non-null.
        holder.itemView.setOnClickListener(this);
        // totalCount 10, continueCount 3 and continueFirstCount 1 produce "已签到10天，已连续签到3天。连续首签1天".
        holder.signedTv.setText(String.format("已签到%d天，已连续签到%d天。连续首签%d天",record.totalCount,record.continueCount,record.continueFirstCount));
    }

    private class ItemHolder extends ViewHolder {

        public ImageView avatarImg;
        public TextView nickTv;
        public TextView signedTv;
        public View signedFlag;
        public View firstSignedFlag;
        public ImageView roleImg;

        public ItemHolder(View itemView) {
            super(itemView);
            avatarImg = (ImageView)itemView.findViewById(R.id.contribution_head);
            nickTv = (TextView)itemView.findViewById(R.id.signed_receiver_name);
            signedTv = (TextView)itemView.findViewById(R.id.signed_days_info);
            signedFlag = itemView.findViewById(R.id.signed_flag_img);
            firstSignedFlag = itemView.findViewById(R.id.signed_first_flag_img);
            roleImg = (ImageView)itemView.findViewById(R.id.display_rank_role);
        }
    }

    /**
     * Builds the static part for public void onClick(View v) of this class. It runs once, from the
     * static initializer.
     */
    public static void initStaticParts() {
        Factory factory = new Factory("SignedMemberItem.java", SignedMemberItem.class);
        onClickStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.channel.items.SignedMemberItem", "android.view.View", "v", "", "void"), 49);
    }

    /**
     * A null listener means the tap is ignored. The record passed on may itself be null.
     */
    public static final void onClickBody(SignedMemberItem signedMemberItem, View v, JoinPoint joinPoint) {
        if (signedMemberItem.listener != null) {
            signedMemberItem.listener.onClick(signedMemberItem.record);
        }
    }

    /**
     * The state array holds the item, the view and the join point, in the order onClick builds it.
     * run ignores its arguments and always returns null.
     */
    public static class ClickClosure extends AroundClosure {
      public ClickClosure(Object[] state) {
        super(state);
      }

      public Object run(Object[] args) {
        Object ret = null;
        SignedMemberItem.onClickBody((SignedMemberItem)this.state[(0)], (View)this.state[(1)], (JoinPoint)this.state[(2)]);
        return ret;
      }
    }
}
