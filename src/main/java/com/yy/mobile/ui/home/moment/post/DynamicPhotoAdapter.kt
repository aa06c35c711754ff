/*
 * Backs a photo-picker grid. imageList holds PhotoInfo entries, with an add tile (TYPE_ADD, empty
 * path) at index 0 that is removed once the list reaches five entries, leaving four photos. Each
 * mutator edits imageList and then calls notifyDataSetChanged, so every row is rebound.
 * getItemViewType returns the entry's type, which onCreateViewHolder maps to AddImageHolder or
 * DynamicPhotoHolder. onBindViewHolder forwards taps to the listener with the bound position, and
 * removal and reordering also send statistics events.
 */
package com.yy.mobile.ui.home.moment.post

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ixvovex.gift.IxvoVexProxy
import app.core.CoreManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

import com.yy.mobile.framework.R
import com.yy.mobile.ui.utils.ext.toPx

class DynamicPhotoAdapter(val context: Context, val listener: OnHolderClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val imageList = mutableListOf<PhotoInfo>()
    /**
     * Corner radius passed to RoundedCorners for each photo thumbnail.
     */
    val corners = R.dimen.dp_8.toPx()

    init {
        imageList.add(PhotoInfo(TYPE_ADD, ""))
    }

    fun clearImageList(){
        imageList.clear()
        imageList.add(PhotoInfo(TYPE_ADD, ""))
        notifyDataSetChanged()
    }

    fun setImageList(list: List<String>) {
        if (list.isEmpty()) return
        // Only an emptied list gets a fresh add tile here; otherwise the photos are appended after
        // the existing entries.
        if (imageList.isEmpty()) {
            imageList.add(PhotoInfo(TYPE_ADD, ""))
            list.forEach {
                imageList.add(PhotoInfo(TYPE_IMAGE, it))
            }
        } else {
            list.forEach {
                imageList.add(PhotoInfo(TYPE_IMAGE, it))
            }
        }
        // Example: the add tile plus four photos makes five entries, so index 0 (the add tile) is
        // removed and four photos remain.
        if (imageList.size == 5) {
            imageList.removeAt(0)
        }
        notifyDataSetChanged()
    }

    fun addImage(path: String) {
        imageList.add(PhotoInfo(TYPE_IMAGE, path))
        // Uses the same five-entry check as setImageList.
        if (imageList.size == 5) {
            imageList.removeAt(0)
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the live list with the add tile included; getImageList instead builds a new list
     * holding only photos.
     */
    fun getAllDataList() = imageList

    fun getImageList() = imageList.filter { it.type != TYPE_ADD }

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun getItemViewType(position: Int): Int {
        return imageList[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddImageHolder) {
            holder.itemView.setOnClickListener {
                listener.onAddImage()
            }
        } else if (holder is DynamicPhotoHolder) {
            val path = imageList[position].path
            val skipCache = IxvoVexProxy.skipLargeBitmapMemCacheMoment
            holder.image.setTag(R.id.tag_large_bitmap, true)
            Glide.with(context)
                .load(path)
                .skipMemoryCache(skipCache)
                .transforms(CenterCrop(), RoundedCorners(corners))
                .into(holder.image);

            // The position is captured at bind time; every mutator here rebinds all rows through
            // notifyDataSetChanged.
            holder.itemView.setOnClickListener {
                listener.onImageClick(position, path)
            }

            holder.imageDelete.setOnClickListener {
                listener.onCloseImage(position)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        if (viewType == TYPE_ADD) {
            val view = LayoutInflater.from(context).inflate(R.layout.item_add_image, parent, false)
            holder = AddImageHolder(view)
        } else {
            val view = LayoutInflater.from(context).inflate(R.layout.item_dynamic_image, parent, false)
            holder = DynamicPhotoHolder(view)
        }
        return holder
    }

    fun removeImage(position: Int) {
        imageList.removeAt(position)
        val info = PhotoInfo(TYPE_ADD, "")
        // contains uses data-class equality on type and path, so it matches the add tile. While
        // the tile sits at index 0, the position is already the photo's 1-based number. When the
        // grid is full with no tile, one is added: removing position 2 reports 3.
        if (imageList.contains(info)) {
            CoreManager.getWellatoStatisticCore().reportEvent0602_0025(position.toString())
        } else {
            CoreManager.getWellatoStatisticCore().reportEvent0602_0025((position + 1).toString())
        }
        // Puts the add tile back at the front once a photo slot is free again.
        if (imageList.size < 5 && !imageList.contains(info)) {
            imageList.add(0, info)
        }
        notifyDataSetChanged()
    }

    fun swapList(fromPosition: Int, targetPosition: Int) {
        val bean = imageList.removeAt(fromPosition)
        imageList.add(targetPosition, bean)
        // Reports the photo count, not counting the add tile.
        CoreManager.getWellatoStatisticCore().reportEvent0602_0024(getImageList().size.toString())
        notifyDataSetChanged()
    }

    companion object {
        const val TYPE_ADD = 0 //添加图片
        const val TYPE_IMAGE = 1 //图片
    }


}
