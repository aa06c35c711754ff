/*
 * Holds the add-photo tile row; the adapter attaches its click listener.
 */
package com.yy.mobile.ui.home.moment.post

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class AddImageHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
}
