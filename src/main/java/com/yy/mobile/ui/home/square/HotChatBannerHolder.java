/*
 * Renders one hot-chat ranking entry as a pager page. createView inflates the layout, keeps its
 * child views, sets up the shimmer background and loads the arrow vector drawable. applyView then
 * fills those views from a PbHotRankItem and attaches a HotChatClickListener. The item's text
 * colour tints both the arrow and the name, and up to three top users' avatars are loaded.
 * applyView must follow createView on the same instance, because every kept view is set only
 * there.
 */
package com.yy.mobile.ui.home.square;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.content.res.AppCompatResources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.utils.ShimmerUtil;
import com.yy.mobile.ui.widget.shimmerlayout.ShimmerLayout;
import com.yy.mobile.ui.widget.viewpager.IPagerHolder;
import com.yy.mobile.util.log.MLog;
import com.yy.lorranex.common.proto.rank.YypRank;
import com.garvato.common.view.facehelper.FaceHelper;

public class HotChatBannerHolder implements IPagerHolder<YypRank.PbHotRankItem> {

    public static final String TAG = "HotChatBannerHolder";

    private CircleImageView avatar1;
    private CircleImageView avatar2;
    private CircleImageView avatar3;
    private ImageView mArrow;

    private TextView mBannerName;
    /**
     * Package-visible because HotChatClickListener uses this view's context for navigation.
     */
    ImageView imageView;
    private Drawable mVectorDrawable;

    private ShimmerLayout shimmerLayout;

    HotChatBannerHolder() {
    }

    @Override
    public View createView(Context context) {
        View root = LayoutInflater.from(context).inflate(R.layout.layout_hot_chat_banner, null);
        imageView = root.findViewById(R.id.banner_img);
        mArrow = root.findViewById(R.id.iv_arrow);
        avatar1 = root.findViewById(R.id.iv_1);
        avatar2 = root.findViewById(R.id.iv_2);
        avatar3 = root.findViewById(R.id.iv_3);
        mBannerName = root.findViewById(R.id.tv_name);
        shimmerLayout = root.findViewById(R.id.shimmer_bg);
        ShimmerUtil.settingShimmer(shimmerLayout);
        // mutate gives this page its own drawable state, so the setTint in applyView does not also
        // recolour the shared resource drawable used by other pages.
        mVectorDrawable = AppCompatResources.getDrawable(root.getContext(), R.drawable.ic_enter_vector);
        if (mVectorDrawable != null) {
            mVectorDrawable = mVectorDrawable.mutate();
        }
        return root;
    }

    @Override
    public void applyView(Context context, int positon, final YypRank.PbHotRankItem banner) {
        ImageManager.instance().loadImage(context, banner.getImageUrl(), imageView, R.drawable.banner_placeholder);

        // White is the fallback: if parsing the item's text colour throws any exception, that
        // exception is caught and logged, and color stays white.
        int color = Color.parseColor("#ffffff");
        try {
            color = Color.parseColor(banner.getTextColor());
        } catch (Exception e) {
            MLog.info(TAG, "parse color error");
        }
        // The one tinted drawable becomes the arrow background, and the name takes the same
        // colour, so both always match.
        mVectorDrawable.setTint(color);
        mArrow.setBackground(mVectorDrawable);
        mBannerName.setTextColor(color);
        mBannerName.setText(banner.getName());
        // Each avatar slot loads only when enough tops exist; for example, with 2 tops, avatar1
        // and avatar2 load and avatar3 is left as it was.
        if (banner.getTopsList() != null && banner.getTopsCount() > 0) {
            if (banner.getTopsCount() >= 1) {
                // The first avatar loads through ImageManager, while the second and third use
                // FaceHelper with the friend face type.
                ImageManager.instance().loadImage(avatar1.getContext(), banner.getTops(0).getUrl(), avatar1);
            }
            if (banner.getTopsCount() >= 2) {
                FaceHelper.loadFace(banner.getTops(1).getUrl(), 0,
                        FaceHelper.FaceType.FriendFace, avatar2, true);
            }
            if (banner.getTopsCount() >= 3) {
                FaceHelper.loadFace(banner.getTops(2).getUrl(), 0,
                        FaceHelper.FaceType.FriendFace, avatar3, true);
            }
        }
        imageView.setOnClickListener(new HotChatClickListener(this,banner));
    }
}
