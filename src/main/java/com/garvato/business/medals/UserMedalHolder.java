/*
 * Caches the medal icon and family medal name views of one list item so the adapter binds them
 * without repeated lookups.
 */
package com.garvato.business.medals;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixnofen.R;

public class UserMedalHolder extends RecyclerView.ViewHolder {

    public final ImageView medalIcon;
    public final TextView medalName;

    public UserMedalHolder(View itemView) {
        super(itemView);
        medalIcon = itemView.findViewById(R.id.medal);
        medalName = itemView.findViewById(R.id.family_medal_name);
    }
}
