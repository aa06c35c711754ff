/*
 * Holds one photo row's views: the image that the adapter loads with Glide, and a delete button
 * that forwards removal to the listener.
 */
package com.yy.mobile.ui.home.moment.post

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.renvaza.R

class DynamicPhotoHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val image: ImageView = itemView.findViewById(R.id.image)
    val imageDelete: ImageButton = itemView.findViewById(R.id.imageDelete)

}
