/*
 * Builds the profile list's music section. The constructor turns the user's interests into
 * ACGMusicItemViewModel entries, and a nested horizontal RecyclerView shows them through
 * ItemAdapter. Each interest becomes a plain entry. The owner's own profile gets a trailing
 * change-music entry (index -2), and with no interests a single placeholder entry (index -1) is
 * built from the summary. ItemHolder creates the inner list and adapter once, and
 * onBindItemViewHolder points that adapter at this item's list again on each bind. ItemAdapter
 * draws each entry by its index and isAdd flag and attaches one of two click listeners; both pass
 * the click to ClickEventHook before calling the fragment listener's onACGClick.
 */
package com.yy.mobile.ui.profile.user.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.CoreManager;
import app.oss.OssThumbnailBuilder;

import com.yy.mobile.image.CircleImageView;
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

public class ACGMusicInfoBindingItem implements UserInfoBindingListItem<ACGMusicItemViewModel, RecyclerView.ViewHolder> {

    /**
     * Entries in display order. The same list object is handed to every ItemAdapter this item
     * creates, not a copy.
     */
    public final List<ACGMusicItemViewModel> mACGMusicInfos = new ArrayList<>();

    /**
     * Target of onACGClick from both click listeners; when null, clicks do nothing.
     */
    public UserInfoFragListener mUserInfoFragListener;

    /**
     * Profile owner's id, compared with the logged-in account to decide whether the change-music
     * entry is added.
     */
    public long userId;

