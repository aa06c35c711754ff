/*
 * Shows up to three user medals in a RecyclerView, preceded by a family medal slot when the family
 * medal has a logo. With that slot present every position shifts by one, so binding maps position
 * to medal index position minus one. Every icon shares one click listener, the adapter itself,
 * which reads the jump URL stored in the icon's tag during binding and passes it to the
 * OnClickItemListener.
 */
package com.garvato.business.medals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.mobile.image.ImageManager;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.lorranex.common.proto.YypNoble;
import com.ixnofen.R;

import java.util.List;

import tv.athena.util.common.SizeUtils;

/**
 * 用户勋章适配器，包括家族勋章
 *
 */
public class UserMedalAdapter extends RecyclerView.Adapter<UserMedalHolder> implements View.OnClickListener {

    public interface OnClickItemListener {

        void onClick(@Nullable String url);
    }

    /**
     * Icon size and margin in pixels, converted once from dp when the class loads.
     */
    public static final int iconSize = SizeUtils.dp2px(38.0f);
    public static final int iconMargin = SizeUtils.dp2px(12.0f);
    public List<YypNoble.UserMedal> medals;
    /**
     * Assigned directly by callers and not touched by setData, so a change shows only after the
     * adapter is notified.
     */
    public FamilyMedal familyMedal;
    public boolean useIcon = false;
    public OnClickItemListener listener;

    public UserMedalAdapter(OnClickItemListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the medal list and icon mode and redraws every item; useIcon picks getIcon over
     * getLogo when binding.
     */
    public void setData(List<YypNoble.UserMedal> medals, boolean useIcon) {
        this.useIcon = useIcon;
        this.medals = medals;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: a family medal with a logo plus five medals gives 1 + 3 = 4 items; no family
        // medal and two medals gives 2.
        int size = 0;
        if (!isFamilyMedalEmpty()) {
            size = 1;
        }
        if (!FP.empty(medals)) {
            if (medals.size() > 3) {
                size += 3;
            } else {
                size += medals.size();
            }
        }
        return size;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            Object tag = v.getTag();
            // A null tag sends no callback.
            if (tag != null) {
                listener.onClick(tag.toString());
            }
        }
    }

    @Override
    public UserMedalHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_user_medal, parent, false);
        UserMedalHolder holder = new UserMedalHolder(itemView);
        // Only the icon is clickable; one listener serves all items and the view tag tells them
        // apart.
        holder.medalIcon.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(UserMedalHolder holder, int position) {
        Context context = holder.medalIcon.getContext();
        // Without a family medal the name label is hidden and positions map one-to-one onto
        // medals.
        if (isFamilyMedalEmpty()) {
            holder.medalName.setVisibility(View.GONE);
            YypNoble.UserMedal medal = getMedalAt(position);
            if (medal != null) {
                ImageManager.instance().loadImage(context, useIcon ? medal.getIcon() : medal.getLogo(), holder.medalIcon, iconSize, iconMargin, 0);
                holder.medalIcon.setTag(medal.getJumpUrl());
            }
            return;
        }
        holder.medalName.setVisibility(View.VISIBLE);
        // Position 0 is the family medal: its logo, its URL as tag, and its name shown blank when
        // empty.
        if (position == 0) {
            ImageManager.instance().loadImage(holder.medalIcon.getContext(),
                    familyMedal.medalLogo, holder.medalIcon, iconSize, iconMargin, 0);
            holder.medalIcon.setTag(familyMedal.url);
            holder.medalName.setText(StringUtils.isEmpty(familyMedal.medalName) ? "" : familyMedal.medalName);
            return;
        }
        YypNoble.UserMedal medal = getMedalAt(position - 1);
        if (medal != null) {
            ImageManager.instance().loadImage(holder.medalIcon.getContext(),
                    useIcon ? medal.getIcon() : medal.getLogo(), holder.medalIcon, iconSize, iconMargin, 0);
            holder.medalIcon.setTag(medal.getJumpUrl());
        }
    }

    public final boolean isFamilyMedalEmpty() {
        return familyMedal == null || StringUtils.isEmpty(familyMedal.medalLogo);
    }

    @Nullable
    public final YypNoble.UserMedal getMedalAt(int index) {
        // Returns null when index is at or past getItemCount; since that count caps medals at
        // three, a larger medals list is never read beyond its first three entries.
        return (getItemCount() > index) ? medals.get(index) : null;
    }
}
