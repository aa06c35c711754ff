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
import com.yy.mobile.util.DensityUtils;
import com.garvato.core.strategy.model.PainterInfo;

import java.util.List;

/**
 * The draw-and-guess players' grid: each player (itemType 0) with avatar, name, score and, once
 * guessed, the answer given, the one drawing marked; the trailing entry (itemType 1) is the
 * invite cell, whose tap goes to the given listener.
 */
public class PainterAdapter extends RecyclerView.Adapter<PainterAdapter.Holder> {

    private static final int TYPE_PLAYER = 0;
    private static final int TYPE_INVITE = 1;
    /** PainterInfo.type of the player drawing this round. */
    private static final int FLAG_PAINTER = 1;

    private final Context context;
    private final List<PainterInfo> painters;
    private final View.OnClickListener inviteListener;

    public PainterAdapter(Context context, List<PainterInfo> painters, View.OnClickListener inviteListener) {
        this.context = context;
        this.painters = painters;
        this.inviteListener = inviteListener;
    }

    @Override
    public int getItemCount() {
        return painters == null ? 0 : painters.size();
    }

    @Override
    public int getItemViewType(int position) {
        return painters.get(position).itemType == TYPE_INVITE ? TYPE_INVITE : TYPE_PLAYER;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int avatarSize = DensityUtils.dip2px(context, 36);
        ImageView avatar = new ImageView(context);
        avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(avatar, new LinearLayout.LayoutParams(avatarSize, avatarSize));
        TextView name = smallText(Color.parseColor("#333333"));
        TextView score = smallText(Color.parseColor("#ff9c00"));
        TextView answer = smallText(Color.parseColor("#999999"));
        cell.addView(name);
        cell.addView(score);
        cell.addView(answer);
        return new Holder(cell, avatar, name, score, answer);
    }

    private TextView smallText(int color) {
        TextView text = new TextView(context);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        text.setTextColor(color);
        text.setSingleLine(true);
        text.setEllipsize(TextUtils.TruncateAt.END);
        text.setGravity(Gravity.CENTER);
        return text;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PainterInfo info = painters.get(position);
        if (getItemViewType(position) == TYPE_INVITE) {
            holder.avatar.setImageResource(R.drawable.icon_default_portrait);
            holder.name.setText("邀请");
            holder.score.setText("");
            holder.answer.setText("");
            holder.itemView.setOnClickListener(inviteListener);
            return;
        }
        holder.itemView.setOnClickListener(null);
        ImageManager.instance().loadImage(context, info.logo, holder.avatar, R.drawable.icon_default_portrait, true);
        holder.name.setText(info.type == FLAG_PAINTER ? "✎ " + nonNull(info.name) : nonNull(info.name));
        holder.score.setText(TextUtils.isEmpty(info.allScore) ? "" : info.allScore + "分");
        holder.answer.setText(nonNull(info.msg));
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView name;
        final TextView score;
        final TextView answer;

        Holder(View itemView, ImageView avatar, TextView name, TextView score, TextView answer) {
            super(itemView);
            this.avatar = avatar;
            this.name = name;
            this.score = score;
            this.answer = answer;
        }
    }
}
