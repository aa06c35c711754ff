/*
 * Binds one sign-in rank entry to a list row: createViewHolder inflates the row layout and caches
 * its child views in MyViewHolder, and updateHolder fills them from the stored SignRankInfo, level
 * and view type. Taps are routed through AspectJ. onClick builds a join point from the static part
 * prepared in the static initializer, wraps the item, view and join point in a ClickClosure, and
 * passes it to ClickEventHook's click filter. If the filter runs the closure, onClickBody hands
 * the stored info to the listener.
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
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import com.yy.mobile.ui.channel.SignRankFragment;
import com.garvato.business.sydedex.channel.SignRankInfo;
import com.garvato.common.view.facehelper.FaceHelper;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class SignRankListItem extends BaseListItem implements View.OnClickListener {
    /**
     * Describes the execution of onClick. It stays null until initStaticParts runs from the static
     * block, and onClick passes it to Factory.makeJP.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initStaticParts();
    }


    public interface OnRankItemClickListener {
        void onRankItemClick(SignRankInfo info);
    }

    public SignRankInfo mInfo;
    /**
     * Levels 0 to 2 show a badge image. Higher levels show the number mLevel + 1 as text, so level
     * 5 shows "6".
     */
    public int mLevel;//0,1,2表示等级

    public OnRankItemClickListener mListener;
    /**
     * Passed to the base class as the item type. updateHolder compares it with
     * SignRankFragment.RANK_FRAGMENT_TYPE_ALL to decide whether the consecutive-days line is
     * shown.
     */
    public int mViewType;

    public SignRankListItem(Context context, SignRankInfo info, int level, OnRankItemClickListener listener,int viewType) {
        super(context, viewType);
        mInfo = info;
        mLevel = level;
        mListener = listener;
        mViewType = viewType;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_sign_rank, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onClick(View v) {
        // the click goes through the click filter before onClickBody runs
        JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
        ClickEventHook hook = ClickEventHook.aspectOf();
        Object[] state = {this, v, point};
        hook.clickFilterHook(v, new ClickClosure(state).linkClosureAndJoinPoint(69648));
    }


    @Override
    public void updateHolder(ViewHolder viewHolder, int position, int itemType) {
        super.updateHolder(viewHolder, position, itemType);
        MyViewHolder holder = (MyViewHolder)viewHolder;
        // Set on every bind, so a tap on this row reaches the item bound last, and onClickBody
        // then reports that item's mInfo.
        holder.itemView.setOnClickListener(this);

        // Loads the avatar with icon index 0, showing the default portrait as a placeholder.
        FaceHelper.loadFaceWithPlaceholder(mInfo.icon,0, FaceHelper.FaceType.FriendFace,
                holder.imgHead, R.drawable.icon_default_portrait_online);
        holder.tvNickName.setText(mInfo.nickName);
        // Only one of the badge image and the level text is visible at a time, so each branch
        // hides the other view.
        if(mLevel <= 2){
            holder.imgSignLevel.setVisibility(View.VISIBLE);
            holder.tvSignLevel.setVisibility(View.GONE);
            if(mLevel == 0){
                holder.imgSignLevel.setImageResource(R.drawable.rk_sign_7_8);
            }else if(mLevel == 1){
                holder.imgSignLevel.setImageResource(R.drawable.rk_sign_3_4);
            }else if(mLevel == 2){
                holder.imgSignLevel.setImageResource(R.drawable.rk_sign_1_2);
            }
        }else{
            holder.imgSignLevel.setVisibility(View.GONE);
            holder.tvSignLevel.setVisibility(View.VISIBLE);
            holder.tvSignLevel.setText(String.valueOf(mLevel+1));
        }
        // Only sex value 1 selects the male variant of the role avatar; every other value uses the
        // non-male one.
        boolean isMale = (mInfo.sex==1);
        int role = (int)mInfo.role;
        holder.imgRole.setImageBitmap(AvatarBitmaps.getRoleAvatar(role, isMale));
        // A count of 12 is shown as "12个".
        holder.tvSignScore.setText(String.format("%d个",mInfo.count));
        // The all-time view hides the consecutive-days line. Any other view type shows it, for
        // example continueCount 4 gives "连续签到4天".
        if (mViewType == SignRankFragment.RANK_FRAGMENT_TYPE_ALL){
            holder.tvContinueSignDays.setVisibility(View.GONE);
        }
        else {
            holder.tvContinueSignDays.setVisibility(View.VISIBLE);
            holder.tvContinueSignDays.setText(String.format("连续签到%d天",mInfo.continueCount));
        }
    }

    private class MyViewHolder extends ViewHolder{
        public CircleImageView imgHead;
        public ImageView imgRole;
        public TextView tvNickName;
        public ImageView imgSignLevel;
        public TextView tvSignLevel;
        public TextView tvSignScore;
        public TextView tvContinueSignDays;

        public MyViewHolder(View itemView) {
            super(itemView);
            imgHead = itemView.findViewById(R.id.rk_contribution_head);
            imgSignLevel = itemView.findViewById(R.id.rk_sign_level);
            tvSignLevel = itemView.findViewById(R.id.rk_sign_level_txt);
            imgRole = itemView.findViewById(R.id.rk_display_rank_role);
            tvNickName = itemView.findViewById(R.id.rk_nick_name);
            tvSignScore = itemView.findViewById(R.id.rk_sign_score);
            tvContinueSignDays = itemView.findViewById(R.id.rk_continue_sign_score);
        }
    }

    /**
     * Builds the static part for public void onClick(View v) of this class. It must run before the
     * first click, which the static initializer ensures.
     */
    public static void initStaticParts() {
        Factory factory = new Factory("SignRankListItem.java", SignRankListItem.class);
        onClickStaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.channel.items.SignRankListItem", "android.view.View", "v", "", "void"), 87);
    }

    /**
     * When the listener is null the tap is ignored; otherwise the listener receives this item's
     * SignRankInfo.
     */
    public static final void onClickBody(SignRankListItem signRankListItem, View v, JoinPoint joinPoint) {
        if(signRankListItem.mListener != null){
            signRankListItem.mListener.onRankItemClick(signRankListItem.mInfo);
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
        SignRankListItem.onClickBody((SignRankListItem)this.state[(0)], (View)this.state[(1)], (JoinPoint)this.state[(2)]);
        return ret;
      }
    }
}
