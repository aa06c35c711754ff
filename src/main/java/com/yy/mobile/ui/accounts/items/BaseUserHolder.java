/*
 * A plain RecyclerView.ViewHolder that only hands the item view to its superclass.
 */
package com.yy.mobile.ui.accounts.items;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseUserHolder extends RecyclerView.ViewHolder {
    public BaseUserHolder(View itemView) {
        super(itemView);
    }

}
