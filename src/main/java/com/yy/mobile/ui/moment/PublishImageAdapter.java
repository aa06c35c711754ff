/*
 * Feeds a RecyclerView with one cell per selected image path plus a trailing add cell. Item count
 * and view type are both derived from mImagePaths: positions below its size are image cells with a
 * delete button, and the position equal to its size is the add cell. Deleting removes the path
 * from mImagePaths and redraws every cell, while tapping the add cell calls the optional
 * OnAddImageClickListtener. Both clicks pass through ClickEventHook.clickFilterHook before their
 * body runs.
 */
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
import com.yy.mobile.ui.aop.click.ClickEventHook;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.aspectj.runtime.internal.AroundClosure;

public class PublishImageAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Backing list, stored by reference in the constructor or taken from FP.getSnapshot in
     * setData; delete clicks remove from it in place.
     */
    List<String> mImagePaths;
    OnAddImageClickListtener onAddImageClickListtener;
    /**
     * View type of an image cell; getItemCount also uses it as the 1 added for the add cell.
     */
    private static final int ITEM_TYPE_ONE = 1;
    /**
     * View type of the trailing add cell.
     */
    private static final int ITEM_TYPE_TWO = 2;

    public PublishImageAdapter(Context context, List<String> imagePaths) {
        mContext = context;
        mImagePaths = imagePaths;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than ITEM_TYPE_ONE inflates the add cell layout.
        if (viewType == ITEM_TYPE_ONE) {
            return new PublishImageHolder1(LayoutInflater.from(mContext).inflate(R.layout.item_publish_image_1, parent, false));
        } else {
            return new PublishImageHolder2(LayoutInflater.from(mContext).inflate(R.layout.item_publish_image_2, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each image cell gets a new delete listener that holds its bind-time position. This stays
        // correct because every change calls notifyDataSetChanged, which rebinds all cells.
        if (getItemViewType(position) == ITEM_TYPE_ONE) {
            ImageManager.instance().loadImage(mContext, mImagePaths.get(position), ((PublishImageHolder1) holder).selectImg);
            ((PublishImageHolder1) holder).deleteImg.setOnClickListener(new DeleteImageClickListener(this, position));


        } else {
            // The add cell hides once the count reaches 9, that is with 8 or more images; with 7
            // paths there are 8 items and the cell stays visible.
            if (getItemCount() >= 9) {
                ((PublishImageHolder2) holder).itemView.setVisibility(View.GONE);
            } else {
                ((PublishImageHolder2) holder).itemView.setVisibility(View.VISIBLE);
            }
            ((PublishImageHolder2) holder).itemView.setOnClickListener(new AddImageClickListener(this));
        }

    }

    @Override
    public int getItemCount() {
        // One cell per path plus the add cell: 3 paths give 4 items, and a null or empty list
        // gives just the add cell.
        return !FP.empty(mImagePaths) ? mImagePaths.size() + ITEM_TYPE_ONE : ITEM_TYPE_ONE;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 paths, positions 0 to 2 are images and position 3 is the add cell; with an empty
        // list, position 0 is the add cell.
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
     * Replaces the backing list with FP.getSnapshot's result and redraws every cell.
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

    /**
     * Removes the path at val$position when its delete button is clicked.
     */
    static class DeleteImageClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final PublishImageAdapter adapter;
        final int val$position;

        static {
            ajc$preClinit();
        }

        /**
         * Sets ajc$tjp_0 once at class load, so every onClick can build its join point.
         */
        private static void ajc$preClinit() {
            Factory factory = new Factory("PublishImageAdapter.java", DeleteImageClickListener.class);
            ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.moment.PublishImageAdapter$DeleteImageClickListener", "android.view.View", "view", "", "void"), 53);
        }

        /**
         * remove(int) removes by index and shifts later paths down; the following
         * notifyDataSetChanged rebinds the cells so their listeners get the new positions.
         */
        static final void onClick_aroundBody0(DeleteImageClickListener listener, View view, JoinPoint thisJoinPoint) {
            listener.adapter.mImagePaths.remove(listener.val$position);
            listener.adapter.notifyDataSetChanged();
        }

        DeleteImageClickListener(PublishImageAdapter adapter, int i) {
            this.adapter = adapter;
            this.val$position = i;
        }

        @Override
        public void onClick(View view) {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            // The state order must match DeleteImageClickListener.AjcClosure1.run.
            ClickEventHook.aspectOf().clickFilterHook(view, new DeleteImageClickListener.AjcClosure1(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
        }

        /**
         * Reads listener, view and join point from state by index and runs the delete body.
         */
        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                DeleteImageClickListener.onClick_aroundBody0((DeleteImageClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
                return null;
            }
        }
    }

    /**
     * Forwards add cell clicks to onAddImageClickListtener; with no listener set, the click does
     * nothing.
     */
    static class AddImageClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart ajc$tjp_0 = null;
        final PublishImageAdapter adapter;

        static {
            ajc$preClinit();
        }

        private static void ajc$preClinit() {
            Factory factory = new Factory("PublishImageAdapter.java", AddImageClickListener.class);
            ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.yy.mobile.ui.moment.PublishImageAdapter$AddImageClickListener", "android.view.View", "view", "", "void"), 66);
        }

        static final void onClick_aroundBody0(AddImageClickListener listener, View view, JoinPoint thisJoinPoint) {
            if (listener.adapter.onAddImageClickListtener != null) {
                listener.adapter.onAddImageClickListtener.onClickAddImage();
            }
        }

        AddImageClickListener(PublishImageAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onClick(View view) {
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, this, this, view);
            // The state order must match AddImageClickListener.AjcClosure1.run.
            ClickEventHook.aspectOf().clickFilterHook(view, new AddImageClickListener.AjcClosure1(new Object[]{this, view, makeJP}).linkClosureAndJoinPoint(69648));
        }

        /**
         * Reads listener, view and join point from state by index and runs the add body.
         */
        public static class AjcClosure1 extends AroundClosure {
            public AjcClosure1(Object[] args) {
                super(args);
            }

            @Override
            public Object run(Object[] args) {
                Object[] state = this.state;
                AddImageClickListener.onClick_aroundBody0((AddImageClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
                return null;
            }
        }
    }
}
