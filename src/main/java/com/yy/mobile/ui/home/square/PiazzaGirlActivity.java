/*
 * Shows a two-column grid of PiazzaInfo entries taken from PiazzaCore, with a back button and a
 * button that records a statistic and opens a web page. onCreate builds the grid, adds a spacing
 * decoration, and gives the adapter the list reference returned by getGirlInfos. A scroll listener
 * waits for scrolling to stop on the last cell of a list of at least 30 entries, then has the
 * adapter append a shuffled copy of its non-null items to that same list, so the grid keeps
 * growing. Tapping a cell reads the PiazzaInfo stored in the cell's tag, opens the channel given
 * by its top and sub ids, and reports an event.
 */
package com.yy.mobile.ui.home.square;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.image.CircleImageView;
import com.yy.mobile.image.ImageLoader;
import com.yy.mobile.image.ImageOptions;
import com.yy.mobile.image.RoundCornerImageView;
import com.yy.mobile.ui.BaseActivity;
import com.yy.mobile.ui.home.FaceHelper;
import com.yy.mobile.ui.utils.NavigationUtils;
import com.yy.mobile.util.DensityUtils;
import com.yy.mobile.util.ParseUtils;
import com.yy.mobile.util.StringUtils;
import app.core.CoreManager;
import com.garvato.core.WebUrls;
import com.garvato.core.piazza.PiazzaCore;
import com.garvato.core.piazza.bean.PiazzaInfo;
import com.garvato.business.statistic.StatisticReporter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PiazzaGirlActivity extends BaseActivity implements View.OnClickListener {
    private ImageView backButton;
    private TextView authButton;
    private RecyclerView girlList;
    private GirlDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_piazza_girl);
        backButton = findViewById(R.id.img_back);
        authButton = findViewById(R.id.tv_auth_girl);
        girlList = findViewById(R.id.rv_girl);
        backButton.setOnClickListener(this);
        authButton.setOnClickListener(this);

        // Two spans per row, so even adapter positions fall in the left column and odd ones in the
        // right; GirlSpacingDecoration depends on this parity.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        girlList.setLayoutManager(layoutManager);
        girlList.setHasFixedSize(true);
        // 3dp is the left gap for right-column cells and 5dp is the bottom gap under every cell.
        girlList.addItemDecoration(new GirlSpacingDecoration(DensityUtils.dpToPx(this, 3.0f),
                DensityUtils.dpToPx(this, 5.0f)));
        List<PiazzaInfo> piazzaInfos = CoreManager.getCore(PiazzaCore.class).getGirlInfos();
        adapter = new GirlDetailAdapter(this, piazzaInfos);
        girlList.setAdapter(adapter);
        girlList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Once scrolling stops at the last item of a long enough list, append more items
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // GridLayoutManager extends LinearLayoutManager, so this cast holds for the
                    // manager set above.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) girlList.getLayoutManager();
                    // Example: with 30 items the last index is 29; when the scroll stops with
                    // position 29 as the last visible one, 30 >= 30 holds and up to 30 more items
                    // are appended. A list of 29 or fewer never grows.
                    if (layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1 && adapter.getItemCount() >= 30) {
                        adapter.shuffleAndAppend();
                    }
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            finish();
        } else if (authButton == v) {
            CoreManager.getCore(StatisticReporter.class).reportGirlAuthClick("0");
            Intent intent = new Intent();
            // The page title and a usepagetitle flag of false go to the web view as intent extras.
            intent.putExtra("yywebtitle", "妹子认证");
            intent.putExtra("usepagetitle", false);
            NavigationUtils.toJSSupportedWebView(this, WebUrls.GIRL_AUTH_URL, intent);
        }
    }

    /**
     * Caches the four child views of a cell so that binding does not search the view tree each
     * time.
     */
    private static class GirlDetailHolder extends RecyclerView.ViewHolder {
        private TextView onlineCountText;
        private TextView contentText;
        private RoundCornerImageView userIcon;
        private CircleImageView imgIcon;

        public GirlDetailHolder(View itemView) {
            super(itemView);
            onlineCountText = itemView.findViewById(R.id.tv_online_count);
            contentText = itemView.findViewById(com.prinoto.R.id.tv_text);
            userIcon = itemView.findViewById(R.id.user_icon);
            imgIcon = itemView.findViewById(R.id.img_icon);
        }
    }

    public static class GirlSpacingDecoration extends RecyclerView.ItemDecoration {
        private int spacingLeft = 0;
        private int spacingBottom;

        public GirlSpacingDecoration(int spacingLeft, int spacingBottom){
            this.spacingLeft = spacingLeft;
            this.spacingBottom = spacingBottom;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view,
                                   RecyclerView parent, RecyclerView.State state) {
            // A view that is being removed can report NO_POSITION (-1); since -1 % 2 is -1 in
            // Java, such a view also gets the left gap.
            int position = parent.getChildAdapterPosition(view);
            outRect.bottom = spacingBottom;
            // Items in the right column get a left gap
            if (position % 2 != 0) {
                outRect.left = spacingLeft;
            }
        }
    }

    /**
     * Binds cells from a list that it shares with the activity's scroll listener, and handles
     * clicks on every cell through one listener.
     */
    private class GirlDetailAdapter extends RecyclerView.Adapter<GirlDetailHolder> implements View.OnClickListener {
        private LayoutInflater inflater;
        private List<PiazzaInfo> girlInfos;

        public GirlDetailAdapter(Context context, List<PiazzaInfo> girlInfos) {
            inflater = LayoutInflater.from(context);
            this.girlInfos = girlInfos;
        }

        @Override
        public GirlDetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createGirlHolder(parent, viewType);
        }

        public GirlDetailHolder createGirlHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.item_piazza_girl_detail, parent, false);
            GirlDetailHolder holder = new GirlDetailHolder(view);
            // One listener serves all cells; onClick finds the item through the tag that bindGirl
            // sets.
            view.setOnClickListener(this);
            return holder;
        }

        @Override
        public void onBindViewHolder(GirlDetailHolder holder, int position) {
            bindGirl(holder, position);
        }

        public void bindGirl(GirlDetailHolder holder, int position) {
            // Null entries are allowed; their text and images are not set, so a reused holder can
            // keep what it showed before.
            PiazzaInfo piazzaInfo = girlInfos.get(position);
            if (piazzaInfo != null) {
                holder.onlineCountText.setText(piazzaInfo.online + "人组队中");
                holder.contentText.setText(piazzaInfo.bcContext);

                ImageLoader.getInstance().loadImageWithFallback(piazzaInfo.gameLogoPia, holder.imgIcon,
                        ImageOptions.defaultOptions(),
                        R.drawable.icon_mobile_channel_logo_loading,
                        R.drawable.icon_mobile_channel_logo_default);
                FaceHelper.loadFaceWithPlaceholder(piazzaInfo.logo,
                        ParseUtils.safeParseInt(piazzaInfo.logoIndex),
                        FaceHelper.FaceType.FriendFace, holder.userIcon,
                        ImageOptions.defaultOptions(),
                        R.drawable.icon_default_portrait_online,
                        R.drawable.icon_default_portrait_online);
            }
            // The tag is set even when it is null, so a reused view drops an old item's tag and
            // onClick ignores the null.
            holder.itemView.setTag(piazzaInfo);
        }

        @Override
        public int getItemCount() {
            return StringUtils.isEmpty(girlInfos) ? 0 : girlInfos.size();
        }

        @Override
        public void onClick(View v) {
            if (v.getTag() != null) {
                PiazzaInfo piazzaInfo = (PiazzaInfo) v.getTag();
                // topSid and subSid are strings, parsed to longs through ParseUtils before
                // navigating.
                NavigationUtils.toSydeDexChannel(
                        PiazzaGirlActivity.this,
                        ParseUtils.safeParseLong(piazzaInfo.topSid),
                        ParseUtils.safeParseLong(piazzaInfo.subSid));
                CoreManager.getCore(StatisticReporter.class)
                        .reportEvent("girls", null, 0, ParseUtils.safeParseLong(piazzaInfo.subSid));
            }
        }

        /**
         * Appends a shuffled copy of the non-null items to the list.
         */
        public void shuffleAndAppend() {
            if (StringUtils.isEmpty(girlInfos)) return;
            // Only non-null entries are copied. Example: [A, null, B] gets two shuffled entries
            // appended, giving five, and the original null stays in place.
            List<PiazzaInfo> piazzaInfos = new ArrayList<>(girlInfos.size());
            for (int i = 0; i < girlInfos.size(); i++) {
                if (null != girlInfos.get(i)) {
                    piazzaInfos.add(girlInfos.get(i));
                }
            }
            Collections.shuffle(piazzaInfos);
            girlInfos.addAll(piazzaInfos);
            // A full refresh is used, not a range insert, after the appended block.
            notifyDataSetChanged();
        }
    }
}
