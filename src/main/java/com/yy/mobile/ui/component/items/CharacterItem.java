/*
 * Renders a single string as a list row, binding mCharacter as the row's text on each update; it
 * has no click handling.
 */
package com.yy.mobile.ui.component.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.mobile.list.BaseListItem;
import com.yy.mobile.list.ViewHolder;

public class CharacterItem extends BaseListItem {

    /**
     * Text shown in the row; set once in the constructor.
     */
    public String mCharacter;

    public CharacterItem(Context context, String character, int position) {
        super(context, position);
        mCharacter = character;
    }

    @Override
    public ViewHolder createViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.component_character_item, parent, false);

        return new MyHolder(view);
    }

    @Override
    public void updateHolder(ViewHolder holder, int viewType, int position) {
        super.updateHolder(holder, viewType, position);

        MyHolder myHolder = (MyHolder) holder;
        myHolder.titleText.setText(mCharacter);
    }

    private static class MyHolder extends ViewHolder {

        public TextView titleText;

        public MyHolder(View itemView) {
            super(itemView);
            // The inflated component_character_item root itself is cast to TextView, so that
            // layout's root must be a TextView or this throws ClassCastException.
            titleText = (TextView) itemView;
        }
    }
}
