/*
 * Shows a row of two tappable tag images filled from a list of FindTopTagInfo. setTags stores the
 * list and listener, then loads the image of each of the first two entries that has a URL and
 * makes it visible. Each tag view looks up its entry by index only when tapped, and passes it on
 * when both the entry and a listener exist. The layout is inflated and the click handlers are
 * wired only in the constructor that takes an AttributeSet.
 */
package com.yy.mobile.ui.home.square;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.duowan.sydedex.R;
import com.yy.mobile.image.ImageLoader;
import com.yy.mobile.image.ImageOptions;
import com.yy.mobile.util.DensityUtils;
import com.yy.mobile.util.StringUtils;
import com.garvato.core.strategy.model.FindTopTagInfo;

import java.util.List;

public class TopTagItem extends LinearLayout {
    private List<FindTopTagInfo> tagInfos;
    private TagClickListener listener;
    private View tagView1, tagView2;
    private ImageView tagImage1, tagImage2;

    public TopTagItem(Context context) {
        super(context);
    }

    public TopTagItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.list_item_square_top_tags, this, true);

        setHorizontalGravity(Gravity.NO_GRAVITY);
        // 8dp top padding inside a fixed 57dp height that spans the parent's width.
        setPadding(0, DensityUtils.dpToPx(context, 8f), 0, 0);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                DensityUtils.dpToPx(context, 57f));
        setLayoutParams(layoutParams);

        // A total weight of 2 is shared among the inflated children by their own layout weights.
        setWeightSum(2f);

        tagView1 = findViewById(R.id.tag_1);
        tagView2 = findViewById(R.id.tag_2);
        tagImage1 = findViewById(R.id.img_tag1);
        tagImage2 = findViewById(R.id.img_tag2);

        tagView1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before setTags, or with too short a list, does nothing; the second tag
                // needs at least two entries.
                if (StringUtils.sizeOf(tagInfos) >= 1) {
                    FindTopTagInfo tagInfo = tagInfos.get(0);
                    if (tagInfo != null && listener != null) {
                        listener.onTagClick(tagInfo);
                    }
                }
            }
        });

        tagView2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtils.sizeOf(tagInfos) >= 2) {
                    FindTopTagInfo tagInfo = tagInfos.get(1);
                    if (tagInfo != null && listener != null) {
                        listener.onTagClick(tagInfo);
                    }
                }
            }
        });
    }

    public void setTags(List<FindTopTagInfo> infos, TagClickListener clickListener) {
        // A null or empty list leaves the earlier tags, listener and images as they were.
        if (!StringUtils.isEmpty(infos)) {
            listener = clickListener;
            tagInfos = infos;

            FindTopTagInfo tagInfo1 = infos.get(0);
            // With no URL the image's visibility is left untouched, so it keeps the layout's
            // setting or an earlier call's.
            if (tagInfo1 != null && !StringUtils.isEmptyText(tagInfo1.tagUrl)) {
                tagImage1.setVisibility(VISIBLE);
                ImageLoader.getInstance().loadImage(tagInfo1.tagUrl, tagImage1,
                        ImageOptions.defaultOptions(),
                        R.drawable.banner_placeholder);
            }
            // tagInfos has just been set to infos, so this checks the size of the new list.
            if (StringUtils.sizeOf(tagInfos) >= 2) {
                FindTopTagInfo tagInfo2 = infos.get(1);
                if (tagInfo2 != null && !StringUtils.isEmptyText(tagInfo2.tagUrl)) {
                    tagImage2.setVisibility(VISIBLE);
                    ImageLoader.getInstance().loadImage(tagInfo2.tagUrl, tagImage2,
                            ImageOptions.defaultOptions(),
                            R.drawable.banner_placeholder);
                }
            }
        }
    }

    public interface TagClickListener {
        public void onTagClick(FindTopTagInfo tagInfo);
    }
}