    public ACGMusicInfoBindingItem(SocialUserInterestSumDTO sumInfo, List<SocialUserInterestDTO> acgInfos, UserInfoFragListener userInfoFragListener, long uid) {
        userId = uid;
        mACGMusicInfos.clear();
        mUserInfoFragListener = userInfoFragListener;
        MLog.info("ACGInfoBindingItem", "=====" + acgInfos);

        // Example: three interests give entries with indexNum 0, 1, 0 (i % 2), so none is -1 or -2
        // and all draw as normal entries. On the owner's profile a fourth, change-music entry
        // follows.
        if (acgInfos != null && acgInfos.size() > 0) {
            for (int i = 0; i < acgInfos.size(); i++) {
                SocialUserInterestDTO info = acgInfos.get(i);
                mACGMusicInfos.add(new ACGMusicItemViewModel(info, i % 2, "", uid));
            }
            // the owner's own profile gets an extra entry for changing the music
            if (uid == CoreManager.getAccountCore().getUserId()) {
                // The first interest is reused so that this model is non-null and gets userId,
                // which ChangeMusicClickListener unboxes.
                mACGMusicInfos.add(new ACGMusicItemViewModel(acgInfos.get(0), -2, "", uid));
            }
        } else if (sumInfo != null) {
            SocialUserInterestDTO info = new SocialUserInterestDTO();
            info.setInterestLogo(sumInfo.getBgImage());
            info.setType(sumInfo.getType());
            mACGMusicInfos.add(new ACGMusicItemViewModel(info, -1, sumInfo.getDesc(), uid));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.yp_item_acg_music_header;
    }

    @Override
    public int getVariableId() {
        // Returns 0, unlike CharacterBindingItem's 11; this item fills its views through
        // onBindItemViewHolder and ItemAdapter instead.
        return 0;
    }

    /**
     * A holder can be bound for any item of this type, so its adapter is pointed at this item's
     * list on each call. Setting the adapter again makes the inner RecyclerView drop its views and
     * rebind from that list. Holders of other classes are ignored.
     */
    public void onBindItemViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder != null && viewHolder instanceof ItemHolder) {
            ItemHolder holder = (ItemHolder) viewHolder;
            if (holder != null && holder.adapter != null && holder.mRecyclerView != null) {
                holder.adapter.setDatas(mACGMusicInfos);
                holder.mRecyclerView.setAdapter(holder.adapter);
            }

        }
    }

    @Override
    public int getViewType() {
        return 13;
    }

    @Override
    public ACGMusicItemViewModel getData() {
        // Returns a new model on each call, with indexNum -3 and a null interest, so userId and
        // the display fields are empty.
        return new ACGMusicItemViewModel(null, -3, "", userId);
    }

    @Override
    public ItemHolder getViewHolder(View v) {
        return new ItemHolder(v) {};
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        public RecyclerView mRecyclerView;
        public ItemAdapter adapter;

        public ItemHolder(View itemView) {
            super(itemView);
            mRecyclerView = itemView.findViewById(R.id.music_logo_list);
            // Sets up the horizontal inner list once per holder. Nested scrolling is off, so it
            // does not hand scroll movements on to its parent.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mRecyclerView.getContext(), RecyclerView.HORIZONTAL, false);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mRecyclerView.setNestedScrollingEnabled(false);
            // Starts with the list of the item that created the holder; onBindItemViewHolder later
            // swaps in the bound item's list.
            adapter = new ItemAdapter(itemView.getContext(), mACGMusicInfos);
            mRecyclerView.setAdapter(adapter);
        }
    }

    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {

        /**
         * Holds a reference to an item's mACGMusicInfos. setDatas only swaps that reference
         * without notifying, so views refresh only when the adapter is set again.
         */
        public List<ACGMusicItemViewModel> datas;

        public LayoutInflater inflater;

        // enclosing item, reached by the click listeners
        public final ACGMusicInfoBindingItem owner = ACGMusicInfoBindingItem.this;

        public ItemAdapter(Context ctx, List<ACGMusicItemViewModel> infos) {
            inflater = LayoutInflater.from(ctx);
            datas = infos;
        }

        @Override
        public int getItemCount() {
            return FP.empty(datas) ? 0 : datas.size();
        }

        public void setDatas(List<ACGMusicItemViewModel> datas) {
            this.datas = datas;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            // Each branch resets what the others set, because RecyclerView reuses entry views for
            // entries of any kind.
            ACGMusicItemViewModel itemInfo = datas.get(i);
            if (itemInfo != null) {
                Context context = viewHolder.acgRl.getContext();
                // The change-music entry sets its image and click, and clears title, name and icon
                // left by a recycled entry.
                if (itemInfo.indexNum.get() == -2) {
                    viewHolder.acgEmptyRl.setVisibility(View.GONE);
                    viewHolder.acgNickLogoBg.setVisibility(View.VISIBLE);
                    viewHolder.acgNickLogo.setImageDrawable(null);
                    viewHolder.tvAcgTitle.setText("");
                    viewHolder.tvAcgName.setText("");
                    viewHolder.acgNickLogoBg.setImageResource(R.drawable.yp_ic_acg_change_music);
                    viewHolder.acgNickLogoBg.setOnClickListener(new ChangeMusicClickListener(this, itemInfo));
                } else {
                    // Removes a change-music click left on a recycled -2 view.
                    viewHolder.acgNickLogoBg.setOnClickListener(null);
                    // isAdd is true only for the -1 placeholder. It shows the empty card with the
                    // summary image at 154 by 72 dp (using the background drawable while loading)
                    // and the summary text, and hides both logo views.
                    if (itemInfo.isAdd.get()) {
                        viewHolder.acgEmptyRl.setVisibility(View.VISIBLE);
                        ImageManager.instance().loadImage(context, itemInfo.acgMusicEmptyIcon.get(), viewHolder.acgLogoEmpty,
                            SizeUtils.dp2px((float) 154), SizeUtils.dp2px((float) 72), R.drawable.yp_my_info_music_background);
                        viewHolder.acgEmptyDesc.setText(itemInfo.acgMusicDesc.get());
                        viewHolder.acgNickLogoBg.setVisibility(View.GONE);
                        viewHolder.acgNickLogo.setVisibility(View.GONE);
                    } else {
                        viewHolder.acgEmptyRl.setVisibility(View.GONE);
                        viewHolder.acgNickLogoBg.setVisibility(View.VISIBLE);
                        viewHolder.acgNickLogo.setVisibility(View.VISIBLE);
                        viewHolder.acgNickLogoBg.setImageResource(R.drawable.ur_mi_acg_bg);
                    }
                    // Plain and placeholder entries both load the logo as a 44 dp square WebP
                    // thumbnail, even when the logo view is hidden. For the placeholder, this icon
                    // is the same summary image.
                    int imgSize = SizeUtils.dp2px((float) 44);
                    OssThumbnailBuilder uriProvider = new OssThumbnailBuilder(itemInfo.acgMusicIcon.get());
                    uriProvider.setHeight(imgSize);
                    uriProvider.setWidth(imgSize);
                    uriProvider.enableWebp();
                    String icon = uriProvider.build();
                    ImageManager.instance().loadImage(context, icon, viewHolder.acgNickLogo, imgSize, imgSize, 0);
                    // The first line shows the interest name and the second its actors, as copied
                    // by ACGMusicItemViewModel.
                    viewHolder.tvAcgTitle.setText(itemInfo.acgMusicTitle.get());
                    viewHolder.tvAcgName.setText(itemInfo.acgMusicNickName.get());
                    // Attached for every entry except -2, on the empty card and on the entry itself.
                    viewHolder.acgEmptyRl.setOnClickListener(new MusicEntryClickListener(this, itemInfo));
                    viewHolder.acgRl.setOnClickListener(new MusicEntryClickListener(this, itemInfo));
                }
            }

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
            // Inflated without attaching, since RecyclerView adds the view to the parent itself.
            View itemView = inflater.inflate(R.layout.yp_item_music_header, viewGroup, false);
            return new ViewHolder(itemView);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            public ConstraintLayout acgRl;
            public CircleImageView acgNickLogo;
            public ImageView acgNickLogoBg;
            public TextView tvAcgTitle;
            public TextView tvAcgName;
            public RelativeLayout acgEmptyRl;
            public RoundCornerImageView acgLogoEmpty;
            public TextView acgEmptyDesc;

            /**
             * Looks up every view once. The layout must contain all eight ids, or binding calls
             * methods on a null view.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                acgRl = itemView.findViewById(R.id.music_logo_rl);
                acgNickLogo = itemView.findViewById(R.id.music_nick_logo);
                acgNickLogoBg = itemView.findViewById(R.id.music_nick_logo_bg);
                tvAcgTitle = itemView.findViewById(R.id.music_logo_title);
                tvAcgName = itemView.findViewById(R.id.music_logo_name);
                acgEmptyRl = itemView.findViewById(R.id.music_empty_rl);
                acgLogoEmpty = itemView.findViewById(R.id.music_logo_empty);
                acgEmptyDesc = itemView.findViewById(R.id.music_empty_desc);
            }
        }
    }

    /**
     * Click handler for the change-music entry. It keeps the adapter, which gives it the enclosing
     * item's fragment listener, and the entry's model.
     */
    public static class ChangeMusicClickListener implements View.OnClickListener {

        public final ACGMusicInfoBindingItem.ItemAdapter adapter;

        public final ACGMusicItemViewModel model;

        /**
         * Built once in the static block and shared by every instance; it describes onClick for
         * the join point passed to ClickEventHook.
         */
        public static JoinPoint.StaticPart clickPoint;

        static {
            preClinit();
        }

        public static void preClinit() {
            final Factory factory = new Factory("ACGMusicInfoBindingItem.java", ChangeMusicClickListener.class);
            final JoinPoint.StaticPart method = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.profile.user.item.ACGMusicInfoBindingItem$ChangeMusicClickListener", "android.view.View", "v", "", "void"), 152);
            clickPoint = method;
        }

        public ChangeMusicClickListener(ACGMusicInfoBindingItem.ItemAdapter adapter, ACGMusicItemViewModel model) {
            this.adapter = adapter;
            this.model = model;
        }

        @Override
        public void onClick(final View v) {

            // The array order (listener, view, join point) must match the casts in
            // AjcClosure1.run, which unpacks it by index.
            final JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            final ClickEventHook aspect = ClickEventHook.aspectOf();
            final Object[] array = {this, v, joinPoint};

            // the click goes through the click filter before reaching onClickBody
            aspect.clickFilterHook(v, new ChangeMusicClickListener.AjcClosure1(array).linkClosureAndJoinPoint(69648));
        }

        /**
         * Acts only on the owner's own profile: the model's userId must equal the logged-in
         * account's id. userId is unboxed here, so the model must have been built with a non-null
         * interest.
         */
        public static final void onClickBody(final ChangeMusicClickListener listener, final View view, final JoinPoint joinPoint) {
            if (listener.adapter.owner.mUserInfoFragListener != null && listener.model.userId.get().longValue() == CoreManager.getAccountCore().getUserId()) {
                listener.adapter.owner.mUserInfoFragListener.onACGClick(listener.model.mACGMusicInfos.get());

            }
        }

        public static class AjcClosure1 extends AroundClosure
        {
            public AjcClosure1(final Object[] array) {
                super(array);
            }

            /**
             * Calls onClickBody with the saved listener, view and join point, ignores its own
             * argument and returns null.
             */
            @Override
            public Object run(final Object[] array) {
                final Object[] state = this.state;
                ChangeMusicClickListener.onClickBody((ChangeMusicClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
                return null;
            }
        }
    }

    /**
     * Click handler for plain and placeholder entries. Unlike ChangeMusicClickListener it makes no
     * account check, so clicks on other users' profiles reach the fragment listener too.
     */
    public static class MusicEntryClickListener implements View.OnClickListener {

        public final ACGMusicInfoBindingItem.ItemAdapter adapter;

        public final ACGMusicItemViewModel model;

        public static JoinPoint.StaticPart clickPoint;

        static {
            preClinit();
        }

        public static void preClinit() {
            final Factory factory = new Factory("ACGMusicInfoBindingItem.java", MusicEntryClickListener.class);
            final JoinPoint.StaticPart method = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.profile.user.item.ACGMusicInfoBindingItem$MusicEntryClickListener", "android.view.View", "v", "", "void"), 186);
            clickPoint = method;
        }

        public MusicEntryClickListener(ACGMusicInfoBindingItem.ItemAdapter adapter, ACGMusicItemViewModel model) {
            this.adapter = adapter;
            this.model = model;
        }

        @Override
        public void onClick(final View v) {

            final JoinPoint joinPoint = Factory.makeJP(clickPoint, this, this, v);
            final ClickEventHook aspect = ClickEventHook.aspectOf();
            final Object[] array = {this, v, joinPoint};

            // the click goes through the click filter before reaching onClickBody
            aspect.clickFilterHook(v, new MusicEntryClickListener.AjcClosure1(array).linkClosureAndJoinPoint(69648));
        }

        /**
         * Passes the entry's interest DTO. For the placeholder this is the DTO built from the
         * summary, which carries only its logo and type.
         */
        public static final void onClickBody(final MusicEntryClickListener listener, final View view, final JoinPoint joinPoint) {
            if (listener.adapter.owner.mUserInfoFragListener != null) {
                listener.adapter.owner.mUserInfoFragListener.onACGClick(listener.model.mACGMusicInfos.get());
            }
        }

        public static class AjcClosure1 extends AroundClosure
        {
            public AjcClosure1(final Object[] array) {
                super(array);
            }

            @Override
            public Object run(final Object[] array) {
                final Object[] state = this.state;
                MusicEntryClickListener.onClickBody((MusicEntryClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
                return null;
            }
        }
    }
}
