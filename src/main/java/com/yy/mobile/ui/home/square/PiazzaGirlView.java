/*
 * Shows a horizontal strip of PiazzaInfo cards with an "all" view, and hides itself unless the
 * strip holds at least three cards. The adapter keeps its own list: setData replaces its contents
 * and addPiazzaInfo prepends one entry, and each then recomputes visibility. Taps on a card and on
 * the "all" view go to the GirlClickListener that the host sets; with no listener they are
 * dropped. Both constructors call initView, so the adapter and views exist before any public
 * method runs.
 */
package com.yy.mobile.ui.home.square;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.image.ImageLoader;
import com.yy.mobile.image.ImageOptions;
import com.yy.mobile.image.RoundCornerImageView;
import com.yy.mobile.ui.sydedex.widget.SpaceItemDecoration;
import com.yy.mobile.ui.home.FaceHelper;
import com.yy.mobile.util.DensityUtils;
import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.StringUtils;
import com.garvato.core.piazza.bean.PiazzaInfo;

import java.util.ArrayList;
import java.util.List;

public class PiazzaGirlView extends LinearLayout {
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private View allView;

    /**
     * Pixel length that addItem scrolls back by after a prepend, set from 125dp in initView.
     */
    private int scrollDistance;

    private GirlItemAdapter adapter;

    private GirlClickListener clickListener;

    public PiazzaGirlView(Context context) {
        super(context);
        initView(context);
    }

    public PiazzaGirlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void setOnPiazzaGirlClickListener(GirlClickListener listener) {
        clickListener = listener;
    }

    // Only shown when there are at least three items
    private void updateVisibility() {
        // Example: two items give GONE and three give VISIBLE. The inner checks call setVisibility
        // only when the state actually changes.
        if (adapter.getItemCount() >= 3) {
            if (getVisibility() != VISIBLE) {
                setVisibility(VISIBLE);
            }
        } else {
            if (getVisibility() == VISIBLE) {
                setVisibility(GONE);
            }
        }
    }

    public void setData(List<PiazzaInfo> infos) {
        adapter.setItems(infos);
        updateVisibility();
    }

    public void addPiazzaInfo(PiazzaInfo info) {
        // A null entry is ignored, and visibility is recomputed only when an item was really
        // added.
        if (info != null && adapter != null) {
            adapter.addItem(info);
            updateVisibility();
        }
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_piazza_girl, this);

        // Fills the parent's width and wraps its height, as a vertical stack of the inflated
        // layout.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);

        allView = findViewById(R.id.ll_all);
        recyclerView = findViewById(R.id.rl_gift);

        layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new SpaceItemDecoration.Horizontal(DensityUtils.dpToPx(context, 15.0f)));
        // Item animations are off, so the card inserted by addItem appears without animation.
        recyclerView.setItemAnimator(null);

        adapter = new GirlItemAdapter(context);
        recyclerView.setAdapter(adapter);

        scrollDistance = DensityUtils.dpToPx(context, 125.0f);
        allView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onAllClick();
                }
            }
        });
    }

    public static class GirlItemHolder extends RecyclerView.ViewHolder {
        private TextView onlineText;
        private TextView contentText;
        private RoundCornerImageView userIcon;
        private CircleImageView imgIcon;
        public GirlItemHolder(View itemView) {
            super(itemView);
            onlineText = itemView.findViewById(R.id.tv_online);
            contentText = itemView.findViewById(com.prinoto.R.id.tv_text);
            userIcon = itemView.findViewById(R.id.user_icon);
            imgIcon = itemView.findViewById(R.id.img_icon);
        }
    }

    private class GirlItemAdapter extends RecyclerView.Adapter<GirlItemHolder> implements View.OnClickListener {
        private LayoutInflater inflater;
        private List<PiazzaInfo> items;

        public GirlItemAdapter(Context context) {
            inflater = LayoutInflater.from(context);
            items = new ArrayList<>();
        }

        /**
         * The caller's entries are copied into this adapter's own list; a null or empty argument
         * just clears it, which then hides the view.
         */
        public void setItems(List<PiazzaInfo> infos) {
            items.clear();
            if (!StringUtils.isEmpty(infos)) {
                items.addAll(infos);
            }
            notifyDataSetChanged();
        }

        public void addItem(PiazzaInfo info) {
            // The first item is shown with a full refresh, since nothing is on screen to keep in
            // view.
            if (StringUtils.isEmpty(items)) {
                items.add(info);
                notifyDataSetChanged();
            } else {
                // Insert at the front and scroll back so the new item comes into view
                items.add(0, info);
                notifyItemInserted(0);
                // A negative x scrolls toward the start of the horizontal list by scrollDistance
                // pixels.
                recyclerView.scrollBy(-scrollDistance, 0);
            }
        }

        @Override
        public GirlItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        public GirlItemHolder createHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_piazza_girl, parent, false);
            GirlItemHolder holder = new GirlItemHolder(view);
            view.setOnClickListener(this);
            return holder;
        }

        @Override
        public void onBindViewHolder(GirlItemHolder holder, int position) {
            bindHolder(holder, position);
        }

        public void bindHolder(GirlItemHolder holder, int position) {
            PiazzaInfo piazzaInfo = items.get(position);
            if (piazzaInfo != null) {
                holder.onlineText.setText(piazzaInfo.online + "人组队中");
                holder.contentText.setText(piazzaInfo.bcContext);

                ImageLoader.getInstance().loadImageWithFallback(piazzaInfo.gameLogoPia, holder.imgIcon,
                        ImageOptions.defaultOptions(),
                        R.drawable.icon_mobile_channel_logo_loading,
                        R.drawable.icon_mobile_channel_logo_default);
                FaceHelper.loadFaceWithPlaceholder(piazzaInfo.logo,
                        ParseUtils.safeParseInt(piazzaInfo.logoIndex),
                        FaceHelper.FaceType.FriendFace,holder.userIcon,
                        ImageOptions.defaultOptions(),
                        R.drawable.icon_default_portrait_online,
                        R.drawable.icon_default_portrait_online);
            }
            // The tag is set even when it is null, so a reused view does not keep an old item.
            holder.itemView.setTag(piazzaInfo);
        }

        @Override
        public int getItemCount() {
            return StringUtils.isEmpty(items) ? 0 : items.size();
        }

        @Override
        public void onClick(View v) {
            if (clickListener != null) {
                // No tag check is made here, so the listener gets null for a cell bound from a
                // null entry.
                clickListener.onGirlClick((PiazzaInfo) v.getTag());
            }
        }
    }

    /**
     * Implemented by the host to react to a card tap and to the "all" view tap.
     */
    public interface GirlClickListener {
        public void onGirlClick(PiazzaInfo info);
        public void onAllClick();
    }
}
