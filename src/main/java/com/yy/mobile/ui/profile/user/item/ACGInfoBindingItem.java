/*
 * Supplies one row of a user profile list that holds a horizontal strip of interest cards. The
 * constructor turns the interest DTOs, or the summary DTO when there are none, into the view
 * models in mACGInfos. ItemHolder builds the inner RecyclerView and an ItemAdapter over that list,
 * and onBindItemViewHolder hands the list to it again on each bind. Card clicks pass through
 * ClickEventHook's filter and, when mUserInfoFragListener is set, forward the card's model data to
 * onACGClick; the add-entry listener also requires the profile to belong to the logged-in user.
 */
package com.yy.mobile.ui.profile.user.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.CoreManager;
import app.oss.OssThumbnailBuilder;

import com.duowan.sydedex.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.image.RoundCornerImageView;
import com.yy.mobile.ui.profile.user.SocialUserInterestDTO;
import com.yy.mobile.ui.profile.user.SocialUserInterestSumDTO;
import com.yy.mobile.ui.profile.user.UserInfoBindingListItem;
import com.yy.mobile.ui.profile.user.UserInfoFragListener;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.List;

import tv.athena.util.common.SizeUtils;
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class ACGInfoBindingItem implements UserInfoBindingListItem<ACGItemViewModel, RecyclerView.ViewHolder> {

    /**
     * Receives interest clicks. When it is null, both click listeners do nothing.
     */
    public UserInfoFragListener mUserInfoFragListener;

    /**
     * Built once in the constructor and handed by reference to each ItemAdapter this item creates.
     */
    public final List<ACGItemViewModel> mACGInfos = new ArrayList<>();
    /**
     * Profile owner id, compared with the logged-in user to decide whether the owner's extra entry
     * is added.
     */
    public long userId;

    public ACGInfoBindingItem(SocialUserInterestSumDTO acgSum, List<SocialUserInterestDTO> interestDTOS, UserInfoFragListener userInfoFragListener, long userId) {
        this.userId = userId;
        mACGInfos.clear();
        this.mUserInfoFragListener = userInfoFragListener;
        MLog.info("ACGInfoBindingItem", "=====" + interestDTOS);
        // Each DTO gets index 0 or 1, alternating by position; for example, three interests give
        // 0, 1, 0.
        if (interestDTOS != null && interestDTOS.size() > 0) {
            for (int i = 0; i < interestDTOS.size(); i++) {
                SocialUserInterestDTO interestDTO = interestDTOS.get(i);
                int index = i % 2;
                mACGInfos.add(new ACGItemViewModel(interestDTO, index, "", userId));
            }
            // own profile gets an extra entry for adding interests
            if (userId == CoreManager.getAuthCore().getUserId()) {
                // The extra entry reuses the first DTO with index -2, so three interests on one's
                // own profile give four entries.
                mACGInfos.add(new ACGItemViewModel(interestDTOS.get(0), -2, "", userId));
            }
        } else if (acgSum != null) {
            // With no interests, a single entry with index -1 is built from the summary's
            // background image, type and description. If the summary is also null, the list stays
            // empty and the strip shows no cards.
            SocialUserInterestDTO dto = new SocialUserInterestDTO();
            dto.setInterestLogo(acgSum.getBgImage());
            dto.setType(acgSum.getType());
            mACGInfos.add(new ACGItemViewModel(dto, -1, acgSum.getDesc(), userId));
        }
    }

    @Override
    public int getVariableId() {
        return 0;
    }


    @Override
    public int getViewType() {
        return 12;
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_info_acg_item;
    }

    @Override
    public ItemHolder getViewHolder(View view) {
        return new ItemHolder(view);
    }

    public void onBindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are ignored.
        if (holder == null || !(holder instanceof ItemHolder)) return;
        ItemHolder itemHolder = (ItemHolder) holder;
        if (itemHolder == null) return;
        if (itemHolder.adapter == null || itemHolder.mRecyclerView == null) return;
        // No change notification is sent; setting the adapter again makes the inner list rebind
        // from the new data.
        itemHolder.adapter.setDatas(mACGInfos);
        itemHolder.mRecyclerView.setAdapter(itemHolder.adapter);
    }


    @Override
    public ACGItemViewModel getData() {
        // Returns a new model with no DTO and index -3 on each call, not one of the entries in
        // mACGInfos.
        return new ACGItemViewModel(null, -3, "", userId);

    }

    /**
     * An inner class, so its adapter starts out on the enclosing item's mACGInfos.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {

        public RecyclerView mRecyclerView;

        public ItemAdapter adapter;

        public ItemHolder(View itemView) {
            super(itemView);
            mRecyclerView = itemView.findViewById(R.id.rcv_acg_item);
            // Cards scroll sideways. Nested scrolling is turned off so the inner list does not
            // join in the outer list's scrolling.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            mRecyclerView.setNestedScrollingEnabled(false);
            adapter = new ItemAdapter(itemView.getContext(), mACGInfos);
            mRecyclerView.setAdapter(adapter);
        }
    }

    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {
        /**
         * Lets the static click listeners reach the enclosing item's mUserInfoFragListener.
         */
        public final ACGInfoBindingItem binding = ACGInfoBindingItem.this;
        /**
         * Holds the same list object it was given, without making a copy.
         */
        public List<ACGItemViewModel> datas;
        public LayoutInflater inflater;

        public ItemAdapter(Context context, List<ACGItemViewModel> datas) {
            this.inflater = LayoutInflater.from(context);
            this.datas = datas;
        }

        @Override
        public int getItemCount() {
            // FP.empty is checked before size() is read.
            return FP.empty(datas) ? 0 : datas.size();
        }

        public void setDatas(List<ACGItemViewModel> datas) {
            this.datas = datas;
        }

        @Override
        public long getItemId(int position) {
            return 0L;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ACGItemViewModel toBindModel = datas.get(position);
            if (toBindModel == null) return;
            Context context = holder.acgRl.getContext();
            // The constructor passes -2 only for the owner's extra entry. Here -2 shows the add
            // icon and wires only AddInterestClickListener, skipping the image load, nick text and
            // card listeners.
            if (toBindModel.indexNum.get() == -2) {
                holder.acgNickLogo.setImageResource(R.drawable.update_user_created_icon);
                holder.acgNickLogo.setOnClickListener(new AddInterestClickListener(this, toBindModel));
            } else {
                // When isAdd is set, the empty panel shows the empty icon at 154 by 72 dp over a
                // hint placeholder, along with its description, and the nick logo is hidden.
                // Otherwise the panel is hidden and the logo is shown.
                if (toBindModel.isAdd.get()) {
                    holder.acgEmptyRl.setVisibility(View.VISIBLE);
                    ImageManager.instance().loadImage(context, toBindModel.acgEmptyIcon.get(), holder.acgLogoEmpty, SizeUtils.dp2px(154.0F),
                            SizeUtils.dp2px(72.0F), R.drawable.update_user_create_hint_bg);
                    holder.acgEmptyDesc.setText(toBindModel.acgDesc.get());
                    holder.acgNickLogo.setVisibility(View.GONE);
                } else {
                    holder.acgEmptyRl.setVisibility(View.GONE);
                    holder.acgNickLogo.setVisibility(View.VISIBLE);
                }
                // The avatar thumbnail, at 72 by 96 dp, and the nick text are loaded in both
                // cases.
                ImageManager.instance().loadImage(context, OssThumbnailBuilder.thumbnailAvatar(toBindModel.acgIcon.get()), holder.acgNickLogo, SizeUtils.dp2px(72.0F),
                        SizeUtils.dp2px(96.0F), 0);
                holder.tvAcgNick.setText(toBindModel.acgNick.get());
                // Both the empty panel and the whole row forward clicks for this card.
                holder.acgEmptyRl.setOnClickListener(new InterestCardClickListener(this, toBindModel));
                holder.acgRl.setOnClickListener(new InterestCardClickListener(this, toBindModel));
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflated without attaching, because the RecyclerView adds the row itself.
            View root = inflater.inflate(R.layout.user_info_acg_child_item, viewGroup, false);
            return new ViewHolder(root);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public RelativeLayout acgRl;
            public RoundCornerImageView acgNickLogo;
            public TextView tvAcgNick;
            public RelativeLayout acgEmptyRl;
            public RoundCornerImageView acgLogoEmpty;
            public TextView acgEmptyDesc;

            public ViewHolder(View itemView) {
                super(itemView);
                acgRl = itemView.findViewById(R.id.acg_rl);
                acgNickLogo = itemView.findViewById(R.id.acg_nick_logo);
                tvAcgNick = itemView.findViewById(R.id.tv_acg_nick);
                acgEmptyRl = itemView.findViewById(R.id.acg_empty_rl);
                acgLogoEmpty = itemView.findViewById(R.id.acg_logo_empty);
                acgEmptyDesc = itemView.findViewById(R.id.acg_empty_desc);
            }
        }

    }

    /**
     * Holds the adapter and the bound model that a click on the add entry needs.
     */
    public static class AddInterestClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0;
        public final ACGInfoBindingItem.ItemAdapter adapter;
        public final ACGItemViewModel val$model;

        public AddInterestClickListener(ACGInfoBindingItem.ItemAdapter itemAdapter, ACGItemViewModel model) {
            this.adapter = itemAdapter;
            this.val$model = model;
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("ACGInfoBindingItem.java", AddInterestClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.profile.user.item.ACGInfoBindingItem$AddInterestClickListener", "android.view.View", "v", "", "void"), 149);
        }

        static {
            // Sets ajc$tjp_0 at class load so that onClick can build its join point.
            ajc$preClinit();
        }

        // click body, run through ClickEventHook's click filter; only the profile owner may edit
        public static final void onClick_aroundBody0(AddInterestClickListener listener, View v, JoinPoint joinPoint) {
            // The model's own userId must equal the logged-in user id, so the add entry does
            // nothing on another user's profile.
            if (listener.adapter.binding.mUserInfoFragListener != null && listener.val$model.userId.get() == CoreManager.getAuthCore().getUserId()) {
                listener.adapter.binding.mUserInfoFragListener.onACGClick(listener.val$model.mACGInfos.get());
            }
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickEventHook aspectOf = ClickEventHook.aspectOf();
            // The closure carries this listener, the view and the join point, and
            // ClickEventHook.clickFilterHook decides whether it runs.
            aspectOf.clickFilterHook(v, new AddInterestClickListener.AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] ajc$args) {
                super(ajc$args);
            }

            @Override
            public Object run(Object[] ajc$args) {
                // Unpacks state in the same order onClick packed it.
                AddInterestClickListener.onClick_aroundBody0((AddInterestClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
                return null;
            }
        }
    }

    /**
     * Wired the same way as AddInterestClickListener, but forwards a click on any card without the
     * owner check.
     */
    public static class InterestCardClickListener implements View.OnClickListener {
        public static JoinPoint.StaticPart ajc$tjp_0;
        public final ACGInfoBindingItem.ItemAdapter adapter;
        public final ACGItemViewModel val$model;

        public InterestCardClickListener(ACGInfoBindingItem.ItemAdapter itemAdapter, ACGItemViewModel model) {
            this.adapter = itemAdapter;
            this.val$model = model;
        }

        public static void ajc$preClinit() {
            Factory factory = new Factory("ACGInfoBindingItem.java", InterestCardClickListener.class);
            ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.profile.user.item.ACGInfoBindingItem$InterestCardClickListener", "android.view.View", "v", "", "void"), 178);
        }

        static {
            // Sets ajc$tjp_0 at class load, before any click builds a join point.
            ajc$preClinit();
        }

        // click body, run through ClickEventHook's click filter
        public static final void onClick_aroundBody0(InterestCardClickListener listener, View v, JoinPoint joinPoint) {
            // Forwards whenever a listener is set, so cards respond on any user's profile.
            if (listener.adapter.binding.mUserInfoFragListener != null) {
                listener.adapter.binding.mUserInfoFragListener.onACGClick(listener.val$model.mACGInfos.get());
            }
        }

        @Override
        public void onClick(View v) {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            ClickEventHook aspectOf = ClickEventHook.aspectOf();
            // The click filter decides whether the wrapped onClick_aroundBody0 runs.
            aspectOf.clickFilterHook(v, new InterestCardClickListener.AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] ajc$args) {
                super(ajc$args);
            }

            @Override
            public Object run(Object[] ajc$args) {
                // Unpacks this listener, the view and the join point in the order onClick packed
                // them.
                InterestCardClickListener.onClick_aroundBody0((InterestCardClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
                return null;
            }
        }
    }
}
