/*
 * Renders one PiazzaFunnyChannelInfo as a hot-channel card in an RVBaseItem list. setData must be
 * called before the list binds, because onBindViewHolder reads mInfo without a null check. Binding
 * loads the cover with Glide, fills the online count and name, and shows or hides the tag label,
 * living background, description and boss avatar depending on whether each field is set. Taps go
 * to the AmuseTabClickListener given at construction, together with the current info. Tag colours
 * come from getTagColors, which falls back to #4D000000 on missing or unparseable values.
 */
package com.yy.mobile.ui.home.hot;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.duowan.sydedex.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.widget.SquareImageView;
import com.yy.mobile.ui.home.HotChatTabFragment;
import com.yy.mobile.ui.profile.user.UserHeadView;
import com.yy.mobile.ui.widget.recycler.RVBaseItem;
import com.yy.mobile.ui.widget.tagview.Utils;
import com.yy.mobile.util.FP;
import com.garvato.business.amuse.bean.PiazzaFunnyChannelInfo;

public class HotChannelItem extends RVBaseItem {

    private PiazzaFunnyChannelInfo mInfo;
    private int resId;
    private int bgColor;

    public PiazzaFunnyChannelInfo getInfo() {
        return mInfo;
    }

    public void setData(PiazzaFunnyChannelInfo info) {
        mInfo = info;
    }

    public void setBackgroundRes(int resId) {
        this.resId = resId;
    }

    public void setBgColor(int color) {
        this.bgColor = color;
    }

    private HotChatTabFragment.AmuseTabClickListener mTabClickListener;

    /**
     * tabClickListener may be null; clicks are then ignored by the listener set in
     * onBindViewHolder.
     */
    public HotChannelItem(Context context, int itemType,HotChatTabFragment.AmuseTabClickListener tabClickListener) {
        super(context, itemType);
        this.mTabClickListener = tabClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View view = getInflate().inflate(R.layout.item_layout_hot_channel_new, parent, false);
        return new HotChannelHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder) {
        if (holder instanceof HotChannelHolder) {
            HotChannelHolder channelHolder = (HotChannelHolder) holder;

            // The lambda reads mInfo when the tap happens, so it reports whatever info is set on
            // this item at that moment, not the info seen at bind time.
            channelHolder.itemView.setOnClickListener(v -> {
                if (mTabClickListener == null) return;
                mTabClickListener.onAmuseClick(mInfo);
            });

            // Uses the same colour as placeholder and error drawable, so a slow, missing or failed
            // logo shows the same flat tint.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(new ColorDrawable(Color.parseColor("#40000000")))
                    .error(new ColorDrawable(Color.parseColor("#40000000")));
            Glide.with(getContext()).load(mInfo.channelLogo).apply(options).into(channelHolder.mCover);

            channelHolder.mOnlineNum.setText(String.valueOf(mInfo.onlineNum));
            channelHolder.mTitle.setText(mInfo.channelName);

            // Each optional part is explicitly shown or hidden on every bind, since holders are
            // reused and would otherwise keep a previous channel's visibility and content.
            if (!TextUtils.isEmpty(mInfo.tag)) {
                channelHolder.mItemTagText.setVisibility(View.VISIBLE);
                channelHolder.mItemTagText.setText(mInfo.tag);
                // 设置背景色
                GradientDrawable drawable = (GradientDrawable) channelHolder.mItemTagText.getBackground();
                if (drawable != null) {
                    drawable.mutate();//mutate一下,不影响其他use相同的drawable的的view ..
                    drawable.setColor(getTagColors(mInfo.tagColor));
                    // Converts a 4dp corner radius to pixels for the current screen density.
                    drawable.setCornerRadius(Utils.dipToPx(getContext(), 4));
                }
            } else {
                channelHolder.mItemTagText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(mInfo.livingBgImgUrl)) {
                channelHolder.mItemTagBg.setVisibility(View.VISIBLE);
                ImageManager.instance().loadImage(channelHolder.mItemTagBg.getContext(), mInfo.livingBgImgUrl, channelHolder.mItemTagBg);
            } else {
                channelHolder.mItemTagBg.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(mInfo.livingDesc)) {
                channelHolder.mItemTagDesc.setVisibility(View.VISIBLE);
                channelHolder.mItemTagDesc.setText(mInfo.livingDesc);
            } else {
                channelHolder.mItemTagDesc.setVisibility(View.GONE);
            }

            // The boss avatar appears only for a positive bossUid; zero or negative hides it.
            if (mInfo.bossUid > 0) {
                channelHolder.mBossHeader.setVisibility(View.VISIBLE);
                channelHolder.mBossHeader.setOrnamentSrc(mInfo.bossHeadUrl, null);
                channelHolder.mBossHeader.setAvatarSrc(0, mInfo.bossLogo);
            } else {
                channelHolder.mBossHeader.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Holds the card's child views, looked up once per inflated row so binding does no repeated
     * findViewById calls.
     */
    public class HotChannelHolder extends RecyclerView.ViewHolder {

        private SquareImageView mCover;
        private TextView mOnlineNum;
        private TextView mTitle;
        private TextView mItemTagText;
        private ImageView mItemTagBg;
        private TextView mItemTagDesc;
        private UserHeadView mBossHeader;

        HotChannelHolder(View view) {
            super(view);
            mCover = (SquareImageView) view.findViewById(R.id.user_cover);
            mOnlineNum = view.findViewById(R.id.tv_online);
            mTitle = view.findViewById(R.id.item_title);
            mItemTagText = view.findViewById(R.id.item_tag_text);
            mItemTagBg = view.findViewById(R.id.item_tag_bg);
            mItemTagDesc = view.findViewById(R.id.item_tag_desc);
            mBossHeader = view.findViewById(R.id.boss_user_head);
        }
    }

    /**
     * Prefixes "#" to the value, so "FF5A5A" becomes "#FF5A5A". Empty input uses #4D000000
     * directly. Anything Color.parseColor rejects also falls back to #4D000000, for example a
     * value that already starts with "#" becomes "##FF5A5A", or a five-digit value.
     */
    private int getTagColors(String tagColor) {
        String colorStr;
        if (FP.empty(tagColor)) {
            colorStr = "#4D000000";
        } else {
            colorStr = "#" + tagColor;
        }
        int colorInt;
        try {
            colorInt = Color.parseColor(colorStr);
        } catch (Exception e) {
            colorInt = Color.parseColor("#4D000000");
        }
        return colorInt;
    }
}
