package com.yy.mobile.ui.moment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.duowan.sydedex.R;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.util.FP;

import java.util.List;

/**
 * Shows one row per image path plus a trailing add tile; the caller's list is stored as is, so
 * deletes here remove from it too.
 */
public class PublishImageAdapter extends RecyclerView.Adapter {

    private Context mContext;
    List<String> mImagePaths;
    OnAddImageClickListtener onAddImageClickListtener;
    private static final int ITEM_TYPE_ONE = 1;
    private static final int ITEM_TYPE_TWO = 2;

    public PublishImageAdapter(Context context, List<String> imagePaths) {
        mContext = context;
        mImagePaths = imagePaths;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_ONE) {
            return new PublishImageHolder1(LayoutInflater.from(mContext).inflate(R.layout.item_publish_image_1, parent, false));
        } else {
            return new PublishImageHolder2(LayoutInflater.from(mContext).inflate(R.layout.item_publish_image_2, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_TYPE_ONE) {
            ImageManager.instance().loadImage(mContext, mImagePaths.get(position), ((PublishImageHolder1) holder).selectImg);
            ((PublishImageHolder1) holder).deleteImg.setOnClickListener(new PublishImageAdapter$1(this, position));


        } else {
            // The count includes the add tile, so with 8 paths the count is 9 and the tile is
            // hidden.
            if (getItemCount() >= 9) {
                ((PublishImageHolder2) holder).itemView.setVisibility(View.GONE);
            } else {
                ((PublishImageHolder2) holder).itemView.setVisibility(View.VISIBLE);
            }
            ((PublishImageHolder2) holder).itemView.setOnClickListener(new PublishImageAdapter$2(this));
        }

    }

    @Override
    public int getItemCount() {
        // Always one more than the path count for the add tile; an empty list gives 1, the tile
        // alone.
        return !FP.empty(mImagePaths) ? mImagePaths.size() + ITEM_TYPE_ONE : ITEM_TYPE_ONE;
    }

    @Override
    public int getItemViewType(int position) {
        // The position equal to the path count is the trailing add tile.
        return (!FP.empty(mImagePaths) && position != mImagePaths.size()) ? ITEM_TYPE_ONE : ITEM_TYPE_TWO;
    }

    public class PublishImageHolder1 extends RecyclerView.ViewHolder {
        public ImageView selectImg;
        public ImageView deleteImg;

        public PublishImageHolder1(View itemView) {
            super(itemView);
            selectImg = (ImageView) itemView.findViewById(R.id.publish_image);
            deleteImg = (ImageView) itemView.findViewById(R.id.delete_imgage);
        }
    }

    public class PublishImageHolder2 extends RecyclerView.ViewHolder {

        public PublishImageHolder2(View itemView) {
            super(itemView);
        }
    }

    /**
     * Replaces the list and rebinds every row, including the add tile's visibility.
     */
    public void setData(List<String> imagePaths) {
        mImagePaths = FP.getSnapshot(imagePaths);
        notifyDataSetChanged();
    }

    public void setOnAddImageClickListtener(OnAddImageClickListtener onAddImageClickListtener) {
        this.onAddImageClickListtener = onAddImageClickListtener;
    }

    public interface OnAddImageClickListtener {
        void onClickAddImage();
    }
}
