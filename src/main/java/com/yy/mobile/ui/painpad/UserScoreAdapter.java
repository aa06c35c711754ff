package com.yy.mobile.ui.painpad;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.sydedex.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.ui.painpad.model.ScoreInfo;
import com.yy.mobile.util.DensityUtils;

import java.util.List;

/**
 * The round's score list: one 65dp row per player in the given order, with place, avatar, name
 * and score; the signed-in user's row is highlighted.
 */
public class UserScoreAdapter extends RecyclerView.Adapter<UserScoreAdapter.Holder> {

    private final Context context;
    private final List<ScoreInfo> scores;
    private final long currentUid;

    public UserScoreAdapter(Context context, List<ScoreInfo> scores, long currentUid) {
        this.context = context;
        this.scores = scores;
        this.currentUid = currentUid;
    }

    @Override
    public int getItemCount() {
        return scores == null ? 0 : scores.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        int pad = DensityUtils.dip2px(context, 12);
        row.setPadding(pad, 0, pad, 0);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dip2px(context, 65)));
        TextView place = text(16, Color.parseColor("#ff9c00"));
        row.addView(place, new LinearLayout.LayoutParams(DensityUtils.dip2px(context, 32), ViewGroup.LayoutParams.WRAP_CONTENT));
        int avatarSize = DensityUtils.dip2px(context, 40);
        ImageView avatar = new ImageView(context);
        avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        row.addView(avatar, new LinearLayout.LayoutParams(avatarSize, avatarSize));
        TextView name = text(14, Color.parseColor("#333333"));
        name.setPadding(pad, 0, pad, 0);
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView score = text(14, Color.parseColor("#333333"));
        row.addView(score);
        return new Holder(row, place, avatar, name, score);
    }

    private TextView text(int sp, int color) {
        TextView text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        text.setTextColor(color);
        text.setSingleLine(true);
        text.setEllipsize(TextUtils.TruncateAt.END);
        return text;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ScoreInfo info = scores.get(position);
        holder.place.setText(String.valueOf(position + 1));
        ImageManager.instance().loadImage(context, info.logo, holder.avatar, R.drawable.icon_default_portrait, true);
        holder.name.setText(info.name == null ? "" : info.name);
        holder.score.setText(info.score + "分");
        boolean me = String.valueOf(currentUid).equals(info.uid);
        holder.itemView.setBackgroundColor(me ? Color.parseColor("#fff7e7") : Color.TRANSPARENT);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView place;
        final ImageView avatar;
        final TextView name;
        final TextView score;

        Holder(View itemView, TextView place, ImageView avatar, TextView name, TextView score) {
            super(itemView);
            this.place = place;
            this.avatar = avatar;
            this.name = name;
            this.score = score;
        }
    }
}
